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
 * ObjStorage.proto: a key/value store owned by a trigger.
 */
public final class ObjStorageOuterClass {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable objStorageTable;
    private static final GeneratedMessageV3.FieldAccessorTable entryTable;

    static {
        String[] descriptorData = {
                "\012\020ObjStorage.proto\022\017objects.pbmodel\"\274\001\012\012ObjStorage\022\012"
                + "\012\002id\030\001 \001(\003\022\014\012\004time\030\002 \001(\003\022\015\012\005"
                + "owner\030\003 \001(\003\022\016\012\006idSide\030\004 \001(\005\022\017\012\007d"
                + "eleted\030\005 \001(\010\022\023\012\005vmode\030\007 \001(\010:\004true\022\021"
                + "\012\011triggerId\030\010 \001(\011\022(\012\010property\030\011 \003(\0132\026."
                + "objects.pbmodel.Entry\022\022\012\012modifiedBy\030Z \001(\003\"#\012\005Entry\022"
                + "\013\012\003key\030\001 \001(\011\022\015\012\005value\030\002 \001(\011"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        objStorageTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "TriggerId", "Property", "ModifiedBy"});
        entryTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(1),
                new String[]{"Key", "Value"});
    }

    private ObjStorageOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class ObjStorage extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ObjStorage DEFAULT_INSTANCE = new ObjStorage();
        public static final Parser<ObjStorage> PARSER = new AbstractParser<ObjStorage>() {
            @Override
            public ObjStorage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private long time_ = 0L;
        private long owner_ = 0L;
        private int idSide_ = 0;
        private boolean deleted_ = false;
        private boolean vmode_ = true;
        private String triggerId_ = "";
        private List<Entry> property_ = Collections.emptyList();
        private long modifiedBy_ = 0L;
        private byte memoizedIsInitialized = -1;

        private ObjStorage() {
        }

        private ObjStorage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ObjStorage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObjStorage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return objStorageTable.ensureFieldAccessorsInitialized(ObjStorage.class, Builder.class);
        }

        public boolean hasId() {
            return (bitField0_ & 0x1) != 0;
        }

        public long getId() {
            return id_;
        }

        public boolean hasTime() {
            return (bitField0_ & 0x2) != 0;
        }

        public long getTime() {
            return time_;
        }

        public boolean hasOwner() {
            return (bitField0_ & 0x4) != 0;
        }

        public long getOwner() {
            return owner_;
        }

        public boolean hasIdSide() {
            return (bitField0_ & 0x8) != 0;
        }

        public int getIdSide() {
            return idSide_;
        }

        public boolean hasDeleted() {
            return (bitField0_ & 0x10) != 0;
        }

        public boolean getDeleted() {
            return deleted_;
        }

        public boolean hasVmode() {
            return (bitField0_ & 0x20) != 0;
        }

        public boolean getVmode() {
            return vmode_;
        }

        public boolean hasTriggerId() {
            return (bitField0_ & 0x40) != 0;
        }

        public String getTriggerId() {
            return triggerId_;
        }

        public ByteString getTriggerIdBytes() {
            return ByteString.copyFromUtf8(triggerId_);
        }

        public List<Entry> getPropertyList() {
            return property_;
        }

        public int getPropertyCount() {
            return property_.size();
        }

        public Entry getProperty(int index) {
            return property_.get(index);
        }

        public boolean hasModifiedBy() {
            return (bitField0_ & 0x80) != 0;
        }

        public long getModifiedBy() {
            return modifiedBy_;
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
            for (Entry item : property_) {
                if (!item.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasId()) {
                output.writeInt64(1, getId());
            }
            if (hasTime()) {
                output.writeInt64(2, getTime());
            }
            if (hasOwner()) {
                output.writeInt64(3, getOwner());
            }
            if (hasIdSide()) {
                output.writeInt32(4, getIdSide());
            }
            if (hasDeleted()) {
                output.writeBool(5, getDeleted());
            }
            if (hasVmode()) {
                output.writeBool(7, getVmode());
            }
            if (hasTriggerId()) {
                output.writeString(8, getTriggerId());
            }
            for (Entry item : property_) {
                output.writeMessage(9, item);
            }
            if (hasModifiedBy()) {
                output.writeInt64(90, getModifiedBy());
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
            if (hasTime()) {
                size += CodedOutputStream.computeInt64Size(2, getTime());
            }
            if (hasOwner()) {
                size += CodedOutputStream.computeInt64Size(3, getOwner());
            }
            if (hasIdSide()) {
                size += CodedOutputStream.computeInt32Size(4, getIdSide());
            }
            if (hasDeleted()) {
                size += CodedOutputStream.computeBoolSize(5, getDeleted());
            }
            if (hasVmode()) {
                size += CodedOutputStream.computeBoolSize(7, getVmode());
            }
            if (hasTriggerId()) {
                size += CodedOutputStream.computeStringSize(8, getTriggerId());
            }
            for (Entry item : property_) {
                size += CodedOutputStream.computeMessageSize(9, item);
            }
            if (hasModifiedBy()) {
                size += CodedOutputStream.computeInt64Size(90, getModifiedBy());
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
        public Parser<ObjStorage> getParserForType() {
            return PARSER;
        }

        @Override
        public ObjStorage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private long id_ = 0L;
            private long time_ = 0L;
            private long owner_ = 0L;
            private int idSide_ = 0;
            private boolean deleted_ = false;
            private boolean vmode_ = true;
            private String triggerId_ = "";
            private List<Entry> property_ = new ArrayList<>();
            private long modifiedBy_ = 0L;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return objStorageTable.ensureFieldAccessorsInitialized(ObjStorage.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                id_ = 0L;
                time_ = 0L;
                owner_ = 0L;
                idSide_ = 0;
                deleted_ = false;
                vmode_ = true;
                triggerId_ = "";
                property_ = new ArrayList<>();
                modifiedBy_ = 0L;
                return this;
            }

            @Override
            public ObjStorage getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ObjStorage build() {
                ObjStorage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjStorage buildPartial() {
                ObjStorage result = new ObjStorage(this);
                result.bitField0_ = bitField0_;
                result.id_ = id_;
                result.time_ = time_;
                result.owner_ = owner_;
                result.idSide_ = idSide_;
                result.deleted_ = deleted_;
                result.vmode_ = vmode_;
                result.triggerId_ = triggerId_;
                result.property_ = Collections.unmodifiableList(new ArrayList<>(property_));
                result.modifiedBy_ = modifiedBy_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ObjStorage) {
                    return mergeFrom((ObjStorage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ObjStorage other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasOwner()) {
                    setOwner(other.getOwner());
                }
                if (other.hasIdSide()) {
                    setIdSide(other.getIdSide());
                }
                if (other.hasDeleted()) {
                    setDeleted(other.getDeleted());
                }
                if (other.hasVmode()) {
                    setVmode(other.getVmode());
                }
                if (other.hasTriggerId()) {
                    setTriggerId(other.getTriggerId());
                }
                property_.addAll(other.property_);
                if (other.hasModifiedBy()) {
                    setModifiedBy(other.getModifiedBy());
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
                            case 16:
                                time_ = input.readInt64();
                                bitField0_ |= 0x2;
                                break;
                            case 24:
                                owner_ = input.readInt64();
                                bitField0_ |= 0x4;
                                break;
                            case 32:
                                idSide_ = input.readInt32();
                                bitField0_ |= 0x8;
                                break;
                            case 40:
                                deleted_ = input.readBool();
                                bitField0_ |= 0x10;
                                break;
                            case 56:
                                vmode_ = input.readBool();
                                bitField0_ |= 0x20;
                                break;
                            case 66:
                                triggerId_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x40;
                                break;
                            case 74:
                                property_.add(input.readMessage(Entry.PARSER, extensionRegistry));
                                break;
                            case 720:
                                modifiedBy_ = input.readInt64();
                                bitField0_ |= 0x80;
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

            public boolean hasTime() {
                return (bitField0_ & 0x2) != 0;
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                time_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                time_ = 0L;
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public boolean hasOwner() {
                return (bitField0_ & 0x4) != 0;
            }

            public long getOwner() {
                return owner_;
            }

            public Builder setOwner(long value) {
                owner_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearOwner() {
                owner_ = 0L;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public boolean hasIdSide() {
                return (bitField0_ & 0x8) != 0;
            }

            public int getIdSide() {
                return idSide_;
            }

            public Builder setIdSide(int value) {
                idSide_ = value;
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearIdSide() {
                idSide_ = 0;
                bitField0_ &= ~0x8;
                onChanged();
                return this;
            }

            public boolean hasDeleted() {
                return (bitField0_ & 0x10) != 0;
            }

            public boolean getDeleted() {
                return deleted_;
            }

            public Builder setDeleted(boolean value) {
                deleted_ = value;
                bitField0_ |= 0x10;
                onChanged();
                return this;
            }

            public Builder clearDeleted() {
                deleted_ = false;
                bitField0_ &= ~0x10;
                onChanged();
                return this;
            }

            public boolean hasVmode() {
                return (bitField0_ & 0x20) != 0;
            }

            public boolean getVmode() {
                return vmode_;
            }

            public Builder setVmode(boolean value) {
                vmode_ = value;
                bitField0_ |= 0x20;
                onChanged();
                return this;
            }

            public Builder clearVmode() {
                vmode_ = true;
                bitField0_ &= ~0x20;
                onChanged();
                return this;
            }

            public boolean hasTriggerId() {
                return (bitField0_ & 0x40) != 0;
            }

            public String getTriggerId() {
                return triggerId_;
            }

            public Builder setTriggerId(String value) {
                triggerId_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x40;
                onChanged();
                return this;
            }

            public Builder clearTriggerId() {
                triggerId_ = "";
                bitField0_ &= ~0x40;
                onChanged();
                return this;
            }

            public ByteString getTriggerIdBytes() {
                return ByteString.copyFromUtf8(triggerId_);
            }

            public Builder setTriggerIdBytes(ByteString value) {
                return setTriggerId(value.toStringUtf8());
            }

            public List<Entry> getPropertyList() {
                return Collections.unmodifiableList(property_);
            }

            public int getPropertyCount() {
                return property_.size();
            }

            public Entry getProperty(int index) {
                return property_.get(index);
            }

            public Builder setProperty(int index, Entry value) {
                property_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addProperty(Entry value) {
                property_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAllProperty(Iterable<? extends Entry> values) {
                for (Entry value : values) {
                    property_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public Builder clearProperty() {
                property_ = new ArrayList<>();
                onChanged();
                return this;
            }

            /**
             * Elements are kept as built messages: the builder given here is a copy, and
             * changes reach the list only through setProperty(index, builder.build()).
             */
            public Entry.Builder getPropertyBuilder(int index) {
                return property_.get(index).toBuilder();
            }

            public boolean hasModifiedBy() {
                return (bitField0_ & 0x80) != 0;
            }

            public long getModifiedBy() {
                return modifiedBy_;
            }

            public Builder setModifiedBy(long value) {
                modifiedBy_ = value;
                bitField0_ |= 0x80;
                onChanged();
                return this;
            }

            public Builder clearModifiedBy() {
                modifiedBy_ = 0L;
                bitField0_ &= ~0x80;
                onChanged();
                return this;
            }
        }
    }

    public static final class Entry extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Entry DEFAULT_INSTANCE = new Entry();
        public static final Parser<Entry> PARSER = new AbstractParser<Entry>() {
            @Override
            public Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private String key_ = "";
        private String value_ = "";
        private byte memoizedIsInitialized = -1;

        private Entry() {
        }

        private Entry(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Entry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Entry prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return entryTable.ensureFieldAccessorsInitialized(Entry.class, Builder.class);
        }

        public boolean hasKey() {
            return (bitField0_ & 0x1) != 0;
        }

        public String getKey() {
            return key_;
        }

        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        public boolean hasValue() {
            return (bitField0_ & 0x2) != 0;
        }

        public String getValue() {
            return value_;
        }

        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(value_);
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
            if (hasKey()) {
                output.writeString(1, getKey());
            }
            if (hasValue()) {
                output.writeString(2, getValue());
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
            if (hasKey()) {
                size += CodedOutputStream.computeStringSize(1, getKey());
            }
            if (hasValue()) {
                size += CodedOutputStream.computeStringSize(2, getValue());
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
        public Parser<Entry> getParserForType() {
            return PARSER;
        }

        @Override
        public Entry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private String key_ = "";
            private String value_ = "";

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return entryTable.ensureFieldAccessorsInitialized(Entry.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                key_ = "";
                value_ = "";
                return this;
            }

            @Override
            public Entry getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Entry build() {
                Entry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Entry buildPartial() {
                Entry result = new Entry(this);
                result.bitField0_ = bitField0_;
                result.key_ = key_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Entry) {
                    return mergeFrom((Entry) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Entry other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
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
                            case 10:
                                key_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x1;
                                break;
                            case 18:
                                value_ = input.readBytes().toStringUtf8();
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

            public boolean hasKey() {
                return (bitField0_ & 0x1) != 0;
            }

            public String getKey() {
                return key_;
            }

            public Builder setKey(String value) {
                key_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearKey() {
                key_ = "";
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public ByteString getKeyBytes() {
                return ByteString.copyFromUtf8(key_);
            }

            public Builder setKeyBytes(ByteString value) {
                return setKey(value.toStringUtf8());
            }

            public boolean hasValue() {
                return (bitField0_ & 0x2) != 0;
            }

            public String getValue() {
                return value_;
            }

            public Builder setValue(String value) {
                value_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearValue() {
                value_ = "";
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public ByteString getValueBytes() {
                return ByteString.copyFromUtf8(value_);
            }

            public Builder setValueBytes(ByteString value) {
                return setValue(value.toStringUtf8());
            }
        }
    }
}
