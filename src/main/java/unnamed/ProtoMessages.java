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
 * ObjectList.proto: reply of /api/areas, the map areas with their bounds and cells
 * (a cell names a layer id in value and a zoom range in x..y).
 */
public final class ProtoMessages {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable objectListResponseTable;
    private static final GeneratedMessageV3.FieldAccessorTable objectItemTable;
    private static final GeneratedMessageV3.FieldAccessorTable objectDetailTable;

    static {
        String[] descriptorData = {
                "\012\020ObjectList.proto\022\017objects.pbmodel\"U\012\022ObjectListResponse\022"
                + "\021\012\011errorCode\030\001 \001(\005\022,\012\007objects\030\002 \003(\0132\033"
                + ".objects.pbmodel.ObjectItem\"\232\001\012\012ObjectItem\022\012\012\002id\030\001"
                + " \001(\005\022\014\012\004name\030\002 \001(\011\022\014\012\004type\030\003 \001"
                + "(\005\022\014\012\004minX\030\004 \001(\001\022\014\012\004maxX\030\005 \001(\001"
                + "\022\014\012\004minY\030\006 \001(\001\022\014\012\004maxY\030\007 \001(\001\022"
                + ",\012\005cells\030\010 \003(\0132\035.objects.pbmodel.ObjectDetail\"3\012\014Obj"
                + "ectDetail\022\011\012\001x\030\001 \001(\005\022\011\012\001y\030\002 \001(\005\022"
                + "\015\012\005value\030\003 \001(\003B\017B\015ProtoMessages"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        objectListResponseTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"ErrorCode", "Objects"});
        objectItemTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(1),
                new String[]{"Id", "Name", "Type", "MinX", "MaxX", "MinY", "MaxY", "Cells"});
        objectDetailTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(2),
                new String[]{"X", "Y", "Value"});
    }

    private ProtoMessages() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class ObjectListResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ObjectListResponse DEFAULT_INSTANCE = new ObjectListResponse();
        public static final Parser<ObjectListResponse> PARSER = new AbstractParser<ObjectListResponse>() {
            @Override
            public ObjectListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private List<ObjectItem> objects_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;

        private ObjectListResponse() {
        }

        private ObjectListResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ObjectListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObjectListResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return objectListResponseTable.ensureFieldAccessorsInitialized(ObjectListResponse.class, Builder.class);
        }

        public boolean hasErrorCode() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getErrorCode() {
            return errorCode_;
        }

        public List<ObjectItem> getObjectsList() {
            return objects_;
        }

        public int getObjectsCount() {
            return objects_.size();
        }

        public ObjectItem getObjects(int index) {
            return objects_.get(index);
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
            for (ObjectItem item : objects_) {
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
            for (ObjectItem item : objects_) {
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
            for (ObjectItem item : objects_) {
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
        public Parser<ObjectListResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ObjectListResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int errorCode_ = 0;
            private List<ObjectItem> objects_ = new ArrayList<>();

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return objectListResponseTable.ensureFieldAccessorsInitialized(ObjectListResponse.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                errorCode_ = 0;
                objects_ = new ArrayList<>();
                return this;
            }

            @Override
            public ObjectListResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ObjectListResponse build() {
                ObjectListResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjectListResponse buildPartial() {
                ObjectListResponse result = new ObjectListResponse(this);
                result.bitField0_ = bitField0_;
                result.errorCode_ = errorCode_;
                result.objects_ = Collections.unmodifiableList(new ArrayList<>(objects_));
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ObjectListResponse) {
                    return mergeFrom((ObjectListResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ObjectListResponse other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasErrorCode()) {
                    setErrorCode(other.getErrorCode());
                }
                objects_.addAll(other.objects_);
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
                                objects_.add(input.readMessage(ObjectItem.PARSER, extensionRegistry));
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

            public List<ObjectItem> getObjectsList() {
                return Collections.unmodifiableList(objects_);
            }

            public int getObjectsCount() {
                return objects_.size();
            }

            public ObjectItem getObjects(int index) {
                return objects_.get(index);
            }

            public Builder setObjects(int index, ObjectItem value) {
                objects_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addObjects(ObjectItem value) {
                objects_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAllObjects(Iterable<? extends ObjectItem> values) {
                for (ObjectItem value : values) {
                    objects_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public Builder clearObjects() {
                objects_ = new ArrayList<>();
                onChanged();
                return this;
            }

            /**
             * Elements are kept as built messages: the builder given here is a copy, and
             * changes reach the list only through setObjects(index, builder.build()).
             */
            public ObjectItem.Builder getObjectsBuilder(int index) {
                return objects_.get(index).toBuilder();
            }
        }
    }

    public static final class ObjectItem extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ObjectItem DEFAULT_INSTANCE = new ObjectItem();
        public static final Parser<ObjectItem> PARSER = new AbstractParser<ObjectItem>() {
            @Override
            public ObjectItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private int id_ = 0;
        private String name_ = "";
        private int type_ = 0;
        private double minX_ = 0D;
        private double maxX_ = 0D;
        private double minY_ = 0D;
        private double maxY_ = 0D;
        private List<ObjectDetail> cells_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;

        private ObjectItem() {
        }

        private ObjectItem(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ObjectItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObjectItem prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return objectItemTable.ensureFieldAccessorsInitialized(ObjectItem.class, Builder.class);
        }

        public boolean hasId() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getId() {
            return id_;
        }

        public boolean hasName() {
            return (bitField0_ & 0x2) != 0;
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public boolean hasType() {
            return (bitField0_ & 0x4) != 0;
        }

        public int getType() {
            return type_;
        }

        public boolean hasMinX() {
            return (bitField0_ & 0x8) != 0;
        }

        public double getMinX() {
            return minX_;
        }

        public boolean hasMaxX() {
            return (bitField0_ & 0x10) != 0;
        }

        public double getMaxX() {
            return maxX_;
        }

        public boolean hasMinY() {
            return (bitField0_ & 0x20) != 0;
        }

        public double getMinY() {
            return minY_;
        }

        public boolean hasMaxY() {
            return (bitField0_ & 0x40) != 0;
        }

        public double getMaxY() {
            return maxY_;
        }

        public List<ObjectDetail> getCellsList() {
            return cells_;
        }

        public int getCellsCount() {
            return cells_.size();
        }

        public ObjectDetail getCells(int index) {
            return cells_.get(index);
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
            for (ObjectDetail item : cells_) {
                if (!item.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasType()) {
                output.writeInt32(3, getType());
            }
            if (hasMinX()) {
                output.writeDouble(4, getMinX());
            }
            if (hasMaxX()) {
                output.writeDouble(5, getMaxX());
            }
            if (hasMinY()) {
                output.writeDouble(6, getMinY());
            }
            if (hasMaxY()) {
                output.writeDouble(7, getMaxY());
            }
            for (ObjectDetail item : cells_) {
                output.writeMessage(8, item);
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
                size += CodedOutputStream.computeInt32Size(1, getId());
            }
            if (hasName()) {
                size += CodedOutputStream.computeStringSize(2, getName());
            }
            if (hasType()) {
                size += CodedOutputStream.computeInt32Size(3, getType());
            }
            if (hasMinX()) {
                size += CodedOutputStream.computeDoubleSize(4, getMinX());
            }
            if (hasMaxX()) {
                size += CodedOutputStream.computeDoubleSize(5, getMaxX());
            }
            if (hasMinY()) {
                size += CodedOutputStream.computeDoubleSize(6, getMinY());
            }
            if (hasMaxY()) {
                size += CodedOutputStream.computeDoubleSize(7, getMaxY());
            }
            for (ObjectDetail item : cells_) {
                size += CodedOutputStream.computeMessageSize(8, item);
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
        public Parser<ObjectItem> getParserForType() {
            return PARSER;
        }

        @Override
        public ObjectItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int id_ = 0;
            private String name_ = "";
            private int type_ = 0;
            private double minX_ = 0D;
            private double maxX_ = 0D;
            private double minY_ = 0D;
            private double maxY_ = 0D;
            private List<ObjectDetail> cells_ = new ArrayList<>();

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return objectItemTable.ensureFieldAccessorsInitialized(ObjectItem.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                id_ = 0;
                name_ = "";
                type_ = 0;
                minX_ = 0D;
                maxX_ = 0D;
                minY_ = 0D;
                maxY_ = 0D;
                cells_ = new ArrayList<>();
                return this;
            }

            @Override
            public ObjectItem getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ObjectItem build() {
                ObjectItem result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjectItem buildPartial() {
                ObjectItem result = new ObjectItem(this);
                result.bitField0_ = bitField0_;
                result.id_ = id_;
                result.name_ = name_;
                result.type_ = type_;
                result.minX_ = minX_;
                result.maxX_ = maxX_;
                result.minY_ = minY_;
                result.maxY_ = maxY_;
                result.cells_ = Collections.unmodifiableList(new ArrayList<>(cells_));
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ObjectItem) {
                    return mergeFrom((ObjectItem) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ObjectItem other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasMinX()) {
                    setMinX(other.getMinX());
                }
                if (other.hasMaxX()) {
                    setMaxX(other.getMaxX());
                }
                if (other.hasMinY()) {
                    setMinY(other.getMinY());
                }
                if (other.hasMaxY()) {
                    setMaxY(other.getMaxY());
                }
                cells_.addAll(other.cells_);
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
                                id_ = input.readInt32();
                                bitField0_ |= 0x1;
                                break;
                            case 18:
                                name_ = input.readBytes().toStringUtf8();
                                bitField0_ |= 0x2;
                                break;
                            case 24:
                                type_ = input.readInt32();
                                bitField0_ |= 0x4;
                                break;
                            case 33:
                                minX_ = input.readDouble();
                                bitField0_ |= 0x8;
                                break;
                            case 41:
                                maxX_ = input.readDouble();
                                bitField0_ |= 0x10;
                                break;
                            case 49:
                                minY_ = input.readDouble();
                                bitField0_ |= 0x20;
                                break;
                            case 57:
                                maxY_ = input.readDouble();
                                bitField0_ |= 0x40;
                                break;
                            case 66:
                                cells_.add(input.readMessage(ObjectDetail.PARSER, extensionRegistry));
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

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                id_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearId() {
                id_ = 0;
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x2) != 0;
            }

            public String getName() {
                return name_;
            }

            public Builder setName(String value) {
                name_ = java.util.Objects.requireNonNull(value);
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearName() {
                name_ = "";
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(name_);
            }

            public Builder setNameBytes(ByteString value) {
                return setName(value.toStringUtf8());
            }

            public boolean hasType() {
                return (bitField0_ & 0x4) != 0;
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                type_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearType() {
                type_ = 0;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public boolean hasMinX() {
                return (bitField0_ & 0x8) != 0;
            }

            public double getMinX() {
                return minX_;
            }

            public Builder setMinX(double value) {
                minX_ = value;
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearMinX() {
                minX_ = 0D;
                bitField0_ &= ~0x8;
                onChanged();
                return this;
            }

            public boolean hasMaxX() {
                return (bitField0_ & 0x10) != 0;
            }

            public double getMaxX() {
                return maxX_;
            }

            public Builder setMaxX(double value) {
                maxX_ = value;
                bitField0_ |= 0x10;
                onChanged();
                return this;
            }

            public Builder clearMaxX() {
                maxX_ = 0D;
                bitField0_ &= ~0x10;
                onChanged();
                return this;
            }

            public boolean hasMinY() {
                return (bitField0_ & 0x20) != 0;
            }

            public double getMinY() {
                return minY_;
            }

            public Builder setMinY(double value) {
                minY_ = value;
                bitField0_ |= 0x20;
                onChanged();
                return this;
            }

            public Builder clearMinY() {
                minY_ = 0D;
                bitField0_ &= ~0x20;
                onChanged();
                return this;
            }

            public boolean hasMaxY() {
                return (bitField0_ & 0x40) != 0;
            }

            public double getMaxY() {
                return maxY_;
            }

            public Builder setMaxY(double value) {
                maxY_ = value;
                bitField0_ |= 0x40;
                onChanged();
                return this;
            }

            public Builder clearMaxY() {
                maxY_ = 0D;
                bitField0_ &= ~0x40;
                onChanged();
                return this;
            }

            public List<ObjectDetail> getCellsList() {
                return Collections.unmodifiableList(cells_);
            }

            public int getCellsCount() {
                return cells_.size();
            }

            public ObjectDetail getCells(int index) {
                return cells_.get(index);
            }

            public Builder setCells(int index, ObjectDetail value) {
                cells_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addCells(ObjectDetail value) {
                cells_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAllCells(Iterable<? extends ObjectDetail> values) {
                for (ObjectDetail value : values) {
                    cells_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public Builder clearCells() {
                cells_ = new ArrayList<>();
                onChanged();
                return this;
            }

            /**
             * Elements are kept as built messages: the builder given here is a copy, and
             * changes reach the list only through setCells(index, builder.build()).
             */
            public ObjectDetail.Builder getCellsBuilder(int index) {
                return cells_.get(index).toBuilder();
            }
        }
    }

    public static final class ObjectDetail extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ObjectDetail DEFAULT_INSTANCE = new ObjectDetail();
        public static final Parser<ObjectDetail> PARSER = new AbstractParser<ObjectDetail>() {
            @Override
            public ObjectDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private int x_ = 0;
        private int y_ = 0;
        private long value_ = 0L;
        private byte memoizedIsInitialized = -1;

        private ObjectDetail() {
        }

        private ObjectDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static ObjectDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ObjectDetail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return objectDetailTable.ensureFieldAccessorsInitialized(ObjectDetail.class, Builder.class);
        }

        public boolean hasX() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getX() {
            return x_;
        }

        public boolean hasY() {
            return (bitField0_ & 0x2) != 0;
        }

        public int getY() {
            return y_;
        }

        public boolean hasValue() {
            return (bitField0_ & 0x4) != 0;
        }

        public long getValue() {
            return value_;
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
            if (hasX()) {
                output.writeInt32(1, getX());
            }
            if (hasY()) {
                output.writeInt32(2, getY());
            }
            if (hasValue()) {
                output.writeInt64(3, getValue());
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
            if (hasX()) {
                size += CodedOutputStream.computeInt32Size(1, getX());
            }
            if (hasY()) {
                size += CodedOutputStream.computeInt32Size(2, getY());
            }
            if (hasValue()) {
                size += CodedOutputStream.computeInt64Size(3, getValue());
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
        public Parser<ObjectDetail> getParserForType() {
            return PARSER;
        }

        @Override
        public ObjectDetail getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int x_ = 0;
            private int y_ = 0;
            private long value_ = 0L;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return objectDetailTable.ensureFieldAccessorsInitialized(ObjectDetail.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                x_ = 0;
                y_ = 0;
                value_ = 0L;
                return this;
            }

            @Override
            public ObjectDetail getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ObjectDetail build() {
                ObjectDetail result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ObjectDetail buildPartial() {
                ObjectDetail result = new ObjectDetail(this);
                result.bitField0_ = bitField0_;
                result.x_ = x_;
                result.y_ = y_;
                result.value_ = value_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ObjectDetail) {
                    return mergeFrom((ObjectDetail) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ObjectDetail other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasX()) {
                    setX(other.getX());
                }
                if (other.hasY()) {
                    setY(other.getY());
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
                            case 8:
                                x_ = input.readInt32();
                                bitField0_ |= 0x1;
                                break;
                            case 16:
                                y_ = input.readInt32();
                                bitField0_ |= 0x2;
                                break;
                            case 24:
                                value_ = input.readInt64();
                                bitField0_ |= 0x4;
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

            public boolean hasX() {
                return (bitField0_ & 0x1) != 0;
            }

            public int getX() {
                return x_;
            }

            public Builder setX(int value) {
                x_ = value;
                bitField0_ |= 0x1;
                onChanged();
                return this;
            }

            public Builder clearX() {
                x_ = 0;
                bitField0_ &= ~0x1;
                onChanged();
                return this;
            }

            public boolean hasY() {
                return (bitField0_ & 0x2) != 0;
            }

            public int getY() {
                return y_;
            }

            public Builder setY(int value) {
                y_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearY() {
                y_ = 0;
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x4) != 0;
            }

            public long getValue() {
                return value_;
            }

            public Builder setValue(long value) {
                value_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearValue() {
                value_ = 0L;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }
        }
    }
}
