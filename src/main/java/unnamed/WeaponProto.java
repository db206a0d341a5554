/*
 * Protobuf message class for Weapon, with a required int32 id, a required string type and a
 * repeated string ammo list. A static block builds the file descriptor from embedded descriptor
 * data and sets up the reflection accessor table. Weapon instances come from Builder.build or
 * buildPartial, or from PARSER, which reads the wire format tag by tag. Presence of id and type is
 * tracked in a bit field. The type string is kept as either a String or a ByteString and converted
 * on demand. Serialized size and hash are memoized after the first computation.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class WeaponProto {
  /**
   * Not final because the assigner callback, not the static initializer itself, sets it while the
   * descriptor is being built.
   */
  private static Descriptors.FileDescriptor fileDescriptor;

  /**
   * The first and only message type in the file descriptor.
   */
  private static final Descriptors.Descriptor weaponDescriptor;

  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  static {
    // Serialized descriptor of the proto file, split across string literals; the runtime parses it
    // and this code does not read it directly.
    String[] descriptorData = {
      "\n\014Weapon.proto\022\017objects.pbmodel\"0\n\006Weap"
          + "on\022\n\n\002id\030\001 \002(\005\022\014\n\004type\030\002 \002(\t\022\014\n\004ammo\030\003 \003"
          + "(\tB\rB\013WeaponProto"};

    // Receives the built root descriptor. Returning null means no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };

    // No dependency file descriptors are passed.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { }, assigner);

    // Must follow the build call, because getDescriptor returns null until the assigner has run.
    weaponDescriptor = getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in field order, which let reflection find the matching hasId, getId
    // and similar accessors.
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            weaponDescriptor,
            new String[] {
              "Id", "Type", "Ammo",
            });
  }

  /**
   * Public getter for file descriptor.
   *
   * @return the file descriptor associated with this proto file.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  /**
   * Protobuf type {@code unnamed.Weapon}
   */
  public  static final class Weapon extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Weapon.newBuilder() to construct.
    private Weapon(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    // Weapon.getDefaultInstance() returns the empty Weapon.
    private Weapon() {
      // Defaults: id 0, empty type, shared empty ammo list, with no presence bits set.
      id = 0;
      type = "";
      ammo = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private Weapon(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // Bit 0x4 here marks that ammo has been replaced by a fresh mutable list during this parse.
      // Later ammo entries then append to that list instead of allocating a new one.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left 3, OR'd with the wire type. 8 is field 1 as
          // varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited, and 0 means
          // the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              continue;
            case 8: {
              bitField0 |= 1;
              id = input.readInt32();
              continue;
            }
            case 18: {
              // Raw bytes are stored as they are; UTF-8 decoding waits until getType.
              ByteString bs = input.readBytes();
              bitField0 |= 2;
              type = bs;
              continue;
            }
            case 26: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 4) == 4)) {
                ammo = new LazyStringArrayList();
                mutable_bitField0_ |= 4;
              }
              ammo.add(bs);
              continue;
            }
            
            default: {
              // Unrecognized fields are kept so that writeTo emits them again. A false return,
              // such as on an end-group tag, stops the loop.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) done = true;
              continue;
            }
          }

        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so a caller such as
        // Builder.mergeFrom can still recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs in finally, so ammo is made unmodifiable even when parsing fails partway.
        if (((mutable_bitField0_ & 4) == 4)) {
          ammo = ammo.getUnmodifiableView();
        }
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Weapon.class, Builder.class);
    }

    /**
     * Bit 1 means id is set and bit 2 means type is set. Ammo has no presence bit in the message;
     * its emptiness stands in for presence.
     */
    private int bitField0;
    private int id;
    /**
     * <code>required int32 id = 1;</code>
     */
    public boolean hasId() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 id = 1;</code>
     */
    public int getId() {
      return id;
    }

    /**
     * Holds a String or a ByteString. It is volatile so that the cached form written by one getter
     * is seen by other threads.
     */
    private volatile Object type;
    /**
     * <code>required string type = 2;</code>
     */
    public boolean hasType() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string type = 2;</code>
     */
    public String getType() {
      Object ref = type;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Bytes that are not valid UTF-8 are not cached as a String, so the original bytes survive
        // re-serialization, and each call decodes them again.
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          type = s;
        }
        return s;
      }
    }

    /**
     * <code>required string type = 2;</code>
     */
    public ByteString
        getTypeBytes() {
      Object ref = type;
      if (ref instanceof String) {
        // Caches the encoded form, so repeated byte access and serialization skip re-encoding.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        type = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private LazyStringList ammo;
    /**
     * <code>repeated string ammo = 3;</code>
     */
    public ProtocolStringList
        getAmmoList() {
      return ammo;
    }
    /**
     * <code>repeated string ammo = 3;</code>
     */
    public int getAmmoCount() {
      return ammo.size();
    }
    /**
     * <code>repeated string ammo = 3;</code>
     */
    public String getAmmo(int index) {
      return ammo.get(index);
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only id and type are required; an empty ammo list still counts as initialized.
      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only fields whose presence bit is set are written, in field order, followed by any unknown
      // fields.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, id);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, type);
      }
      // Each ammo entry is written as its own field-3 record.
      for (int i = 0; i < ammo.size(); i++) {
        GeneratedMessageV3.writeString(output, 3, ammo.getRaw(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The memo holds because the fields it counts do not change after
      // building.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, id);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, type);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < ammo.size(); i++) {
          dataSize += computeStringSizeNoTag(ammo.getRaw(i));
        }
        size += dataSize;
        // Adds one tag byte per entry, since tag 26 fits in one varint byte. For example, ammo
        // ["ab","c"] gives (1+2)+(1+1)=5 data bytes plus 2 tag bytes, 7 in total.
        size += 1 * getAmmoList().size();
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
      // Objects of other types fall back to the superclass comparison.
      if (!(obj instanceof Weapon)) {
        return super.equals(obj);
      }
      Weapon other = (Weapon) obj;

      boolean result = true;
      // Presence is compared before values, so an id set to 0 is not equal to an unset id.
      result = result && (hasId() == other.hasId());
      if (hasId()) {
        result = result && (getId()
            == other.getId());
      }
      result = result && (hasType() == other.hasType());
      if (hasType()) {
        result = result && getType()
            .equals(other.getType());
      }
      result = result && getAmmoList()
          .equals(other.getAmmoList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed. A hash that really works out to 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Each present field mixes in its field number and then its value, so equal values in
      // different fields hash differently.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getId();
      }
      if (hasType()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getType().hashCode();
      }
      if (getAmmoCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getAmmoList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Weapon getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor; callers of this method need only the descriptor.
        return WeaponProto.getDescriptor().getMessageTypes().get(0);
    }

    @Override
    public Weapon getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      // Turning the default instance into a builder yields an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    @Override
    public Builder toBuilder() {
      // Merging is skipped for the default instance because it carries no set fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code unnamed.Weapon}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Weapon.class, Builder.class);
      }

      // Construct using WeaponProto.Weapon.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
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
      public Builder clear() {
        // Resets each field and clears its bit. Bit 4 is cleared along with ammo, so the next edit
        // copies the shared empty list instead of mutating it.
        super.clear();
        id = 0;
        bitField0 = (bitField0 & ~0x00000001);
        type = "";
        bitField0 = (bitField0 & ~0x00000002);
        ammo = LazyStringArrayList.EMPTY;
        bitField0 = (bitField0 & ~0x00000004);
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return weaponDescriptor;
      }

      @Override
      public Weapon getDefaultInstanceForType() {
        return Weapon.getDefaultInstance();
      }

      @Override
      public Weapon build() {
        // buildPartial does not check required fields; build throws when id or type is missing.
        Weapon result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Weapon buildPartial() {
        Weapon result = new Weapon(this);
        // Only presence bits 1 and 2 carry over. In the builder, bit 4 means the builder owns a
        // mutable ammo list, which is not a message flag.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id = id;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type = type;
        // Freezes ammo and drops bit 4, so a later edit on this builder copies the list instead of
        // changing the one shared with the built message.
        if (((bitField0 & 0x00000004) == 0x00000004)) {
          ammo = ammo.getUnmodifiableView();
          bitField0 = (bitField0 & ~0x00000004);
        }
        result.ammo = ammo;
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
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
      @Override
      public Builder mergeFrom(Message other) {
        // Takes a typed fast path for Weapon; other message types go through the superclass's
        // reflection-based merge.
        if (other instanceof Weapon) {
          return mergeFrom((Weapon)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Weapon other) {
        // Identity check: the default instance has nothing to merge.
        if (other == Weapon.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasType()) {
          bitField0 |= 0x00000002;
          // Copies the stored String or ByteString as it is, without converting it.
          type = other.type;
          onChanged();
        }
        if (!other.ammo.isEmpty()) {
          // When this builder's list is empty, it shares the other message's list and clears bit
          // 4, so ensureAmmoIsMutable copies it before any change. Otherwise it appends: ["a"]
          // merged with ["b","c"] gives ["a","b","c"].
          if (ammo.isEmpty()) {
            ammo = other.ammo;
            bitField0 = (bitField0 & ~0x00000004);
          } else {
            ensureAmmoIsMutable();
            ammo.addAll(other.ammo);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasId()) {
          return false;
        }
        if (!hasType()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Weapon parsedMessage = null;
        try {
          // On a parse error, the partial message is still merged in the finally block before the
          // unwrapped IOException is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Weapon) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 1 is id set, bit 2 is type set, and bit 4 means ammo is a private mutable list owned
       * by this builder.
       */
      private int bitField0;

      private int id;
      /**
       * <code>required int32 id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 id = 1;</code>
       */
      public Builder setId(int value) {
        bitField0 |= 0x00000001;
        id = value;
        onChanged();
        return this;
      }
      public int getId() {
        return id;
      }
      public Builder clearId() {
        bitField0 = (bitField0 & ~0x00000001);
        id = 0;
        onChanged();
        return this;
      }

      /**
       * Stored as a String or a ByteString, as in the message.
       */
      private Object type = "";
      /**
       * <code>required string type = 2;</code>
       */
      public boolean hasType() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }

      public Builder setType(
          String value) {
        // Null is rejected; use clearType to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        type = value;
        onChanged();
        return this;
      }


      public String getType() {
        Object ref = type;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          type = s;
        }
        return s;
      }
      public ByteString getTypeBytes() {
        Object ref = type;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          type = b;
          return b;
        }
        return (ByteString) ref;
      }
      /**
       * Stores the bytes without UTF-8 validation; getType decodes them later and caches them only
       * if they are valid.
       */
      public Builder setTypeBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        type = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0 = (bitField0 & ~0x00000002);
        type = "";
        onChanged();
        return this;
      }

      private LazyStringList ammo = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write: the first edit after sharing or freezing copies the list and sets bit 4.
       * Later edits reuse that copy.
       */
      private void ensureAmmoIsMutable() {
        if (!((bitField0 & 0x00000004) == 0x00000004)) {
          ammo = new LazyStringArrayList(ammo);
          bitField0 |= 0x00000004;
         }
      }

      public Builder addAmmo(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAmmoIsMutable();
        ammo.add(value);
        onChanged();
        return this;
      }
      public ProtocolStringList getAmmoList() {
        // A read-only view, so callers cannot change the builder's list behind its back.
        return ammo.getUnmodifiableView();
      }
      public int getAmmoCount() {
        return ammo.size();
      }
      public String getAmmo(int index) {
        return ammo.get(index);
      }
      public Builder setAmmo(int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAmmoIsMutable();
        ammo.set(index, value);
        onChanged();
        return this;
      }
      public Builder clearAmmo() {
        // Returns to the shared empty list, with the ownership bit cleared.
        ammo = LazyStringArrayList.EMPTY;
        bitField0 = (bitField0 & ~0x00000004);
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


    }

    // @@protoc_insertion_point(builder_scope:unnamed.Weapon)
    private static final Weapon DEFAULT_INSTANCE;
    static {
      // Has no presence bits set, so isInitialized is false and build-time checks would reject it.
      DEFAULT_INSTANCE = new Weapon();
    }

    /**
     * parsePartialFrom runs the parsing constructor without checking that id and type are present;
     * AbstractParser's parseFrom adds that check.
     */
    @Deprecated public static final Parser<Weapon>
        PARSER = new AbstractParser<Weapon>() {
      @Override
      public Weapon parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Weapon(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Weapon> getParserForType() {
      return PARSER;
    }

  }

  // @@protoc_insertion_point(outer_class_scope)
}
