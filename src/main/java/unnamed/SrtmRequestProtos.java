/*
 * Defines a protocol buffer message with five required scalar fields, plus its builder, wired by
 * hand to the descriptor API. The static block rebuilds the file descriptor from serialized data.
 * Through the assigner callback it fills the shared descriptor and field accessor table that both
 * classes use for reflection. Builder setters store a value and set its bit in a presence mask;
 * buildPartial copies values and bits into a new message, and build also rejects a message missing
 * any field. Parsing runs through PARSER into the stream constructor, and mergeFromStream merges
 * even a partly read message before rethrowing.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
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

public final class SrtmRequestProtos
{
    /**
     * Descriptor of the message type, set by the assigner callback; the builder returns it from
     * getDescriptorForType.
     */
    private static Descriptors.Descriptor         descriptor;
    /**
     * Reflection table binding the five names to the accessors. The names must stay in the
     * descriptor's field order and match the get, set, has and clear method suffixes, since the
     * library finds those methods by name.
     */
    private static GeneratedMessage.FieldAccessorTable
                                                  fieldAccessorTable;
    private static Descriptors.FileDescriptor     fileDescriptor;

    static
    {
        // Serialized file descriptor split across string literals; its field numbers and types
        // must agree with the tags read in the stream constructor and the numbers written in
        // writeTo.
        final String[] descriptorData = {
            "\n\021RequestSrtm.proto\022\017objects.pbmodel\"V\n\013RequestSrtm\022\013\n\003ver\030\001 \002(\005\022\f\n\004user\030\004 \002(\003\022\f\n\004sign\030"
            + "\005 \002(\t\022\016\n\006latX10\030\025 \002(\005\022\016\n\006lngX10\030\026 \002(\005B\022B\020R"
            + "equestSrtmProto" };
        // Called once the descriptor has been built from descriptorData, so descriptor and
        // fieldAccessorTable stay null until internalBuildGeneratedFileFrom has run this callback.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                                                                                       @Override
                                                                                       public ExtensionRegistry assignDescriptors( Descriptors.FileDescriptor root ) {
                                                                                           SrtmRequestProtos.fileDescriptor = root;
                                                                                           // Takes the first message type declared in the file;
                                                                                           // getDescriptorForType on the message reads the same
                                                                                           // index.
                                                                                           descriptor = getDescriptor().getMessageTypes().get( 0 );
                                                                                           fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                                                                                   descriptor,
                                                                                                   new String[] {
                                                                                                       "Ver", "User", "Sign", "LatX10",
                                                                                                       "LngX10", } );
                                                                                           // Returning null tells the library there are no
                                                                                           // extensions to register.
                                                                                           return null;
                                                                                       }
                                                                                   };
        // The empty array means the file depends on no other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom( descriptorData,
                                                                   new Descriptors.FileDescriptor[] {}, assigner );
    }

    /**
     * Set by the assigner during this class's static initialization, so it is in place before any
     * other class can call this.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Message holding version, user, sign and the two X10 values, each with a presence bit;
     * instances come from the builder, the parser or the shared default instance.
     */
    public static final class RequestSrtm extends GeneratedMessage implements MessageOrBuilder
    {
        /**
         * Built in the static block below with every field at its default and no presence bits, so
         * every has method returns false on it.
         */
        private static final RequestSrtm           defaultInstance;

        public static RequestSrtm getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor; callers of this method need only the descriptor.
            return SrtmRequestProtos.getDescriptor().getMessageTypes().get(0);
        }

        @Override
        public RequestSrtm getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields whose tags the parser did not recognize, kept so writeTo and getSerializedSize
         * carry them through unchanged.
         */
        private final UnknownFieldSet              unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tag and value pairs until readTag returns 0 at the end of input. Each tag is the
         * field number shifted left by three plus the wire type. So 8 is field 1 as a varint, 32
         * is field 4, 42 is field 5 length-delimited (5 × 8 + 2), 168 is field 21 and 176 is field
         * 22. A repeated tag overwrites the earlier value. Any other tag goes to
         * parseUnknownField, which keeps it in the unknown set and returns false on an end-group
         * tag, ending the loop.
         */
        private RequestSrtm(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults first, so fields absent from the input keep 0 or an empty sign.
            initFields();
            // Presence bits collect in a local and are published in the finally block, which also
            // runs after a failed read.
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while ( !done ) {
                    int tag = input.readTag();
                    switch ( tag ) {
                        case 0 :
                            done = true;
                            break;
                        default : {
                            if ( !parseUnknownField( input, unknownFieldsBuilder, extensionRegistry, tag ) ) {
                                done = true;
                            }
                            break;
                        }
                        case 8 :
                            mutableBitField0 |= 0x00000001;
                            ver_ = input.readInt32();
                            break;
                        case 32 :
                            mutableBitField0 |= 0x00000002;
                            user_ = input.readInt64();
                            break;
                        case 42 :
                            mutableBitField0 |= 0x00000004;
                            // Kept as raw bytes; getSign decodes UTF-8 only when asked.
                            sign_ = input.readBytes();
                            break;
                        case 168 :
                            mutableBitField0 |= 0x00000008;
                            latX10_ = input.readInt32();
                            break;
                        case 176 :
                            mutableBitField0 |= 0x00000010;
                            lngX10_ = input.readInt32();
                            break;
                    }
                }
            }
            catch ( InvalidProtocolBufferException e ) {
                // Attaching this partly filled message lets mergeFromStream merge whatever was
                // read before the error.
                throw e.setUnfinishedMessage( this );
            }
            catch ( IOException e ) {
                // Other I/O failures are rewrapped so callers see only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage( this );
            }
            finally {
                // Runs on success and failure alike, so an unfinished message still reports has
                // values and unknown fields matching what was read.
                this.bitField0_ = mutableBitField0;
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Parser used by mergeFromStream and getParserForType; parsePartialFrom itself does not
         * check that the five fields are present.
         */
        public static Parser<RequestSrtm> PARSER = new AbstractParser<RequestSrtm>() {
                                                     @Override
                                                     public RequestSrtm parsePartialFrom( CodedInputStream input,
                                                             ExtensionRegistryLite extensionRegistry )
                                                             throws InvalidProtocolBufferException {
                                                         return new RequestSrtm(
                                                                 input, extensionRegistry );
                                                     }
                                                 };

        /**
         * Mutable builder with its own copy of the five values and a presence mask using the same
         * bits as the message.
         */
        public static final class RequestSrtmBuilder extends GeneratedMessage.Builder<RequestSrtmBuilder> implements MessageOrBuilder
        {
            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return SrtmRequestProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
                        RequestSrtm.class, RequestSrtmBuilder.class );
            }

            /**
             * True only when all five fields have been set; build itself checks the same rule on
             * the built message instead.
             */
            @Override
            public final boolean isInitialized() {
                if ( !hasVer() ) {
                    return false;
                }
                if ( !hasUser() ) {
                    return false;
                }
                if ( !hasSign() ) {
                    return false;
                }
                if ( !hasLatX10() ) {
                    return false;
                }
                if ( !hasLngX10() ) {
                    return false;
                }
                return true;
            }

            @Override
            public RequestSrtmBuilder mergeFrom( Message other ) {
                // A RequestSrtm merges field by field; any other message type falls back to the
                // library's reflective merge.
                if ( (other instanceof RequestSrtm) ) {
                    return mergeFromRequest( (RequestSrtm) other );
                }
                else {
                    super.mergeFrom( other );
                    return this;
                }
            }

            @Override
            public RequestSrtmBuilder clear() {
                // super.clear resets library-held state such as unknown fields; each value then
                // returns to its default with its bit cleared.
                super.clear();
                ver_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000001);
                user_ = 0L;
                this.bitField0_ = (this.bitField0_ & ~0x00000002);
                sign_ = "";
                this.bitField0_ = (this.bitField0_ & ~0x00000004);
                latX10_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000008);
                lngX10_ = 0;
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public RequestSrtmBuilder clone() {
                // Goes through buildPartial, so cloning a builder with missing fields does not
                // throw.
                return create().mergeFromRequest( buildPartial() );
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SrtmRequestProtos.descriptor;
            }

            @Override
            public RequestSrtm getDefaultInstanceForType() {
                return RequestSrtm.getDefaultInstance();
            }

            @Override
            public RequestSrtm build() {
                // Example: a builder with only setVer(1) yields a message whose isInitialized is
                // false, so build throws an UninitializedMessageException instead of returning it.
                RequestSrtm result = buildPartial();
                if ( !result.isInitialized() ) {
                    throw AbstractMessage.Builder.newUninitializedMessageException( result );
                }
                return result;
            }

            /**
             * Presence mask: 0x01 ver, 0x02 user, 0x04 sign, 0x08 latX10, 0x10 lngX10.
             */
            private int bitField0_;

            /**
             * Copies every value unconditionally but only the presence bits that are set, so an
             * unset field arrives in the message as its default with has returning false.
             */
            @Override
            public RequestSrtm buildPartial() {
                RequestSrtm result = new RequestSrtm( this );
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ( ((fromBitField0 & 0x00001) == 0x00001) ) {
                    toBitField0 |= 0x00001;
                }
                result.ver_ = ver_;
                if ( ((fromBitField0 & 0x00002) == 0x00002) ) {
                    toBitField0 |= 0x00002;
                }
                result.user_ = user_;
                if ( ((fromBitField0 & 0x00004) == 0x00004) ) {
                    toBitField0 |= 0x00004;
                }
                result.sign_ = sign_;
                if ( ((fromBitField0 & 0x00008) == 0x00008) ) {
                    toBitField0 |= 0x00008;
                }
                result.latX10_ = latX10_;
                if ( ((fromBitField0 & 0x00010) == 0x00010) ) {
                    toBitField0 |= 0x00010;
                }
                result.lngX10_ = lngX10_;
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            /**
             * Copies only the fields set in other, overwriting this builder's values; the shared
             * default instance is skipped by identity since nothing is set on it.
             */
            public RequestSrtmBuilder mergeFromRequest( RequestSrtm other ) {
                if ( (other == RequestSrtm.getDefaultInstance()) ) {
                    return this;
                }
                if ( other.hasVer() ) {
                    setVer( other.getVer() );
                }
                if ( other.hasUser() ) {
                    setUser( other.getUser() );
                }
                if ( other.hasSign() ) {
                    // Copies the raw sign_ object, String or ByteString, instead of going through
                    // getSign, so no UTF-8 conversion happens.
                    bitField0_ |= 0x00004;
                    sign_ = other.sign_;
                    onChanged();
                }
                if ( other.hasLatX10() ) {
                    setLatX10( other.getLatX10() );
                }
                if ( other.hasLngX10() ) {
                    setLngX10( other.getLngX10() );
                }
                // Unknown fields are merged into the builder's set rather than replacing it.
                this.mergeUnknownFields( other.getUnknownFields() );
                return this;
            }

            @Override
            public RequestSrtmBuilder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
                return mergeFromStream( input, extensionRegistry );
            }

            /**
             * If parsing fails, the finally block still merges the partial message taken from the
             * exception before it propagates, so the builder can hold some fields after a throw.
             */
            public RequestSrtmBuilder mergeFromStream( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException {
                RequestSrtm parsedMessage = null;
                try {
                    parsedMessage = RequestSrtm.PARSER.parsePartialFrom( input, extensionRegistry );
                }
                catch ( InvalidProtocolBufferException e ) {
                    parsedMessage = (RequestSrtm) e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if ( parsedMessage != null ) {
                        mergeFromRequest( parsedMessage );
                    }
                }
                return this;
            }

            private int ver_;

            public int getVer() {
                return ver_;
            }

            public RequestSrtmBuilder clearVer() {
                bitField0_ = (bitField0_ & ~0x00001);
                ver_ = 0;
                onChanged();
                return this;
            }

            public boolean hasVer() {
                return ((bitField0_ & 0x00001) == 0x00001);
            }

            /**
             * Every setter sets its presence bit and calls onChanged so a parent builder learns of
             * the change; each clear method drops the bit and restores the default.
             */
            public RequestSrtmBuilder setVer( int value ) {
                bitField0_ |= 0x00001;
                ver_ = value;
                onChanged();
                return this;
            }

            private long user_;

            public long getUser() {
                return user_;
            }

            public RequestSrtmBuilder clearUser() {
                bitField0_ = (bitField0_ & ~0x00002);
                user_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasUser() {
                return ((bitField0_ & 0x00002) == 0x00002);
            }

            public RequestSrtmBuilder setUser( long value ) {
                bitField0_ |= 0x00002;
                user_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds either a String or a ByteString; starts empty with its presence bit clear.
             */
            private Object sign_ = "";

            public String getSign() {
                Object ref = sign_;
                if ( ref instanceof String ) {
                    return (String) ref;
                }
                return ((com.google.protobuf.ByteString) ref).toStringUtf8();
            }

            /**
             * Caches the UTF-8 encoding back into sign_, so later calls reuse it.
             */
            public com.google.protobuf.ByteString getSignBytes() {
                Object ref = sign_;
                if ( ref instanceof String ) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (String) ref );
                    sign_ = b;
                    return b;
                }
                return (com.google.protobuf.ByteString) ref;
            }

            public RequestSrtmBuilder setSignBytes( com.google.protobuf.ByteString value ) {
                if ( value == null ) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004;
                sign_ = value;
                onChanged();
                return this;
            }

            public RequestSrtmBuilder clearSign() {
                bitField0_ = (bitField0_ & ~0x00004);
                sign_ = "";
                onChanged();
                return this;
            }

            public boolean hasSign() {
                return ((bitField0_ & 0x00004) == 0x00004);
            }

            /**
             * Null is rejected; an empty string is accepted and still sets the presence bit.
             */
            public RequestSrtmBuilder setSign( String value ) {
                if ( value == null ) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004;
                sign_ = value;
                onChanged();
                return this;
            }

            private int latX10_;

            public int getLatX10() {
                return latX10_;
            }

            public RequestSrtmBuilder clearLatX10() {
                bitField0_ = (bitField0_ & ~0x00008);
                latX10_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLatX10() {
                return ((bitField0_ & 0x00008) == 0x00008);
            }

            public RequestSrtmBuilder setLatX10( int value ) {
                bitField0_ |= 0x00008;
                latX10_ = value;
                onChanged();
                return this;
            }

            private int lngX10_;

            public int getLngX10() {
                return lngX10_;
            }

            public RequestSrtmBuilder clearLngX10() {
                bitField0_ = (bitField0_ & ~0x00010);
                lngX10_ = 0;
                onChanged();
                return this;
            }

            public boolean hasLngX10() {
                return ((bitField0_ & 0x00010) == 0x00010);
            }

            public RequestSrtmBuilder setLngX10( int value ) {
                bitField0_ |= 0x00010;
                lngX10_ = value;
                onChanged();
                return this;
            }

            private RequestSrtmBuilder() {
                maybeForceBuilderInitialization();
            }

            private RequestSrtmBuilder( GeneratedMessage.BuilderParent parent ) {
                super( parent );
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if ( GeneratedMessage.alwaysUseFieldBuilders ) {
                    // no message-typed fields, so there are no nested builders to create
                }
            }

            private static RequestSrtmBuilder create() {
                return new RequestSrtmBuilder();
            }

        }

        /**
         * A fresh builder starts with no presence bits, so build fails until all five setters have
         * run.
         */
        public static RequestSrtmBuilder newBuilder() {
            return RequestSrtmBuilder.create();
        }

        public RequestSrtmBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Only fields set in prototype are copied, together with its unknown fields.
         */
        public static RequestSrtmBuilder newBuilderFrom( RequestSrtm prototype ) {
            return newBuilder().mergeFromRequest( prototype );
        }

        public RequestSrtmBuilder toBuilder() {
            return newBuilderFrom( this );
        }

        /**
         * Builder attached to a parent, which is notified through onChanged.
         */
        protected RequestSrtmBuilder newBuilderForType( GeneratedMessage.BuilderParent parent ) {
            RequestSrtmBuilder builder = new RequestSrtmBuilder( parent );
            return builder;
        }

        /**
         * Presence mask with the same bit layout as the builder's.
         */
        private int                                bitField0_;
        private int                                ver_;
        private long                               user_;
        private Object                             sign_;
        private int                                latX10_;
        private int                                lngX10_;
        /**
         * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
         */
        private byte                               memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize; -1 means not yet computed.
         */
        private int                                memoizedSerializedSize = -1;
        private static final long                  serialVersionUID = 00L;

        /**
         * Besides the super call, only the unknown fields are taken here; buildPartial assigns
         * values and presence bits right after.
         */
        private RequestSrtm(GeneratedMessage.Builder<?> builder) {
            super( builder );
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only to create the default instance; the flag value is ignored and the fields are
         * left for initFields.
         */
        private RequestSrtm(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        static {
            defaultInstance = new RequestSrtm( true );
            defaultInstance.initFields();
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return SrtmRequestProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(
                    RequestSrtm.class, RequestSrtmBuilder.class );
        }

        /**
         * Checks the five presence bits in order and caches the answer. A message missing sign
         * stores 0, and later calls return false without rechecking.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if ( isInitialized != -1 ) {
                return isInitialized == 1;
            }
            if ( !hasVer() ) {
                memoizedIsInitialized = 0;
                return false;
            }
            if ( !hasUser() ) {
                memoizedIsInitialized = 0;
                return false;
            }
            if ( !hasSign() ) {
                memoizedIsInitialized = 0;
                return false;
            }
            if ( !hasLatX10() ) {
                memoizedIsInitialized = 0;
                return false;
            }
            if ( !hasLngX10() ) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo( com.google.protobuf.CodedOutputStream output ) throws java.io.IOException {
            // Called for its caching effect; the result is not used here.
            getSerializedSize();
            // Only set fields are written, in field-number order 1, 4, 5, 21, 22, followed by any
            // unknown fields.
            if ( ((bitField0_ & 0x00001) == 0x00001) ) {
                output.writeInt32( 1, ver_ );
            }
            if ( ((bitField0_ & 0x00002) == 0x00002) ) {
                output.writeInt64( 4, user_ );
            }
            if ( ((bitField0_ & 0x00004) == 0x00004) ) {
                output.writeBytes( 5, getSignBytes() );
            }
            if ( ((bitField0_ & 0x00008) == 0x00008) ) {
                output.writeInt32( 21, latX10_ );
            }
            if ( ((bitField0_ & 0x00010) == 0x00010) ) {
                output.writeInt32( 22, lngX10_ );
            }
            getUnknownFields().writeTo( output );
        }

        /**
         * Sums the encoded size of each set field plus the unknown fields and memoizes the total.
         * Example: ver = 1 costs 2 bytes (tag 8 and value), latX10 = 5 costs 3 bytes because tag
         * 168 needs two varint bytes, and a negative int32 such as -1 costs 10 value bytes since
         * it is sign-extended to 64 bits.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if ( size != -1 ) {
                return size;
            }
            size = 0;
            if ( ((bitField0_ & 0x00001) == 0x00001) ) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size( 1, ver_ );
            }
            if ( ((bitField0_ & 0x00002) == 0x00002) ) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size( 4, user_ );
            }
            if ( ((bitField0_ & 0x00004) == 0x00004) ) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize( 5, getSignBytes() );
            }
            if ( ((bitField0_ & 0x00008) == 0x00008) ) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size( 21, latX10_ );
            }
            if ( ((bitField0_ & 0x00010) == 0x00010) ) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size( 22, lngX10_ );
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Lets generic library code parse this type through the same PARSER.
         */
        public Parser<RequestSrtm> getParserForType() {
            return PARSER;
        }

        /**
         * Sets defaults only; presence bits stay untouched.
         */
        private void initFields() {
            ver_ = 0;
            user_ = 0L;
            sign_ = "";
            latX10_ = 0;
            lngX10_ = 0;
        }

        public int getVer() {
            return ver_;
        }

        public boolean hasVer() {
            return ((bitField0_ & 0x00001) == 0x00001);
        }

        public long getUser() {
            return user_;
        }

        public boolean hasUser() {
            return ((bitField0_ & 0x00002) == 0x00002);
        }

        /**
         * Unlike getSignBytes, this decodes the stored bytes on every call instead of caching the
         * String.
         */
        public String getSign() {
            Object ref = sign_;
            if ( ref instanceof String ) {
                return (String) ref;
            }
            return ((com.google.protobuf.ByteString) ref).toStringUtf8();
        }

        /**
         * Encodes once and keeps the ByteString, which writeTo and getSerializedSize both call.
         */
        public com.google.protobuf.ByteString getSignBytes() {
            Object ref = sign_;
            if ( ref instanceof String ) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8( (String) ref );
                sign_ = b;
                return b;
            }
            else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * The has methods read the mask filled by the parser or buildPartial; getters return
         * defaults when the bit is clear.
         */
        public boolean hasSign() {
            return ((bitField0_ & 0x00004) == 0x00004);
        }

        public int getLatX10() {
            return latX10_;
        }

        public boolean hasLatX10() {
            return ((bitField0_ & 0x00008) == 0x00008);
        }

        public int getLngX10() {
            return lngX10_;
        }

        public boolean hasLngX10() {
            return ((bitField0_ & 0x00010) == 0x00010);
        }

    }

}
