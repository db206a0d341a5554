/*
 * Defines the protobuf message Guid with two required uint64 fields, hp (field 1) and lp (field
 * 2), along with its builder, parser and file descriptor. Data enters through the GuidBuilder
 * setters or through PARSER, which runs the stream constructor. GuidBuilder.build copies values
 * and presence bits into a Guid, which has no setters, and rejects it if either field is missing.
 * Message and builder each track presence in their own bitField0_, bit 0x1 for hp and 0x2 for lp.
 * The static block must build the file descriptor before guidDescriptor and fieldAccessorTable are
 * used for reflection.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class GuidProto {
  /**
   * Protobuf type {@code objects.pbmodel.GUID}
   */
  public static final class Guid extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    // Use Guid.newBuilder() to construct.
    private Guid(GeneratedMessageV3.Builder<?> builder) {
      // Used by buildPartial, which then assigns the field values and presence bits directly.
      super(builder);
    }
    /**
     * Both fields start at 0 with no presence bits set. This is the state of DEFAULT_INSTANCE and
     * the starting point for stream parsing.
     */
    private Guid() {
      hp_ = 0L;
      lp_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until readTag returns 0 at the end of input. Tag 8 is field 1 as a varint (1 << 3
     * | 0) and tag 16 is field 2 (2 << 3 | 0). For example, the bytes 08 05 10 07 give hp = 5 and
     * lp = 7 with both presence bits set.
     */
    private Guid(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField keeps unrecognized fields in unknownFields so that writeTo can
              // emit them again. It returns false on an end-group tag, which stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The bit is set even when the value read is 0, so hasHp can tell an explicit 0 from
              // an absent field.
              bitField0_ |= 0x00000001;
              // uint64 is stored in a Java long, so values above Long.MAX_VALUE read back as
              // negative numbers.
              hp_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              lp_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets GuidBuilder.mergeFrom keep the fields read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so a partial message still has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GuidProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Guid.class, GuidBuilder.class);
    }

    /**
     * Bit 0x1 marks hp as present and bit 0x2 marks lp.
     */
    private int bitField0_;
    private long hp_;
    /**
     * <code>required uint64 hp = 1;</code>
     */
    public boolean hasHp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint64 hp = 1;</code>
     */
    public long getHp() {
      return hp_;
    }

    private long lp_;
    /**
     * <code>required uint64 lp = 2;</code>
     */
    public boolean hasLp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint64 lp = 2;</code>
     */
    public long getLp() {
      return lp_;
    }

    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means both are present.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Both fields are required, so a message missing either one reports false, and that answer
      // is cached.
      if (!hasHp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLp()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes only the fields that are present, field 1 before field 2, and then the unknown
      // fields. With hp = 5 and lp = 7 the output is 08 05 10 07.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, hp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, lp_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A cached value of -1 means the size has not been computed yet. For hp = 5 and lp = 7 each
      // field takes 2 bytes, so the size is 4 plus the unknown fields.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt64Size(1, hp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, lp_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Another Guid is equal only if presence matches for each field, values match where present,
      // and the unknown fields are equal. Other types go to the superclass comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Guid)) {
        return super.equals(obj);
      }
      Guid other = (Guid) obj;

      boolean result = true;
      result = result && (hasHp() == other.hasHp());
      if (hasHp()) {
        result = result && (getHp()
            == other.getHp());
      }
      result = result && (hasLp() == other.hasLp());
      if (hasLp()) {
        result = result && (getLp()
            == other.getLp());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // A stored 0 means no hash has been cached yet. The hash mixes the descriptor, each present
      // field's number and value, and the unknown fields.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasHp()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(
            getHp());
      }
      if (hasLp()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(
            getLp());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public GuidBuilder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder returns an empty builder, so each call gives a new builder with
     * no fields set.
     */
    public static GuidBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and copies only the fields the prototype has present, plus its
     * unknown fields.
     */
    public static GuidBuilder newBuilder(Guid prototype) {
      GuidBuilder builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeGuid(prototype);
      return builder;
    }
    @Override
    public GuidBuilder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge.
      return this == DEFAULT_INSTANCE
          ? new GuidBuilder() : new GuidBuilder().mergeGuid(this);
    }

    @Override
    protected GuidBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Creates a builder tied to a parent builder, used when this message is edited inside
      // another builder.
      GuidBuilder builder = new GuidBuilder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of Guid with its own presence bits and values. build and buildPartial
     * copy these into a new Guid, so later setter calls do not change messages already built.
     */
    public static final class GuidBuilder extends
        GeneratedMessageV3.Builder<GuidBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return GuidProto.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Guid.class, GuidBuilder.class);
      }

      private GuidBuilder() {
        maybeForceBuilderInitialization();
      }

      private GuidBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public GuidBuilder clear() {
        // Resets both values to 0 and clears their presence bits, returning the builder to the
        // empty state.
        super.clear();
        hp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        lp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return GuidProto.guidDescriptor;
      }

      @Override
      public Guid getDefaultInstanceForType() {
        return Guid.getDefaultInstance();
      }

      /**
       * Throws when hp or lp has not been set. buildPartial skips this check.
       */
      @Override
      public Guid build() {
        Guid result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Guid buildPartial() {
        // Presence bits are copied one by one, while values are copied unconditionally. That is
        // harmless because every path that clears a bit also resets its value to 0.
        Guid result = new Guid(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.hp_ = hp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lp_ = lp_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public GuidBuilder clone() {
        return (GuidBuilder) super.clone();
      }

      @Override
      public GuidBuilder clearField(
          final Descriptors.FieldDescriptor field) {
        return (GuidBuilder) super.clearField(field);
      }
      @Override
      public GuidBuilder clearOneof(
          final Descriptors.OneofDescriptor oneof) {
        return (GuidBuilder) super.clearOneof(oneof);
      }
      @Override
      public GuidBuilder setField(final Descriptors.FieldDescriptor field,
                                      final Object value) {
        return (GuidBuilder) super.setField(field, value);
      }
      @Override
      public GuidBuilder addRepeatedField(final Descriptors.FieldDescriptor field,
                                      final Object value) {
        return (GuidBuilder) super.addRepeatedField(field, value);
      }
      @Override
      public GuidBuilder setRepeatedField(
          final Descriptors.FieldDescriptor field,
          final int index, final Object value) {
        return (GuidBuilder) super.setRepeatedField(field, index, value);
      }

      @Override
      public GuidBuilder mergeFrom(Message other) {
        // A Guid goes to mergeGuid. Any other message is merged by the superclass through
        // descriptor-based field access.
        if (other instanceof Guid) {
          return mergeGuid((Guid) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public GuidBuilder mergeGuid(Guid other) {
        // Merging the default instance changes nothing. Otherwise only fields present in other
        // overwrite this builder: with hp = 1 and lp = 2 here and only lp = 9 in other, the result
        // is hp = 1 and lp = 9.
        if (other == Guid.getDefaultInstance()) return this;
        if (other.hasHp()) {
          setHp(other.getHp());
        }
        if (other.hasLp()) {
          setLp(other.getLp());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasHp()) {
          return false;
        }
        if (!hasLp()) {
          return false;
        }
        return true;
      }

      @Override
      public GuidBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // When parsing fails, the partly read message is still merged in the finally block before
        // the exception leaves. The fields read before the error therefore end up in the builder.
        Guid parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Guid) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the parse error wraps one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      private long hp_ ;
      /**
       * <code>required uint64 hp = 1;</code>
       */
      public boolean hasHp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required uint64 hp = 1;</code>
       */
      public GuidBuilder setHp(long value) {
        // onChanged tells a parent builder, if any, that this builder was modified.
        bitField0_ |= 0x00000001;
        hp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 hp = 1;</code>
       */
      public long getHp() {
        return hp_;
      }
      /**
       * <code>required uint64 hp = 1;</code>
       */
      public GuidBuilder clearHp() {
        // Clears the presence bit and resets the value to 0, so build fails until setHp is called
        // again.
        bitField0_ = (bitField0_ & ~0x00000001);
        hp_ = 0L;
        onChanged();
        return this;
      }

      private long lp_ ;
      /**
       * <code>required uint64 lp = 2;</code>
       */
      public boolean hasLp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required uint64 lp = 2;</code>
       */
      public GuidBuilder setLp(long value) {
        // Marks lp present even when the value is 0.
        bitField0_ |= 0x00000002;
        lp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 lp = 2;</code>
       */
      public long getLp() {
        return lp_;
      }
      /**
       * <code>required uint64 lp = 2;</code>
       */
      public GuidBuilder clearLp() {
        // Clears the lp presence bit and resets its value to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        lp_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final GuidBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (GuidBuilder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final GuidBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return (GuidBuilder) super.mergeUnknownFields(unknownFields);
      }
    }

    private static final long serialVersionUID = 0L;
    /**
     * Has neither field set, so isInitialized is false for it and it serializes to no field bytes.
     */
    private static final Guid DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Guid();
    }

    public static Guid getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same message type that the static block stores in guidDescriptor.
     */
    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor directly; callers of this method need only the
        // descriptor.
        return GuidProto.getDescriptor().getMessageTypes().get(0);
    }

    /**
     * parsePartialFrom does not check required fields. AbstractParser's parseFrom methods do check
     * them and throw if hp or lp is missing.
     */
    @Deprecated public static final Parser<Guid>
        PARSER = new AbstractParser<Guid>() {
      @Override
      public Guid parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Guid(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Guid> getParserForType() {
      return PARSER;
    }

    @Override
    public Guid getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * The descriptor of the Guid message, taken from the file descriptor in the static block.
   */
  private static final Descriptors.Descriptor
    guidDescriptor;
  /**
   * Reflection accessors bound through the names "Hp" and "Lp" to the getters and setters.
   * ensureFieldAccessorsInitialized completes the binding on first use.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned by the assigner callback during the static block, before any reader uses it.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\nGUID.proto\022\017objects.pbmodel\"\036\n\004GUID\022\n\n\002"
      + "hp\030\001 \002(\004\022\n\n\002lp\030\002 \002(\004B\013B\tGUIDProto"
    };
    // Stores the built root descriptor. Returning null means no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data, with no dependency files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // This must run after the build call above, because only that call sets descriptor.
    guidDescriptor = GuidProto.getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        guidDescriptor,
        new String[] { "Hp", "Lp" });
  }
}
