package unnamed;

import com.google.protobuf.AbstractMessage;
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
import unnamed.PointDOuterClass.PointD;

public final class ObjUnitOuterClass {
    private static Descriptors.FileDescriptor fileDescriptor;

    private static final Descriptors.Descriptor descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    // Builds the file descriptor from its serialized form, then the accessor table of ObjUnit.
    static {
        String[] descriptorData = {
                "\n\rObjUnit.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\u001a\fPointD.proto\"\u00de\u0004\n\u0007ObjUnit\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u000e\n\u0004name\u0018\b \u0001(\t:\0\u0012\u000e\n\u0004capt\u0018\t \u0001(\t:\0\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\0\u0012\u000f\n\u0004lock\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012$\n\u0003pos\u0018\u000e \u0001(\u000b2\u0017.objects.pbmodel.PointD\u0012\u0010\n\u0005angle\u0018\u000f \u0001(\u0001:\u00010\u0012\u000b\n\u0003alt\u0018\u0010 \u0001(\u0001\u0012\u0010\n\u0005speed\u0018\u0011 \u0001(\u0001:\u00010\u0012)\n\u0007address",
                "\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\u0016\n\u000baffiliation\u0018C \u0001(\u0005:\u00010\u0012\u0013\n\bunitSize\u0018D \u0001(\u0005:\u00010\u0012\u0013\n\bidentity\u0018E \u0001(\u0005:\u00010\u0012\u0011\n\u0006action\u0018F \u0001(\u0005:\u00010\u0012\u000f\n\u0004type\u0018I \u0001(\u0005:\u00010\u0012\u0011\n\u0006damage\u0018J \u0001(\u0005:\u00010\u0012\u0013\n\bmobility\u0018X \u0001(\u0005:\u00010\u0012\u001d\n\u000ehasAttachments\u0018Y \u0001(\b:\u0005false\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012\u000f\n\u0005phone\u0018\\ \u0001(\t:\0\u0012#\n\u0004guid\u0018d \u0001(\u000b2\u0015.objects.pbmodel.GUIDB\u000eB\fObjUnitProto"
        };

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ObjUnitOuterClass.fileDescriptor = root;
                return null;
            }
        };

        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                AddressProto.getDescriptor(), GuidProto.getDescriptor(), PointDOuterClass.getDescriptor(),
        }, assigner);

        descriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{
                        "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible",
                        "Layer", "Pos", "Angle", "Alt", "Speed", "Address", "Affiliation", "UnitSize", "Identity", "Action",
                        "Type", "Damage", "Mobility", "HasAttachments", "ModifiedBy", "Phone", "Guid"});

        AddressProto.getDescriptor();
        GuidProto.getDescriptor();
        PointDOuterClass.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class ObjUnit2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private static final ObjUnit2 DEFAULT_INSTANCE = new ObjUnit2();

        @Deprecated
        public static final Parser<ObjUnit2> PARSER = new AbstractParser<ObjUnit2>() {
            @Override
            public ObjUnit2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ObjUnit2(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;

        private int bitField0_;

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

        private PointD pos;

        private double angle;

        private double alt;

        private double speed;

        private List<Address2> address;

        private int affiliation;

        private int unitSize;

        private int identity;

        private int action;

        private int type;

        private int damage;

        private int mobility;

        private boolean hasAttachments;

        private long modifiedBy;

        private volatile Object phone;

        private Guid guid;

        private ObjUnit2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ObjUnit2() {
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
            this.angle = 0.0D;
            this.alt = 0.0D;
            this.speed = 0.0D;
            this.address = Collections.emptyList();
            this.affiliation = 0;
            this.unitSize = 0;
            this.identity = 0;
            this.action = 0;
            this.type = 0;
            this.damage = 0;
            this.mobility = 0;
            this.hasAttachments = false;
            this.modifiedBy = 0L;
            this.phone = "";
        }

        private ObjUnit2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.id = input.readInt64();
                            break;
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.time = input.readInt64();
                            break;
                        case 24:
                            this.bitField0_ |= 0x4;
                            this.owner = input.readInt64();
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.idSide = input.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 0x10;
                            this.deleted = input.readBool();
                            break;
                        case 56:
                            this.bitField0_ |= 0x20;
                            this.vmode = input.readBool();
                            break;
                        case 66: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x40;
                            this.name = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x80;
                            this.capt = bs;
                            break;
                        }
                        case 82: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x100;
                            this.info = bs;
                            break;
                        }
                        case 88:
                            this.bitField0_ |= 0x200;
                            this.lock = input.readInt32();
                            break;
                        case 96:
                            this.bitField0_ |= 0x400;
                            this.visible = input.readBool();
                            break;
                        case 104:
                            this.bitField0_ |= 0x800;
                            this.layer = input.readInt64();
                            break;
                        case 114: {
                            PointD.PointDBuilder subBuilder1 = null;
                            if ((this.bitField0_ & 0x1000) == 0x1000) {
                                subBuilder1 = this.pos.toBuilder();
                            }
                            this.pos =
                                    input.readMessage(PointD.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFromPointD(this.pos);
                                this.pos = subBuilder1.buildPartial();
                            }
                            this.bitField0_ |= 0x1000;
                            break;
                        }
                        case 121:
                            this.bitField0_ |= 0x2000;
                            this.angle = input.readDouble();
                            break;
                        case 129:
                            this.bitField0_ |= 0x4000;
                            this.alt = input.readDouble();
                            break;
                        case 137:
                            this.bitField0_ |= 0x8000;
                            this.speed = input.readDouble();
                            break;
                        case 490:
                            if ((mutable_bitField0_ & 0x10000) != 0x10000) {
                                this.address = new ArrayList<>();
                                mutable_bitField0_ |= 0x10000;
                            }
                            this.address.add(input.readMessage(Address2.PARSER, extensionRegistry));
                            break;
                        case 536:
                            this.bitField0_ |= 0x10000;
                            this.affiliation = input.readInt32();
                            break;
                        case 544:
                            this.bitField0_ |= 0x20000;
                            this.unitSize = input.readInt32();
                            break;
                        case 552:
                            this.bitField0_ |= 0x40000;
                            this.identity = input.readInt32();
                            break;
                        case 560:
                            this.bitField0_ |= 0x80000;
                            this.action = input.readInt32();
                            break;
                        case 584:
                            this.bitField0_ |= 0x100000;
                            this.type = input.readInt32();
                            break;
                        case 592:
                            this.bitField0_ |= 0x200000;
                            this.damage = input.readInt32();
                            break;
                        case 704:
                            this.bitField0_ |= 0x400000;
                            this.mobility = input.readInt32();
                            break;
                        case 712:
                            this.bitField0_ |= 0x800000;
                            this.hasAttachments = input.readBool();
                            break;
                        case 720:
                            this.bitField0_ |= 0x1000000;
                            this.modifiedBy = input.readInt64();
                            break;
                        case 738: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 0x2000000;
                            this.phone = bs;
                            break;
                        }
                        case 802: {
                            Guid.GuidBuilder subBuilder = null;
                            if ((this.bitField0_ & 0x4000000) == 0x4000000) {
                                subBuilder = this.guid.toBuilder();
                            }
                            this.guid =
                                    input.readMessage(Guid.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeGuid(this.guid);
                                this.guid = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x4000000;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x10000) == 0x10000) {
                    this.address = Collections.unmodifiableList(this.address);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObjUnit2 prototype) {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            builder.mergeFromObjUnit(prototype);
            return builder;
        }

        public static ObjUnit2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ObjUnitOuterClass.getDescriptor().getMessageTypes().get(0);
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
                builder.mergeFromObjUnit(this);
            }
            return builder;
        }

        @Override
        public ObjUnit2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ObjUnit2> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ObjUnitOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjUnit2.class, Builder.class);
        }

        public boolean hasId() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        public long getId() {
            return this.id;
        }

        public boolean hasTime() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        public long getTime() {
            return this.time;
        }

        public boolean hasOwner() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        public long getOwner() {
            return this.owner;
        }

        public boolean hasIdSide() {
            return (this.bitField0_ & 0x8) == 0x8;
        }

        public int getIdSide() {
            return this.idSide;
        }

        public boolean hasDeleted() {
            return (this.bitField0_ & 0x10) == 0x10;
        }

        public boolean getDeleted() {
            return this.deleted;
        }

        public boolean hasVmode() {
            return (this.bitField0_ & 0x20) == 0x20;
        }

        public boolean getVmode() {
            return this.vmode;
        }

        /**
         * <code>optional string name = 8;</code>
         */
        public boolean hasName() {
            return (this.bitField0_ & 0x40) == 0x40;
        }

        public String getName() {
            Object ref = name;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    name = s;
                }
                return s;
            }
        }

        public boolean hasCapt() {
            return (this.bitField0_ & 0x80) == 0x80;
        }

        public String getCapt() {
            Object ref = capt;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    capt = s;
                }
                return s;
            }
        }

        public boolean hasInfo() {
            return (this.bitField0_ & 0x100) == 0x100;
        }

        public String getInfo() {
            Object ref = info;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    info = s;
                }
                return s;
            }
        }

        public boolean hasLock() {
            return (this.bitField0_ & 0x200) == 0x200;
        }

        public int getLock() {
            return this.lock;
        }

        /**
         * <code>optional bool visible = 12;</code>
         */
        public boolean hasVisible() {
            return (this.bitField0_ & 0x400) == 0x400;
        }

        public boolean getVisible() {
            return this.visible;
        }

        public boolean hasLayer() {
            return (this.bitField0_ & 0x800) == 0x800;
        }

        public long getLayer() {
            return this.layer;
        }

        public boolean hasPos() {
            return (this.bitField0_ & 0x1000) == 0x1000;
        }

        public PointD getPos() {
            return this.pos == null ? PointD.getDefaultInstance() : this.pos;
        }

        public boolean hasAngle() {
            return (this.bitField0_ & 0x2000) == 0x2000;
        }

        public double getAngle() {
            return this.angle;
        }

        public boolean hasAlt() {
            return (this.bitField0_ & 0x4000) == 0x4000;
        }

        public double getAlt() {
            return this.alt;
        }

        public boolean hasSpeed() {
            return (this.bitField0_ & 0x8000) == 0x8000;
        }

        public double getSpeed() {
            return this.speed;
        }

        public List<Address2> getAddressList() {
            return this.address;
        }

        /**
         * <code>repeated .objects.pbmodel.Address address = 61;</code>
         */
        public int getAddressCount() {
            return this.address.size();
        }

        public Address2 getAddress(int i) {
            return this.address.get(i);
        }

        public boolean hasAffiliation() {
            return (this.bitField0_ & 0x10000) == 0x10000;
        }

        public int getAffiliation() {
            return this.affiliation;
        }

        public boolean hasUnitSize() {
            return (this.bitField0_ & 0x20000) == 0x20000;
        }

        public int getUnitSize() {
            return this.unitSize;
        }

        public boolean hasIdentity() {
            return (this.bitField0_ & 0x40000) == 0x40000;
        }

        public int getIdentity() {
            return this.identity;
        }

        public boolean hasAction() {
            return (this.bitField0_ & 0x80000) == 0x80000;
        }

        public int getAction() {
            return this.action;
        }

        public boolean hasType() {
            return (this.bitField0_ & 0x100000) == 0x100000;
        }

        public int getType() {
            return this.type;
        }

        public boolean hasDamage() {
            return (this.bitField0_ & 0x200000) == 0x200000;
        }

        public int getDamage() {
            return this.damage;
        }

        public boolean hasMobility() {
            return (this.bitField0_ & 0x400000) == 0x400000;
        }

        public int getMobility() {
            return this.mobility;
        }

        public boolean hasHasAttachments() {
            return (this.bitField0_ & 0x800000) == 0x800000;
        }

        public boolean getHasAttachments() {
            return this.hasAttachments;
        }

        public boolean hasModifiedBy() {
            return (this.bitField0_ & 0x1000000) == 0x1000000;
        }

        public long getModifiedBy() {
            return this.modifiedBy;
        }

        public boolean hasPhone() {
            return (this.bitField0_ & 0x2000000) == 0x2000000;
        }

        public String getPhone() {
            Object ref = phone;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    phone = s;
                }
                return s;
            }
        }

        public boolean hasGuid() {
            return (this.bitField0_ & 0x4000000) == 0x4000000;
        }

        /**
         * <code>optional .objects.pbmodel.GUID guid = 100;</code>
         */
        public Guid getGuid() {
            return this.guid == null ? Guid.getDefaultInstance() : this.guid;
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
            if (hasGuid() && !getGuid().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeInt64(1, id);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeInt64(2, time);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.writeInt64(3, owner);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                output.writeInt32(4, idSide);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                output.writeBool(5, deleted);
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                output.writeBool(7, vmode);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                GeneratedMessageV3.writeString(output, 8, name);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                GeneratedMessageV3.writeString(output, 9, capt);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                GeneratedMessageV3.writeString(output, 10, info);
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                output.writeInt32(11, lock);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                output.writeBool(12, visible);
            }
            if ((this.bitField0_ & 0x800) == 0x800) {
                output.writeInt64(13, layer);
            }
            if ((this.bitField0_ & 0x1000) == 0x1000) {
                output.writeMessage(14, getPos());
            }
            if ((this.bitField0_ & 0x2000) == 0x2000) {
                output.writeDouble(15, angle);
            }
            if ((this.bitField0_ & 0x4000) == 0x4000) {
                output.writeDouble(16, alt);
            }
            if ((this.bitField0_ & 0x8000) == 0x8000) {
                output.writeDouble(17, speed);
            }
            for (int i = 0; i < address.size(); i++) {
                output.writeMessage(61, address.get(i));
            }
            if ((this.bitField0_ & 0x10000) == 0x10000) {
                output.writeInt32(67, affiliation);
            }
            if ((this.bitField0_ & 0x20000) == 0x20000) {
                output.writeInt32(68, unitSize);
            }
            if ((this.bitField0_ & 0x40000) == 0x40000) {
                output.writeInt32(69, identity);
            }
            if ((this.bitField0_ & 0x80000) == 0x80000) {
                output.writeInt32(70, action);
            }
            if ((this.bitField0_ & 0x100000) == 0x100000) {
                output.writeInt32(73, type);
            }
            if ((this.bitField0_ & 0x200000) == 0x200000) {
                output.writeInt32(74, damage);
            }
            if ((this.bitField0_ & 0x400000) == 0x400000) {
                output.writeInt32(88, mobility);
            }
            if ((this.bitField0_ & 0x800000) == 0x800000) {
                output.writeBool(89, hasAttachments);
            }
            if ((this.bitField0_ & 0x1000000) == 0x1000000) {
                output.writeInt64(90, modifiedBy);
            }
            if ((this.bitField0_ & 0x2000000) == 0x2000000) {
                GeneratedMessageV3.writeString(output, 92, phone);
            }
            if ((this.bitField0_ & 0x4000000) == 0x4000000) {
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
            size = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size += CodedOutputStream.computeInt64Size(1, id);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size += CodedOutputStream.computeInt64Size(2, time);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size += CodedOutputStream.computeInt64Size(3, owner);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                size += CodedOutputStream.computeInt32Size(4, idSide);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                size += CodedOutputStream.computeBoolSize(5, deleted);
            }
            if ((this.bitField0_ & 0x20) == 0x20) {
                size += CodedOutputStream.computeBoolSize(7, vmode);
            }
            if ((this.bitField0_ & 0x40) == 0x40) {
                size += GeneratedMessageV3.computeStringSize(8, name);
            }
            if ((this.bitField0_ & 0x80) == 0x80) {
                size += GeneratedMessageV3.computeStringSize(9, capt);
            }
            if ((this.bitField0_ & 0x100) == 0x100) {
                size += GeneratedMessageV3.computeStringSize(10, info);
            }
            if ((this.bitField0_ & 0x200) == 0x200) {
                size += CodedOutputStream.computeInt32Size(11, lock);
            }
            if ((this.bitField0_ & 0x400) == 0x400) {
                size += CodedOutputStream.computeBoolSize(12, visible);
            }
            if ((this.bitField0_ & 0x800) == 0x800) {
                size += CodedOutputStream.computeInt64Size(13, layer);
            }
            if ((this.bitField0_ & 0x1000) == 0x1000) {
                size += CodedOutputStream.computeMessageSize(14, getPos());
            }
            if ((this.bitField0_ & 0x2000) == 0x2000) {
                size += CodedOutputStream.computeDoubleSize(15, angle);
            }
            if ((this.bitField0_ & 0x4000) == 0x4000) {
                size += CodedOutputStream.computeDoubleSize(16, alt);
            }
            if ((this.bitField0_ & 0x8000) == 0x8000) {
                size += CodedOutputStream.computeDoubleSize(17, speed);
            }
            for (int i = 0; i < address.size(); i++) {
                size += CodedOutputStream.computeMessageSize(61, address.get(i));
            }
            if ((this.bitField0_ & 0x10000) == 0x10000) {
                size += CodedOutputStream.computeInt32Size(67, affiliation);
            }
            if ((this.bitField0_ & 0x20000) == 0x20000) {
                size += CodedOutputStream.computeInt32Size(68, unitSize);
            }
            if ((this.bitField0_ & 0x40000) == 0x40000) {
                size += CodedOutputStream.computeInt32Size(69, identity);
            }
            if ((this.bitField0_ & 0x80000) == 0x80000) {
                size += CodedOutputStream.computeInt32Size(70, action);
            }
            if ((this.bitField0_ & 0x100000) == 0x100000) {
                size += CodedOutputStream.computeInt32Size(73, type);
            }
            if ((this.bitField0_ & 0x200000) == 0x200000) {
                size += CodedOutputStream.computeInt32Size(74, damage);
            }
            if ((this.bitField0_ & 0x400000) == 0x400000) {
                size += CodedOutputStream.computeInt32Size(88, mobility);
            }
            if ((this.bitField0_ & 0x800000) == 0x800000) {
                size += CodedOutputStream.computeBoolSize(89, hasAttachments);
            }
            if ((this.bitField0_ & 0x1000000) == 0x1000000) {
                size += CodedOutputStream.computeInt64Size(90, modifiedBy);
            }
            if ((this.bitField0_ & 0x2000000) == 0x2000000) {
                size += GeneratedMessageV3.computeStringSize(92, phone);
            }
            if ((this.bitField0_ & 0x4000000) == 0x4000000) {
                size += CodedOutputStream.computeMessageSize(100, getGuid());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ObjUnit2)) {
                return super.equals(obj);
            }
            ObjUnit2 other = (ObjUnit2) obj;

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
            result = result && hasPos() == other.hasPos();
            if (hasPos()) {
                result = result && getPos().equals(other.getPos());
            }
            result = result && hasAngle() == other.hasAngle();
            if (hasAngle()) {
                result = result && Double.doubleToLongBits(getAngle()) == Double.doubleToLongBits(other.getAngle());
            }
            result = result && hasAlt() == other.hasAlt();
            if (hasAlt()) {
                result = result && Double.doubleToLongBits(getAlt()) == Double.doubleToLongBits(other.getAlt());
            }
            result = result && hasSpeed() == other.hasSpeed();
            if (hasSpeed()) {
                result = result && Double.doubleToLongBits(getSpeed()) == Double.doubleToLongBits(other.getSpeed());
            }
            result = result && getAddressList().equals(other.getAddressList());
            result = result && hasAffiliation() == other.hasAffiliation();
            if (hasAffiliation()) {
                result = result && getAffiliation() == other.getAffiliation();
            }
            result = result && hasUnitSize() == other.hasUnitSize();
            if (hasUnitSize()) {
                result = result && getUnitSize() == other.getUnitSize();
            }
            result = result && hasIdentity() == other.hasIdentity();
            if (hasIdentity()) {
                result = result && getIdentity() == other.getIdentity();
            }
            result = result && hasAction() == other.hasAction();
            if (hasAction()) {
                result = result && getAction() == other.getAction();
            }
            result = result && hasType() == other.hasType();
            if (hasType()) {
                result = result && getType() == other.getType();
            }
            result = result && hasDamage() == other.hasDamage();
            if (hasDamage()) {
                result = result && getDamage() == other.getDamage();
            }
            result = result && hasMobility() == other.hasMobility();
            if (hasMobility()) {
                result = result && getMobility() == other.getMobility();
            }
            result = result && hasHasAttachments() == other.hasHasAttachments();
            if (hasHasAttachments()) {
                result = result && getHasAttachments() == other.getHasAttachments();
            }
            result = result && hasModifiedBy() == other.hasModifiedBy();
            if (hasModifiedBy()) {
                result = result && getModifiedBy() == other.getModifiedBy();
            }
            result = result && hasPhone() == other.hasPhone();
            if (hasPhone()) {
                result = result && getPhone().equals(other.getPhone());
            }
            result = result && hasGuid() == other.hasGuid();
            if (hasGuid()) {
                result = result && getGuid().equals(other.getGuid());
            }
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasId()) {
                hash = (hash * 37 + 1) * 53 + Internal.hashLong(getId());
            }
            if (hasTime()) {
                hash = (hash * 37 + 2) * 53 + Internal.hashLong(getTime());
            }
            if (hasOwner()) {
                hash = (hash * 37 + 3) * 53 + Internal.hashLong(getOwner());
            }
            if (hasIdSide()) {
                hash = (hash * 37 + 4) * 53 + getIdSide();
            }
            if (hasDeleted()) {
                hash = (hash * 37 + 5) * 53 + Internal.hashBoolean(getDeleted());
            }
            if (hasVmode()) {
                hash = (hash * 37 + 7) * 53 + Internal.hashBoolean(getVmode());
            }
            if (hasName()) {
                hash = (hash * 37 + 8) * 53 + getName().hashCode();
            }
            if (hasCapt()) {
                hash = (hash * 37 + 9) * 53 + getCapt().hashCode();
            }
            if (hasInfo()) {
                hash = (hash * 37 + 10) * 53 + getInfo().hashCode();
            }
            if (hasLock()) {
                hash = (hash * 37 + 11) * 53 + getLock();
            }
            if (hasVisible()) {
                hash = (hash * 37 + 12) * 53 + Internal.hashBoolean(getVisible());
            }
            if (hasLayer()) {
                hash = (hash * 37 + 13) * 53 + Internal.hashLong(getLayer());
            }
            if (hasPos()) {
                hash = (hash * 37 + 14) * 53 + getPos().hashCode();
            }
            if (hasAngle()) {
                hash = (hash * 37 + 15) * 53 + Internal.hashLong(Double.doubleToLongBits(getAngle()));
            }
            if (hasAlt()) {
                hash = (hash * 37 + 16) * 53 + Internal.hashLong(Double.doubleToLongBits(getAlt()));
            }
            if (hasSpeed()) {
                hash = (hash * 37 + 17) * 53 + Internal.hashLong(Double.doubleToLongBits(getSpeed()));
            }
            if (getAddressCount() > 0) {
                hash = (hash * 37 + 61) * 53 + getAddressList().hashCode();
            }
            if (hasAffiliation()) {
                hash = (hash * 37 + 67) * 53 + getAffiliation();
            }
            if (hasUnitSize()) {
                hash = (hash * 37 + 68) * 53 + getUnitSize();
            }
            if (hasIdentity()) {
                hash = (hash * 37 + 69) * 53 + getIdentity();
            }
            if (hasAction()) {
                hash = (hash * 37 + 70) * 53 + getAction();
            }
            if (hasType()) {
                hash = (hash * 37 + 73) * 53 + getType();
            }
            if (hasDamage()) {
                hash = (hash * 37 + 74) * 53 + getDamage();
            }
            if (hasMobility()) {
                hash = (hash * 37 + 88) * 53 + getMobility();
            }
            if (hasHasAttachments()) {
                hash = (hash * 37 + 89) * 53 + Internal.hashBoolean(getHasAttachments());
            }
            if (hasModifiedBy()) {
                hash = (hash * 37 + 90) * 53 + Internal.hashLong(getModifiedBy());
            }
            if (hasPhone()) {
                hash = (hash * 37 + 92) * 53 + getPhone().hashCode();
            }
            if (hasGuid()) {
                hash = (hash * 37 + 100) * 53 + getGuid().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            // Bit 0x10000 marks the address list as mutable; the following fields use the bits above it.
            private int bitField0_;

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

            private PointD pos = null;

            private SingleFieldBuilderV3<PointD, PointD.PointDBuilder, MessageOrBuilder> posFieldBuilder_;

            private double angle;

            private double alt;

            private double speed;

            private List<Address2> address = Collections.emptyList();

            private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> addressFieldBuilder_;

            private int affiliation;

            private int unitSize;

            private int identity;

            private int action;

            private int type;

            private int damage;

            private int mobility;

            private boolean hasAttachments;

            private long modifiedBy;

            private Object phone = "";

            private Guid guid = null;

            private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> guidFieldBuilder_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T) t;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPosFieldBuilder();
                    getAddressFieldBuilder();
                    getGuidFieldBuilder();
                }
            }

            private SingleFieldBuilderV3<PointD, PointD.PointDBuilder, MessageOrBuilder> getPosFieldBuilder() {
                if (this.posFieldBuilder_ == null) {
                    this.posFieldBuilder_ = new SingleFieldBuilderV3<>(
                            getPos(),
                            getParentForChildren(),
                            isClean());
                    this.pos = null;
                }
                return this.posFieldBuilder_;
            }

            private void ensureAddressIsMutable() {
                if ((this.bitField0_ & 0x10000) != 0x10000) {
                    this.address = new ArrayList<>(this.address);
                    this.bitField0_ |= 0x10000;
                }
            }

            private RepeatedFieldBuilderV3<Address2, Address2.AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
                if (this.addressFieldBuilder_ == null) {
                    this.addressFieldBuilder_ = new RepeatedFieldBuilderV3<>(
                            this.address,
                            (this.bitField0_ & 0x10000) == 0x10000,
                            getParentForChildren(),
                            isClean());
                    this.address = null;
                }
                return this.addressFieldBuilder_;
            }

            private SingleFieldBuilderV3<Guid, Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
                if (this.guidFieldBuilder_ == null) {
                    this.guidFieldBuilder_ = new SingleFieldBuilderV3<>(
                            getGuid(),
                            getParentForChildren(),
                            isClean());
                    this.guid = null;
                }
                return this.guidFieldBuilder_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ObjUnitOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjUnit2.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ObjUnitOuterClass.descriptor;
            }

            @Override
            public ObjUnit2 getDefaultInstanceForType() {
                return ObjUnit2.getDefaultInstance();
            }

            @Override
            public ObjUnit2 build() {
                ObjUnit2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjUnit2 buildPartial() {
                ObjUnit2 result = new ObjUnit2(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.id = this.id;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.time = this.time;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.owner = this.owner;
                if ((from_bitField0_ & 0x8) == 0x8) {
                    to_bitField0_ |= 0x8;
                }
                result.idSide = this.idSide;
                if ((from_bitField0_ & 0x10) == 0x10) {
                    to_bitField0_ |= 0x10;
                }
                result.deleted = this.deleted;
                if ((from_bitField0_ & 0x20) == 0x20) {
                    to_bitField0_ |= 0x20;
                }
                result.vmode = this.vmode;
                if ((from_bitField0_ & 0x40) == 0x40) {
                    to_bitField0_ |= 0x40;
                }
                result.name = this.name;
                if ((from_bitField0_ & 0x80) == 0x80) {
                    to_bitField0_ |= 0x80;
                }
                result.capt = this.capt;
                if ((from_bitField0_ & 0x100) == 0x100) {
                    to_bitField0_ |= 0x100;
                }
                result.info = this.info;
                if ((from_bitField0_ & 0x200) == 0x200) {
                    to_bitField0_ |= 0x200;
                }
                result.lock = this.lock;
                if ((from_bitField0_ & 0x400) == 0x400) {
                    to_bitField0_ |= 0x400;
                }
                result.visible = this.visible;
                if ((from_bitField0_ & 0x800) == 0x800) {
                    to_bitField0_ |= 0x800;
                }
                result.layer = this.layer;
                if ((from_bitField0_ & 0x1000) == 0x1000) {
                    to_bitField0_ |= 0x1000;
                }
                if (this.posFieldBuilder_ == null) {
                    result.pos = this.pos;
                } else {
                    result.pos = this.posFieldBuilder_.build();
                }
                if ((from_bitField0_ & 0x2000) == 0x2000) {
                    to_bitField0_ |= 0x2000;
                }
                result.angle = this.angle;
                if ((from_bitField0_ & 0x4000) == 0x4000) {
                    to_bitField0_ |= 0x4000;
                }
                result.alt = this.alt;
                if ((from_bitField0_ & 0x8000) == 0x8000) {
                    to_bitField0_ |= 0x8000;
                }
                result.speed = this.speed;
                if (this.addressFieldBuilder_ == null) {
                    if ((this.bitField0_ & 0x10000) == 0x10000) {
                        this.address = Collections.unmodifiableList(this.address);
                        this.bitField0_ &= ~0x10000;
                    }
                    result.address = this.address;
                } else {
                    result.address = this.addressFieldBuilder_.build();
                }
                if ((from_bitField0_ & 0x20000) == 0x20000) {
                    to_bitField0_ |= 0x10000;
                }
                result.affiliation = this.affiliation;
                if ((from_bitField0_ & 0x40000) == 0x40000) {
                    to_bitField0_ |= 0x20000;
                }
                result.unitSize = this.unitSize;
                if ((from_bitField0_ & 0x80000) == 0x80000) {
                    to_bitField0_ |= 0x40000;
                }
                result.identity = this.identity;
                if ((from_bitField0_ & 0x100000) == 0x100000) {
                    to_bitField0_ |= 0x80000;
                }
                result.action = this.action;
                if ((from_bitField0_ & 0x200000) == 0x200000) {
                    to_bitField0_ |= 0x100000;
                }
                result.type = this.type;
                if ((from_bitField0_ & 0x400000) == 0x400000) {
                    to_bitField0_ |= 0x200000;
                }
                result.damage = this.damage;
                if ((from_bitField0_ & 0x800000) == 0x800000) {
                    to_bitField0_ |= 0x400000;
                }
                result.mobility = this.mobility;
                if ((from_bitField0_ & 0x1000000) == 0x1000000) {
                    to_bitField0_ |= 0x800000;
                }
                result.hasAttachments = this.hasAttachments;
                if ((from_bitField0_ & 0x2000000) == 0x2000000) {
                    to_bitField0_ |= 0x1000000;
                }
                result.modifiedBy = this.modifiedBy;
                if ((from_bitField0_ & 0x4000000) == 0x4000000) {
                    to_bitField0_ |= 0x2000000;
                }
                result.phone = this.phone;
                if ((from_bitField0_ & 0x8000000) == 0x8000000) {
                    to_bitField0_ |= 0x4000000;
                }
                if (this.guidFieldBuilder_ == null) {
                    result.guid = this.guid;
                } else {
                    result.guid = this.guidFieldBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clearAll() {
                super.clear();
                this.id = 0L;
                this.bitField0_ &= ~0x1;
                this.time = 0L;
                this.bitField0_ &= ~0x2;
                this.owner = 0L;
                this.bitField0_ &= ~0x4;
                this.idSide = 0;
                this.bitField0_ &= ~0x8;
                this.deleted = false;
                this.bitField0_ &= ~0x10;
                this.vmode = true;
                this.bitField0_ &= ~0x20;
                this.name = "";
                this.bitField0_ &= ~0x40;
                this.capt = "";
                this.bitField0_ &= ~0x80;
                this.info = "";
                this.bitField0_ &= ~0x100;
                this.lock = 0;
                this.bitField0_ &= ~0x200;
                this.visible = true;
                this.bitField0_ &= ~0x400;
                this.layer = 0L;
                this.bitField0_ &= ~0x800;
                if (this.posFieldBuilder_ == null) {
                    this.pos = null;
                } else {
                    this.posFieldBuilder_.clear();
                }
                this.bitField0_ &= ~0x1000;
                this.angle = 0.0D;
                this.bitField0_ &= ~0x2000;
                this.alt = 0.0D;
                this.bitField0_ &= ~0x4000;
                this.speed = 0.0D;
                this.bitField0_ &= ~0x8000;
                if (this.addressFieldBuilder_ == null) {
                    this.address = Collections.emptyList();
                    this.bitField0_ &= ~0x10000;
                } else {
                    this.addressFieldBuilder_.clear();
                }
                this.affiliation = 0;
                this.bitField0_ &= ~0x20000;
                this.unitSize = 0;
                this.bitField0_ &= ~0x40000;
                this.identity = 0;
                this.bitField0_ &= ~0x80000;
                this.action = 0;
                this.bitField0_ &= ~0x100000;
                this.type = 0;
                this.bitField0_ &= ~0x200000;
                this.damage = 0;
                this.bitField0_ &= ~0x400000;
                this.mobility = 0;
                this.bitField0_ &= ~0x800000;
                this.hasAttachments = false;
                this.bitField0_ &= ~0x1000000;
                this.modifiedBy = 0L;
                this.bitField0_ &= ~0x2000000;
                this.phone = "";
                this.bitField0_ &= ~0x4000000;
                if (this.guidFieldBuilder_ == null) {
                    this.guid = null;
                } else {
                    this.guidFieldBuilder_.clear();
                }
                this.bitField0_ &= ~0x8000000;
                return this;
            }

            @Override
            public Builder clear() {
                clearAll();
                return this;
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
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFromMessage(Message other) {
                if (other instanceof ObjUnit2) {
                    mergeFromObjUnit((ObjUnit2) other);
                    return this;
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                mergeFromMessage(other);
                return this;
            }

            public Builder mergeFromObjUnit(ObjUnit2 other) {
                if (other == ObjUnit2.getDefaultInstance()) {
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
                    this.bitField0_ |= 0x40;
                    this.name = other.name;
                    onChanged();
                }
                if (other.hasCapt()) {
                    this.bitField0_ |= 0x80;
                    this.capt = other.capt;
                    onChanged();
                }
                if (other.hasInfo()) {
                    this.bitField0_ |= 0x100;
                    this.info = other.info;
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
                if (other.hasSpeed()) {
                    setSpeed(other.getSpeed());
                }
                if (this.addressFieldBuilder_ == null) {
                    if (!other.address.isEmpty()) {
                        if (this.address.isEmpty()) {
                            this.address = other.address;
                            this.bitField0_ &= ~0x10000;
                        } else {
                            ensureAddressIsMutable();
                            this.address.addAll(other.address);
                        }
                        onChanged();
                    }
                } else if (!other.address.isEmpty()) {
                    if (this.addressFieldBuilder_.isEmpty()) {
                        this.addressFieldBuilder_.dispose();
                        this.addressFieldBuilder_ = null;
                        this.address = other.address;
                        this.bitField0_ &= ~0x10000;
                        this.addressFieldBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getAddressFieldBuilder() : null;
                    } else {
                        this.addressFieldBuilder_.addAllMessages(other.address);
                    }
                }
                if (other.hasAffiliation()) {
                    setAffiliation(other.getAffiliation());
                }
                if (other.hasUnitSize()) {
                    setUnitSize(other.getUnitSize());
                }
                if (other.hasIdentity()) {
                    setIdentity(other.getIdentity());
                }
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasDamage()) {
                    setDamage(other.getDamage());
                }
                if (other.hasMobility()) {
                    setMobility(other.getMobility());
                }
                if (other.hasHasAttachments()) {
                    setHasAttachments(other.getHasAttachments());
                }
                if (other.hasModifiedBy()) {
                    setModifiedBy(other.getModifiedBy());
                }
                if (other.hasPhone()) {
                    this.bitField0_ |= 0x4000000;
                    this.phone = other.phone;
                    onChanged();
                }
                if (other.hasGuid()) {
                    mergeGuid(other.getGuid());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    ObjUnit2 parsedMessage = null;
                    try {
                        parsedMessage = ObjUnit2.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ObjUnit2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromObjUnit(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getAddressCount(); i++) {
                    if (!getAddress(i).isInitialized()) {
                        return false;
                    }
                }
                return !hasGuid() || getGuid().isInitialized();
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setId(long value) {
                this.bitField0_ |= 0x1;
                this.id = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setTime(long value) {
                this.bitField0_ |= 0x2;
                this.time = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setOwner(long value) {
                this.bitField0_ |= 0x4;
                this.owner = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setIdSide(int value) {
                this.bitField0_ |= 0x8;
                this.idSide = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool deleted = 5;</code>
             */
            public boolean getDeleted() {
                return this.deleted;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setDeleted(boolean value) {
                this.bitField0_ |= 0x10;
                this.deleted = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool vmode = 7;</code>
             */
            public boolean getVmode() {
                return this.vmode;
            }

            /**
             * <code>optional bool vmode = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setVmode(boolean value) {
                this.bitField0_ |= 0x20;
                this.vmode = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string name = 8;</code>
             */
            public String getName() {
                Object ref = this.name;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.name = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string name = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x40;
                this.name = value;
                onChanged();
                return this;
            }

            public String getCapt() {
                Object ref = this.capt;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.capt = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string capt = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setCapt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x80;
                this.capt = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string info = 10;</code>
             */
            public String getInfo() {
                Object ref = this.info;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.info = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string info = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x100;
                this.info = value;
                onChanged();
                return this;
            }

            public int getLock() {
                return this.lock;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setLock(int value) {
                this.bitField0_ |= 0x200;
                this.lock = value;
                onChanged();
                return this;
            }

            public boolean getVisible() {
                return this.visible;
            }

            /**
             * <code>optional bool visible = 12;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setVisible(boolean value) {
                this.bitField0_ |= 0x400;
                this.visible = value;
                onChanged();
                return this;
            }

            public long getLayer() {
                return this.layer;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setLayer(long value) {
                this.bitField0_ |= 0x800;
                this.layer = value;
                onChanged();
                return this;
            }

            public PointD getPos() {
                if (this.posFieldBuilder_ == null) {
                    return this.pos == null ? PointD.getDefaultInstance() : this.pos;
                } else {
                    return this.posFieldBuilder_.getMessage();
                }
            }

            public Builder setPos(PointD value) {
                if (this.posFieldBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.pos = value;
                    onChanged();
                } else {
                    this.posFieldBuilder_.setMessage(value);
                }
                this.bitField0_ |= 0x1000;
                return this;
            }

            public Builder mergePos(PointD value) {
                if (this.posFieldBuilder_ == null) {
                    if ((this.bitField0_ & 0x1000) == 0x1000 && this.pos != null && this.pos != PointD.getDefaultInstance()) {
                        PointD.PointDBuilder subBuilder = PointD.newBuilder(this.pos);
                        subBuilder.mergeFromPointD(value);
                        this.pos = subBuilder.buildPartial();
                    } else {
                        this.pos = value;
                    }
                    onChanged();
                } else {
                    this.posFieldBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x1000;
                return this;
            }

            public double getAngle() {
                return this.angle;
            }

            /**
             * <code>optional double angle = 15;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setAngle(double value) {
                this.bitField0_ |= 0x2000;
                this.angle = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setAlt(double value) {
                this.bitField0_ |= 0x4000;
                this.alt = value;
                onChanged();
                return this;
            }

            public double getSpeed() {
                return this.speed;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setSpeed(double value) {
                this.bitField0_ |= 0x8000;
                this.speed = value;
                onChanged();
                return this;
            }

            public int getAddressCount() {
                if (this.addressFieldBuilder_ == null) {
                    return this.address.size();
                } else {
                    return this.addressFieldBuilder_.getCount();
                }
            }

            public Address2 getAddress(int index) {
                if (this.addressFieldBuilder_ == null) {
                    return this.address.get(index);
                } else {
                    return this.addressFieldBuilder_.getMessage(index);
                }
            }

            /**
             * <code>optional int32 affiliation = 67;</code>
             */
            public int getAffiliation() {
                return this.affiliation;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setAffiliation(int value) {
                this.bitField0_ |= 0x20000;
                this.affiliation = value;
                onChanged();
                return this;
            }

            public int getUnitSize() {
                return this.unitSize;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setUnitSize(int value) {
                this.bitField0_ |= 0x40000;
                this.unitSize = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setIdentity(int value) {
                this.bitField0_ |= 0x80000;
                this.identity = value;
                onChanged();
                return this;
            }

            public int getAction() {
                return this.action;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setAction(int value) {
                this.bitField0_ |= 0x100000;
                this.action = value;
                onChanged();
                return this;
            }

            public int getType() {
                return this.type;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setType(int value) {
                this.bitField0_ |= 0x200000;
                this.type = value;
                onChanged();
                return this;
            }

            public int getDamage() {
                return this.damage;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setDamage(int value) {
                this.bitField0_ |= 0x400000;
                this.damage = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 mobility = 88;</code>
             */
            public int getMobility() {
                return this.mobility;
            }

            /**
             * <code>optional int32 mobility = 88;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setMobility(int value) {
                this.bitField0_ |= 0x800000;
                this.mobility = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional bool hasAttachments = 89;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setHasAttachments(boolean value) {
                this.bitField0_ |= 0x1000000;
                this.hasAttachments = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 modifiedBy = 90;</code>
             *
             * @return This builder for chaining.
             */
            public Builder setModifiedBy(long value) {
                this.bitField0_ |= 0x2000000;
                this.modifiedBy = value;
                onChanged();
                return this;
            }

            public String getPhone() {
                Object ref = this.phone;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.phone = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return This builder for chaining.
             */
            public Builder setPhone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 0x4000000;
                this.phone = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional .objects.pbmodel.GUID guid = 100;</code>
             */
            public boolean hasGuid() {
                return (this.bitField0_ & 0x8000000) == 0x8000000;
            }

            public Guid getGuid() {
                if (this.guidFieldBuilder_ == null) {
                    return this.guid == null ? Guid.getDefaultInstance() : this.guid;
                } else {
                    return this.guidFieldBuilder_.getMessage();
                }
            }

            public Builder mergeGuid(Guid value) {
                if (this.guidFieldBuilder_ == null) {
                    if ((this.bitField0_ & 0x8000000) == 0x8000000 && this.guid != null && this.guid != Guid.getDefaultInstance()) {
                        Guid.GuidBuilder subBuilder = Guid.newBuilder(this.guid);
                        subBuilder.mergeGuid(value);
                        this.guid = subBuilder.buildPartial();
                    } else {
                        this.guid = value;
                    }
                    onChanged();
                } else {
                    this.guidFieldBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x8000000;
                return this;
            }
        }
    }
}
