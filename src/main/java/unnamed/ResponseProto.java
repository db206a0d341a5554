/*
 * A Protocol Buffers message with one required int32 field, res (field 1), together with its
 * builder and the descriptor wiring that the reflection API needs. The outer static block builds
 * the file descriptor from serialized data, and its assigner callback sets the descriptor and
 * field accessor table that the message and builder read. Messages come from PARSER reading wire
 * bytes or from ResponseBuilder. Bit 0 of bitField0_ tracks whether res is present, and build
 * refuses a message without it. Each message caches its serialized size and its initialized check.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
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

public final class ResponseProto {
    /** Protobuf type {@code unnamed.Response} */
    public static final class Response extends
            GeneratedMessage
            implements MessageOrBuilder {
        /**
         * Used by buildPartial; the new message takes over the builder's unknown fields.
         */
        private Response(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; noInit is not read.
         */
        private Response(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * parsePartialFrom does not enforce the required field, so a parsed message may lack res.
         * Callers that need res check hasRes or isInitialized.
         */
        public static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new Response(input, extensionRegistry);
            }
        };

        private static final Response defaultInstance = new Response(true);

        /**
         * Runs after defaultInstance is assigned, so initFields sets res_ to 0 on it.
         */
        static
        {
            defaultInstance.initFields();
        }

        /**
         * A shared instance with res unset; mergeResponse recognises it by identity and skips it.
         */
        public static Response getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor; callers of this method need only the descriptor.
            return ResponseProto.getDescriptor().getMessageTypes().get(0);
        }

        public Response getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tags until end of input (tag 0) or until parseUnknownField returns false. Tag 8 is
         * field 1 with wire type 0 (1 << 3 | 0), read as int32, and it sets bit 0. Any other tag
         * goes into unknown fields, so fields this class does not know survive a round trip. A
         * repeated tag 8 keeps the last value.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                        {
                            done = true;
                            break;
                        }
                        default:
                        {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8:
                        {
                            bitField0_ |= 0x00000001;
                            res_ = input.readInt32();
                            break;
                        }
                    }
                }
            }
            catch (com.google.protobuf.InvalidProtocolBufferException e)
            {
                // The partly read message travels with the exception, so mergeFrom can still merge
                // what was read.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                // In finally, so unknownFields is assigned even when parsing fails and the
                // unfinished message stays usable.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Binds the reflective accessors for Res to this class pair on first use.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable()
        {
            return ResponseProto
                    .fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class,
                            ResponseBuilder.class
                    );
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        /**
         * A set bit 0 means res was read from the wire or copied from a builder that had it set.
         * res_ alone cannot tell an explicit 0 from an absent field.
         */
        private int bitField0_;
        // required int32 res = 1;
        private int res_;
        /** required int32 res = 1; */
        public boolean hasRes()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /** required int32 res = 1; */
        public int getRes()
        {
            return res_;
        }

        private void initFields()
        {
            res_ = 0;
        }
        /**
         * -1 means not yet checked, 0 false and 1 true. The message does not change after
         * construction, so the first answer is kept.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasRes())
            {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException
        {
            // Fills memoizedSerializedSize before writing; the returned value is not needed here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) ==
                    0x00000001)) {
                // Written only when present. For example, res 5 produces the bytes 0x08 0x05.
                output.writeInt32(1, res_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) ==
                    0x00000001)) {
                // One tag byte plus a varint. For example, res 300 takes 1 + 2 = 3 bytes, and a
                // negative int32 is sign-extended to ten varint bytes, giving 11.
                size += CodedOutputStream.computeInt32Size(1, res_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException
        {
            // Lets Java serialization use the replacement object of the superclass.
            return super.writeReplace();
        }

        public static ResponseBuilder newBuilder() { return ResponseBuilder.create(); }
        public ResponseBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields set in prototype, plus its unknown fields.
         */
        public static ResponseBuilder newBuilder(Response prototype) {
            return newBuilder().mergeResponse(prototype);
        }
        public ResponseBuilder toBuilder() { return newBuilder(this); }

        @Override
        protected ResponseBuilder newBuilderForType(
                BuilderParent parent)
        {
            // A builder with a parent reports its changes to that parent through onChanged.
            ResponseBuilder builder = new ResponseBuilder(parent);
            return builder;
        }
        /** Protobuf type {@code unnamed.Response} */
        public static final class ResponseBuilder
                extends GeneratedMessage.Builder
            implements MessageOrBuilder {

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable()
            {
                return ResponseProto
                        .fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class,
                                ResponseBuilder.class
                        );
            }

            // Construct using ResponseProto.Response.newBuilder()
            private ResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private ResponseBuilder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }
            private static ResponseBuilder create() {
                return new ResponseBuilder();
            }

            /**
             * Resets res_ to 0 and clears bit 0, so hasRes becomes false.
             */
            public ResponseBuilder clear() {
                super.clear();
                res_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public ResponseBuilder clone() {
                // Copies through buildPartial, so cloning a builder without res still succeeds.
                return create().mergeResponse(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ResponseProto.responseDescriptor;
            }

            public Response getDefaultInstanceForType() {
                return ResponseProto.Response.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when res was never set, as in
             * newBuilder().build(); buildPartial skips that check.
             */
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Response buildPartial() {
                Response result = new Response(this);
                // Copies the presence bit separately from the value, so the built message reports
                // hasRes exactly as the builder did.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) ==
                        0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.res_ = res_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public ResponseBuilder
            mergeFrom(Message other) {
                // Another Response takes the typed merge. Other message types fall back to the
                // superclass merge, which goes through descriptors.
                if (other instanceof Response) {
                    return mergeResponse((Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ResponseBuilder
            mergeResponse(Response other) {
                // Merging the default instance would change nothing, so it is skipped.
                if (other == getDefaultInstance()) return this;
                // An unset res in other leaves this builder's res alone; a set one overwrites it.
                if (other.hasRes()) {
                    setRes(other.getRes());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Unlike the message's check, this one is not cached, because builder fields keep
             * changing.
             */
            public final boolean isInitialized() {
                if (!hasRes())
                {
                    return false;
                }
                return true;
            }

            public ResponseBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                Response parsedMessage = null;
                try
                {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (com.google.protobuf.InvalidProtocolBufferException e)
                {
                    // Keeps whatever was read before the error so that the finally block merges
                    // it; the exception is still rethrown.
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeResponse(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            // required int32 res = 1;
            private int res_ ;
            /** required int32 res = 1; */
            public boolean hasRes()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /** required int32 res = 1; */
            public ResponseBuilder
            setRes(int value)
            {
                // Sets presence together with the value; onChanged passes the change on to a
                // parent builder, if there is one.
                bitField0_ |= 0x00000001;
                res_ = value;
                onChanged();
                return this;
            }
            /** required int32 res = 1; */
            public int getRes()
            {
                return res_;
            }
            /** required int32 res = 1; */
            public ResponseBuilder clearRes()
            {
                // Unlike setRes(0), this also clears presence, so hasRes returns false and build
                // fails.
                bitField0_ = (bitField0_ & ~0x00000001);
                res_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Set by the assigner in the static block below; null until the outer class has initialised.
     */
    private static Descriptors.Descriptor
            responseDescriptor;
    private static GeneratedMessage.FieldAccessorTable
            fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor()
    {
        return fileDescriptor;
    }
    private static Descriptors.FileDescriptor
            fileDescriptor;
    static
    {
        // The file descriptor in serialized form. The reflection table is built from it, while the
        // wire code above handles tag 8 by hand, so the two must describe the same field.
        String[] descriptorData = {
                "\n\016Response.proto\022\017objects.pbmodel\"\027\n\010Res" +
                        "ponse\022\013\n\003res\030\001 \002(\005B\017B\rResponseProto"
        };
        Descriptors.FileDescriptor.
                InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.
                        InternalDescriptorAssigner()
                {
                    // Called by internalBuildGeneratedFileFrom once the descriptor is built.
                    // Message type 0 is read as Response, and "Res" names the accessor methods
                    // that the reflection table looks up.
                    public ExtensionRegistry
                    assignDescriptors(
                            Descriptors.FileDescriptor root)
                    {
                        fileDescriptor = root;
                        responseDescriptor = getDescriptor().getMessageTypes().get(0);
                        fieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(
                                responseDescriptor,
                                new String[] { "Res", });
                        // Returning null means there are no extensions to register.
                        return null;
                    }
                };
        // The empty array means this descriptor depends on no other files.
        Descriptors.FileDescriptor.
                internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner
                );
    }
}
