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
 * TileList.proto: one map tile of the tile-list reply; updated is its server time in seconds.
 */
public final class TileList {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable tileTable;

    static {
        String[] descriptorData = {
                "\012\016TileList.proto\022\017objects.pbmodel\";\012\004Tile\022\011\012\001x\030"
                + "\001 \001(\005\022\011\012\001y\030\002 \001(\005\022\014\012\004zoom\030\003 \001"
                + "(\005\022\017\012\007updated\030\004 \001(\005B\012B\010TileList"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});
        tileTable = new GeneratedMessageV3.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[]{"X", "Y", "Zoom", "Updated"});
    }

    private TileList() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Tile extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final Tile DEFAULT_INSTANCE = new Tile();
        public static final Parser<Tile> PARSER = new AbstractParser<Tile>() {
            @Override
            public Tile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        private int zoom_ = 0;
        private int updated_ = 0;
        private byte memoizedIsInitialized = -1;

        private Tile() {
        }

        private Tile(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Tile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Tile prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return tileTable.ensureFieldAccessorsInitialized(Tile.class, Builder.class);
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

        public boolean hasZoom() {
            return (bitField0_ & 0x4) != 0;
        }

        public int getZoom() {
            return zoom_;
        }

        public boolean hasUpdated() {
            return (bitField0_ & 0x8) != 0;
        }

        public int getUpdated() {
            return updated_;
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
            if (hasZoom()) {
                output.writeInt32(3, getZoom());
            }
            if (hasUpdated()) {
                output.writeInt32(4, getUpdated());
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
            if (hasZoom()) {
                size += CodedOutputStream.computeInt32Size(3, getZoom());
            }
            if (hasUpdated()) {
                size += CodedOutputStream.computeInt32Size(4, getUpdated());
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
        public Parser<Tile> getParserForType() {
            return PARSER;
        }

        @Override
        public Tile getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int x_ = 0;
            private int y_ = 0;
            private int zoom_ = 0;
            private int updated_ = 0;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return tileTable.ensureFieldAccessorsInitialized(Tile.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                x_ = 0;
                y_ = 0;
                zoom_ = 0;
                updated_ = 0;
                return this;
            }

            @Override
            public Tile getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Tile build() {
                Tile result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Tile buildPartial() {
                Tile result = new Tile(this);
                result.bitField0_ = bitField0_;
                result.x_ = x_;
                result.y_ = y_;
                result.zoom_ = zoom_;
                result.updated_ = updated_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Tile) {
                    return mergeFrom((Tile) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Tile other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasX()) {
                    setX(other.getX());
                }
                if (other.hasY()) {
                    setY(other.getY());
                }
                if (other.hasZoom()) {
                    setZoom(other.getZoom());
                }
                if (other.hasUpdated()) {
                    setUpdated(other.getUpdated());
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
                                zoom_ = input.readInt32();
                                bitField0_ |= 0x4;
                                break;
                            case 32:
                                updated_ = input.readInt32();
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

            public boolean hasZoom() {
                return (bitField0_ & 0x4) != 0;
            }

            public int getZoom() {
                return zoom_;
            }

            public Builder setZoom(int value) {
                zoom_ = value;
                bitField0_ |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearZoom() {
                zoom_ = 0;
                bitField0_ &= ~0x4;
                onChanged();
                return this;
            }

            public boolean hasUpdated() {
                return (bitField0_ & 0x8) != 0;
            }

            public int getUpdated() {
                return updated_;
            }

            public Builder setUpdated(int value) {
                updated_ = value;
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearUpdated() {
                updated_ = 0;
                bitField0_ &= ~0x8;
                onChanged();
                return this;
            }
        }
    }
}
