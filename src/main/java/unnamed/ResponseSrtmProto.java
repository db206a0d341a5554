/*
 * Defines one protobuf message type with ten required fields, plus its builder, its parser and the
 * descriptor that reflection needs. Parsing goes through PARSER into the stream constructor, which
 * fills fields and sets one presence bit per field in bitField0_. Getters, isInitialized,
 * getSerializedSize and writeTo all consult those bits. Builders keep their own values and bits
 * and hand them over in buildPartial. The outer static block must run before getDescriptorForType
 * or internalGetFieldAccessorTable can return anything, because it assigns descriptor,
 * fileDescriptor and fieldAccessorTable.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ResponseSrtmProto {

  /**
   * Instances are filled either by the stream constructor or by Builder.buildPartial, and no shown
   * method changes them afterwards. The memoized size and initialization flags rely on that.
   */
  public static final class ResponseSrtm extends GeneratedMessage
      implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Takes only the unknown fields from the builder; buildPartial assigns the field values and
     * presence bits right after this call.
     */
    private ResponseSrtm(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It leaves fields at Java defaults until the static block
     * calls initFields.
     */
    private ResponseSrtm(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * All presence bits are clear here, so every has method returns false and isInitialized
     * returns false.
     */
    private static final ResponseSrtm defaultInstance;
    public static ResponseSrtm getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor; callers of this method need only the descriptor.
        return ResponseSrtmProto.getDescriptor().getMessageTypes().get(0);
    }

    public ResponseSrtm getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tags the switch does not recognise, so writeTo and getSerializedSize can
     * carry them through unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input or an end-group tag. Each tag is the field number times eight
     * plus the wire type: 298 = 37*8 + 2 for the length-delimited data field, and 321 = 40*8 + 1
     * for the 64-bit step_lat double. If a field appears twice, the later value overwrites the
     * earlier one.
     */
    private ResponseSrtm(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Resets defaults first, so a field that never appears reads back as zero, or as
      // ByteString.EMPTY for data, rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the message.
            case 0:
              done = true;
              break;
            // Java matches switch cases by value, so this branch catches only the tags not listed
            // below, wherever it sits.
            default: {
              // Returns false on an end-group tag, which ends this message; any other unknown
              // field is stored and the loop goes on.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 8 = 1*8 + 0: field 1 as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              res_ = input.readInt32();
              break;
            }
            case 298: {
              bitField0_ |= 0x00000002;
              data_ = input.readBytes();
              break;
            }
            // 304 = 38*8 and 312 = 39*8: varint fields.
            case 304: {
              bitField0_ |= 0x00000004;
              rows_ = input.readInt32();
              break;
            }
            case 312: {
              bitField0_ |= 0x00000008;
              cols_ = input.readInt32();
              break;
            }
            // Tags 321, 329, 337 and 345 are fields 40 to 43, each with wire type 1, which carries
            // an 8-byte double.
            case 321: {
              bitField0_ |= 0x00000010;
              stepLat_ = input.readDouble();
              break;
            }
            case 329: {
              bitField0_ |= 0x00000020;
              stepLng_ = input.readDouble();
              break;
            }
            case 337: {
              bitField0_ |= 0x00000040;
              latMin_ = input.readDouble();
              break;
            }
            case 345: {
              bitField0_ |= 0x00000080;
              lngMin_ = input.readDouble();
              break;
            }
            // 352 = 44*8 and 360 = 45*8: varint fields.
            case 352: {
              bitField0_ |= 0x00000100;
              baseHeight_ = input.readInt32();
              break;
            }
            case 360: {
              bitField0_ |= 0x00000200;
              bytesPerPoint_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are turned into the protobuf exception type, carrying the same
        // partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the final unknownFields field is always
        // assigned.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * ensureFieldAccessorsInitialized binds reflective accessors from the names in the outer
     * static block on first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ResponseSrtmProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ResponseSrtm.class, Builder.class);
    }

    /**
     * parsePartialFrom does not check required fields. AbstractParser's parseFrom methods call it
     * and then reject messages that fail isInitialized.
     */
    public static com.google.protobuf.Parser<ResponseSrtm> PARSER =
        new com.google.protobuf.AbstractParser<ResponseSrtm>() {
      public ResponseSrtm parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseSrtm(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ResponseSrtm> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks res, 0x2 marks data, and 0x4 through 0x200 mark rows through bytesPerPoint.
     * Data gets the second bit even though its field number is 37.
     */
    private int bitField0_;
    private int res_;
    /**
     * Each get returns the default when the field is absent, so has is the only way to tell an
     * explicit 0 from a missing value.
     */
    public boolean hasRes() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRes() {
      return res_;
    }

    private int rows_;
    public boolean hasRows() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getRows() {
      return rows_;
    }

    private int cols_;
    public boolean hasCols() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCols() {
      return cols_;
    }

    private double stepLat_;
    public boolean hasStepLat() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public double getStepLat() {
      return stepLat_;
    }

    private double stepLng_;
    public boolean hasStepLng() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public double getStepLng() {
      return stepLng_;
    }

    private double latMin_;
    public boolean hasLatMin() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public double getLatMin() {
      return latMin_;
    }

    private double lngMin_;
    public boolean hasLngMin() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public double getLngMin() {
      return lngMin_;
    }

    private int baseHeight_;
    public boolean hasBaseHeight() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getBaseHeight() {
      return baseHeight_;
    }

    private int bytesPerPoint_;
    public boolean hasBytesPerPoint() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getBytesPerPoint() {
      return bytesPerPoint_;
    }

    private ByteString data_;
    public boolean hasData() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getData() {
      return data_;
    }

    private void initFields() {
      res_ = 0;
      data_ = ByteString.EMPTY;
      rows_ = 0;
      cols_ = 0;
      stepLat_ = 0D;
      stepLng_ = 0D;
      latMin_ = 0D;
      lngMin_ = 0D;
      baseHeight_ = 0;
      bytesPerPoint_ = 0;
    }
    /**
     * -1 means not computed yet, 0 false, 1 true. Caching is valid because fields never change
     * after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Checks the fields in declaration order. The first missing one caches 0 and returns false;
      // for example, a message with only res set fails at the data check.
      if (!hasRes()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasData()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRows()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCols()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStepLat()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStepLng()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLatMin()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLngMin()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasBaseHeight()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasBytesPerPoint()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The getSerializedSize call fills memoizedSerializedSize before writing. Known fields are
     * written in field-number order, followed by unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      // Absent fields are skipped completely, so their defaults are never put on the wire.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, res_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(37, data_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(38, rows_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(39, cols_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(40, stepLat_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(41, stepLng_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(42, latMin_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(43, lngMin_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(44, baseHeight_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(45, bytesPerPoint_);
      }
      // Unknown fields come last, so tags this class does not know survive a parse-and-write
      // cycle.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed yet. The cache holds because the message does not change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // res = 5 costs 2 bytes (1 tag byte plus 1 varint byte), but a negative int32 takes a
      // 10-byte varint plus the tag. Fields 37 to 45 need 2 tag bytes, since their tags exceed
      // 127.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, res_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // With a 100-byte data field: 2 tag bytes + 1 length byte + 100 = 103.
        size += CodedOutputStream
          .computeBytesSize(37, data_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(38, rows_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(39, cols_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Each double present costs 2 tag bytes + 8 value bytes = 10.
        size += CodedOutputStream
          .computeDoubleSize(40, stepLat_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeDoubleSize(41, stepLng_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeDoubleSize(42, latMin_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeDoubleSize(43, lngMin_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(44, baseHeight_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(45, bytesPerPoint_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields through mergeFrom; toBuilder uses this with the
     * current message.
     */
    public static Builder newBuilder(ResponseSrtm prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Gives the builder a parent so that changes can be reported to an enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable holder with its own bitField0_ in the same layout as the message. Setters set a bit
     * and call onChanged, and clear methods unset the bit and restore the default.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements MessageOrBuilder {

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ResponseSrtmProto.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ResponseSrtm.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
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
       * Resets every value and presence bit, so the builder matches a freshly created one apart
       * from whatever super.clear resets.
       */
      public Builder clear() {
        super.clear();
        res_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        data_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        rows_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        cols_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        stepLat_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        stepLng_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        latMin_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        lngMin_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        baseHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        bytesPerPoint_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Takes a snapshot through buildPartial, so cloning a builder with missing required fields
       * does not throw.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ResponseSrtmProto.descriptor;
      }

      public ResponseSrtm getDefaultInstanceForType() {
        return ResponseSrtm.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, this throws when any of the ten required fields is unset.
       */
      public ResponseSrtm build() {
        ResponseSrtm result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied without condition but only set bits are carried over. An absent field
       * still holds its default in the builder, so it reads back as the default in the result.
       */
      public ResponseSrtm buildPartial() {
        ResponseSrtm result = new ResponseSrtm(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.res_ = res_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.data_ = data_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rows_ = rows_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.cols_ = cols_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.stepLat_ = stepLat_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.stepLng_ = stepLng_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.latMin_ = latMin_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.lngMin_ = lngMin_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.baseHeight_ = baseHeight_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.bytesPerPoint_ = bytesPerPoint_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge when the message is this type. Any other message type is merged
       * reflectively by the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ResponseSrtm) {
          return mergeFrom((ResponseSrtm)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The identity check skips the default instance, which has no fields present. Only present
       * fields overwrite: if the builder holds res = 3 and other has res = 5, the result is 5,
       * while a rows value absent in other stays as it was.
       */
      public Builder mergeFrom(ResponseSrtm other) {
        if (other == ResponseSrtm.getDefaultInstance()) return this;
        if (other.hasRes()) {
          setRes(other.getRes());
        }
        if (other.hasRows()) {
          setRows(other.getRows());
        }
        if (other.hasCols()) {
          setCols(other.getCols());
        }
        if (other.hasStepLat()) {
          setStepLat(other.getStepLat());
        }
        if (other.hasStepLng()) {
          setStepLng(other.getStepLng());
        }
        if (other.hasLatMin()) {
          setLatMin(other.getLatMin());
        }
        if (other.hasLngMin()) {
          setLngMin(other.getLngMin());
        }
        if (other.hasBaseHeight()) {
          setBaseHeight(other.getBaseHeight());
        }
        if (other.hasBytesPerPoint()) {
          setBytesPerPoint(other.getBytesPerPoint());
        }
        if (other.hasData()) {
          setData(other.getData());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not memoized, because the builder's fields can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasRes()) {
          
          return false;
        }
        if (!hasData()) {
          
          return false;
        }
        if (!hasRows()) {
          
          return false;
        }
        if (!hasCols()) {
          
          return false;
        }
        if (!hasStepLat()) {
          
          return false;
        }
        if (!hasStepLng()) {
          
          return false;
        }
        if (!hasLatMin()) {
          
          return false;
        }
        if (!hasLngMin()) {
          
          return false;
        }
        if (!hasBaseHeight()) {
          
          return false;
        }
        if (!hasBytesPerPoint()) {
          
          return false;
        }
        return true;
      }

      /**
       * Even when parsing fails, the partial message is merged in the finally block before the
       * exception propagates. The builder may therefore be left partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseSrtm parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseSrtm) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required int32 res = 1;
      private int res_ ;
      public int getRes() {
        return res_;
      }
      public Builder clearRes() {
        bitField0_ = (bitField0_ & ~0x00000001);
        res_ = 0;
        onChanged();
        return this;
      }
      public boolean hasRes() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Sets the presence bit even for 0, so hasRes turns true and writeTo emits the field.
       */
      public Builder setRes(int value) {
        bitField0_ |= 0x00000001;
        res_ = value;
        onChanged();
        return this;
      }

      // required bytes data = 37;
      private ByteString data_  = ByteString.EMPTY;
      public ByteString getData() {
        return data_;
      }
      public Builder clearData() {
        bitField0_ = (bitField0_ & ~0x00000002);
        data_ = ByteString.EMPTY;
        onChanged();
        return this;
      }
      public boolean hasData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * A null value is rejected before the bit is set, so the builder stays unchanged.
       */
      public Builder setData(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        data_ = value;
        onChanged();
        return this;
      }

      // required int32 rows = 38;
      private int rows_ ;
      public int getRows() {
        return rows_;
      }
      public Builder clearRows() {
        bitField0_ = (bitField0_ & ~0x00000004);
        rows_ = 0;
        onChanged();
        return this;
      }
      public boolean hasRows() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public Builder setRows(int value) {
        bitField0_ |= 0x00000004;
        rows_ = value;
        onChanged();
        return this;
      }

      // required int32 cols = 39;
      private int cols_ ;
      public int getCols() {
        return cols_;
      }
      public Builder clearCols() {
        bitField0_ = (bitField0_ & ~0x00000008);
        cols_ = 0;
        onChanged();
        return this;
      }
      public boolean hasCols() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public Builder setCols(int value) {
        bitField0_ |= 0x00000008;
        cols_ = value;
        onChanged();
        return this;
      }

      // required double step_lat = 40;
      private double stepLat_ ;
      public double getStepLat() {
        return stepLat_;
      }
      public Builder clearStepLat() {
        bitField0_ = (bitField0_ & ~0x00000010);
        stepLat_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasStepLat() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public Builder setStepLat(double value) {
        bitField0_ |= 0x00000010;
        stepLat_ = value;
        onChanged();
        return this;
      }

      // required double step_lng = 41;
      private double stepLng_ ;
      public double getStepLng() {
        return stepLng_;
      }
      public Builder clearStepLng() {
        bitField0_ = (bitField0_ & ~0x00000020);
        stepLng_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasStepLng() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public Builder setStepLng(double value) {
        bitField0_ |= 0x00000020;
        stepLng_ = value;
        onChanged();
        return this;
      }

      // required double lat_min = 42;
      private double latMin_ ;
      public double getLatMin() {
        return latMin_;
      }
      public Builder clearLatMin() {
        bitField0_ = (bitField0_ & ~0x00000040);
        latMin_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasLatMin() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public Builder setLatMin(double value) {
        bitField0_ |= 0x00000040;
        latMin_ = value;
        onChanged();
        return this;
      }

      // required double lng_min = 43;
      private double lngMin_ ;
      public double getLngMin() {
        return lngMin_;
      }
      public Builder clearLngMin() {
        bitField0_ = (bitField0_ & ~0x00000080);
        lngMin_ = 0D;
        onChanged();
        return this;
      }
      public boolean hasLngMin() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public Builder setLngMin(double value) {
        bitField0_ |= 0x00000080;
        lngMin_ = value;
        onChanged();
        return this;
      }

      // required int32 base_height = 44;
      private int baseHeight_ ;
      public int getBaseHeight() {
        return baseHeight_;
      }
      public Builder clearBaseHeight() {
        bitField0_ = (bitField0_ & ~0x00000100);
        baseHeight_ = 0;
        onChanged();
        return this;
      }
      public boolean hasBaseHeight() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public Builder setBaseHeight(int value) {
        bitField0_ |= 0x00000100;
        baseHeight_ = value;
        onChanged();
        return this;
      }

      // required int32 bytes_per_point = 45;
      private int bytesPerPoint_ ;
      public int getBytesPerPoint() {
        return bytesPerPoint_;
      }
      public Builder clearBytesPerPoint() {
        bitField0_ = (bitField0_ & ~0x00000200);
        bytesPerPoint_ = 0;
        onChanged();
        return this;
      }
      public boolean hasBytesPerPoint() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public Builder setBytesPerPoint(int value) {
        bitField0_ |= 0x00000200;
        bytesPerPoint_ = value;
        onChanged();
        return this;
      }

    }

    static {
      // Built with the noInit constructor and then given default values. Its presence bits stay
      // zero.
      defaultInstance = new ResponseSrtm(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Both stay null until the assigner callback in the static block below runs.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    descriptor;
  private static
      com.google.protobuf.GeneratedMessage.FieldAccessorTable
        fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }

  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;

  static {
    // Serialized descriptor of the message, passed as is to the descriptor builder.
    java.lang.String[] descriptorData = {
      "\n\022ResponseSrtm.proto\022\017objects.pbmodel\"\271\001" +
      "\n\014ResponseSrtm\022\013\n\003res\030\001 \002(\005\022\014\n\004data\030% \002(" +
      "\014\022\014\n\004rows\030& \002(\005\022\014\n\004cols\030\' \002(\005\022\020\n\010step_lat" +
      "\030( \002(\001\022\020\n\010step_lng\030) \002(\001\022\017\n\007lat_min\030* \002(" +
      "\001\022\017\n\007lng_min\030+ \002(\001\022\023\n\013base_height\030, \002(\005\022" +
      "\027\n\017bytes_per_point\030- \002(\005B\023B\021ResponseSrtm" +
      "Proto"
    };
    // Called once the file descriptor is built. It stores the root, takes its first message type,
    // and builds the accessor table. The table uses camel-case names in the same order as the
    // fields. Returning null means no extension registry is supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            descriptor = getDescriptor().getMessageTypes().get(0);
            fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              descriptor,
              new java.lang.String[] { "Res", "Data", "Rows", "Cols", "StepLat", "StepLng", "LatMin", "LngMin", "BaseHeight", "BytesPerPoint", });
            return null;
          }
        };
    // Builds the file descriptor with an empty dependency array, then calls the assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
