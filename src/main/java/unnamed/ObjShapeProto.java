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
 * ObjShape.proto: an oval or rectangle drawn on the map (the object header plus colour, kind and size).
 */
public final class ObjShapeProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable objShapeTable;

    static {
        String[] descriptorData = {
                "\012\016ObjShape.proto\022\017objects.pbmodel\032\015Address.proto\032\012GUID.p"
                + "roto\032\014PointD.proto\"\301\003\012\010ObjShape\022\012\012\002id\030\001 \001"
                + "(\003\022\014\012\004time\030\002 \001(\003\022\015\012\005owner\030\003 \001(\003"
                + "\022\016\012\006idSide\030\004 \001(\005\022\017\012\007deleted\030\005 \001(\010"
                + "\022\023\012\005vmode\030\007 \001(\010:\004true\022\014\012\004name\030\010 \001"
                + "(\011\022\014\012\004capt\030\011 \001(\011\022\014\012\004info\030\012 \001(\011"
                + "\022\014\012\004lock\030\013 \001(\005\022\025\012\007visible\030\014 \001(\010:"
                + "\004true\022\015\012\005layer\030\015 \001(\003\022$\012\003pos\030\016 \001(\013"
                + "2\027.objects.pbmodel.PointD\022\015\012\005angle\030\017 \001(\001\022\013\012\003"
                + "alt\030\020 \001(\001\022\015\012\005color\030\021 \001(\005\022\014\012\004type"
                + "\030\022 \001(\005\022\016\012\006height\030\023 \001(\001\022\015\012\005width\030"
                + "\024 \001(\001\022)\012\007address\030= \003(\0132\030.objects.pbmodel.Address\022"
                + "\026\012\016hasAttachments\030Y \001(\010\022\022\012\012modifiedBy\030Z \001(\003"
                + "\022#\012\004guid\030d \001(\0132\025.objects.pbmodel.GUIDB\017B\015ObjShapeProt"
                + "o"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{AddressProto.getDescriptor(), GuidProto.getDescriptor(), PointDOuterClass.getDescriptor()});
        objShapeTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Color", "Type", "Height", "Width", "Address", "HasAttachments", "ModifiedBy", "Guid"});
    }

    private ObjShapeProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class ObjShape extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ObjShape DEFAULT_INSTANCE = new ObjShape();
        public static final Parser<ObjShape> PARSER = new AbstractParser<ObjShape>() {
            @Override
            public ObjShape parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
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
        private int color_ = 0;
        private int type_ = 0;
        private double height_ = 0D;
        private double width_ = 0D;
        private List<Address2> address_ = Collections.emptyList();
        private boolean hasAttachments_ = false;
        private long modifiedBy_ = 0L;
        private Guid guid_;
        private byte memoizedIsInitialized = -1;

        private ObjShape() {
        }

        private ObjShape(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ObjShape getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObjShape prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return objShapeTable.ensureFieldAccessorsInitialized(ObjShape.class, Builder.class);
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

        public boolean hasColor() {
            return (bitField0_ & 0x8000) != 0;
        }

        public int getColor() {
            return color_;
        }

        public boolean hasType() {
            return (bitField0_ & 0x10000) != 0;
        }

        public int getType() {
            return type_;
        }

        public boolean hasHeight() {
            return (bitField0_ & 0x20000) != 0;
        }

        public double getHeight() {
            return height_;
        }

        public boolean hasWidth() {
            return (bitField0_ & 0x40000) != 0;
        }

        public double getWidth() {
            return width_;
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
            return (bitField0_ & 0x80000) != 0;
        }

        public boolean getHasAttachments() {
            return hasAttachments_;
        }

        public boolean hasModifiedBy() {
            return (bitField0_ & 0x100000) != 0;
        }

        public long getModifiedBy() {
            return modifiedBy_;
        }

        public boolean hasGuid() {
            return (bitField0_ & 0x200000) != 0;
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
            if (hasColor()) {
                output.writeInt32(17, getColor());
            }
            if (hasType()) {
                output.writeInt32(18, getType());
            }
            if (hasHeight()) {
                output.writeDouble(19, getHeight());
            }
            if (hasWidth()) {
                output.writeDouble(20, getWidth());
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
            if (hasColor()) {
                size += CodedOutputStream.computeInt32Size(17, getColor());
            }
            if (hasType()) {
                size += CodedOutputStream.computeInt32Size(18, getType());
            }
            if (hasHeight()) {
                size += CodedOutputStream.computeDoubleSize(19, getHeight());
            }
            if (hasWidth()) {
                size += CodedOutputStream.computeDoubleSize(20, getWidth());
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
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Parser<ObjShape> getParserForType() {
            return PARSER;
        }

        @Override
        public ObjShape getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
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
            private int color_ = 0;
            private int type_ = 0;
            private double height_ = 0D;
            private double width_ = 0D;
            private List<Address2> address_ = new ArrayList<>();
            private boolean hasAttachments_ = false;
            private long modifiedBy_ = 0L;
            private Guid guid_;
            private GuidBuilder guidBuilder_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return objShapeTable.ensureFieldAccessorsInitialized(ObjShape.class, Builder.class);
            }

            @Override
            public Builder clear() {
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
                color_ = 0;
                type_ = 0;
                height_ = 0D;
                width_ = 0D;
                address_ = new ArrayList<>();
                hasAttachments_ = false;
                modifiedBy_ = 0L;
                guid_ = null;
                guidBuilder_ = null;
                return this;
            }

            @Override
            public ObjShape getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ObjShape build() {
                ObjShape result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjShape buildPartial() {
                ObjShape result = new ObjShape(this);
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
                result.color_ = color_;
                result.type_ = type_;
                result.height_ = height_;
                result.width_ = width_;
                result.address_ = Collections.unmodifiableList(new ArrayList<>(address_));
                result.hasAttachments_ = hasAttachments_;
                result.modifiedBy_ = modifiedBy_;
                result.guid_ = guidBuilder_ != null ? guidBuilder_.buildPartial() : guid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ObjShape) {
                    return mergeFrom((ObjShape) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ObjShape other) {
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
                if (other.hasColor()) {
                    setColor(other.getColor());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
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
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                                color_ = input.readInt32();
                                bitField0_ |= 0x8000;
                                break;
                            case 144:
                                type_ = input.readInt32();
                                bitField0_ |= 0x10000;
                                break;
                            case 153:
                                height_ = input.readDouble();
                                bitField0_ |= 0x20000;
                                break;
                            case 161:
                                width_ = input.readDouble();
                                bitField0_ |= 0x40000;
                                break;
                            case 490:
                                address_.add(input.readMessage(Address2.PARSER, extensionRegistry));
                                break;
                            case 712:
                                hasAttachments_ = input.readBool();
                                bitField0_ |= 0x80000;
                                break;
                            case 720:
                                modifiedBy_ = input.readInt64();
                                bitField0_ |= 0x100000;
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

            public Builder setId(long value) {
                id_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearId() {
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

            public Builder setTime(long value) {
                time_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearTime() {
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

            public Builder setOwner(long value) {
                owner_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearOwner() {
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

            public Builder setIdSide(int value) {
                idSide_ = value;
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearIdSide() {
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

            public Builder setDeleted(boolean value) {
                deleted_ = value;
                bitField0_ |= 0x10;
                onChanged();
                return this;
            }

            public Builder clearDeleted() {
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

            public Builder setVmode(boolean value) {
                vmode_ = value;
                bitField0_ |= 0x20;
                onChanged();
                return this;
            }

            public Builder clearVmode() {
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

            public Builder setName(String value) {
                name_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x40;
                onChanged();
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x40;
                onChanged();
                return this;
            }

            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(name_);
            }

            public Builder setNameBytes(ByteString value) {
                return setName(value.toStringUtf8());
            }

            public boolean hasCapt() {
                return (bitField0_ & 0x80) != 0;
            }

            public String getCapt() {
                return capt_;
            }

            public Builder setCapt(String value) {
                capt_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x80;
                onChanged();
                return this;
            }

            public Builder clearCapt() {
                capt_ = "";
                bitField0_ &= ~0x80;
                onChanged();
                return this;
            }

            public ByteString getCaptBytes() {
                return ByteString.copyFromUtf8(capt_);
            }

            public Builder setCaptBytes(ByteString value) {
                return setCapt(value.toStringUtf8());
            }

            public boolean hasInfo() {
                return (bitField0_ & 0x100) != 0;
            }

            public String getInfo() {
                return info_;
            }

            public Builder setInfo(String value) {
                info_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x100;
                onChanged();
                return this;
            }

            public Builder clearInfo() {
                info_ = "";
                bitField0_ &= ~0x100;
                onChanged();
                return this;
            }

            public ByteString getInfoBytes() {
                return ByteString.copyFromUtf8(info_);
            }

            public Builder setInfoBytes(ByteString value) {
                return setInfo(value.toStringUtf8());
            }

            public boolean hasLock() {
                return (bitField0_ & 0x200) != 0;
            }

            public int getLock() {
                return lock_;
            }

            public Builder setLock(int value) {
                lock_ = value;
                bitField0_ |= 0x200;
                onChanged();
                return this;
            }

            public Builder clearLock() {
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

            public Builder setVisible(boolean value) {
                visible_ = value;
                bitField0_ |= 0x400;
                onChanged();
                return this;
            }

            public Builder clearVisible() {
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

            public Builder setLayer(long value) {
                layer_ = value;
                bitField0_ |= 0x800;
                onChanged();
                return this;
            }

            public Builder clearLayer() {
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

            public Builder setPos(PointD value) {
                pos_ = java.util.Objects.requireNonNull(value);
                posBuilder_ = null;
                bitField0_ |= 0x1000;
                onChanged();
                return this;
            }

            public Builder clearPos() {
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

            public Builder setAngle(double value) {
                angle_ = value;
                bitField0_ |= 0x2000;
                onChanged();
                return this;
            }

            public Builder clearAngle() {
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

            public Builder setAlt(double value) {
                alt_ = value;
                bitField0_ |= 0x4000;
                onChanged();
                return this;
            }

            public Builder clearAlt() {
                alt_ = 0D;
                bitField0_ &= ~0x4000;
                onChanged();
                return this;
            }

            public boolean hasColor() {
                return (bitField0_ & 0x8000) != 0;
            }

            public int getColor() {
                return color_;
            }

            public Builder setColor(int value) {
                color_ = value;
                bitField0_ |= 0x8000;
                onChanged();
                return this;
            }

            public Builder clearColor() {
                color_ = 0;
                bitField0_ &= ~0x8000;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return (bitField0_ & 0x10000) != 0;
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x10000;
                onChanged();
                return this;
            }

            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x10000;
                onChanged();
                return this;
            }

            public boolean hasHeight() {
                return (bitField0_ & 0x20000) != 0;
            }

            public double getHeight() {
                return height_;
            }

            public Builder setHeight(double value) {
                height_ = value;
                bitField0_ |= 0x20000;
                onChanged();
                return this;
            }

            public Builder clearHeight() {
                height_ = 0D;
                bitField0_ &= ~0x20000;
                onChanged();
                return this;
            }

            public boolean hasWidth() {
                return (bitField0_ & 0x40000) != 0;
            }

            public double getWidth() {
                return width_;
            }

            public Builder setWidth(double value) {
                width_ = value;
                bitField0_ |= 0x40000;
                onChanged();
                return this;
            }

            public Builder clearWidth() {
                width_ = 0D;
                bitField0_ &= ~0x40000;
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

            public Builder setAddress(int index, Address2 value) {
                address_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAddress(Address2 value) {
                address_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAllAddress(Iterable<? extends Address2> values) {
                for (Address2 value : values) {
                    address_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public Builder clearAddress() {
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
                return (bitField0_ & 0x80000) != 0;
            }

            public boolean getHasAttachments() {
                return hasAttachments_;
            }

            public Builder setHasAttachments(boolean value) {
                hasAttachments_ = value;
                bitField0_ |= 0x80000;
                onChanged();
                return this;
            }

            public Builder clearHasAttachments() {
                hasAttachments_ = false;
                bitField0_ &= ~0x80000;
                onChanged();
                return this;
            }

            public boolean hasModifiedBy() {
                return (bitField0_ & 0x100000) != 0;
            }

            public long getModifiedBy() {
                return modifiedBy_;
            }

            public Builder setModifiedBy(long value) {
                modifiedBy_ = value;
                bitField0_ |= 0x100000;
                onChanged();
                return this;
            }

            public Builder clearModifiedBy() {
                modifiedBy_ = 0L;
                bitField0_ &= ~0x100000;
                onChanged();
                return this;
            }

            public boolean hasGuid() {
                return (bitField0_ & 0x200000) != 0;
            }

            public Guid getGuid() {
                if (guidBuilder_ != null) {
                    return guidBuilder_.buildPartial();
                }
                return guid_ == null ? Guid.getDefaultInstance() : guid_;
            }

            public Builder setGuid(Guid value) {
                guid_ = java.util.Objects.requireNonNull(value);
                guidBuilder_ = null;
                bitField0_ |= 0x200000;
                onChanged();
                return this;
            }

            public Builder clearGuid() {
                guid_ = null;
                guidBuilder_ = null;
                bitField0_ &= ~0x200000;
                onChanged();
                return this;
            }

            public GuidBuilder getGuidBuilder() {
                if (guidBuilder_ == null) {
                    guidBuilder_ = getGuid().toBuilder();
                    guid_ = null;
                }
                bitField0_ |= 0x200000;
                onChanged();
                return guidBuilder_;
            }
        }
    }
}
