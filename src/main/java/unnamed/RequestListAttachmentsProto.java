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
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class RequestListAttachmentsProto {
    private static Descriptors.Descriptor descriptor;
    private static Descriptors.FileDescriptor fileDescriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    public static final class RequestListAttachments extends GeneratedMessage implements MessageOrBuilder {
        private static final RequestListAttachments defaultInstance;
        public static Parser<RequestListAttachments> parser = new AbstractParser<RequestListAttachments>() {
            @Override
            public RequestListAttachments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestListAttachments(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField;
        private long idObject;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Object sign;
        private long user;
        private final UnknownFieldSet unknownFields;
        private int ver;

        static {
            RequestListAttachments requestListAttachments = new RequestListAttachments(true);
            defaultInstance = requestListAttachments;
            requestListAttachments.initFields();
        }

        private RequestListAttachments(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestListAttachments(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField |= 1;
                                this.ver = input.readInt32();
                            } else if (tag == 32) {
                                this.bitField |= 2;
                                this.user = input.readInt64();
                            } else if (tag == 42) {
                                this.bitField |= 4;
                                this.sign = input.readBytes();
                            } else if (tag == 160) {
                                this.bitField |= 8;
                                this.idObject = input.readInt64();
                            } else if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldSetBuilder.build();
                makeExtensionsImmutable();
            }
        }

        private RequestListAttachments(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private void initFields() {
            this.ver = 0;
            this.user = 0L;
            this.sign = "";
            this.idObject = 0L;
        }

        public static RequestListAttachmentsBuilder newBuilder() {
            return RequestListAttachmentsBuilder.create();
        }

        public static RequestListAttachmentsBuilder newBuilderFrom(RequestListAttachments prototype) {
            RequestListAttachmentsBuilder newBuilder = newBuilder();
            newBuilder.mergeFromMessageType(prototype);
            return newBuilder;
        }

        public static RequestListAttachments getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return RequestListAttachmentsProto.getDescriptor().getMessageTypes().get(0);
        }

        @Override
        public Parser<RequestListAttachments> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.bitField;
            if ((i & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.ver);
            }
            if ((this.bitField & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(4, this.user);
            }
            if ((this.bitField & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(5, getSignBytes());
            }
            if ((this.bitField & 8) == 8) {
                size2 += CodedOutputStream.computeInt64Size(20, this.idObject);
            }
            int size3 = size2 + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public RequestListAttachments getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RequestListAttachmentsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RequestListAttachments.class, RequestListAttachmentsBuilder.class);
        }

        // Field reflection is served from the fields directly, as the accessor table
        // needs builder methods these hand-kept classes leave out.
        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            TreeMap<Descriptors.FieldDescriptor, Object> result = new TreeMap<Descriptors.FieldDescriptor, Object>();
            for (Descriptors.FieldDescriptor field : getDescriptorForType().getFields()) {
                if (hasField(field)) {
                    result.put(field, getField(field));
                }
            }
            return Collections.unmodifiableMap(result);
        }

        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            switch (field.getNumber()) {
                case 1: return hasVer();
                case 4: return hasUser();
                case 5: return hasSign();
                case 20: return hasIdObject();
                default: return false;
            }
        }

        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            switch (field.getNumber()) {
                case 1: return this.ver;
                case 4: return this.user;
                case 5: return this.sign instanceof String ? this.sign : ((ByteString) this.sign).toStringUtf8();
                case 20: return this.idObject;
                default: return field.getDefaultValue();
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                if (!hasVer()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasUser()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else if (!hasSign()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }
            } else {
                return true;
            }
        }

        public boolean hasVer() {
            return (this.bitField & 1) == 1;
        }

        public int getVer() {
            return this.ver;
        }

        public boolean hasUser() {
            return (this.bitField & 2) == 2;
        }

        public long getUser() {
            return this.user;
        }

        public boolean hasSign() {
            return (this.bitField & 4) == 4;
        }

        public boolean hasIdObject() {
            return (this.bitField & 8) == 8;
        }

        public long getIdObject() {
            return this.idObject;
        }

        public ByteString getSignBytes() {
            Object ref = this.sign;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sign = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField & 1) == 1) {
                output.writeInt32(1, this.ver);
            }
            if ((this.bitField & 2) == 2) {
                output.writeInt64(4, this.user);
            }
            if ((this.bitField & 4) == 4) {
                output.writeBytes(5, getSignBytes());
            }
            if ((this.bitField & 8) == 8) {
                output.writeInt64(20, this.idObject);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public RequestListAttachmentsBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RequestListAttachmentsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new RequestListAttachmentsBuilder(parent);
        }

        @Override
        public RequestListAttachmentsBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static final class RequestListAttachmentsBuilder extends GeneratedMessage.Builder<RequestListAttachmentsBuilder> implements MessageOrBuilder {
            private int bitField;
            private long idObject;
            private Object sign;
            private long user;
            private int ver;

            private static RequestListAttachmentsBuilder create() {
                return new RequestListAttachmentsBuilder();
            }

            public RequestListAttachmentsBuilder clear() {
                super.clear();
                this.ver = 0;
                this.bitField &= -2;
                this.user = 0L;
                this.bitField &= -3;
                this.sign = "";
                this.bitField &= -5;
                this.idObject = 0L;
                this.bitField &= -9;
                return this;
            }

            public RequestListAttachmentsBuilder clone() {
                RequestListAttachmentsBuilder result = create();
                result.mergeFromMessageType(buildPartial());
                return result;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RequestListAttachmentsProto.descriptor;
            }

            @Override
            public RequestListAttachments getDefaultInstanceForType() {
                return RequestListAttachments.getDefaultInstance();
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RequestListAttachmentsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RequestListAttachments.class, RequestListAttachmentsBuilder.class);
            }

            public RequestListAttachments build() {
                RequestListAttachments result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            public RequestListAttachments buildPartial() {
                RequestListAttachments result = new RequestListAttachments(this);
                int from_bitField = this.bitField;
                int to_bitField = 1;
                if ((from_bitField & 1) != 1) {
                    to_bitField = 0;
                }
                result.ver = this.ver;
                if ((from_bitField & 2) == 2) {
                    to_bitField |= 2;
                }
                result.user = this.user;
                if ((from_bitField & 4) == 4) {
                    to_bitField |= 4;
                }
                result.sign = this.sign;
                if ((from_bitField & 8) == 8) {
                    to_bitField |= 8;
                }
                result.idObject = this.idObject;
                result.bitField = to_bitField;
                onBuilt();
                return result;
            }

            @Override
            public RequestListAttachmentsBuilder mergeFrom(Message other) {
                if (other instanceof RequestListAttachments) {
                    return mergeFromMessageType((RequestListAttachments) other);
                }
                super.mergeFrom(other);
                return this;
            }

            private RequestListAttachmentsBuilder() {
                this.sign = "";
                maybeForceBuilderInitialization();
            }

            private RequestListAttachmentsBuilder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.sign = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessage.alwaysUseFieldBuilders;
            }

            public boolean hasVer() {
                return (this.bitField & 1) == 1;
            }

            public RequestListAttachmentsBuilder setVer(int value) {
                this.bitField |= 1;
                this.ver = value;
                onChanged();
                return this;
            }

            public boolean hasUser() {
                return (this.bitField & 2) == 2;
            }

            public RequestListAttachmentsBuilder setUser(long value) {
                this.bitField |= 2;
                this.user = value;
                onChanged();
                return this;
            }

            public RequestListAttachmentsBuilder setSign(String value) {
                Objects.requireNonNull(value);
                this.bitField |= 4;
                this.sign = value;
                onChanged();
                return this;
            }

            public boolean hasSign() {
                return (this.bitField & 4) == 4;
            }

            public RequestListAttachmentsBuilder setIdObject(long value) {
                this.bitField |= 8;
                this.idObject = value;
                onChanged();
                return this;
            }

            @Override
            public RequestListAttachmentsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestListAttachments parsedMessage = null;
                try {
                    try {
                        RequestListAttachments parsedMessage2 = RequestListAttachments.parser.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 != null) {
                            mergeFromMessageType(parsedMessage2);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (RequestListAttachments) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFromMessageType(parsedMessage);
                    }
                    throw th;
                }
            }

            public RequestListAttachmentsBuilder mergeFromMessageType(RequestListAttachments other) {
                if (other == RequestListAttachments.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasUser()) {
                    setUser(other.getUser());
                }
                if (other.hasSign()) {
                    this.bitField |= 4;
                    this.sign = other.sign;
                    onChanged();
                }
                if (other.hasIdObject()) {
                    setIdObject(other.getIdObject());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasVer()) {
                    return false;
                }
                if (!hasUser()) {
                    return false;
                }
                return hasSign();
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = {"\n\u001cRequestListAttachments.proto\u0012\u000fobjects.pbmodel\"T\n\u0016RequestListAttachments\u0012\u000b\n\u0003ver\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004user\u0018\u0004 \u0002(\u0003\u0012\f\n\u0004sign\u0018\u0005 \u0002(\t\u0012\u0011\n\tid_object\u0018\u0014 \u0001(\u0003B\u001dB\u001bRequestListAttachmentsProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RequestListAttachmentsProto.fileDescriptor = root;
                RequestListAttachmentsProto.descriptor = RequestListAttachmentsProto.getDescriptor().getMessageTypes().get(0);
                RequestListAttachmentsProto.fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestListAttachmentsProto.descriptor, new String[]{"Ver", "User", "Sign", "IdObject"});
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }
}
