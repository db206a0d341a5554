package proto;

import com.google.protobuf.AbstractParser;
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
 * LayerProto.proto: reply of /api/postattach/ (attachment upload): result code and the id the
 * server gave the stored attachment.
 */
public final class LayerProto extends GeneratedMessageV3 implements MessageOrBuilder {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable layerProtoTable;

    static {
        String[] descriptorData = {
                "\012\020LayerProto.proto\022\017objects.pbmodel\"0\012\012LayerProto\022\014\012"
                + "\004code\030\001 \001(\005\022\024\012\014attachmentId\030\002 \001(\003"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        layerProtoTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Code", "AttachmentId"});
    }

    public static Descriptors.Descriptor getDescriptor() {
        return descriptor.getMessageTypes().get(0);
    }

    private static final long serialVersionUID = 0L;
    private static final LayerProto DEFAULT_INSTANCE = new LayerProto();
    public static final Parser<LayerProto> PARSER = new AbstractParser<LayerProto>() {
        @Override
        public LayerProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
    private int code_ = 0;
    private long attachmentId_ = 0L;
    private byte memoizedIsInitialized = -1;

    private LayerProto() {
    }

    private LayerProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static LayerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LayerProto prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return layerProtoTable.ensureFieldAccessorsInitialized(LayerProto.class, Builder.class);
    }

    public boolean hasCode() {
        return (bitField0_ & 0x1) != 0;
    }

    public int getCode() {
        return code_;
    }

    public boolean hasAttachmentId() {
        return (bitField0_ & 0x2) != 0;
    }

    public long getAttachmentId() {
        return attachmentId_;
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
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (hasCode()) {
            output.writeInt32(1, getCode());
        }
        if (hasAttachmentId()) {
            output.writeInt64(2, getAttachmentId());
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
        if (hasCode()) {
            size += CodedOutputStream.computeInt32Size(1, getCode());
        }
        if (hasAttachmentId()) {
            size += CodedOutputStream.computeInt64Size(2, getAttachmentId());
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
    public Parser<LayerProto> getParserForType() {
        return PARSER;
    }

    @Override
    public LayerProto getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        private int bitField0_;
        private int code_ = 0;
        private long attachmentId_ = 0L;

        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return layerProtoTable.ensureFieldAccessorsInitialized(LayerProto.class, Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            bitField0_ = 0;
            code_ = 0;
            attachmentId_ = 0L;
            return this;
        }

        @Override
        public LayerProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public LayerProto build() {
            LayerProto result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public LayerProto buildPartial() {
            LayerProto result = new LayerProto(this);
            result.bitField0_ = bitField0_;
            result.code_ = code_;
            result.attachmentId_ = attachmentId_;
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof LayerProto) {
                return mergeFrom((LayerProto) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(LayerProto other) {
            if (other == DEFAULT_INSTANCE) {
                return this;
            }
            if (other.hasCode()) {
                setCode(other.getCode());
            }
            if (other.hasAttachmentId()) {
                setAttachmentId(other.getAttachmentId());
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
                            code_ = input.readInt32();
                            bitField0_ |= 0x1;
                            break;
                        case 16:
                            attachmentId_ = input.readInt64();
                            bitField0_ |= 0x2;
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

        public boolean hasCode() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getCode() {
            return code_;
        }

        public Builder setCode(int value) {
            code_ = value;
            bitField0_ |= 0x1;
            onChanged();
            return this;
        }

        public Builder clearCode() {
            code_ = 0;
            bitField0_ &= ~0x1;
            onChanged();
            return this;
        }

        public boolean hasAttachmentId() {
            return (bitField0_ & 0x2) != 0;
        }

        public long getAttachmentId() {
            return attachmentId_;
        }

        public Builder setAttachmentId(long value) {
            attachmentId_ = value;
            bitField0_ |= 0x2;
            onChanged();
            return this;
        }

        public Builder clearAttachmentId() {
            attachmentId_ = 0L;
            bitField0_ &= ~0x2;
            onChanged();
            return this;
        }
    }
}
