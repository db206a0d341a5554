package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObjOrderNavOuterClass {

  private static Descriptors.FileDescriptor fileDescriptor;
  private static final Descriptors.Descriptor descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = { "\n\u0011ObjOrderNav.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\"\u00b6\u0002\n\u000bObjOrderNav\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012\u0011\n\u0006status\u0018\u001f \u0001(\u0005:\u00010\u0012\u0013\n\bidTarget\u0018: \u0001(\u0003:\u00010\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\u0017\n\ftargetAction\u0018G \u0001(\u0005:\u00010\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012#\n\u0004guid\u0018d \u0001(\u000b2\u0015.objects.pbmodel.GUIDB\u0012B\u0010ObjOrderNavProto" };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          fileDescriptor = root;
          return null;
        }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] { AddressProto.getDescriptor(), GuidProto.getDescriptor() }, assigner);
    descriptor = getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(descriptor, new String[] { "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Layer", "Status", "IdTarget", "Address", "TargetAction", "ModifiedBy",  "Guid" });
    AddressProto.getDescriptor();
    GuidProto.getDescriptor();
  }
  public static final class ObjOrderNav2 extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final long serialVersionUID = 0L;
    private ObjOrderNav2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ObjOrderNav2() {
      id_ = 0L;
      time_ = 0L;
      owner_ = 0L;
      idSide_ = 0;
      deleted_ = (boolean)false;
      vmode_ = (boolean)true;
      layer_ = 0L;
      status_ = 0;
      idTarget_ = 0L;
      address_ = Collections.emptyList();
      targetAction_ = 0;
      modifiedBy_ = 0L;
    }

    @Override public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    private ObjOrderNav2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 8: {
              bitField0 |= 1;
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0 |= 2;
              time_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0 |= 4;
              owner_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0 |= 8;
              idSide_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0 |= 16;
              deleted_ = input.readBool();
              break;
            }
            case 56: {
              bitField0 |= 32;
              vmode_ = input.readBool();
              break;
            }
            case 104: {
              bitField0 |= 64;
              layer_ = input.readInt64();
              break;
            }
            case 248: {
              bitField0 |= 128;
              status_ = input.readInt32();
              break;
            }
            case 464: {
              bitField0 |= 256;
              idTarget_ = input.readInt64();
              break;
            }
            case 490: {
              if (((mutable_bitField0_ & 512) != 512)) {
                address_ = new ArrayList<AddressProto.Address2>();
                mutable_bitField0_ |= 512;
              }
              address_.add(
                  input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
              break;
            }
            case 568: {
              bitField0 |= 512;
              targetAction_ = input.readInt32();
              break;
            }
            case 720: {
              bitField0 |= 1024;
              modifiedBy_ = input.readInt64();
              break;
            }
            case 802: {
              GuidProto.Guid.GuidBuilder subBuilder = null;
              if (((bitField0 & 2048) == 2048)) {
                subBuilder = guid_.toBuilder();
              }
              guid_ =
                  input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(guid_);
                guid_ = subBuilder.buildPartial();
              }
              bitField0 |= 2048;
              break;
            }
            default: {
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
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
        if (((mutable_bitField0_ & 512) == 512)) {
          address_ = Collections.unmodifiableList(address_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ObjOrderNavOuterClass.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ObjOrderNav2.class, Builder.class);
    }

    private int bitField0;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public boolean hasId() {
      return ((bitField0 & 1) == 1);
    }
    public long getId() {
      return id_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
    public boolean hasTime() {
      return ((bitField0 & 2) == 2);
    }
    public long getTime() {
      return time_;
    }

    public static final int OWNER_FIELD_NUMBER = 3;
    private long owner_;
    public boolean hasOwner() {
      return ((bitField0 & 4) == 4);
    }
    public long getOwner() {
      return owner_;
    }

    public static final int IDSIDE_FIELD_NUMBER = 4;
    private int idSide_;
    public boolean hasIdSide() {
      return ((bitField0 & 8) == 8);
    }
    public int getIdSide() {
      return idSide_;
    }

    public static final int DELETED_FIELD_NUMBER = 5;
    private boolean deleted_;
    public boolean hasDeleted() {
      return ((bitField0 & 16) == 16);
    }
    public boolean getDeleted() {
      return deleted_;
    }

    public static final int VMODE_FIELD_NUMBER = 7;
    private boolean vmode_;
    public boolean hasVmode() {
      return ((bitField0 & 32) == 32);
    }
    public boolean getVmode() {
      return vmode_;
    }

    public static final int LAYER_FIELD_NUMBER = 13;
    private long layer_;
    public boolean hasLayer() {
      return ((bitField0 & 64) == 64);
    }
    public long getLayer() {
      return layer_;
    }

    public static final int STATUS_FIELD_NUMBER = 31;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0 & 128) == 128);
    }
    public int getStatus() {
      return status_;
    }

    public static final int IDTARGET_FIELD_NUMBER = 58;
    private long idTarget_;
    public boolean hasIdTarget() {
      return ((bitField0 & 256) == 256);
    }
    public long getIdTarget() {
      return idTarget_;
    }

    public static final int ADDRESS_FIELD_NUMBER = 61;
    private List<AddressProto.Address2> address_;
    public List<AddressProto.Address2> getAddressList() {
      return address_;
    }

    public int getAddressCount() {
      return address_.size();
    }

    public AddressProto.Address2 getAddress(int index) {
      return address_.get(index);
    }

    public static final int TARGETACTION_FIELD_NUMBER = 71;
    private int targetAction_;
    public boolean hasTargetAction() {
      return ((bitField0 & 512) == 512);
    }
    public int getTargetAction() {
      return targetAction_;
    }

    public static final int MODIFIEDBY_FIELD_NUMBER = 90;
    private long modifiedBy_;
    public boolean hasModifiedBy() {
      return ((bitField0 & 1024) == 1024);
    }
    public long getModifiedBy() {
      return modifiedBy_;
    }

    /**
     * <code>optional .objects.pbmodel.GUID guid = 100;</code>
     */
    public static final int GUID_FIELD_NUMBER = 100;
    private GuidProto.Guid guid_;
    public boolean hasGuid() {
      return ((bitField0 & 2048) == 2048);
    }
    public GuidProto.Guid getGuid() {
      return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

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

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0 & 1) == 1)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0 & 2) == 2)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0 & 4) == 4)) {
        output.writeInt64(3, owner_);
      }
      if (((bitField0 & 8) == 8)) {
        output.writeInt32(4, idSide_);
      }
      if (((bitField0 & 16) == 16)) {
        output.writeBool(5, deleted_);
      }
      if (((bitField0 & 32) == 32)) {
        output.writeBool(7, vmode_);
      }
      if (((bitField0 & 64) == 64)) {
        output.writeInt64(13, layer_);
      }
      if (((bitField0 & 128) == 128)) {
        output.writeInt32(31, status_);
      }
      if (((bitField0 & 256) == 256)) {
        output.writeInt64(58, idTarget_);
      }
      for (int i = 0; i < address_.size(); i++) {
        output.writeMessage(61, address_.get(i));
      }
      if (((bitField0 & 512) == 512)) {
        output.writeInt32(71, targetAction_);
      }
      if (((bitField0 & 1024) == 1024)) {
        output.writeInt64(90, modifiedBy_);
      }
      if (((bitField0 & 2048) == 2048)) {
        output.writeMessage(100, getGuid());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 1) == 1)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0 & 2) == 2)) {
        size += CodedOutputStream
          .computeInt64Size(2, time_);
      }
      if (((bitField0 & 4) == 4)) {
        size += CodedOutputStream
          .computeInt64Size(3, owner_);
      }
      if (((bitField0 & 8) == 8)) {
        size += CodedOutputStream
          .computeInt32Size(4, idSide_);
      }
      if (((bitField0 & 16) == 16)) {
        size += CodedOutputStream
          .computeBoolSize(5, deleted_);
      }
      if (((bitField0 & 32) == 32)) {
        size += CodedOutputStream
          .computeBoolSize(7, vmode_);
      }
      if (((bitField0 & 64) == 64)) {
        size += CodedOutputStream
          .computeInt64Size(13, layer_);
      }
      if (((bitField0 & 128) == 128)) {
        size += CodedOutputStream
          .computeInt32Size(31, status_);
      }
      if (((bitField0 & 256) == 256)) {
        size += CodedOutputStream
          .computeInt64Size(58, idTarget_);
      }
      for (int i = 0; i < address_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(61, address_.get(i));
      }
      if (((bitField0 & 512) == 512)) {
        size += CodedOutputStream
          .computeInt32Size(71, targetAction_);
      }
      if (((bitField0 & 1024) == 1024)) {
        size += CodedOutputStream
          .computeInt64Size(90, modifiedBy_);
      }
      if (((bitField0 & 2048) == 2048)) {
        size += CodedOutputStream
          .computeMessageSize(100, getGuid());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ObjOrderNav2)) {
        return super.equals(obj);
      }
      ObjOrderNav2 other = (ObjOrderNav2) obj;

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
      result = result && (hasLayer() == other.hasLayer());
      if (hasLayer()) {
        result = result && (getLayer()
            == other.getLayer());
      }
      result = result && (hasStatus() == other.hasStatus());
      if (hasStatus()) {
        result = result && (getStatus()
            == other.getStatus());
      }
      result = result && (hasIdTarget() == other.hasIdTarget());
      if (hasIdTarget()) {
        result = result && (getIdTarget()
            == other.getIdTarget());
      }
      result = result && getAddressList()
          .equals(other.getAddressList());
      result = result && (hasTargetAction() == other.hasTargetAction());
      if (hasTargetAction()) {
        result = result && (getTargetAction()
            == other.getTargetAction());
      }
      result = result && (hasModifiedBy() == other.hasModifiedBy());
      if (hasModifiedBy()) {
        result = result && (getModifiedBy()
            == other.getModifiedBy());
      }
      result = result && (hasGuid() == other.hasGuid());
      if (hasGuid()) {
        result = result && getGuid()
            .equals(other.getGuid());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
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
        hash = (53 * hash) + Internal.hashLong(getId());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTime());
      }
      if (hasOwner()) {
        hash = (37 * hash) + OWNER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getOwner());
      }
      if (hasIdSide()) {
        hash = (37 * hash) + IDSIDE_FIELD_NUMBER;
        hash = (53 * hash) + getIdSide()    ;
      }
      if (hasDeleted()) {
        hash = (37 * hash) + DELETED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getDeleted());
      }
      if (hasVmode()) {
        hash = (37 * hash) + VMODE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(getVmode());
      }
      if (hasLayer()) {
        hash = (37 * hash) + LAYER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getLayer());
      }
      if (hasStatus()) {
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + getStatus();
      }
      if (hasIdTarget()) {
        hash = (37 * hash) + IDTARGET_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getIdTarget());
      }
      if (getAddressCount() > 0) {
        hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getAddressList().hashCode();
      }
      if (hasTargetAction()) {
        hash = (37 * hash) + TARGETACTION_FIELD_NUMBER;
        hash = (53 * hash) + getTargetAction();
      }
      if (hasModifiedBy()) {
        hash = (37 * hash) + MODIFIEDBY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getModifiedBy());
      }
      if (hasGuid()) {
        hash = (37 * hash) + GUID_FIELD_NUMBER;
        hash = (53 * hash) + getGuid().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ObjOrderNav2 prototype) {
      Builder builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeFrom(prototype);
      return builder;
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
        builder = new Builder();
      } else {
        builder = new Builder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ObjOrderNavOuterClass.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ObjOrderNav2.class, Builder.class);
      }

      // Construct using ObjOrderNavOuterClass.ObjOrderNav2.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getAddressFieldBuilder();
          getGuidFieldBuilder();
        }
      }
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0 = (bitField0 & ~0x00000001);
        time_ = 0L;
        bitField0 = (bitField0 & ~0x00000002);
        owner_ = 0L;
        bitField0 = (bitField0 & ~0x00000004);
        idSide_ = 0;
        bitField0 = (bitField0 & ~0x00000008);
        deleted_ = (boolean)false;
        bitField0 = (bitField0 & ~0x00000010);
        vmode_ = (boolean)true;
        bitField0 = (bitField0 & ~0x00000020);
        layer_ = 0L;
        bitField0 = (bitField0 & ~0x00000040);
        status_ = 0;
        bitField0 = (bitField0 & ~0x00000080);
        idTarget_ = 0L;
        bitField0 = (bitField0 & ~0x00000100);
        if (addressBuilder_ == null) {
          address_ = Collections.emptyList();
          bitField0 = (bitField0 & ~0x00000200);
        } else {
          addressBuilder_.clear();
        }
        targetAction_ = 0;
        bitField0 = (bitField0 & ~0x00000400);
        modifiedBy_ = 0L;
        bitField0 = (bitField0 & ~0x00000800);
        if (guidBuilder_ == null) {
          guid_ = null;
        } else {
          guidBuilder_.clear();
        }
        bitField0 = (bitField0 & ~0x00001000);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ObjOrderNavOuterClass.descriptor;
      }

      public ObjOrderNav2 getDefaultInstanceForType() {
        return ObjOrderNav2.getDefaultInstance();
      }

      public ObjOrderNav2 build() {
        ObjOrderNav2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ObjOrderNav2 buildPartial() {
        ObjOrderNav2 result = new ObjOrderNav2(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.owner_ = owner_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.idSide_ = idSide_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.deleted_ = deleted_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.vmode_ = vmode_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.layer_ = layer_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.idTarget_ = idTarget_;
        if (addressBuilder_ == null) {
          if (((bitField0 & 0x00000200) == 0x00000200)) {
            address_ = Collections.unmodifiableList(address_);
            bitField0 = (bitField0 & ~0x00000200);
          }
          result.address_ = address_;
        } else {
          result.address_ = addressBuilder_.build();
        }
        // The message has no presence bit for the address list, so the later bits move down by one.
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.targetAction_ = targetAction_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.modifiedBy_ = modifiedBy_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        if (guidBuilder_ == null) {
          result.guid_ = guid_;
        } else {
          result.guid_ = guidBuilder_.build();
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ObjOrderNav2) {
          return mergeFrom((ObjOrderNav2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ObjOrderNav2 other) {
        if (other == ObjOrderNav2.getDefaultInstance()) return this;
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
        if (other.hasLayer()) {
          setLayer(other.getLayer());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasIdTarget()) {
          setIdTarget(other.getIdTarget());
        }
        if (addressBuilder_ == null) {
          if (!other.address_.isEmpty()) {
            if (address_.isEmpty()) {
              address_ = other.address_;
              bitField0 = (bitField0 & ~0x00000200);
            } else {
              ensureAddressIsMutable();
              address_.addAll(other.address_);
            }
            onChanged();
          }
        } else {
          if (!other.address_.isEmpty()) {
            if (addressBuilder_.isEmpty()) {
              addressBuilder_.dispose();
              addressBuilder_ = null;
              address_ = other.address_;
              bitField0 = (bitField0 & ~0x00000200);
              addressBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAddressFieldBuilder() : null;
            } else {
              addressBuilder_.addAllMessages(other.address_);
            }
          }
        }
        if (other.hasTargetAction()) {
          setTargetAction(other.getTargetAction());
        }
        if (other.hasModifiedBy()) {
          setModifiedBy(other.getModifiedBy());
        }
        if (other.hasGuid()) {
          mergeGuid(other.getGuid());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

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

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ObjOrderNav2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ObjOrderNav2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      private long id_ ;
      public Builder setId(long value) {
        bitField0 |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      private long time_ ;
      public Builder setTime(long value) {
        bitField0 |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }

      private long owner_ ;
      public Builder setOwner(long value) {
        bitField0 |= 0x00000004;
        owner_ = value;
        onChanged();
        return this;
      }

      private int idSide_ ;
      public Builder setIdSide(int value) {
        bitField0 |= 0x00000008;
        idSide_ = value;
        onChanged();
        return this;
      }

      private boolean deleted_ ;
      public boolean getDeleted() {
        return deleted_;
      }
      public Builder setDeleted(boolean value) {
        bitField0 |= 0x00000010;
        deleted_ = value;
        onChanged();
        return this;
      }

      private boolean vmode_ = true;
      public boolean getVmode() {
        return vmode_;
      }
      public Builder setVmode(boolean value) {
        bitField0 |= 0x00000020;
        vmode_ = value;
        onChanged();
        return this;
      }

      private long layer_ ;
      public long getLayer() {
        return layer_;
      }
      public Builder setLayer(long value) {
        bitField0 |= 0x00000040;
        layer_ = value;
        onChanged();
        return this;
      }

      private int status_ ;
      public int getStatus() {
        return status_;
      }
      public Builder setStatus(int value) {
        bitField0 |= 0x00000080;
        status_ = value;
        onChanged();
        return this;
      }

      private long idTarget_ ;
      public long getIdTarget() {
        return idTarget_;
      }
      public Builder setIdTarget(long value) {
        bitField0 |= 0x00000100;
        idTarget_ = value;
        onChanged();
        return this;
      }

      private List<AddressProto.Address2> address_ =
        Collections.emptyList();
      private void ensureAddressIsMutable() {
        if (!((bitField0 & 0x00000200) == 0x00000200)) {
          address_ = new ArrayList<AddressProto.Address2>(address_);
          bitField0 |= 0x00000200;
         }
      }

      private RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> addressBuilder_;

      public int getAddressCount() {
        if (addressBuilder_ == null) {
          return address_.size();
        } else {
          return addressBuilder_.getCount();
        }
      }
      public AddressProto.Address2 getAddress(int index) {
        if (addressBuilder_ == null) {
          return address_.get(index);
        } else {
          return addressBuilder_.getMessage(index);
        }
      }

      public Builder addAllAddress(
          Iterable<? extends AddressProto.Address2> values) {
        if (addressBuilder_ == null) {
          ensureAddressIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, address_);
          onChanged();
        } else {
          addressBuilder_.addAllMessages(values);
        }
        return this;
      }

      private RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder>
          getAddressFieldBuilder() {
        if (addressBuilder_ == null) {
          addressBuilder_ = new RepeatedFieldBuilderV3<
              AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder>(
                  address_,
                  ((bitField0 & 0x00000200) == 0x00000200),
                  getParentForChildren(),
                  isClean());
          address_ = null;
        }
        return addressBuilder_;
      }

      private int targetAction_ ;
      public int getTargetAction() {
        return targetAction_;
      }
      public Builder setTargetAction(int value) {
        bitField0 |= 0x00000400;
        targetAction_ = value;
        onChanged();
        return this;
      }

      private long modifiedBy_ ;
      public Builder setModifiedBy(long value) {
        bitField0 |= 0x00000800;
        modifiedBy_ = value;
        onChanged();
        return this;
      }

      private GuidProto.Guid guid_;
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;
      public boolean hasGuid() {
        return ((bitField0 & 0x00001000) == 0x00001000);
      }
      public GuidProto.Guid getGuid() {
        if (guidBuilder_ == null) {
          return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
        } else {
          return guidBuilder_.getMessage();
        }
      }
      public Builder mergeGuid(GuidProto.Guid value) {
        if (guidBuilder_ == null) {
          if (((bitField0 & 0x00001000) == 0x00001000) &&
              guid_ != null &&
              guid_ != GuidProto.Guid.getDefaultInstance()) {
            GuidProto.Guid.GuidBuilder merged = GuidProto.Guid.newBuilder(guid_);
            merged.mergeFrom(value);
            guid_ = merged.buildPartial();
          } else {
            guid_ = value;
          }
          onChanged();
        } else {
          guidBuilder_.mergeFrom(value);
        }
        bitField0 |= 0x00001000;
        return this;
      }
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>
          getGuidFieldBuilder() {
        if (guidBuilder_ == null) {
          guidBuilder_ = new SingleFieldBuilderV3<
              GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>(
                  getGuid(),
                  getParentForChildren(),
                  isClean());
          guid_ = null;
        }
        return guidBuilder_;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    private static final ObjOrderNav2 DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ObjOrderNav2();
    }

    public static ObjOrderNav2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjOrderNavOuterClass.getDescriptor().getMessageTypes().get(0);
    }

    @Deprecated public static final Parser<ObjOrderNav2>
        PARSER = new com.google.protobuf.AbstractParser<ObjOrderNav2>() {
      public ObjOrderNav2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ObjOrderNav2(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ObjOrderNav2> getParserForType() {
      return PARSER;
    }

    public ObjOrderNav2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


}
