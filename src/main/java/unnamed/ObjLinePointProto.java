package unnamed;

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

public final class ObjLinePointProto {
    private static final Descriptors.Descriptor objLinePointDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0012ObjLinePoint.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\u001a\fPointD.proto\"Ã\u0003\n\fObjLinePoint\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u000e\n\u0004name\u0018\b \u0001(\t:\u0000\u0012\u000e\n\u0004capt\u0018\t \u0001(\t:\u0000\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\u0000\u0012\u000f\n\u0004lock\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012$\n\u0003pos\u0018\u000e \u0001(\u000b2\u0017.objects.pbmodel.PointD\u0012\u0010\n\u0005angle\u0018\u000f \u0001(\u0001:\u00010\u0012\u000b\n\u0003alt\u0018\u0010 \u0001(\u0001\u0012\u000f\n\u0004type\u0018* \u0001(\u0005:\u00010\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\u001d\n\u000ehasAttachments\u0018Y \u0001(\b:\u0005false\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012#\n\u0004guid\u0018d \u0001(\u000b2\u0015.objects.pbmodel.GUIDB\u0013B\u0011ObjLinePointProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ObjLinePointProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{AddressProto.getDescriptor(), GuidProto.getDescriptor(), PointDOuterClass.getDescriptor()}, assigner);
        objLinePointDescriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(objLinePointDescriptor, new String[]{"Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Type", "Address", "HasAttachments", "ModifiedBy", "Guid"});
        AddressProto.getDescriptor();
        GuidProto.getDescriptor();
        PointDOuterClass.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class ObjLinePoint2 extends GeneratedMessageV3 implements MessageOrBuilder {
        @Deprecated
        public static final Parser<ObjLinePoint2> PARSER = new AbstractParser<ObjLinePoint2>() {
            @Override
            public ObjLinePoint2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ObjLinePoint2(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private static final ObjLinePoint2 defaultInstance = new ObjLinePoint2();
        private double alt_1;
        private byte memoizedIsInitialized = -1;
        private long id_1;
        private long time_1;
        private long owner_1;
        private int idSide_1;
        private boolean deleted_1;
        private boolean vmode_1;
        private volatile Object name_1;
        private volatile Object capt_1;
        private volatile Object info_1;
        private int lock_1;
        private boolean visible_1;
        private long layer_1;
        private PointDOuterClass.PointD pos_1;
        private double angle_1;
        private int type_1;
        private List<AddressProto.Address2> address_1;
        private boolean hasAttachments_1;
        private long modifiedBy_1;
        private GuidProto.Guid guid_1;
        private int bits0_1;

        private ObjLinePoint2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ObjLinePoint2() {
            this.id_1 = 0;
            this.time_1 = 0;
            this.owner_1 = 0;
            this.idSide_1 = 0;
            this.deleted_1 = false;
            this.vmode_1 = true;
            this.name_1 = "";
            this.capt_1 = "";
            this.info_1 = "";
            this.lock_1 = 0;
            this.visible_1 = true;
            this.layer_1 = 0;
            this.angle_1 = 0;
            this.alt_1 = 0;
            this.type_1 = 0;
            this.address_1 = Collections.emptyList();
            this.hasAttachments_1 = false;
            this.modifiedBy_1 = 0;
        }

        private ObjLinePoint2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bits0_1 |= 1;
                                this.id_1 = input.readInt64();
                                break;
                            case 16:
                                this.bits0_1 |= 2;
                                this.time_1 = input.readInt64();
                                break;
                            case 24:
                                this.bits0_1 |= 4;
                                this.owner_1 = input.readInt64();
                                break;
                            case 32:
                                this.bits0_1 |= 8;
                                this.idSide_1 = input.readInt32();
                                break;
                            case 40:
                                this.bits0_1 |= 16;
                                this.deleted_1 = input.readBool();
                                break;
                            case 56:
                                this.bits0_1 |= 32;
                                this.vmode_1 = input.readBool();
                                break;
                            case 66:
                                ByteString bs = input.readBytes();
                                this.bits0_1 |= 64;
                                this.name_1 = bs;
                                break;
                            case 74:
                                ByteString bs2 = input.readBytes();
                                this.bits0_1 |= 128;
                                this.capt_1 = bs2;
                                break;
                            case 82:
                                ByteString bs3 = input.readBytes();
                                this.bits0_1 |= 256;
                                this.info_1 = bs3;
                                break;
                            case 88:
                                this.bits0_1 |= 512;
                                this.lock_1 = input.readInt32();
                                break;
                            case 96:
                                this.bits0_1 |= 1024;
                                this.visible_1 = input.readBool();
                                break;
                            case 104:
                                this.bits0_1 |= 2048;
                                this.layer_1 = input.readInt64();
                                break;
                            case 114:
                                PointDOuterClass.PointD.PointDBuilder subBuilder = null;
                                if ((this.bits0_1 & 4096) == 4096) {
                                    subBuilder = this.pos_1.toBuilder();
                                }
                                this.pos_1 = input.readMessage(PointDOuterClass.PointD.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromPointD(this.pos_1);
                                    this.pos_1 = subBuilder.buildPartial();
                                }
                                this.bits0_1 |= 4096;
                                break;
                            case 121:
                                this.bits0_1 |= 8192;
                                this.angle_1 = input.readDouble();
                                break;
                            case 129:
                                this.bits0_1 |= 16384;
                                this.alt_1 = input.readDouble();
                                break;
                            case 336:
                                this.bits0_1 |= 32768;
                                this.type_1 = input.readInt32();
                                break;
                            case 490:
                                if ((mutable_bitField0_ & 65536) != 65536) {
                                    this.address_1 = new ArrayList<>();
                                    mutable_bitField0_ |= 65536;
                                }
                                this.address_1.add(input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
                                break;
                            case 712:
                                this.bits0_1 |= 65536;
                                this.hasAttachments_1 = input.readBool();
                                break;
                            case 720:
                                this.bits0_1 |= 131072;
                                this.modifiedBy_1 = input.readInt64();
                                break;
                            case 802:
                                GuidProto.Guid.GuidBuilder subBuilder2 = null;
                                if ((this.bits0_1 & 262144) == 262144) {
                                    subBuilder2 = this.guid_1.toBuilder();
                                }
                                this.guid_1 = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeGuid(this.guid_1);
                                    this.guid_1 = subBuilder2.buildPartial();
                                }
                                this.bits0_1 |= 262144;
                                break;
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 65536) == 65536) {
                        this.address_1 = Collections.unmodifiableList(this.address_1);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 65536) == 65536) {
                this.address_1 = Collections.unmodifiableList(this.address_1);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static ObjLinePoint2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ObjLinePointProto.getDescriptor().getMessageTypes().get(0);
        }

