/*
 * Defines the ObjectFilter protobuf message, which has an optional int64 id as field 1 and an
 * optional nested Guid as field 2, along with its builder, its parser and its descriptor. Parsing
 * reads tags from a CodedInputStream into the fields, and a bit field records which fields were
 * present. A builder collects values the same way and copies them into a new message in
 * buildPartial. Each message caches its initialization check, serialized size and hash code. The
 * static block builds the file descriptor on top of GuidProto's descriptor before it creates the
 * accessor table.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the message class together with the descriptor and accessor table that its static block
 * builds.
 */
public final class ObjectFilterProto {

  /**
   * Protobuf type {@code unnamed.ObjectFilter}
   */
  public  static final class ObjectFilter extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ObjectFilter.newBuilder() to construct.
    private ObjectFilter(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Backs DEFAULT_INSTANCE and the parsing constructor. guid_ stays null, which getGuid reports
     * as the default Guid.
     */
    private ObjectFilter() {
      id_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private ObjectFilter(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Fields with unrecognized tags are kept here, so they survive a parse-and-write round trip.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, plus the wire type. Tag 8 is field 1
          // as a varint, and tag 18 is field 2 as length-delimited; readTag returns 0 at end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 18: {
              GuidProto.Guid.GuidBuilder subBuilder = null;
              // A second occurrence of field 2 is merged into the first, so subfields from both
              // survive and later values win.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = guid_.toBuilder();
              }
              guid_ = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(guid_);
                guid_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            default: {
              // parseUnknownField returns false on an end-group tag, which ends the message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so callers can still use the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message gets its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ObjectFilterProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ObjectFilter.class, ObjectFilterBuilder.class);
    }

    /**
     * Presence bits are 0x1 for id and 0x2 for guid. Values are stored apart from the bits, so id_
     * can hold 0 with no bit set.
     */
    private int bitField0_;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return Whether the id field is set.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    public long getId() {
      return id_;
    }

    private GuidProto.Guid guid_;
    /**
     * <code>.objects.pbmodel.GUID guid = 2;</code>
     * @return Whether the guid field is set.
     */
    public boolean hasGuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>.objects.pbmodel.GUID guid = 2;</code>
     * @return The guid.
     */
    public GuidProto.Guid getGuid() {
      // Never returns null; an absent guid reads as the default instance.
      return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. The result is cached because a
     * built message doesn't change.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only the nested Guid is checked; the id field alone can't make the message uninitialized.
      if (hasGuid()) {
        if (!getGuid().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only set fields are written, in field-number order, followed by any unknown fields kept
      // from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getGuid());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. Example: with only id 300 set, the tag takes 1
      // byte and the varint 2 bytes, so the size is 3.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, getGuid());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ObjectFilter)) {
        // Other message types are compared by the base class's generic comparison.
        return super.equals(obj);
      }
      ObjectFilter other = (ObjectFilter) obj;

      // Presence is compared before values, so an unset id and an id explicitly set to 0 are
      // unequal.
      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
            != other.getId()) return false;
      }
      if (hasGuid() != other.hasGuid()) return false;
      if (hasGuid()) {
        if (!getGuid()
            .equals(other.getGuid())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks a hash not yet computed, so a hash that happens to be 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasId()) {
        // The field number is mixed in before each value, so the same value in different fields
        // changes the hash differently.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(
            getId());
      }
      if (hasGuid()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getGuid().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public ObjectFilterBuilder newBuilderForType() { return newBuilder(); }
    public static ObjectFilterBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public ObjectFilterBuilder toBuilder() {
      // The default instance has nothing to copy, so it gets an empty builder directly.
      return this == DEFAULT_INSTANCE
          ? new ObjectFilterBuilder() : new ObjectFilterBuilder().mergeFromFilter(this);
    }

    @Override
    protected ObjectFilterBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new ObjectFilterBuilder(parent);
    }

    /**
     * Protobuf type {@code unnamed.ObjectFilter}
     */
    public static final class ObjectFilterBuilder extends
        GeneratedMessageV3.Builder<ObjectFilterBuilder> implements
        MessageOrBuilder {

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ObjectFilterProto.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ObjectFilter.class, ObjectFilterBuilder.class);
      }

      private ObjectFilterBuilder() {
        maybeForceBuilderInitialization();
      }

      private ObjectFilterBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library forces field builders, the guid field builder is created up front instead
       * of on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getGuidFieldBuilder();
        }
      }
      @Override
      public ObjectFilterBuilder clear() {
        super.clear();
        id_ = 0L;
        // Clearing the bit as well as the value makes buildPartial leave the id unset.
        bitField0_ = (bitField0_ & ~0x00000001);
        // Once a field builder exists it owns the guid value, so the guid is cleared through it.
        if (guidBuilder_ == null) {
          guid_ = null;
        } else {
          guidBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ObjectFilterProto.objectFilterDescriptor;
      }

      @Override
      public ObjectFilter getDefaultInstanceForType() {
        return ObjectFilter.getDefaultInstance();
      }

      @Override
      public ObjectFilter build() {
        ObjectFilter result = buildPartial();
        // build rejects a message whose Guid is uninitialized; buildPartial skips that check.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ObjectFilter buildPartial() {
        ObjectFilter result = new ObjectFilter(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // id_ is copied whatever the bit says; the copied bits decide whether it counts as set.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // guid_ is null once the field builder exists, so the value must then come from the
        // builder.
        if (guidBuilder_ == null) {
          result.guid_ = guid_;
        } else {
          result.guid_ = guidBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public ObjectFilterBuilder clone() {
        return (ObjectFilterBuilder) super.clone();
      }

      @Override
      public ObjectFilterBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (ObjectFilterBuilder) super.setField(field, value);
      }
      @Override
      public ObjectFilterBuilder clearField(
          Descriptors.FieldDescriptor field) {
        return (ObjectFilterBuilder) super.clearField(field);
      }
      @Override
      public ObjectFilterBuilder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (ObjectFilterBuilder) super.clearOneof(oneof);
      }
      @Override
      public ObjectFilterBuilder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (ObjectFilterBuilder) super.setRepeatedField(field, index, value);
      }
      @Override
      public ObjectFilterBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (ObjectFilterBuilder) super.addRepeatedField(field, value);
      }
      @Override
      public ObjectFilterBuilder mergeFrom(Message other) {
        if (other instanceof ObjectFilter) {
          // A message of this type takes the typed merge path; any other message goes through the
          // base class's descriptor-based merge.
          return mergeFromFilter((ObjectFilter)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ObjectFilterBuilder mergeFromFilter(ObjectFilter other) {
        // Merging the default instance does nothing, and onChanged is skipped too.
        if (other == ObjectFilter.getDefaultInstance()) {
          return this;
        }
        // Only fields set on other are copied, and guid is merged rather than replaced. Example: a
        // builder with id 5 and a guid, merged with a message holding only id 7, ends with id 7
        // and the same guid.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasGuid()) {
          mergeGuid(other.getGuid());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (hasGuid()) {
          if (!getGuid().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public ObjectFilterBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ObjectFilter parsedFilter = null;
        try {
          parsedFilter = ObjectFilter.PARSER
              .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the failure are still merged in finally. Then the underlying
          // IOException, if there is one, is rethrown.
          parsedFilter = (ObjectFilter) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedFilter != null) {
            mergeFromFilter(parsedFilter);
          }
        }
        return this;
      }
      private int bitField0_;

      private long id_ ;
      /**
       * <code>int64 id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public ObjectFilterBuilder setId(long value) {
        // Setting the bit marks the id as present even when value is 0.
        bitField0_ |= 0x00000001;
        id_ = value;
        // Notifies a parent builder, if there is one, that this builder changed.
        onChanged();
        return this;
      }

      private GuidProto.Guid guid_;
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;
      /**
       * <code>.objects.pbmodel.GUID guid = 2;</code>
       * @return Whether the guid field is set.
       */
      public boolean hasGuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>.objects.pbmodel.GUID guid = 2;</code>
       * @return The guid.
       */
      public GuidProto.Guid getGuid() {
        if (guidBuilder_ == null) {
          return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
        } else {
          return guidBuilder_.getMessage();
        }
      }
      /**
       * <code>.objects.pbmodel.GUID guid = 2;</code>
       */
      public ObjectFilterBuilder mergeGuid(GuidProto.Guid value) {
        if (guidBuilder_ == null) {
          // Only a present, non-default guid is merged field by field into a fresh copy; otherwise
          // value replaces it outright.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
            guid_ != null &&
            guid_ != GuidProto.Guid.getDefaultInstance()) {
            GuidProto.Guid.GuidBuilder merged = GuidProto.Guid.newBuilder(guid_);
            merged.mergeFrom(value);
            guid_ = merged.buildPartial();
          } else {
            guid_ = value;
          }
          onChanged();
        } else {
          guidBuilder_.mergeFrom(value);
        }
        // The bit is set in both branches, so the guid counts as present after any merge.
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>.objects.pbmodel.GUID guid = 2;</code>
       */
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>
          getGuidFieldBuilder() {
        // Created lazily from the current guid. From then on guidBuilder_ holds the value and
        // guid_ is null, which every guid accessor above checks for.
        if (guidBuilder_ == null) {
          guidBuilder_ = new SingleFieldBuilderV3<
              GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>(
                  getGuid(),
                  getParentForChildren(),
                  isClean());
          guid_ = null;
        }
        return guidBuilder_;
      }
      @Override
      public final ObjectFilterBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ObjectFilterBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty message used by getDefaultInstance, newBuilder and the merge shortcuts. None of
     * its fields are set.
     */
    private static final ObjectFilter DEFAULT_INSTANCE = new ObjectFilter();

    public static ObjectFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjectFilterProto.getDescriptor().getMessageTypes().get(0);
    }

    /**
     * Each parse builds a new ObjectFilter from the stream; parsePartialFrom doesn't enforce
     * isInitialized.
     */
    @Deprecated public static final Parser<ObjectFilter>
        PARSER = new AbstractParser<ObjectFilter>() {
      @Override
      public ObjectFilter parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ObjectFilter(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ObjectFilter> getParserForType() {
      return PARSER;
    }

    @Override
    public ObjectFilter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    objectFilterDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static  Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized descriptor for the message, resolved against GuidProto's descriptor as its
    // dependency.
    String[] descriptorData = {
      "\n\022ObjectFilter.proto\022\017objects.pbmodel\032\nG" +
      "UID.proto\"?\n\014ObjectFilter\022\n\n\002id\030\001 \001(\003\022#\n" +
      "\004guid\030\002 \001(\0132\025.objects.pbmodel.GUIDB\023B\021Ob" +
      "jectFilterProto"
    };
    // The assigner receives the built file descriptor and stores it; returning null registers no
    // extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner
        assigner = new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // Must run before the lookups below, since getDescriptor returns null until the assigner has
    // stored the root.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          GuidProto.getDescriptor(),
        }, assigner);
    // ObjectFilter is taken as the file's first message type, the same one getDescriptorForType
    // reads.
    objectFilterDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The table finds accessor methods by these field names when ensureFieldAccessorsInitialized
    // first runs.
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        objectFilterDescriptor,
        new String[] { "Id", "Guid", });
    GuidProto.getDescriptor();
  }

}
