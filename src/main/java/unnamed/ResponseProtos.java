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

/**
 * ResponseListAttachments.proto: reply of /api/listattach/, the attachments of one object.
 * creationTime is in seconds.
 */
public final class ResponseProtos {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseListAttachmentsTable;
    private static final GeneratedMessageV3.FieldAccessorTable attachmentInfoTable;

    static {
        String[] descriptorData = {
                "\012\035ResponseListAttachments.proto\022\017objects.pbmodel\"b\012\027ResponseL"
                + "istAttachments\022\021\012\011errorCode\030\001 \001(\005\0224\012\013attachment"
                + "s\030\002 \003(\0132\037.objects.pbmodel.AttachmentInfo\"o\012\016AttachmentInfo"
                + "\022\012\012\002id\030\001 \001(\003\022\015\012\005title\030\002 \001(\011\022\024"
                + "\012\014creationTime\030\003 \001(\003\022\014\012\004name\030\004 \001(\011\022"
                + "\020\012\010mimeType\030\005 \001(\011\022\014\012\004size\030\006 \001(\003B\020"
                + "B\016ResponseProtos"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        responseListAttachmentsTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"ErrorCode", "Attachments"});
        attachmentInfoTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(1),
                new String[]{"Id", "Title", "CreationTime", "Name", "MimeType", "Size"});
    }

    private ResponseProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class ResponseListAttachments extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ResponseListAttachments DEFAULT_INSTANCE = new ResponseListAttachments();
        public static final Parser<ResponseListAttachments> PARSER = new AbstractParser<ResponseListAttachments>() {
            @Override
            public ResponseListAttachments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private int errorCode_ = 0;
        private List<AttachmentInfo> attachments_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;

        private ResponseListAttachments() {
        }

        private ResponseListAttachments(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ResponseListAttachments getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ResponseListAttachments prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return responseListAttachmentsTable.ensureFieldAccessorsInitialized(ResponseListAttachments.class, Builder.class);
        }

        public boolean hasErrorCode() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getErrorCode() {
            return errorCode_;
        }

        public List<AttachmentInfo> getAttachmentsList() {
            return attachments_;
        }

        public int getAttachmentsCount() {
            return attachments_.size();
        }

        public AttachmentInfo getAttachments(int index) {
            return attachments_.get(index);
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
            for (AttachmentInfo item : attachments_) {
                if (!item.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasErrorCode()) {
                output.writeInt32(1, getErrorCode());
            }
            for (AttachmentInfo item : attachments_) {
                output.writeMessage(2, item);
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
            if (hasErrorCode()) {
                size += CodedOutputStream.computeInt32Size(1, getErrorCode());
            }
            for (AttachmentInfo item : attachments_) {
                size += CodedOutputStream.computeMessageSize(2, item);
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
        public Parser<ResponseListAttachments> getParserForType() {
            return PARSER;
        }

        @Override
        public ResponseListAttachments getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int errorCode_ = 0;
            private List<AttachmentInfo> attachments_ = new ArrayList<>();

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return responseListAttachmentsTable.ensureFieldAccessorsInitialized(ResponseListAttachments.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                errorCode_ = 0;
                attachments_ = new ArrayList<>();
                return this;
            }

            @Override
            public ResponseListAttachments getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ResponseListAttachments build() {
                ResponseListAttachments result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ResponseListAttachments buildPartial() {
                ResponseListAttachments result = new ResponseListAttachments(this);
                result.bitField0_ = bitField0_;
                result.errorCode_ = errorCode_;
                result.attachments_ = Collections.unmodifiableList(new ArrayList<>(attachments_));
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ResponseListAttachments) {
                    return mergeFrom((ResponseListAttachments) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ResponseListAttachments other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasErrorCode()) {
                    setErrorCode(other.getErrorCode());
                }
                attachments_.addAll(other.attachments_);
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
                                errorCode_ = input.readInt32();
                                bitField0_ |= 0x1;
                                break;
                            case 18:
                                attachments_.add(input.readMessage(AttachmentInfo.PARSER, extensionRegistry));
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

            public boolean hasErrorCode() {
                return (bitField0_ & 0x1) != 0;
            }

            public int getErrorCode() {
                return errorCode_;
            }

            public Builder setErrorCode(int value) {
                errorCode_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearErrorCode() {
                errorCode_ = 0;
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public List<AttachmentInfo> getAttachmentsList() {
                return Collections.unmodifiableList(attachments_);
            }

            public int getAttachmentsCount() {
                return attachments_.size();
            }

            public AttachmentInfo getAttachments(int index) {
                return attachments_.get(index);
            }

            public Builder setAttachments(int index, AttachmentInfo value) {
                attachments_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAttachments(AttachmentInfo value) {
                attachments_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAllAttachments(Iterable<? extends AttachmentInfo> values) {
                for (AttachmentInfo value : values) {
                    attachments_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public Builder clearAttachments() {
                attachments_ = new ArrayList<>();
                onChanged();
                return this;
            }

            /**
             * Elements are kept as built messages: the builder given here is a copy, and
             * changes reach the list only through setAttachments(index, builder.build()).
             */
            public AttachmentInfo.Builder getAttachmentsBuilder(int index) {
                return attachments_.get(index).toBuilder();
            }
        }
    }

    public static final class AttachmentInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final AttachmentInfo DEFAULT_INSTANCE = new AttachmentInfo();
        public static final Parser<AttachmentInfo> PARSER = new AbstractParser<AttachmentInfo>() {
            @Override
            public AttachmentInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private String title_ = "";
        private long creationTime_ = 0L;
        private String name_ = "";
        private String mimeType_ = "";
        private long size_ = 0L;
        private byte memoizedIsInitialized = -1;

        private AttachmentInfo() {
        }

        private AttachmentInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AttachmentInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AttachmentInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return attachmentInfoTable.ensureFieldAccessorsInitialized(AttachmentInfo.class, Builder.class);
        }

        public boolean hasId() {
            return (bitField0_ & 0x1) != 0;
        }

        public long getId() {
            return id_;
        }

        public boolean hasTitle() {
            return (bitField0_ & 0x2) != 0;
        }

        public String getTitle() {
            return title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }

        public boolean hasCreationTime() {
            return (bitField0_ & 0x4) != 0;
        }

        public long getCreationTime() {
            return creationTime_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x8) != 0;
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public boolean hasMimeType() {
            return (bitField0_ & 0x10) != 0;
        }

        public String getMimeType() {
            return mimeType_;
        }

        public ByteString getMimeTypeBytes() {
            return ByteString.copyFromUtf8(mimeType_);
        }

        public boolean hasSize() {
            return (bitField0_ & 0x20) != 0;
        }

        public long getSize() {
            return size_;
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
            if (hasId()) {
                output.writeInt64(1, getId());
            }
            if (hasTitle()) {
                output.writeString(2, getTitle());
            }
            if (hasCreationTime()) {
                output.writeInt64(3, getCreationTime());
            }
            if (hasName()) {
                output.writeString(4, getName());
            }
            if (hasMimeType()) {
                output.writeString(5, getMimeType());
            }
            if (hasSize()) {
                output.writeInt64(6, getSize());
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
            if (hasTitle()) {
                size += CodedOutputStream.computeStringSize(2, getTitle());
            }
            if (hasCreationTime()) {
                size += CodedOutputStream.computeInt64Size(3, getCreationTime());
            }
            if (hasName()) {
                size += CodedOutputStream.computeStringSize(4, getName());
            }
            if (hasMimeType()) {
                size += CodedOutputStream.computeStringSize(5, getMimeType());
            }
            if (hasSize()) {
                size += CodedOutputStream.computeInt64Size(6, getSize());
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
        public Parser<AttachmentInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public AttachmentInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private long id_ = 0L;
            private String title_ = "";
            private long creationTime_ = 0L;
            private String name_ = "";
            private String mimeType_ = "";
            private long size_ = 0L;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return attachmentInfoTable.ensureFieldAccessorsInitialized(AttachmentInfo.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                id_ = 0L;
                title_ = "";
                creationTime_ = 0L;
                name_ = "";
                mimeType_ = "";
                size_ = 0L;
                return this;
            }

            @Override
            public AttachmentInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public AttachmentInfo build() {
                AttachmentInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AttachmentInfo buildPartial() {
                AttachmentInfo result = new AttachmentInfo(this);
                result.bitField0_ = bitField0_;
                result.id_ = id_;
                result.title_ = title_;
                result.creationTime_ = creationTime_;
                result.name_ = name_;
                result.mimeType_ = mimeType_;
                result.size_ = size_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AttachmentInfo) {
                    return mergeFrom((AttachmentInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AttachmentInfo other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTitle()) {
                    setTitle(other.getTitle());
                }
                if (other.hasCreationTime()) {
                    setCreationTime(other.getCreationTime());
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasMimeType()) {
                    setMimeType(other.getMimeType());
                }
                if (other.hasSize()) {
                    setSize(other.getSize());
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
                            case 18:
                                title_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x2;
                                break;
                            case 24:
                                creationTime_ = input.readInt64();
                                bitField0_ |= 0x4;
                                break;
                            case 34:
                                name_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x8;
                                break;
                            case 42:
                                mimeType_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x10;
                                break;
                            case 48:
                                size_ = input.readInt64();
                                bitField0_ |= 0x20;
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

            public boolean hasTitle() {
                return (bitField0_ & 0x2) != 0;
            }

            public String getTitle() {
                return title_;
            }

            public Builder setTitle(String value) {
                title_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearTitle() {
                title_ = "";
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public ByteString getTitleBytes() {
                return ByteString.copyFromUtf8(title_);
            }

            public Builder setTitleBytes(ByteString value) {
                return setTitle(value.toStringUtf8());
            }

            public boolean hasCreationTime() {
                return (bitField0_ & 0x4) != 0;
            }

            public long getCreationTime() {
                return creationTime_;
            }

            public Builder setCreationTime(long value) {
                creationTime_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearCreationTime() {
                creationTime_ = 0L;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x8) != 0;
            }

            public String getName() {
                return name_;
            }

            public Builder setName(String value) {
                name_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x8;
                onChanged();
                return this;
            }

            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(name_);
            }

            public Builder setNameBytes(ByteString value) {
                return setName(value.toStringUtf8());
            }

            public boolean hasMimeType() {
                return (bitField0_ & 0x10) != 0;
            }

            public String getMimeType() {
                return mimeType_;
            }

            public Builder setMimeType(String value) {
                mimeType_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x10;
                onChanged();
                return this;
            }

            public Builder clearMimeType() {
                mimeType_ = "";
                bitField0_ &= ~0x10;
                onChanged();
                return this;
            }

            public ByteString getMimeTypeBytes() {
                return ByteString.copyFromUtf8(mimeType_);
            }

            public Builder setMimeTypeBytes(ByteString value) {
                return setMimeType(value.toStringUtf8());
            }

            public boolean hasSize() {
                return (bitField0_ & 0x20) != 0;
            }

            public long getSize() {
                return size_;
            }

            public Builder setSize(long value) {
                size_ = value;
                bitField0_ |= 0x20;
                onChanged();
                return this;
            }

            public Builder clearSize() {
                size_ = 0L;
                bitField0_ &= ~0x20;
                onChanged();
                return this;
            }
        }
    }
}
