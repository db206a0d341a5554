/*
 * Holds a protocol buffer message carrying a version number, a nick, a password and an optional
 * public key, along with its builder, wire parser and serializer. A builder collects field values
 * and presence bits, buildPartial copies them into an immutable message, and build also rejects a
 * message missing ver, nick or password. Parsing runs the other way: PARSER reads tags from a
 * CodedInputStream into a new message and keeps unknown fields, and a builder can merge that
 * result. The outer class's static block builds the file descriptor and accessor table, which
 * descriptor and reflection calls read.
 */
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * message RequestAuth {
 * required int32 ver = 1;
 * required string nick = 2;
 * required string password = 3;
 * optional bytes publicKey = 27;
 * }
 */
public final class RequestAuthProto {

    /**
     * Protobuf type {@code unnamed.RequestAuth}
     */
    public static final class RequestAuth extends
            GeneratedMessage implements
            MessageOrBuilder {
        // Use RequestAuth.newBuilder() to construct.
        private RequestAuth(GeneratedMessage.Builder<?> builder) {
            // Takes the builder's unknown fields; buildPartial fills the other fields and the
            // presence bits after this returns.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the flag is ignored, and the fields are left for
         * initFields to set.
         */
        private RequestAuth(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message with no presence bit set and every field at its default, assigned
         * in the static block at the end of this class.
         */
        private static final RequestAuth defaultInstance;
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static RequestAuth getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return RequestAuthProto.getDescriptor().getMessageTypes().get(0);
        }

        public RequestAuth getDefaultInstanceForType() {
            return defaultInstance;
        }

        private RequestAuth(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            // Defaults come first, so fields absent from the input read as 0, empty text or empty
            // bytes.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type; tag 0
                    // means the input has ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are kept in the unknown-field set so they are
                            // written back out; a false return, as for an end-group tag, stops the
                            // loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 as a varint: (1 << 3) | 0 = 8. Each case sets its presence bit
                        // before reading the value.
                        case 8: {
                            bitField |= 0x00000001;
                            ver_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField |= 0x00000002;
                            // The bytes are stored undecoded, so after parsing nick_ holds a
                            // ByteString and getNickBytes returns it without conversion.
                            nick_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField |= 0x00000004;
                            password_ = input.readBytes();
                            break;
                        }
                        // Field 27, length-delimited: (27 << 3) | 2 = 218.
                        case 218: {
                            bitField |= 0x00000008;
                            publicKey_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other read failure is rewrapped as a protobuf parse error that carries the
                // partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so a partial message still carries the unknown
                // fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public Parser<RequestAuth> getParserForType() {
            return PARSER;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // The table is filled on first use, by reflection over RequestAuth and Builder.
            return RequestAuthProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RequestAuth.class, Builder.class);
        }

        /**
         * parsePartialFrom does not check the required fields; that check is left to isInitialized
         * or build.
         */
        public static Parser<RequestAuth> PARSER =
                new AbstractParser<RequestAuth>() {
                    public RequestAuth parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RequestAuth(input, extensionRegistry);
                    }
                };

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RequestAuth prototype) {
            // Copies every field set in the prototype, plus its unknown fields, into a fresh
            // builder.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Protobuf type {@code unnamed.RequestAuth}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                MessageOrBuilder {
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return RequestAuthProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RequestAuth.class, Builder.class);
            }

            // Construct using unnamed.RequestAuthProto.RequestAuth.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No field is a nested message, so there are no field builders to create even when
                // the flag is set.
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Returns each field to its default and clears its presence bit; super.clear drops the
             * unknown fields.
             */
            public Builder clear() {
                super.clear();
                ver_ = 0;
                bitField = (bitField & ~0x00000001);
                nick_ = "";
                bitField = (bitField & ~0x00000002);
                password_ = "";
                bitField = (bitField & ~0x00000004);
                publicKey_ = ByteString.EMPTY;
                bitField = (bitField & ~0x00000008);
                return this;
            }

            public Builder clone() {
                // Goes through buildPartial, so a builder can be cloned before its required fields
                // are set.
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RequestAuthProto.descriptor;
            }

            public RequestAuth getDefaultInstanceForType() {
                return RequestAuth.getDefaultInstance();
            }

            public RequestAuth build() {
                // Example: a builder with ver and nick set but no password yields a message whose
                // isInitialized is false, and this throws.
                RequestAuth result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RequestAuth buildPartial() {
                RequestAuth result = new RequestAuth(this);
                // Presence bits are copied one by one, but each value is copied whether or not its
                // bit is set, so an unset field carries the builder's default.
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.ver_ = ver_;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.nick_ = nick_;
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                result.password_ = password_;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                result.publicKey_ = publicKey_;
                result.bitField = to_bitField;
                // Marks the builder clean, so the next change notifies a parent builder if one was
                // given.
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // A RequestAuth takes the field-by-field path below; any other message goes
                // through the base class's reflective merge.
                if (other instanceof RequestAuth) {
                    return mergeFrom((RequestAuth) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RequestAuth other) {
                // The default instance has no field set, so merging it would change nothing.
                if (other == RequestAuth.getDefaultInstance()) return this;
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasNick()) {
                    // The stored Object is copied as is, String or ByteString, so no UTF-8
                    // conversion happens on merge.
                    bitField |= 0x00000002;
                    nick_ = other.nick_;
                    onChanged();

                }
                if (other.hasPassword()) {
                    bitField |= 0x00000004;
                    password_ = other.password_;
                    onChanged();

                }
                if (other.hasPublicKey()) {
                    setPublicKey(other.getPublicKey());
                }
                // Unknown fields from both sides are combined, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                // ver, nick and password are required; publicKey may be absent.
                if (!hasVer()) {

                    return false;
                }
                if (!hasNick()) {

                    return false;
                }
                if (!hasPassword()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RequestAuth parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read before the failure are still merged in the
                    // finally block, and then the error is rethrown.
                    parsedMessage = (RequestAuth) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * One presence bit per field: 0x1 ver, 0x2 nick, 0x4 password, 0x8 publicKey.
             */
            private int bitField;

            /**
             * required int32 ver = 1;
             */
            private int ver_;

            /**
             * Holds the String from setNick, or whatever a merged message held, String or
             * ByteString.
             */
            private Object nick_ = "";

            private Object password_ = "";

            private ByteString publicKey_ = ByteString.EMPTY;

            /**
             * required int32 ver = 1;
             */
            public boolean hasVer() {
                return ((bitField & 0x00000001) == 0x00000001);
            }

            /**
             * required int32 ver = 1;
             */
            public Builder setVer(int value) {
                bitField |= 0x00000001;
                ver_ = value;
                onChanged();
                return this;
            }

            /**
             * required string nick = 2;
             */
            public boolean hasNick() {
                return ((bitField & 0x00000002) == 0x00000002);
            }

            /**
             * required string nick = 2;
             */
            public Builder setNick(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                nick_ = value;
                onChanged();
                return this;
            }

            /**
             * required string password = 3;
             */
            public boolean hasPassword() {
                return ((bitField & 0x00000004) == 0x00000004);
            }

            /**
             * required string password = 3;
             */
            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000004;
                password_ = value;
                onChanged();
                return this;
            }

            /**
             * optional bytes publicKey = 27;
             */
            public Builder setPublicKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000008;
                publicKey_ = value;
                onChanged();
                return this;
            }
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size cache and, through getNickBytes and getPasswordBytes, swaps any
            // String values for cached UTF-8 bytes before writing.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in field-number order, and
            // unknown fields come last.
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, ver_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getNickBytes());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getPasswordBytes());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeBytes(27, publicKey_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed, 0 false and 1 true; the cache holds because a built message's
         * presence bits do not change.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasVer()) {

                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNick()) {

                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPassword()) {

                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * -1 until the first computation; after that the stored total is returned without
         * measuring again.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Worked example: ver = 1 costs one tag byte plus one value byte, 2 in all; a 3-byte
         * publicKey costs two tag bytes, since 218 exceeds 127, plus one length byte and 3 data
         * bytes, giving 6.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, ver_);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getNickBytes());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getPasswordBytes());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(27, publicKey_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization is handed to the base class's replacement object.
         */
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        private int bitField;

        /**
         * required int32 ver = 1;
         */
        private int ver_;

        /**
         * required int32 ver = 1;
         */
        public boolean hasVer() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        /**
         * required int32 ver = 1;
         */
        public int getVer() {
            return ver_;
        }

        /**
         * Either the String a builder set or the ByteString read off the wire; getNickBytes turns
         * a String into a ByteString and keeps it.
         */
        private Object nick_;

        /**
         * required string nick = 2;
         */
        public boolean hasNick() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        /**
         * required string nick = 2;
         */
        public ByteString getNickBytes() {
            Object ref = nick_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                // The encoded bytes replace the String, so later calls and getSerializedSize skip
                // encoding again.
                nick_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private Object password_;

        /**
         * required string password = 3;
         */
        public boolean hasPassword() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        /**
         * required string password = 3;
         */
        public ByteString getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private ByteString publicKey_;

        /**
         * optional bytes publicKey = 27;
         */
        public boolean hasPublicKey() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        /**
         * optional bytes publicKey = 27;
         */
        public ByteString getPublicKey() {
            return publicKey_;
        }

        /**
         * Sets defaults for each field but leaves the presence bits alone, so the has-methods stay
         * false.
         */
        private void initFields() {
            ver_ = 0;
            nick_ = "";
            password_ = "";
            publicKey_ = ByteString.EMPTY;
        }

        static {
            // The constructor that skips builder state, followed by defaults, gives a message with
            // no field set.
            defaultInstance = new RequestAuth(true);
            defaultInstance.initFields();
        }
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.Descriptor
            descriptor;
    private static GeneratedMessage.FieldAccessorTable
            fieldAccessorTable;
    private static Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // Serialized file descriptor, handed unchanged to the runtime below.
        String[] descriptorData = {
            "\n\021RequestAuth.proto\022\017objects.pbmodel\"M\n" +
                    "\013RequestAuth\022\013\n\003ver\030\001 \002(\005\022\014\n\004nick\030\002 \002(\t\022" +
                    "\020\n\010password\030\003 \002(\t\022\021\n\tpublicKey\030\033 \001(\014B\022B\020" +
                    "RequestAuthProto"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Runs once the descriptor is built and sets the three static fields that
                    // getDescriptor, the builders' descriptor and the accessor tables read.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        // Index 0 is the message type used throughout this class.
                        RequestAuthProto.descriptor =
                                RequestAuthProto.getDescriptor().getMessageTypes().get(0);
                        // Camel-case names from which ensureFieldAccessorsInitialized finds
                        // methods such as getVer and hasVer by reflection.
                        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                RequestAuthProto.descriptor,
                                new String[]{"Ver", "Nick", "Password", "PublicKey",});
                        return null;
                    }
                };
        // No dependency files are passed, and this call runs the assigner above.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        descriptorData, new Descriptors.FileDescriptor[]{
                        }, assigner);
    }
}