        public static Builder newBuilder() {
            return getDefaultInstance().toBuilder();
        }

        public static Builder newBuilder(ObjLinePoint2 prototype) {
            return getDefaultInstance().toBuilder().mergeObjLinePoint(prototype);
        }

        public boolean hasId() {
            return (this.bits0_1 & 1) == 1;
        }

        public long getId() {
            return this.id_1;
        }

        public boolean hasTime() {
            return (this.bits0_1 & 2) == 2;
        }

        public long getTime() {
            return this.time_1;
        }

        public boolean hasOwner() {
            return (this.bits0_1 & 4) == 4;
        }

        public long getOwner() {
            return this.owner_1;
        }

        public boolean hasIdSide() {
            return (this.bits0_1 & 8) == 8;
        }

        public int getIdSide() {
            return this.idSide_1;
        }

        public boolean hasDeleted() {
            return (this.bits0_1 & 16) == 16;
        }

        public boolean getDeleted() {
            return this.deleted_1;
        }

        public boolean hasVmode() {
            return (this.bits0_1 & 32) == 32;
        }

        public boolean getVmode() {
            return this.vmode_1;
        }

        public boolean hasName() {
            return (this.bits0_1 & 64) == 64;
        }

        public String getName() {
            Object ref = this.name_1;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name_1 = s;
            }
            return s;
        }

        public boolean hasCapt() {
            return (this.bits0_1 & 128) == 128;
        }

        public String getCapt() {
            Object ref = this.capt_1;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.capt_1 = s;
            }
            return s;
        }

        public boolean hasInfo() {
            return (this.bits0_1 & 256) == 256;
        }

        public String getInfo() {
            Object ref = this.info_1;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.info_1 = s;
            }
            return s;
        }

        public boolean hasLock() {
            return (this.bits0_1 & 512) == 512;
        }

        public int getLock() {
            return this.lock_1;
        }

        public boolean hasVisible() {
            return (this.bits0_1 & 1024) == 1024;
        }

        public boolean getVisible() {
            return this.visible_1;
        }

        public boolean hasLayer() {
            return (this.bits0_1 & 2048) == 2048;
        }

        public long getLayer() {
            return this.layer_1;
        }

        public boolean hasPos() {
            return (this.bits0_1 & 4096) == 4096;
        }

        public PointDOuterClass.PointD getPos() {
            return this.pos_1 == null ? PointDOuterClass.PointD.getDefaultInstance() : this.pos_1;
        }

        public boolean hasAngle() {
            return (this.bits0_1 & 8192) == 8192;
        }

        public double getAngle() {
            return this.angle_1;
        }

        public boolean hasAlt() {
            return (this.bits0_1 & 16384) == 16384;
        }

        public double getAlt() {
            return this.alt_1;
        }

        public boolean hasType() {
            return (this.bits0_1 & 32768) == 32768;
        }

        public int getType() {
            return this.type_1;
        }

        public List<AddressProto.Address2> getAddressList() {
            return this.address_1;
        }

        public int getAddressCount() {
            return this.address_1.size();
        }

        public AddressProto.Address2 getAddress(int index) {
            return this.address_1.get(index);
        }

        public boolean hasHasAttachments() {
            return (this.bits0_1 & 65536) == 65536;
        }

        public boolean getHasAttachments() {
            return this.hasAttachments_1;
        }

        public boolean hasModifiedBy() {
            return (this.bits0_1 & 131072) == 131072;
        }

        public long getModifiedBy() {
            return this.modifiedBy_1;
        }

        public boolean hasGuid() {
            return (this.bits0_1 & 262144) == 262144;
        }

        public GuidProto.Guid getGuid() {
            return this.guid_1 == null ? GuidProto.Guid.getDefaultInstance() : this.guid_1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ObjLinePointProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjLinePoint2.class, Builder.class);
        }

        @Override
        public ObjLinePoint2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ObjLinePoint2> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            for (int i = 0; i < getAddressCount(); i++) {
                if (!getAddress(i).isInitialized()) {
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bits0_1 & 1) == 1) {
                output.writeInt64(1, this.id_1);
            }
            if ((this.bits0_1 & 2) == 2) {
                output.writeInt64(2, this.time_1);
            }
            if ((this.bits0_1 & 4) == 4) {
                output.writeInt64(3, this.owner_1);
            }
            if ((this.bits0_1 & 8) == 8) {
                output.writeInt32(4, this.idSide_1);
            }
            if ((this.bits0_1 & 16) == 16) {
                output.writeBool(5, this.deleted_1);
            }
            if ((this.bits0_1 & 32) == 32) {
                output.writeBool(7, this.vmode_1);
            }
            if ((this.bits0_1 & 64) == 64) {
                GeneratedMessageV3.writeString(output, 8, this.name_1);
            }
            if ((this.bits0_1 & 128) == 128) {
                GeneratedMessageV3.writeString(output, 9, this.capt_1);
            }
            if ((this.bits0_1 & 256) == 256) {
                GeneratedMessageV3.writeString(output, 10, this.info_1);
            }
            if ((this.bits0_1 & 512) == 512) {
                output.writeInt32(11, this.lock_1);
            }
            if ((this.bits0_1 & 1024) == 1024) {
                output.writeBool(12, this.visible_1);
            }
            if ((this.bits0_1 & 2048) == 2048) {
                output.writeInt64(13, this.layer_1);
            }
            if ((this.bits0_1 & 4096) == 4096) {
                output.writeMessage(14, getPos());
            }
            if ((this.bits0_1 & 8192) == 8192) {
                output.writeDouble(15, this.angle_1);
            }
            if ((this.bits0_1 & 16384) == 16384) {
                output.writeDouble(16, this.alt_1);
            }
            if ((this.bits0_1 & 32768) == 32768) {
                output.writeInt32(42, this.type_1);
            }
            for (int i = 0; i < this.address_1.size(); i++) {
                output.writeMessage(61, this.address_1.get(i));
            }
            if ((this.bits0_1 & 65536) == 65536) {
                output.writeBool(89, this.hasAttachments_1);
            }
            if ((this.bits0_1 & 131072) == 131072) {
                output.writeInt64(90, this.modifiedBy_1);
            }
            if ((this.bits0_1 & 262144) == 262144) {
                output.writeMessage(100, getGuid());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bits0_1 & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.id_1);
            }
            if ((this.bits0_1 & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(2, this.time_1);
            }
            if ((this.bits0_1 & 4) == 4) {
                size2 += CodedOutputStream.computeInt64Size(3, this.owner_1);
            }
            if ((this.bits0_1 & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(4, this.idSide_1);
            }
            if ((this.bits0_1 & 16) == 16) {
                size2 += CodedOutputStream.computeBoolSize(5, this.deleted_1);
            }
            if ((this.bits0_1 & 32) == 32) {
                size2 += CodedOutputStream.computeBoolSize(7, this.vmode_1);
            }
            if ((this.bits0_1 & 64) == 64) {
                size2 += GeneratedMessageV3.computeStringSize(8, this.name_1);
            }
            if ((this.bits0_1 & 128) == 128) {
                size2 += GeneratedMessageV3.computeStringSize(9, this.capt_1);
            }
            if ((this.bits0_1 & 256) == 256) {
                size2 += GeneratedMessageV3.computeStringSize(10, this.info_1);
            }
            if ((this.bits0_1 & 512) == 512) {
                size2 += CodedOutputStream.computeInt32Size(11, this.lock_1);
            }
            if ((this.bits0_1 & 1024) == 1024) {
                size2 += CodedOutputStream.computeBoolSize(12, this.visible_1);
            }
            if ((this.bits0_1 & 2048) == 2048) {
                size2 += CodedOutputStream.computeInt64Size(13, this.layer_1);
            }
            if ((this.bits0_1 & 4096) == 4096) {
                size2 += CodedOutputStream.computeMessageSize(14, getPos());
            }
            if ((this.bits0_1 & 8192) == 8192) {
                size2 += CodedOutputStream.computeDoubleSize(15, this.angle_1);
            }
            if ((this.bits0_1 & 16384) == 16384) {
                size2 += CodedOutputStream.computeDoubleSize(16, this.alt_1);
            }
            if ((this.bits0_1 & 32768) == 32768) {
                size2 += CodedOutputStream.computeInt32Size(42, this.type_1);
            }
            for (int i = 0; i < this.address_1.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(61, this.address_1.get(i));
            }
            if ((this.bits0_1 & 65536) == 65536) {
                size2 += CodedOutputStream.computeBoolSize(89, this.hasAttachments_1);
            }
            if ((this.bits0_1 & 131072) == 131072) {
                size2 += CodedOutputStream.computeInt64Size(90, this.modifiedBy_1);
            }
            if ((this.bits0_1 & 262144) == 262144) {
                size2 += CodedOutputStream.computeMessageSize(100, getGuid());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ObjLinePoint2)) {
                return super.equals(obj);
            }
            ObjLinePoint2 other = (ObjLinePoint2) obj;
            boolean result = true;
            boolean result2 = result && hasId() == other.hasId();
            if (hasId()) {
                result2 = result2 && getId() == other.getId();
            }
            boolean result3 = result2 && hasTime() == other.hasTime();
            if (hasTime()) {
                result3 = result3 && getTime() == other.getTime();
            }
            boolean result4 = result3 && hasOwner() == other.hasOwner();
            if (hasOwner()) {
                result4 = result4 && getOwner() == other.getOwner();
            }
            boolean result5 = result4 && hasIdSide() == other.hasIdSide();
            if (hasIdSide()) {
                result5 = result5 && getIdSide() == other.getIdSide();
            }
            boolean result6 = result5 && hasDeleted() == other.hasDeleted();
            if (hasDeleted()) {
                result6 = result6 && getDeleted() == other.getDeleted();
            }
            boolean result7 = result6 && hasVmode() == other.hasVmode();
            if (hasVmode()) {
                result7 = result7 && getVmode() == other.getVmode();
            }
            boolean result8 = result7 && hasName() == other.hasName();
            if (hasName()) {
                result8 = result8 && getName().equals(other.getName());
            }
            boolean result9 = result8 && hasCapt() == other.hasCapt();
            if (hasCapt()) {
                result9 = result9 && getCapt().equals(other.getCapt());
            }
            boolean result10 = result9 && hasInfo() == other.hasInfo();
            if (hasInfo()) {
                result10 = result10 && getInfo().equals(other.getInfo());
            }
            boolean result11 = result10 && hasLock() == other.hasLock();
            if (hasLock()) {
                result11 = result11 && getLock() == other.getLock();
            }
            boolean result12 = result11 && hasVisible() == other.hasVisible();
            if (hasVisible()) {
                result12 = result12 && getVisible() == other.getVisible();
            }
            boolean result13 = result12 && hasLayer() == other.hasLayer();
            if (hasLayer()) {
                result13 = result13 && getLayer() == other.getLayer();
            }
            boolean result14 = result13 && hasPos() == other.hasPos();
            if (hasPos()) {
                result14 = result14 && getPos().equals(other.getPos());
            }
            boolean result15 = result14 && hasAngle() == other.hasAngle();
            if (hasAngle()) {
                result15 = result15 && Double.doubleToLongBits(getAngle()) == Double.doubleToLongBits(other.getAngle());
            }
            boolean result16 = result15 && hasAlt() == other.hasAlt();
            if (hasAlt()) {
                result16 = result16 && Double.doubleToLongBits(getAlt()) == Double.doubleToLongBits(other.getAlt());
            }
            boolean result17 = result16 && hasType() == other.hasType();
            if (hasType()) {
                result17 = result17 && getType() == other.getType();
            }
            boolean result18 = result17 && getAddressList().equals(other.getAddressList());
            boolean result19 = result18 && hasHasAttachments() == other.hasHasAttachments();
            if (hasHasAttachments()) {
                result19 = result19 && getHasAttachments() == other.getHasAttachments();
            }
            boolean result20 = result19 && hasModifiedBy() == other.hasModifiedBy();
            if (hasModifiedBy()) {
                result20 = result20 && getModifiedBy() == other.getModifiedBy();
            }
            boolean result21 = result20 && hasGuid() == other.hasGuid();
            if (hasGuid()) {
                result21 = result21 && getGuid().equals(other.getGuid());
            }
            return result21 && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + getDescriptorForType().hashCode();
            if (hasId()) {
                hash2 = (((hash2 * 37) + 1) * 53) + Internal.hashLong(getId());
            }
            if (hasTime()) {
                hash2 = (((hash2 * 37) + 2) * 53) + Internal.hashLong(getTime());
            }
            if (hasOwner()) {
                hash2 = (((hash2 * 37) + 3) * 53) + Internal.hashLong(getOwner());
            }
            if (hasIdSide()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getIdSide();
            }
            if (hasDeleted()) {
                hash2 = (((hash2 * 37) + 5) * 53) + Internal.hashBoolean(getDeleted());
            }
            if (hasVmode()) {
                hash2 = (((hash2 * 37) + 7) * 53) + Internal.hashBoolean(getVmode());
            }
            if (hasName()) {
                hash2 = (((hash2 * 37) + 8) * 53) + getName().hashCode();
            }
            if (hasCapt()) {
                hash2 = (((hash2 * 37) + 9) * 53) + getCapt().hashCode();
            }
            if (hasInfo()) {
                hash2 = (((hash2 * 37) + 10) * 53) + getInfo().hashCode();
            }
            if (hasLock()) {
                hash2 = (((hash2 * 37) + 11) * 53) + getLock();
            }
            if (hasVisible()) {
                hash2 = (((hash2 * 37) + 12) * 53) + Internal.hashBoolean(getVisible());
            }
            if (hasLayer()) {
                hash2 = (((hash2 * 37) + 13) * 53) + Internal.hashLong(getLayer());
            }
            if (hasPos()) {
                hash2 = (((hash2 * 37) + 14) * 53) + getPos().hashCode();
            }
            if (hasAngle()) {
                hash2 = (((hash2 * 37) + 15) * 53) + Internal.hashLong(Double.doubleToLongBits(getAngle()));
            }
            if (hasAlt()) {
                hash2 = (((hash2 * 37) + 16) * 53) + Internal.hashLong(Double.doubleToLongBits(getAlt()));
            }
            if (hasType()) {
                hash2 = (((hash2 * 37) + 42) * 53) + getType();
            }
            if (getAddressCount() > 0) {
                hash2 = (((hash2 * 37) + 61) * 53) + getAddressList().hashCode();
            }
            if (hasHasAttachments()) {
                hash2 = (((hash2 * 37) + 89) * 53) + Internal.hashBoolean(getHasAttachments());
            }
            if (hasModifiedBy()) {
                hash2 = (((hash2 * 37) + 90) * 53) + Internal.hashLong(getModifiedBy());
            }
            if (hasGuid()) {
                hash2 = (((hash2 * 37) + 100) * 53) + getGuid().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            if (this == defaultInstance) {
                return new Builder();
            }
            return new Builder().mergeObjLinePoint(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bits0;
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
            private SingleFieldBuilderV3<PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> posBuilder_;
            private PointDOuterClass.PointD pos = null;
            private double angle;
            private double alt;
            private int type;
            private List<AddressProto.Address2> address = Collections.emptyList();
            private RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> addressBuilder_;
            private boolean hasAttachments;
            private long modifiedBy;
            private GuidProto.Guid guid = null;
            private SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPosFieldBuilder();
                    getAddressFieldBuilder();
                    getGuidFieldBuilder();
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ObjLinePointProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjLinePoint2.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.id = 0;
                this.bits0 &= -2;
                this.time = 0;
                this.bits0 &= -3;
                this.owner = 0;
                this.bits0 &= -5;
                this.idSide = 0;
                this.bits0 &= -9;
                this.deleted = false;
                this.bits0 &= -17;
                this.vmode = true;
                this.bits0 &= -33;
                this.name = "";
                this.bits0 &= -65;
                this.capt = "";
                this.bits0 &= -129;
                this.info = "";
                this.bits0 &= -257;
                this.lock = 0;
                this.bits0 &= -513;
                this.visible = true;
                this.bits0 &= -1025;
                this.layer = 0;
                this.bits0 &= -2049;
                if (this.posBuilder_ == null) {
                    this.pos = null;
                } else {
                    this.posBuilder_.clear();
                }
                this.bits0 &= -4097;
                this.angle = 0.0d;
                this.bits0 &= -8193;
                this.alt = 0.0d;
                this.bits0 &= -16385;
                this.type = 0;
                this.bits0 &= -32769;
                if (this.addressBuilder_ == null) {
                    this.address = Collections.emptyList();
                    this.bits0 &= -65537;
                } else {
                    this.addressBuilder_.clear();
                }
                this.hasAttachments = false;
                this.bits0 &= -131073;
                this.modifiedBy = 0;
                this.bits0 &= -262145;
                if (this.guidBuilder_ == null) {
                    this.guid = null;
                } else {
                    this.guidBuilder_.clear();
                }
                this.bits0 &= -524289;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ObjLinePointProto.objLinePointDescriptor;
            }

            @Override
            public ObjLinePoint2 getDefaultInstanceForType() {
                return ObjLinePoint2.getDefaultInstance();
            }

            @Override
            public ObjLinePoint2 build() {
                ObjLinePoint2 result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ObjLinePoint2 buildPartial() {
                ObjLinePoint2 result = new ObjLinePoint2(this);
                int from_bitField0_ = this.bits0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.id_1 = this.id;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.time_1 = this.time;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.owner_1 = this.owner;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.idSide_1 = this.idSide;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.deleted_1 = this.deleted;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.vmode_1 = this.vmode;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.name_1 = this.name;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.capt_1 = this.capt;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.info_1 = this.info;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.lock_1 = this.lock;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.visible_1 = this.visible;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.layer_1 = this.layer;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }
                if (this.posBuilder_ == null) {
                    result.pos_1 = this.pos;
                } else {
                    result.pos_1 = this.posBuilder_.build();
                }
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }
                result.angle_1 = this.angle;
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }
                result.alt_1 = this.alt;
                if ((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 32768;
                }
                result.type_1 = this.type;
                if (this.addressBuilder_ == null) {
                    if ((this.bits0 & 65536) == 65536) {
                        this.address = Collections.unmodifiableList(this.address);
                        this.bits0 &= -65537;
                    }
                    result.address_1 = this.address;
                } else {
                    result.address_1 = this.addressBuilder_.build();
                }
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 65536;
                }
                result.hasAttachments_1 = this.hasAttachments;
                if ((from_bitField0_ & 262144) == 262144) {
                    to_bitField0_ |= 131072;
                }
                result.modifiedBy_1 = this.modifiedBy;
                if ((from_bitField0_ & 524288) == 524288) {
                    to_bitField0_ |= 262144;
                }
                if (this.guidBuilder_ == null) {
                    result.guid_1 = this.guid;
                } else {
                    result.guid_1 = this.guidBuilder_.build();
                }
                result.bits0_1 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ObjLinePoint2) {
                    return mergeObjLinePoint((ObjLinePoint2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeObjLinePoint(ObjLinePoint2 other) {
                if (other == ObjLinePoint2.getDefaultInstance()) {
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
                    this.bits0 |= 64;
                    this.name = other.name_1;
                    onChanged();
                }
                if (other.hasCapt()) {
                    this.bits0 |= 128;
                    this.capt = other.capt_1;
                    onChanged();
                }
                if (other.hasInfo()) {
                    this.bits0 |= 256;
                    this.info = other.info_1;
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
                if (other.hasPos()) {
                    mergePos(other.getPos());
                }
                if (other.hasAngle()) {
                    setAngle(other.getAngle());
                }
                if (other.hasAlt()) {
                    setAlt(other.getAlt());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (this.addressBuilder_ == null) {
                    if (!other.address_1.isEmpty()) {
                        if (this.address.isEmpty()) {
                            this.address = other.address_1;
                            this.bits0 &= -65537;
                        } else {
                            ensureAddressIsMutable();
                            this.address.addAll(other.address_1);
                        }
                        onChanged();
                    }
                } else if (!other.address_1.isEmpty()) {
                    if (this.addressBuilder_.isEmpty()) {
                        this.addressBuilder_.dispose();
                        this.addressBuilder_ = null;
                        this.address = other.address_1;
                        this.bits0 &= -65537;
                        this.addressBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddressFieldBuilder() : null;
                    } else {
                        this.addressBuilder_.addAllMessages(other.address_1);
                    }
                }
                if (other.hasHasAttachments()) {
                    setHasAttachments(other.getHasAttachments());
                }
                if (other.hasModifiedBy()) {
                    setModifiedBy(other.getModifiedBy());
                }
                if (other.hasGuid()) {
                    mergeGuid(other.getGuid());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getAddressCount(); i++) {
                    if (!getAddress(i).isInitialized()) {
                        return false;
                    }
                }
                if (!hasGuid() || getGuid().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ObjLinePoint2 parsedMessage = null;
                ObjLinePoint2 parsedMessage2;
                try {
                    try {
                        parsedMessage2 = ObjLinePoint2.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ObjLinePoint2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeObjLinePoint(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeObjLinePoint(parsedMessage2);
                }
                return this;
            }

            public Builder setId(long value) {
                this.bits0 |= 1;
                this.id = value;
                onChanged();
                return this;
            }

            public Builder setTime(long value) {
                this.bits0 |= 2;
                this.time = value;
                onChanged();
                return this;
            }

            public Builder setOwner(long value) {
                this.bits0 |= 4;
                this.owner = value;
                onChanged();
                return this;
            }

            public Builder setIdSide(int value) {
                this.bits0 |= 8;
                this.idSide = value;
                onChanged();
                return this;
            }

            public boolean getDeleted() {
                return this.deleted;
            }

            public Builder setDeleted(boolean value) {
                this.bits0 |= 16;
                this.deleted = value;
                onChanged();
                return this;
            }

            public boolean getVmode() {
                return this.vmode;
            }

            public Builder setVmode(boolean value) {
                this.bits0 |= 32;
                this.vmode = value;
                onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.name = s;
                }
                return s;
            }

            public Builder setName(String value) {
                if (value != null) {
                    this.bits0 |= 64;
                    this.name = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getCapt() {
                Object ref = this.capt;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.capt = s;
                }
                return s;
            }

            public Builder setCapt(String value) {
                if (value != null) {
                    this.bits0 |= 128;
                    this.capt = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getInfo() {
                Object ref = this.info;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.info = s;
                }
                return s;
            }

            public Builder setInfo(String value) {
                if (value != null) {
                    this.bits0 |= 256;
                    this.info = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getLock() {
                return this.lock;
            }

            public Builder setLock(int value) {
                this.bits0 |= 512;
                this.lock = value;
                onChanged();
                return this;
            }

            public boolean getVisible() {
                return this.visible;
            }

            public Builder setVisible(boolean value) {
                this.bits0 |= 1024;
                this.visible = value;
                onChanged();
                return this;
            }

            public long getLayer() {
                return this.layer;
            }

            public Builder setLayer(long value) {
                this.bits0 |= 2048;
                this.layer = value;
                onChanged();
                return this;
            }

            public PointDOuterClass.PointD getPos() {
                if (this.posBuilder_ != null) {
                    return this.posBuilder_.getMessage();
                }
                return this.pos == null ? PointDOuterClass.PointD.getDefaultInstance() : this.pos;
            }

            public Builder setPos(PointDOuterClass.PointD value) {
                if (this.posBuilder_ != null) {
                    this.posBuilder_.setMessage(value);
                } else if (value != null) {
                    this.pos = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bits0 |= 4096;
                return this;
            }

            public Builder mergePos(PointDOuterClass.PointD value) {
                if (this.posBuilder_ != null) {
                    this.posBuilder_.mergeFrom(value);
                } else if ((this.bits0 & 4096) != 4096 || this.pos == null || this.pos == PointDOuterClass.PointD.getDefaultInstance()) {
                    this.pos = value;
                    onChanged();
                } else {
                    PointDOuterClass.PointD.PointDBuilder subBuilder = PointDOuterClass.PointD.newBuilder(this.pos);
                    subBuilder.mergeFromPointD(value);
                    this.pos = subBuilder.buildPartial();
                    onChanged();
                }
                this.bits0 |= 4096;
                return this;
            }

            private SingleFieldBuilderV3<PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> getPosFieldBuilder() {
                if (this.posBuilder_ == null) {
                    this.posBuilder_ = new SingleFieldBuilderV3<>(getPos(), getParentForChildren(), isClean());
                    this.pos = null;
                }
                return this.posBuilder_;
            }

            public double getAngle() {
                return this.angle;
            }

            public Builder setAngle(double value) {
                this.bits0 |= 8192;
                this.angle = value;
                onChanged();
                return this;
            }

            public Builder setAlt(double value) {
                this.bits0 |= 16384;
                this.alt = value;
                onChanged();
                return this;
            }

            public int getType() {
                return this.type;
            }

            public Builder setType(int value) {
                this.bits0 |= 32768;
                this.type = value;
                onChanged();
                return this;
            }

            private void ensureAddressIsMutable() {
                if ((this.bits0 & 65536) != 65536) {
                    this.address = new ArrayList<>(this.address);
                    this.bits0 |= 65536;
                }
            }

            public int getAddressCount() {
                if (this.addressBuilder_ == null) {
                    return this.address.size();
                }
                return this.addressBuilder_.getCount();
            }

            public AddressProto.Address2 getAddress(int index) {
                if (this.addressBuilder_ == null) {
                    return this.address.get(index);
                }
                return this.addressBuilder_.getMessage(index);
            }

            private RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
                if (this.addressBuilder_ == null) {
                    this.addressBuilder_ = new RepeatedFieldBuilderV3<>(this.address, (this.bits0 & 65536) == 65536, getParentForChildren(), isClean());
                    this.address = null;
                }
                return this.addressBuilder_;
            }

            public Builder setHasAttachments(boolean value) {
                this.bits0 |= 131072;
                this.hasAttachments = value;
                onChanged();
                return this;
            }

            public Builder setModifiedBy(long value) {
                this.bits0 |= 262144;
                this.modifiedBy = value;
                onChanged();
                return this;
            }

            public boolean hasGuid() {
                return (this.bits0 & 524288) == 524288;
            }

            public GuidProto.Guid getGuid() {
                if (this.guidBuilder_ != null) {
                    return this.guidBuilder_.getMessage();
                }
                return this.guid == null ? GuidProto.Guid.getDefaultInstance() : this.guid;
            }

            public Builder mergeGuid(GuidProto.Guid value) {
                if (this.guidBuilder_ != null) {
                    this.guidBuilder_.mergeFrom(value);
                } else if ((this.bits0 & 524288) != 524288 || this.guid == null || this.guid == GuidProto.Guid.getDefaultInstance()) {
                    this.guid = value;
                    onChanged();
                } else {
                    GuidProto.Guid.GuidBuilder subBuilder = GuidProto.Guid.newBuilder(this.guid);
                    subBuilder.mergeGuid(value);
                    this.guid = subBuilder.buildPartial();
                    onChanged();
                }
                this.bits0 |= 524288;
                return this;
            }

            private SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
                if (this.guidBuilder_ == null) {
                    this.guidBuilder_ = new SingleFieldBuilderV3<>(getGuid(), getParentForChildren(), isClean());
                    this.guid = null;
                }
                return this.guidBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
