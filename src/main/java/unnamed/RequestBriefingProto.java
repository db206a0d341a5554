package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class RequestBriefingProto {
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] allDescriptors = {"\n\u0015RequestBriefing.proto\u0012\u000fobjects.pbmodel\"J\n\u000fRequestBriefing\u0012\u000b\n\u0003ver\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004user\u0018\u0004 \u0002(\u0003\u0012\f\n\u0004sign\u0018\u0005 \u0002(\t\u0012\u000e\n\u0006idside\u0018\u0006 \u0001(\u0003B\u0016B\u0014RequestBriefingProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner2 = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                RequestBriefingProto.fileDescriptor = fileDescriptor;
                RequestBriefingProto.descriptor = (Descriptors.Descriptor) RequestBriefingProto.getDescriptor().getMessageTypes().get(0);
                RequestBriefingProto.fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestBriefingProto.descriptor, new String[]{"Ver", "User", "Sign", "Idside"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(allDescriptors, new Descriptors.FileDescriptor[0], assigner2);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class RequestBriefing extends GeneratedMessage implements MessageOrBuilder {
        public static Parser<RequestBriefing> PARSER = new AbstractParser<RequestBriefing>() {
            public RequestBriefing parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new RequestBriefing(stream, registry);
            }
        };
        private static final RequestBriefing DEFAULT_INSTANCE = new RequestBriefing(true);
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private long idside_;
        private Object sign_;
        private long user_;
        private int ver_;
        private final UnknownFieldSet unknownFields;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        public static RequestBriefing getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return RequestBriefingProto.getDescriptor().getMessageTypes().get(0);
        }

        private void initFields() {
            this.ver_ = 0;
            this.user_ = 0;
            this.sign_ = "";
            this.idside_ = 0;
        }

        public static RequestBriefingBuilder newBuilder() {
            return RequestBriefingBuilder.create();
        }

        public static RequestBriefingBuilder newBuilderFrom(RequestBriefing copyFrom) {
            RequestBriefingBuilder builder = newBuilder();
            builder.mergeFromBriefing(copyFrom);
            return builder;
        }

        public Parser<RequestBriefing> getParserForType() {
            return PARSER;
        }

        private RequestBriefing(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestBriefing(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private RequestBriefing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.ver_ = input.readInt32();
                        } else if (tag == 32) {
                            this.bitField0_ |= 2;
                            this.user_ = input.readInt64();
                        } else if (tag == 42) {
                            this.bitField0_ |= 4;
                            this.sign_ = input.readBytes();
                        } else if (tag == 48) {
                            this.bitField0_ |= 8;
                            this.idside_ = input.readInt64();
                        } else if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFieldSetBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFieldSetBuilder.build();
            makeExtensionsImmutable();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public RequestBriefing getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RequestBriefingProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RequestBriefing.class, RequestBriefingBuilder.class);
        }

        public boolean hasVer() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getVer() {
            return this.ver_;
        }

        public boolean hasUser() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getUser() {
            return this.user_;
        }

        public boolean hasSign() {
            return (this.bitField0_ & 4) == 4;
        }

        public ByteString getSignBytes() {
            Object ref = this.sign_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sign_ = b;
            return b;
        }

        public boolean hasIdside() {
            return (this.bitField0_ & 8) == 8;
        }

        public long getIdside() {
            return this.idside_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasVer()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasUser()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasSign()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.ver_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(4, this.user_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(5, getSignBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt64(6, this.idside_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.ver_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(4, this.user_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(5, getSignBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt64Size(6, this.idside_);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public RequestBriefingBuilder newBuilderForType() {
            return newBuilder();
        }

        protected RequestBriefingBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new RequestBriefingBuilder(parent);
        }

        public RequestBriefingBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        public static final class RequestBriefingBuilder extends GeneratedMessage.Builder<RequestBriefingBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private long idside_;
            private Object sign_ = "";
            private long user_;
            private int ver_;

            private RequestBriefingBuilder() {
                maybeForceBuilderInitialization();
            }

            private RequestBriefingBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // no nested message fields to initialize
                }
            }

            private static RequestBriefingBuilder create() {
                return new RequestBriefingBuilder();
            }

            public RequestBriefingBuilder clear() {
                super.clear();
                this.ver_ = 0;
                this.bitField0_ &= -2;
                this.user_ = 0;
                this.bitField0_ &= -3;
                this.sign_ = "";
                this.bitField0_ &= -5;
                this.idside_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public RequestBriefingBuilder clone() {
                return create().mergeFromBriefing(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RequestBriefingProto.descriptor;
            }

            public RequestBriefing getDefaultInstanceForType() {
                return RequestBriefing.getDefaultInstance();
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RequestBriefingProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RequestBriefing.class, RequestBriefingBuilder.class);
            }

            public RequestBriefing build() {
                RequestBriefing result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public RequestBriefing buildPartial() {
                RequestBriefing result = new RequestBriefing(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.ver_ = this.ver_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.user_ = this.user_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.sign_ = this.sign_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.idside_ = this.idside_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public RequestBriefingBuilder mergeFrom(Message other) {
                if (other instanceof RequestBriefing) {
                    return mergeFromBriefing((RequestBriefing) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public RequestBriefingBuilder mergeFromBriefing(RequestBriefing other) {
                if (other == RequestBriefing.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasUser()) {
                    setUser(other.getUser());
                }
                if (other.hasSign()) {
                    this.bitField0_ |= 4;
                    this.sign_ = other.sign_;
                    onChanged();
                }
                if (other.hasIdside()) {
                    setIdside(other.getIdside());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasVer()) {
                    return false;
                }
                if (!hasUser()) {
                    return false;
                }
                if (!hasSign()) {
                    return false;
                }
                return true;
            }

            public RequestBriefingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestBriefing parsedMessage = null;
                RequestBriefing parsedMessage2;
                try {
                    try {
                        parsedMessage2 = RequestBriefing.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (RequestBriefing) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFromBriefing(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFromBriefing(parsedMessage2);
                }
                return this;
            }

            public boolean hasVer() {
                return (this.bitField0_ & 1) == 1;
            }

            public RequestBriefingBuilder setVer(int value) {
                this.bitField0_ |= 1;
                this.ver_ = value;
                onChanged();
                return this;
            }

            public boolean hasUser() {
                return (this.bitField0_ & 2) == 2;
            }

            public RequestBriefingBuilder setUser(long value) {
                this.bitField0_ |= 2;
                this.user_ = value;
                onChanged();
                return this;
            }

            public boolean hasSign() {
                return (this.bitField0_ & 4) == 4;
            }

            public RequestBriefingBuilder setSign(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.sign_ = value;
                onChanged();
                return this;
            }

            public boolean hasIdside() {
                return (this.bitField0_ & 8) == 8;
            }

            public RequestBriefingBuilder setIdside(long value) {
                this.bitField0_ |= 8;
                this.idside_ = value;
                onChanged();
                return this;
            }
        }
    }
}
