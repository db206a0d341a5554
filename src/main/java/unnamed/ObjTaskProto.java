/*
 * Defines a protocol buffer message with 27 singular fields (numbers, flags, strings, bytes and
 * two nested messages) and one repeated address field, together with its builder, parser and
 * descriptor setup. The static block builds the file descriptor from serialized data and three
 * dependency descriptors, then derives the message descriptor and the reflection accessor table
 * that ObjTask2 and its Builder both read. Data enters either through the parsing constructor,
 * reached via PARSER, or through Builder setters and merges, and buildPartial copies the builder
 * state into a message while remapping presence bits. writeTo emits only fields whose presence bit
 * is set, and getSerializedSize must count exactly the bytes writeTo produces.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

import java.util.List;

/**
 * Holds the file-level descriptor state; the static initializer must complete before any
 * reflective call on ObjTask2 or its Builder, because both read descriptor and fieldAccessorTable
 * from here.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ObjTaskProto {
  /**
   * Not final because it is assigned inside the assigner callback rather than directly by the
   * static initializer; getDescriptor reads it, so it must be set before the descriptor lookup
   * that follows the build.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      fileDescriptor;
  /**
   * Message descriptor taken from the built file descriptor; the builder's getDescriptorForType
   * returns it and the accessor table is keyed on it.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    descriptor;
  /**
   * Reflection table mapping each descriptor field to accessor methods; it is created in the
   * static block but only resolves its method handles when ensureFieldAccessorsInitialized is
   * first called.
   */
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;
  static {
    // Serialized file descriptor split across concatenated literals;
    // internalBuildGeneratedFileFrom parses it, so any edit changes the descriptor that
    // reflection, equals and hashCode depend on.
    String[] descriptorData = {
      "\n\rObjTask.proto\022\017objects.pbmodel\032\rAddress" + 
  ".proto\032\nGUID.proto\032\014PointD.proto\"\356\004\n\007ObjTas" + 
  "k\022\n\n\002id\030\001 \001(\003\022\017\n\004time\030\002 \001(\003:\0010\022\020\n\005owner\030" + 
  "\003 \001(\003:\0010\022\021\n\006idSide\030\004 \001(\005:\0010\022\026\n\007deleted\030\005" + 
  " \001(\010:\005false\022\023\n\005vmode\030\007 \001(\010:\004true\022\016\n\004name\030" + 
  "\010 \001(\t:\000\022\016\n\004capt\030\t \001(\t:\000\022\016\n\004info\030\n \001(\t:\000\022\017" + 
  "\n\004lock\030\013 \001(\005:\0010\022\025\n\007visible\030\014 \001(\010:\004true\022\020\n" + 
  "\005layer\030\r \001(\003:\0010\022$\n\003pos\030\016 \001(\0132\027.objects.pb" + 
  "model.PointD\022\020\n\005angle\030\017 \001(\001:\0010\022\013\n\003alt\030\020 " + 
  "\001(\001\022\021\n\006status\030\037 \001(\005:\0010\022\016\n\004code\030  \001(\t:\000\022\020\n" + 
  "\005timer\030! \001(\003:\0010\022\030\n\rstatusOnTimer\030# \001(\005:\0012" + 
  "\022\032\n\013timerEnable\030$ \001(\010:\005false\022\026\n\010showHint" + 
  "\030% \001(\010:\004true\022\026\n\010openStat\030& \001(\010:\004true\022)\n\007a" + 
  "ddress\030= \003(\0132\030.objects.pbmodel.Address\022\035\n" + 
  "\016hasAttachments\030Y \001(\010:\005false\022\025\n\nmodified" + 
  "By\030Z \001(\003:\0010\022\013\n\003key\030[ \001(\014\022#\n\004guid\030d \001(\0132\025." + 
  "objects.pbmodel.GUID\022\027\n\breadOnly\030j \001(\010:\005f" + 
  "alseB\016B\014ObjTaskProto",
    };
    // Callback handed to the builder call below; it receives the finished root descriptor and
    // stores it in the static field, and returning null tells the builder there is no extension
    // registry to fill.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      @SuppressWarnings("RedundantTypeArguments")
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
        fileDescriptor = root;
        return null;
      }
    };
    // The dependency array supplies the descriptors of the files whose message types this one
    // references; calling their getDescriptor also forces those classes to finish their own static
    // setup first, so references resolve during the build.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          unnamed.AddressProto.getDescriptor(),
          unnamed.GuidProto.getDescriptor(),
          unnamed.PointDOuterClass.getDescriptor(),
        }, assigner);
    // Must run after the build above, since getDescriptor returns the field the assigner just set;
    // index 0 selects the first message type in the file, which everything here treats as ObjTask.
    descriptor = getDescriptor().getMessageTypes().get(0);
    // Names are matched positionally to the descriptor's fields, and each name X is used to look
    // up methods such as getX, setX and hasX on ObjTask2 and Builder; a new field needs a name at
    // the matching position or reflective access fails.
    fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        descriptor,
        new String[] { "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Status", "Code", "Timer", "StatusOnTimer", "TimerEnable", "ShowHint", "OpenStat", "Address", "HasAttachments", "ModifiedBy", "Key", "Guid", "ReadOnly", });
    AddressProto.getDescriptor();
    GuidProto.getDescriptor();
    PointDOuterClass.getDescriptor();
  }

  /**
   * Returns the root captured by the assigner; every descriptor lookup in this file, including the
   * message's own getDescriptorForType, goes through it.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Protobuf type {@code objects.pbmodel.ObjTask}
   */
  public static final class ObjTask2 extends com.google.protobuf.GeneratedMessageV3 implements
          MessageOrBuilder {
    private static final long serialVersionUID = 0;

    // Use ObjTask2.newBuilder() to construct.
    private ObjTask2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used only by buildPartial, which assigns every field and the presence bits directly after
      // this call.
      super(builder);
    }
    /**
     * Sets the declared defaults so the default instance and every freshly parsed message start
     * from the same values; parsing then overwrites only the fields present on the wire. pos_ and
     * guid_ are left null and their getters substitute the nested default instance.
     */
    private ObjTask2() {
      id_ = 0L;
      time_ = 0L;
      owner_ = 0L;
      idSide_ = 0;
      deleted_ = false;
      vmode_ = true;
      name_ = "";
      capt_ = "";
      info_ = "";
      lock_ = 0;
      visible_ = true;
      layer_ = 0L;
      angle_ = 0D;
      alt_ = 0D;
      status_ = 0;
      code_ = "";
      timer_ = 0L;
      statusOnTimer_ = 2;
      timerEnable_ = false;
      showHint_ = true;
      openStat_ = true;
      address_ = java.util.Collections.emptyList();
      hasAttachments_ = false;
      modifiedBy_ = 0L;
      key_ = com.google.protobuf.ByteString.EMPTY;
      readOnly_ = false;
    }

    /**
     * Returns the set built when parsing finished, holding every field this class did not
     * recognise; writeTo re-emits it after the known fields.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor reached through PARSER: it reads tags until end of input, fills fields
     * and presence bits, and collects unknown tags; on failure the partly filled message is
     * attached to the exception.
     */
    private ObjTask2(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the defaults so absent fields keep them, for example statusOnTimer stays 2
      // when field 35 never appears.
      this();
      // Local flag set, tracking only whether address_ has been swapped for a fresh ArrayList
      // during this parse; the finally block uses it to freeze the list.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits, ORed with the wire type; for
          // example 8 is field 1 with varint type 0, and 114 is field 14 (112) with
          // length-delimited type 2.
          int tag = input.readTag();
          switch (tag) {
            // readTag yields 0 once the input is exhausted, which ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields so they survive a round trip; a
              // false result, as for an end-group tag, stops the loop.
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a varint; setting the bit records presence, so hasId is true even when
            // the value read is 0.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              owner_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              idSide_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              deleted_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000020;
              vmode_ = input.readBool();
              break;
            }
            // Strings are kept as raw bytes here and decoded only when a getter first asks, so
            // invalid UTF-8 does not fail the parse.
            case 66: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              name_ = bs;
              break;
            }
            case 74: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              capt_ = bs;
              break;
            }
            case 82: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              info_ = bs;
              break;
            }
            case 88: {
              bitField0_ |= 0x00000200;
              lock_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000400;
              visible_ = input.readBool();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000800;
              layer_ = input.readInt64();
              break;
            }
            // If field 14 occurs again in the same input, the earlier PointD is turned into a
            // builder and the new one merged into it, so later occurrences add to rather than
            // replace the earlier value.
            case 114: {
              PointDOuterClass.PointD.PointDBuilder subBuilder = null;
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = pos_.toBuilder();
              }
              pos_ = input.readMessage(PointDOuterClass.PointD.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPointD(pos_);
                pos_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            // 121 is 15 shifted left three (120) plus wire type 1, the fixed 64-bit encoding used
            // for doubles; 129 below is field 16 the same way.
            case 121: {
              bitField0_ |= 0x00002000;
              angle_ = input.readDouble();
              break;
            }
            case 129: {
              bitField0_ |= 0x00004000;
              alt_ = input.readDouble();
              break;
            }
            // 248 is 31 times 8 with varint type 0; field numbers from 16 upward give tags of two
            // varint bytes, which readTag handles transparently.
            case 248: {
              bitField0_ |= 0x00008000;
              status_ = input.readInt32();
              break;
            }
            // 258 is field 32 (256) plus length-delimited type 2; like the other strings it stays
            // as bytes until read.
            case 258: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00010000;
              code_ = bs;
              break;
            }
            case 264: {
              bitField0_ |= 0x00020000;
              timer_ = input.readInt64();
              break;
            }
            case 280: {
              bitField0_ |= 0x00040000;
              statusOnTimer_ = input.readInt32();
              break;
            }
            case 288: {
              bitField0_ |= 0x00080000;
              timerEnable_ = input.readBool();
              break;
            }
            case 296: {
              bitField0_ |= 0x00100000;
              showHint_ = input.readBool();
              break;
            }
            case 304: {
              bitField0_ |= 0x00200000;
              openStat_ = input.readBool();
              break;
            }
            // 490 is field 61 times 8 plus 2; the first element replaces the shared empty list
            // with a private ArrayList, and later elements append, so order on the wire is kept.
            // The address field has no presence bit in the message.
            case 490: {
              if (!((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
                address_ = new java.util.ArrayList<AddressProto.Address2>();
                mutable_bitField0_ |= 0x00400000;
              }
              address_.add(
                      input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
              break;
            }
            // Because the address field takes no message bit, hasAttachments uses 0x00400000 here,
            // the same value that mutable_bitField0_ uses for the list; the two variables are
            // separate.
            case 712: {
              bitField0_ |= 0x00400000;
              hasAttachments_ = input.readBool();
              break;
            }
            case 720: {
              bitField0_ |= 0x00800000;
              modifiedBy_ = input.readInt64();
              break;
            }
            // Bytes are stored as read, with no decoding; 730 is field 91 (728) plus type 2.
            case 730: {
              bitField0_ |= 0x01000000;
              key_ = input.readBytes();
              break;
            }
            // 802 is field 100 (800) plus type 2; a repeated occurrence merges into the GUID
            // already read, as with pos.
            case 802: {
              GuidProto.Guid.GuidBuilder subBuilder = null;
              if (((bitField0_ & 0x02000000) == 0x02000000)) {
                subBuilder = guid_.toBuilder();
              }
              guid_ = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeGuid(guid_);
                guid_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x02000000;
              break;
            }
            // 848 is field 106 times 8 with varint type 0.
            case 848: {
              bitField0_ |= 0x04000000;
              readOnly_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partly built message so callers such as Builder.mergeFrom can still merge
        // what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so callers see a single exception type, again carrying
        // the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the partial message handed back has an
        // unmodifiable address list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
          address_ = java.util.Collections.unmodifiableList(address_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Mutable collector for ObjTask2 values. The nested pos, guid and address values live either
     * in their plain fields or in lazily created field builders, and once a field builder exists
     * the plain field is nulled so only one holder is ever current.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<ObjTask2.Builder> implements MessageOrBuilder {
      /**
       * Presence bits as in the message, except that 0x00400000 here means address_ is a private
       * mutable list; fields after address therefore sit one bit higher than in the message
       * (hasAttachments 0x00800000 here, 0x00400000 there), and buildPartial shifts them back.
       */
      private int bitField0_;
      /**
       * Null means either never set or already moved into guidFieldBuilder; getGuid covers both by
       * returning the default instance.
       */
      private GuidProto.Guid guid_ = null;
      private PointDOuterClass.PointD pos_ = null;
      private long id_ ;
      private long time_ ;
      private long owner_ ;
      private int idSide_ ;
      private boolean deleted_ ;
      private int lock_ ;
      private long layer_ ;
      private double angle_ ;
      private double alt_ ;
      private int status_ ;
      private long timer_ ;
      private boolean timerEnable_ ;
      /**
       * Non-zero defaults must match the message constructor and resetFields, otherwise a fresh
       * builder and a cleared one would build different messages.
       */
      private int statusOnTimer_ = 2;
      private boolean vmode_ = true;
      /**
       * Holds a String from a setter or a ByteString copied from a parsed message by
       * mergeFromObjTask; getName converts on demand.
       */
      private Object name_ = "";
      private Object capt_ = "";
      private Object info_ = "";
      private boolean visible_ = true;
      private Object code_ = "";
      private boolean showHint_ = true;
      private boolean openStat_ = true;
      /**
       * Starts as the shared immutable empty list; ensureAddressIsMutable copies it into an
       * ArrayList before the first change.
       */
      private List<AddressProto.Address2> address_ = java.util.Collections.emptyList();
      /**
       * When non-null it owns all address elements and address_ is null; every list accessor
       * checks this first to pick the current holder.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> addressFieldBuilder;
      private boolean hasAttachments_ ;
      private long modifiedBy_ ;
      private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
      private boolean readOnly_ ;
      private SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidFieldBuilder;
      private SingleFieldBuilderV3<PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> posFieldBuilder;

      /**
       * Top-level builder with no parent; nested field builders may still be created eagerly if
       * the global flag asks for it.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder attached to a parent, used by newBuilderForType(parent); onChanged calls then
       * report edits to that parent.
       */
      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library-wide alwaysUseFieldBuilders flag is on, all three nested field builders
       * are created up front instead of on first demand, which moves existing values into them.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
          getPosFieldBuilder();
          getAddressFieldBuilder();
          getGuidFieldBuilder();
        }
      }

      /**
       * These overrides only narrow the return type to Builder so calls can be chained without
       * casts; the work is done by the base class.
       */
      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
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
      @Override
      public final Builder setUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }

      /**
       * Restores every field to its default and clears its presence bit, after letting the base
       * class clear unknown fields; nested values are cleared inside their field builder when one
       * exists, so the builder object itself is kept.
       */
      public Builder resetFields() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        owner_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        idSide_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        deleted_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        vmode_ = true;
        bitField0_ = (bitField0_ & ~0x00000020);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        capt_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        info_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        lock_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        visible_ = true;
        bitField0_ = (bitField0_ & ~0x00000400);
        layer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);

        // If a field builder already exists, clearing it keeps it in place so outstanding nested
        // builders stay attached; otherwise the plain reference is dropped.
        if (posFieldBuilder == null) {
          pos_ = null;
        } else {
          posFieldBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        angle_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        alt_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        code_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        timer_ = 0L;
        bitField0_ = (bitField0_ & ~0x00020000);
        statusOnTimer_ = 2;
        bitField0_ = (bitField0_ & ~0x00040000);
        timerEnable_ = false;
        bitField0_ = (bitField0_ & ~0x00080000);
        showHint_ = true;
        bitField0_ = (bitField0_ & ~0x00100000);
        openStat_ = true;
        bitField0_ = (bitField0_ & ~0x00200000);
        // Only the plain-list branch clears the mutability bit, since with a field builder
        // address_ is null and the bit is not consulted.
        if (addressFieldBuilder == null) {
          address_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00400000);
        } else {
          addressFieldBuilder.clear();
        }
        hasAttachments_ = false;
        bitField0_ = (bitField0_ & ~0x00800000);
        modifiedBy_ = 0L;
        bitField0_ = (bitField0_ & ~0x01000000);
        // ByteString.EMPTY is a shared constant, so resetting does not allocate.
        key_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x02000000);
        if (guidFieldBuilder == null) {
          guid_ = null;
        } else {
          guidFieldBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x04000000);
        readOnly_ = false;
        bitField0_ = (bitField0_ & ~0x08000000);
        return this;
      }

      /**
       * Delegates entirely to resetFields and returns this builder for chaining.
       */
      @Override
      public Builder clear() {
        resetFields();
        return this;
      }

      /**
       * Returns the static descriptor built in ObjTaskProto's initializer.
       */
      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return unnamed.ObjTaskProto.descriptor;
      }

      /**
       * The accessor table resolves getter and setter methods for this message and builder pair on
       * first use; later calls reuse the resolved table.
       */
      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return unnamed.ObjTaskProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjTask2.class, Builder.class);
      }

      /**
       * The default instance has every field at its declared default and no presence bits set.
       */
      @Override
      public ObjTask2 getDefaultInstanceForType() {
        return ObjTask2.getDefaultInstance();
      }

      /**
       * Same as buildPartial but rejects the result when a nested address or GUID reports itself
       * uninitialized, throwing the exception from newUninitializedMessageException.
       */
      @Override
      public ObjTask2 build() {
        ObjTask2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into a new message whether or not it was set, and builds the message's
       * presence bits separately; an unset field thus carries its default value with has false.
       */
      @Override
      public ObjTask2 buildPartial() {
        ObjTask2 result = new ObjTask2(this);
        // The builder's bits are snapshotted here; the address branch below may change bitField0_,
        // but the translation reads only this copy.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.owner_ = owner_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.idSide_ = idSide_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.deleted_ = deleted_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.vmode_ = vmode_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.capt_ = capt_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.info_ = info_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.lock_ = lock_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.visible_ = visible_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.layer_ = layer_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        // A nested field builder produces its own built message; otherwise the plain reference,
        // possibly null, is shared as is.
        if (posFieldBuilder == null) {
          result.pos_ = pos_;
        } else {
          result.pos_ = posFieldBuilder.build();
        }
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.angle_ = angle_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.alt_ = alt_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.timer_ = timer_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.statusOnTimer_ = statusOnTimer_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.timerEnable_ = timerEnable_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.showHint_ = showHint_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.openStat_ = openStat_;
        // If the list was made mutable, it is wrapped unmodifiable and the bit cleared, so the
        // next builder edit copies it again instead of changing the list the built message now
        // holds.
        if (addressFieldBuilder == null) {
          if (((bitField0_ & 0x00400000) == 0x00400000)) {
            address_ = java.util.Collections.unmodifiableList(address_);
            bitField0_ = (bitField0_ & ~0x00400000);
          }
          result.address_ = address_;
        } else {
          result.address_ = addressFieldBuilder.build();
        }
        // From here each bit shifts down one position: builder 0x00800000 becomes message
        // 0x00400000, and builder 0x08000000 (readOnly) becomes 0x04000000.
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.hasAttachments_ = hasAttachments_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.modifiedBy_ = modifiedBy_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x02000000;
        }
        if (guidFieldBuilder == null) {
          result.guid_ = guid_;
        } else {
          result.guid_ = guidFieldBuilder.build();
        }
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.readOnly_ = readOnly_;
        // Installed only after all fields are copied, so the message never reports presence for a
        // field not yet assigned.
        result.bitField0_ = to_bitField0_;
        // Tells the base class the builder has produced a message, which resets its change
        // tracking with any parent.
        onBuilt();
        return result;
      }

      /**
       * Delegates to the base class and only narrows the return type.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }

      /**
       * Copies each field that is present in other, overwriting scalars and strings, merging
       * nested pos and guid, and appending address elements; fields absent in other leave this
       * builder's values untouched.
       */
      public Builder mergeFromObjTask(ObjTask2 other) {
        // Merging the default instance is a no-op because it has no presence bits and no
        // addresses, so it returns early.
        if (other == ObjTask2.getDefaultInstance()) return this;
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
        // Strings are copied as the raw stored object, which may still be an undecoded ByteString,
        // so no UTF-8 conversion happens during the merge.
        if (other.hasName()) {
          bitField0_ |= 0x00000040;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasCapt()) {
          bitField0_ |= 0x00000080;
          capt_ = other.capt_;
          onChanged();
        }
        if (other.hasInfo()) {
          bitField0_ |= 0x00000100;
          info_ = other.info_;
          onChanged();
        }
        if (other.hasLock()) {
          setLock(other.getLock());
        }
        if (other.hasVisible()) {
          setVisible(other.getVisible());
        }
        if (other.hasLayer()) {
          setLayer(other.getLayer());
        }
        // Merges rather than replaces, so a PointD already in this builder combines with the
        // incoming one.
        if (other.hasPos()) {
          mergePos(other.getPos());
        }
        if (other.hasAngle()) {
          setAngle(other.getAngle());
        }
        if (other.hasAlt()) {
          setAlt(other.getAlt());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasCode()) {
          bitField0_ |= 0x00010000;
          code_ = other.code_;
          onChanged();
        }
        if (other.hasTimer()) {
          setTimer(other.getTimer());
        }
        if (other.hasStatusOnTimer()) {
          setStatusOnTimer(other.getStatusOnTimer());
        }
        if (other.hasTimerEnable()) {
          setTimerEnable(other.getTimerEnable());
        }
        if (other.hasShowHint()) {
          setShowHint(other.getShowHint());
        }
        if (other.hasOpenStat()) {
          setOpenStat(other.getOpenStat());
        }
        // Plain-list case: appending to an empty builder reuses other's immutable list with the
        // mutability bit cleared, so a later change copies it first; otherwise elements are
        // appended after making the list private.
        if (addressFieldBuilder == null) {
          if (!other.address_.isEmpty()) {
            if (address_.isEmpty()) {
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00400000);
            } else {
              ensureAddressIsMutable();
              address_.addAll(other.address_);
            }
            onChanged();
          }
        } else {
          // Field-builder case: an empty field builder is discarded so other's list can be shared
          // without copying, and it is recreated only when the global flag requires field
          // builders; a non-empty one appends all incoming messages.
          if (!other.address_.isEmpty()) {
            if (addressFieldBuilder.isEmpty()) {
              addressFieldBuilder.dispose();
              addressFieldBuilder = null;
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00400000);
              addressFieldBuilder = 
                      com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getAddressFieldBuilder() : null;
            } else {
              addressFieldBuilder.addAllMessages(other.address_);
            }
          }
        }
        if (other.hasHasAttachments()) {
          setHasAttachments(other.getHasAttachments());
        }
        if (other.hasModifiedBy()) {
          setModifiedBy(other.getModifiedBy());
        }
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasGuid()) {
          mergeGuid(other.getGuid());
        }
        if (other.hasReadOnly()) {
          setReadOnly(other.getReadOnly());
        }
        // Unknown fields from other are merged in too, so tags this class cannot read pass through
        // merges.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * The message itself has no required checks; it is initialized only when every address
       * element and, if present, the GUID report themselves initialized. An empty list and absent
       * GUID give true.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getAddressCount(); i++) {
          if (!getAddress(i).isInitialized()) {
            return false;
          }
        }
        if (hasGuid()) {
          if (!getGuid().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Same-type messages take the field-by-field path; any other message type goes through the
       * base class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ObjTask2) {
          return mergeFromObjTask((ObjTask2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Parses a whole ObjTask2 from the stream and merges it in; if parsing fails, the partly
       * read message is still merged in the finally block before the exception propagates, so the
       * builder keeps whatever was read.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        ObjTask2 parsedMessage = null;
        try {
          parsedMessage = ObjTask2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // unwrapIOException rethrows the underlying I/O error when there is one, otherwise the
          // protocol exception itself.
          parsedMessage = (ObjTask2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromObjTask(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        // The bit records presence, so writeTo emits field 1 even when value is 0; onChanged then
        // notifies a parent builder, if any.
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 time = 2 [default = 0];</code>
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 owner = 3 [default = 0];</code>
       */
      public Builder setOwner(long value) {
        bitField0_ |= 0x00000004;
        owner_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int32 idSide = 4 [default = 0];</code>
       */
      public Builder setIdSide(int value) {
        bitField0_ |= 0x00000008;
        idSide_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool deleted = 5 [default = false];</code>
       */
      public boolean getDeleted() {
        return deleted_;
      }
      /**
       * <code>optional bool deleted = 5 [default = false];</code>
       */
      public Builder setDeleted(boolean value) {
        bitField0_ |= 0x00000010;
        deleted_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool vmode = 7 [default = true];</code>
       */
      public boolean getVmode() {
        return vmode_;
      }
      /**
       * <code>optional bool vmode = 7 [default = true];</code>
       */
      public Builder setVmode(boolean value) {
        bitField0_ |= 0x00000020;
        vmode_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional string name = 8 [default = ""];</code>
       */
      public String getName() {
        // Converts stored bytes to a String on demand and caches the String only when the bytes
        // are valid UTF-8, leaving invalid bytes in place unchanged.
        Object ref = name_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
                  (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 8 [default = ""];</code>
       */
      public Builder setName(
              String value) {
        // Null is rejected before the presence bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional string capt = 9 [default = ""];</code>
       */
      public String getCapt() {
        Object ref = capt_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
                  (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            capt_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string capt = 9 [default = ""];</code>
       */
      public Builder setCapt(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        capt_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional string info = 10 [default = ""];</code>
       */
      public String getInfo() {
        Object ref = info_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
                  (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            info_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string info = 10 [default = ""];</code>
       */
      public Builder setInfo(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        info_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int32 lock = 11 [default = 0];</code>
       */
      public int getLock() {
        return lock_;
      }
      /**
       * <code>optional int32 lock = 11 [default = 0];</code>
       */
      public Builder setLock(int value) {
        bitField0_ |= 0x00000200;
        lock_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool visible = 12 [default = true];</code>
       */
      public boolean getVisible() {
        return visible_;
      }
      /**
       * <code>optional bool visible = 12 [default = true];</code>
       */
      public Builder setVisible(boolean value) {
        bitField0_ |= 0x00000400;
        visible_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 layer = 13 [default = 0];</code>
       */
      public long getLayer() {
        return layer_;
      }
      /**
       * <code>optional int64 layer = 13 [default = 0];</code>
       */
      public Builder setLayer(long value) {
        bitField0_ |= 0x00000800;
        layer_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional .objects.pbmodel.PointD pos = 14;</code>
       */
      public PointDOuterClass.PointD getPos() {
        // Reads from whichever holder is current; with neither set it returns the PointD default
        // instance, never null.
        if (posFieldBuilder == null) {
          return pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : pos_;
        } else {
          return posFieldBuilder.getMessage();
        }
      }
      /**
       * <code>optional .objects.pbmodel.PointD pos = 14;</code>
       */
      public Builder setPos(PointDOuterClass.PointD value) {
        // Replaces the whole PointD; the null check only covers the plain-field branch, the
        // field-builder branch passes value straight on.
        if (posFieldBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pos_ = value;
          onChanged();
        } else {
          posFieldBuilder.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional .objects.pbmodel.PointD pos = 14;</code>
       */
      public Builder mergePos(PointDOuterClass.PointD value) {
        // Merges field by field only when a non-default PointD is already present; otherwise the
        // incoming value simply becomes the stored one. Either way the presence bit ends up set.
        if (posFieldBuilder == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
                  pos_ != null &&
                  pos_ != PointDOuterClass.PointD.getDefaultInstance()) {
            PointDOuterClass.PointD.PointDBuilder PointDBuilder =
                    PointDOuterClass.PointD.newBuilder(pos_);
            PointDBuilder.mergeFromPointD(value);
            pos_ = PointDBuilder.buildPartial();
          } else {
            pos_ = value;
          }
          onChanged();
        } else {
          posFieldBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      /**
       * Created on first need from the current value, then pos_ is nulled so the field builder is
       * the single owner; isClean passes whether this builder has unsaved changes.
       */
      private SingleFieldBuilderV3<
              PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> getPosFieldBuilder() {
        if (posFieldBuilder == null) {
          posFieldBuilder = new SingleFieldBuilderV3<PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder>(
                  getPos(),
                  getParentForChildren(),
                  isClean());
          pos_ = null;
        }
        return posFieldBuilder;
      }

      /**
       * <code>optional double angle = 15 [default = 0];</code>
       */
      public double getAngle() {
        return angle_;
      }
      /**
       * <code>optional double angle = 15 [default = 0];</code>
       */
      public Builder setAngle(double value) {
        bitField0_ |= 0x00002000;
        angle_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional double alt = 16;</code>
       */
      public Builder setAlt(double value) {
        bitField0_ |= 0x00004000;
        alt_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int32 status = 31 [default = 0];</code>
       */
      public int getStatus() {
        return status_;
      }
      /**
       * <code>optional int32 status = 31 [default = 0];</code>
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00008000;
        status_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional string code = 32 [default = ""];</code>
       */
      public String getCode() {
        Object ref = code_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
                  (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            code_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string code = 32 [default = ""];</code>
       */
      public Builder setCode(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        code_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 timer = 33 [default = 0];</code>
       */
      public long getTimer() {
        return timer_;
      }
      /**
       * <code>optional int64 timer = 33 [default = 0];</code>
       */
      public Builder setTimer(long value) {
        bitField0_ |= 0x00020000;
        timer_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int32 statusOnTimer = 35 [default = 2];</code>
       */
      public int getStatusOnTimer() {
        return statusOnTimer_;
      }
      /**
       * <code>optional int32 statusOnTimer = 35 [default = 2];</code>
       */
      public Builder setStatusOnTimer(int value) {
        bitField0_ |= 0x00040000;
        statusOnTimer_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool timerEnable = 36 [default = false];</code>
       */
      public boolean getTimerEnable() {
        return timerEnable_;
      }
      /**
       * <code>optional bool timerEnable = 36 [default = false];</code>
       */
      public Builder setTimerEnable(boolean value) {
        bitField0_ |= 0x00080000;
        timerEnable_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool showHint = 37 [default = true];</code>
       */
      public boolean getShowHint() {
        return showHint_;
      }
      /**
       * <code>optional bool showHint = 37 [default = true];</code>
       */
      public Builder setShowHint(boolean value) {
        bitField0_ |= 0x00100000;
        showHint_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bool openStat = 38 [default = true];</code>
       */
      public boolean getOpenStat() {
        return openStat_;
      }
      /**
       * <code>optional bool openStat = 38 [default = true];</code>
       */
      public Builder setOpenStat(boolean value) {
        bitField0_ |= 0x00200000;
        openStat_ = value;
        onChanged();
        return this;
      }

      /**
       * Bit 0x00400000 means address_ is already a private ArrayList; otherwise the current list,
       * which may be shared with a built message, is copied before any change.
       */
      private void ensureAddressIsMutable() {
        if (!((bitField0_ & 0x00400000) == 0x00400000)) {
          address_ = new java.util.ArrayList<AddressProto.Address2>(address_);
          bitField0_ |= 0x00400000;
        }
      }

      /**
       * <code>repeated .objects.pbmodel.Address address = 61;</code>
       */
      public int getAddressCount() {
        // Counts from the field builder when it exists, since address_ is null then.
        if (addressFieldBuilder == null) {
          return address_.size();
        } else {
          return addressFieldBuilder.getCount();
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Address address = 61;</code>
       */
      public AddressProto.Address2 getAddress(int index) {
        if (addressFieldBuilder == null) {
          return address_.get(index);
        } else {
          return addressFieldBuilder.getMessage(index);
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Address address = 61;</code>
       */
      public Builder addAllAddress(
              Iterable<? extends AddressProto.Address2> values) {
        // The plain-list branch makes the list private before adding so shared lists are never
        // changed; the field-builder branch adds through the builder.
        if (addressFieldBuilder == null) {
          ensureAddressIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, address_);
          onChanged();
        } else {
          addressFieldBuilder.addAllMessages(values);
        }
        return this;
      }

      /**
       * Hands over the current list and whether it is already private, so the field builder knows
       * whether it must copy before editing; afterwards address_ is nulled.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<
              AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> getAddressFieldBuilder() {
        if (addressFieldBuilder == null) {
          addressFieldBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder>(
                  address_,
                  ((bitField0_ & 0x00400000) == 0x00400000),
                  getParentForChildren(),
                  isClean());
          address_ = null;
        }
        return addressFieldBuilder;
      }

      /**
       * <code>optional bool hasAttachments = 89 [default = false];</code>
       */
      public Builder setHasAttachments(boolean value) {
        // Builder bit 0x00800000, which buildPartial maps to message bit 0x00400000 because the
        // builder spends 0x00400000 on list mutability.
        bitField0_ |= 0x00800000;
        hasAttachments_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 modifiedBy = 90 [default = 0];</code>
       */
      public Builder setModifiedBy(long value) {
        bitField0_ |= 0x01000000;
        modifiedBy_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional bytes key = 91;</code>
       */
      public Builder setKey(com.google.protobuf.ByteString value) {
        // Null is rejected; an empty ByteString is accepted and still marks the field present, so
        // writeTo emits field 91 with zero length.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x02000000;
        key_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional .objects.pbmodel.GUID guid = 100;</code>
       */
      public boolean hasGuid() {
        // Builder bit 0x04000000, one above the message's 0x02000000 for the same field.
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * <code>optional .objects.pbmodel.GUID guid = 100;</code>
       */
      public GuidProto.Guid getGuid() {
        if (guidFieldBuilder == null) {
          return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
        } else {
          return guidFieldBuilder.getMessage();
        }
      }

      /**
       * <code>optional .objects.pbmodel.GUID guid = 100;</code>
       */
      public Builder mergeGuid(GuidProto.Guid value) {
        // Mirrors mergePos: an existing non-default GUID is combined with value through a GUID
        // builder, otherwise value is stored directly, and the presence bit is set in both cases.
        if (guidFieldBuilder == null) {
          if (((bitField0_ & 0x04000000) == 0x04000000) &&
                  guid_ != null &&
                  guid_ != GuidProto.Guid.getDefaultInstance()) {
            GuidProto.Guid.GuidBuilder GuidBuilder =
                    GuidProto.Guid.newBuilder(guid_);
            GuidBuilder.mergeGuid(value);
            guid_ = GuidBuilder.buildPartial();
          } else {
            guid_ = value;
          }
          onChanged();
        } else {
          guidFieldBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x04000000;
        return this;
      }

      /**
       * Moves the current GUID into a lazily created field builder and nulls guid_ so only one
       * holder is current.
       */
      private SingleFieldBuilderV3<
              GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> getGuidFieldBuilder() {
        if (guidFieldBuilder == null) {
          guidFieldBuilder = new SingleFieldBuilderV3<GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>(
                  getGuid(),
                  getParentForChildren(),
                  isClean());
          guid_ = null;
        }
        return guidFieldBuilder;
      }
      /**
       * <code>optional bool readOnly = 106 [default = false];</code>
       */
      public boolean getReadOnly() {
        return readOnly_;
      }
      /**
       * <code>optional bool readOnly = 106 [default = false];</code>
       */
      public Builder setReadOnly(boolean value) {
        // Builder bit 0x08000000, the highest one used; buildPartial maps it to message bit
        // 0x04000000.
        bitField0_ |= 0x08000000;
        readOnly_ = value;
        onChanged();
        return this;
      }
    }

    /**
     * Because the receiver is the default instance, toBuilder takes its short path and returns an
     * empty new Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() { return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFromObjTask(this); }

    /**
     * Every parse goes through the parsing constructor; the parse methods inherited from
     * AbstractParser are built on parsePartialFrom.
     */
    @Deprecated public static final com.google.protobuf.Parser<ObjTask2>
            PARSER = new com.google.protobuf.AbstractParser<ObjTask2>() {
      public ObjTask2 parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return new ObjTask2(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ObjTask2> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per singular field, from 0x00000001 for id to 0x04000000 for readOnly; the
     * repeated address field has none, which is why fields after it sit one bit lower than in the
     * builder.
     */
    private int bitField0_;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      // getId returns 0 both when id was never set and when it was set to 0; only this check tells
      // the two apart, and writeTo and equals rely on it.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }

    private long time_;
    /**
     * <code>optional int64 time = 2 [default = 0];</code>
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 time = 2 [default = 0];</code>
     */
    public long getTime() {
      return time_;
    }

    private long owner_;
    /**
     * <code>optional int64 owner = 3 [default = 0];</code>
     */
    public boolean hasOwner() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 owner = 3 [default = 0];</code>
     */
    public long getOwner() {
      return owner_;
    }

    private int idSide_;
    /**
     * <code>optional int32 idSide = 4 [default = 0];</code>
     */
    public boolean hasIdSide() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 idSide = 4 [default = 0];</code>
     */
    public int getIdSide() {
      return idSide_;
    }

    private boolean deleted_;
    /**
     * <code>optional bool deleted = 5 [default = false];</code>
     */
    public boolean hasDeleted() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool deleted = 5 [default = false];</code>
     */
    public boolean getDeleted() {
      return deleted_;
    }

    private boolean vmode_;
    /**
     * <code>optional bool vmode = 7 [default = true];</code>
     */
    public boolean hasVmode() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool vmode = 7 [default = true];</code>
     */
    public boolean getVmode() {
      return vmode_;
    }

    /**
     * Holds either a String or a ByteString; volatile so a String cached by one thread is seen by
     * others, and a race only repeats the decoding.
     */
    private volatile Object name_;
    /**
     * <code>optional string name = 8 [default = ""];</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string name = 8 [default = ""];</code>
     */
    public String getName() {
      // Decodes bytes on first read and caches the String only for valid UTF-8; invalid bytes stay
      // stored so writeTo re-emits them exactly as received.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

    private volatile Object capt_;
    /**
     * <code>optional string capt = 9 [default = ""];</code>
     */
    public boolean hasCapt() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string capt = 9 [default = ""];</code>
     */
    public String getCapt() {
      Object ref = capt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          capt_ = s;
        }
        return s;
      }
    }

    private volatile Object info_;
    /**
     * <code>optional string info = 10 [default = ""];</code>
     */
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string info = 10 [default = ""];</code>
     */
    public String getInfo() {
      Object ref = info_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          info_ = s;
        }
        return s;
      }
    }

    private int lock_;
    /**
     * <code>optional int32 lock = 11 [default = 0];</code>
     */
    public boolean hasLock() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 lock = 11 [default = 0];</code>
     */
    public int getLock() {
      return lock_;
    }

    private boolean visible_;
    /**
     * <code>optional bool visible = 12 [default = true];</code>
     */
    public boolean hasVisible() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional bool visible = 12 [default = true];</code>
     */
    public boolean getVisible() {
      return visible_;
    }

    private long layer_;
    /**
     * <code>optional int64 layer = 13 [default = 0];</code>
     */
    public boolean hasLayer() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int64 layer = 13 [default = 0];</code>
     */
    public long getLayer() {
      return layer_;
    }

    private PointDOuterClass.PointD pos_;
    /**
     * <code>optional .objects.pbmodel.PointD pos = 14;</code>
     */
    public boolean hasPos() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional .objects.pbmodel.PointD pos = 14;</code>
     */
    public PointDOuterClass.PointD getPos() {
      // pos_ is null when field 14 was never set, so callers always receive a PointD; use hasPos
      // to tell an absent value from an empty one.
      return pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : pos_;
    }

    private double angle_;
    /**
     * <code>optional double angle = 15 [default = 0];</code>
     */
    public boolean hasAngle() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional double angle = 15 [default = 0];</code>
     */
    public double getAngle() {
      return angle_;
    }

    private double alt_;
    /**
     * <code>optional double alt = 16;</code>
     */
    public boolean hasAlt() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional double alt = 16;</code>
     */
    public double getAlt() {
      return alt_;
    }

    private int status_;
    /**
     * <code>optional int32 status = 31 [default = 0];</code>
     */
    public boolean hasStatus() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int32 status = 31 [default = 0];</code>
     */
    public int getStatus() {
      return status_;
    }

    private volatile Object code_;
    /**
     * <code>optional string code = 32 [default = ""];</code>
     */
    public boolean hasCode() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional string code = 32 [default = ""];</code>
     */
    public String getCode() {
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          code_ = s;
        }
        return s;
      }
    }

    private long timer_;
    /**
     * <code>optional int64 timer = 33 [default = 0];</code>
     */
    public boolean hasTimer() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional int64 timer = 33 [default = 0];</code>
     */
    public long getTimer() {
      return timer_;
    }

    private int statusOnTimer_;
    /**
     * <code>optional int32 statusOnTimer = 35 [default = 2];</code>
     */
    public boolean hasStatusOnTimer() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int32 statusOnTimer = 35 [default = 2];</code>
     */
    public int getStatusOnTimer() {
      return statusOnTimer_;
    }

    private boolean timerEnable_;
    /**
     * <code>optional bool timerEnable = 36 [default = false];</code>
     */
    public boolean hasTimerEnable() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional bool timerEnable = 36 [default = false];</code>
     */
    public boolean getTimerEnable() {
      return timerEnable_;
    }

    private boolean showHint_;
    /**
     * <code>optional bool showHint = 37 [default = true];</code>
     */
    public boolean hasShowHint() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional bool showHint = 37 [default = true];</code>
     */
    public boolean getShowHint() {
      return showHint_;
    }

    private boolean openStat_;
    /**
     * <code>optional bool openStat = 38 [default = true];</code>
     */
    public boolean hasOpenStat() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional bool openStat = 38 [default = true];</code>
     */
    public boolean getOpenStat() {
      return openStat_;
    }

    /**
     * Always an immutable list in the paths shown: the shared empty list, a parsed list wrapped in
     * the finally block, or a list frozen by buildPartial.
     */
    private List<AddressProto.Address2> address_;
    /**
     * <code>repeated .objects.pbmodel.Address address = 61;</code>
     */
    public List<AddressProto.Address2> getAddressList() {
      // Returns the stored list itself, not a copy, so callers share it with the message.
      return address_;
    }
    /**
     * <code>repeated .objects.pbmodel.Address address = 61;</code>
     */
    public int getAddressCount() {
      return address_.size();
    }
    /**
     * <code>repeated .objects.pbmodel.Address address = 61;</code>
     */
    public AddressProto.Address2 getAddress(int index) {
      return address_.get(index);
    }

    private boolean hasAttachments_;
    /**
     * <code>optional bool hasAttachments = 89 [default = false];</code>
     */
    public boolean hasHasAttachments() {
      // Message bit 0x00400000; the builder uses 0x00800000 for this field and buildPartial
      // translates it.
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional bool hasAttachments = 89 [default = false];</code>
     */
    public boolean getHasAttachments() {
      return hasAttachments_;
    }

    private long modifiedBy_;
    /**
     * <code>optional int64 modifiedBy = 90 [default = 0];</code>
     */
    public boolean hasModifiedBy() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional int64 modifiedBy = 90 [default = 0];</code>
     */
    public long getModifiedBy() {
      return modifiedBy_;
    }

    private com.google.protobuf.ByteString key_;
    /**
     * <code>optional bytes key = 91;</code>
     */
    public boolean hasKey() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional bytes key = 91;</code>
     */
    public com.google.protobuf.ByteString getKey() {
      return key_;
    }

    private GuidProto.Guid guid_;
    /**
     * <code>optional .objects.pbmodel.GUID guid = 100;</code>
     */
    public boolean hasGuid() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional .objects.pbmodel.GUID guid = 100;</code>
     */
    public GuidProto.Guid getGuid() {
      return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
    }

    private boolean readOnly_;
    /**
     * <code>optional bool readOnly = 106 [default = false];</code>
     */
    public boolean hasReadOnly() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    /**
     * <code>optional bool readOnly = 106 [default = false];</code>
     */
    public boolean getReadOnly() {
      return readOnly_;
    }

    /**
     * Starts from an empty builder and merges in every field that prototype has present.
     */
    public static Builder newBuilder(ObjTask2 prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFromObjTask(prototype); }

    /**
     * Cache of the initialization check: -1 not yet computed, 0 false, 1 true; messages are not
     * changed after building, so the answer is fixed.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Same rule as the builder's isInitialized: each address element and a present GUID must
      // themselves be initialized, and the answer is cached before returning.
      for (int i = 0; i < getAddressCount(); i++) {
        if (!getAddress(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasGuid()) {
        if (!getGuid().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field-number order, then every address element, then
     * unknown fields; getSerializedSize must follow the same conditions or the precomputed buffer
     * length will not match.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, owner_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // writeString accepts either a String or an undecoded ByteString, so a string never read
        // since parsing is written without decoding.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, info_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(11, lock_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(12, visible_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(13, layer_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // getPos rather than pos_ so a null reference is written as the PointD default instance.
        output.writeMessage(14, getPos());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(15, angle_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(16, alt_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(31, status_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 32, code_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeInt64(33, timer_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeInt32(35, statusOnTimer_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBool(36, timerEnable_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeBool(37, showHint_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeBool(38, openStat_);
      }
      // Elements are written one by one with tag 61, with no presence check; an empty list writes
      // nothing.
      for (int i = 0; i < address_.size(); i++) {
        output.writeMessage(61, address_.get(i));
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeBool(89, hasAttachments_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt64(90, modifiedBy_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeBytes(91, key_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeMessage(100, getGuid());
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeBool(106, readOnly_);
      }
      // Unknown fields go last, after all known fields, so tags kept from parsing reappear in the
      // output.
      unknownFields.writeTo(output);
    }

    /**
     * Computes the encoded length once and caches it in the inherited memoizedSize, with -1
     * meaning not yet computed. For example id = 5 adds 2 bytes (one tag byte, one value byte),
     * while hasAttachments adds 3 because tag 712 needs two varint bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(3, owner_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, info_);
      }
      // A negative int32 such as lock = -1 is sign-extended to a 10-byte varint, so it costs 11
      // bytes with its tag.
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(11, lock_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(12, visible_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(13, layer_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(14, getPos());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeDoubleSize(15, angle_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeDoubleSize(16, alt_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(31, status_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, code_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(33, timer_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(35, statusOnTimer_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(36, timerEnable_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(37, showHint_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(38, openStat_);
      }
      for (int i = 0; i < address_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(61, address_.get(i));
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(89, hasAttachments_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt64Size(90, modifiedBy_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBytesSize(91, key_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(100, getGuid());
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(106, readOnly_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Gives the reflection machinery a builder wired to a parent so nested edits propagate upward.
     */
    @Override
    protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

    /**
     * Built with the no-argument constructor, so it has every default and no presence bits;
     * newBuilder and mergeFromObjTask compare against it by identity.
     */
    private static final ObjTask2 DEFAULT_INSTANCE = new ObjTask2();
    public static ObjTask2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjTaskProto.getDescriptor().getMessageTypes().get(0);
    }

    @Override
    public ObjTask2 getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    /**
     * Same table the builder uses; the first call from either side resolves the methods for both
     * classes.
     */
    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return unnamed.ObjTaskProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ObjTask2.class, Builder.class);

    }

    /**
     * Compares presence first and then value for each singular field, the address lists element by
     * element, and the unknown fields; two messages with the same values but different presence
     * bits are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ObjTask2)) {
        // A message of another class is not rejected outright but handed to the base class
        // comparison.
        return super.equals(obj);
      }
      ObjTask2 other = (ObjTask2) obj;

      boolean result = true;
      // A field set explicitly to its default differs from an absent one, for example time set to
      // 0 versus time never set.
      result = result && (hasId() == other.hasId());
      if (hasId()) {
        result = result && (getId() == other.getId());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && (getTime() == other.getTime());
      }
      result = result && (hasOwner() == other.hasOwner());
      if (hasOwner()) {
        result = result && (getOwner() == other.getOwner());
      }
      result = result && (hasIdSide() == other.hasIdSide());
      if (hasIdSide()) {
        result = result && (getIdSide() == other.getIdSide());
      }
      result = result && (hasDeleted() == other.hasDeleted());
      if (hasDeleted()) {
        result = result && (getDeleted() == other.getDeleted());
      }
      result = result && (hasVmode() == other.hasVmode());
      if (hasVmode()) {
        result = result && (getVmode() == other.getVmode());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName().equals(other.getName());
      }
      result = result && (hasCapt() == other.hasCapt());
      if (hasCapt()) {
        result = result && getCapt().equals(other.getCapt());
      }
      result = result && (hasInfo() == other.hasInfo());
      if (hasInfo()) {
        result = result && getInfo().equals(other.getInfo());
      }
      result = result && (hasLock() == other.hasLock());
      if (hasLock()) {
        result = result && (getLock() == other.getLock());
      }
      result = result && (hasVisible() == other.hasVisible());
      if (hasVisible()) {
        result = result && (getVisible() == other.getVisible());
      }
      result = result && (hasLayer() == other.hasLayer());
      if (hasLayer()) {
        result = result && (getLayer() == other.getLayer());
      }
      result = result && (hasPos() == other.hasPos());
      if (hasPos()) {
        result = result && getPos().equals(other.getPos());
      }
      result = result && (hasAngle() == other.hasAngle());
      if (hasAngle()) {
        // Doubles are compared by bit pattern: any two NaN values compare equal because
        // doubleToLongBits collapses them, while 0.0 and -0.0 compare unequal.
        result = result && (Double.doubleToLongBits(getAngle())
                == Double.doubleToLongBits(other.getAngle()));
      }
      result = result && (hasAlt() == other.hasAlt());
      if (hasAlt()) {
        result = result && (Double.doubleToLongBits(getAlt())
                == Double.doubleToLongBits(other.getAlt()));
      }
      result = result && (hasStatus() == other.hasStatus());
      if (hasStatus()) {
        result = result && (getStatus() == other.getStatus());
      }
      result = result && (hasCode() == other.hasCode());
      if (hasCode()) {
        result = result && getCode().equals(other.getCode());
      }
      result = result && (hasTimer() == other.hasTimer());
      if (hasTimer()) {
        result = result && (getTimer() == other.getTimer());
      }
      result = result && (hasStatusOnTimer() == other.hasStatusOnTimer());
      if (hasStatusOnTimer()) {
        result = result && (getStatusOnTimer() == other.getStatusOnTimer());
      }
      result = result && (hasTimerEnable() == other.hasTimerEnable());
      if (hasTimerEnable()) {
        result = result && (getTimerEnable() == other.getTimerEnable());
      }
      result = result && (hasShowHint() == other.hasShowHint());
      if (hasShowHint()) {
        result = result && (getShowHint() == other.getShowHint());
      }
      result = result && (hasOpenStat() == other.hasOpenStat());
      if (hasOpenStat()) {
        result = result && (getOpenStat() == other.getOpenStat());
      }
      // List equality is element-wise in order, so the same addresses in a different order make
      // the messages unequal.
      result = result && getAddressList().equals(other.getAddressList());
      result = result && (hasHasAttachments() == other.hasHasAttachments());
      if (hasHasAttachments()) {
        result = result && (getHasAttachments() == other.getHasAttachments());
      }
      result = result && (hasModifiedBy() == other.hasModifiedBy());
      if (hasModifiedBy()) {
        result = result && (getModifiedBy() == other.getModifiedBy());
      }
      result = result && (hasKey() == other.hasKey());
      if (hasKey()) {
        result = result && getKey().equals(other.getKey());
      }
      result = result && (hasGuid() == other.hasGuid());
      if (hasGuid()) {
        result = result && getGuid().equals(other.getGuid());
      }
      result = result && (hasReadOnly() == other.hasReadOnly());
      if (hasReadOnly()) {
        result = result && (getReadOnly() == other.getReadOnly());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes the descriptor hash with, for each present field, its field number and value hash,
     * using the same presence rules as equals so equal messages hash equally; the result is cached
     * in the inherited memoizedHashCode, where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starting value 41 becomes 19 * 41 = 779 plus the descriptor's hash, so the result depends
      // on the descriptor object.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasId()) {
        // Field number first, then value: with only id = 5 set, hash becomes 37 * h + 1 and then
        // 53 times that plus hashLong(5), which is 5.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(
                getId());
      }
      if (hasTime()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(
                getTime());
      }
      if (hasOwner()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashLong(
                getOwner());
      }
      if (hasIdSide()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getIdSide();
      }
      if (hasDeleted()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + Internal.hashBoolean(
                getDeleted());
      }
      if (hasVmode()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + Internal.hashBoolean(
                getVmode());
      }
      if (hasName()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasCapt()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getCapt().hashCode();
      }
      if (hasInfo()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getInfo().hashCode();
      }
      if (hasLock()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getLock();
      }
      if (hasVisible()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + Internal.hashBoolean(
                getVisible());
      }
      if (hasLayer()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + Internal.hashLong(
                getLayer());
      }
      if (hasPos()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getPos().hashCode();
      }
      if (hasAngle()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getAngle()));
      }
      if (hasAlt()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getAlt()));
      }
      if (hasStatus()) {
        hash = (37 * hash) + 31;
        hash = (53 * hash) + getStatus();
      }
      if (hasCode()) {
        hash = (37 * hash) + 32;
        hash = (53 * hash) + getCode().hashCode();
      }
      if (hasTimer()) {
        hash = (37 * hash) + 33;
        hash = (53 * hash) + Internal.hashLong(
                getTimer());
      }
      if (hasStatusOnTimer()) {
        hash = (37 * hash) + 35;
        hash = (53 * hash) + getStatusOnTimer();
      }
      if (hasTimerEnable()) {
        hash = (37 * hash) + 36;
        hash = (53 * hash) + Internal.hashBoolean(
                getTimerEnable());
      }
      if (hasShowHint()) {
        hash = (37 * hash) + 37;
        hash = (53 * hash) + Internal.hashBoolean(
                getShowHint());
      }
      if (hasOpenStat()) {
        hash = (37 * hash) + 38;
        hash = (53 * hash) + Internal.hashBoolean(
                getOpenStat());
      }
      // Addresses are mixed in only when the list is non-empty, matching equals, where two empty
      // lists compare equal.
      if (getAddressCount() > 0) {
        hash = (37 * hash) + 61;
        hash = (53 * hash) + getAddressList().hashCode();
      }
      if (hasHasAttachments()) {
        hash = (37 * hash) + 89;
        hash = (53 * hash) + Internal.hashBoolean(
                getHasAttachments());
      }
      if (hasModifiedBy()) {
        hash = (37 * hash) + 90;
        hash = (53 * hash) + Internal.hashLong(
                getModifiedBy());
      }
      if (hasKey()) {
        hash = (37 * hash) + 91;
        hash = (53 * hash) + getKey().hashCode();
      }
      if (hasGuid()) {
        hash = (37 * hash) + 100;
        hash = (53 * hash) + getGuid().hashCode();
      }
      if (hasReadOnly()) {
        hash = (37 * hash) + 106;
        hash = (53 * hash) + Internal.hashBoolean(
                getReadOnly());
      }
      // Unknown fields are hashed last, since equals compares them too.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  }

}
