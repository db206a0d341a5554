package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class RequestGetAttachmentProto {

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
    private static com.google.protobuf.Descriptors.Descriptor descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    static {
        String[] strArr = new String[1];
        strArr[0] = "\n\u001aRequestGetAttachment.proto\u0012\u000fobjects.pbmodel\"\u00e2\u0001\n\u0014RequestGetAtta"
                + "chment\u0012\u000b\n\u0003ver\u0018\u0001 \u0002(\u0005\u0012\f\n\u0004user\u0018\u0004 \u0002(\u0003\u0012\f\n\u0004sign"
                + "\u0018\u0005 \u0002(\t\u0012\u0015\n\rid_attachment\u0018\u0011 \u0002(\u0003\u0012\u0015\n\rparamMaxWidth"
                + "\u0018! \u0001(\u0005\u0012\u0016\n\u000eparamMaxHeight\u0018\" \u0001(\u0005\u0012\u0014\n\fparamQuality\u0018"
                + "# \u0001(\u0005\u0012\u0014\n\fparamBitrate\u0018$ \u0001(\u0005\u0012\u0016\n\u000eparamFramerate\u0018% \u0001(\u0005"
                + "\u0012\u0017\n\u000fparamMaxKilopix\u0018& \u0001(\u0005B\u001bB\u0019RequestGetAttachmentProto";
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RequestGetAttachmentProto.fileDescriptor = root;
                Descriptors.Descriptor descriptor = (Descriptors.Descriptor) RequestGetAttachmentProto
                        .getDescriptor().getMessageTypes()
                        .get(0);
                RequestGetAttachmentProto.descriptor = descriptor;
                RequestGetAttachmentProto.fieldAccessorTable =
                        new GeneratedMessage.FieldAccessorTable(descriptor,
                                new String[]{"Ver", "User", "Sign", "IdAttachment", "ParamMaxWidth", "ParamMaxHeight", "ParamQuality", "ParamBitrate", "ParamFramerate", "ParamMaxKilopix"
                        });
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0],
                assigner);
    }

    public static final class RequestGetAttachment extends com.google.protobuf.GeneratedMessage
            implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private RequestGetAttachment(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private RequestGetAttachment(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final RequestGetAttachment defaultInstance = new RequestGetAttachment(true);

        static {
            defaultInstance.initFields();
        }

        public static RequestGetAttachment getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return RequestGetAttachmentProto.getDescriptor().getMessageTypes().get(0);
        }

        @Override
        public RequestGetAttachment getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private RequestGetAttachment(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields2 =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields2,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            this.bitField0 |= 1;
                            this.ver = input.readInt32();
                            break;
                        case 32:
                            this.bitField0 |= 2;
                            this.user = input.readInt64();
                            break;
                        case 42:
                            this.bitField0 |= 4;
                            this.sign = input.readBytes();
                            break;
                        case 136:
                            this.bitField0 |= 8;
                            this.idAttachment = input.readInt64();
                            break;
                        case 264:
                            this.bitField0 |= 16;
                            this.paramMaxWidth = input.readInt32();
                            break;
                        case 272:
                            this.bitField0 |= 32;
                            this.paramMaxHeight = input.readInt32();
                            break;
                        case 280:
                            this.bitField0 |= 64;
                            this.paramQuality = input.readInt32();
                            break;
                        case 288:
                            this.bitField0 |= 128;
                            this.paramBitrate = input.readInt32();
                            break;
                        case 296:
                            this.bitField0 |= 256;
                            this.paramFramerate = input.readInt32();
                            break;
                        case 304:
                            this.bitField0 |= 512;
                            this.paramMaxKilopix = input.readInt32();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RequestGetAttachmentProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    RequestGetAttachment.class, RequestGetAttachmentBuilder.class);
        }

        public static Parser<RequestGetAttachment> parser =
                new AbstractParser<RequestGetAttachment>() {
                    public RequestGetAttachment parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RequestGetAttachment(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestGetAttachment> getParserForType() {
            return parser;
        }

        private int bitField0;
        private int ver;

        public boolean hasVer() {
            return ((bitField0 & 1) == 1);
        }

        public int getVer() {
            return ver;
        }

        private long user;

        public boolean hasUser() {
            return ((bitField0 & 2) == 2);
        }

        public long getUser() {
            return user;
        }

        private Object sign;

        public boolean hasSign() {
            return ((bitField0 & 4) == 4);
        }

        public String getSign() {
            Object ref = sign;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sign = s;
                }
                return s;
            }
        }

        public ByteString
        getSignBytes() {
            Object ref = sign;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sign = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long idAttachment;

        public boolean hasIdAttachment() {
            return ((bitField0 & 8) == 8);
        }

        public long getIdAttachment() {
            return idAttachment;
        }

        private int paramMaxWidth;

        public boolean hasParamMaxWidth() {
            return ((bitField0 & 16) == 16);
        }

        public int getParamMaxWidth() {
            return paramMaxWidth;
        }

        private int paramMaxHeight;

        public boolean hasParamMaxHeight() {
            return ((bitField0 & 32) == 32);
        }

        public int getParamMaxHeight() {
            return paramMaxHeight;
        }

        private int paramQuality;

        public boolean hasParamQuality() {
            return ((bitField0 & 64) == 64);
        }

        public int getParamQuality() {
            return paramQuality;
        }

        private int paramBitrate;

        public boolean hasParamBitrate() {
            return ((bitField0 & 128) == 128);
        }

        public int getParamBitrate() {
            return paramBitrate;
        }

        private int paramFramerate;

        public boolean hasParamFramerate() {
            return ((bitField0 & 256) == 256);
        }

        public int getParamFramerate() {
            return paramFramerate;
        }

        private int paramMaxKilopix;

        public boolean hasParamMaxKilopix() {
            return ((bitField0 & 512) == 512);
        }

        public int getParamMaxKilopix() {
            return paramMaxKilopix;
        }

        private void initFields() {
            ver = 0;
            user = 0L;
            sign = "";
            idAttachment = 0L;
            paramMaxWidth = 0;
            paramMaxHeight = 0;
            paramQuality = 0;
            paramBitrate = 0;
            paramFramerate = 0;
            paramMaxKilopix = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasVer()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasUser()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasSign()) {
                memoizedIsInitialized = 0;
                return false;
            } else if (!hasIdAttachment()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0 & 1) == 1) {
                output.writeInt32(1, this.ver);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeInt64(4, this.user);
            }
            if ((this.bitField0 & 4) == 4) {
                output.writeBytes(5, getSignBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                output.writeInt64(17, this.idAttachment);
            }
            if ((this.bitField0 & 16) == 16) {
                output.writeInt32(33, this.paramMaxWidth);
            }
            if ((this.bitField0 & 32) == 32) {
                output.writeInt32(34, this.paramMaxHeight);
            }
            if ((this.bitField0 & 64) == 64) {
                output.writeInt32(35, this.paramQuality);
            }
            if ((this.bitField0 & 128) == 128) {
                output.writeInt32(36, this.paramBitrate);
            }
            if ((this.bitField0 & 256) == 256) {
                output.writeInt32(37, this.paramFramerate);
            }
            if ((this.bitField0 & 512) == 512) {
                output.writeInt32(38, this.paramMaxKilopix);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.ver);
            }
            if ((this.bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(4, this.user);
            }
            if ((this.bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(5, getSignBytes());
            }
            if ((this.bitField0 & 8) == 8) {
                size += CodedOutputStream.computeInt64Size(17, this.idAttachment);
            }
            if ((this.bitField0 & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(33, this.paramMaxWidth);
            }
            if ((this.bitField0 & 32) == 32) {
                size += CodedOutputStream.computeInt32Size(34, this.paramMaxHeight);
            }
            if ((this.bitField0 & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(35, this.paramQuality);
            }
            if ((this.bitField0 & 128) == 128) {
                size += CodedOutputStream.computeInt32Size(36, this.paramBitrate);
            }
            if ((this.bitField0 & 256) == 256) {
                size += CodedOutputStream.computeInt32Size(37, this.paramFramerate);
            }
            if ((this.bitField0 & 512) == 512) {
                size += CodedOutputStream.computeInt32Size(38, this.paramMaxKilopix);
            }
            memoizedSerializedSize = size + getUnknownFields().getSerializedSize();
            return memoizedSerializedSize;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestGetAttachmentBuilder newBuilder() {
            return RequestGetAttachmentBuilder.create();
        }

        public RequestGetAttachmentBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestGetAttachmentBuilder newBuilder(RequestGetAttachment prototype) {
            return newBuilder().mergeFromRequest(prototype);
        }

        public RequestGetAttachmentBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected RequestGetAttachmentBuilder newBuilderForType(
                BuilderParent parent) {
            RequestGetAttachmentBuilder builder = new RequestGetAttachmentBuilder(parent);
            return builder;
        }

        public static final class RequestGetAttachmentBuilder extends com.google.protobuf.GeneratedMessage.Builder<RequestGetAttachmentBuilder>
                implements MessageOrBuilder {

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return RequestGetAttachmentProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
                        RequestGetAttachment.class, RequestGetAttachmentBuilder.class);
            }

            private RequestGetAttachmentBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private RequestGetAttachmentBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static RequestGetAttachmentBuilder create() {
                return new RequestGetAttachmentBuilder();
            }

            public RequestGetAttachmentBuilder clear() {
                super.clear();
                ver = 0;
                bitField0 = (bitField0 & ~1);
                user = 0L;
                bitField0 = (bitField0 & ~2);
                sign = "";
                bitField0 = (bitField0 & ~4);
                idAttachment = 0L;
                bitField0 = (bitField0 & ~8);
                paramMaxWidth = 0;
                bitField0 = (bitField0 & ~16);
                paramMaxHeight = 0;
                bitField0 = (bitField0 & ~32);
                paramQuality = 0;
                bitField0 = (bitField0 & ~64);
                paramBitrate = 0;
                bitField0 = (bitField0 & ~128);
                paramFramerate = 0;
                bitField0 = (bitField0 & ~256);
                paramMaxKilopix = 0;
                bitField0 = (bitField0 & ~512);
                return this;
            }

            public RequestGetAttachmentBuilder clone() {
                return create().mergeFromRequest(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return RequestGetAttachmentProto.descriptor;
            }

            public RequestGetAttachment getDefaultInstanceForType() {
                return RequestGetAttachment.getDefaultInstance();
            }

            public RequestGetAttachment build() {
                RequestGetAttachment result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RequestGetAttachment buildPartial() {
                RequestGetAttachment result = new RequestGetAttachment(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.ver = ver;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.user = user;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 4;
                }
                result.sign = sign;
                if (((from_bitField0_ & 8) == 8)) {
                    to_bitField0_ |= 8;
                }
                result.idAttachment = idAttachment;
                if (((from_bitField0_ & 16) == 16)) {
                    to_bitField0_ |= 16;
                }
                result.paramMaxWidth = paramMaxWidth;
                if (((from_bitField0_ & 32) == 32)) {
                    to_bitField0_ |= 32;
                }
                result.paramMaxHeight = paramMaxHeight;
                if (((from_bitField0_ & 64) == 64)) {
                    to_bitField0_ |= 64;
                }
                result.paramQuality = paramQuality;
                if (((from_bitField0_ & 128) == 128)) {
                    to_bitField0_ |= 128;
                }
                result.paramBitrate = paramBitrate;
                if (((from_bitField0_ & 256) == 256)) {
                    to_bitField0_ |= 256;
                }
                result.paramFramerate = paramFramerate;
                if (((from_bitField0_ & 512) == 512)) {
                    to_bitField0_ |= 512;
                }
                result.paramMaxKilopix = paramMaxKilopix;
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            public RequestGetAttachmentBuilder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof RequestGetAttachment) {
                    return mergeFromRequest((RequestGetAttachment) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RequestGetAttachmentBuilder mergeFromRequest(RequestGetAttachment other) {
                if (other == RequestGetAttachment.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasUser()) {
                    setUser(other.getUser());
                }
                if (other.hasSign()) {
                    bitField0 |= 4;
                    sign = other.sign;
                    onChanged();
                }
                if (other.hasIdAttachment()) {
                    setIdAttachment(other.getIdAttachment());
                }
                if (other.hasParamMaxWidth()) {
                    setParamMaxWidth(other.getParamMaxWidth());
                }
                if (other.hasParamMaxHeight()) {
                    setParamMaxHeight(other.getParamMaxHeight());
                }
                if (other.hasParamQuality()) {
                    setParamQuality(other.getParamQuality());
                }
                if (other.hasParamBitrate()) {
                    setParamBitrate(other.getParamBitrate());
                }
                if (other.hasParamFramerate()) {
                    setParamFramerate(other.getParamFramerate());
                }
                if (other.hasParamMaxKilopix()) {
                    setParamMaxKilopix(other.getParamMaxKilopix());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                if (!hasVer()) {
                    return false;
                } else if (!hasUser()) {
                    return false;
                } else if (!hasSign()) {
                    return false;
                } else if (!hasIdAttachment()) {
                    return false;
                } else {
                    return true;
                }
            }

            public RequestGetAttachmentBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RequestGetAttachment parsedMessage = null;
                try {
                    parsedMessage = RequestGetAttachment.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestGetAttachment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFromRequest(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0;
            private int ver;

            public boolean hasVer() {
                return ((bitField0 & 1) == 1);
            }

            public int getVer() {
                return ver;
            }

            public RequestGetAttachmentBuilder clearVer() {
                bitField0 = (bitField0 & ~1);
                ver = 0;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setVer(int value) {
                bitField0 |= 1;
                ver = value;
                onChanged();
                return this;
            }

            private long user;

            public boolean hasUser() {
                return ((bitField0 & 2) == 2);
            }

            public long getUser() {
                return user;
            }

            public RequestGetAttachmentBuilder clearUser() {
                bitField0 = (bitField0 & ~2);
                user = 0L;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setUser(long value) {
                bitField0 |= 2;
                user = value;
                onChanged();
                return this;
            }

            private Object sign = "";

            public boolean hasSign() {
                return ((bitField0 & 4) == 4);
            }

            public String getSign() {
                Object ref = sign;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    sign = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public RequestGetAttachmentBuilder clearSign() {
                bitField0 = (bitField0 & ~4);
                sign = "";
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setSign(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 4;
                sign = value;
                onChanged();
                return this;
            }

            private long idAttachment;

            public boolean hasIdAttachment() {
                return ((bitField0 & 8) == 8);
            }

            public long getIdAttachment() {
                return idAttachment;
            }

            public RequestGetAttachmentBuilder clearIdAttachment() {
                bitField0 = (bitField0 & ~8);
                idAttachment = 0L;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setIdAttachment(long value) {
                bitField0 |= 8;
                idAttachment = value;
                onChanged();
                return this;
            }

            private int paramMaxWidth;

            public boolean hasParamMaxWidth() {
                return ((bitField0 & 16) == 16);
            }

            public int getParamMaxWidth() {
                return paramMaxWidth;
            }

            public RequestGetAttachmentBuilder clearParamMaxWidth() {
                bitField0 = (bitField0 & ~16);
                paramMaxWidth = 0;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setParamMaxWidth(int value) {
                bitField0 |= 16;
                paramMaxWidth = value;
                onChanged();
                return this;
            }

            private int paramMaxHeight;

            public boolean hasParamMaxHeight() {
                return ((bitField0 & 32) == 32);
            }

            public int getParamMaxHeight() {
                return paramMaxHeight;
            }

            public RequestGetAttachmentBuilder clearParamMaxHeight() {
                bitField0 = (bitField0 & ~32);
                paramMaxHeight = 0;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setParamMaxHeight(int value) {
                bitField0 |= 32;
                paramMaxHeight = value;
                onChanged();
                return this;
            }

            private int paramQuality;

            public boolean hasParamQuality() {
                return ((bitField0 & 64) == 64);
            }

            public int getParamQuality() {
                return paramQuality;
            }

            public RequestGetAttachmentBuilder clearParamQuality() {
                bitField0 = (bitField0 & ~64);
                paramQuality = 0;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setParamQuality(int value) {
                bitField0 |= 64;
                paramQuality = value;
                onChanged();
                return this;
            }

            private int paramBitrate;

            public boolean hasParamBitrate() {
                return ((bitField0 & 128) == 128);
            }

            public int getParamBitrate() {
                return paramBitrate;
            }

            public RequestGetAttachmentBuilder clearParamBitrate() {
                bitField0 = (bitField0 & ~128);
                paramBitrate = 0;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setParamBitrate(int value) {
                bitField0 |= 128;
                paramBitrate = value;
                onChanged();
                return this;
            }

            private int paramFramerate;

            public boolean hasParamFramerate() {
                return ((bitField0 & 256) == 256);
            }

            public int getParamFramerate() {
                return paramFramerate;
            }

            public RequestGetAttachmentBuilder clearParamFramerate() {
                bitField0 = (bitField0 & ~256);
                paramFramerate = 0;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setParamFramerate(int value) {
                bitField0 |= 256;
                paramFramerate = value;
                onChanged();
                return this;
            }

            private int paramMaxKilopix;

            public boolean hasParamMaxKilopix() {
                return ((bitField0 & 512) == 512);
            }

            public int getParamMaxKilopix() {
                return paramMaxKilopix;
            }

            public RequestGetAttachmentBuilder clearParamMaxKilopix() {
                bitField0 = (bitField0 & ~512);
                paramMaxKilopix = 0;
                onChanged();
                return this;
            }

            public RequestGetAttachmentBuilder setParamMaxKilopix(int value) {
                bitField0 |= 512;
                paramMaxKilopix = value;
                onChanged();
                return this;
            }
        }
    }

}
