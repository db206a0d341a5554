/*
 * Defines the ResponseTransfer protobuf message and its Builder. The static block builds the file
 * descriptor from embedded serialized data, links it to ObjCollection's descriptor, and builds the
 * accessor table that reflective operations use. Messages come either from the private parsing
 * constructor behind PARSER or from Builder.buildPartial, and they do not change afterwards: lists
 * are frozen, and size, hash and initialization checks are memoized. The field res is required;
 * upd, data and time are optional with presence bits; deleted and rejected are repeated int64
 * lists that are written unpacked but parsed in both packed and unpacked form.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ObjCollectionProto.ObjCollection;

public final class ResponseTransferProto {

    /**
     * Descriptor of the single message type at index 0, returned by Builder.getDescriptorForType.
     */
    private static final com.google.protobuf.Descriptors.Descriptor messageDescriptor;

    /**
     * Set only by the assigner callback during static initialization, and null until then.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    static {
        // Serialized descriptor of the file, handed as is to the protobuf runtime.
        java.lang.String[] descriptorData = {
                "\n\026ResponseTransfer.proto\022\017objects.pbmodel" +
                        "\032\023ObjCollection.proto\"\213\001\n\020ResponseTransfe" +
                        "r\022\013\n\003res\030\001 \002(\005\022\013\n\003upd\030\024 \001(\005\022,\n\004data\030\025 \001(" +
                        "\0132\036.objects.pbmodel.ObjCollection\022\017\n\007dele" +
                        "ted\030\026 \003(\003\022\020\n\010rejected\030/ \003(\003\022\f\n\004time\0302 \001(" +
                        "\005B\027B\025ResponseTransferProto"
        };
        // Callback the runtime invokes with the built FileDescriptor; storing it here is what
        // makes getDescriptor work, and returning null registers no extensions.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        ResponseTransferProto.fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor and resolves its import against ObjCollectionProto's descriptor,
        // which must therefore be obtainable at this point.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                ObjCollectionProto.getDescriptor(),
                        }, assigner);
        // Must run after the build above, because getDescriptor returns the field assigned inside
        // the callback.
        messageDescriptor = getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in declaration order, from which the table
        // derives accessor method names such as getRes.
        fieldAccessorTable =
                new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        messageDescriptor,
                        new java.lang.String[]{"Res", "Upd", "Data", "Deleted", "Rejected", "Time",});
        ObjCollectionProto.getDescriptor();
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Its bitField0_ tracks presence of res, upd, data and time in bits 1, 2, 4 and 8. The lists
     * need no bit, because an empty list means absent.
     */
    public static final class ResponseTransfer extends
            GeneratedMessageV3 implements MessageOrBuilder {

        public static ResponseTransfer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            // Read from the file descriptor: the accessor table needs builder getters these
            // hand-kept classes leave out; callers of this method need only the descriptor.
            return ResponseTransferProto.getDescriptor().getMessageTypes().get(0);
        }

        public boolean hasData() {
            return ((bitField0_ & 4) == 4);
        }

        /**
         * Each parse runs the private stream constructor. parsePartialFrom itself skips the
         * required-field check; AbstractParser's parseFrom variants add that check on top.
         */
        @Deprecated
        public static final Parser<ResponseTransfer> PARSER =
                new AbstractParser<ResponseTransfer>() {
                    public ResponseTransfer parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponseTransfer(input, extensionRegistry);
                    }
                };

        /**
         * Never returns null: with no data set it yields ObjCollection's default instance, so use
         * hasData to tell absence from an empty collection.
         */
        public ObjCollection getData() {
            return data == null ? ObjCollection.getDefaultInstance() : data;
        }

        public boolean hasRes() {
            return ((bitField0_ & 1) == 1);
        }

        @Override
        public ResponseTransfer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getDeletedCount() {
            return deleted.size();
        }

        /**
         * Returns the internal list itself, which is either read-only after parsing or building,
         * or the shared empty list.
         */
        public List<Long> getDeletedList() {
            return deleted;
        }

        public int getRejectedCount() {
            return rejected.size();
        }

        public List<Long> getRejectedList() {
            return rejected;
        }

        /**
         * Returns 0 when res was never set; check hasRes to tell that apart from a real 0.
         */
        public int getRes() {
            return res;
        }

        public boolean hasTime() {
            return ((bitField0_ & 8) == 8);
        }

        public int getTime() {
            return time;
        }

        public int getUpd() {
            return upd;
        }

        public boolean hasUpd() {
            return ((bitField0_ & 2) == 2);
        }

        /**
         * Two messages are equal when presence matches for each optional field, the present values
         * match, the lists match element by element in order, and the unknown fields match. An
         * object of another type falls back to the base comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ResponseTransfer)) {
                return super.equals(obj);
            }
            ResponseTransfer other = (ResponseTransfer) obj;

            boolean result = true;
            result = result && (hasRes() == other.hasRes());
            if (hasRes()) {
                result = result && (getRes()
                        == other.getRes());
            }
            result = result && (hasUpd() == other.hasUpd());
            if (hasUpd()) {
                result = result && (getUpd()
                        == other.getUpd());
            }
            result = result && (hasData() == other.hasData());
            if (hasData()) {
                result = result && getData()
                        .equals(other.getData());
            }
            // Lists are compared directly without a presence check, because an absent list and an
            // empty one are the same.
            result = result && getDeletedList()
                    .equals(other.getDeletedList());
            result = result && getRejectedList()
                    .equals(other.getRejectedList());
            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                result = result && (getTime()
                        == other.getTime());
            }
            // Unknown fields kept from parsing also take part, so messages with the same known
            // fields can still differ here.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public Parser<ResponseTransfer> getParserForType() {
            return PARSER;
        }

        /**
         * The result is cached in memoizedSize, which starts at -1 in the base class; caching is
         * sound only because the message cannot change after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Each term is tag bytes plus the encoded value; e.g. res = 5 costs 1 tag byte for
            // field 1 plus 1 value byte, 2 in all, while field 20's tag 160 takes two varint
            // bytes.
            if ((bitField0_ & 1) == 1) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, res);
            }
            if ((bitField0_ & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(20, upd);
            }
            if ((bitField0_ & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(21, getData());
            }
            {
                int dataSize = 0;
                for (int i = 0; i < deleted.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(deleted.get(i));
                }
                size += dataSize;
                // Every element carries its own two-byte tag (176 for field 22) because writeTo
                // emits the list unpacked; e.g. deleted = [1, 300] gives 1 + 2 value bytes plus 4
                // tag bytes, 7 in all.
                size += 2 * getDeletedList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < rejected.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(rejected.get(i));
                }
                size += dataSize;
                // Field 47's tag 376 also takes two varint bytes, hence the same factor of 2.
                size += 2 * getRejectedList().size();
            }
            if ((bitField0_ & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(50, time);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed. Mixing in each field number
         * keeps equal values in different fields from hashing alike, and only present fields or
         * non-empty lists contribute, matching equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasRes()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getRes();
            }
            if (hasUpd()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + getUpd();
            }
            if (hasData()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + getData().hashCode();
            }
            if (getDeletedCount() > 0) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + getDeletedList().hashCode();
            }
            if (getRejectedCount() > 0) {
                hash = (37 * hash) + 47;
                hash = (53 * hash) + getRejectedList().hashCode();
            }
            if (hasTime()) {
                hash = (37 * hash) + 50;
                hash = (53 * hash) + getTime();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Writes fields in ascending field number, with each repeated element under its own tag,
         * so the byte count must agree with getSerializedSize; unknown fields from parsing are
         * written back last.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, res);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(20, upd);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeMessage(21, getData());
            }
            for (int i = 0; i < deleted.size(); i++) {
                output.writeInt64(22, deleted.get(i));
            }
            for (int i = 0; i < rejected.size(); i++) {
                output.writeInt64(47, rejected.get(i));
            }
            if ((bitField0_ & 8) == 8) {
                output.writeInt32(50, time);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Goes through toBuilder, so the default instance yields a fresh empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        private static final long serialVersionUID = 0L;
        private static final ResponseTransfer DEFAULT_INSTANCE = new ResponseTransfer();

        /**
         * Binds the shared table to the message and Builder classes on first use; inherited
         * reflective operations such as setField and clearField work through it.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ResponseTransferProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ResponseTransfer.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(final BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Copying from the default instance is skipped because it holds nothing to merge; any
         * other message is merged field by field into a new Builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() :
                    new Builder().mergeFrom2(this);
        }

        /**
         * memoizedIsInitialized is -1 until the first check, then 0 or 1. A message is complete
         * only when res is present and any present data is itself complete.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasRes()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasData() && !getData().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits of the message: 1 res, 2 upd, 4 data, 8 time. This layout differs from the
         * Builder's, and buildPartial translates between them.
         */
        private int bitField0_;
        private int res;
        private int upd;
        /**
         * Null when data never arrived; getData substitutes the default instance.
         */
        private ObjCollection data;
        private List<Long> deleted;
        private List<Long> rejected;
        private int time;

        /**
         * Reads tags until the end of input, filling fields and collecting unrecognized ones. Each
         * tag value follows the wire rule of field number times 8 plus wire type.
         */
        private ResponseTransfer(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flags recording which list has been swapped for a fresh ArrayList during this
            // parse: 8 for deleted and 0x10 for rejected. They share no meaning with bitField0_.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 signals the end of the input.
                        case 0:
                            done = true;
                            break;
                        // Though placed first, default only receives tags not matched by a case
                        // below. parseUnknownField stores the field, and it returns false on an
                        // end-group tag, which stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = field 1 as a varint.
                        case 8: {
                            bitField0_ |= 1;
                            res = input.readInt32();
                            break;
                        }
                        // 160 = field 20 (20 * 8) as a varint.
                        case 160: {
                            bitField0_ |= 2;
                            upd = input.readInt32();
                            break;
                        }
                        // 170 = field 21, length-delimited. A repeated occurrence is merged into
                        // the data already read rather than replacing it.
                        case 170: {
                            ObjCollection.Builder subBuilder = null;
                            if ((bitField0_ & 4) == 4) {
                                subBuilder = data.toBuilder();
                            }
                            data = input.readMessage(
                                    ObjCollection.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromCollection(data);
                                data = subBuilder.buildPartial();
                            }
                            bitField0_ |= 4;
                            break;
                        }
                        // 176 = field 22 unpacked; the first element swaps the shared empty list
                        // for a fresh ArrayList.
                        case 176: {
                            if (!((mutable_bitField0_ & 8) == 8)) {
                                deleted = new ArrayList<Long>();
                                mutable_bitField0_ |= 8;
                            }
                            deleted.add(input.readInt64());
                            break;
                        }
                        // 178 = field 22 packed: a length prefix followed by varints, read within
                        // a pushed limit. An empty packed block leaves the list untouched.
                        case 178: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 8) == 8) &&
                                    input.getBytesUntilLimit() > 0) {
                                deleted = new ArrayList<Long>();
                                mutable_bitField0_ |= 8;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                deleted.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // 376 = field 47 unpacked, handled like deleted but with flag 0x10.
                        case 376: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                rejected = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            rejected.add(input.readInt64());
                            break;
                        }
                        // 378 = field 47 packed, read the same way as 178.
                        case 378: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) &&
                                    input.getBytesUntilLimit() > 0) {
                                rejected = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                rejected.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // 400 = field 50 as a varint.
                        case 400: {
                            bitField0_ |= 8;
                            time = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                // The partly filled message travels with the exception, so callers such as
                // mergeFrom4 can still merge what was read.
                throw ex.setUnfinishedMessage(this);
            } catch (IOException ex) {
                // Other I/O errors are wrapped in the protobuf exception type, carrying the same
                // partial message.
                throw new InvalidProtocolBufferException(ex)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message holds read-only
                // lists and its collected unknown fields.
                if ((mutable_bitField0_ & 8) == 8) {
                    deleted = Collections.unmodifiableList(deleted);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    rejected = Collections.unmodifiableList(rejected);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by buildPartial: the base constructor takes the Builder's unknown fields, and the
         * Builder assigns the field values after this call.
         */
        private ResponseTransfer(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults for the default instance and the parser's starting state; data stays null and
         * both lists share the immutable empty list.
         */
        private ResponseTransfer() {
            res = 0;
            upd = 0;
            deleted = Collections.emptyList();
            rejected = Collections.emptyList();
            time = 0;
        }

        /**
         * Mutable counterpart of the message. Its bitField0_ marks presence with 1 res, 2 upd, 4
         * data and 0x20 time, and uses 8 and 0x10 to mark that deleted or rejected is a private
         * mutable copy.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                MessageOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return ResponseTransferProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ResponseTransfer.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the runtime forces field builders, the nested builder for data is created up
             * front.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDataFieldBuilder();
                }
            }

            /**
             * Resets every field and its bit. An existing dataBuilder is cleared in place rather
             * than dropped, so it stays linked to this Builder.
             */
            public Builder clear2() {
                super.clear();
                res = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                upd = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                if (dataBuilder == null) {
                    data = null;
                } else {
                    dataBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                deleted = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                rejected = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                time = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ResponseTransferProto.messageDescriptor;
            }

            @Override
            public ResponseTransfer getDefaultInstanceForType() {
                return ResponseTransfer.getDefaultInstance();
            }

            /**
             * Throws when res is missing or present data is incomplete; use buildPartial to skip
             * the check.
             */
            @Override
            public ResponseTransfer build() {
                ResponseTransfer result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not their bit is set, unset ones being 0 or null. Only
             * the presence bits are translated into the message's layout.
             */
            @Override
            public ResponseTransfer buildPartial() {
                ResponseTransfer result = new ResponseTransfer(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 1;
                }
                result.res = res;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 2;
                }
                result.upd = upd;
                if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                    to_bitField0_ |= 4;
                }
                // With a nested builder in use, its current value is built; otherwise the plain
                // value, possibly null, is copied.
                if (dataBuilder == null) {
                    result.data = data;
                } else {
                    result.data = dataBuilder.build();
                }
                // Freezes the list and clears the mutable mark. The result and this Builder then
                // share one read-only list, and the next edit here copies it first instead of
                // changing the built message.
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    deleted = Collections.unmodifiableList(deleted);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.deleted = deleted;
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    rejected = Collections.unmodifiableList(rejected);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.rejected = rejected;
                // Builder bit 0x20 becomes message bit 8; e.g. after setTime(7) the result reports
                // hasTime true and getTime 7.
                if ((from_bitField0_ & 0x00000020) == 0x00000020) {
                    to_bitField0_ |= 8;
                }
                result.time = time;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                return clear2();
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Same rule as the message's check, but recomputed on each call because the Builder
             * can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasRes()) {
                    return false;
                }
                return !hasData() || getData().isInitialized();
            }

            @Override
            public Builder mergeFrom(Message other) {
                return mergeFrom3(other);
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom4(input, extensionRegistry);
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            private int bitField0_;
            private int res;
            private int upd;
            private ObjCollection data = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    ObjCollection, ObjCollection.Builder, MessageOrBuilder> dataBuilder;
            private List<Long> deleted = Collections.emptyList();
            private List<Long> rejected = Collections.emptyList();
            private int time;

            /**
             * Copies the list into a new ArrayList once. This means the shared empty list, a list
             * taken from another message, or one handed to a built result is never altered in
             * place.
             */
            private void ensureDeletedIsMutable() {
                if (!((bitField0_ & 8) == 8)) {
                    deleted = new ArrayList<Long>(deleted);
                    bitField0_ |= 8;
                }
            }

            private void ensureRejectedIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    rejected = new ArrayList<Long>(rejected);
                    bitField0_ |= 0x00000010;
                }
            }

            public boolean hasData() {
                return ((bitField0_ & 4) == 4);
            }

            public boolean hasRes() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * Once the nested builder exists it owns the value and data is null, so reads go
             * through it.
             */
            public ObjCollection getData() {
                if (dataBuilder == null) {
                    return data == null ? ObjCollection.getDefaultInstance() : data;
                } else {
                    return dataBuilder.getMessage();
                }
            }

            /**
             * Each setter marks presence and calls onChanged, so a parent builder learns of the
             * edit.
             */
            public Builder setRes(int value) {
                bitField0_ |= 1;
                res = value;
                onChanged();
                return this;
            }

            public Builder setUpd(int value) {
                bitField0_ |= 2;
                upd = value;
                onChanged();
                return this;
            }

            public Builder setTime(int value) {
                bitField0_ |= 0x20;
                time = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Created lazily from the current value. data is nulled afterwards, so from then on
             * only the nested builder holds the value.
             */
            private SingleFieldBuilderV3<ObjCollection, ObjCollection.Builder, MessageOrBuilder>
            getDataFieldBuilder() {
                if (dataBuilder == null) {
                    dataBuilder = new SingleFieldBuilderV3<ObjCollection, ObjCollection.Builder, MessageOrBuilder>(
                            getData(),
                            getParentForChildren(),
                            isClean());
                    data = null;
                }
                return dataBuilder;
            }

            /**
             * Merges field by field into an existing non-default value; otherwise the incoming
             * value is taken as is. Either way, data is marked present.
             */
            public Builder mergeData(ObjCollection value) {
                if (dataBuilder == null) {
                    if ((bitField0_ & 4) == 4 &&
                            data != null &&
                            data != ObjCollection.getDefaultInstance()) {
                        data = ObjCollection.newBuilderFrom(data).mergeFromCollection(value).buildPartial();
                    } else {
                        data = value;
                    }
                    onChanged();
                } else {
                    dataBuilder.mergeFrom(value);
                }
                bitField0_ |= 4;
                return this;
            }

            /**
             * Parses a whole message and merges it in. On a parse error, the partly read message
             * is still merged before the exception is rethrown, unwrapped to its IOException when
             * it wrapped one.
             */
            public Builder mergeFrom4(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponseTransfer parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseTransfer) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom2(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Messages of another type go through the base class's descriptor-based merge.
             */
            public Builder mergeFrom3(Message other) {
                if (other instanceof ResponseTransfer) {
                    return mergeFrom2((ResponseTransfer) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars present in other overwrite this Builder's values, data is merged, and lists
             * are appended; e.g. deleted [1, 2] merged with [3] becomes [1, 2, 3].
             */
            public Builder mergeFrom2(ResponseTransfer other) {
                // The default instance holds nothing, so merging it is skipped.
                if (other == ResponseTransfer.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRes()) {
                    setRes(other.getRes());
                }
                if (other.hasUpd()) {
                    setUpd(other.getUpd());
                }
                if (other.hasData()) {
                    mergeData(other.getData());
                }
                if (!other.deleted.isEmpty()) {
                    // With nothing to keep, the other message's read-only list is adopted without
                    // copying and the mutable mark is cleared, so a later add copies it first.
                    if (deleted.isEmpty()) {
                        deleted = other.deleted;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureDeletedIsMutable();
                        deleted.addAll(other.deleted);
                    }
                    onChanged();
                }
                if (!other.rejected.isEmpty()) {
                    if (rejected.isEmpty()) {
                        rejected = other.rejected;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureRejectedIsMutable();
                        rejected.addAll(other.rejected);
                    }
                    onChanged();
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                // Unknown fields carried by other are merged as well, so they survive into the
                // next build.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
        }

    }
}
