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

/**
 * RequestFactory.proto: request of /api/areas, only the version and the session (user, sign).
 */
public final class RequestProtos {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFactoryTable;

    static {
        String[] descriptorData = {
                "\012\024RequestFactory.proto\022\017objects.pbmodel\"?\012\016RequestFactory\022"
                + "\017\012\007version\030\001 \002(\005\022\016\012\006idUser\030\004 \002(\003\022"
                + "\014\012\004sign\030\005 \002(\011B\017B\015RequestProtos"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        requestFactoryTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Version", "IdUser", "Sign"});
    }

    private RequestProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class RequestFactory extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final RequestFactory DEFAULT_INSTANCE = new RequestFactory();
        public static final Parser<RequestFactory> PARSER = new AbstractParser<RequestFactory>() {
            @Override
            public RequestFactory parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private int version_ = 0;
        private long idUser_ = 0L;
        private String sign_ = "";
        private byte memoizedIsInitialized = -1;

        private RequestFactory() {
        }

        private RequestFactory(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static RequestFactory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RequestFactory prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return requestFactoryTable.ensureFieldAccessorsInitialized(RequestFactory.class, Builder.class);
        }

        public boolean hasVersion() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getVersion() {
            return version_;
        }

        public boolean hasIdUser() {
            return (bitField0_ & 0x2) != 0;
        }

        public long getIdUser() {
            return idUser_;
        }

        public boolean hasSign() {
            return (bitField0_ & 0x4) != 0;
        }

        public String getSign() {
            return sign_;
        }

        public ByteString getSignBytes() {
            return ByteString.copyFromUtf8(sign_);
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
            if (!hasVersion()) {
                return false;
            }
            if (!hasIdUser()) {
                return false;
            }
            if (!hasSign()) {
                return false;
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasVersion()) {
                output.writeInt32(1, getVersion());
            }
            if (hasIdUser()) {
                output.writeInt64(4, getIdUser());
            }
            if (hasSign()) {
                output.writeString(5, getSign());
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
            if (hasVersion()) {
                size += CodedOutputStream.computeInt32Size(1, getVersion());
            }
            if (hasIdUser()) {
                size += CodedOutputStream.computeInt64Size(4, getIdUser());
            }
            if (hasSign()) {
                size += CodedOutputStream.computeStringSize(5, getSign());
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
        public Parser<RequestFactory> getParserForType() {
            return PARSER;
        }

        @Override
        public RequestFactory getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int version_ = 0;
            private long idUser_ = 0L;
            private String sign_ = "";

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return requestFactoryTable.ensureFieldAccessorsInitialized(RequestFactory.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                version_ = 0;
                idUser_ = 0L;
                sign_ = "";
                return this;
            }

            @Override
            public RequestFactory getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public RequestFactory build() {
                RequestFactory result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestFactory buildPartial() {
                RequestFactory result = new RequestFactory(this);
                result.bitField0_ = bitField0_;
                result.version_ = version_;
                result.idUser_ = idUser_;
                result.sign_ = sign_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RequestFactory) {
                    return mergeFrom((RequestFactory) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(RequestFactory other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasIdUser()) {
                    setIdUser(other.getIdUser());
                }
                if (other.hasSign()) {
                    setSign(other.getSign());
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
                                version_ = input.readInt32();
                                bitField0_ |= 0x1;
                                break;
                            case 32:
                                idUser_ = input.readInt64();
                                bitField0_ |= 0x2;
                                break;
                            case 42:
                                sign_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x4;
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

            public boolean hasVersion() {
                return (bitField0_ & 0x1) != 0;
            }

            public int getVersion() {
                return version_;
            }

            public Builder setVersion(int value) {
                version_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearVersion() {
                version_ = 0;
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public boolean hasIdUser() {
                return (bitField0_ & 0x2) != 0;
            }

            public long getIdUser() {
                return idUser_;
            }

            public Builder setIdUser(long value) {
                idUser_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearIdUser() {
                idUser_ = 0L;
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public boolean hasSign() {
                return (bitField0_ & 0x4) != 0;
            }

            public String getSign() {
                return sign_;
            }

            public Builder setSign(String value) {
                sign_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearSign() {
                sign_ = "";
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public ByteString getSignBytes() {
                return ByteString.copyFromUtf8(sign_);
            }

            public Builder setSignBytes(ByteString value) {
                return setSign(value.toStringUtf8());
            }
        }
    }
}
