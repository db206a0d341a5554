package unnamed;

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

public final class ObjLineProto {

    private static final Descriptors.Descriptor objLineDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_objects_pbmodel_ObjLine_fieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {
                "\n\rObjLine.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUI" +
                        "D.proto\"\u0083\u0003\n\u0007ObjLine\u0012\n\n\u0002id\u0018\u0001 \u0001" +
                        "(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n" +
                        "\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018" +
                        "\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(" +
                        "\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012" +
                        "\u000e\n\u0004name\u0018\b \u0001(\t:\u0000\u0012\u000e\n\u0004capt\u0018\t \u0001" +
                        "(\t:\u0000\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\u0000\u0012\u000f\n\u0004lock" +
                        "\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b" +
                        ":\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012\u0010" +
                        "\n\u0005color\u0018' \u0001(\r:\u00010\u0012\u0017\n\benclosed\u0018) \u0001(" +
                        "\b:\u0005false\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.object" +
                        "s.pbmodel.Address\u0012\r\n\u0005point\u0018B \u0003(\u0003\u0012\u0015\n\n" +
                        "modifie",
                "dBy\u0018Z \u0001(\u0003:\u00010\u0012#\n\u0004guid\u0018d \u0001" +
                        "(\u000b2\u0015.objects.pbmodel.GUIDB\u000eB\fObjLineProto"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner descriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ObjLineProto.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{
                        AddressProto.getDescriptor(),
                        GuidProto.getDescriptor()
                },
                descriptorAssigner
        );
        objLineDescriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{
                "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name",
                "Capt", "Info", "Lock", "Visible", "Layer", "Color",
                "Enclosed", "Address", "Point", "ModifiedBy", "Guid"
        };
        internal_static_objects_pbmodel_ObjLine_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                objLineDescriptor,
                fieldNames
        );
        AddressProto.getDescriptor();
        GuidProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class ObjLine2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final ObjLine2 defaultInstance;
        @Deprecated
        public static final Parser<ObjLine2> PARSER;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance = new ObjLine2();
            PARSER = new AbstractParser<ObjLine2>() {
                @Override
                public ObjLine2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ObjLine2(input, extensionRegistry);
                }
            };
        }

        private byte memoizedIsInitialized;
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
        private boolean enclosed;
        private List<AddressProto.Address2> address;
        private List<Long> point;
        private long modifiedBy;
        private GuidProto.Guid guid;
        private int bitField0;

        private ObjLine2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private ObjLine2() {
            memoizedIsInitialized = -1;
            id = 0L;
            time = 0L;
            owner = 0L;
            idSide = 0;
            deleted = false;
            vmode = true;
            name = "";
            capt = "";
            info = "";
            lock = 0;
            visible = true;
            layer = 0L;
            color = 0;
            enclosed = false;
            address = Collections.emptyList();
            point = Collections.emptyList();
            modifiedBy = 0L;
        }

        private ObjLine2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0 |= 1;
                            id = input.readInt64();
                            break;
                        case 16:
                            bitField0 |= 2;
                            time = input.readInt64();
                            break;
                        case 24:
                            bitField0 |= 4;
                            owner = input.readInt64();
                            break;
                        case 32:
                            bitField0 |= 8;
                            idSide = input.readInt32();
                            break;
                        case 40:
                            bitField0 |= 16;
                            deleted = input.readBool();
                            break;
                        case 56:
                            bitField0 |= 32;
                            vmode = input.readBool();
                            break;
                        case 66:
                            ByteString bs = input.readBytes();
                            bitField0 |= 64;
                            name = bs;
                            break;
                        case 74:
                            ByteString bs1 = input.readBytes();
                            bitField0 |= 128;
                            capt = bs1;
                            break;
                        case 82:
                            ByteString bs2 = input.readBytes();
                            bitField0 |= 256;
                            info = bs2;
                            break;
                        case 88:
                            bitField0 |= 512;
                            lock = input.readInt32();
                            break;
                        case 96:
                            bitField0 |= 1024;
                            visible = input.readBool();
                            break;
                        case 104:
                            bitField0 |= 2048;
                            layer = input.readInt64();
                            break;
                        case 312:
                            bitField0 |= 4096;
                            color = input.readUInt32();
                            break;
                        case 328:
                            bitField0 |= 8192;
                            enclosed = input.readBool();
                            break;
                        case 490:
                            if ((mutable_bitField0_ & 16384) != 16384) {
                                address = new ArrayList<>();
                                mutable_bitField0_ |= 16384;
                            }
                            address.add(input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
                            break;
                        case 528:
                            if ((mutable_bitField0_ & 32768) != 32768) {
                                point = new ArrayList<>();
                                mutable_bitField0_ |= 32768;
                            }
                            point.add(input.readInt64());
                            break;
                        case 530:
                            int length = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 32768) != 32768 && input.getBytesUntilLimit() > 0) {
                                point = new ArrayList<>();
                                mutable_bitField0_ |= 32768;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                point.add(input.readInt64());
                            }
                            input.popLimit(length);
                            break;
                        case 720:
                            bitField0 |= 16384;
                            modifiedBy = input.readInt64();
                            break;
                        case 802:
                            GuidProto.Guid.GuidBuilder subBuilder = null;
                            if ((bitField0 & 32768) == 32768) {
                                subBuilder = guid.toBuilder();
                            }
                            guid = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeGuid(guid);
                                guid = subBuilder.buildPartial();
                            }
                            bitField0 |= 32768;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
                throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 16384) == 16384) {
                    address = Collections.unmodifiableList(address);
                }
                if ((mutable_bitField0_ & 32768) == 32768) {
                    point = Collections.unmodifiableList(point);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static ObjLine2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ObjLineProto.getDescriptor().getMessageTypes().get(0);
        }

        public static ObjLineBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static ObjLineBuilder newBuilder(ObjLine2 prototype) {
            return defaultInstance.toBuilder().mergeFromObjLine(prototype);
        }

        public AddressProto.Address2 getAddress(int index) {
            return address.get(index);
        }

        public int getAddressCount() {
            return address.size();
        }

        public List<AddressProto.Address2> getAddressList() {
            return address;
        }

        public String getCapt() {
            Object ref = capt;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                capt = s;
            }
            return s;
        }

        public int getColor() {
            return color;
        }

        @Override
        public ObjLine2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        public boolean getDeleted() {
            return deleted;
        }

        public boolean getEnclosed() {
            return enclosed;
        }

        public GuidProto.Guid getGuid() {
            return guid == null ? GuidProto.Guid.getDefaultInstance() : guid;
        }

        public long getId() {
            return id;
        }

        public int getIdSide() {
            return idSide;
        }

        public String getInfo() {
            Object ref = info;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                info = s;
            }
            return s;
        }

        public long getLayer() {
            return layer;
        }

        public int getLock() {
            return lock;
        }

        public long getModifiedBy() {
            return modifiedBy;
        }

        public long getOwner() {
            return owner;
        }

        public int getPointCount() {
            return point.size();
        }

        public List<Long> getPointList() {
            return point;
        }

        public long getTime() {
            return time;
        }

        public boolean getVisible() {
            return visible;
        }

        public boolean getVmode() {
            return vmode;
        }

        public boolean hasCapt() {
            return (bitField0 & 128) == 128;
        }

        public boolean hasColor() {
            return (bitField0 & 4096) == 4096;
        }

        public boolean hasDeleted() {
            return (bitField0 & 16) == 16;
        }

        public boolean hasEnclosed() {
            return (bitField0 & 8192) == 8192;
        }

        public boolean hasGuid() {
            return (bitField0 & 32768) == 32768;
        }

        public boolean hasId() {
            return (bitField0 & 1) == 1;
        }

        public boolean hasIdSide() {
            return (bitField0 & 8) == 8;
        }

        public boolean hasInfo() {
            return (bitField0 & 256) == 256;
        }

        public boolean hasLayer() {
            return (bitField0 & 2048) == 2048;
        }

        public boolean hasLock() {
            return (bitField0 & 512) == 512;
        }

        public boolean hasModifiedBy() {
            return (bitField0 & 16384) == 16384;
        }

        public boolean hasName() {
            return (bitField0 & 64) == 64;
        }

        public boolean hasOwner() {
            return (bitField0 & 4) == 4;
        }

        public boolean hasTime() {
            return (bitField0 & 2) == 2;
        }

        public boolean hasVisible() {
            return (bitField0 & 1024) == 1024;
        }

        public boolean hasVmode() {
            return (bitField0 & 32) == 32;
        }

        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name = s;
            }
            return s;
        }

        @Override
        public boolean equals(Object param1) {
            if (param1 != this) {
                if (!(param1 instanceof ObjLine2)) {
                    return super.equals(param1);
                } else {
                    ObjLine2 other = (ObjLine2) param1;
                    boolean result = hasId() == other.hasId();
                    if (hasId()) {
                        result = result && getId() == other.getId();
                    }
                    result = result && hasTime() == other.hasTime();
                    if (hasTime()) {
                        result = result && getTime() == other.getTime();
                    }
                    result = result && hasOwner() == other.hasOwner();
                    if (hasOwner()) {
                        result = result && getOwner() == other.getOwner();
                    }
                    result = result && hasIdSide() == other.hasIdSide();
                    if (hasIdSide()) {
                        result = result && getIdSide() == other.getIdSide();
                    }
                    result = result && hasDeleted() == other.hasDeleted();
                    if (hasDeleted()) {
                        result = result && getDeleted() == other.getDeleted();
                    }
                    result = result && hasVmode() == other.hasVmode();
                    if (hasVmode()) {
                        result = result && getVmode() == other.getVmode();
                    }
                    result = result && hasName() == other.hasName();
                    if (hasName()) {
                        result = result && getName().equals(other.getName());
                    }
                    result = result && hasCapt() == other.hasCapt();
                    if (hasCapt()) {
                        result = result && getCapt().equals(other.getCapt());
                    }
                    result = result && hasInfo() == other.hasInfo();
                    if (hasInfo()) {
                        result = result && getInfo().equals(other.getInfo());
                    }
                    result = result && hasLock() == other.hasLock();
                    if (hasLock()) {
                        result = result && getLock() == other.getLock();
                    }
                    result = result && hasVisible() == other.hasVisible();
                    if (hasVisible()) {
                        result = result && getVisible() == other.getVisible();
                    }
                    result = result && hasLayer() == other.hasLayer();
                    if (hasLayer()) {
                        result = result && getLayer() == other.getLayer();
                    }
                    result = result && hasColor() == other.hasColor();
                    if (hasColor()) {
                        result = result && getColor() == other.getColor();
                    }
                    result = result && hasEnclosed() == other.hasEnclosed();
                    if (hasEnclosed()) {
                        result = result && getEnclosed() == other.getEnclosed();
                    }

                    result = result && getAddressList().equals(other.getAddressList()) && getPointList().equals(other.getPointList());
                    result = result && hasModifiedBy() == other.hasModifiedBy();
                    if (hasModifiedBy()) {
                        result = result && getModifiedBy() == other.getModifiedBy();
                    }
                    result = result && hasGuid() == other.hasGuid();
                    if (hasGuid()) {
                        result = result && getGuid().equals(other.getGuid());
                    }
                    result = result && unknownFields.equals(other.unknownFields);
                    return result;
                }
            } else {
                return true;
            }
        }

        @Override
        public Parser<ObjLine2> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0 & 1) == 1) {
                    size += CodedOutputStream.computeInt64Size(1, id);
                }

                if ((bitField0 & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, time);
                }

                if ((bitField0 & 4) == 4) {
                    size += CodedOutputStream.computeInt64Size(3, owner);
                }

                if ((bitField0 & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, idSide);
                }

                if ((bitField0 & 16) == 16) {
                    size += CodedOutputStream.computeBoolSize(5, deleted);
                }

                if ((bitField0 & 32) == 32) {
                    size += CodedOutputStream.computeBoolSize(7, vmode);
                }

                if ((bitField0 & 64) == 64) {
                    size += computeStringSize(8, name);
                }

                if ((bitField0 & 128) == 128) {
                    size += computeStringSize(9, capt);
                }

                if ((bitField0 & 256) == 256) {
                    size += computeStringSize(10, info);
                }

                if ((bitField0 & 512) == 512) {
                    size += CodedOutputStream.computeInt32Size(11, lock);
                }

                if ((bitField0 & 1024) == 1024) {
                    size += CodedOutputStream.computeBoolSize(12, visible);
                }

                if ((bitField0 & 2048) == 2048) {
                    size += CodedOutputStream.computeInt64Size(13, layer);
                }

                if ((bitField0 & 4096) == 4096) {
                    size += CodedOutputStream.computeUInt32Size(39, color);
                }

                if ((bitField0 & 8192) == 8192) {
                    size += CodedOutputStream.computeBoolSize(41, enclosed);
                }

                for (int i = 0; i < address.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(61, address.get(i));
                }

                int dataSize = 0;

                for (int i = 0; i < point.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt64SizeNoTag(point.get(i));
                }

                size += dataSize;
                size += getPointList().size() * 2;
                if ((bitField0 & 16384) == 16384) {
                    size += CodedOutputStream.computeInt64Size(90, modifiedBy);
                }

                if ((bitField0 & 32768) == 32768) {
                    size += CodedOutputStream.computeMessageSize(100, getGuid());
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptorForType().hashCode();
                if (hasId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + Internal.hashLong(getId());
                }

                if (hasTime()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashLong(getTime());
                }

                if (hasOwner()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + Internal.hashLong(getOwner());
                }

                if (hasIdSide()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + getIdSide();
                }

                if (hasDeleted()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.hashBoolean(getDeleted());
                }

                if (hasVmode()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + Internal.hashBoolean(getVmode());
                }

                if (hasName()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + getName().hashCode();
                }

                if (hasCapt()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + getCapt().hashCode();
                }

                if (hasInfo()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + getInfo().hashCode();
                }

                if (hasLock()) {
                    hash = 37 * hash + 11;
                    hash = 53 * hash + getLock();
                }

                if (hasVisible()) {
                    hash = 37 * hash + 12;
                    hash = 53 * hash + Internal.hashBoolean(getVisible());
                }

                if (hasLayer()) {
                    hash = 37 * hash + 13;
                    hash = 53 * hash + Internal.hashLong(getLayer());
                }

                if (hasColor()) {
                    hash = 37 * hash + 39;
                    hash = 53 * hash + getColor();
                }

                if (hasEnclosed()) {
                    hash = 37 * hash + 41;
                    hash = 53 * hash + Internal.hashBoolean(getEnclosed());
                }

                if (getAddressCount() > 0) {
                    hash = 37 * hash + 61;
                    hash = 53 * hash + getAddressList().hashCode();
                }

                if (getPointCount() > 0) {
                    hash = 37 * hash + 66;
                    hash = 53 * hash + getPointList().hashCode();
                }

                if (hasModifiedBy()) {
                    hash = 37 * hash + 90;
                    hash = 53 * hash + Internal.hashLong(getModifiedBy());
                }

                if (hasGuid()) {
                    hash = 37 * hash + 100;
                    hash = 53 * hash + getGuid().hashCode();
                }

                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ObjLineProto.internal_static_objects_pbmodel_ObjLine_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ObjLine2.class, ObjLineBuilder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                for (int i = 0; i < getAddressCount(); ++i) {
                    if (!getAddress(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }

                if (hasGuid() && !getGuid().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                } else {
                    memoizedIsInitialized = 1;
                    return true;
                }
            }
        }

        @Override
        public ObjLineBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ObjLineBuilder newBuilderForType(BuilderParent parent) {
            return new ObjLineBuilder(parent);
        }

        @Override
        public ObjLineBuilder toBuilder() {
            return this == defaultInstance ? new ObjLineBuilder() : new ObjLineBuilder().mergeFromObjLine(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0 & 1) == 1) {
                output.writeInt64(1, id);
            }

            if ((bitField0 & 2) == 2) {
                output.writeInt64(2, time);
            }

            if ((bitField0 & 4) == 4) {
                output.writeInt64(3, owner);
            }

            if ((bitField0 & 8) == 8) {
                output.writeInt32(4, idSide);
            }

            if ((bitField0 & 16) == 16) {
                output.writeBool(5, deleted);
            }

            if ((bitField0 & 32) == 32) {
                output.writeBool(7, vmode);
            }

            if ((bitField0 & 64) == 64) {
                writeString(output, 8, name);
            }

            if ((bitField0 & 128) == 128) {
                writeString(output, 9, capt);
            }

            if ((bitField0 & 256) == 256) {
                writeString(output, 10, info);
            }

            if ((bitField0 & 512) == 512) {
                output.writeInt32(11, lock);
            }

            if ((bitField0 & 1024) == 1024) {
                output.writeBool(12, visible);
            }

            if ((bitField0 & 2048) == 2048) {
                output.writeInt64(13, layer);
            }

            if ((bitField0 & 4096) == 4096) {
                output.writeUInt32(39, color);
            }

            if ((bitField0 & 8192) == 8192) {
                output.writeBool(41, enclosed);
            }

            int i;
            for (i = 0; i < address.size(); ++i) {
                output.writeMessage(61, address.get(i));
            }

            for (i = 0; i < point.size(); ++i) {
                output.writeInt64(66, point.get(i));
            }

            if ((bitField0 & 16384) == 16384) {
                output.writeInt64(90, modifiedBy);
            }

            if ((bitField0 & 32768) == 32768) {
                output.writeMessage(100, getGuid());
            }

            unknownFields.writeTo(output);
        }

        public static final class ObjLineBuilder extends GeneratedMessageV3.Builder<ObjLineBuilder> implements MessageOrBuilder {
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
            private boolean enclosed;
            private List<AddressProto.Address2> address = Collections.emptyList();
            private RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> addressBuilder;
            private List<Long> point = Collections.emptyList();
            private long modifiedBy;
            private GuidProto.Guid guid = null;
            private SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder;

            private void ensureAddressIsMutable() {
                if ((bitField0 & 16384) != 16384) {
                    address = new ArrayList(address);
                    bitField0 |= 16384;
                }
            }

            private void ensurePointIsMutable() {
                if ((bitField0 & 32768) != 32768) {
                    point = new ArrayList(point);
                    bitField0 |= 32768;
                }
            }

            private RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
                if (addressBuilder == null) {
                    addressBuilder = new RepeatedFieldBuilderV3(address, (bitField0 & 16384) == 16384, getParentForChildren(), isClean());
                    address = null;
                }
                return addressBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getAddressFieldBuilder();
                    getGuidFieldBuilder();
                }
            }

            private SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
                if (guidBuilder == null) {
                    guidBuilder = new SingleFieldBuilderV3(getGuid(), getParentForChildren(), isClean());
                    guid = null;
                }
                return guidBuilder;
            }

            public ObjLineBuilder mergeFromMessage(Message other) {
                if (other instanceof ObjLine2) {
                    return this.mergeFromObjLine((ObjLine2) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ObjLineBuilder mergeFromObjLine(ObjLine2 other) {
                if (other == ObjLine2.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.setId(other.getId());
                    }

                    if (other.hasTime()) {
                        this.setTime(other.getTime());
                    }

                    if (other.hasOwner()) {
                        this.setOwner(other.getOwner());
                    }

                    if (other.hasIdSide()) {
                        this.setIdSide(other.getIdSide());
                    }

                    if (other.hasDeleted()) {
                        this.setDeleted(other.getDeleted());
                    }

                    if (other.hasVmode()) {
                        this.setVmode(other.getVmode());
                    }

                    if (other.hasName()) {
                        bitField0 |= 64;
                        name = other.name;
                        onChanged();
                    }

                    if (other.hasCapt()) {
                        bitField0 |= 128;
                        capt = other.capt;
                        onChanged();
                    }

                    if (other.hasInfo()) {
                        bitField0 |= 256;
                        info = other.info;
                        onChanged();
                    }

                    if (other.hasLock()) {
                        this.setLock(other.getLock());
                    }

                    if (other.hasVisible()) {
                        this.setVisible(other.getVisible());
                    }

                    if (other.hasLayer()) {
                        this.setLayer(other.getLayer());
                    }

                    if (other.hasColor()) {
                        this.setColor(other.getColor());
                    }

                    if (other.hasEnclosed()) {
                        this.setEnclosed(other.getEnclosed());
                    }

                    if (addressBuilder == null) {
                        if (!other.address.isEmpty()) {
                            if (address.isEmpty()) {
                                address = other.address;
                                bitField0 &= -16385;
                            } else {
                                this.ensureAddressIsMutable();
                                address.addAll(other.address);
                            }

                            onChanged();
                        }
                    } else if (!other.address.isEmpty()) {
                        if (addressBuilder.isEmpty()) {
                            addressBuilder.dispose();
                            addressBuilder = null;
                            address = other.address;
                            bitField0 &= -16385;
                            addressBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddressFieldBuilder() : null;
                        } else {
                            addressBuilder.addAllMessages(other.address);
                        }
                    }

                    if (!other.point.isEmpty()) {
                        if (point.isEmpty()) {
                            point = other.point;
                            bitField0 &= -32769;
                        } else {
                            ensurePointIsMutable();
                            point.addAll(other.point);
                        }

                        onChanged();
                    }

                    if (other.hasModifiedBy()) {
                        this.setModifiedBy(other.getModifiedBy());
                    }

                    if (other.hasGuid()) {
                        this.mergeGuid(other.getGuid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public ObjLineBuilder mergeGuid(GuidProto.Guid value) {
                if (guidBuilder == null) {
                    if ((bitField0 & 131072) == 131072 && guid != null && guid != GuidProto.Guid.getDefaultInstance()) {
                        guid = GuidProto.Guid.newBuilder(guid).mergeGuid(value).buildPartial();
                    } else {
                        guid = value;
                    }
                    onChanged();
                } else {
                    guidBuilder.mergeFrom(value);
                }

                bitField0 |= 131072;
                return this;
            }

            public final ObjLineBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ObjLineBuilder) super.mergeUnknownFields(unknownFields);
            }

            public ObjLineBuilder setCapt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 128;
                    capt = value;
                    onChanged();
                    return this;
                }
            }

            public ObjLineBuilder setColor(int value) {
                bitField0 |= 4096;
                color = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setDeleted(boolean value) {
                bitField0 |= 16;
                deleted = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setEnclosed(boolean value) {
                bitField0 |= 8192;
                enclosed = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ObjLineBuilder) super.setField(field, value);
            }

            public ObjLineBuilder setId(long value) {
                bitField0 |= 1;
                id = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setIdSide(int value) {
                bitField0 |= 8;
                idSide = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 256;
                    info = value;
                    onChanged();
                    return this;
                }
            }

            public ObjLineBuilder setLayer(long value) {
                bitField0 |= 2048;
                layer = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setLock(int value) {
                bitField0 |= 512;
                lock = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setModifiedBy(long value) {
                bitField0 |= 65536;
                modifiedBy = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 64;
                    name = value;
                    onChanged();
                    return this;
                }
            }

            public ObjLineBuilder setOwner(long value) {
                bitField0 |= 4;
                owner = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ObjLineBuilder) super.setRepeatedField(field, index, value);
            }

            public ObjLineBuilder setTime(long value) {
                bitField0 |= 2;
                time = value;
                onChanged();
                return this;
            }

            public final ObjLineBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (ObjLineBuilder) super.setUnknownFields(unknownFields);
            }

            public ObjLineBuilder setVisible(boolean value) {
                bitField0 |= 1024;
                visible = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder setVmode(boolean value) {
                bitField0 |= 32;
                vmode = value;
                onChanged();
                return this;
            }

            public ObjLineBuilder addAllPoint(Iterable<? extends Long> values) {
                this.ensurePointIsMutable();
                AbstractMessageLite.Builder.addAll(values, point);
                onChanged();
                return this;
            }

            public ObjLineBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ObjLineBuilder) super.addRepeatedField(field, value);
            }

            public ObjLine2 build() {
                ObjLine2 result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ObjLine2 buildPartial() {
                ObjLine2 result = new ObjLine2(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.id = id;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.time = time;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.owner = owner;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.idSide = idSide;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.deleted = deleted;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.vmode = vmode;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.name = name;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.capt = capt;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.info = info;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.lock = lock;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }

                result.visible = visible;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }

                result.layer = layer;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }

                result.color = color;
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }

                result.enclosed = enclosed;
                if (addressBuilder == null) {
                    if ((bitField0 & 16384) == 16384) {
                        address = Collections.unmodifiableList(address);
                        bitField0 &= -16385;
                    }

                    result.address = address;
                } else {
                    result.address = addressBuilder.build();
                }

                if ((bitField0 & 32768) == 32768) {
                    point = Collections.unmodifiableList(point);
                    bitField0 &= -32769;
                }

                result.point = point;
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 16384;
                }

                result.modifiedBy = modifiedBy;
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 32768;
                }

                if (guidBuilder == null) {
                    result.guid = guid;
                } else {
                    result.guid = guidBuilder.build();
                }

                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            public ObjLineBuilder clearAll() {
                super.clear();
                id = 0L;
                bitField0 &= 0xFFFFFFFE;
                time = 0L;
                bitField0 &= 0xFFFFFFFD;
                owner = 0L;
                bitField0 &= 0xFFFFFFFB;
                idSide = 0;
                bitField0 &= 0xFFFFFFF7;
                deleted = false;
                bitField0 &= 0xFFFFFFEF;
                vmode = true;
                bitField0 &= 0xFFFFFFDF;
                name = "";
                bitField0 &= 0xFFFFFFBF;
                capt = "";
                bitField0 &= 0xFFFFFF7F;
                info = "";
                bitField0 &= 0xFFFFFEFF;
                lock = 0;
                bitField0 &= 0xFFFFFDFF;
                visible = true;
                bitField0 &= 0xFFFFFBFF;
                layer = 0L;
                bitField0 &= 0xFFFFF7FF;
                color = 0;
                bitField0 &= 0xFFFFEFFF;
                enclosed = false;
                bitField0 &= 0xFFFFDFFF;
                if (addressBuilder == null) {
                    address = Collections.emptyList();
                    bitField0 &= 0xFFFFBFFF;
                } else {
                    addressBuilder.clear();
                }

                point = Collections.emptyList();
                bitField0 &= 0xFFFF7FFF;
                modifiedBy = 0L;
                bitField0 &= 0xFFFEFFFF;
                if (guidBuilder == null) {
                    guid = null;
                } else {
                    guidBuilder.clear();
                }

                bitField0 &= 0xFFFDFFFF;
                return this;
            }

            public ObjLineBuilder clearField(Descriptors.FieldDescriptor field) {
                return (ObjLineBuilder) super.clearField(field);
            }

            public ObjLineBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ObjLineBuilder) super.clearOneof(oneof);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ObjLineProto.objLineDescriptor;
            }

            public String getName() {
                Object ref = name;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ObjLineBuilder clone() {
                return (ObjLineBuilder) super.clone();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ObjLineProto.internal_static_objects_pbmodel_ObjLine_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ObjLine2.class, ObjLineBuilder.class);
            }

            public final boolean isInitialized() {
                for (int i = 0; i < getAddressCount(); ++i) {
                    if (!getAddress(i).isInitialized()) {
                        return false;
                    }
                }

                return !hasGuid() || getGuid().isInitialized();
            }

            public AddressProto.Address2 getAddress(int index) {
                return addressBuilder == null ? address.get(index) : addressBuilder.getMessage(index);
            }

            public int getAddressCount() {
                return addressBuilder == null ? address.size() : addressBuilder.getCount();
            }

            public ObjLineBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            public String getCapt() {
                Object ref = capt;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        capt = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ObjLine2 getDefaultInstanceForType() {
                return ObjLine2.getDefaultInstance();
            }

            public boolean getDeleted() {
                return deleted;
            }

            public boolean getEnclosed() {
                return enclosed;
            }

            public GuidProto.Guid getGuid() {
                if (guidBuilder == null) {
                    return guid == null ? GuidProto.Guid.getDefaultInstance() : guid;
                } else {
                    return guidBuilder.getMessage();
                }
            }

            public String getInfo() {
                Object ref = info;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        info = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public long getLayer() {
                return layer;
            }

            public int getLock() {
                return lock;
            }

            public boolean getVisible() {
                return visible;
            }

            public boolean getVmode() {
                return vmode;
            }

            public boolean hasGuid() {
                return (bitField0 & 131072) == 131072;
            }

            public ObjLineBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                ObjLine2 parsedMessage = null;
                try {
                    parsedMessage = (ObjLine2) ObjLine2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException ex) {
                    parsedMessage = (ObjLine2) ex.getUnfinishedMessage();
                    throw sneakyThrow(ex.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromObjLine(parsedMessage);
                    }
                }
                return this;
            }

            public ObjLineBuilder clear() {
                clearAll();
                return this;
            }

            public ObjLineBuilder mergeFrom(Message other) {
                return this.mergeFromMessage(other);
            }

            private ObjLineBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private ObjLineBuilder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
