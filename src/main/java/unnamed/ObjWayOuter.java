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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AddressProto.Address2;
import unnamed.GuidProto.Guid;

public final class ObjWayOuter {
  private static final Descriptors.Descriptor objWayDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable;

  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized form of ObjWay.proto; the assigner stores the built file descriptor.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        new String[] {
            "\n\fObjWay.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\"\u00e9\u0002\n\u0006ObjWay\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u000e\n\u0004name\u0018\b \u0001(\t:\0\u0012\u000e\n\u0004capt\u0018\t \u0001(\t:\0\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\0\u0012\u000f\n\u0004lock\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012\u0010\n\u0005color\u0018' \u0001(\r:\u00010\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\r\n\u0005point\u0018B \u0003(\u0003\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012#\n\u0004guid\u0018d \u0001(\u000b2",
            "\u0015.objects.pbmodel.GUIDB\rB\u000bObjWayProto"
        }, new Descriptors.FileDescriptor[] {
          AddressProto.getDescriptor(),
          GuidProto.getDescriptor()
        }, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            ObjWayOuter.descriptor = root;
            return null;
          }
        });
    objWayDescriptor = getDescriptor().getMessageTypes().get(0);
    internalFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(objWayDescriptor, new String[] { 
          "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", 
          "Visible", "Layer", "Color", "Address", "Point", "ModifiedBy", "Guid" });
    AddressProto.getDescriptor();
    GuidProto.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static final class ObjWay2 extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private static final ObjWay2 DEFAULT_INSTANCE = new ObjWay2();

    @Deprecated
    public static final Parser<ObjWay2> PARSER = new AbstractParser<ObjWay2>() {
      public ObjWay2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ObjWay2(input, extensionRegistry);
      }
    };

    private byte memoizedIsInitialized = -1;

    private long id;

    private long time;

    private long owner;

    private int idSide;

    private boolean deleted;

    private boolean vmode;

    private volatile Object name;

    private volatile Object capt;

    private volatile Object info;

    private int lock;

    private boolean visible;

    private long layer;

    private int color;

    private List<Address2> address;

    private List<Long> point;

    private long modifiedBy;

    private Guid guid;

    private int bitField0;

    public static ObjWay2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjWayOuter.getDescriptor().getMessageTypes().get(0);
    }

    public static ObjWayBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static ObjWayBuilder newBuilder(ObjWay2 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public List<Address2> getAddressList() {
      return this.address;
    }

    public String getCapt() {
      Object object = this.capt;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      if (byteString.isValidUtf8())
        this.capt = str; 
      return str;
    }

    public int getColor() {
      return this.color;
    }

    public ObjWay2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public boolean getDeleted() {
      return this.deleted;
    }

    public GuidProto.Guid getGuid() {
      GuidProto.Guid guid = this.guid;
      if (guid == null)
        guid = GuidProto.Guid.getDefaultInstance(); 
      return guid;
    }

    public long getId() {
      return this.id;
    }

    public int getIdSide() {
      return this.idSide;
    }

    public String getInfo() {
      Object object = this.info;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      if (byteString.isValidUtf8())
        this.info = str; 
      return str;
    }

    public long getLayer() {
      return this.layer;
    }

    public int getLock() {
      return this.lock;
    }

    public long getModifiedBy() {
      return this.modifiedBy;
    }

    public long getOwner() {
      return this.owner;
    }

    public int getPointCount() {
      return this.point.size();
    }

    public List<Long> getPointList() {
      return this.point;
    }

    public long getTime() {
      return this.time;
    }

    public boolean getVisible() {
      return this.visible;
    }

    public boolean getVmode() {
      return this.vmode;
    }

    public boolean hasCapt() {
      return ((this.bitField0 & 0x80) == 128);
    }

    public boolean hasColor() {
      return ((this.bitField0 & 0x1000) == 4096);
    }

    public boolean hasDeleted() {
      return ((this.bitField0 & 0x10) == 16);
    }

    public boolean hasGuid() {
      return ((this.bitField0 & 0x4000) == 16384);
    }

    public boolean hasId() {
      return ((this.bitField0 & 0x1) == 1);
    }

    public boolean hasIdSide() {
      return ((this.bitField0 & 0x8) == 8);
    }

    public boolean hasInfo() {
      return ((this.bitField0 & 0x100) == 256);
    }

    public boolean hasLayer() {
      return ((this.bitField0 & 0x800) == 2048);
    }

    public boolean hasLock() {
      return ((this.bitField0 & 0x200) == 512);
    }

    public boolean hasModifiedBy() {
      return ((this.bitField0 & 0x2000) == 8192);
    }

    public boolean hasOwner() {
      return ((this.bitField0 & 0x4) == 4);
    }

    public boolean hasTime() {
      return ((this.bitField0 & 0x2) == 2);
    }

    public boolean hasVisible() {
      return ((this.bitField0 & 0x400) == 1024);
    }

    public boolean hasVmode() {
      return ((this.bitField0 & 0x20) == 32);
    }

    public boolean equals(Object obj) {
      if (obj == this)
        return true; 
      if (!(obj instanceof ObjWay2))
        return super.equals(obj); 
      ObjWay2 other = (ObjWay2)obj;
      boolean bool;
      boolean bool2 = true;
      if (hasId() == other.hasId()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasId())
        if (bool && getId() == other.getId()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasTime() == other.hasTime()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasTime())
        if (bool && getTime() == other.getTime()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasOwner() == other.hasOwner()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasOwner())
        if (bool && getOwner() == other.getOwner()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasIdSide() == other.hasIdSide()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasIdSide())
        if (bool && getIdSide() == other.getIdSide()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasDeleted() == other.hasDeleted()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasDeleted())
        if (bool && getDeleted() == other.getDeleted()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasVmode() == other.hasVmode()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasVmode())
        if (bool && getVmode() == other.getVmode()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasName() == other.hasName()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasName())
        if (bool && getName().equals(other.getName())) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasCapt() == other.hasCapt()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasCapt())
        if (bool && getCapt().equals(other.getCapt())) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasInfo() == other.hasInfo()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasInfo())
        if (bool && getInfo().equals(other.getInfo())) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasLock() == other.hasLock()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasLock())
        if (bool && getLock() == other.getLock()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasVisible() == other.hasVisible()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasVisible())
        if (bool && getVisible() == other.getVisible()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasLayer() == other.hasLayer()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasLayer())
        if (bool && getLayer() == other.getLayer()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasColor() == other.hasColor()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasColor())
        if (bool && getColor() == other.getColor()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && getAddressList().equals(other.getAddressList())) {
        bool = true;
      } else {
        bool = false;
      } 
      if (bool && getPointList().equals(other.getPointList())) {
        bool = true;
      } else {
        bool = false;
      } 
      if (bool && hasModifiedBy() == other.hasModifiedBy()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasModifiedBy())
        if (bool && getModifiedBy() == other.getModifiedBy()) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool && hasGuid() == other.hasGuid()) {
        bool = true;
      } else {
        bool = false;
      } 
      if (hasGuid())
        if (bool && getGuid().equals(other.getGuid())) {
          bool = true;
        } else {
          bool = false;
        }  
      if (bool) {
        bool = bool2;
        if (this.unknownFields.equals(other.unknownFields))
          return bool; 
      } 
      return false;
    }

    public boolean hasName() {
      return ((this.bitField0 & 0x40) == 64);
    }

    public String getName() {
      Object object = this.name;
      if (object instanceof String)
        return (String)object; 
      ByteString byteString = (ByteString)object;
      String str = byteString.toStringUtf8();
      if (byteString.isValidUtf8())
        this.name = str; 
      return str;
    }

    public Parser<ObjWay2> getParserForType() {
      return PARSER;
    }

    public int getSerializedSize() {
      int i = this.memoizedSize;
      if (i != -1)
        return i; 
      i = 0;
      if ((this.bitField0 & 0x1) == 1)
        i = 0 + CodedOutputStream.computeInt64Size(1, this.id); 
      int j = i;
      if ((this.bitField0 & 0x2) == 2)
        j = i + CodedOutputStream.computeInt64Size(2, this.time); 
      i = j;
      if ((this.bitField0 & 0x4) == 4)
        i = j + CodedOutputStream.computeInt64Size(3, this.owner); 
      j = i;
      if ((this.bitField0 & 0x8) == 8)
        j = i + CodedOutputStream.computeInt32Size(4, this.idSide); 
      i = j;
      if ((this.bitField0 & 0x10) == 16)
        i = j + CodedOutputStream.computeBoolSize(5, this.deleted); 
      j = i;
      if ((this.bitField0 & 0x20) == 32)
        j = i + CodedOutputStream.computeBoolSize(7, this.vmode); 
      i = j;
      if ((this.bitField0 & 0x40) == 64)
        i = j + GeneratedMessageV3.computeStringSize(8, this.name); 
      j = i;
      if ((this.bitField0 & 0x80) == 128)
        j = i + GeneratedMessageV3.computeStringSize(9, this.capt); 
      i = j;
      if ((this.bitField0 & 0x100) == 256)
        i = j + GeneratedMessageV3.computeStringSize(10, this.info); 
      j = i;
      if ((this.bitField0 & 0x200) == 512)
        j = i + CodedOutputStream.computeInt32Size(11, this.lock); 
      i = j;
      if ((this.bitField0 & 0x400) == 1024)
        i = j + CodedOutputStream.computeBoolSize(12, this.visible); 
      j = i;
      if ((this.bitField0 & 0x800) == 2048)
        j = i + CodedOutputStream.computeInt64Size(13, this.layer); 
      i = j;
      if ((this.bitField0 & 0x1000) == 4096)
        i = j + CodedOutputStream.computeUInt32Size(39, this.color); 
      int addressSize = 0;
      for (int index = 0; index < this.address.size(); index++)
        addressSize += CodedOutputStream.computeMessageSize(61, this.address.get(index)); 
      int pointSize = 0;
      for (int index = 0; index < this.point.size(); index++)
        pointSize += CodedOutputStream.computeInt64SizeNoTag(this.point.get(index).longValue()); 
      // Each unpacked point element also carries a two-byte tag.
      int k = i + addressSize + pointSize + 2 * getPointList().size();
      j = k;
      if ((this.bitField0 & 0x2000) == 8192)
        j = k + CodedOutputStream.computeInt64Size(90, this.modifiedBy); 
      i = j;
      if ((this.bitField0 & 0x4000) == 16384)
        i = j + CodedOutputStream.computeMessageSize(100, getGuid()); 
      j = i + this.unknownFields.getSerializedSize();
      this.memoizedSize = j;
      return j;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0)
        return i; 
      i = 779 + getDescriptorForType().hashCode();
      int j = i;
      if (hasId())
        j = (i * 37 + 1) * 53 + Internal.hashLong(getId()); 
      i = j;
      if (hasTime())
        i = (j * 37 + 2) * 53 + Internal.hashLong(getTime()); 
      j = i;
      if (hasOwner())
        j = (i * 37 + 3) * 53 + Internal.hashLong(getOwner()); 
      i = j;
      if (hasIdSide())
        i = (j * 37 + 4) * 53 + getIdSide(); 
      j = i;
      if (hasDeleted())
        j = (i * 37 + 5) * 53 + Internal.hashBoolean(getDeleted()); 
      i = j;
      if (hasVmode())
        i = (j * 37 + 7) * 53 + Internal.hashBoolean(getVmode()); 
      j = i;
      if (hasName())
        j = (i * 37 + 8) * 53 + getName().hashCode(); 
      i = j;
      if (hasCapt())
        i = (j * 37 + 9) * 53 + getCapt().hashCode(); 
      j = i;
      if (hasInfo())
        j = (i * 37 + 10) * 53 + getInfo().hashCode(); 
      i = j;
      if (hasLock())
        i = (j * 37 + 11) * 53 + getLock(); 
      j = i;
      if (hasVisible())
        j = (i * 37 + 12) * 53 + Internal.hashBoolean(getVisible()); 
      i = j;
      if (hasLayer())
        i = (j * 37 + 13) * 53 + Internal.hashLong(getLayer()); 
      j = i;
      if (hasColor())
        j = (i * 37 + 39) * 53 + getColor(); 
      i = j;
      if (getAddressCount() > 0)
        i = (j * 37 + 61) * 53 + getAddressList().hashCode(); 
      j = i;
      if (getPointCount() > 0)
        j = (i * 37 + 66) * 53 + getPointList().hashCode(); 
      i = j;
      if (hasModifiedBy())
        i = (j * 37 + 90) * 53 + Internal.hashLong(getModifiedBy()); 
      j = i;
      if (hasGuid())
        j = (i * 37 + 100) * 53 + getGuid().hashCode(); 
      i = j * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = i;
      return i;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ObjWayOuter.internalFieldAccessorTable.ensureFieldAccessorsInitialized(ObjWay2.class, ObjWayBuilder.class);
    }

    public final boolean isInitialized() {
      byte b = this.memoizedIsInitialized;
      if (b == 1)
        return true; 
      if (b == 0)
        return false; 
      for (int index = 0; index < getAddressCount(); index++) {
        if (!getAddress(index).isInitialized()) {
          this.memoizedIsInitialized = 0;
          return false;
        } 
      } 
      if (hasGuid() && !getGuid().isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      this.memoizedIsInitialized = 1;
      return true;
    }

    public ObjWayBuilder newBuilderForType() {
      return newBuilder();
    }

    protected ObjWayBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new ObjWayBuilder(parent);
    }

    public ObjWayBuilder toBuilder() {
      return (this == DEFAULT_INSTANCE) ? new ObjWayBuilder() : new ObjWayBuilder().mergeFrom(this);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0 & 0x1) == 1)
        output.writeInt64(1, this.id); 
      if ((this.bitField0 & 0x2) == 2)
        output.writeInt64(2, this.time); 
      if ((this.bitField0 & 0x4) == 4)
        output.writeInt64(3, this.owner); 
      if ((this.bitField0 & 0x8) == 8)
        output.writeInt32(4, this.idSide); 
      if ((this.bitField0 & 0x10) == 16)
        output.writeBool(5, this.deleted); 
      if ((this.bitField0 & 0x20) == 32)
        output.writeBool(7, this.vmode); 
      if ((this.bitField0 & 0x40) == 64)
        GeneratedMessageV3.writeString(output, 8, this.name); 
      if ((this.bitField0 & 0x80) == 128)
        GeneratedMessageV3.writeString(output, 9, this.capt); 
      if ((this.bitField0 & 0x100) == 256)
        GeneratedMessageV3.writeString(output, 10, this.info); 
      if ((this.bitField0 & 0x200) == 512)
        output.writeInt32(11, this.lock); 
      if ((this.bitField0 & 0x400) == 1024)
        output.writeBool(12, this.visible); 
      if ((this.bitField0 & 0x800) == 2048)
        output.writeInt64(13, this.layer); 
      if ((this.bitField0 & 0x1000) == 4096)
        output.writeUInt32(39, this.color); 
      int i;
      for (i = 0; i < this.address.size(); i++)
        output.writeMessage(61, this.address.get(i)); 
      for (i = 0; i < this.point.size(); i++)
        output.writeInt64(66, this.point.get(i).longValue()); 
      if ((this.bitField0 & 0x2000) == 8192)
        output.writeInt64(90, this.modifiedBy); 
      if ((this.bitField0 & 0x4000) == 16384)
        output.writeMessage(100, getGuid()); 
      this.unknownFields.writeTo(output);
    }

    public AddressProto.Address2 getAddress(int index) {
      return this.address.get(index);
    }

    public int getAddressCount() {
      return this.address.size();
    }

    private ObjWay2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private ObjWay2() {
      this.id = 0L;
      this.time = 0L;
      this.owner = 0L;
      this.idSide = 0;
      this.deleted = false;
      this.vmode = true;
      this.name = "";
      this.capt = "";
      this.info = "";
      this.lock = 0;
      this.visible = true;
      this.layer = 0L;
      this.color = 0;
      this.address = Collections.emptyList();
      this.point = Collections.emptyList();
      this.modifiedBy = 0L;
    }

    private ObjWay2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      int mutableBitField0 = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.bitField0 |= 0x1;
              this.id = input.readInt64();
              break;
            case 16:
              this.bitField0 |= 0x2;
              this.time = input.readInt64();
              break;
            case 24:
              this.bitField0 |= 0x4;
              this.owner = input.readInt64();
              break;
            case 32:
              this.bitField0 |= 0x8;
              this.idSide = input.readInt32();
              break;
            case 40:
              this.bitField0 |= 0x10;
              this.deleted = input.readBool();
              break;
            case 56:
              this.bitField0 |= 0x20;
              this.vmode = input.readBool();
              break;
            case 66: {
              ByteString byteString = input.readBytes();
              this.bitField0 |= 0x40;
              this.name = byteString;
              break;
            }
            case 74: {
              ByteString byteString = input.readBytes();
              this.bitField0 |= 0x80;
              this.capt = byteString;
              break;
            }
            case 82: {
              ByteString byteString = input.readBytes();
              this.bitField0 |= 0x100;
              this.info = byteString;
              break;
            }
            case 88:
              this.bitField0 |= 0x200;
              this.lock = input.readInt32();
              break;
            case 96:
              this.bitField0 |= 0x400;
              this.visible = input.readBool();
              break;
            case 104:
              this.bitField0 |= 0x800;
              this.layer = input.readInt64();
              break;
            case 312:
              this.bitField0 |= 0x1000;
              this.color = input.readUInt32();
              break;
            case 490:
              if ((mutableBitField0 & 0x2000) != 8192) {
                this.address = new ArrayList<>();
                mutableBitField0 |= 0x2000;
              } 
              this.address.add(input.readMessage(Address2.PARSER, extensionRegistry));
              break;
            case 528:
              if ((mutableBitField0 & 0x4000) != 16384) {
                this.point = new ArrayList<>();
                mutableBitField0 |= 0x4000;
              } 
              this.point.add(Long.valueOf(input.readInt64()));
              break;
            case 530: {
              // Packed encoding of the point list.
              int limit = input.pushLimit(input.readRawVarint32());
              if ((mutableBitField0 & 0x4000) != 16384 && input.getBytesUntilLimit() > 0) {
                this.point = new ArrayList<>();
                mutableBitField0 |= 0x4000;
              } 
              while (input.getBytesUntilLimit() > 0)
                this.point.add(Long.valueOf(input.readInt64())); 
              input.popLimit(limit);
              break;
            }
            case 720:
              this.bitField0 |= 0x2000;
              this.modifiedBy = input.readInt64();
              break;
            case 802: {
              Guid.GuidBuilder guidBuilder = null;
              if ((this.bitField0 & 0x4000) == 16384)
                guidBuilder = this.guid.toBuilder(); 
              this.guid = input.readMessage(Guid.PARSER, extensionRegistry);
              if (guidBuilder != null) {
                guidBuilder.mergeGuid(this.guid);
                this.guid = guidBuilder.buildPartial();
              } 
              this.bitField0 |= 0x4000;
              break;
            }
            default:
              if (!parseUnknownField(input, builder, extensionRegistry, tag))
                done = true; 
              break;
          } 
        } 
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        throw invalidProtocolBufferException.setUnfinishedMessage(this);
      } catch (IOException iOException) {
        throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(this);
      } finally {
        if ((mutableBitField0 & 0x2000) == 8192)
          this.address = Collections.unmodifiableList(this.address); 
        if ((mutableBitField0 & 0x4000) == 16384)
          this.point = Collections.unmodifiableList(this.point); 
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
      } 
    }

    public static final class ObjWayBuilder extends GeneratedMessageV3.Builder<ObjWayBuilder> implements MessageOrBuilder {
      private int bitField0;

      private long id;

      private long time;

      private long owner;

      private int idSide;

      private boolean deleted;

      private boolean vmode = true;

      private Object name = "";

      private Object capt = "";

      private Object info = "";

      private int lock;

      private boolean visible = true;

      private long layer;

      private int color;

      private List<Address2> address = Collections.emptyList();

      private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> addressBuilder;

      private List<Long> point = Collections.emptyList();

      private long modifiedBy;

      private Guid guid = null;

      private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> guidBuilder;

      private void ensureAddressIsMutable() {
        if ((this.bitField0 & 0x2000) != 8192) {
          this.address = new ArrayList<>(this.address);
          this.bitField0 |= 0x2000;
        }
      }

      private void ensurePointIsMutable() {
        if ((this.bitField0 & 0x4000) != 16384) {
          this.point = new ArrayList<>(this.point);
          this.bitField0 |= 0x4000;
        }
      }

      private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
        if (this.addressBuilder == null) {
          this.addressBuilder = new RepeatedFieldBuilderV3<>(this.address, ((this.bitField0 & 0x2000) == 8192), getParentForChildren(), isClean());
          this.address = null;
        } 
        return this.addressBuilder;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getAddressFieldBuilder();
          getGuidFieldBuilder();
        } 
      }

      private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
        if (this.guidBuilder == null) {
          this.guidBuilder = new SingleFieldBuilderV3<>(getGuid(), getParentForChildren(), isClean());
          this.guid = null;
        } 
        return this.guidBuilder;
      }

      public ObjWayBuilder mergeFrom(ObjWay2 other) {
        if (other == ObjWay2.getDefaultInstance())
          return this; 
        if (other.hasId())
          setId(other.getId()); 
        if (other.hasTime())
          setTime(other.getTime()); 
        if (other.hasOwner())
          setOwner(other.getOwner()); 
        if (other.hasIdSide())
          setIdSide(other.getIdSide()); 
        if (other.hasDeleted())
          setDeleted(other.getDeleted()); 
        if (other.hasVmode())
          setVmode(other.getVmode()); 
        if (other.hasName()) {
          this.bitField0 |= 0x40;
          this.name = other.name;
          onChanged();
        } 
        if (other.hasCapt()) {
          this.bitField0 |= 0x80;
          this.capt = other.capt;
          onChanged();
        } 
        if (other.hasInfo()) {
          this.bitField0 |= 0x100;
          this.info = other.info;
          onChanged();
        } 
        if (other.hasLock())
          setLock(other.getLock()); 
        if (other.hasVisible())
          setVisible(other.getVisible()); 
        if (other.hasLayer())
          setLayer(other.getLayer()); 
        if (other.hasColor())
          setColor(other.getColor()); 
        if (this.addressBuilder == null) {
          if (!other.address.isEmpty()) {
            if (this.address.isEmpty()) {
              this.address = other.address;
              this.bitField0 &= 0xFFFFDFFF;
            } else {
              ensureAddressIsMutable();
              this.address.addAll(other.address);
            } 
            onChanged();
          } 
        } else if (!other.address.isEmpty()) {
          if (this.addressBuilder.isEmpty()) {
            this.addressBuilder.dispose();
            this.addressBuilder = null;
            this.address = other.address;
            this.bitField0 &= 0xFFFFDFFF;
            this.addressBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddressFieldBuilder() : null;
          } else {
            this.addressBuilder.addAllMessages(other.address);
          } 
        } 
        if (!other.point.isEmpty()) {
          if (this.point.isEmpty()) {
            this.point = other.point;
            this.bitField0 &= 0xFFFFBFFF;
          } else {
            ensurePointIsMutable();
            this.point.addAll(other.point);
          } 
          onChanged();
        } 
        if (other.hasModifiedBy())
          setModifiedBy(other.getModifiedBy()); 
        if (other.hasGuid())
          mergeGuid(other.getGuid()); 
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public ObjWayBuilder mergeGuid(Guid value) {
        if (this.guidBuilder == null) {
          if ((this.bitField0 & 0x10000) == 65536 && this.guid != null && this.guid != Guid.getDefaultInstance()) {
            Guid.GuidBuilder builder = Guid.newBuilder(this.guid);
            builder.mergeGuid(value);
            this.guid = builder.buildPartial();
          } else {
            this.guid = value;
          } 
          onChanged();
        } else {
          this.guidBuilder.mergeFrom(value);
        } 
        this.bitField0 |= 0x10000;
        return this;
      }

      public final ObjWayBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ObjWayBuilder)super.mergeUnknownFields(unknownFields);
      }

      public ObjWayBuilder setCapt(String value) {
        if (value != null) {
          this.bitField0 |= 0x80;
          this.capt = value;
          onChanged();
          return this;
        } 
        throw new NullPointerException();
      }

      public ObjWayBuilder setColor(int value) {
        this.bitField0 |= 0x1000;
        this.color = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setDeleted(boolean value) {
        this.bitField0 |= 0x10;
        this.deleted = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return (ObjWayBuilder)super.setField(field, value);
      }

      public ObjWayBuilder setId(long value) {
        this.bitField0 |= 0x1;
        this.id = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setIdSide(int value) {
        this.bitField0 |= 0x8;
        this.idSide = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setInfo(String value) {
        if (value != null) {
          this.bitField0 |= 0x100;
          this.info = value;
          onChanged();
          return this;
        } 
        throw new NullPointerException();
      }

      public ObjWayBuilder setLayer(long value) {
        this.bitField0 |= 0x800;
        this.layer = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setLock(int value) {
        this.bitField0 |= 0x200;
        this.lock = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setModifiedBy(long value) {
        this.bitField0 |= 0x8000;
        this.modifiedBy = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setName(String value) {
        if (value != null) {
          this.bitField0 |= 0x40;
          this.name = value;
          onChanged();
          return this;
        } 
        throw new NullPointerException();
      }

      public ObjWayBuilder setOwner(long value) {
        this.bitField0 |= 0x4;
        this.owner = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (ObjWayBuilder)super.setRepeatedField(field, index, value);
      }

      public ObjWayBuilder setTime(long value) {
        this.bitField0 |= 0x2;
        this.time = value;
        onChanged();
        return this;
      }

      public final ObjWayBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return (ObjWayBuilder)super.setUnknownFields(unknownFields);
      }

      public ObjWayBuilder setVisible(boolean value) {
        this.bitField0 |= 0x400;
        this.visible = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder setVmode(boolean value) {
        this.bitField0 |= 0x20;
        this.vmode = value;
        onChanged();
        return this;
      }

      public ObjWayBuilder addAllPoint(Iterable<? extends Long> values) {
        ensurePointIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.point);
        onChanged();
        return this;
      }

      public ObjWayBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (ObjWayBuilder)super.addRepeatedField(field, value);
      }

      public ObjWay2 build() {
        ObjWay2 objWay2 = buildPartial();
        if (objWay2.isInitialized())
          return objWay2; 
        throw AbstractMessage.Builder.newUninitializedMessageException(objWay2);
      }

      public ObjWay2 buildPartial() {
        ObjWay2 objWay2 = new ObjWay2(this);
        int j = this.bitField0;
        int i = 0;
        if ((j & 0x1) == 1)
          i = 0x0 | 0x1; 
        objWay2.id = this.id;
        int k = i;
        if ((j & 0x2) == 2)
          k = i | 0x2; 
        objWay2.time = this.time;
        i = k;
        if ((j & 0x4) == 4)
          i = k | 0x4; 
        objWay2.owner = this.owner;
        k = i;
        if ((j & 0x8) == 8)
          k = i | 0x8; 
        objWay2.idSide = this.idSide;
        i = k;
        if ((j & 0x10) == 16)
          i = k | 0x10; 
        objWay2.deleted = this.deleted;
        k = i;
        if ((j & 0x20) == 32)
          k = i | 0x20; 
        objWay2.vmode = this.vmode;
        i = k;
        if ((j & 0x40) == 64)
          i = k | 0x40; 
        objWay2.name = this.name;
        k = i;
        if ((j & 0x80) == 128)
          k = i | 0x80; 
        objWay2.capt = this.capt;
        i = k;
        if ((j & 0x100) == 256)
          i = k | 0x100; 
        objWay2.info = this.info;
        k = i;
        if ((j & 0x200) == 512)
          k = i | 0x200; 
        objWay2.lock = this.lock;
        i = k;
        if ((j & 0x400) == 1024)
          i = k | 0x400; 
        objWay2.visible = this.visible;
        k = i;
        if ((j & 0x800) == 2048)
          k = i | 0x800; 
        objWay2.layer = this.layer;
        i = k;
        if ((j & 0x1000) == 4096)
          i = k | 0x1000; 
        objWay2.color = this.color;
        if (this.addressBuilder == null) {
          if ((this.bitField0 & 0x2000) == 8192) {
            this.address = Collections.unmodifiableList(this.address);
            this.bitField0 &= 0xFFFFDFFF;
          } 
          objWay2.address = this.address;
        } else {
          objWay2.address = this.addressBuilder.build();
        } 
        if ((this.bitField0 & 0x4000) == 16384) {
          this.point = Collections.unmodifiableList(this.point);
          this.bitField0 &= 0xFFFFBFFF;
        } 
        objWay2.point = this.point;
        // Builder bits 0x8000 and 0x10000 map to message bits 0x2000 and 0x4000.
        k = i;
        if ((j & 0x8000) == 32768)
          k = i | 0x2000; 
        objWay2.modifiedBy = this.modifiedBy;
        i = k;
        if ((j & 0x10000) == 65536)
          i = k | 0x4000; 
        if (this.guidBuilder == null) {
          objWay2.guid = this.guid;
        } else {
          objWay2.guid = this.guidBuilder.build();
        } 
        objWay2.bitField0 = i;
        onBuilt();
        return objWay2;
      }

      public ObjWayBuilder resetFields() {
        super.clear();
        this.id = 0L;
        this.bitField0 &= 0xFFFFFFFE;
        this.time = 0L;
        this.bitField0 &= 0xFFFFFFFD;
        this.owner = 0L;
        this.bitField0 &= 0xFFFFFFFB;
        this.idSide = 0;
        this.bitField0 &= 0xFFFFFFF7;
        this.deleted = false;
        this.bitField0 &= 0xFFFFFFEF;
        this.vmode = true;
        this.bitField0 &= 0xFFFFFFDF;
        this.name = "";
        this.bitField0 &= 0xFFFFFFBF;
        this.capt = "";
        this.bitField0 &= 0xFFFFFF7F;
        this.info = "";
        this.bitField0 &= 0xFFFFFEFF;
        this.lock = 0;
        this.bitField0 &= 0xFFFFFDFF;
        this.visible = true;
        this.bitField0 &= 0xFFFFFBFF;
        this.layer = 0L;
        this.bitField0 &= 0xFFFFF7FF;
        this.color = 0;
        this.bitField0 &= 0xFFFFEFFF;
        if (this.addressBuilder == null) {
          this.address = Collections.emptyList();
          this.bitField0 &= 0xFFFFDFFF;
        } else {
          this.addressBuilder.clear();
        } 
        this.point = Collections.emptyList();
        this.bitField0 &= 0xFFFFBFFF;
        this.modifiedBy = 0L;
        this.bitField0 &= 0xFFFF7FFF;
        if (this.guidBuilder == null) {
          this.guid = null;
        } else {
          this.guidBuilder.clear();
        } 
        this.bitField0 &= 0xFFFEFFFF;
        return this;
      }

      public ObjWayBuilder clearField(Descriptors.FieldDescriptor field) {
        return (ObjWayBuilder)super.clearField(field);
      }

      public ObjWayBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (ObjWayBuilder)super.clearOneof(oneof);
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return ObjWayOuter.objWayDescriptor;
      }

      public String getName() {
        Object object = this.name;
        if (object instanceof String)
          return (String)object; 
        ByteString byteString = (ByteString)object;
        String str = byteString.toStringUtf8();
        if (byteString.isValidUtf8())
          this.name = str; 
        return str;
      }

      public ObjWayBuilder clone() {
        return (ObjWayBuilder)super.clone();
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ObjWayOuter.internalFieldAccessorTable.ensureFieldAccessorsInitialized(ObjWay2.class, ObjWayBuilder.class);
      }

      public final boolean isInitialized() {
        for (int index = 0; index < getAddressCount(); index++) {
          if (!getAddress(index).isInitialized())
            return false; 
        } 
        if (hasGuid() && !getGuid().isInitialized())
          return false; 
        return true;
      }

      public Address2 getAddress(int index) {
        return (this.addressBuilder == null) ? this.address.get(index) : this.addressBuilder.getMessage(index);
      }

      public int getAddressCount() {
        return (this.addressBuilder == null) ? this.address.size() : this.addressBuilder.getCount();
      }

      public ObjWayBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergePartialFrom(input, extensionRegistry);
      }

      public String getCapt() {
        Object object = this.capt;
        if (object instanceof String)
          return (String)object; 
        ByteString byteString = (ByteString)object;
        String str = byteString.toStringUtf8();
        if (byteString.isValidUtf8())
          this.capt = str; 
        return str;
      }

      public ObjWay2 getDefaultInstanceForType() {
        return ObjWay2.getDefaultInstance();
      }

      public boolean getDeleted() {
        return this.deleted;
      }

      public GuidProto.Guid getGuid() {
        if (this.guidBuilder == null) {
          GuidProto.Guid guid1 = this.guid;
          Guid guid2 = guid1;
          if (guid1 == null)
            guid2 = Guid.getDefaultInstance(); 
          return guid2;
        } 
        return this.guidBuilder.getMessage();
      }

      public String getInfo() {
        Object object = this.info;
        if (object instanceof String)
          return (String)object; 
        ByteString byteString = (ByteString)object;
        String str = byteString.toStringUtf8();
        if (byteString.isValidUtf8())
          this.info = str; 
        return str;
      }

      public long getLayer() {
        return this.layer;
      }

      public int getLock() {
        return this.lock;
      }

      public boolean getVisible() {
        return this.visible;
      }

      public boolean getVmode() {
        return this.vmode;
      }

      public boolean hasGuid() {
        return ((this.bitField0 & 0x10000) == 65536);
      }

      public ObjWayBuilder mergePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ObjWay2 objWay2 = null;
        try {
          objWay2 = ObjWay2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
          objWay2 = (ObjWay2)invalidProtocolBufferException.getUnfinishedMessage();
          throw invalidProtocolBufferException.unwrapIOException();
        } finally {
          if (objWay2 != null)
            mergeFrom(objWay2); 
        } 
        return this;
      }

      public ObjWayBuilder mergeFromMessage(Message other) {
        if (other instanceof ObjWay2)
          return mergeFrom((ObjWay2)other); 
        super.mergeFrom(other);
        return this;
      }

      public ObjWayBuilder clear() {
        return resetFields();
      }

      public ObjWayBuilder mergeFrom(Message other) {
        return mergeFromMessage(other);
      }

      private ObjWayBuilder() {
        maybeForceBuilderInitialization();
      }

      private ObjWayBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
    }
  }
}
