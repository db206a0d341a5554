package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AddressProto.Address2;
import unnamed.AddressProto.Address2.AddressBuilder;
import unnamed.GuidProto.Guid;
import unnamed.GuidProto.Guid.GuidBuilder;
import unnamed.PointDOuterClass.PointD;
import unnamed.PointDOuterClass.PointD.PointDBuilder;

/**
 * ObjWayPoint.proto: one point of a way (the object header plus its index and proximity).
 */
public final class ObjWayPointProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable objWayPoint2Table;

    static {
        String[] descriptorData = {
                "\012\021ObjWayPoint.proto\022\017objects.pbmodel\032\015Address.proto\032\012GUI"
                + "D.proto\032\014PointD.proto\"\252\003\012\013ObjWayPoint\022\012\012\002id\030\001"
                + " \001(\003\022\014\012\004time\030\002 \001(\003\022\015\012\005owner\030\003 \001"
                + "(\003\022\016\012\006idSide\030\004 \001(\005\022\017\012\007deleted\030\005 \001"
                + "(\010\022\023\012\005vmode\030\007 \001(\010:\004true\022\014\012\004name\030\010"
                + " \001(\011\022\014\012\004capt\030\011 \001(\011\022\014\012\004info\030\012 \001"
                + "(\011\022\014\012\004lock\030\013 \001(\005\022\025\012\007visible\030\014 \001("
                + "\010:\004true\022\015\012\005layer\030\015 \001(\003\022$\012\003pos\030\016 \001"
                + "(\0132\027.objects.pbmodel.PointD\022\015\012\005angle\030\017 \001(\001\022\013"
                + "\012\003alt\030\020 \001(\001\022\015\012\005index\030\021 \001(\005\022\021\012"
                + "\011proximity\030\022 \001(\005\022)\012\007address\030= \003(\0132\030.objects."
                + "pbmodel.Address\022\026\012\016hasAttachments\030Y \001(\010\022\022\012\012modi"
                + "fiedBy\030Z \001(\003\022#\012\004guid\030d \001(\0132\025.objects.pbmodel.GUIDB"
                + "\022B\020ObjWayPointProto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{AddressProto.getDescriptor(), GuidProto.getDescriptor(), PointDOuterClass.getDescriptor()});
        objWayPoint2Table = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Index", "Proximity", "Address", "HasAttachments", "ModifiedBy", "Guid"});
    }

    private ObjWayPointProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class ObjWayPoint2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ObjWayPoint2 DEFAULT_INSTANCE = new ObjWayPoint2();
        public static final Parser<ObjWayPoint2> PARSER = new AbstractParser<ObjWayPoint2>() {
            @Override
            public ObjWayPoint2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                ObjWayPointBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int bitField0_;
        private long id_ = 0L;
        private long time_ = 0L;
        private long owner_ = 0L;
        private int idSide_ = 0;
        private boolean deleted_ = false;
        private boolean vmode_ = true;
        private String name_ = "";
        private String capt_ = "";
        private String info_ = "";
        private int lock_ = 0;
        private boolean visible_ = true;
        private long layer_ = 0L;
        private PointD pos_;
        private double angle_ = 0D;
        private double alt_ = 0D;
        private int index_ = 0;
        private int proximity_ = 0;
        private List<Address2> address_ = Collections.emptyList();
        private boolean hasAttachments_ = false;
        private long modifiedBy_ = 0L;
        private Guid guid_;
        private byte memoizedIsInitialized = -1;

        private ObjWayPoint2() {
        }

        private ObjWayPoint2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ObjWayPoint2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ObjWayPointBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ObjWayPointBuilder newBuilder(ObjWayPoint2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return objWayPoint2Table.ensureFieldAccessorsInitialized(ObjWayPoint2.class, ObjWayPointBuilder.class);
        }

        public boolean hasId() {
            return (bitField0_ & 0x1) != 0;
        }

        public long getId() {
            return id_;
        }

        public boolean hasTime() {
            return (bitField0_ & 0x2) != 0;
        }

        public long getTime() {
            return time_;
        }

        public boolean hasOwner() {
            return (bitField0_ & 0x4) != 0;
        }

        public long getOwner() {
            return owner_;
        }

        public boolean hasIdSide() {
            return (bitField0_ & 0x8) != 0;
        }

        public int getIdSide() {
            return idSide_;
        }

        public boolean hasDeleted() {
            return (bitField0_ & 0x10) != 0;
        }

        public boolean getDeleted() {
            return deleted_;
        }

        public boolean hasVmode() {
            return (bitField0_ & 0x20) != 0;
        }

        public boolean getVmode() {
            return vmode_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x40) != 0;
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public boolean hasCapt() {
            return (bitField0_ & 0x80) != 0;
        }

        public String getCapt() {
            return capt_;
        }

        public ByteString getCaptBytes() {
            return ByteString.copyFromUtf8(capt_);
        }

        public boolean hasInfo() {
            return (bitField0_ & 0x100) != 0;
        }

        public String getInfo() {
            return info_;
        }

        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(info_);
        }

        public boolean hasLock() {
            return (bitField0_ & 0x200) != 0;
        }

        public int getLock() {
            return lock_;
        }

        public boolean hasVisible() {
            return (bitField0_ & 0x400) != 0;
        }

        public boolean getVisible() {
            return visible_;
        }

        public boolean hasLayer() {
            return (bitField0_ & 0x800) != 0;
        }

        public long getLayer() {
            return layer_;
        }

        public boolean hasPos() {
            return (bitField0_ & 0x1000) != 0;
        }

        public PointD getPos() {
            return pos_ == null ? PointD.getDefaultInstance() : pos_;
        }

        public boolean hasAngle() {
            return (bitField0_ & 0x2000) != 0;
        }

        public double getAngle() {
            return angle_;
        }

        public boolean hasAlt() {
            return (bitField0_ & 0x4000) != 0;
        }

        public double getAlt() {
            return alt_;
        }

        public boolean hasIndex() {
            return (bitField0_ & 0x8000) != 0;
        }

        public int getIndex() {
            return index_;
        }

        public boolean hasProximity() {
            return (bitField0_ & 0x10000) != 0;
        }

        public int getProximity() {
            return proximity_;
        }

        public List<Address2> getAddressList() {
            return address_;
        }

        public int getAddressCount() {
            return address_.size();
        }

        public Address2 getAddress(int index) {
            return address_.get(index);
        }

        public boolean hasHasAttachments() {
            return (bitField0_ & 0x20000) != 0;
        }

        public boolean getHasAttachments() {
            return hasAttachments_;
        }

        public boolean hasModifiedBy() {
            return (bitField0_ & 0x40000) != 0;
        }

        public long getModifiedBy() {
            return modifiedBy_;
        }

        public boolean hasGuid() {
            return (bitField0_ & 0x80000) != 0;
        }

        public Guid getGuid() {
            return guid_ == null ? Guid.getDefaultInstance() : guid_;
        }

        @Override
        public final boolean isInitialized() {
            if (memoizedIsInitialized != -1) {
                return memoizedIsInitialized == 1;
            }
            memoizedIsInitialized = (byte) (checkInitialized() ? 1 : 0);
            return memoizedIsInitialized == 1;
        }

        private boolean checkInitialized() {
            if (hasPos() && !getPos().isInitialized()) {
                return false;
            }
            for (Address2 item : address_) {
                if (!item.isInitialized()) {
                    return false;
                }
            }
            if (hasGuid() && !getGuid().isInitialized()) {
                return false;
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasId()) {
                output.writeInt64(1, getId());
            }
            if (hasTime()) {
                output.writeInt64(2, getTime());
            }
            if (hasOwner()) {
                output.writeInt64(3, getOwner());
            }
            if (hasIdSide()) {
                output.writeInt32(4, getIdSide());
            }
            if (hasDeleted()) {
                output.writeBool(5, getDeleted());
            }
            if (hasVmode()) {
                output.writeBool(7, getVmode());
            }
            if (hasName()) {
                output.writeString(8, getName());
            }
            if (hasCapt()) {
                output.writeString(9, getCapt());
            }
            if (hasInfo()) {
                output.writeString(10, getInfo());
            }
            if (hasLock()) {
                output.writeInt32(11, getLock());
            }
            if (hasVisible()) {
                output.writeBool(12, getVisible());
            }
            if (hasLayer()) {
                output.writeInt64(13, getLayer());
            }
            if (hasPos()) {
                output.writeMessage(14, getPos());
            }
            if (hasAngle()) {
                output.writeDouble(15, getAngle());
            }
            if (hasAlt()) {
                output.writeDouble(16, getAlt());
            }
            if (hasIndex()) {
                output.writeInt32(17, getIndex());
            }
            if (hasProximity()) {
                output.writeInt32(18, getProximity());
            }
            for (Address2 item : address_) {
                output.writeMessage(61, item);
            }
            if (hasHasAttachments()) {
                output.writeBool(89, getHasAttachments());
            }
            if (hasModifiedBy()) {
                output.writeInt64(90, getModifiedBy());
            }
            if (hasGuid()) {
                output.writeMessage(100, getGuid());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (hasId()) {
                size += CodedOutputStream.computeInt64Size(1, getId());
            }
            if (hasTime()) {
                size += CodedOutputStream.computeInt64Size(2, getTime());
            }
            if (hasOwner()) {
                size += CodedOutputStream.computeInt64Size(3, getOwner());
            }
            if (hasIdSide()) {
                size += CodedOutputStream.computeInt32Size(4, getIdSide());
            }
            if (hasDeleted()) {
                size += CodedOutputStream.computeBoolSize(5, getDeleted());
            }
            if (hasVmode()) {
                size += CodedOutputStream.computeBoolSize(7, getVmode());
            }
            if (hasName()) {
                size += CodedOutputStream.computeStringSize(8, getName());
            }
            if (hasCapt()) {
                size += CodedOutputStream.computeStringSize(9, getCapt());
            }
            if (hasInfo()) {
                size += CodedOutputStream.computeStringSize(10, getInfo());
            }
            if (hasLock()) {
                size += CodedOutputStream.computeInt32Size(11, getLock());
            }
            if (hasVisible()) {
                size += CodedOutputStream.computeBoolSize(12, getVisible());
            }
            if (hasLayer()) {
                size += CodedOutputStream.computeInt64Size(13, getLayer());
            }
            if (hasPos()) {
                size += CodedOutputStream.computeMessageSize(14, getPos());
            }
            if (hasAngle()) {
                size += CodedOutputStream.computeDoubleSize(15, getAngle());
            }
            if (hasAlt()) {
                size += CodedOutputStream.computeDoubleSize(16, getAlt());
            }
            if (hasIndex()) {
                size += CodedOutputStream.computeInt32Size(17, getIndex());
            }
            if (hasProximity()) {
                size += CodedOutputStream.computeInt32Size(18, getProximity());
            }
            for (Address2 item : address_) {
                size += CodedOutputStream.computeMessageSize(61, item);
            }
            if (hasHasAttachments()) {
                size += CodedOutputStream.computeBoolSize(89, getHasAttachments());
            }
            if (hasModifiedBy()) {
                size += CodedOutputStream.computeInt64Size(90, getModifiedBy());
            }
            if (hasGuid()) {
                size += CodedOutputStream.computeMessageSize(100, getGuid());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public ObjWayPointBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ObjWayPointBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ObjWayPointBuilder(parent);
        }

        @Override
        public ObjWayPointBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ObjWayPointBuilder() : new ObjWayPointBuilder().mergeFrom(this);
        }

        @Override
        public Parser<ObjWayPoint2> getParserForType() {
            return PARSER;
        }

        @Override
        public ObjWayPoint2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class ObjWayPointBuilder extends GeneratedMessageV3.Builder<ObjWayPointBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private long id_ = 0L;
            private long time_ = 0L;
            private long owner_ = 0L;
            private int idSide_ = 0;
            private boolean deleted_ = false;
            private boolean vmode_ = true;
            private String name_ = "";
            private String capt_ = "";
            private String info_ = "";
            private int lock_ = 0;
            private boolean visible_ = true;
            private long layer_ = 0L;
            private PointD pos_;
            private PointDBuilder posBuilder_;
            private double angle_ = 0D;
            private double alt_ = 0D;
            private int index_ = 0;
            private int proximity_ = 0;
            private List<Address2> address_ = new ArrayList<>();
            private boolean hasAttachments_ = false;
            private long modifiedBy_ = 0L;
            private Guid guid_;
            private GuidBuilder guidBuilder_;

            private ObjWayPointBuilder() {
            }

            private ObjWayPointBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return objWayPoint2Table.ensureFieldAccessorsInitialized(ObjWayPoint2.class, ObjWayPointBuilder.class);
            }

            @Override
            public ObjWayPointBuilder clear() {
                super.clear();
                bitField0_ = 0;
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
                pos_ = null;
                posBuilder_ = null;
                angle_ = 0D;
                alt_ = 0D;
                index_ = 0;
                proximity_ = 0;
                address_ = new ArrayList<>();
                hasAttachments_ = false;
                modifiedBy_ = 0L;
                guid_ = null;
                guidBuilder_ = null;
                return this;
            }

            @Override
            public ObjWayPoint2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ObjWayPoint2 build() {
                ObjWayPoint2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjWayPoint2 buildPartial() {
                ObjWayPoint2 result = new ObjWayPoint2(this);
                result.bitField0_ = bitField0_;
                result.id_ = id_;
                result.time_ = time_;
                result.owner_ = owner_;
                result.idSide_ = idSide_;
                result.deleted_ = deleted_;
                result.vmode_ = vmode_;
                result.name_ = name_;
                result.capt_ = capt_;
                result.info_ = info_;
                result.lock_ = lock_;
                result.visible_ = visible_;
                result.layer_ = layer_;
                result.pos_ = posBuilder_ != null ? posBuilder_.buildPartial() : pos_;
                result.angle_ = angle_;
                result.alt_ = alt_;
                result.index_ = index_;
                result.proximity_ = proximity_;
                result.address_ = Collections.unmodifiableList(new ArrayList<>(address_));
                result.hasAttachments_ = hasAttachments_;
                result.modifiedBy_ = modifiedBy_;
                result.guid_ = guidBuilder_ != null ? guidBuilder_.buildPartial() : guid_;
                onBuilt();
                return result;
            }

            @Override
            public ObjWayPointBuilder mergeFrom(Message other) {
                if (other instanceof ObjWayPoint2) {
                    return mergeFrom((ObjWayPoint2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public ObjWayPointBuilder mergeFrom(ObjWayPoint2 other) {
                if (other == DEFAULT_INSTANCE) {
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
                    setName(other.getName());
                }
                if (other.hasCapt()) {
                    setCapt(other.getCapt());
                }
                if (other.hasInfo()) {
                    setInfo(other.getInfo());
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
                    if (hasPos()) {
                        getPosBuilder().mergeFrom(other.getPos());
                    } else {
                        setPos(other.getPos());
                    }
                }
                if (other.hasAngle()) {
                    setAngle(other.getAngle());
                }
                if (other.hasAlt()) {
                    setAlt(other.getAlt());
                }
                if (other.hasIndex()) {
                    setIndex(other.getIndex());
                }
                if (other.hasProximity()) {
                    setProximity(other.getProximity());
                }
                address_.addAll(other.address_);
                if (other.hasHasAttachments()) {
                    setHasAttachments(other.getHasAttachments());
                }
                if (other.hasModifiedBy()) {
                    setModifiedBy(other.getModifiedBy());
                }
                if (other.hasGuid()) {
                    if (hasGuid()) {
                        getGuidBuilder().mergeFrom(other.getGuid());
                    } else {
                        setGuid(other.getGuid());
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return buildPartial().isInitialized();
            }

            @Override
            public ObjWayPointBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                id_ = input.readInt64();
                                bitField0_ |= 0x1;
                                break;
                            case 16:
                                time_ = input.readInt64();
                                bitField0_ |= 0x2;
                                break;
                            case 24:
                                owner_ = input.readInt64();
                                bitField0_ |= 0x4;
                                break;
                            case 32:
                                idSide_ = input.readInt32();
                                bitField0_ |= 0x8;
                                break;
                            case 40:
                                deleted_ = input.readBool();
                                bitField0_ |= 0x10;
                                break;
                            case 56:
                                vmode_ = input.readBool();
                                bitField0_ |= 0x20;
                                break;
                            case 66:
                                name_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x40;
                                break;
                            case 74:
                                capt_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x80;
                                break;
                            case 82:
                                info_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x100;
                                break;
                            case 88:
                                lock_ = input.readInt32();
                                bitField0_ |= 0x200;
                                break;
                            case 96:
                                visible_ = input.readBool();
                                bitField0_ |= 0x400;
                                break;
                            case 104:
                                layer_ = input.readInt64();
                                bitField0_ |= 0x800;
                                break;
                            case 114:
                                input.readMessage(getPosBuilder(), extensionRegistry);
                                break;
                            case 121:
                                angle_ = input.readDouble();
                                bitField0_ |= 0x2000;
                                break;
                            case 129:
                                alt_ = input.readDouble();
                                bitField0_ |= 0x4000;
                                break;
                            case 136:
                                index_ = input.readInt32();
                                bitField0_ |= 0x8000;
                                break;
                            case 144:
                                proximity_ = input.readInt32();
                                bitField0_ |= 0x10000;
                                break;
                            case 490:
                                address_.add(input.readMessage(Address2.PARSER, extensionRegistry));
                                break;
                            case 712:
                                hasAttachments_ = input.readBool();
                                bitField0_ |= 0x20000;
                                break;
                            case 720:
                                modifiedBy_ = input.readInt64();
                                bitField0_ |= 0x40000;
                                break;
                            case 802:
                                input.readMessage(getGuidBuilder(), extensionRegistry);
                                break;
                            default:
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } finally {
                    onChanged();
                }
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x1) != 0;
            }

            public long getId() {
                return id_;
            }

            public ObjWayPointBuilder setId(long value) {
                id_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearId() {
                id_ = 0L;
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 0x2) != 0;
            }

            public long getTime() {
                return time_;
            }

            public ObjWayPointBuilder setTime(long value) {
                time_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearTime() {
                time_ = 0L;
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public boolean hasOwner() {
                return (bitField0_ & 0x4) != 0;
            }

            public long getOwner() {
                return owner_;
            }

            public ObjWayPointBuilder setOwner(long value) {
                owner_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearOwner() {
                owner_ = 0L;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public boolean hasIdSide() {
                return (bitField0_ & 0x8) != 0;
            }

            public int getIdSide() {
                return idSide_;
            }

            public ObjWayPointBuilder setIdSide(int value) {
                idSide_ = value;
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearIdSide() {
                idSide_ = 0;
                bitField0_ &= ~0x8;
                onChanged();
                return this;
            }

            public boolean hasDeleted() {
                return (bitField0_ & 0x10) != 0;
            }

            public boolean getDeleted() {
                return deleted_;
            }

            public ObjWayPointBuilder setDeleted(boolean value) {
                deleted_ = value;
                bitField0_ |= 0x10;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearDeleted() {
                deleted_ = false;
                bitField0_ &= ~0x10;
                onChanged();
                return this;
            }

            public boolean hasVmode() {
                return (bitField0_ & 0x20) != 0;
            }

            public boolean getVmode() {
                return vmode_;
            }

            public ObjWayPointBuilder setVmode(boolean value) {
                vmode_ = value;
                bitField0_ |= 0x20;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearVmode() {
                vmode_ = true;
                bitField0_ &= ~0x20;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x40) != 0;
            }

            public String getName() {
                return name_;
            }

            public ObjWayPointBuilder setName(String value) {
                name_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x40;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearName() {
                name_ = "";
                bitField0_ &= ~0x40;
                onChanged();
                return this;
            }

            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(name_);
            }

            public ObjWayPointBuilder setNameBytes(ByteString value) {
                return setName(value.toStringUtf8());
            }

            public boolean hasCapt() {
                return (bitField0_ & 0x80) != 0;
            }

            public String getCapt() {
                return capt_;
            }

            public ObjWayPointBuilder setCapt(String value) {
                capt_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x80;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearCapt() {
                capt_ = "";
                bitField0_ &= ~0x80;
                onChanged();
                return this;
            }

            public ByteString getCaptBytes() {
                return ByteString.copyFromUtf8(capt_);
            }

            public ObjWayPointBuilder setCaptBytes(ByteString value) {
                return setCapt(value.toStringUtf8());
            }

            public boolean hasInfo() {
                return (bitField0_ & 0x100) != 0;
            }

            public String getInfo() {
                return info_;
            }

            public ObjWayPointBuilder setInfo(String value) {
                info_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x100;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearInfo() {
                info_ = "";
                bitField0_ &= ~0x100;
                onChanged();
                return this;
            }

            public ByteString getInfoBytes() {
                return ByteString.copyFromUtf8(info_);
            }

            public ObjWayPointBuilder setInfoBytes(ByteString value) {
                return setInfo(value.toStringUtf8());
            }

            public boolean hasLock() {
                return (bitField0_ & 0x200) != 0;
            }

            public int getLock() {
                return lock_;
            }

            public ObjWayPointBuilder setLock(int value) {
                lock_ = value;
                bitField0_ |= 0x200;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearLock() {
                lock_ = 0;
                bitField0_ &= ~0x200;
                onChanged();
                return this;
            }

            public boolean hasVisible() {
                return (bitField0_ & 0x400) != 0;
            }

            public boolean getVisible() {
                return visible_;
            }

            public ObjWayPointBuilder setVisible(boolean value) {
                visible_ = value;
                bitField0_ |= 0x400;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearVisible() {
                visible_ = true;
                bitField0_ &= ~0x400;
                onChanged();
                return this;
            }

            public boolean hasLayer() {
                return (bitField0_ & 0x800) != 0;
            }

            public long getLayer() {
                return layer_;
            }

            public ObjWayPointBuilder setLayer(long value) {
                layer_ = value;
                bitField0_ |= 0x800;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearLayer() {
                layer_ = 0L;
                bitField0_ &= ~0x800;
                onChanged();
                return this;
            }

            public boolean hasPos() {
                return (bitField0_ & 0x1000) != 0;
            }

            public PointD getPos() {
                if (posBuilder_ != null) {
                    return posBuilder_.buildPartial();
                }
                return pos_ == null ? PointD.getDefaultInstance() : pos_;
            }

            public ObjWayPointBuilder setPos(PointD value) {
                pos_ = java.util.Objects.requireNonNull(value);
                posBuilder_ = null;
                bitField0_ |= 0x1000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearPos() {
                pos_ = null;
                posBuilder_ = null;
                bitField0_ &= ~0x1000;
                onChanged();
                return this;
            }

            public PointDBuilder getPosBuilder() {
                if (posBuilder_ == null) {
                    posBuilder_ = getPos().toBuilder();
                    pos_ = null;
                }
                bitField0_ |= 0x1000;
                onChanged();
                return posBuilder_;
            }

            public boolean hasAngle() {
                return (bitField0_ & 0x2000) != 0;
            }

            public double getAngle() {
                return angle_;
            }

            public ObjWayPointBuilder setAngle(double value) {
                angle_ = value;
                bitField0_ |= 0x2000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearAngle() {
                angle_ = 0D;
                bitField0_ &= ~0x2000;
                onChanged();
                return this;
            }

            public boolean hasAlt() {
                return (bitField0_ & 0x4000) != 0;
            }

            public double getAlt() {
                return alt_;
            }

            public ObjWayPointBuilder setAlt(double value) {
                alt_ = value;
                bitField0_ |= 0x4000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearAlt() {
                alt_ = 0D;
                bitField0_ &= ~0x4000;
                onChanged();
                return this;
            }

            public boolean hasIndex() {
                return (bitField0_ & 0x8000) != 0;
            }

            public int getIndex() {
                return index_;
            }

            public ObjWayPointBuilder setIndex(int value) {
                index_ = value;
                bitField0_ |= 0x8000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearIndex() {
                index_ = 0;
                bitField0_ &= ~0x8000;
                onChanged();
                return this;
            }

            public boolean hasProximity() {
                return (bitField0_ & 0x10000) != 0;
            }

            public int getProximity() {
                return proximity_;
            }

            public ObjWayPointBuilder setProximity(int value) {
                proximity_ = value;
                bitField0_ |= 0x10000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearProximity() {
                proximity_ = 0;
                bitField0_ &= ~0x10000;
                onChanged();
                return this;
            }

            public List<Address2> getAddressList() {
                return Collections.unmodifiableList(address_);
            }

            public int getAddressCount() {
                return address_.size();
            }

            public Address2 getAddress(int index) {
                return address_.get(index);
            }

            public ObjWayPointBuilder setAddress(int index, Address2 value) {
                address_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public ObjWayPointBuilder addAddress(Address2 value) {
                address_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public ObjWayPointBuilder addAllAddress(Iterable<? extends Address2> values) {
                for (Address2 value : values) {
                    address_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearAddress() {
                address_ = new ArrayList<>();
                onChanged();
                return this;
            }

            /**
             * Elements are kept as built messages: the builder given here is a copy, and
             * changes reach the list only through setAddress(index, builder.build()).
             */
            public AddressBuilder getAddressBuilder(int index) {
                return address_.get(index).toBuilder();
            }

            public boolean hasHasAttachments() {
                return (bitField0_ & 0x20000) != 0;
            }

            public boolean getHasAttachments() {
                return hasAttachments_;
            }

            public ObjWayPointBuilder setHasAttachments(boolean value) {
                hasAttachments_ = value;
                bitField0_ |= 0x20000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearHasAttachments() {
                hasAttachments_ = false;
                bitField0_ &= ~0x20000;
                onChanged();
                return this;
            }

            public boolean hasModifiedBy() {
                return (bitField0_ & 0x40000) != 0;
            }

            public long getModifiedBy() {
                return modifiedBy_;
            }

            public ObjWayPointBuilder setModifiedBy(long value) {
                modifiedBy_ = value;
                bitField0_ |= 0x40000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearModifiedBy() {
                modifiedBy_ = 0L;
                bitField0_ &= ~0x40000;
                onChanged();
                return this;
            }

            public boolean hasGuid() {
                return (bitField0_ & 0x80000) != 0;
            }

            public Guid getGuid() {
                if (guidBuilder_ != null) {
                    return guidBuilder_.buildPartial();
                }
                return guid_ == null ? Guid.getDefaultInstance() : guid_;
            }

            public ObjWayPointBuilder setGuid(Guid value) {
                guid_ = java.util.Objects.requireNonNull(value);
                guidBuilder_ = null;
                bitField0_ |= 0x80000;
                onChanged();
                return this;
            }

            public ObjWayPointBuilder clearGuid() {
                guid_ = null;
                guidBuilder_ = null;
                bitField0_ &= ~0x80000;
                onChanged();
                return this;
            }

            public GuidBuilder getGuidBuilder() {
                if (guidBuilder_ == null) {
                    guidBuilder_ = getGuid().toBuilder();
                    guid_ = null;
                }
                bitField0_ |= 0x80000;
                onChanged();
                return guidBuilder_;
            }
        }
    }
}
