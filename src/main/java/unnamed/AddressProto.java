package unnamed;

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
 * Address.proto: one access rule of an object (unit or side id and its modifier).
 * The model class ObjAddress converts to and from it.
 */
public final class AddressProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable address2Table;

    static {
        String[] descriptorData = {
                "\012\015Address.proto\022\017objects.pbmodel\"'\012\007Address\022\012\012\002id"
                + "\030\001 \001(\003\022\020\012\010modifier\030\002 \001(\005B\016B\014AddressPro"
                + "to"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        address2Table = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Id", "Modifier"});
    }

    private AddressProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Address2 extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Address2 DEFAULT_INSTANCE = new Address2();
        public static final Parser<Address2> PARSER = new AbstractParser<Address2>() {
            @Override
            public Address2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                AddressBuilder builder = newBuilder();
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
        private int modifier_ = 0;
        private byte memoizedIsInitialized = -1;

        private Address2() {
        }

        private Address2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Address2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AddressBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AddressBuilder newBuilder(Address2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return address2Table.ensureFieldAccessorsInitialized(Address2.class, AddressBuilder.class);
        }

        public boolean hasId() {
            return (bitField0_ & 0x1) != 0;
        }

        public long getId() {
            return id_;
        }

        public boolean hasModifier() {
            return (bitField0_ & 0x2) != 0;
        }

        public int getModifier() {
            return modifier_;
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
            if (hasModifier()) {
                output.writeInt32(2, getModifier());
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
            if (hasModifier()) {
                size += CodedOutputStream.computeInt32Size(2, getModifier());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public AddressBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected AddressBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AddressBuilder(parent);
        }

        @Override
        public AddressBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new AddressBuilder() : new AddressBuilder().mergeFrom(this);
        }

        @Override
        public Parser<Address2> getParserForType() {
            return PARSER;
        }

        @Override
        public Address2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class AddressBuilder extends GeneratedMessageV3.Builder<AddressBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private long id_ = 0L;
            private int modifier_ = 0;

            private AddressBuilder() {
            }

            private AddressBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return address2Table.ensureFieldAccessorsInitialized(Address2.class, AddressBuilder.class);
            }

            @Override
            public AddressBuilder clear() {
                super.clear();
                bitField0_ = 0;
                id_ = 0L;
                modifier_ = 0;
                return this;
            }

            @Override
            public Address2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Address2 build() {
                Address2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Address2 buildPartial() {
                Address2 result = new Address2(this);
                result.bitField0_ = bitField0_;
                result.id_ = id_;
                result.modifier_ = modifier_;
                onBuilt();
                return result;
            }

            @Override
            public AddressBuilder mergeFrom(Message other) {
                if (other instanceof Address2) {
                    return mergeFrom((Address2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public AddressBuilder mergeFrom(Address2 other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasModifier()) {
                    setModifier(other.getModifier());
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
            public AddressBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            case 16:
                                modifier_ = input.readInt32();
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

            public boolean hasId() {
                return (bitField0_ & 0x1) != 0;
            }

            public long getId() {
                return id_;
            }

            public AddressBuilder setId(long value) {
                id_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public AddressBuilder clearId() {
                id_ = 0L;
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public boolean hasModifier() {
                return (bitField0_ & 0x2) != 0;
            }

            public int getModifier() {
                return modifier_;
            }

            public AddressBuilder setModifier(int value) {
                modifier_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public AddressBuilder clearModifier() {
                modifier_ = 0;
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }
        }
    }
}
