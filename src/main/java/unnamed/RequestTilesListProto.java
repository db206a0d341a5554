/*
 * Holds a protocol buffer message with seven fields, its builder, and the file descriptor that
 * reflective protobuf APIs read. Bytes come in through PARSER into the private stream constructor,
 * which decodes tags into fields and records in bitField0_ which ones were present. Bytes go out
 * through getSerializedSize and writeTo, which emit only fields whose bit is set. Builders gather
 * values with set, clear and merge calls; buildPartial copies them into a message, and build also
 * rejects it when ver, user, sign or view is absent. Descriptors and accessor tables are filled by
 * the outer class's static block, which Java runs on first use of that class.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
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
import java.io.ObjectStreamException;

/**
 * Outer holder whose static state is the file descriptor plus the descriptor and accessor table of
 * the message type, all assigned once during class initialisation.
 */
public final class RequestTilesListProto {
  /**
   * Protobuf type {@code unnamed.RequestTilesList}
   */
  public static final class RequestTilesList extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:unnamed.RequestTilesList)
      MessageOrBuilder {
    // Use RequestTilesList.newBuilder() to construct.
    private RequestTilesList(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial, which copies field values and presence bits after this returns;
      // unknown fields are taken from the builder.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for DEFAULT_INSTANCE: the flag is ignored, nothing is parsed, and the unknown-field set
     * is the shared empty one.
     */
    private RequestTilesList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final RequestTilesList DEFAULT_INSTANCE;
    static {
      // The default instance keeps bitField0_ at 0, so every has method returns false and getters
      // return the initFields values of 0 or the empty string.
      DEFAULT_INSTANCE = new RequestTilesList(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Shared by merge, which compares against it by identity to skip work, and by clearSign, which
     * reads its empty sign.
     */
    public static RequestTilesList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor; callers of this method need only the descriptor.
        return RequestTilesListProto.getDescriptor().getMessageTypes().get(0);
    }

    @Override
    public RequestTilesList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Fields seen on the wire without a matching case below are kept here, and writeTo emits them
     * again after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message from the stream, and PARSER is its caller. Fields start at their
     * defaults, and each recognised tag both stores the value and sets that field's presence bit.
     */
    private RequestTilesList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Runs until readTag reports end of input with 0, or until parseUnknownField returns false
        // on an end-group tag. A field that appears twice keeps its last value, because each case
        // simply overwrites it.
        while (!done) {
          int tag = input.readTag();
          // A tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint and
          // 42 is field 5 (5*8+2) as length-delimited. The default label sits first, but Java
          // still matches the explicit cases. Any other tag falls to default, including a known
          // field with another wire type, such as 10 for ver.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              ver_ = input.readInt32();
              break;
            }
            // Field 4, user, as a varint: 4*8 = 32.
            case 32: {
              bitField0_ |= 0x00000002;
              user_ = input.readInt64();
              break;
            }
            // Kept as raw bytes; getSign decodes them to a String on first access.
            case 42: {
              bitField0_ |= 0x00000004;
              sign_ = input.readBytes();
              break;
            }
            // 13*8 = 104, the view field with wire type 0.
            case 104: {
              bitField0_ |= 0x00000008;
              view_ = input.readInt64();
              break;
            }
            // 14*8 = 112, still a single-byte tag.
            case 112: {
              bitField0_ |= 0x00000010;
              zoom_ = input.readInt32();
              break;
            }
            // 30*8 = 240 is above 127, so this tag takes two bytes on the wire; field 32 below
            // gives 256 and does the same.
            case 240: {
              bitField0_ |= 0x00000020;
              page_ = input.readInt32();
              break;
            }
            case 256: {
              bitField0_ |= 0x00000040;
              area_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as mergeFromStream can still use the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped, so the only checked exception leaving this constructor is
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message has a built
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the descriptor's fields to this class's accessor methods on first use; reflective
      // field access goes through this table.
      return RequestTilesListProto.internal_static_objects_RequestTilesList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RequestTilesList.class, Builder.class);
    }

    /**
     * parsePartialFrom skips the required-field check, while AbstractParser's parseFrom methods
     * apply it by calling isInitialized on the result.
     */
    public static Parser<RequestTilesList> PARSER =
        new AbstractParser<RequestTilesList>() {
      public RequestTilesList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestTilesList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestTilesList> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits are 0x1 ver, 0x2 user, 0x4 sign, 0x8 view, 0x10 zoom, 0x20 page and 0x40 area.
     * A field whose bit is clear reads as its default and is not written out.
     */
    private int bitField0_;
    private int ver_;
    /**
     * <code>required int32 ver = 1;</code>
     */
    public boolean hasVer() {
      // Tests this field's bit in bitField0_, and the same mask pattern serves each has method
      // below.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int32 ver = 1;</code>
     */
    public int getVer() {
      return ver_;
    }

    private long user_;
    /**
     * <code>required int64 user = 4;</code>
     */
    public boolean hasUser() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required int64 user = 4;</code>
     */
    public long getUser() {
      return user_;
    }

    /**
     * Holds either a String or a ByteString, and the two getters below swap the stored form lazily
     * so repeated calls of the same kind avoid converting again.
     */
    private Object sign_;
    /**
     * <code>required string sign = 5;</code>
     */
    public boolean hasSign() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required string sign = 5;</code>
     */
    public String getSign() {
      Object ref = sign_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid UTF-8 is not cached, so the original bytes stay available unchanged to
        // getSignBytes and writeTo, while this getter decodes again on each call.
        if (bs.isValidUtf8()) {
          sign_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string sign = 5;</code>
     */
    public ByteString
        getSignBytes() {
      Object ref = sign_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Caches the encoded form, which both getSerializedSize and writeTo ask for.
        sign_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private long view_;
    /**
     * <code>required int64 view = 13 [default = 0];</code>
     */
    public boolean hasView() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required int64 view = 13 [default = 0];</code>
     */
    public long getView() {
      return view_;
    }

    private int zoom_;
    /**
     * <code>optional int32 zoom = 14;</code>
     */
    public boolean hasZoom() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 zoom = 14;</code>
     */
    public int getZoom() {
      return zoom_;
    }

    private int page_;
    /**
     * <code>optional int32 page = 30;</code>
     */
    public boolean hasPage() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 page = 30;</code>
     */
    public int getPage() {
      return page_;
    }

    private int area_;
    /**
     * <code>optional int32 area = 32;</code>
     */
    public boolean hasArea() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 area = 32;</code>
     */
    public int getArea() {
      return area_;
    }

    /**
     * Defaults used by the parsing constructor and the default instance; presence bits are not
     * touched here.
     */
    private void initFields() {
      ver_ = 0;
      user_ = 0L;
      sign_ = "";
      view_ = 0L;
      zoom_ = 0;
      page_ = 0;
      area_ = 0;
    }
    /**
     * -1 means not yet checked, 0 means a required field is missing, and 1 means all of them are
     * present. The answer can be kept because the presence bits do not change once the message
     * exists.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only ver, user, sign and view are required; zoom, page and area may be absent.
      if (!hasVer()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasUser()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSign()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasView()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before any bytes are written.
      getSerializedSize();
      // Fields go out in ascending field-number order, each only when its presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, ver_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(4, user_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(5, getSignBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(13, view_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(14, zoom_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(30, page_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(32, area_);
      }
      // Unrecognised fields from the source bytes are appended after the known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each term counts tag plus value, so ver 1 costs 2 bytes. Area uses tag 256, a two-byte
      // varint, so area 1 costs 3 bytes. A negative int32 is sign-extended to a 10-byte varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, ver_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(4, user_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(5, getSignBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(13, view_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(14, zoom_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(30, page_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(32, area_);
      }
      size += getUnknownFields().getSerializedSize();
      // Cached because presence bits and values are fixed once the message exists.
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialisation of the message goes through the base class's replacement object.
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding every field present in prototype, plus its unknown fields.
     */
    public static Builder newBuilder(RequestTilesList prototype) {
      return newBuilder().merge(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Builder tied to a parent, which onChanged notifies when this builder is edited.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code unnamed.RequestTilesList}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:unnamed.RequestTilesList)
        MessageOrBuilder {

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RequestTilesListProto.internal_static_objects_RequestTilesList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RequestTilesList.class, Builder.class);
      }

      // Construct using RequestTilesListProto.RequestTilesList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its bit, so afterwards every has method on
       * this builder returns false.
       */
      public Builder clear() {
        super.clear();
        ver_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        user_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        sign_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        view_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        zoom_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        page_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        area_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so only fields
       * marked present carry over, along with unknown fields.
       */
      public Builder clone() {
        return create().merge(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        // Reads the static field set by the assigner directly instead of going through
        // getDescriptor.
        return RequestTilesListProto.internal_static_objects_RequestTilesList_descriptor;
      }

      @Override
      public RequestTilesList getDefaultInstanceForType() {
        return RequestTilesList.getDefaultInstance();
      }

      /**
       * Rejects the result when any required field is missing, which buildPartial alone does not
       * do. A builder with ver, user and sign set but no view makes build throw, while
       * buildPartial yields a message whose hasView is false.
       */
      public RequestTilesList build() {
        RequestTilesList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value as it is, but only the presence bits that are set, so a cleared field
       * reaches the message as both default and absent.
       */
      public RequestTilesList buildPartial() {
        RequestTilesList result = new RequestTilesList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ver_ = ver_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.user_ = user_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.sign_ = sign_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.view_ = view_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.zoom_ = zoom_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.page_ = page_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.area_ = area_;
        // The message gets its own copy of the bit mask, so later edits to this builder leave its
        // presence bits unchanged.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A RequestTilesList goes through merge, and any other Message goes through the base class's
       * reflective path.
       */
      public Builder mergeFromAny(Message other) {
        if (other instanceof RequestTilesList) {
          return merge((RequestTilesList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Routes through mergeFromAny so both overloads behave the same.
        mergeFromAny(other);
        return this;
      }

      public Builder merge(RequestTilesList other) {
        // Identity check: merging the shared default instance changes nothing, since none of its
        // fields are present.
        if (other == RequestTilesList.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder, and absent ones leave the current
        // values as they are.
        if (other.hasVer()) {
          setVer(other.getVer());
        }
        if (other.hasUser()) {
          setUser(other.getUser());
        }
        if (other.hasSign()) {
          // Sign is copied in whatever form other stores it, String or ByteString, without
          // converting.
          bitField0_ |= 0x00000004;
          sign_ = other.sign_;
          onChanged();
        }
        if (other.hasView()) {
          setView(other.getView());
        }
        if (other.hasZoom()) {
          setZoom(other.getZoom());
        }
        if (other.hasPage()) {
          setPage(other.getPage());
        }
        if (other.hasArea()) {
          setArea(other.getArea());
        }
        // Unknown fields from other are combined with this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached here, unlike the message, because builder fields can change between calls.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasVer()) {
          
          return false;
        }
        if (!hasUser()) {
          
          return false;
        }
        if (!hasSign()) {
          
          return false;
        }
        if (!hasView()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFromStream(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestTilesList parsedMessage = null;
        try {
          // A parse failure still keeps the fields read so far: the catch takes the unfinished
          // message, the finally merges it, and then the exception is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestTilesList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            merge(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
      /**
       * The builder's own presence bits, with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      private int ver_ ;
      /**
       * <code>required int32 ver = 1;</code>
       */
      public boolean hasVer() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 ver = 1;</code>
       */
      public int getVer() {
        return ver_;
      }
      /**
       * Clearing resets both the value and the bit, so getVer then returns 0 and hasVer returns
       * false.
       */
      public Builder clearVer() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ver_ = 0;
        onChanged();
        return this;
      }
      public Builder setVer(int value) {
        bitField0_ |= 0x00000001;
        ver_ = value;
        onChanged();
        return this;
      }

      private long user_ ;
      /**
       * <code>required int64 user = 4;</code>
       */
      public boolean hasUser() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required int64 user = 4;</code>
       */
      public long getUser() {
        return user_;
      }
      public Builder clearUser() {
        bitField0_ = (bitField0_ & ~0x00000002);
        user_ = 0L;
        onChanged();
        return this;
      }
      public Builder setUser(long value) {
        bitField0_ |= 0x00000002;
        user_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty string, matching the default, and may hold a String or a ByteString
       * like the message's field.
       */
      private Object sign_ = "";
      /**
       * <code>required string sign = 5;</code>
       */
      public boolean hasSign() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required string sign = 5;</code>
       */
      public String getSign() {
        // Decodes and stores the String in place of the bytes, with no UTF-8 validity check.
        Object ref = sign_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          sign_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSignBytes() {
        Object ref = sign_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          sign_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSignBytes(ByteString value) {
        // Null is rejected rather than stored, so a setter cannot leave sign_ null.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        sign_ = value;
        onChanged();
        return this;
      }
      public Builder clearSign() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to the default instance's sign, which initFields sets to the empty string.
        sign_ = RequestTilesList.getDefaultInstance().getSign();
        onChanged();
        return this;
      }
      /**
       * Stores the String as given, and getSignBytes encodes it when it is needed.
       */
      public Builder setSign(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        sign_ = value;
        onChanged();
        return this;
      }

      private long view_ ;
      /**
       * <code>required int64 view = 13 [default = 0];</code>
       */
      public boolean hasView() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required int64 view = 13 [default = 0];</code>
       */
      public long getView() {
        return view_;
      }
      public Builder clearView() {
        bitField0_ = (bitField0_ & ~0x00000008);
        view_ = 0L;
        onChanged();
        return this;
      }
      public Builder setView(long value) {
        bitField0_ |= 0x00000008;
        view_ = value;
        onChanged();
        return this;
      }

      private int zoom_ ;
      /**
       * <code>optional int32 zoom = 14;</code>
       */
      public boolean hasZoom() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getZoom() {
        return zoom_;
      }
      public Builder clearZoom() {
        bitField0_ = (bitField0_ & ~0x00000010);
        zoom_ = 0;
        onChanged();
        return this;
      }
      public Builder setZoom(int value) {
        bitField0_ |= 0x00000010;
        zoom_ = value;
        onChanged();
        return this;
      }

      private int page_ ;
      /**
       * <code>optional int32 page = 30;</code>
       */
      public boolean hasPage() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getPage() {
        return page_;
      }
      public Builder clearPage() {
        bitField0_ = (bitField0_ & ~0x00000020);
        page_ = 0;
        onChanged();
        return this;
      }
      public Builder setPage(int value) {
        bitField0_ |= 0x00000020;
        page_ = value;
        onChanged();
        return this;
      }

      private int area_ ;
      /**
       * <code>optional int32 area = 32;</code>
       */
      public boolean hasArea() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getArea() {
        return area_;
      }
      public Builder clearArea() {
        bitField0_ = (bitField0_ & ~0x00000040);
        area_ = 0;
        onChanged();
        return this;
      }
      public Builder setArea(int value) {
        bitField0_ |= 0x00000040;
        area_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:unnamed.RequestTilesList)
    }

  }

  /**
   * Assigned by the static block's assigner; read by the Builder's getDescriptorForType and by
   * both accessor-table lookups.
   */
  private static Descriptors.Descriptor
    internal_static_objects_RequestTilesList_descriptor;
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_objects_RequestTilesList_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * The parsed file descriptor, returned by getDescriptor for the message's getDescriptorForType.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialised descriptor of the proto file, split into string pieces that are joined before
    // parsing.
    String[] descriptorData = {
      "\n\026RequestTilesList.proto\022\017objects.pbmode" +
      "l\"v\n\020RequestTilesList\022\013\n\003ver\030\001 \002(\005\022\014\n\004u" +
      "ser\030\004 \002(\003\022\014\n\004sign\030\005 \002(\t\022\017\n\004view\030\r \002(\003:\001" +
      "0\022\014\n\004zoom\030\016 \001(\005\022\014\n\004page\030\036 \001(\005\022\014\n\004area\030 " +
      " \001(\005B\027B\025RequestTilesListProto"
    };
    // Called back once the descriptor has been parsed. It stores the root, takes message type 0
    // and builds the accessor table with one property name per field, in field order.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_objects_RequestTilesList_descriptor =
              getDescriptor().getMessageTypes().get(0);
            internal_static_objects_RequestTilesList_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_objects_RequestTilesList_descriptor,
                new String[] { "Ver", "User", "Sign", "View", "Zoom", "Page", "Area", });
            // Null means no extension registry is needed for this file.
            return null;
          }
        };
    // Parses descriptorData with no dependency files and then invokes the assigner.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {  }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
