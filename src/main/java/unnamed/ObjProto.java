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

import unnamed.ObjBurstProto.ObjBurst2;
import unnamed.ObjLayerProto.ObjLayer2;
import unnamed.ObjLinePointProto.ObjLinePoint2;
import unnamed.ObjLineProto.ObjLine2;
import unnamed.ObjMedEvacProto.ObjMedEvac2;
import unnamed.ObjMessageProto.ObjMessage2;
import unnamed.ObjOrderNavOuterClass.ObjOrderNav2;
import unnamed.ObjShapeProto.ObjShape;
import unnamed.ObjStorageOuterClass.ObjStorage;
import unnamed.ObjTargetProto.ObjTarget2;
import unnamed.ObjTaskProto.ObjTask2;
import unnamed.ObjTriggerProto.ObjTrigger2;
import unnamed.ObjUnitOuterClass.ObjUnit2;
import unnamed.ObjUnitTeamProto.ObjUnitTeam2;
import unnamed.ObjUnitUserOuterClass.ObjUnitUser2;
import unnamed.ObjWayOuter.ObjWay2;
import unnamed.ObjWayPointProto.ObjWayPoint2;

public final class ObjProto {
    private static final Descriptors.Descriptor objDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable objFieldAccessorTable;
    private static final Descriptors.Descriptor signDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable signFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\tObj.proto\u0012\u000fobjects.pbmodel\u001a\u000eObjLayer.proto\u001a\rObjLine.proto\u001a\u0012ObjLinePoint.proto\u001a\u0010ObjMessage.proto\u001a\u000eObjShape.proto\u001a\rObjTask.proto\u001a\rObjUnit.proto\u001a\u0011ObjUnitTeam.proto\u001a\u0011ObjUnitUser.proto\u001a\fObjWay.proto\u001a\u0011ObjWayPoint.proto\u001a\u0011ObjOrderNav.proto\u001a\u0010ObjTrigger.proto\u001a\u000eObjBurst.proto\u001a\u0010ObjMedEvac.proto\u001a\u000fObjTarget.proto\u001a\u0010ObjStorage.proto\"\"\n\u0004Sign\u0012\n\n\u0002id\u0018\u0001 \u0002(\u0003\u0012\u000e\n\u0006digest\u0018\u0002 \u0001(\f\"\u009c\u0006\n\u0003Obj\u0012#\n\u0004sign\u0018\u0001 \u0003(\u000b2\u0015.objects.pbmodel.Sig",
                "n\u0012(\n\u0005layer\u0018\u0003 \u0001(\u000b2\u0019.objects.pbmodel.ObjLayer\u0012&\n\u0004line\u0018\u0004 \u0001(\u000b2\u0018.objects.pbmodel.ObjLine\u00120\n\tlinePoint\u0018\u0005 \u0001(\u000b2\u001d.objects.pbmodel.ObjLinePoint\u0012,\n\u0007message\u0018\u0006 \u0001(\u000b2\u001b.objects.pbmodel.ObjMessage\u0012(\n\u0005shape\u0018\u0007 \u0001(\u000b2\u0019.objects.pbmodel.ObjShape\u0012&\n\u0004task\u0018\b \u0001(\u000b2\u0018.objects.pbmodel.ObjTask\u0012&\n\u0004unit\u0018\t \u0001(\u000b2\u0018.objects.pbmodel.ObjUnit\u0012.\n\bunitTeam\u0018\u000b \u0001(\u000b2\u001c.objects.pbmodel.ObjUnitTeam\u0012.\n\bunitUser\u0018\f \u0001(\u000b2\u001c.objects.pbmodel.ObjUnitUser\u0012$\n",
                "\u0003way\u0018\r \u0001(\u000b2\u0017.objects.pbmodel.ObjWay\u0012.\n\bwayPoint\u0018\u000e \u0001(\u000b2\u001c.objects.pbmodel.ObjWayPoint\u0012.\n\borderNav\u0018\u0010 \u0001(\u000b2\u001c.objects.pbmodel.ObjOrderNav\u0012,\n\u0007trigger\u0018\u0012 \u0001(\u000b2\u001b.objects.pbmodel.ObjTrigger\u0012(\n\u0005burst\u0018\u0013 \u0001(\u000b2\u0019.objects.pbmodel.ObjBurst\u0012,\n\u0007medEvac\u0018\u0014 \u0001(\u000b2\u001b.objects.pbmodel.ObjMedEvac\u0012*\n\u0006target\u0018\u0015 \u0001(\u000b2\u001a.objects.pbmodel.ObjTarget\u0012,\n\u0007storage\u0018\u0017 \u0001(\u000b2\u001b.objects.pbmodel.ObjStorageB\nB\bObjProto"};

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ObjProto.fileDescriptor = root;
                return null;
            }
        };

        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                ObjLayerProto.getDescriptor(),
                ObjLineProto.getDescriptor(),
                ObjLinePointProto.getDescriptor(),
                ObjMessageProto.getDescriptor(),
                ObjShapeProto.getDescriptor(),
                ObjTaskProto.getDescriptor(),
                ObjUnitOuterClass.getDescriptor(),
                ObjUnitTeamProto.getDescriptor(),
                ObjUnitUserOuterClass.getDescriptor(),
                ObjWayOuter.getDescriptor(),
                ObjWayPointProto.getDescriptor(),
                ObjOrderNavOuterClass.getDescriptor(),
                ObjTriggerProto.getDescriptor(),
                ObjBurstProto.getDescriptor(),
                ObjMedEvacProto.getDescriptor(),
                ObjTargetProto.getDescriptor(),
                ObjStorageOuterClass.getDescriptor()}, assigner);

        signDescriptor = getDescriptor().getMessageTypes().get(0);
        signFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(signDescriptor, new String[]{"Id", "Digest"});
        objDescriptor = getDescriptor().getMessageTypes().get(1);
        objFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(objDescriptor, new String[]{"Sign", "Layer", "Line", "LinePoint", "Message", "Shape", "Task", "Unit", "UnitTeam", "UnitUser", "Way", "WayPoint", "OrderNav", "Trigger", "Burst", "MedEvac", "Target", "Storage"});
        ObjLayerProto.getDescriptor();
        ObjLineProto.getDescriptor();
        ObjLinePointProto.getDescriptor();
        ObjMessageProto.getDescriptor();
        ObjShapeProto.getDescriptor();
        ObjTaskProto.getDescriptor();
        ObjUnitOuterClass.getDescriptor();
        ObjUnitTeamProto.getDescriptor();
        ObjUnitUserOuterClass.getDescriptor();
        ObjWayOuter.getDescriptor();
        ObjWayPointProto.getDescriptor();
        ObjOrderNavOuterClass.getDescriptor();
        ObjTriggerProto.getDescriptor();
        ObjBurstProto.getDescriptor();
        ObjMedEvacProto.getDescriptor();
        ObjTargetProto.getDescriptor();
        ObjStorageOuterClass.getDescriptor();
    }

    public static final class Sign extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Sign DEFAULT_INSTANCE = new Sign();
        @Deprecated
        public static final Parser<Sign> PARSER = new AbstractParser<Sign>() {
            @Override
            public Sign parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new Sign(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private ByteString digest_;
        private long id_;
        private byte memoizedIsInitialized;

        private Sign(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Sign() {
            this.memoizedIsInitialized = -1;
            this.id_ = 0;
            this.digest_ = ByteString.EMPTY;
        }

        private Sign(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.id_ = input.readInt64();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.bitField0_ |= 2;
                                    this.digest_ = input.readBytes();
                                    continue;
                                }
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return signFieldAccessorTable.ensureFieldAccessorsInitialized(Sign.class, Builder.class);
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getId() {
            return this.id_;
        }

        public boolean hasDigest() {
            return (this.bitField0_ & 2) == 2;
        }

        public ByteString getDigest() {
            return this.digest_;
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
            if (!hasId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.digest_);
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
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, this.digest_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Sign)) {
                return super.equals(obj);
            }
            Sign other = (Sign) obj;
            boolean result = hasId() == other.hasId();
            if (hasId()) {
                result = result && getId() == other.getId();
            }
            boolean result2 = result && hasDigest() == other.hasDigest();
            if (hasDigest()) {
                result2 = result2 && getDigest().equals(other.getDigest());
            }
            if (!result2 || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasId()) {
                hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getId());
            }
            if (hasDigest()) {
                hash = (((hash * 37) + 2) * 53) + getDigest().hashCode();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Sign getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ObjProto.getDescriptor().getMessageTypes().get(0);
        }

        @Override
        public Parser<Sign> getParserForType() {
            return PARSER;
        }

        @Override
        public Sign getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private ByteString digest_;
            private long id_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ObjProto.signFieldAccessorTable.ensureFieldAccessorsInitialized(Sign.class, Builder.class);
            }

            private Builder() {
                this.digest_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.digest_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Sign.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.bitField0_ &= -2;
                this.digest_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ObjProto.signDescriptor;
            }

            @Override
            public Sign getDefaultInstanceForType() {
                return Sign.getDefaultInstance();
            }

            @Override
            public Sign build() {
                Sign result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Sign buildPartial() {
                Sign result = new Sign(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.id_ = this.id_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.digest_ = this.digest_;
                result.bitField0_ = to_bitField0_;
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
                if (other instanceof Sign) {
                    return mergeFrom((Sign) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Sign other) {
                if (other == Sign.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasDigest()) {
                    setDigest(other.getDigest());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasId()) {
                    return true;
                }
                return false;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Sign parsedMessage = null;
                    Sign parsedMessage2;
                    try {
                        try {
                            parsedMessage2 = Sign.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Sign) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            public boolean hasId() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder setId(long value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder setDigest(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.digest_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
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

    public static final class Obj extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0;
        private static final Obj DEFAULT_INSTANCE = new Obj();
        @Deprecated
        public static final Parser<Obj> PARSER = new AbstractParser<Obj>() {
            @Override
            public Obj parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new Obj(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private ObjBurst2 burst_;
        private ObjLayer2 layer_;
        private ObjLine2 line_;
        private ObjLinePoint2 linePoint_;
        private ObjMedEvac2 medEvac_;
        private ObjMessage2 message_;
        private byte memoizedIsInitialized;
        private ObjOrderNav2 orderNav_;
        private ObjShape shape_;
        private List<Sign> sign_;
        private ObjStorage storage_;
        private ObjTarget2 target_;
        private ObjTask2 task_;
        private ObjTrigger2 trigger_;
        private ObjUnitTeam2 unitTeam_;
        private ObjUnitUser2 unitUser_;
        private ObjUnit2 unit_;
        private ObjWayPoint2 wayPoint_;
        private ObjWay2 way_;

        private Obj(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Obj() {
            this.memoizedIsInitialized = -1;
            this.sign_ = Collections.emptyList();
        }

        private Obj(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                int mutableBitField0 = 0;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    break;
                                case 10: {
                                    if ((mutableBitField0 & 1) != 1) {
                                        this.sign_ = new ArrayList<>();
                                        mutableBitField0 |= 1;
                                    }
                                    this.sign_.add(input.readMessage(Sign.PARSER, extensionRegistry));
                                    continue;
                                }
                                case 26: {
                                    ObjLayer2.ObjLayerBuilder subBuilder = null;
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.layer_.toBuilder();
                                    }
                                    this.layer_ = input.readMessage(ObjLayer2.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.layer_);
                                        this.layer_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                    continue;
                                }
                                case 34: {
                                    ObjLine2.ObjLineBuilder subBuilder2 = null;
                                    if ((this.bitField0_ & 2) == 2) {
                                        subBuilder2 = this.line_.toBuilder();
                                    }
                                    this.line_ = input.readMessage(ObjLine2.PARSER, extensionRegistry);
                                    if (subBuilder2 != null) {
                                        subBuilder2.mergeFrom(this.line_);
                                        this.line_ = subBuilder2.buildPartial();
                                    }
                                    this.bitField0_ |= 2;
                                    continue;
                                }
                                case 42: {
                                    ObjLinePoint2.Builder subBuilder3 = null;
                                    if ((this.bitField0_ & 4) == 4) {
                                        subBuilder3 = this.linePoint_.toBuilder();
                                    }
                                    this.linePoint_ = input.readMessage(ObjLinePoint2.PARSER, extensionRegistry);
                                    if (subBuilder3 != null) {
                                        subBuilder3.mergeFrom(this.linePoint_);
                                        this.linePoint_ = subBuilder3.buildPartial();
                                    }
                                    this.bitField0_ |= 4;
                                    continue;
                                }
                                case 50: {
                                    ObjMessage2.Builder subBuilder4 = null;
                                    if ((this.bitField0_ & 8) == 8) {
                                        subBuilder4 = this.message_.toBuilder();
                                    }
                                    this.message_ = input.readMessage(ObjMessage2.PARSER, extensionRegistry);
                                    if (subBuilder4 != null) {
                                        subBuilder4.mergeFrom(this.message_);
                                        this.message_ = subBuilder4.buildPartial();
                                    }
                                    this.bitField0_ |= 8;
                                    continue;
                                }
                                case 58: {
                                    ObjShape.Builder subBuilder5 = null;
                                    if ((this.bitField0_ & 16) == 16) {
                                        subBuilder5 = this.shape_.toBuilder();
                                    }
                                    this.shape_ = input.readMessage(ObjShape.PARSER, extensionRegistry);
                                    if (subBuilder5 != null) {
                                        subBuilder5.mergeFrom(this.shape_);
                                        this.shape_ = subBuilder5.buildPartial();
                                    }
                                    this.bitField0_ |= 16;
                                    continue;
                                }
                                case 66: {
                                    ObjTask2.Builder subBuilder6 = null;
                                    if ((this.bitField0_ & 32) == 32) {
                                        subBuilder6 = this.task_.toBuilder();
                                    }
                                    this.task_ = input.readMessage(ObjTask2.PARSER, extensionRegistry);
                                    if (subBuilder6 != null) {
                                        subBuilder6.mergeFrom(this.task_);
                                        this.task_ = subBuilder6.buildPartial();
                                    }
                                    this.bitField0_ |= 32;
                                    continue;
                                }
                                case 74: {
                                    ObjUnit2.Builder subBuilder7 = null;
                                    if ((this.bitField0_ & 64) == 64) {
                                        subBuilder7 = this.unit_.toBuilder();
                                    }
                                    this.unit_ = input.readMessage(ObjUnit2.PARSER, extensionRegistry);
                                    if (subBuilder7 != null) {
                                        subBuilder7.mergeFrom(this.unit_);
                                        this.unit_ = subBuilder7.buildPartial();
                                    }
                                    this.bitField0_ |= 64;
                                    continue;
                                }
                                case 90: {
                                    ObjUnitTeam2.Builder subBuilder8 = null;
                                    if ((this.bitField0_ & 128) == 128) {
                                        subBuilder8 = this.unitTeam_.toBuilder();
                                    }
                                    this.unitTeam_ = input.readMessage(ObjUnitTeam2.PARSER, extensionRegistry);
                                    if (subBuilder8 != null) {
                                        subBuilder8.mergeFrom(this.unitTeam_);
                                        this.unitTeam_ = subBuilder8.buildPartial();
                                    }
                                    this.bitField0_ |= 128;
                                    continue;
                                }
                                case 98: {
                                    ObjUnitUser2.Builder subBuilder9 = null;
                                    if ((this.bitField0_ & 256) == 256) {
                                        subBuilder9 = this.unitUser_.toBuilder();
                                    }
                                    this.unitUser_ = input.readMessage(ObjUnitUser2.PARSER, extensionRegistry);
                                    if (subBuilder9 != null) {
                                        subBuilder9.mergeFrom(this.unitUser_);
                                        this.unitUser_ = subBuilder9.buildPartial();
                                    }
                                    this.bitField0_ |= 256;
                                    continue;
                                }
                                case 106: {
                                    ObjWay2.ObjWayBuilder subBuilder10 = null;
                                    if ((this.bitField0_ & 512) == 512) {
                                        subBuilder10 = this.way_.toBuilder();
                                    }
                                    this.way_ = input.readMessage(ObjWay2.PARSER, extensionRegistry);
                                    if (subBuilder10 != null) {
                                        subBuilder10.mergeFrom(this.way_);
                                        this.way_ = subBuilder10.buildPartial();
                                    }
                                    this.bitField0_ |= 512;
                                    continue;
                                }
                                case 114: {
                                    ObjWayPoint2.ObjWayPointBuilder subBuilder11 = null;
                                    if ((this.bitField0_ & 1024) == 1024) {
                                        subBuilder11 = this.wayPoint_.toBuilder();
                                    }
                                    this.wayPoint_ = input.readMessage(ObjWayPoint2.PARSER, extensionRegistry);
                                    if (subBuilder11 != null) {
                                        subBuilder11.mergeFrom(this.wayPoint_);
                                        this.wayPoint_ = subBuilder11.buildPartial();
                                    }
                                    this.bitField0_ |= 1024;
                                    continue;
                                }
                                case 130: {
                                    ObjOrderNav2.Builder subBuilder12 = null;
                                    if ((this.bitField0_ & 2048) == 2048) {
                                        subBuilder12 = this.orderNav_.toBuilder();
                                    }
                                    this.orderNav_ = input.readMessage(ObjOrderNav2.PARSER, extensionRegistry);
                                    if (subBuilder12 != null) {
                                        subBuilder12.mergeFrom(this.orderNav_);
                                        this.orderNav_ = subBuilder12.buildPartial();
                                    }
                                    this.bitField0_ |= 2048;
                                    continue;
                                }
                                case 146: {
                                    ObjTrigger2.Builder subBuilder13 = null;
                                    if ((this.bitField0_ & 4096) == 4096) {
                                        subBuilder13 = this.trigger_.toBuilder();
                                    }
                                    this.trigger_ = input.readMessage(ObjTrigger2.PARSER, extensionRegistry);
                                    if (subBuilder13 != null) {
                                        subBuilder13.mergeFrom(this.trigger_);
                                        this.trigger_ = subBuilder13.buildPartial();
                                    }
                                    this.bitField0_ |= 4096;
                                    continue;
                                }
                                case 154: {
                                    ObjBurst2.ObjBurstBuilder subBuilder14 = null;
                                    if ((this.bitField0_ & 8192) == 8192) {
                                        subBuilder14 = this.burst_.toBuilder();
                                    }
                                    this.burst_ = input.readMessage(ObjBurst2.PARSER, extensionRegistry);
                                    if (subBuilder14 != null) {
                                        subBuilder14.mergeFrom(this.burst_);
                                        this.burst_ = subBuilder14.buildPartial();
                                    }
                                    this.bitField0_ |= 8192;
                                    continue;
                                }
                                case 162: {
                                    ObjMedEvac2.Builder subBuilder15 = null;
                                    if ((this.bitField0_ & 16384) == 16384) {
                                        subBuilder15 = this.medEvac_.toBuilder();
                                    }
                                    this.medEvac_ = input.readMessage(ObjMedEvac2.PARSER, extensionRegistry);
                                    if (subBuilder15 != null) {
                                        subBuilder15.mergeFrom(this.medEvac_);
                                        this.medEvac_ = subBuilder15.buildPartial();
                                    }
                                    this.bitField0_ |= 16384;
                                    continue;
                                }
                                case 170: {
                                    ObjTarget2.ObjTargetBuilder subBuilder16 = null;
                                    if ((this.bitField0_ & 32768) == 32768) {
                                        subBuilder16 = this.target_.toBuilder();
                                    }
                                    this.target_ = input.readMessage(ObjTarget2.PARSER, extensionRegistry);
                                    if (subBuilder16 != null) {
                                        subBuilder16.mergeFrom(this.target_);
                                        this.target_ = subBuilder16.buildPartial();
                                    }
                                    this.bitField0_ |= 32768;
                                    continue;
                                }
                                case 186: {
                                    ObjStorage.Builder subBuilder17 = null;
                                    if ((this.bitField0_ & 65536) == 65536) {
                                        subBuilder17 = this.storage_.toBuilder();
                                    }
                                    this.storage_ = input.readMessage(ObjStorage.PARSER, extensionRegistry);
                                    if (subBuilder17 != null) {
                                        subBuilder17.mergeFrom(this.storage_);
                                        this.storage_ = subBuilder17.buildPartial();
                                    }
                                    this.bitField0_ |= 65536;
                                    continue;
                                }
                                default:
                                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if ((mutableBitField0 & 1) == 1) {
                            this.sign_ = Collections.unmodifiableList(this.sign_);
                        }
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutableBitField0 & 1) == 1) {
                    this.sign_ = Collections.unmodifiableList(this.sign_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return objFieldAccessorTable.ensureFieldAccessorsInitialized(Obj.class, ObjectBuilder.class);
        }

        public List<Sign> getSignList() {
            return this.sign_;
        }

        public int getSignCount() {
            return this.sign_.size();
        }

        public Sign getSign(int index) {
            return this.sign_.get(index);
        }

        public boolean hasLayer() {
            return (this.bitField0_ & 1) == 1;
        }

        public ObjLayer2 getLayer() {
            return this.layer_ == null ? ObjLayer2.getDefaultInstance() : this.layer_;
        }

        public boolean hasLine() {
            return (this.bitField0_ & 2) == 2;
        }

        public ObjLine2 getLine() {
            return this.line_ == null ? ObjLine2.getDefaultInstance() : this.line_;
        }

        public boolean hasLinePoint() {
            return (this.bitField0_ & 4) == 4;
        }

        public ObjLinePoint2 getLinePoint() {
            return this.linePoint_ == null ? ObjLinePoint2.getDefaultInstance() : this.linePoint_;
        }

        public boolean hasMessage() {
            return (this.bitField0_ & 8) == 8;
        }

        public ObjMessage2 getMessage() {
            return this.message_ == null ? ObjMessage2.getDefaultInstance() : this.message_;
        }

        public boolean hasShape() {
            return (this.bitField0_ & 16) == 16;
        }

        public ObjShape getShape() {
            return this.shape_ == null ? ObjShape.getDefaultInstance() : this.shape_;
        }

        public boolean hasTask() {
            return (this.bitField0_ & 32) == 32;
        }

        public ObjTask2 getTask() {
            return this.task_ == null ? ObjTask2.getDefaultInstance() : this.task_;
        }

        public boolean hasUnit() {
            return (this.bitField0_ & 64) == 64;
        }

        public ObjUnit2 getUnit() {
            return this.unit_ == null ? ObjUnit2.getDefaultInstance() : this.unit_;
        }

        public boolean hasUnitTeam() {
            return (this.bitField0_ & 128) == 128;
        }

        public ObjUnitTeam2 getUnitTeam() {
            return this.unitTeam_ == null ? ObjUnitTeam2.getDefaultInstance() : this.unitTeam_;
        }

        public boolean hasUnitUser() {
            return (this.bitField0_ & 256) == 256;
        }

        public ObjUnitUser2 getUnitUser() {
            return this.unitUser_ == null ? ObjUnitUser2.getDefaultInstance() : this.unitUser_;
        }

        public boolean hasWay() {
            return (this.bitField0_ & 512) == 512;
        }

        public ObjWay2 getWay() {
            return this.way_ == null ? ObjWay2.getDefaultInstance() : this.way_;
        }

        public boolean hasWayPoint() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public ObjWayPoint2 getWayPoint() {
            return this.wayPoint_ == null ? ObjWayPoint2.getDefaultInstance() : this.wayPoint_;
        }

        public boolean hasOrderNav() {
            return (this.bitField0_ & 2048) == 2048;
        }

        public ObjOrderNav2 getOrderNav() {
            return this.orderNav_ == null ? ObjOrderNav2.getDefaultInstance() : this.orderNav_;
        }

        public boolean hasTrigger() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public ObjTrigger2 getTrigger() {
            return this.trigger_ == null ? ObjTrigger2.getDefaultInstance() : this.trigger_;
        }

        public boolean hasBurst() {
            return (this.bitField0_ & 8192) == 8192;
        }

        public ObjBurst2 getBurst() {
            return this.burst_ == null ? ObjBurst2.getDefaultInstance() : this.burst_;
        }

        public boolean hasMedEvac() {
            return (this.bitField0_ & 16384) == 16384;
        }

        public ObjMedEvac2 getMedEvac() {
            return this.medEvac_ == null ? ObjMedEvac2.getDefaultInstance() : this.medEvac_;
        }

        public boolean hasTarget() {
            return (this.bitField0_ & 32768) == 32768;
        }

        public ObjTarget2 getTarget() {
            return this.target_ == null ? ObjTarget2.getDefaultInstance() : this.target_;
        }

        public boolean hasStorage() {
            return (this.bitField0_ & 65536) == 65536;
        }

        public ObjStorage getStorage() {
            return this.storage_ == null ? ObjStorage.getDefaultInstance() : this.storage_;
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
            for (int i = 0; i < getSignCount(); i++) {
                if (!getSign(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasLayer() && !getLayer().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasLine() && !getLine().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasLinePoint() && !getLinePoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasMessage() && !getMessage().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasShape() && !getShape().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasTask() && !getTask().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasUnit() && !getUnit().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasUnitTeam() && !getUnitTeam().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasUnitUser() && !getUnitUser().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasWay() && !getWay().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasWayPoint() && !getWayPoint().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasOrderNav() && !getOrderNav().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasTrigger() && !getTrigger().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasBurst() && !getBurst().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasMedEvac() && !getMedEvac().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasTarget() && !getTarget().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasStorage() || getStorage().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.sign_.size(); i++) {
                output.writeMessage(1, this.sign_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(3, getLayer());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(4, getLine());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(5, getLinePoint());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(6, getMessage());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(7, getShape());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeMessage(8, getTask());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeMessage(9, getUnit());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeMessage(11, getUnitTeam());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeMessage(12, getUnitUser());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeMessage(13, getWay());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeMessage(14, getWayPoint());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeMessage(16, getOrderNav());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeMessage(18, getTrigger());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeMessage(19, getBurst());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.writeMessage(20, getMedEvac());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.writeMessage(21, getTarget());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                output.writeMessage(23, getStorage());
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
            for (int i = 0; i < this.sign_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(1, this.sign_.get(i));
            }
            if ((this.bitField0_ & 1) == 1) {
                size2 += CodedOutputStream.computeMessageSize(3, getLayer());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(4, getLine());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeMessageSize(5, getLinePoint());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(6, getMessage());
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeMessageSize(7, getShape());
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeMessageSize(8, getTask());
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeMessageSize(9, getUnit());
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeMessageSize(11, getUnitTeam());
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeMessageSize(12, getUnitUser());
            }
            if ((this.bitField0_ & 512) == 512) {
                size2 += CodedOutputStream.computeMessageSize(13, getWay());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size2 += CodedOutputStream.computeMessageSize(14, getWayPoint());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size2 += CodedOutputStream.computeMessageSize(16, getOrderNav());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size2 += CodedOutputStream.computeMessageSize(18, getTrigger());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size2 += CodedOutputStream.computeMessageSize(19, getBurst());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size2 += CodedOutputStream.computeMessageSize(20, getMedEvac());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size2 += CodedOutputStream.computeMessageSize(21, getTarget());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size2 += CodedOutputStream.computeMessageSize(23, getStorage());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Obj)) {
                return super.equals(obj);
            }
            Obj other = (Obj) obj;
            boolean result = getSignList().equals(other.getSignList()) && hasLayer() == other.hasLayer();
            if (hasLayer()) {
                result = result && getLayer().equals(other.getLayer());
            }
            result = result && hasLine() == other.hasLine();
            if (hasLine()) {
                result = result && getLine().equals(other.getLine());
            }
            result = result && hasLinePoint() == other.hasLinePoint();
            if (hasLinePoint()) {
                result = result && getLinePoint().equals(other.getLinePoint());
            }
            result = result && hasMessage() == other.hasMessage();
            if (hasMessage()) {
                result = result && getMessage().equals(other.getMessage());
            }
            result = result && hasShape() == other.hasShape();
            if (hasShape()) {
                result = result && getShape().equals(other.getShape());
            }
            result = result && hasTask() == other.hasTask();
            if (hasTask()) {
                result = result && getTask().equals(other.getTask());
            }
            result = result && hasUnit() == other.hasUnit();
            if (hasUnit()) {
                result = result && getUnit().equals(other.getUnit());
            }
            result = result && hasUnitTeam() == other.hasUnitTeam();
            if (hasUnitTeam()) {
                result = result && getUnitTeam().equals(other.getUnitTeam());
            }
            result = result && hasUnitUser() == other.hasUnitUser();
            if (hasUnitUser()) {
                result = result && getUnitUser().equals(other.getUnitUser());
            }
            result = result && hasWay() == other.hasWay();
            if (hasWay()) {
                result = result && getWay().equals(other.getWay());
            }
            result = result && hasWayPoint() == other.hasWayPoint();
            if (hasWayPoint()) {
                result = result && getWayPoint().equals(other.getWayPoint());
            }
            result = result && hasOrderNav() == other.hasOrderNav();
            if (hasOrderNav()) {
                result = result && getOrderNav().equals(other.getOrderNav());
            }
            result = result && hasTrigger() == other.hasTrigger();
            if (hasTrigger()) {
                result = result && getTrigger().equals(other.getTrigger());
            }
            result = result && hasBurst() == other.hasBurst();
            if (hasBurst()) {
                result = result && getBurst().equals(other.getBurst());
            }
            result = result && hasMedEvac() == other.hasMedEvac();
            if (hasMedEvac()) {
                result = result && getMedEvac().equals(other.getMedEvac());
            }
            result = result && hasTarget() == other.hasTarget();
            if (hasTarget()) {
                result = result && getTarget().equals(other.getTarget());
            }
            result = result && hasStorage() == other.hasStorage();
            if (hasStorage()) {
                result = result && getStorage().equals(other.getStorage());
            }
            if (!result || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = 779 + getDescriptorForType().hashCode();
            if (getSignCount() > 0) {
                hash2 = (((hash2 * 37) + 1) * 53) + getSignList().hashCode();
            }
            if (hasLayer()) {
                hash2 = (((hash2 * 37) + 3) * 53) + getLayer().hashCode();
            }
            if (hasLine()) {
                hash2 = (((hash2 * 37) + 4) * 53) + getLine().hashCode();
            }
            if (hasLinePoint()) {
                hash2 = (((hash2 * 37) + 5) * 53) + getLinePoint().hashCode();
            }
            if (hasMessage()) {
                hash2 = (((hash2 * 37) + 6) * 53) + getMessage().hashCode();
            }
            if (hasShape()) {
                hash2 = (((hash2 * 37) + 7) * 53) + getShape().hashCode();
            }
            if (hasTask()) {
                hash2 = (((hash2 * 37) + 8) * 53) + getTask().hashCode();
            }
            if (hasUnit()) {
                hash2 = (((hash2 * 37) + 9) * 53) + getUnit().hashCode();
            }
            if (hasUnitTeam()) {
                hash2 = (((hash2 * 37) + 11) * 53) + getUnitTeam().hashCode();
            }
            if (hasUnitUser()) {
                hash2 = (((hash2 * 37) + 12) * 53) + getUnitUser().hashCode();
            }
            if (hasWay()) {
                hash2 = (((hash2 * 37) + 13) * 53) + getWay().hashCode();
            }
            if (hasWayPoint()) {
                hash2 = (((hash2 * 37) + 14) * 53) + getWayPoint().hashCode();
            }
            if (hasOrderNav()) {
                hash2 = (((hash2 * 37) + 16) * 53) + getOrderNav().hashCode();
            }
            if (hasTrigger()) {
                hash2 = (((hash2 * 37) + 18) * 53) + getTrigger().hashCode();
            }
            if (hasBurst()) {
                hash2 = (((hash2 * 37) + 19) * 53) + getBurst().hashCode();
            }
            if (hasMedEvac()) {
                hash2 = (((hash2 * 37) + 20) * 53) + getMedEvac().hashCode();
            }
            if (hasTarget()) {
                hash2 = (((hash2 * 37) + 21) * 53) + getTarget().hashCode();
            }
            if (hasStorage()) {
                hash = (((hash2 * 37) + 23) * 53) + getStorage().hashCode();
            } else {
                hash = hash2;
            }
            int hash3 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public ObjectBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ObjectBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ObjectBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ObjectBuilder() : new ObjectBuilder().mergeFrom(this);
        }

        @Override
        protected ObjectBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ObjectBuilder(parent);
        }

        public static Obj getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ObjProto.getDescriptor().getMessageTypes().get(1);
        }

        @Override
        public Parser<Obj> getParserForType() {
            return PARSER;
        }

        @Override
        public Obj getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class ObjectBuilder extends GeneratedMessageV3.Builder<ObjectBuilder> implements MessageOrBuilder {
            private SingleFieldBuilderV3<ObjBurst2, ObjBurst2.ObjBurstBuilder, MessageOrBuilder> burstBuilder_;
            private int bitField0_;
            private ObjBurst2 burst_;
            private SingleFieldBuilderV3<ObjLayer2, ObjLayer2.ObjLayerBuilder, MessageOrBuilder> layerBuilder_;
            private ObjLayer2 layer_;
            private SingleFieldBuilderV3<ObjLine2, ObjLine2.ObjLineBuilder, MessageOrBuilder> lineBuilder_;
            private ObjLine2 line_;
            private SingleFieldBuilderV3<ObjLinePoint2, ObjLinePoint2.Builder, MessageOrBuilder> linePointBuilder_;
            private ObjLinePoint2 linePoint_;
            private SingleFieldBuilderV3<ObjMedEvac2, ObjMedEvac2.Builder, MessageOrBuilder> medEvacBuilder_;
            private SingleFieldBuilderV3<ObjMessage2, ObjMessage2.Builder, MessageOrBuilder> messageBuilder_;
            private ObjMedEvac2 medEvac_;
            private ObjMessage2 message_;
            private SingleFieldBuilderV3<ObjOrderNav2, ObjOrderNav2.Builder, MessageOrBuilder> orderNavBuilder_;
            private ObjOrderNav2 orderNav_;
            private SingleFieldBuilderV3<ObjShape, ObjShape.Builder, MessageOrBuilder> shapeBuilder_;
            private ObjShape shape_;
            private RepeatedFieldBuilderV3<Sign, Sign.Builder, MessageOrBuilder> signBuilder_;
            private List<Sign> sign_;
            private SingleFieldBuilderV3<ObjStorage, ObjStorage.Builder, MessageOrBuilder> storageBuilder_;
            private ObjStorage storage_;
            private SingleFieldBuilderV3<ObjTarget2, ObjTarget2.ObjTargetBuilder, MessageOrBuilder> targetBuilder_;
            private ObjTarget2 target_;
            private SingleFieldBuilderV3<ObjTask2, ObjTask2.Builder, MessageOrBuilder> taskBuilder_;
            private ObjTask2 task_;
            private SingleFieldBuilderV3<ObjTrigger2, ObjTrigger2.Builder, MessageOrBuilder> triggerBuilder_;
            private ObjTrigger2 trigger_;
            private SingleFieldBuilderV3<ObjUnitTeam2, ObjUnitTeam2.Builder, MessageOrBuilder> unitTeamBuilder_;
            private ObjUnitTeam2 unitTeam_;
            private SingleFieldBuilderV3<ObjUnitUser2, ObjUnitUser2.Builder, MessageOrBuilder> unitUserBuilder_;
            private ObjUnitUser2 unitUser_;
            private SingleFieldBuilderV3<ObjUnit2, ObjUnit2.Builder, MessageOrBuilder> unitBuilder_;
            private ObjUnit2 unit_;
            private SingleFieldBuilderV3<ObjWayPoint2, ObjWayPoint2.ObjWayPointBuilder, MessageOrBuilder> wayPointBuilder_;
            private ObjWayPoint2 wayPoint_;
            private SingleFieldBuilderV3<ObjWay2, ObjWay2.ObjWayBuilder, MessageOrBuilder> wayBuilder_;
            private ObjWay2 way_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ObjProto.objFieldAccessorTable.ensureFieldAccessorsInitialized(Obj.class, ObjectBuilder.class);
            }

            private ObjectBuilder() {
                this.sign_ = Collections.emptyList();
                this.layer_ = null;
                this.line_ = null;
                this.linePoint_ = null;
                this.message_ = null;
                this.shape_ = null;
                this.task_ = null;
                this.unit_ = null;
                this.unitTeam_ = null;
                this.unitUser_ = null;
                this.way_ = null;
                this.wayPoint_ = null;
                this.orderNav_ = null;
                this.trigger_ = null;
                this.burst_ = null;
                this.medEvac_ = null;
                this.target_ = null;
                this.storage_ = null;
                maybeForceBuilderInitialization();
            }

            private ObjectBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.sign_ = Collections.emptyList();
                this.layer_ = null;
                this.line_ = null;
                this.linePoint_ = null;
                this.message_ = null;
                this.shape_ = null;
                this.task_ = null;
                this.unit_ = null;
                this.unitTeam_ = null;
                this.unitUser_ = null;
                this.way_ = null;
                this.wayPoint_ = null;
                this.orderNav_ = null;
                this.trigger_ = null;
                this.burst_ = null;
                this.medEvac_ = null;
                this.target_ = null;
                this.storage_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Obj.alwaysUseFieldBuilders) {
                    getSignFieldBuilder();
                    getLayerFieldBuilder();
                    getLineFieldBuilder();
                    getLinePointFieldBuilder();
                    getMessageFieldBuilder();
                    getShapeFieldBuilder();
                    getTaskFieldBuilder();
                    getUnitFieldBuilder();
                    getUnitTeamFieldBuilder();
                    getUnitUserFieldBuilder();
                    getWayFieldBuilder();
                    getWayPointFieldBuilder();
                    getOrderNavFieldBuilder();
                    getTriggerFieldBuilder();
                    getBurstFieldBuilder();
                    getMedEvacFieldBuilder();
                    getTargetFieldBuilder();
                    getStorageFieldBuilder();
                }
            }

            @Override
            public ObjectBuilder clear() {
                super.clear();
                if (this.signBuilder_ == null) {
                    this.sign_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.signBuilder_.clear();
                }
                if (this.layerBuilder_ == null) {
                    this.layer_ = null;
                } else {
                    this.layerBuilder_.clear();
                }
                this.bitField0_ &= -3;
                if (this.lineBuilder_ == null) {
                    this.line_ = null;
                } else {
                    this.lineBuilder_.clear();
                }
                this.bitField0_ &= -5;
                if (this.linePointBuilder_ == null) {
                    this.linePoint_ = null;
                } else {
                    this.linePointBuilder_.clear();
                }
                this.bitField0_ &= -9;
                if (this.messageBuilder_ == null) {
                    this.message_ = null;
                } else {
                    this.messageBuilder_.clear();
                }
                this.bitField0_ &= -17;
                if (this.shapeBuilder_ == null) {
                    this.shape_ = null;
                } else {
                    this.shapeBuilder_.clear();
                }
                this.bitField0_ &= -33;
                if (this.taskBuilder_ == null) {
                    this.task_ = null;
                } else {
                    this.taskBuilder_.clear();
                }
                this.bitField0_ &= -65;
                if (this.unitBuilder_ == null) {
                    this.unit_ = null;
                } else {
                    this.unitBuilder_.clear();
                }
                this.bitField0_ &= -129;
                if (this.unitTeamBuilder_ == null) {
                    this.unitTeam_ = null;
                } else {
                    this.unitTeamBuilder_.clear();
                }
                this.bitField0_ &= -257;
                if (this.unitUserBuilder_ == null) {
                    this.unitUser_ = null;
                } else {
                    this.unitUserBuilder_.clear();
                }
                this.bitField0_ &= -513;
                if (this.wayBuilder_ == null) {
                    this.way_ = null;
                } else {
                    this.wayBuilder_.clear();
                }
                this.bitField0_ &= -1025;
                if (this.wayPointBuilder_ == null) {
                    this.wayPoint_ = null;
                } else {
                    this.wayPointBuilder_.clear();
                }
                this.bitField0_ &= -2049;
                if (this.orderNavBuilder_ == null) {
                    this.orderNav_ = null;
                } else {
                    this.orderNavBuilder_.clear();
                }
                this.bitField0_ &= -4097;
                if (this.triggerBuilder_ == null) {
                    this.trigger_ = null;
                } else {
                    this.triggerBuilder_.clear();
                }
                this.bitField0_ &= -8193;
                if (this.burstBuilder_ == null) {
                    this.burst_ = null;
                } else {
                    this.burstBuilder_.clear();
                }
                this.bitField0_ &= -16385;
                if (this.medEvacBuilder_ == null) {
                    this.medEvac_ = null;
                } else {
                    this.medEvacBuilder_.clear();
                }
                this.bitField0_ &= -32769;
                if (this.targetBuilder_ == null) {
                    this.target_ = null;
                } else {
                    this.targetBuilder_.clear();
                }
                this.bitField0_ &= -65537;
                if (this.storageBuilder_ == null) {
                    this.storage_ = null;
                } else {
                    this.storageBuilder_.clear();
                }
                this.bitField0_ &= -131073;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ObjProto.objDescriptor;
            }

            @Override
            public Obj getDefaultInstanceForType() {
                return Obj.getDefaultInstance();
            }

            @Override
            public Obj build() {
                Obj result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Obj buildPartial() {
                Obj result = new Obj(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if (this.signBuilder_ == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.sign_ = Collections.unmodifiableList(this.sign_);
                        this.bitField0_ &= -2;
                    }
                    result.sign_ = this.sign_;
                } else {
                    result.sign_ = this.signBuilder_.build();
                }
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 1;
                }
                if (this.layerBuilder_ == null) {
                    result.layer_ = this.layer_;
                } else {
                    result.layer_ = this.layerBuilder_.build();
                }
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }
                if (this.lineBuilder_ == null) {
                    result.line_ = this.line_;
                } else {
                    result.line_ = this.lineBuilder_.build();
                }
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                if (this.linePointBuilder_ == null) {
                    result.linePoint_ = this.linePoint_;
                } else {
                    result.linePoint_ = this.linePointBuilder_.build();
                }
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }
                if (this.messageBuilder_ == null) {
                    result.message_ = this.message_;
                } else {
                    result.message_ = this.messageBuilder_.build();
                }
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                if (this.shapeBuilder_ == null) {
                    result.shape_ = this.shape_;
                } else {
                    result.shape_ = this.shapeBuilder_.build();
                }
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 32;
                }
                if (this.taskBuilder_ == null) {
                    result.task_ = this.task_;
                } else {
                    result.task_ = this.taskBuilder_.build();
                }
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 64;
                }
                if (this.unitBuilder_ == null) {
                    result.unit_ = this.unit_;
                } else {
                    result.unit_ = this.unitBuilder_.build();
                }
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 128;
                }
                if (this.unitTeamBuilder_ == null) {
                    result.unitTeam_ = this.unitTeam_;
                } else {
                    result.unitTeam_ = this.unitTeamBuilder_.build();
                }
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 256;
                }
                if (this.unitUserBuilder_ == null) {
                    result.unitUser_ = this.unitUser_;
                } else {
                    result.unitUser_ = this.unitUserBuilder_.build();
                }
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 512;
                }
                if (this.wayBuilder_ == null) {
                    result.way_ = this.way_;
                } else {
                    result.way_ = this.wayBuilder_.build();
                }
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 1024;
                }
                if (this.wayPointBuilder_ == null) {
                    result.wayPoint_ = this.wayPoint_;
                } else {
                    result.wayPoint_ = this.wayPointBuilder_.build();
                }
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 2048;
                }
                if (this.orderNavBuilder_ == null) {
                    result.orderNav_ = this.orderNav_;
                } else {
                    result.orderNav_ = this.orderNavBuilder_.build();
                }
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 4096;
                }
                if (this.triggerBuilder_ == null) {
                    result.trigger_ = this.trigger_;
                } else {
                    result.trigger_ = this.triggerBuilder_.build();
                }
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 8192;
                }
                if (this.burstBuilder_ == null) {
                    result.burst_ = this.burst_;
                } else {
                    result.burst_ = this.burstBuilder_.build();
                }
                if ((32768 & from_bitField0_) == 32768) {
                    to_bitField0_ |= 16384;
                }
                if (this.medEvacBuilder_ == null) {
                    result.medEvac_ = this.medEvac_;
                } else {
                    result.medEvac_ = this.medEvacBuilder_.build();
                }
                if ((65536 & from_bitField0_) == 65536) {
                    to_bitField0_ |= 32768;
                }
                if (this.targetBuilder_ == null) {
                    result.target_ = this.target_;
                } else {
                    result.target_ = this.targetBuilder_.build();
                }
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 65536;
                }
                if (this.storageBuilder_ == null) {
                    result.storage_ = this.storage_;
                } else {
                    result.storage_ = this.storageBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public ObjectBuilder clone() {
                return (ObjectBuilder) super.clone();
            }

            @Override
            public ObjectBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ObjectBuilder) super.setField(field, value);
            }

            @Override
            public ObjectBuilder clearField(Descriptors.FieldDescriptor field) {
                return (ObjectBuilder) super.clearField(field);
            }

            @Override
            public ObjectBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ObjectBuilder) super.clearOneof(oneof);
            }

            @Override
            public ObjectBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ObjectBuilder) super.setRepeatedField(field, index, value);
            }

            @Override
            public ObjectBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ObjectBuilder) super.addRepeatedField(field, value);
            }

            @Override
            public ObjectBuilder mergeFrom(Message other) {
                if (other instanceof Obj) {
                    return mergeFrom((Obj) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public ObjectBuilder mergeFrom(Obj other) {
                if (other == Obj.getDefaultInstance()) {
                    return this;
                }
                if (this.signBuilder_ == null) {
                    if (!other.sign_.isEmpty()) {
                        if (this.sign_.isEmpty()) {
                            this.sign_ = other.sign_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureSignIsMutable();
                            this.sign_.addAll(other.sign_);
                        }
                        onChanged();
                    }
                } else if (!other.sign_.isEmpty()) {
                    if (this.signBuilder_.isEmpty()) {
                        this.signBuilder_.dispose();
                        this.signBuilder_ = null;
                        this.sign_ = other.sign_;
                        this.bitField0_ &= -2;
                        this.signBuilder_ = Obj.alwaysUseFieldBuilders ? getSignFieldBuilder() : null;
                    } else {
                        this.signBuilder_.addAllMessages(other.sign_);
                    }
                }
                if (other.hasLayer()) {
                    mergeLayer(other.getLayer());
                }
                if (other.hasLine()) {
                    mergeLine(other.getLine());
                }
                if (other.hasLinePoint()) {
                    mergeLinePoint(other.getLinePoint());
                }
                if (other.hasMessage()) {
                    mergeMessage(other.getMessage());
                }
                if (other.hasShape()) {
                    mergeShape(other.getShape());
                }
                if (other.hasTask()) {
                    mergeTask(other.getTask());
                }
                if (other.hasUnit()) {
                    mergeUnit(other.getUnit());
                }
                if (other.hasUnitTeam()) {
                    mergeUnitTeam(other.getUnitTeam());
                }
                if (other.hasUnitUser()) {
                    mergeUnitUser(other.getUnitUser());
                }
                if (other.hasWay()) {
                    mergeWay(other.getWay());
                }
                if (other.hasWayPoint()) {
                    mergeWayPoint(other.getWayPoint());
                }
                if (other.hasOrderNav()) {
                    mergeOrderNav(other.getOrderNav());
                }
                if (other.hasTrigger()) {
                    mergeTrigger(other.getTrigger());
                }
                if (other.hasBurst()) {
                    mergeBurst(other.getBurst());
                }
                if (other.hasMedEvac()) {
                    mergeMedEvac(other.getMedEvac());
                }
                if (other.hasTarget()) {
                    mergeTarget(other.getTarget());
                }
                if (other.hasStorage()) {
                    mergeStorage(other.getStorage());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getSignCount(); i++) {
                    if (!getSign(i).isInitialized()) {
                        return false;
                    }
                }
                if (hasLayer() && !getLayer().isInitialized()) {
                    return false;
                }
                if (hasLine() && !getLine().isInitialized()) {
                    return false;
                }
                if (hasLinePoint() && !getLinePoint().isInitialized()) {
                    return false;
                }
                if (hasMessage() && !getMessage().isInitialized()) {
                    return false;
                }
                if (hasShape() && !getShape().isInitialized()) {
                    return false;
                }
                if (hasTask() && !getTask().isInitialized()) {
                    return false;
                }
                if (hasUnit() && !getUnit().isInitialized()) {
                    return false;
                }
                if (hasUnitTeam() && !getUnitTeam().isInitialized()) {
                    return false;
                }
                if (hasUnitUser() && !getUnitUser().isInitialized()) {
                    return false;
                }
                if (hasWay() && !getWay().isInitialized()) {
                    return false;
                }
                if (hasWayPoint() && !getWayPoint().isInitialized()) {
                    return false;
                }
                if (hasOrderNav() && !getOrderNav().isInitialized()) {
                    return false;
                }
                if (hasTrigger() && !getTrigger().isInitialized()) {
                    return false;
                }
                if (hasBurst() && !getBurst().isInitialized()) {
                    return false;
                }
                if (hasMedEvac() && !getMedEvac().isInitialized()) {
                    return false;
                }
                if (hasTarget() && !getTarget().isInitialized()) {
                    return false;
                }
                if (!hasStorage() || getStorage().isInitialized()) {
                    return true;
                }
                return false;
            }

            @Override
            public ObjectBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    Obj parsedMessage = null;
                    Obj parsedMessage2;
                    try {
                        try {
                            parsedMessage2 = Obj.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Obj) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private void ensureSignIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.sign_ = new ArrayList<>(this.sign_);
                    this.bitField0_ |= 1;
                }
            }

            public int getSignCount() {
                if (this.signBuilder_ == null) {
                    return this.sign_.size();
                }
                return this.signBuilder_.getCount();
            }

            public Sign getSign(int index) {
                if (this.signBuilder_ == null) {
                    return this.sign_.get(index);
                }
                return this.signBuilder_.getMessage(index);
            }

            public boolean hasLayer() {
                return (this.bitField0_ & 2) == 2;
            }

            public ObjLayer2 getLayer() {
                if (this.layerBuilder_ == null) {
                    return this.layer_ == null ? ObjLayer2.getDefaultInstance() : this.layer_;
                }
                return this.layerBuilder_.getMessage();
            }

            public boolean hasLine() {
                return (this.bitField0_ & 4) == 4;
            }

            public ObjLine2 getLine() {
                if (this.lineBuilder_ == null) {
                    return this.line_ == null ? ObjLine2.getDefaultInstance() : this.line_;
                }
                return this.lineBuilder_.getMessage();
            }

            public boolean hasLinePoint() {
                return (this.bitField0_ & 8) == 8;
            }

            public ObjLinePoint2 getLinePoint() {
                if (this.linePointBuilder_ == null) {
                    return this.linePoint_ == null ? ObjLinePoint2.getDefaultInstance() : this.linePoint_;
                }
                return this.linePointBuilder_.getMessage();
            }

            public boolean hasMessage() {
                return (this.bitField0_ & 16) == 16;
            }

            public ObjMessage2 getMessage() {
                if (this.messageBuilder_ == null) {
                    return this.message_ == null ? ObjMessage2.getDefaultInstance() : this.message_;
                }
                return this.messageBuilder_.getMessage();
            }

            public boolean hasShape() {
                return (this.bitField0_ & 32) == 32;
            }

            public ObjShape getShape() {
                if (this.shapeBuilder_ == null) {
                    return this.shape_ == null ? ObjShape.getDefaultInstance() : this.shape_;
                }
                return this.shapeBuilder_.getMessage();
            }

            public boolean hasTask() {
                return (this.bitField0_ & 64) == 64;
            }

            public ObjTask2 getTask() {
                if (this.taskBuilder_ == null) {
                    return this.task_ == null ? ObjTask2.getDefaultInstance() : this.task_;
                }
                return this.taskBuilder_.getMessage();
            }

            public boolean hasUnit() {
                return (this.bitField0_ & 128) == 128;
            }

            public ObjUnit2 getUnit() {
                if (this.unitBuilder_ == null) {
                    return this.unit_ == null ? ObjUnit2.getDefaultInstance() : this.unit_;
                }
                return this.unitBuilder_.getMessage();
            }

            public boolean hasUnitTeam() {
                return (this.bitField0_ & 256) == 256;
            }

            public ObjUnitTeam2 getUnitTeam() {
                if (this.unitTeamBuilder_ == null) {
                    return this.unitTeam_ == null ? ObjUnitTeam2.getDefaultInstance() : this.unitTeam_;
                }
                return this.unitTeamBuilder_.getMessage();
            }

            public boolean hasUnitUser() {
                return (this.bitField0_ & 512) == 512;
            }

            public ObjUnitUser2 getUnitUser() {
                if (this.unitUserBuilder_ == null) {
                    return this.unitUser_ == null ? ObjUnitUser2.getDefaultInstance() : this.unitUser_;
                }
                return this.unitUserBuilder_.getMessage();
            }

            public boolean hasWay() {
                return (this.bitField0_ & 1024) == 1024;
            }

            public ObjWay2 getWay() {
                if (this.wayBuilder_ == null) {
                    return this.way_ == null ? ObjWay2.getDefaultInstance() : this.way_;
                }
                return this.wayBuilder_.getMessage();
            }

            public boolean hasWayPoint() {
                return (this.bitField0_ & 2048) == 2048;
            }

            public ObjWayPoint2 getWayPoint() {
                if (this.wayPointBuilder_ == null) {
                    return this.wayPoint_ == null ? ObjWayPoint2.getDefaultInstance() : this.wayPoint_;
                }
                return this.wayPointBuilder_.getMessage();
            }

            public boolean hasOrderNav() {
                return (this.bitField0_ & 4096) == 4096;
            }

            public ObjOrderNav2 getOrderNav() {
                if (this.orderNavBuilder_ == null) {
                    return this.orderNav_ == null ? ObjOrderNav2.getDefaultInstance() : this.orderNav_;
                }
                return this.orderNavBuilder_.getMessage();
            }

            public boolean hasTrigger() {
                return (this.bitField0_ & 8192) == 8192;
            }

            public ObjTrigger2 getTrigger() {
                if (this.triggerBuilder_ == null) {
                    return this.trigger_ == null ? ObjTrigger2.getDefaultInstance() : this.trigger_;
                }
                return this.triggerBuilder_.getMessage();
            }

            public boolean hasBurst() {
                return (this.bitField0_ & 16384) == 16384;
            }

            public ObjBurst2 getBurst() {
                if (this.burstBuilder_ == null) {
                    return this.burst_ == null ? ObjBurst2.getDefaultInstance() : this.burst_;
                }
                return this.burstBuilder_.getMessage();
            }

            public boolean hasMedEvac() {
                return (32768 & this.bitField0_) == 32768;
            }

            public ObjMedEvac2 getMedEvac() {
                if (this.medEvacBuilder_ == null) {
                    return this.medEvac_ == null ? ObjMedEvac2.getDefaultInstance() : this.medEvac_;
                }
                return this.medEvacBuilder_.getMessage();
            }

            public boolean hasTarget() {
                return (65536 & this.bitField0_) == 65536;
            }

            public ObjTarget2 getTarget() {
                if (this.targetBuilder_ == null) {
                    return this.target_ == null ? ObjTarget2.getDefaultInstance() : this.target_;
                }
                return this.targetBuilder_.getMessage();
            }

            public boolean hasStorage() {
                return (131072 & this.bitField0_) == 131072;
            }

            public ObjStorage getStorage() {
                if (this.storageBuilder_ == null) {
                    return this.storage_ == null ? ObjStorage.getDefaultInstance() : this.storage_;
                }
                return this.storageBuilder_.getMessage();
            }

            @Override
            public final ObjectBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (ObjectBuilder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final ObjectBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ObjectBuilder) super.mergeUnknownFields(unknownFields);
            }

            public ObjectBuilder addSign(Sign value) {
                if (this.signBuilder_ != null) {
                    this.signBuilder_.addMessage(value);
                } else if (value != null) {
                    ensureSignIsMutable();
                    this.sign_.add(value);
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            private RepeatedFieldBuilderV3<Sign, Sign.Builder, MessageOrBuilder> getSignFieldBuilder() {
                if (this.signBuilder_ == null) {
                    this.signBuilder_ = new RepeatedFieldBuilderV3<>(this.sign_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.sign_ = null;
                }
                return this.signBuilder_;
            }

            public ObjectBuilder setLayer(ObjLayer2 value) {
                if (this.layerBuilder_ != null) {
                    this.layerBuilder_.setMessage(value);
                } else if (value != null) {
                    this.layer_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public ObjectBuilder mergeLayer(ObjLayer2 value) {
                if (this.layerBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 2 || this.layer_ == null || this.layer_ == ObjLayer2.getDefaultInstance()) {
                        this.layer_ = value;
                    } else {
                        this.layer_ = ObjLayer2.newBuilder(this.layer_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.layerBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2;
                return this;
            }

            private SingleFieldBuilderV3<ObjLayer2, ObjLayer2.ObjLayerBuilder, MessageOrBuilder> getLayerFieldBuilder() {
                if (this.layerBuilder_ == null) {
                    this.layerBuilder_ = new SingleFieldBuilderV3<>(getLayer(), getParentForChildren(), isClean());
                    this.layer_ = null;
                }
                return this.layerBuilder_;
            }

            public ObjectBuilder setLine(ObjLine2 value) {
                if (this.lineBuilder_ != null) {
                    this.lineBuilder_.setMessage(value);
                } else if (value != null) {
                    this.line_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                return this;
            }

            public ObjectBuilder mergeLine(ObjLine2 value) {
                if (this.lineBuilder_ == null) {
                    if ((this.bitField0_ & 4) != 4 || this.line_ == null || this.line_ == ObjLine2.getDefaultInstance()) {
                        this.line_ = value;
                    } else {
                        this.line_ = ObjLine2.newBuilder(this.line_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.lineBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4;
                return this;
            }

            private SingleFieldBuilderV3<ObjLine2, ObjLine2.ObjLineBuilder, MessageOrBuilder> getLineFieldBuilder() {
                if (this.lineBuilder_ == null) {
                    this.lineBuilder_ = new SingleFieldBuilderV3<>(getLine(), getParentForChildren(), isClean());
                    this.line_ = null;
                }
                return this.lineBuilder_;
            }

            public ObjectBuilder setLinePoint(ObjLinePoint2 value) {
                if (this.linePointBuilder_ != null) {
                    this.linePointBuilder_.setMessage(value);
                } else if (value != null) {
                    this.linePoint_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                return this;
            }

            public ObjectBuilder mergeLinePoint(ObjLinePoint2 value) {
                if (this.linePointBuilder_ == null) {
                    if ((this.bitField0_ & 8) != 8 || this.linePoint_ == null || this.linePoint_ == ObjLinePoint2.getDefaultInstance()) {
                        this.linePoint_ = value;
                    } else {
                        this.linePoint_ = ObjLinePoint2.newBuilder(this.linePoint_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.linePointBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8;
                return this;
            }

            private SingleFieldBuilderV3<ObjLinePoint2, ObjLinePoint2.Builder, MessageOrBuilder> getLinePointFieldBuilder() {
                if (this.linePointBuilder_ == null) {
                    this.linePointBuilder_ = new SingleFieldBuilderV3<>(getLinePoint(), getParentForChildren(), isClean());
                    this.linePoint_ = null;
                }
                return this.linePointBuilder_;
            }

            public ObjectBuilder setMessage(ObjMessage2 value) {
                if (this.messageBuilder_ != null) {
                    this.messageBuilder_.setMessage(value);
                } else if (value != null) {
                    this.message_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                return this;
            }

            public ObjectBuilder mergeMessage(ObjMessage2 value) {
                if (this.messageBuilder_ == null) {
                    if ((this.bitField0_ & 16) != 16 || this.message_ == null || this.message_ == ObjMessage2.getDefaultInstance()) {
                        this.message_ = value;
                    } else {
                        this.message_ = ObjMessage2.newBuilder(this.message_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.messageBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 16;
                return this;
            }

            private SingleFieldBuilderV3<ObjMessage2, ObjMessage2.Builder, MessageOrBuilder> getMessageFieldBuilder() {
                if (this.messageBuilder_ == null) {
                    this.messageBuilder_ = new SingleFieldBuilderV3<>(getMessage(), getParentForChildren(), isClean());
                    this.message_ = null;
                }
                return this.messageBuilder_;
            }

            public ObjectBuilder setShape(ObjShape value) {
                if (this.shapeBuilder_ != null) {
                    this.shapeBuilder_.setMessage(value);
                } else if (value != null) {
                    this.shape_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32;
                return this;
            }

            public ObjectBuilder mergeShape(ObjShape value) {
                if (this.shapeBuilder_ == null) {
                    if ((this.bitField0_ & 32) != 32 || this.shape_ == null || this.shape_ == ObjShape.getDefaultInstance()) {
                        this.shape_ = value;
                    } else {
                        this.shape_ = ObjShape.newBuilder(this.shape_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.shapeBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 32;
                return this;
            }

            private SingleFieldBuilderV3<ObjShape, ObjShape.Builder, MessageOrBuilder> getShapeFieldBuilder() {
                if (this.shapeBuilder_ == null) {
                    this.shapeBuilder_ = new SingleFieldBuilderV3<>(getShape(), getParentForChildren(), isClean());
                    this.shape_ = null;
                }
                return this.shapeBuilder_;
            }

            public ObjectBuilder setTask(ObjTask2 value) {
                if (this.taskBuilder_ != null) {
                    this.taskBuilder_.setMessage(value);
                } else if (value != null) {
                    this.task_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 64;
                return this;
            }

            public ObjectBuilder mergeTask(ObjTask2 value) {
                if (this.taskBuilder_ == null) {
                    if ((this.bitField0_ & 64) != 64 || this.task_ == null || this.task_ == ObjTask2.getDefaultInstance()) {
                        this.task_ = value;
                    } else {
                        this.task_ = ObjTask2.newBuilder(this.task_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.taskBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 64;
                return this;
            }

            private SingleFieldBuilderV3<ObjTask2, ObjTask2.Builder, MessageOrBuilder> getTaskFieldBuilder() {
                if (this.taskBuilder_ == null) {
                    this.taskBuilder_ = new SingleFieldBuilderV3<>(getTask(), getParentForChildren(), isClean());
                    this.task_ = null;
                }
                return this.taskBuilder_;
            }

            public ObjectBuilder setUnit(ObjUnit2 value) {
                if (this.unitBuilder_ != null) {
                    this.unitBuilder_.setMessage(value);
                } else if (value != null) {
                    this.unit_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 128;
                return this;
            }

            public ObjectBuilder mergeUnit(ObjUnit2 value) {
                if (this.unitBuilder_ == null) {
                    if ((this.bitField0_ & 128) != 128 || this.unit_ == null || this.unit_ == ObjUnit2.getDefaultInstance()) {
                        this.unit_ = value;
                    } else {
                        this.unit_ = ObjUnit2.newBuilder(this.unit_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.unitBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 128;
                return this;
            }

            private SingleFieldBuilderV3<ObjUnit2, ObjUnit2.Builder, MessageOrBuilder> getUnitFieldBuilder() {
                if (this.unitBuilder_ == null) {
                    this.unitBuilder_ = new SingleFieldBuilderV3<>(getUnit(), getParentForChildren(), isClean());
                    this.unit_ = null;
                }
                return this.unitBuilder_;
            }

            public ObjectBuilder setUnitTeam(ObjUnitTeam2 value) {
                if (this.unitTeamBuilder_ != null) {
                    this.unitTeamBuilder_.setMessage(value);
                } else if (value != null) {
                    this.unitTeam_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 256;
                return this;
            }

            public ObjectBuilder mergeUnitTeam(ObjUnitTeam2 value) {
                if (this.unitTeamBuilder_ == null) {
                    if ((this.bitField0_ & 256) != 256 || this.unitTeam_ == null || this.unitTeam_ == ObjUnitTeam2.getDefaultInstance()) {
                        this.unitTeam_ = value;
                    } else {
                        this.unitTeam_ = ObjUnitTeam2.newBuilder(this.unitTeam_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.unitTeamBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 256;
                return this;
            }

            private SingleFieldBuilderV3<ObjUnitTeam2, ObjUnitTeam2.Builder, MessageOrBuilder> getUnitTeamFieldBuilder() {
                if (this.unitTeamBuilder_ == null) {
                    this.unitTeamBuilder_ = new SingleFieldBuilderV3<>(getUnitTeam(), getParentForChildren(), isClean());
                    this.unitTeam_ = null;
                }
                return this.unitTeamBuilder_;
            }

            public ObjectBuilder setUnitUser(ObjUnitUser2 value) {
                if (this.unitUserBuilder_ != null) {
                    this.unitUserBuilder_.setMessage(value);
                } else if (value != null) {
                    this.unitUser_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 512;
                return this;
            }

            public ObjectBuilder mergeUnitUser(ObjUnitUser2 value) {
                if (this.unitUserBuilder_ == null) {
                    if ((this.bitField0_ & 512) != 512 || this.unitUser_ == null || this.unitUser_ == ObjUnitUser2.getDefaultInstance()) {
                        this.unitUser_ = value;
                    } else {
                        this.unitUser_ = ObjUnitUser2.newBuilder(this.unitUser_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.unitUserBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 512;
                return this;
            }

            private SingleFieldBuilderV3<ObjUnitUser2, ObjUnitUser2.Builder, MessageOrBuilder> getUnitUserFieldBuilder() {
                if (this.unitUserBuilder_ == null) {
                    this.unitUserBuilder_ = new SingleFieldBuilderV3<>(getUnitUser(), getParentForChildren(), isClean());
                    this.unitUser_ = null;
                }
                return this.unitUserBuilder_;
            }

            public ObjectBuilder setWay(ObjWay2 value) {
                if (this.wayBuilder_ != null) {
                    this.wayBuilder_.setMessage(value);
                } else if (value != null) {
                    this.way_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1024;
                return this;
            }

            public ObjectBuilder mergeWay(ObjWay2 value) {
                if (this.wayBuilder_ == null) {
                    if ((this.bitField0_ & 1024) != 1024 || this.way_ == null || this.way_ == ObjWay2.getDefaultInstance()) {
                        this.way_ = value;
                    } else {
                        this.way_ = ObjWay2.newBuilder(this.way_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.wayBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 1024;
                return this;
            }

            private SingleFieldBuilderV3<ObjWay2, ObjWay2.ObjWayBuilder, MessageOrBuilder> getWayFieldBuilder() {
                if (this.wayBuilder_ == null) {
                    this.wayBuilder_ = new SingleFieldBuilderV3<>(getWay(), getParentForChildren(), isClean());
                    this.way_ = null;
                }
                return this.wayBuilder_;
            }

            public ObjectBuilder setWayPoint(ObjWayPoint2 value) {
                if (this.wayPointBuilder_ != null) {
                    this.wayPointBuilder_.setMessage(value);
                } else if (value != null) {
                    this.wayPoint_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2048;
                return this;
            }

            public ObjectBuilder mergeWayPoint(ObjWayPoint2 value) {
                if (this.wayPointBuilder_ == null) {
                    if ((this.bitField0_ & 2048) != 2048 || this.wayPoint_ == null || this.wayPoint_ == ObjWayPoint2.getDefaultInstance()) {
                        this.wayPoint_ = value;
                    } else {
                        this.wayPoint_ = ObjWayPoint2.newBuilder(this.wayPoint_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.wayPointBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 2048;
                return this;
            }

            private SingleFieldBuilderV3<ObjWayPoint2, ObjWayPoint2.ObjWayPointBuilder, MessageOrBuilder> getWayPointFieldBuilder() {
                if (this.wayPointBuilder_ == null) {
                    this.wayPointBuilder_ = new SingleFieldBuilderV3<>(getWayPoint(), getParentForChildren(), isClean());
                    this.wayPoint_ = null;
                }
                return this.wayPointBuilder_;
            }

            public ObjectBuilder setOrderNav(ObjOrderNav2 value) {
                if (this.orderNavBuilder_ != null) {
                    this.orderNavBuilder_.setMessage(value);
                } else if (value != null) {
                    this.orderNav_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4096;
                return this;
            }

            public ObjectBuilder mergeOrderNav(ObjOrderNav2 value) {
                if (this.orderNavBuilder_ == null) {
                    if ((this.bitField0_ & 4096) != 4096 || this.orderNav_ == null || this.orderNav_ == ObjOrderNav2.getDefaultInstance()) {
                        this.orderNav_ = value;
                    } else {
                        this.orderNav_ = ObjOrderNav2.newBuilder(this.orderNav_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.orderNavBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 4096;
                return this;
            }

            private SingleFieldBuilderV3<ObjOrderNav2, ObjOrderNav2.Builder, MessageOrBuilder> getOrderNavFieldBuilder() {
                if (this.orderNavBuilder_ == null) {
                    this.orderNavBuilder_ = new SingleFieldBuilderV3<>(getOrderNav(), getParentForChildren(), isClean());
                    this.orderNav_ = null;
                }
                return this.orderNavBuilder_;
            }

            public ObjectBuilder setTrigger(ObjTrigger2 value) {
                if (this.triggerBuilder_ != null) {
                    this.triggerBuilder_.setMessage(value);
                } else if (value != null) {
                    this.trigger_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8192;
                return this;
            }

            public ObjectBuilder mergeTrigger(ObjTrigger2 value) {
                if (this.triggerBuilder_ == null) {
                    if ((this.bitField0_ & 8192) != 8192 || this.trigger_ == null || this.trigger_ == ObjTrigger2.getDefaultInstance()) {
                        this.trigger_ = value;
                    } else {
                        this.trigger_ = ObjTrigger2.newBuilder(this.trigger_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.triggerBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 8192;
                return this;
            }

            private SingleFieldBuilderV3<ObjTrigger2, ObjTrigger2.Builder, MessageOrBuilder> getTriggerFieldBuilder() {
                if (this.triggerBuilder_ == null) {
                    this.triggerBuilder_ = new SingleFieldBuilderV3<>(getTrigger(), getParentForChildren(), isClean());
                    this.trigger_ = null;
                }
                return this.triggerBuilder_;
            }

            public ObjectBuilder setBurst(ObjBurst2 value) {
                if (this.burstBuilder_ != null) {
                    this.burstBuilder_.setMessage(value);
                } else if (value != null) {
                    this.burst_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16384;
                return this;
            }

            public ObjectBuilder mergeBurst(ObjBurst2 value) {
                if (this.burstBuilder_ == null) {
                    if ((this.bitField0_ & 16384) != 16384 || this.burst_ == null || this.burst_ == ObjBurst2.getDefaultInstance()) {
                        this.burst_ = value;
                    } else {
                        this.burst_ = ObjBurst2.newBuilder(this.burst_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.burstBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 16384;
                return this;
            }

            private SingleFieldBuilderV3<ObjBurst2, ObjBurst2.ObjBurstBuilder, MessageOrBuilder> getBurstFieldBuilder() {
                if (this.burstBuilder_ == null) {
                    this.burstBuilder_ = new SingleFieldBuilderV3<>(getBurst(), getParentForChildren(), isClean());
                    this.burst_ = null;
                }
                return this.burstBuilder_;
            }

            public ObjectBuilder setMedEvac(ObjMedEvac2 value) {
                if (this.medEvacBuilder_ != null) {
                    this.medEvacBuilder_.setMessage(value);
                } else if (value != null) {
                    this.medEvac_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 32768;
                return this;
            }

            public ObjectBuilder mergeMedEvac(ObjMedEvac2 value) {
                if (this.medEvacBuilder_ == null) {
                    if ((this.bitField0_ & 32768) != 32768 || this.medEvac_ == null || this.medEvac_ == ObjMedEvac2.getDefaultInstance()) {
                        this.medEvac_ = value;
                    } else {
                        this.medEvac_ = ObjMedEvac2.newBuilder(this.medEvac_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.medEvacBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 32768;
                return this;
            }

            private SingleFieldBuilderV3<ObjMedEvac2, ObjMedEvac2.Builder, MessageOrBuilder> getMedEvacFieldBuilder() {
                if (this.medEvacBuilder_ == null) {
                    this.medEvacBuilder_ = new SingleFieldBuilderV3<>(getMedEvac(), getParentForChildren(), isClean());
                    this.medEvac_ = null;
                }
                return this.medEvacBuilder_;
            }

            public ObjectBuilder setTarget(ObjTarget2 value) {
                if (this.targetBuilder_ != null) {
                    this.targetBuilder_.setMessage(value);
                } else if (value != null) {
                    this.target_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 65536;
                return this;
            }

            public ObjectBuilder mergeTarget(ObjTarget2 value) {
                if (this.targetBuilder_ == null) {
                    if ((this.bitField0_ & 65536) != 65536 || this.target_ == null || this.target_ == ObjTarget2.getDefaultInstance()) {
                        this.target_ = value;
                    } else {
                        this.target_ = ObjTarget2.newBuilder(this.target_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.targetBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 65536;
                return this;
            }

            private SingleFieldBuilderV3<ObjTarget2, ObjTarget2.ObjTargetBuilder, MessageOrBuilder> getTargetFieldBuilder() {
                if (this.targetBuilder_ == null) {
                    this.targetBuilder_ = new SingleFieldBuilderV3<>(getTarget(), getParentForChildren(), isClean());
                    this.target_ = null;
                }
                return this.targetBuilder_;
            }

            public ObjectBuilder setStorage(ObjStorage value) {
                if (this.storageBuilder_ != null) {
                    this.storageBuilder_.setMessage(value);
                } else if (value != null) {
                    this.storage_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 131072;
                return this;
            }

            public ObjectBuilder mergeStorage(ObjStorage value) {
                if (this.storageBuilder_ == null) {
                    if ((this.bitField0_ & 131072) != 131072 || this.storage_ == null || this.storage_ == ObjStorage.getDefaultInstance()) {
                        this.storage_ = value;
                    } else {
                        this.storage_ = ObjStorage.newBuilder(this.storage_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    this.storageBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 131072;
                return this;
            }

            private SingleFieldBuilderV3<ObjStorage, ObjStorage.Builder, MessageOrBuilder> getStorageFieldBuilder() {
                if (this.storageBuilder_ == null) {
                    this.storageBuilder_ = new SingleFieldBuilderV3<>(getStorage(), getParentForChildren(), isClean());
                    this.storage_ = null;
                }
                return this.storageBuilder_;
            }
        }
    }
}
