package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

public final class ObjLayerProto {
  private static Descriptors.FileDescriptor descriptor;
  static private final Descriptors.Descriptor
          objLayerDescriptor;
  static private final GeneratedMessageV3.FieldAccessorTable
          objLayerFieldAccessorTable;

  // Builds the ObjLayer.proto file descriptor on top of its Address and GUID dependencies.
  static {
    String[] descriptorData = {"\n\u000eObjLayer.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\"\u00f0\u0002\n\bObjLayer\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u000e\n\u0004name\u0018\b \u0001(\t:\0\u0012\u000e\n\u0004capt\u0018\t \u0001(\t:\0\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\0\u0012\u000f\n\u0004lock\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012\u000b\n\u0003key\u0018[ \u0001(\f\u0012#\n\u0004guid\u0018d \u0001(\u000b2\u0015.objects.pbmode",
            "l.GUID\u0012\u0017\n\breadOnly\u0018j \u0001(\b:\u0005falseB\u000fB\rObjLayerProto"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {AddressProto.getDescriptor(), GuidProto.getDescriptor()},
            assigner);
    objLayerDescriptor =
            getDescriptor().getMessageTypes().get(0);
    objLayerFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            objLayerDescriptor,
            new String[] { "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Address", "ModifiedBy", "Key", "Guid", "ReadOnly", });
    AddressProto.getDescriptor();
    GuidProto.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static final class ObjLayer2 extends GeneratedMessageV3
          implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final ObjLayer2 DEFAULT_INSTANCE = new ObjLayer2();

    private long id_;
    private long time_;
    private long owner_;
    private int idSide_;
    private boolean deleted_;
    private boolean vmode_;
    private volatile Object name_;
    private volatile Object capt_;
    private volatile Object info_;
    private int lock_;
    private boolean visible_;
    private long layer_;
    private java.util.List<AddressProto.Address2> address_;
    private long modifiedBy_;
    private ByteString key_;
    private GuidProto.Guid guid_;
    private boolean readOnly_;
    private byte memoizedIsInitialized = -1;
    private int bitField0_;

