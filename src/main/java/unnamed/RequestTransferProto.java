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

import unnamed.ObjCollectionProto.ObjCollection;

/**
 * RequestTransfer.proto: body of /api/transfer, the sync request. ver, user and sign as in every request;
 * status is the client status (MessageStatus ordinal), upd the last update mark the server sent
 * (ResponseTransfer.upd, 0 = never synced), data the pending objects and messages, id_scene and
 * id_side the scene or side the user chose (absent when none).
 */
public final class RequestTransferProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestTransferTable;

    static {
        String[] descriptorData = {
                "\012\025RequestTransfer.proto\022\017objects.pbmodel\032\023ObjCollection.proto\""
                + "\250\001\012\017RequestTransfer\022\013\012\003ver\030\001 \002(\005\022\014\012"
                + "\004user\030\004 \002(\003\022\014\012\004sign\030\005 \002(\011\022\016\012\006"
                + "status\030\006 \001(\005\022\013\012\003upd\030\024 \001(\005\022,\012\004data\030"
                + "\025 \001(\0132\036.objects.pbmodel.ObjCollection\022\020\012\010id_scene\030\007 \001(\005"
                + "\022\017\012\007id_side\030\010 \001(\005B\026B\024RequestTransferProto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{ObjCollectionProto.getDescriptor()});
        requestTransferTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Ver", "User", "Sign", "Status", "Upd", "Data", "IdScene", "IdSide"});
    }

    private RequestTransferProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class RequestTransfer extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final RequestTransfer DEFAULT_INSTANCE = new RequestTransfer();
        public static final Parser<RequestTransfer> PARSER = new AbstractParser<RequestTransfer>() {
            @Override
            public RequestTransfer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private int ver_ = 0;
        private long user_ = 0L;
        private String sign_ = "";
        private int status_ = 0;
        private int upd_ = 0;
        private ObjCollection data_;
        private int idScene_ = 0;
        private int idSide_ = 0;
        private byte memoizedIsInitialized = -1;

        private RequestTransfer() {
        }

        private RequestTransfer(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static RequestTransfer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RequestTransfer prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return requestTransferTable.ensureFieldAccessorsInitialized(RequestTransfer.class, Builder.class);
        }

        public boolean hasVer() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getVer() {
            return ver_;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x2) != 0;
        }

        public long getUser() {
            return user_;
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

        public boolean hasStatus() {
            return (bitField0_ & 0x8) != 0;
        }

        public int getStatus() {
            return status_;
        }

        public boolean hasUpd() {
            return (bitField0_ & 0x10) != 0;
        }

        public int getUpd() {
            return upd_;
        }

        public boolean hasData() {
            return (bitField0_ & 0x20) != 0;
        }

        public ObjCollection getData() {
            return data_ == null ? ObjCollection.getDefaultInstance() : data_;
        }

        public boolean hasIdScene() {
            return (bitField0_ & 0x40) != 0;
        }

        public int getIdScene() {
            return idScene_;
        }

        public boolean hasIdSide() {
            return (bitField0_ & 0x80) != 0;
        }

        public int getIdSide() {
            return idSide_;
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
            if (!hasVer()) {
                return false;
            }
            if (!hasUser()) {
                return false;
            }
            if (!hasSign()) {
                return false;
            }
            if (hasData() && !getData().isInitialized()) {
                return false;
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasVer()) {
                output.writeInt32(1, getVer());
            }
            if (hasUser()) {
                output.writeInt64(4, getUser());
            }
            if (hasSign()) {
                output.writeString(5, getSign());
            }
            if (hasStatus()) {
                output.writeInt32(6, getStatus());
            }
            if (hasUpd()) {
                output.writeInt32(20, getUpd());
            }
            if (hasData()) {
                output.writeMessage(21, getData());
            }
            if (hasIdScene()) {
                output.writeInt32(7, getIdScene());
            }
            if (hasIdSide()) {
                output.writeInt32(8, getIdSide());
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
            if (hasVer()) {
                size += CodedOutputStream.computeInt32Size(1, getVer());
            }
            if (hasUser()) {
                size += CodedOutputStream.computeInt64Size(4, getUser());
            }
            if (hasSign()) {
                size += CodedOutputStream.computeStringSize(5, getSign());
            }
            if (hasStatus()) {
                size += CodedOutputStream.computeInt32Size(6, getStatus());
            }
            if (hasUpd()) {
                size += CodedOutputStream.computeInt32Size(20, getUpd());
            }
            if (hasData()) {
                size += CodedOutputStream.computeMessageSize(21, getData());
            }
            if (hasIdScene()) {
                size += CodedOutputStream.computeInt32Size(7, getIdScene());
            }
            if (hasIdSide()) {
                size += CodedOutputStream.computeInt32Size(8, getIdSide());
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
        public Parser<RequestTransfer> getParserForType() {
            return PARSER;
        }

        @Override
        public RequestTransfer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int ver_ = 0;
            private long user_ = 0L;
            private String sign_ = "";
            private int status_ = 0;
            private int upd_ = 0;
            private ObjCollection data_;
            private ObjCollection.Builder dataBuilder_;
            private int idScene_ = 0;
            private int idSide_ = 0;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return requestTransferTable.ensureFieldAccessorsInitialized(RequestTransfer.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                ver_ = 0;
                user_ = 0L;
                sign_ = "";
                status_ = 0;
                upd_ = 0;
                data_ = null;
                dataBuilder_ = null;
                idScene_ = 0;
                idSide_ = 0;
                return this;
            }

            @Override
            public RequestTransfer getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public RequestTransfer build() {
                RequestTransfer result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestTransfer buildPartial() {
                RequestTransfer result = new RequestTransfer(this);
                result.bitField0_ = bitField0_;
                result.ver_ = ver_;
                result.user_ = user_;
                result.sign_ = sign_;
                result.status_ = status_;
                result.upd_ = upd_;
                result.data_ = dataBuilder_ != null ? dataBuilder_.buildPartial() : data_;
                result.idScene_ = idScene_;
                result.idSide_ = idSide_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RequestTransfer) {
                    return mergeFrom((RequestTransfer) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(RequestTransfer other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasUser()) {
                    setUser(other.getUser());
                }
                if (other.hasSign()) {
                    setSign(other.getSign());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasUpd()) {
                    setUpd(other.getUpd());
                }
                if (other.hasData()) {
                    if (hasData()) {
                        getDataBuilder().mergeFrom(other.getData());
                    } else {
                        setData(other.getData());
                    }
                }
                if (other.hasIdScene()) {
                    setIdScene(other.getIdScene());
                }
                if (other.hasIdSide()) {
                    setIdSide(other.getIdSide());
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
                                ver_ = input.readInt32();
                                bitField0_ |= 0x1;
                                break;
                            case 32:
                                user_ = input.readInt64();
                                bitField0_ |= 0x2;
                                break;
                            case 42:
                                sign_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x4;
                                break;
                            case 48:
                                status_ = input.readInt32();
                                bitField0_ |= 0x8;
                                break;
                            case 160:
                                upd_ = input.readInt32();
                                bitField0_ |= 0x10;
                                break;
                            case 170:
                                input.readMessage(getDataBuilder(), extensionRegistry);
                                break;
                            case 56:
                                idScene_ = input.readInt32();
                                bitField0_ |= 0x40;
                                break;
                            case 64:
                                idSide_ = input.readInt32();
                                bitField0_ |= 0x80;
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

            public boolean hasVer() {
                return (bitField0_ & 0x1) != 0;
            }

            public int getVer() {
                return ver_;
            }

            public Builder setVer(int value) {
                ver_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearVer() {
                ver_ = 0;
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public boolean hasUser() {
                return (bitField0_ & 0x2) != 0;
            }

            public long getUser() {
                return user_;
            }

            public Builder setUser(long value) {
                user_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearUser() {
                user_ = 0L;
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

            public boolean hasStatus() {
                return (bitField0_ & 0x8) != 0;
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                status_ = value;
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                status_ = 0;
                bitField0_ &= ~0x8;
                onChanged();
                return this;
            }

            public boolean hasUpd() {
                return (bitField0_ & 0x10) != 0;
            }

            public int getUpd() {
                return upd_;
            }

            public Builder setUpd(int value) {
                upd_ = value;
                bitField0_ |= 0x10;
                onChanged();
                return this;
            }

            public Builder clearUpd() {
                upd_ = 0;
                bitField0_ &= ~0x10;
                onChanged();
                return this;
            }

            public boolean hasData() {
                return (bitField0_ & 0x20) != 0;
            }

            public ObjCollection getData() {
                if (dataBuilder_ != null) {
                    return dataBuilder_.buildPartial();
                }
                return data_ == null ? ObjCollection.getDefaultInstance() : data_;
            }

            public Builder setData(ObjCollection value) {
                data_ = java.util.Objects.requireNonNull(value);
                dataBuilder_ = null;
                bitField0_ |= 0x20;
                onChanged();
                return this;
            }

            public Builder clearData() {
                data_ = null;
                dataBuilder_ = null;
                bitField0_ &= ~0x20;
                onChanged();
                return this;
            }

            public ObjCollection.Builder getDataBuilder() {
                if (dataBuilder_ == null) {
                    dataBuilder_ = getData().toBuilder();
                    data_ = null;
                }
                bitField0_ |= 0x20;
                onChanged();
                return dataBuilder_;
            }

            public boolean hasIdScene() {
                return (bitField0_ & 0x40) != 0;
            }

            public int getIdScene() {
                return idScene_;
            }

            public Builder setIdScene(int value) {
                idScene_ = value;
                bitField0_ |= 0x40;
                onChanged();
                return this;
            }

            public Builder clearIdScene() {
                idScene_ = 0;
                bitField0_ &= ~0x40;
                onChanged();
                return this;
            }

            public boolean hasIdSide() {
                return (bitField0_ & 0x80) != 0;
            }

            public int getIdSide() {
                return idSide_;
            }

            public Builder setIdSide(int value) {
                idSide_ = value;
                bitField0_ |= 0x80;
                onChanged();
                return this;
            }

            public Builder clearIdSide() {
                idSide_ = 0;
                bitField0_ &= ~0x80;
                onChanged();
                return this;
            }
        }
    }
}
