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
 * Resource.proto: one supply summary of a unit (kind, quantity, weight and tags).
 */
public final class ResourceProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable resourceTable;

    static {
        String[] descriptorData = {
                "\012\016Resource.proto\022\017objects.pbmodel\"G\012\010Resource\022\014\012\004"
                + "type\030\001 \001(\011\022\015\012\005count\030\002 \001(\005\022\015\012\005tot"
                + "al\030\003 \001(\005\022\017\012\007content\030\004 \003(\011B\017B\015ResourceP"
                + "roto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        resourceTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Type", "Count", "Total", "Content"});
    }

    private ResourceProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Resource extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Resource DEFAULT_INSTANCE = new Resource();
        public static final Parser<Resource> PARSER = new AbstractParser<Resource>() {
            @Override
            public Resource parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private String type_ = "";
        private int count_ = 0;
        private int total_ = 0;
        private List<String> content_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;

        private Resource() {
        }

        private Resource(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Resource getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Resource prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return resourceTable.ensureFieldAccessorsInitialized(Resource.class, Builder.class);
        }

        public boolean hasType() {
            return (bitField0_ & 0x1) != 0;
        }

        public String getType() {
            return type_;
        }

        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(type_);
        }

        public boolean hasCount() {
            return (bitField0_ & 0x2) != 0;
        }

        public int getCount() {
            return count_;
        }

        public boolean hasTotal() {
            return (bitField0_ & 0x4) != 0;
        }

        public int getTotal() {
            return total_;
        }

        public List<String> getContentList() {
            return content_;
        }

        public int getContentCount() {
            return content_.size();
        }

        public String getContent(int index) {
            return content_.get(index);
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
            if (hasType()) {
                output.writeString(1, getType());
            }
            if (hasCount()) {
                output.writeInt32(2, getCount());
            }
            if (hasTotal()) {
                output.writeInt32(3, getTotal());
            }
            for (String item : content_) {
                output.writeString(4, item);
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
            if (hasType()) {
                size += CodedOutputStream.computeStringSize(1, getType());
            }
            if (hasCount()) {
                size += CodedOutputStream.computeInt32Size(2, getCount());
            }
            if (hasTotal()) {
                size += CodedOutputStream.computeInt32Size(3, getTotal());
            }
            for (String item : content_) {
                size += CodedOutputStream.computeStringSize(4, item);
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
        public Parser<Resource> getParserForType() {
            return PARSER;
        }

        @Override
        public Resource getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private String type_ = "";
            private int count_ = 0;
            private int total_ = 0;
            private List<String> content_ = new ArrayList<>();

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return resourceTable.ensureFieldAccessorsInitialized(Resource.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                type_ = "";
                count_ = 0;
                total_ = 0;
                content_ = new ArrayList<>();
                return this;
            }

            @Override
            public Resource getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Resource build() {
                Resource result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Resource buildPartial() {
                Resource result = new Resource(this);
                result.bitField0_ = bitField0_;
                result.type_ = type_;
                result.count_ = count_;
                result.total_ = total_;
                result.content_ = Collections.unmodifiableList(new ArrayList<>(content_));
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Resource) {
                    return mergeFrom((Resource) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Resource other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
                }
                content_.addAll(other.content_);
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
                            case 10:
                                type_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x1;
                                break;
                            case 16:
                                count_ = input.readInt32();
                                bitField0_ |= 0x2;
                                break;
                            case 24:
                                total_ = input.readInt32();
                                bitField0_ |= 0x4;
                                break;
                            case 34:
                                content_.add(input.readBytes().toStringUtf8());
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

            public boolean hasType() {
                return (bitField0_ & 0x1) != 0;
            }

            public String getType() {
                return type_;
            }

            public Builder setType(String value) {
                type_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearType() {
                type_ = "";
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public ByteString getTypeBytes() {
                return ByteString.copyFromUtf8(type_);
            }

            public Builder setTypeBytes(ByteString value) {
                return setType(value.toStringUtf8());
            }

            public boolean hasCount() {
                return (bitField0_ & 0x2) != 0;
            }

            public int getCount() {
                return count_;
            }

            public Builder setCount(int value) {
                count_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearCount() {
                count_ = 0;
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public boolean hasTotal() {
                return (bitField0_ & 0x4) != 0;
            }

            public int getTotal() {
                return total_;
            }

            public Builder setTotal(int value) {
                total_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearTotal() {
                total_ = 0;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public List<String> getContentList() {
                return Collections.unmodifiableList(content_);
            }

            public int getContentCount() {
                return content_.size();
            }

            public String getContent(int index) {
                return content_.get(index);
            }

            public Builder setContent(int index, String value) {
                content_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addContent(String value) {
                content_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAllContent(Iterable<? extends String> values) {
                for (String value : values) {
                    content_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public Builder clearContent() {
                content_ = new ArrayList<>();
                onChanged();
                return this;
            }
        }
    }
}