    static private final int ID_FIELD_NUMBER = 1;
    static private final int TIME_FIELD_NUMBER = 2;
    static private final int OWNER_FIELD_NUMBER = 3;
    static private final int IDSIDE_FIELD_NUMBER = 4;
    static private final int DELETED_FIELD_NUMBER = 5;
    static private final int VMODE_FIELD_NUMBER = 7;
    static private final int NAME_FIELD_NUMBER = 8;
    static private final int CAPT_FIELD_NUMBER = 9;
    static private final int INFO_FIELD_NUMBER = 10;
    static private final int LOCK_FIELD_NUMBER = 11;
    static private final int VISIBLE_FIELD_NUMBER = 12;
    static private final int LAYER_FIELD_NUMBER = 13;
    static private final int ADDRESS_FIELD_NUMBER = 61;
    static private final int MODIFIEDBY_FIELD_NUMBER = 90;
    static private final int KEY_FIELD_NUMBER = 91;
    static private final int GUID_FIELD_NUMBER = 100;
    static private final int READONLY_FIELD_NUMBER = 106;
    @Deprecated public static final Parser<ObjLayer2>
            PARSER = new AbstractParser<ObjLayer2>() {
      @Override
      public ObjLayer2 parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new ObjLayer2(input, extensionRegistry);
      }
    };

    private ObjLayer2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ObjLayer2() {
      id_ = 0L;
      time_ = 0L;
      owner_ = 0L;
      idSide_ = 0;
      deleted_ = false;
      vmode_ = true;
      name_ = "";
      capt_ = "";
      info_ = "";
      lock_ = 0;
      visible_ = true;
      layer_ = 0L;
      address_ = java.util.Collections.emptyList();
      modifiedBy_ = 0L;
      key_ = ByteString.EMPTY;
      readOnly_ = false;
    }

    private ObjLayer2(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8:
              bitField0_ |= (int) 1L;
              id_ = input.readInt64();
              break;
            case 16:
              bitField0_ |= (int) 2L;
              time_ = input.readInt64();
              break;
            case 24:
              bitField0_ |= (int) 4L;
              owner_ = input.readInt64();
              break;
            case 32:
              bitField0_ |= (int) 8L;
              idSide_ = input.readInt32();
              break;
            case 40:
              bitField0_ |= (int) 16L;
              deleted_ = input.readBool();
              break;
            case 56:
              bitField0_ |= (int) 32L;
              vmode_ = input.readBool();
              break;
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= (int) 64L;
              name_ = bs;
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= (int) 128L;
              capt_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= (int) 256L;
              info_ = bs;
              break;
            }
            case 88:
              bitField0_ |= (int) 512L;
              lock_ = input.readInt32();
              break;
            case 96:
              bitField0_ |= (int) 1024L;
              visible_ = input.readBool();
              break;
            case 104:
              bitField0_ |= (int) 2048L;
              layer_ = input.readInt64();
              break;
            case 490: {
              if ((mutable_bitField0_ & 4096) != 4096) {
                address_ = new java.util.ArrayList<>();
                mutable_bitField0_ |= 4096;
              }
              address_.add(input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
              break;
            }
            case 720:
              bitField0_ |= (int) 4096L;
              modifiedBy_ = input.readInt64();
              break;
            case 730:
              bitField0_ |= (int) 8192L;
              key_ = input.readBytes();
              break;
            case 802: {
              GuidProto.Guid.GuidBuilder subBuilder = null;
              if ((bitField0_ & 16384) == 16384) {
                subBuilder = guid_.toBuilder();
              }
              guid_ = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeGuid(guid_);
                guid_ = subBuilder.buildPartial();
              }
              bitField0_ |= (int) 16384L;
              break;
            }
            case 848: {
              bitField0_ |= (int) 32768L;
              readOnly_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 4096) == 4096) {
          address_ = java.util.Collections.unmodifiableList(address_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static ObjLayer2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjLayerProto.getDescriptor().getMessageTypes().get(0);
    }

    public static ObjLayerBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static ObjLayerBuilder newBuilder(ObjLayer2 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeObjLayer(prototype);
    }

    public String getCapt() {
      Object ref = capt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          capt_ = s;
        }
        return s;
      }
    }

    @Override
    public ObjLayer2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public boolean getDeleted() {
      return deleted_;
    }

    public GuidProto.Guid getGuid() {
      return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
    }

    public long getId() {
      return id_;
    }

    public int getIdSide() {
      return idSide_;
    }

    public String getInfo() {
      Object ref = info_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          info_ = s;
        }
        return s;
      }
    }

    public ByteString getKey() {
      return key_;
    }


    public long getLayer() {
      return layer_;
    }

    public int getLock() {
      return lock_;
    }

    public long getModifiedBy() {
      return modifiedBy_;
    }

    public long getOwner() {
      return owner_;
    }

    public boolean getReadOnly() {
      return readOnly_;
    }

    public long getTime() {
      return time_;
    }

    public boolean getVisible() {
      return visible_;
    }

    public boolean getVmode() {
      return vmode_;
    }

    public boolean hasCapt() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public boolean hasDeleted() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public boolean hasGuid() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public boolean hasIdSide() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public boolean hasInfo() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public boolean hasKey() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    public boolean hasLayer() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public boolean hasLock() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public boolean hasModifiedBy() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public boolean hasOwner() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public boolean hasReadOnly() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public boolean hasVisible() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ObjLayer2)) {
        return super.equals(obj);
      }
      ObjLayer2 other = (ObjLayer2) obj;

      boolean result = true;
      result = result && (hasId() == other.hasId());
      if (hasId()) {
        result = result && (getId()
                == other.getId());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && (getTime()
                == other.getTime());
      }
      result = result && (hasOwner() == other.hasOwner());
      if (hasOwner()) {
        result = result && (getOwner()
                == other.getOwner());
      }
      result = result && (hasIdSide() == other.hasIdSide());
      if (hasIdSide()) {
        result = result && (getIdSide()
                == other.getIdSide());
      }
      result = result && (hasDeleted() == other.hasDeleted());
      if (hasDeleted()) {
        result = result && (getDeleted()
                == other.getDeleted());
      }
      result = result && (hasVmode() == other.hasVmode());
      if (hasVmode()) {
        result = result && (getVmode()
                == other.getVmode());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
                .equals(other.getName());
      }
      result = result && (hasCapt() == other.hasCapt());
      if (hasCapt()) {
        result = result && getCapt()
                .equals(other.getCapt());
      }
      result = result && (hasInfo() == other.hasInfo());
      if (hasInfo()) {
        result = result && getInfo()
                .equals(other.getInfo());
      }
      result = result && (hasLock() == other.hasLock());
      if (hasLock()) {
        result = result && (getLock()
                == other.getLock());
      }
      result = result && (hasVisible() == other.hasVisible());
      if (hasVisible()) {
        result = result && (getVisible()
                == other.getVisible());
      }
      result = result && (hasLayer() == other.hasLayer());
      if (hasLayer()) {
        result = result && (getLayer()
                == other.getLayer());
      }
      result = result && getAddressList()
              .equals(other.getAddressList());
      result = result && (hasModifiedBy() == other.hasModifiedBy());
      if (hasModifiedBy()) {
        result = result && (getModifiedBy()
                == other.getModifiedBy());
      }
      result = result && (hasKey() == other.hasKey());
      if (hasKey()) {
        result = result && getKey()
                .equals(other.getKey());
      }
      result = result && (hasGuid() == other.hasGuid());
      if (hasGuid()) {
        result = result && getGuid()
                .equals(other.getGuid());
      }
      result = result && (hasReadOnly() == other.hasReadOnly());
      if (hasReadOnly()) {
        result = result && (getReadOnly()
                == other.getReadOnly());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    public boolean hasVmode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }


    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

    @Override
    public Parser<ObjLayer2> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
                .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
                .computeInt64Size(3, owner_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
                .computeInt32Size(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
                .computeBoolSize(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
                .computeBoolSize(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += GeneratedMessageV3.computeStringSize(8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += GeneratedMessageV3.computeStringSize(9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += GeneratedMessageV3.computeStringSize(10, info_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
                .computeInt32Size(11, lock_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
                .computeBoolSize(12, visible_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
                .computeInt64Size(13, layer_);
      }
      for (int i = 0; i < address_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(61, address_.get(i));
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
                .computeInt64Size(90, modifiedBy_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
                .computeBytesSize(91, key_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
                .computeMessageSize(100, getGuid());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
                .computeBoolSize(106, readOnly_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public boolean hasName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasId()) {
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getId());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTime());
      }
      if (hasOwner()) {
        hash = (37 * hash) + OWNER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getOwner());
      }
      if (hasIdSide()) {
        hash = (37 * hash) + IDSIDE_FIELD_NUMBER;
        hash = (53 * hash) + getIdSide();
      }
      if (hasDeleted()) {
        hash = (37 * hash) + DELETED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getDeleted());
      }
      if (hasVmode()) {
        hash = (37 * hash) + VMODE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getVmode());
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasCapt()) {
        hash = (37 * hash) + CAPT_FIELD_NUMBER;
        hash = (53 * hash) + getCapt().hashCode();
      }
      if (hasInfo()) {
        hash = (37 * hash) + INFO_FIELD_NUMBER;
        hash = (53 * hash) + getInfo().hashCode();
      }
      if (hasLock()) {
        hash = (37 * hash) + LOCK_FIELD_NUMBER;
        hash = (53 * hash) + getLock();
      }
      if (hasVisible()) {
        hash = (37 * hash) + VISIBLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getVisible());
      }
      if (hasLayer()) {
        hash = (37 * hash) + LAYER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getLayer());
      }
      if (getAddressCount() > 0) {
        hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getAddressList().hashCode();
      }
      if (hasModifiedBy()) {
        hash = (37 * hash) + MODIFIEDBY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getModifiedBy());
      }
      if (hasKey()) {
        hash = (37 * hash) + KEY_FIELD_NUMBER;
        hash = (53 * hash) + getKey().hashCode();
      }
      if (hasGuid()) {
        hash = (37 * hash) + GUID_FIELD_NUMBER;
        hash = (53 * hash) + getGuid().hashCode();
      }
      if (hasReadOnly()) {
        hash = (37 * hash) + READONLY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getReadOnly());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public ObjLayerBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return objLayerFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      ObjLayer2.class, ObjLayerBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      for (int i = 0; i < getAddressCount(); i++) {
        if (!getAddress(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasGuid()) {
        if (!getGuid().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    protected ObjLayerBuilder newBuilderForType(
            BuilderParent
                    parent) {
      return new ObjLayerBuilder(parent);
    }

    @Override
    public ObjLayerBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new ObjLayerBuilder() : new ObjLayerBuilder().mergeObjLayer(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, owner_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        GeneratedMessageV3.writeString(output, 8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        GeneratedMessageV3.writeString(output, 9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        GeneratedMessageV3.writeString(output, 10, info_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(11, lock_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(12, visible_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(13, layer_);
      }
      for (int i = 0; i < address_.size(); i++) {
        output.writeMessage(61, address_.get(i));
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt64(90, modifiedBy_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(91, key_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeMessage(100, getGuid());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBool(106, readOnly_);
      }
      unknownFields.writeTo(output);
    }

    public AddressProto.Address2 getAddress(int index) {
      return address_.get(index);
    }

    public int getAddressCount() {
      return address_.size();
    }

    public List<AddressProto.Address2> getAddressList() {
      return address_;
    }

    public static final class ObjLayerBuilder extends
            GeneratedMessageV3.Builder<ObjLayerBuilder> implements MessageOrBuilder {
      private int bitField0_;
      private long id_;
      private long time_;
      private long owner_;
      private int idSide_;
      private boolean deleted_;
      private boolean vmode_ = true;
      private Object name_ = "";
      private Object capt_ = "";
      private Object info_ = "";
      private int lock_;
      private boolean visible_ = true;
      private long layer_;
      private java.util.List<AddressProto.Address2> address_ =
              java.util.Collections.emptyList();
      private RepeatedFieldBuilderV3<
              AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> addressFieldBuilder;
      private long modifiedBy_;
      private ByteString key_ = ByteString.EMPTY;
      private SingleFieldBuilderV3<
              GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>
              guidFieldBuilder;
      private GuidProto.Guid guid_ = null;
      private boolean readOnly_ ;
      private ObjLayerBuilder() {
        maybeForceBuilderInitialization();
      }

      private ObjLayerBuilder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void ensureAddressIsMutable() {
        if ((bitField0_ & 0x00001000) != 0x00001000) {
          address_ = new java.util.ArrayList<>(address_);
          bitField0_ |= (int) 0x00001000;
        }
      }

      private RepeatedFieldBuilderV3<
              AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder>
      getAddressFieldBuilder() {
        if (addressFieldBuilder == null) {
          addressFieldBuilder = new RepeatedFieldBuilderV3<>(
                  address_,
                  ((bitField0_ & 0x00001000) == 0x00001000),
                  getParentForChildren(),
                  isClean());
          address_ = null;
        }
        return addressFieldBuilder;
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getAddressFieldBuilder();
          getGuidFieldBuilder();
        }
      }
      private
      SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>
      getGuidFieldBuilder() {
        if (guidFieldBuilder == null) {
          guidFieldBuilder = new SingleFieldBuilderV3<>(
                  getGuid(),
                  getParentForChildren(),
                  isClean());
          guid_ = null;
        }
        return guidFieldBuilder;
      }

      public ObjLayerBuilder mergeObjLayer(ObjLayer2 other) {
        if (other == ObjLayer2.getDefaultInstance()) {
          return this;
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasOwner()) {
          setOwner(other.getOwner());
        }
        if (other.hasIdSide()) {
          setIdSide(other.getIdSide());
        }
        if (other.hasDeleted()) {
          setDeleted(other.getDeleted());
        }
        if (other.hasVmode()) {
          setVmode(other.getVmode());
        }
        if (other.hasName()) {
          bitField0_ |= (int) 0x00000040;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasCapt()) {
          bitField0_ |= (int) 0x00000080;
          capt_ = other.capt_;
          onChanged();
        }
        if (other.hasInfo()) {
          bitField0_ |= (int) 0x00000100;
          info_ = other.info_;
          onChanged();
        }
        if (other.hasLock()) {
          setLock(other.getLock());
        }
        if (other.hasVisible()) {
          setVisible(other.getVisible());
        }
        if (other.hasLayer()) {
          setLayer(other.getLayer());
        }
        if (addressFieldBuilder == null) {
          if (!other.address_.isEmpty()) {
            if (address_.isEmpty()) {
              address_ = other.address_;
              bitField0_ = (int) (bitField0_ & ~0x00001000);
            } else {
              ensureAddressIsMutable();
              address_.addAll(other.address_);
            }
            onChanged();
          }
        } else {
          if (!other.address_.isEmpty()) {
            if (addressFieldBuilder.isEmpty()) {
              addressFieldBuilder.dispose();
              addressFieldBuilder = null;
              address_ = other.address_;
              bitField0_ = (int) (bitField0_ & ~0x00001000);
              addressFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddressFieldBuilder() : null;
            } else {
              addressFieldBuilder.addAllMessages(other.address_);
            }
          }
        }
        if (other.hasModifiedBy()) {
          setModifiedBy(other.getModifiedBy());
        }
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasGuid()) {
          mergeGuid(other.getGuid());
        }
        if (other.hasReadOnly()) {
          setReadOnly(other.getReadOnly());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public ObjLayerBuilder mergeGuid(GuidProto.Guid value) {
        if (guidFieldBuilder == null) {
          if (((bitField0_ & 0x00008000) == 0x00008000)
                  && guid_ != null
                  && guid_ != GuidProto.Guid.getDefaultInstance()) {
            guid_ =
                    GuidProto.Guid.newBuilder(
                            guid_).mergeGuid(value).buildPartial();
          } else {
            guid_ = value;
          }
          onChanged();
        } else {
          guidFieldBuilder.mergeFrom(value);
        }
        bitField0_ |= (int) 0x00008000;
        return this;
      }

      @Override
      public final ObjLayerBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (ObjLayerBuilder) super.mergeUnknownFields(unknownFields);
      }

      public ObjLayerBuilder setCapt(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= (int) 0x00000080;
        capt_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setDeleted(boolean value) {
        bitField0_ |= (int) 0x00000010;
        deleted_ = value;
        onChanged();
        return this;
      }

      @Override
      public ObjLayerBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (ObjLayerBuilder) super.setField(field, value);
      }

      public ObjLayerBuilder setId(long value) {
        bitField0_ |= (int) 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setIdSide(int value) {
        bitField0_ |= (int) 0x00000008;
        idSide_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setInfo(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= (int) 0x00000100;
        info_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setKey(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= (int) 0x00004000;
        key_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setLayer(long value) {
        bitField0_ |= (int) 0x00000800;
        layer_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setLock(int value) {
        bitField0_ |= (int) 0x00000200;
        lock_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setModifiedBy(long value) {
        bitField0_ |= (int) 0x00002000;
        modifiedBy_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= (int) 0x00000040;
        name_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setOwner(long value) {
        bitField0_ |= (int) 0x00000004;
        owner_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setReadOnly(boolean value) {
        bitField0_ |= (int) 0x00010000;
        readOnly_ = value;
        onChanged();
        return this;
      }

      @Override
      public ObjLayerBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (ObjLayerBuilder) super.setRepeatedField(field, index, value);
      }

      public ObjLayerBuilder setTime(long value) {
        bitField0_ |= (int) 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }

      @Override
      public final ObjLayerBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (ObjLayerBuilder) super.setUnknownFields(unknownFields);
      }

      public ObjLayerBuilder setVisible(boolean value) {
        bitField0_ |= (int) 0x00000400;
        visible_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder setVmode(boolean value) {
        bitField0_ |= (int) 0x00000020;
        vmode_ = value;
        onChanged();
        return this;
      }

      public ObjLayerBuilder addAllAddress(
              Iterable<? extends AddressProto.Address2> values) {

        if (addressFieldBuilder == null) {
          ensureAddressIsMutable();
          AbstractMessageLite
                  .Builder.addAll(
                  values, address_);
          onChanged();
        } else {
          addressFieldBuilder.addAllMessages(values);
        }
        return this;
      }

      @Override
      public ObjLayerBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (ObjLayerBuilder) super.addRepeatedField(field, value);
      }

      @Override
      public ObjLayer2 build() {
        ObjLayer2 result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage
                  .Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ObjLayer2 buildPartial() {
        ObjLayer2 result = new ObjLayer2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= (int) 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= (int) 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= (int) 0x00000004;
        }
        result.owner_ = owner_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= (int) 0x00000008;
        }
        result.idSide_ = idSide_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= (int) 0x00000010;
        }
        result.deleted_ = deleted_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= (int) 0x00000020;
        }
        result.vmode_ = vmode_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= (int) 0x00000040;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= (int) 0x00000080;
        }
        result.capt_ = capt_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= (int) 0x00000100;
        }
        result.info_ = info_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= (int) 0x00000200;
        }
        result.lock_ = lock_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= (int) 0x00000400;
        }
        result.visible_ = visible_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= (int) 0x00000800;
        }
        result.layer_ = layer_;
        if (addressFieldBuilder == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000)) {
            address_ = java.util.Collections.unmodifiableList(address_);
            bitField0_ = (int) (bitField0_ & ~0x00001000);
          }
          result.address_ = address_;
        } else {
          result.address_ = addressFieldBuilder.build();
        }
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= (int) 0x00001000;
        }
        result.modifiedBy_ = modifiedBy_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= (int) 0x00002000;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= (int) 0x00004000;
        }
        if (guidFieldBuilder == null) {
          result.guid_ = guid_;
        } else {
          result.guid_ = guidFieldBuilder.build();
        }
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= (int) 0x00008000;
        }
        result.readOnly_ = readOnly_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public ObjLayerBuilder resetBuilder() {
        super.clear();
        id_ = 0L;
        bitField0_ = (int) (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (int) (bitField0_ & ~0x00000002);
        owner_ = 0L;
        bitField0_ = (int) (bitField0_ & ~0x00000004);
        idSide_ = 0;
        bitField0_ = (int) (bitField0_ & ~0x00000008);
        deleted_ = false;
        bitField0_ = (int) (bitField0_ & ~0x00000010);
        vmode_ = true;
        bitField0_ = (int) (bitField0_ & ~0x00000020);
        name_ = "";
        bitField0_ = (int) (bitField0_ & ~0x00000040);
        capt_ = "";
        bitField0_ = (int) (bitField0_ & ~0x00000080);
        info_ = "";
        bitField0_ = (int) (bitField0_ & ~0x00000100);
        lock_ = 0;
        bitField0_ = (int) (bitField0_ & ~0x00000200);
        visible_ = true;
        bitField0_ = (int) (bitField0_ & ~0x00000400);
        layer_ = 0L;
        bitField0_ = (int) (bitField0_ & ~0x00000800);
        if (addressFieldBuilder == null) {
          address_ = java.util.Collections.emptyList();
          bitField0_ = (int) (bitField0_ & ~0x00001000);
        } else {
          addressFieldBuilder.clear();
        }
        modifiedBy_ = 0L;
        bitField0_ = (int) (bitField0_ & ~0x00002000);
        key_ = ByteString.EMPTY;
        bitField0_ = (int) (bitField0_ & ~0x00004000);
        if (guidFieldBuilder == null) {
          guid_ = null;
        } else {
          guidFieldBuilder.clear();
        }
        bitField0_ = (int) (bitField0_ & ~0x00008000);
        readOnly_ = false;
        bitField0_ = (int) (bitField0_ & ~0x00010000);
        return this;
      }

      @Override
      public ObjLayerBuilder clearField(final Descriptors.FieldDescriptor field) {
        return (ObjLayerBuilder) super.clearField(field);
      }

      @Override
      public ObjLayerBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (ObjLayerBuilder) super.clearOneof(oneof);
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return ObjLayerProto.objLayerDescriptor;
      }

      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getAddressCount(); i++) {
          if (!getAddress(i).isInitialized()) {
            return false;
          }
        }
        if (hasGuid()) {
          if (!getGuid().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return objLayerFieldAccessorTable.ensureFieldAccessorsInitialized(
                ObjLayer2.class, ObjLayerBuilder.class);
      }

      @Override
      public ObjLayerBuilder clone() {
        return (ObjLayerBuilder) super.clone();
      }

      public AddressProto.Address2 getAddress(int index) {
        if (addressFieldBuilder == null) {
          return address_.get(index);
        } else {
          return addressFieldBuilder.getMessage(index);
        }
      }

      public int getAddressCount() {
        if (addressFieldBuilder == null) {
          return address_.size();
        } else {
          return addressFieldBuilder.getCount();
        }
      }

      public String getCapt() {
        Object ref = capt_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            capt_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ObjLayerBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public ObjLayer2
      getDefaultInstanceForType() {
        return ObjLayer2.getDefaultInstance();
      }

      public boolean getDeleted() {
        return deleted_;
      }

      public GuidProto.Guid getGuid() {
        if (guidFieldBuilder == null) {
          return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
        } else {
          return guidFieldBuilder.getMessage();
        }
      }

      public String getInfo() {
        Object ref = info_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            info_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      public long getLayer() {
        return layer_;
      }

      public int getLock() {
        return lock_;
      }

      public boolean getReadOnly() {
        return readOnly_;
      }

      public boolean getVisible() {
        return visible_;
      }


      public boolean getVmode() {
        return vmode_;
      }

      public boolean hasGuid() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }

      public ObjLayerBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ObjLayer2 parsedMessage = null;
        try {
          parsedMessage = ObjLayer2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ObjLayer2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeObjLayer(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public ObjLayerBuilder mergeFrom(Message other) {
        mergeFromMessage(other);
        return this;
      }

      public ObjLayerBuilder mergeFromMessage(Message other) {
        if (other instanceof ObjLayer2) {
          return mergeObjLayer((ObjLayer2) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      @Override
      public ObjLayerBuilder clear() {
        return resetBuilder();
      }
    }

  }
}
