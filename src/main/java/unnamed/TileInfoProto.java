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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TileInfo.proto: reply of /api/tileslist, the tiles of one layer and zoom with their update times.
 * endTime carries the total byte size of the listed tiles.
 */
public final class TileInfoProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable tileInfoResponseTable;

    static {
        String[] descriptorData = {
                "\012\016TileInfo.proto\022\017objects.pbmodel\032\016TileList.proto\"\201\001\012"
                + "\020TileInfoResponse\022\021\012\011errorCode\030\001 \001(\005\022$\012\005tile"
                + "s\030\002 \003(\0132\025.objects.pbmodel.Tile\022\020\012\010tileSize\030\003 \001"
                + "(\005\022\021\012\011startTime\030\004 \001(\003\022\017\012\007endTime\030\005 "
                + "\001(\003B\017B\015TileInfoProto"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{TileList.getDescriptor()});
        tileInfoResponseTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"ErrorCode", "Tiles", "TileSize", "StartTime", "EndTime"});
    }

    private TileInfoProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class TileInfoResponse extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final TileInfoResponse DEFAULT_INSTANCE = new TileInfoResponse();
        public static final Parser<TileInfoResponse> PARSER = new AbstractParser<TileInfoResponse>() {
            @Override
            public TileInfoResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private List<TileList.Tile> tiles_ = Collections.emptyList();
        private int tileSize_ = 0;
        private long startTime_ = 0L;
        private long endTime_ = 0L;
        private byte memoizedIsInitialized = -1;

        private TileInfoResponse() {
        }

        private TileInfoResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static TileInfoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TileInfoResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return tileInfoResponseTable.ensureFieldAccessorsInitialized(TileInfoResponse.class, Builder.class);
        }

        public boolean hasErrorCode() {
            return (bitField0_ & 0x1) != 0;
        }

        public int getErrorCode() {
            return errorCode_;
        }

        public List<TileList.Tile> getTilesList() {
            return tiles_;
        }

        public int getTilesCount() {
            return tiles_.size();
        }

        public TileList.Tile getTiles(int index) {
            return tiles_.get(index);
        }

        public boolean hasTileSize() {
            return (bitField0_ & 0x2) != 0;
        }

        public int getTileSize() {
            return tileSize_;
        }

        public boolean hasStartTime() {
            return (bitField0_ & 0x4) != 0;
        }

        public long getStartTime() {
            return startTime_;
        }

        public boolean hasEndTime() {
            return (bitField0_ & 0x8) != 0;
        }

        public long getEndTime() {
            return endTime_;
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
            for (TileList.Tile item : tiles_) {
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
            for (TileList.Tile item : tiles_) {
                output.writeMessage(2, item);
            }
            if (hasTileSize()) {
                output.writeInt32(3, getTileSize());
            }
            if (hasStartTime()) {
                output.writeInt64(4, getStartTime());
            }
            if (hasEndTime()) {
                output.writeInt64(5, getEndTime());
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
            for (TileList.Tile item : tiles_) {
                size += CodedOutputStream.computeMessageSize(2, item);
            }
            if (hasTileSize()) {
                size += CodedOutputStream.computeInt32Size(3, getTileSize());
            }
            if (hasStartTime()) {
                size += CodedOutputStream.computeInt64Size(4, getStartTime());
            }
            if (hasEndTime()) {
                size += CodedOutputStream.computeInt64Size(5, getEndTime());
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
        public Parser<TileInfoResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public TileInfoResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int errorCode_ = 0;
            private List<TileList.Tile> tiles_ = new ArrayList<>();
            private int tileSize_ = 0;
            private long startTime_ = 0L;
            private long endTime_ = 0L;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return tileInfoResponseTable.ensureFieldAccessorsInitialized(TileInfoResponse.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                errorCode_ = 0;
                tiles_ = new ArrayList<>();
                tileSize_ = 0;
                startTime_ = 0L;
                endTime_ = 0L;
                return this;
            }

            @Override
            public TileInfoResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public TileInfoResponse build() {
                TileInfoResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TileInfoResponse buildPartial() {
                TileInfoResponse result = new TileInfoResponse(this);
                result.bitField0_ = bitField0_;
                result.errorCode_ = errorCode_;
                result.tiles_ = Collections.unmodifiableList(new ArrayList<>(tiles_));
                result.tileSize_ = tileSize_;
                result.startTime_ = startTime_;
                result.endTime_ = endTime_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TileInfoResponse) {
                    return mergeFrom((TileInfoResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(TileInfoResponse other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasErrorCode()) {
                    setErrorCode(other.getErrorCode());
                }
                tiles_.addAll(other.tiles_);
                if (other.hasTileSize()) {
                    setTileSize(other.getTileSize());
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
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
                                errorCode_ = input.readInt32();
                                bitField0_ |= 0x1;
                                break;
                            case 18:
                                tiles_.add(input.readMessage(TileList.Tile.PARSER, extensionRegistry));
                                break;
                            case 24:
                                tileSize_ = input.readInt32();
                                bitField0_ |= 0x2;
                                break;
                            case 32:
                                startTime_ = input.readInt64();
                                bitField0_ |= 0x4;
                                break;
                            case 40:
                                endTime_ = input.readInt64();
                                bitField0_ |= 0x8;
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

            public List<TileList.Tile> getTilesList() {
                return Collections.unmodifiableList(tiles_);
            }

            public int getTilesCount() {
                return tiles_.size();
            }

            public TileList.Tile getTiles(int index) {
                return tiles_.get(index);
            }

            public Builder setTiles(int index, TileList.Tile value) {
                tiles_.set(index, java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addTiles(TileList.Tile value) {
                tiles_.add(java.util.Objects.requireNonNull(value));
                onChanged();
                return this;
            }

            public Builder addAllTiles(Iterable<? extends TileList.Tile> values) {
                for (TileList.Tile value : values) {
                    tiles_.add(java.util.Objects.requireNonNull(value));
                }
                onChanged();
                return this;
            }

            public Builder clearTiles() {
                tiles_ = new ArrayList<>();
                onChanged();
                return this;
            }

            /**
             * Elements are kept as built messages: the builder given here is a copy, and
             * changes reach the list only through setTiles(index, builder.build()).
             */
            public TileList.Tile.Builder getTilesBuilder(int index) {
                return tiles_.get(index).toBuilder();
            }

            public boolean hasTileSize() {
                return (bitField0_ & 0x2) != 0;
            }

            public int getTileSize() {
                return tileSize_;
            }

            public Builder setTileSize(int value) {
                tileSize_ = value;
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearTileSize() {
                tileSize_ = 0;
                bitField0_ &= ~0x2;
                onChanged();
                return this;
            }

            public boolean hasStartTime() {
                return (bitField0_ & 0x4) != 0;
            }

            public long getStartTime() {
                return startTime_;
            }

            public Builder setStartTime(long value) {
                startTime_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearStartTime() {
                startTime_ = 0L;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public boolean hasEndTime() {
                return (bitField0_ & 0x8) != 0;
            }

            public long getEndTime() {
                return endTime_;
            }

            public Builder setEndTime(long value) {
                endTime_ = value;
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearEndTime() {
                endTime_ = 0L;
                bitField0_ &= ~0x8;
                onChanged();
                return this;
            }
        }
    }
}
