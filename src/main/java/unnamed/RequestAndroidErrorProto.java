/*
 * Defines the RequestAndroidError protobuf message with five fields: ver (int32, field 1), user
 * (int64, field 4), and sign, deviceInfo and dump (strings, fields 5, 15 and 16). Only ver, user
 * and sign must be present for isInitialized to pass. The static block builds the file descriptor
 * from the embedded data, and its assigner callback fills the descriptor and fieldAccessorTable
 * statics that reflection and the Builder read. Messages are assembled through Builder, whose
 * setters flip presence bits that buildPartial copies. PARSER reads messages through the stream
 * constructor, and writeTo emits them in field-number order, using a memoized size.
 */
package unnamed;

public final class RequestAndroidErrorProto {
    /**
     * Message descriptor for RequestAndroidError. It stays null until the assigner in the static
     * block runs, and Builder.getDescriptorForType returns it directly.
     */
    private static com.google.protobuf.Descriptors.Descriptor
    descriptor;
    /**
     * Reflection accessor table keyed by the five camel-case field names. Both the message and the
     * Builder call ensureFieldAccessorsInitialized on it before returning it.
     */
    private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
            fieldAccessorTable;

    /**
     * Returns the file descriptor stored by the static block's assigner. The message's
     * getDescriptorForType takes message type 0 from it on each call.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;
    static {
        // Serialized file descriptor, split into string chunks and passed unchanged to
        // internalBuildGeneratedFileFrom. It has to agree with the field numbers and wire tags
        // that the parsing and writing code below uses.
        java.lang.String[] descriptorData = {
                "\n\031RequestAndroidError.proto\022\017objects.pbm" +
                        "odel\"`\n\023RequestAndroidError\022\013\n\003ver\030\001 \002(\005" +
                        "\022\f\n\004user\030\004 \002(\003\022\f\n\004sign\030\005 \002(\t\022\022\n\ndeviceIn" +
                        "fo\030\017 \001(\t\022\f\n\004dump\030\020 \001(\tB\032B\030RequestAndroid" +
                        "ErrorProto"
        };
        // The protobuf runtime calls this once the file descriptor is built. It stores the root
        // and then derives the message descriptor and accessor table, so none of these statics are
        // usable before the static block has finished.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        // Takes the first message type, which is the same index that
                        // getDescriptorForType reads.
                        descriptor = getDescriptor().getMessageTypes().get(0);
                        // ensureFieldAccessorsInitialized finds methods by prefixing these names,
                        // as in getVer, hasVer, setVer and clearVer. Renaming an accessor without
                        // changing the name here breaks reflective access.
                        fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                descriptor,
                                new java.lang.String[]{"Ver", "User", "Sign", "DeviceInfo", "Dump",});
                        // Returning null means there is no extension registry to populate.
                        return null;
                    }
                };
        // The empty array declares that this descriptor depends on no other file descriptors.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    /**
     * Message value whose fields are written only by its constructors and by Builder.buildPartial.
     * The Bytes getters may replace a String field with its UTF-8 ByteString, which changes how
     * the value is held but not the value itself.
     */
    public static final class RequestAndroidError extends
            com.google.protobuf.GeneratedMessage
            implements com.google.protobuf.MessageOrBuilder {


        /**
         * Used by buildPartial. This constructor takes only the builder's unknown fields, and
         * buildPartial then copies the declared fields and presence bits itself.
         */
        private
        RequestAndroidError(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create defaultInstance. The argument is ignored, and field values come from
         * the initFields call in the static block at the end of the class.
         */
        private
        RequestAndroidError(boolean noInit) {
            unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Shared empty message. mergeRequest compares against it by identity to skip merging it.
         */
        private static final RequestAndroidError defaultInstance;
        public static RequestAndroidError getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor; callers of this method need only the descriptor.
            return RequestAndroidErrorProto.getDescriptor().getMessageTypes().get(0);
        }

        public RequestAndroidError getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;
        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until tag 0 marks the end of input, or until parseUnknownField returns false.
         * Each tag is fieldNumber << 3 | wireType; for example user is field 4 with varint wire
         * type 0, so its tag is 4 << 3 | 0 = 32.
         */
        private RequestAndroidError(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set first so that fields absent from the input read as 0 or the empty
            // string, with their presence bits clear.
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized tags are kept in the unknown-field set, so writeTo writes
                        // them back out unchanged.
                        default: {
                            if (!parseUnknownField(input, unknownFields,  extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 with wire type 0 gives tag 1 << 3 | 0 = 8.
                        case 8: {
                            // Setting the presence bit here makes hasVer true even when the value
                            // read is 0.
                            bitField0_ |= 0x00000001;
                            ver_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000002;
                            user_ = input.readInt64();
                            break;
                        }
                        // Field 5 with length-delimited wire type 2 gives tag 5 << 3 | 2 = 42.
                        // Field 15 below follows the same rule and gives 122.
                        case 42: {
                            bitField0_ |= 0x00000004;
                            // Stored as a raw ByteString. getSign decodes it as UTF-8 on every
                            // call.
                            sign_ = input.readBytes();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00000008;
                            deviceInfo_ = input.readBytes();
                            break;
                        }
                        // 16 << 3 | 2 = 130, which is above 127, so this tag takes two bytes on
                        // the wire. readTag still returns the whole value.
                        case 130: {
                            bitField0_ |= 0x00000010;
                            dump_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this partly read message lets mergeFromStream merge what was parsed
                // before the exception propagates.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unknown fields read so far are kept
                // on the unfinished message too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @java.lang.Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table to the message and Builder classes
            // on first use and returns the same table afterwards.
            return RequestAndroidErrorProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RequestAndroidError.class, Builder.class);
        }

        /**
         * Every parse goes through the stream constructor. parsePartialFrom does not check
         * required fields; AbstractParser's non-partial parse methods add that isInitialized check
         * on top.
         */
        public static com.google.protobuf.Parser<RequestAndroidError> PARSER =
                new com.google.protobuf.AbstractParser<RequestAndroidError>() {
                    public RequestAndroidError parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new RequestAndroidError(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public com.google.protobuf.Parser<RequestAndroidError> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 is ver, 0x2 user, 0x4 sign, 0x8 deviceInfo and 0x10 dump. Each has*
         * method tests exactly one of them.
         */
        private int bitField0_;
        private int ver_;

        public boolean hasVer() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getVer() {
            return ver_;
        }

        private long user_;

        public boolean hasUser() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getUser() {
            return user_;
        }

        /**
         * Holds either a String or a ByteString. Parsing stores a ByteString, Builder setters
         * store a String, and getSignBytes can swap the String for a ByteString.
         */
        private java.lang.Object sign_;

        /**
         * Decodes a ByteString on every call and does not write the resulting String back into the
         * field.
         */
        private static java.lang.String toStringValue(java.lang.Object ref) {
            return ref instanceof java.lang.String ? (java.lang.String) ref
                    : ((com.google.protobuf.ByteString) ref).toStringUtf8();
        }

        public java.lang.String getSign() {
            return toStringValue(sign_);
        }

        public boolean hasSign() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Caches the encoded form by replacing sign_ with the ByteString, so getSerializedSize and
         * writeTo reuse it instead of encoding again.
         */
        public com.google.protobuf.ByteString
        getSignBytes() {
            java.lang.Object ref = sign_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                sign_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private java.lang.Object deviceInfo_;

        public java.lang.String getDeviceInfo() {
            return toStringValue(deviceInfo_);
        }

        public boolean hasDeviceInfo() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Uses the same String-to-ByteString caching as getSignBytes, applied to deviceInfo_.
         */
        public com.google.protobuf.ByteString
        getDeviceInfoBytes() {
            java.lang.Object ref = deviceInfo_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                deviceInfo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private java.lang.Object dump_;

        public java.lang.String getDump() {
            return toStringValue(dump_);
        }

        public boolean hasDump() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Uses the same String-to-ByteString caching as getSignBytes, applied to dump_.
         */
        public com.google.protobuf.ByteString
        getDumpBytes() {
            java.lang.Object ref = dump_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                dump_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Sets the default value of every field but does not touch bitField0_, so each has* method
         * still reports false.
         */
        private void initFields() {
            ver_ = 0;
            user_ = 0L;
            sign_ = "";
            deviceInfo_ = "";
            dump_ = "";
        }
        /**
         * -1 means not yet computed, 0 means false and 1 means true. Memoizing is sound because a
         * built message's field values never change.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Only ver, user and sign are checked here. deviceInfo and dump may be absent without
            // failing initialization.
            if (!hasVer()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUser()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSign()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of memoizing the size. The Bytes getters it calls also
            // cache the encoded strings that the writes below reuse.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Fields are written in field-number order 1, 4, 5, 15, 16, and only when their
                // presence bit is set. A field set explicitly to its default value is therefore
                // still written.
                output.writeInt32(1, ver_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(4, user_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(5, getSignBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(15, getDeviceInfoBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(16, getDumpBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks a size not yet computed. Once computed, the value stays valid because a built
         * message's fields do not change.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For example, ver = 150 costs 1 tag byte plus 2 varint bytes, 3 in all. A
                // negative ver is sign-extended and takes 10 value bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, ver_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, user_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Calling getSignBytes here also caches the UTF-8 encoding for writeTo.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getSignBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(15, getDeviceInfoBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The tag for field 16 needs two bytes, so a dump of n bytes with n under 128
                // costs 2 + 1 + n.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(16, getDumpBytes());
            }
            // Unknown fields kept from parsing count toward the size, matching writeTo, which
            // writes them last.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Copies only the fields that are present on prototype, plus its unknown fields.
         */
        public static Builder newBuilder(RequestAndroidError prototype) {
            return newBuilder().mergeRequest(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The runtime uses this when the message sits inside a parent builder. The parent passed
         * here then receives the change notifications that onChanged sends.
         */
        @java.lang.Override
        protected Builder newBuilderForType(
                com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart to the message, with its own copies of the field values and presence
         * bits. buildPartial takes a snapshot of them into a new message.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements com.google.protobuf.MessageOrBuilder {

            @Override
            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RequestAndroidErrorProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RequestAndroidError.class, Builder.class);
            }
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears the superclass state, then resets every field to its default and clears that
             * field's presence bit. clear delegates here.
             */
            public Builder clearFields() {
                super.clear();
                ver_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                user_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                sign_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                deviceInfo_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                dump_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Builder clear() {
                clearFields();
                return this;
            }

            @Override
            public Builder clone() {
                // Clones by building a partial snapshot and merging it into a fresh builder.
                // Because the merge copies only present fields, fields that were unset stay unset
                // in the clone.
                return create().mergeRequest(buildPartial());
            }
            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Returns the cached static directly. It is set only after the outer class's
                // static block has run.
                return RequestAndroidErrorProto.descriptor;
            }

            @Override
            public RequestAndroidError getDefaultInstanceForType() {
                return RequestAndroidError.getDefaultInstance();
            }

            /**
             * Throws when ver, user or sign is unset. buildPartial returns a message either way.
             */
            @Override
            public RequestAndroidError build() {
                RequestAndroidError result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            @Override
            public RequestAndroidError buildPartial() {
                // Every value is copied unconditionally, but a presence bit is carried over only
                // when it is set on the builder. An unset field therefore keeps its default and
                // reports false from its has* method.
                RequestAndroidError result = new RequestAndroidError(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ver_ = ver_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.user_ = user_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.sign_ = sign_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.deviceInfo_ = deviceInfo_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.dump_ = dump_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeRequest(RequestAndroidError other) {
                // The identity check against the default instance skips the work when merging an
                // empty message.
                if (other == RequestAndroidError.getDefaultInstance()) return this;
                if (other.hasVer()) {
                    setVer(other.getVer());
                }
                if (other.hasUser()) {
                    setUser(other.getUser());
                }
                // Copies the raw String or ByteString object without decoding it. The bit is set
                // directly because setSign accepts only a String.
                if (other.hasSign()) {
                    bitField0_ |= 0x00000004;
                    sign_ = other.sign_;
                    onChanged();
                }
                if (other.hasDeviceInfo()) {
                    bitField0_ |= 0x00000008;
                    deviceInfo_ = other.deviceInfo_;
                    onChanged();
                }
                if (other.hasDump()) {
                    bitField0_ |= 0x00000010;
                    dump_ = other.dump_;
                    onChanged();
                }
                // Unknown fields from other are merged after the declared fields.
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Any other message type falls back to the superclass's reflective field-by-field
             * merge.
             */
            public Builder mergeFromMessage(com.google.protobuf.Message other) {
                if (other instanceof RequestAndroidError) {
                    mergeRequest((RequestAndroidError) other);
                    return this;
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                mergeFromMessage(other);
                return this;
            }

            /**
             * Applies the same required-field rule as the message's isInitialized, but is not
             * memoized because the builder's fields can still change.
             */
            @Override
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

            /**
             * On a parse error the partly read message is still merged in the finally block before
             * the exception propagates. The builder therefore keeps every field read before the
             * failure.
             */
            public Builder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RequestAndroidError parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RequestAndroidError) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeRequest(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
            /**
             * Presence bits use the same layout as the message's bitField0_, which is what lets
             * buildPartial copy them one to one.
             */
            private int bitField0_;

            private int ver_ ;

            public int getVer() {
                return ver_;
            }

            public Builder clearVer() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ver_ = 0;
                onChanged();
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Builder setVer(int value) {
                bitField0_ |= 0x00000001;
                ver_ = value;
                onChanged();
                return this;
            }

            private long user_ ;

            public long getUser() {
                return user_;
            }

            public Builder clearUser() {
                bitField0_ = (bitField0_ & ~0x00000002);
                user_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasUser() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Builder setUser(long value) {
                bitField0_ |= 0x00000002;
                user_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object sign_ = "";

            public java.lang.String getSign() {
                return toStringValue(sign_);
            }

            public Builder clearSign() {
                bitField0_ = (bitField0_ & ~0x00000004);
                sign_ = "";
                onChanged();
                return this;
            }

            public boolean hasSign() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Rejects null with NullPointerException. An empty string still sets the presence bit,
             * so hasSign then returns true and the field is written.
             */
            public Builder setSign(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                sign_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object deviceInfo_ = "";

            public boolean hasDeviceInfo() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public java.lang.String getDeviceInfo() {
                return toStringValue(deviceInfo_);
            }

            public Builder clearDeviceInfo() {
                bitField0_ = (bitField0_ & ~0x00000008);
                deviceInfo_ = "";
                onChanged();
                return this;
            }

            /**
             * Same rules as setSign: null is rejected, and any other value, including an empty
             * string, marks deviceInfo present.
             */
            public Builder setDeviceInfo(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                deviceInfo_ = value;
                onChanged();
                return this;
            }

            private java.lang.Object dump_ = "";

            public boolean hasDump() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public java.lang.String getDump() {
                return toStringValue(dump_);
            }

            public Builder clearDump() {
                bitField0_ = (bitField0_ & ~0x00000010);
                dump_ = "";
                onChanged();
                return this;
            }

            /**
             * Same rules as setSign: null is rejected, and any other value, including an empty
             * string, marks dump present.
             */
            public Builder setDump(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                dump_ = value;
                onChanged();
                return this;
            }
        }

        static {
            // Built with the constructor that ignores its argument, then given default values. Its
            // presence bits stay 0, so the default instance fails isInitialized.
            defaultInstance = new RequestAndroidError(true);
            defaultInstance.initFields();
        }
    }

}
