/*
 * Defines one protocol buffer message type: a unit record with scalar and text fields, two single
 * nested messages (pos and guid) and three repeated nested lists (address, weapon, resource), plus
 * its Builder and the file descriptor that describes it. An immutable ObjUnitUser2 comes either
 * from the parsing constructor, which reads tagged fields from a CodedInputStream, or from
 * Builder.buildPartial, which copies builder state into a new instance. Presence of each optional
 * field is tracked by one bit in two int words, and writeTo, getSerializedSize, equals and
 * hashCode all consult those bits so that unset fields are skipped. The builder keeps its own bit
 * words with extra ownership bits for its lists, so buildPartial has to remap builder bits into
 * the message layout. The outer class's static initializer builds the descriptor and reflection
 * accessor table, and it must have run before either is used.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class for the message type and the static descriptor state it shares; every member
 * declared directly on it is static.
 */
public final class ObjUnitUserOuterClass {
  /**
   * Protobuf type {@code objects.pbmodel.ObjUnitUser}
   */
  public  static final class ObjUnitUser2 extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    // Use ObjUnitUser2.newBuilder() to construct.
    private ObjUnitUser2(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial: the superclass takes the builder's unknown fields, and
      // buildPartial then assigns every field and both presence words of the new instance
      // directly.
      super(builder);
    }
    /**
     * Default state, used for DEFAULT_INSTANCE and as the first step of the parsing constructor.
     * Both presence words stay 0, so every has-method reports false, and only vmode_, visible_ and
     * statuses_ start at non-zero values.
     */
    private ObjUnitUser2() {
      id_ = 0L;
      time_ = 0L;
      owner_ = 0L;
      idSide_ = 0;
      deleted_ = false;
      // vmode_ starts true, so getVmode() returns true even while hasVmode() is false; callers
      // must check presence to tell an absent field from an explicit true.
      vmode_ = true;
      name_ = "";
      capt_ = "";
      info_ = "";
      lock_ = 0;
      visible_ = true;
      layer_ = 0L;
      angle_ = 0D;
      alt_ = 0D;
      speed_ = 0D;
      updTime_ = 0;
      gpsTime_ = 0;
      batLife_ = 0;
      accuracy_ = 0;
      // Empty immutable lists stand for absent repeated fields; the parsing constructor swaps in a
      // fresh ArrayList only when the first element of that field arrives, so messages without
      // list data allocate nothing.
      address_ = Collections.emptyList();
      // statuses_ defaults to 1, not 0, so a message without field 63 still reports getStatuses()
      // == 1.
      statuses_ = 1;
      affiliation_ = 0;
      unitSize_ = 0;
      identity_ = 0;
      action_ = 0;
      rank_ = 0;
      type_ = 0;
      damage_ = 0;
      mobility_ = 0;
      hasAttachments_ = false;
      modifiedBy_ = 0L;
      phone_ = "";
      heartbeat_ = 0;
      health_ = 0;
      idOrder_ = 0L;
      readOnly_ = false;
      weapon_ = Collections.emptyList();
      resource_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Fields read from input whose tags match no case in the parsing constructor are kept here
      // and written back at the end of writeTo, so data this class does not know about survives a
      // parse and re-serialize round trip.
      return this.unknownFields;
    }
    /**
     * Parsing constructor, reached only through PARSER. It reads tag after tag until end of input,
     * stores each known field and sets its presence bit, collects the rest as unknown fields, and
     * always finishes by freezing lists and unknown fields, even when it throws.
     */
    private ObjUnitUser2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Loading defaults first means fields absent from the input keep their declared defaults,
      // such as statuses_ = 1 and visible_ = true.
      this();
      // These local words only track which list fields already own a private ArrayList during this
      // parse. They are kept apart from bitField0_ and bitField1_ because the same bit means
      // different things: 0x00100000 marks statuses in bitField0_ but the address list here.
      int mutable_bitField0_ = 0;
      int mutable_bitField1_ = 0;
      // Unrecognised fields gather here and become this.unknownFields in the finally block.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop. Otherwise a tag is the field
          // number times 8 plus the wire type, so each case below matches one field and one
          // encoding exactly.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags matching no case are stored as unknown fields; parseUnknownField returns false
            // on an end-group tag, which also ends this message. Placing the default label before
            // the other cases does not change which case Java selects.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1 * 8 + 0 = 8. Each scalar case sets its
            // presence bit and overwrites the value, so when a field appears twice in the input
            // the last value read wins.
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
            // Tag 56 is field 7 (7 * 8 + 0). Field 6 has no case, so any field-6 data goes through
            // the default branch into unknownFields and keeps its bytes.
            case 56: {
              bitField0_ |= 0x00000020;
              vmode_ = input.readBool();
              break;
            }
            // Tag 66 is field 8 with wire type 2 (length-delimited): 8 * 8 + 2 = 66. The raw
            // ByteString is stored without decoding; getName decodes it to UTF-8 only when first
            // called.
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              name_ = bs;
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              capt_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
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
            // Tag 114 is field 14, a nested PointD (14 * 8 + 2). If pos already appeared earlier
            // in the same input, the new occurrence is merged into the earlier one through a
            // sub-builder instead of replacing it, as protobuf requires for repeated singular
            // message fields.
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
            // Tag 121 is field 15 with wire type 1 (fixed 64 bits): 15 * 8 + 1 = 121, read as a
            // little-endian double.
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
            case 137: {
              bitField0_ |= 0x00008000;
              speed_ = input.readDouble();
              break;
            }
            // Tag 384 is field 48 (48 * 8 + 0). From here on every tag exceeds 127, so each takes
            // two varint bytes on the wire.
            case 384: {
              bitField0_ |= 0x00010000;
              updTime_ = input.readInt32();
              break;
            }
            case 392: {
              bitField0_ |= 0x00020000;
              gpsTime_ = input.readInt32();
              break;
            }
            case 400: {
              bitField0_ |= 0x00040000;
              batLife_ = input.readInt32();
              break;
            }
            case 448: {
              bitField0_ |= 0x00080000;
              accuracy_ = input.readInt32();
              break;
            }
            // Tag 490 is field 61 (61 * 8 + 2). The first address element replaces the shared
            // empty list with a fresh ArrayList and sets the local ownership bit; later elements
            // append to that same list in input order.
            case 490: {
              if (((mutable_bitField0_ & 0x00100000) != 0x00100000)) {
                address_ = new ArrayList<AddressProto.Address2>();
                mutable_bitField0_ |= 0x00100000;
              }
              address_.add(
                  input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
              break;
            }
            // statuses takes bit 0x00100000 of bitField0_; the address list before it has no
            // presence bit in the message, because an empty list already means absent.
            case 504: {
              bitField0_ |= 0x00100000;
              statuses_ = input.readInt32();
              break;
            }
            case 536: {
              bitField0_ |= 0x00200000;
              affiliation_ = input.readInt32();
              break;
            }
            case 544: {
              bitField0_ |= 0x00400000;
              unitSize_ = input.readInt32();
              break;
            }
            case 552: {
              bitField0_ |= 0x00800000;
              identity_ = input.readInt32();
              break;
            }
            case 560: {
              bitField0_ |= 0x01000000;
              action_ = input.readInt32();
              break;
            }
            case 576: {
              bitField0_ |= 0x02000000;
              rank_ = input.readInt32();
              break;
            }
            case 584: {
              bitField0_ |= 0x04000000;
              type_ = input.readInt32();
              break;
            }
            case 592: {
              bitField0_ |= 0x08000000;
              damage_ = input.readInt32();
              break;
            }
            case 704: {
              bitField0_ |= 0x10000000;
              mobility_ = input.readInt32();
              break;
            }
            case 712: {
              bitField0_ |= 0x20000000;
              hasAttachments_ = input.readBool();
              break;
            }
            case 720: {
              bitField0_ |= 0x40000000;
              modifiedBy_ = input.readInt64();
              break;
            }
            // Tag 738 is field 92 (92 * 8 + 2). phone takes 0x80000000, the last bit of
            // bitField0_, which fills the first presence word.
            case 738: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x80000000;
              phone_ = bs;
              break;
            }
            // From heartbeat onward presence bits live in bitField1_, numbered again from
            // 0x00000001.
            case 744: {
              bitField1_ |= 0x00000001;
              heartbeat_ = input.readInt32();
              break;
            }
            case 752: {
              bitField1_ |= 0x00000002;
              health_ = input.readInt32();
              break;
            }
            // Tag 802 is field 100 (100 * 8 + 2). Like pos, a second guid occurrence is merged
            // into the first rather than replacing it, and the presence bit is set only after the
            // merge.
            case 802: {
              GuidProto.Guid.GuidBuilder subBuilder = null;
              if (((bitField1_ & 0x00000004) == 0x00000004)) {
                subBuilder = guid_.toBuilder();
              }
              guid_ = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeGuid(guid_);
                guid_ = subBuilder.buildPartial();
              }
              bitField1_ |= 0x00000004;
              break;
            }
            case 840: {
              bitField1_ |= 0x00000008;
              idOrder_ = input.readInt64();
              break;
            }
            case 848: {
              bitField1_ |= 0x00000010;
              readOnly_ = input.readBool();
              break;
            }
            // Tags 874 and 882 are fields 109 and 110 (each * 8 + 2). Each element arrives as its
            // own length-delimited message and is parsed and appended separately, so elements of
            // one list may be interleaved with other fields in the input.
            case 874: {
              if (((mutable_bitField1_ & 0x00000040) != 0x00000040)) {
                weapon_ = new ArrayList<WeaponProto.Weapon>();
                mutable_bitField1_ |= 0x00000040;
              }
              weapon_.add(
                  input.readMessage(WeaponProto.Weapon.PARSER, extensionRegistry));
              break;
            }
            case 882: {
              if (((mutable_bitField1_ & 0x00000080) != 0x00000080)) {
                resource_ = new ArrayList<ResourceProto.Resource>();
                mutable_bitField1_ |= 0x00000080;
              }
              resource_.add(
                  input.readMessage(ResourceProto.Resource.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so
        // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is wrapped, so every failure leaves this constructor as
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike. Lists created during this parse are wrapped
        // unmodifiable, so neither a finished nor a partial message hands out a mutable list;
        // lists never touched stay the shared empty list.
        if (((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
          address_ = Collections.unmodifiableList(address_);
        }
        if (((mutable_bitField1_ & 0x00000040) == 0x00000040)) {
          weapon_ = Collections.unmodifiableList(weapon_);
        }
        if (((mutable_bitField1_ & 0x00000080) == 0x00000080)) {
          resource_ = Collections.unmodifiableList(resource_);
        }
        // Unknown fields are frozen here as well, and makeExtensionsImmutable finishes the
        // message, so the partial message attached to an exception is as complete in shape as a
        // successful one.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Accessor methods for reflection are resolved lazily: the first call of
     * ensureFieldAccessorsInitialized fills the static table built in the outer class's static
     * block, and later calls reuse it.
     */
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ObjUnitUserOuterClass.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ObjUnitUser2.class, Builder.class);
    }

    /**
     * Message presence word: one bit per optional field in declaration order, id at 0x00000001
     * through phone at 0x80000000, 32 fields in all. Only the parsing constructor and buildPartial
     * assign it.
     */
    private int bitField0_;
    /**
     * Second presence word, covering heartbeat 0x01, health 0x02, guid 0x04, idOrder 0x08 and
     * readOnly 0x10. The three list fields have no bit anywhere.
     */
    private int bitField1_;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      // The bit is set only when field 1 was read from input or set on a builder, so hasId() tells
      // an explicit 0 apart from an absent id.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      // Returns 0 when absent, since the default constructor sets 0 and only tag 8 overwrites it.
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
      // Like every scalar getter here, this returns the stored default when the field is absent;
      // hasTime() is the only way to tell unset from an explicit 0.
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
      // int32 values are read and written sign-extended, so a negative idSide round-trips
      // unchanged but costs 10 value bytes on the wire.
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
      // Because vmode defaults to true, getVmode() alone cannot tell an absent field from one
      // explicitly set to true.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool vmode = 7 [default = true];</code>
     */
    public boolean getVmode() {
      return vmode_;
    }

    /**
     * Holds either a String or the raw ByteString read from input. It is volatile, so a String
     * cached by one thread's getName call is visible to other threads.
     */
    private volatile Object name_;
    /**
     * <code>optional string name = 8 [default = &#39;&#39;];</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string name = 8 [default = &#39;&#39;];</code>
     */
    public String getName() {
      // The field is read once into a local, so the type test and the cast see the same object
      // even if another thread swaps in the decoded String meanwhile.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Decoding always yields a String, with malformed sequences replaced, but the String is
        // cached only when the bytes are valid UTF-8. Invalid bytes therefore stay as the
        // ByteString, and writeTo emits them unchanged.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

    private volatile Object capt_;
    /**
     * <code>optional string capt = 9 [default = &#39;&#39;];</code>
     */
    public boolean hasCapt() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string capt = 9 [default = &#39;&#39;];</code>
     */
    public String getCapt() {
      // Same lazy decode-and-cache scheme as getName, applied to field 9; equals and hashCode go
      // through this getter, so they can trigger the caching too.
      Object ref = capt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          capt_ = s;
        }
        return s;
      }
    }

    private volatile Object info_;
    /**
     * <code>optional string info = 10 [default = &#39;&#39;];</code>
     */
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string info = 10 [default = &#39;&#39;];</code>
     */
    public String getInfo() {
      // Same scheme for field 10; until the first call, info_ still holds the bytes exactly as
      // they were read.
      Object ref = info_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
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
      // visible is the second field whose default is true, so an absent visible reads as true
      // through getVisible().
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
      // pos_ stays null until field 14 is read or a builder supplies one; substituting PointD's
      // default instance means callers of getPos() never receive null, while hasPos() still
      // reports absence.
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
      // alt is declared without an explicit default but still starts at 0; its tag, 129, is the
      // first here that needs two varint bytes.
      return alt_;
    }

    private double speed_;
    /**
     * <code>optional double speed = 17 [default = 0];</code>
     */
    public boolean hasSpeed() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional double speed = 17 [default = 0];</code>
     */
    public double getSpeed() {
      return speed_;
    }

    private int updTime_;
    /**
     * <code>optional int32 updTime = 48 [default = 0];</code>
     */
    public boolean hasUpdTime() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional int32 updTime = 48 [default = 0];</code>
     */
    public int getUpdTime() {
      return updTime_;
    }

    private int gpsTime_;
    /**
     * <code>optional int32 gpsTime = 49 [default = 0];</code>
     */
    public boolean hasGpsTime() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional int32 gpsTime = 49 [default = 0];</code>
     */
    public int getGpsTime() {
      return gpsTime_;
    }

    private int batLife_;
    /**
     * <code>optional int32 batLife = 50 [default = 0];</code>
     */
    public boolean hasBatLife() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int32 batLife = 50 [default = 0];</code>
     */
    public int getBatLife() {
      return batLife_;
    }

    private int accuracy_;
    /**
     * <code>optional int32 accuracy = 56 [default = 0];</code>
     */
    public boolean hasAccuracy() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional int32 accuracy = 56 [default = 0];</code>
     */
    public int getAccuracy() {
      return accuracy_;
    }

    /**
     * Either the shared empty list or an unmodifiable list set by the parser or buildPartial, so
     * callers of getAddressList cannot change the message through it.
     */
    private List<AddressProto.Address2> address_;
    /**
     * <code>repeated .objects.pbmodel.Address address = 61;</code>
     */
    public List<AddressProto.Address2> getAddressList() {
      return address_;
    }
    /**
     * <code>repeated .objects.pbmodel.Address address = 61;</code>
     */
    public int getAddressCount() {
      // A count of 0 means the field is absent, as repeated fields carry no presence bit.
      return address_.size();
    }
    /**
     * <code>repeated .objects.pbmodel.Address address = 61;</code>
     */
    public AddressProto.Address2 getAddress(int index) {
      // The index must lie in 0..getAddressCount()-1; anything else throws
      // IndexOutOfBoundsException from List.get.
      return address_.get(index);
    }

    private int statuses_;
    /**
     * <code>optional int32 statuses = 63 [default = 1];</code>
     */
    public boolean hasStatuses() {
      // In the message statuses owns bit 0x00100000, while the builder keeps it at 0x00200000;
      // buildPartial converts between the two.
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional int32 statuses = 63 [default = 1];</code>
     */
    public int getStatuses() {
      return statuses_;
    }

    private int affiliation_;
    /**
     * <code>optional int32 affiliation = 67 [default = 0];</code>
     */
    public boolean hasAffiliation() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional int32 affiliation = 67 [default = 0];</code>
     */
    public int getAffiliation() {
      return affiliation_;
    }

    private int unitSize_;
    /**
     * <code>optional int32 unitSize = 68 [default = 0];</code>
     */
    public boolean hasUnitSize() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional int32 unitSize = 68 [default = 0];</code>
     */
    public int getUnitSize() {
      return unitSize_;
    }

    private int identity_;
    /**
     * <code>optional int32 identity = 69 [default = 0];</code>
     */
    public boolean hasIdentity() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional int32 identity = 69 [default = 0];</code>
     */
    public int getIdentity() {
      return identity_;
    }

    private int action_;
    /**
     * <code>optional int32 action = 70 [default = 0];</code>
     */
    public boolean hasAction() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional int32 action = 70 [default = 0];</code>
     */
    public int getAction() {
      return action_;
    }

    private int rank_;
    /**
     * <code>optional int32 rank = 72 [default = 0];</code>
     */
    public boolean hasRank() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional int32 rank = 72 [default = 0];</code>
     */
    public int getRank() {
      return rank_;
    }

    private int type_;
    /**
     * <code>optional int32 type = 73 [default = 0];</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    /**
     * <code>optional int32 type = 73 [default = 0];</code>
     */
    public int getType() {
      return type_;
    }

    private int damage_;
    /**
     * <code>optional int32 damage = 74 [default = 0];</code>
     */
    public boolean hasDamage() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    /**
     * <code>optional int32 damage = 74 [default = 0];</code>
     */
    public int getDamage() {
      return damage_;
    }

    private int mobility_;
    /**
     * <code>optional int32 mobility = 88 [default = 0];</code>
     */
    public boolean hasMobility() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    /**
     * <code>optional int32 mobility = 88 [default = 0];</code>
     */
    public int getMobility() {
      return mobility_;
    }

    private boolean hasAttachments_;
    /**
     * <code>optional bool hasAttachments = 89 [default = false];</code>
     */
    public boolean hasHasAttachments() {
      // The test is named hasHasAttachments because the field itself is called hasAttachments; it
      // reads bit 0x20000000.
      return ((bitField0_ & 0x20000000) == 0x20000000);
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
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }
    /**
     * <code>optional int64 modifiedBy = 90 [default = 0];</code>
     */
    public long getModifiedBy() {
      return modifiedBy_;
    }

    private volatile Object phone_;
    /**
     * <code>optional string phone = 92 [default = &#39;&#39;];</code>
     */
    public boolean hasPhone() {
      // 0x80000000 is Integer.MIN_VALUE; the equality test still works because both sides of ==
      // are the same negative int.
      return ((bitField0_ & 0x80000000) == 0x80000000);
    }
    /**
     * <code>optional string phone = 92 [default = &#39;&#39;];</code>
     */
    public String getPhone() {
      Object ref = phone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phone_ = s;
        }
        return s;
      }
    }

    private int heartbeat_;
    /**
     * <code>optional int32 heartbeat = 93 [default = 0];</code>
     */
    public boolean hasHeartbeat() {
      // First bit of the second presence word; the message and builder layouts differ for every
      // field from statuses to readOnly.
      return ((bitField1_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 heartbeat = 93 [default = 0];</code>
     */
    public int getHeartbeat() {
      return heartbeat_;
    }

    private int health_;
    /**
     * <code>optional int32 health = 94 [default = 0];</code>
     */
    public boolean hasHealth() {
      return ((bitField1_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 health = 94 [default = 0];</code>
     */
    public int getHealth() {
      return health_;
    }

    private GuidProto.Guid guid_;
    /**
     * <code>optional .objects.pbmodel.GUID guid = 100;</code>
     */
    public boolean hasGuid() {
      // In the message guid presence is bitField1_ 0x00000004; in the builder it is 0x00000008.
      return ((bitField1_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .objects.pbmodel.GUID guid = 100;</code>
     */
    public GuidProto.Guid getGuid() {
      // A present guid is written and compared through this getter, which returns GUID's default
      // instance when guid_ is null.
      return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
    }

    private long idOrder_;
    /**
     * <code>optional int64 idOrder = 105 [default = 0];</code>
     */
    public boolean hasIdOrder() {
      return ((bitField1_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 idOrder = 105 [default = 0];</code>
     */
    public long getIdOrder() {
      return idOrder_;
    }

    private boolean readOnly_;
    /**
     * <code>optional bool readOnly = 106 [default = false];</code>
     */
    public boolean hasReadOnly() {
      return ((bitField1_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool readOnly = 106 [default = false];</code>
     */
    public boolean getReadOnly() {
      return readOnly_;
    }

    private List<WeaponProto.Weapon> weapon_;
    /**
     * <code>repeated .objects.pbmodel.Weapon weapon = 109;</code>
     */
    public List<WeaponProto.Weapon> getWeaponList() {
      // Returns the frozen list itself; it is the same list writeTo and equals iterate.
      return weapon_;
    }
    /**
     * <code>repeated .objects.pbmodel.Weapon weapon = 109;</code>
     */
    public int getWeaponCount() {
      return weapon_.size();
    }
    /**
     * <code>repeated .objects.pbmodel.Weapon weapon = 109;</code>
     */
    public WeaponProto.Weapon getWeapon(int index) {
      return weapon_.get(index);
    }

    private List<ResourceProto.Resource> resource_;
    /**
     * <code>repeated .objects.pbmodel.Resource resource = 110;</code>
     */
    public List<ResourceProto.Resource> getResourceList() {
      return resource_;
    }
    /**
     * <code>repeated .objects.pbmodel.Resource resource = 110;</code>
     */
    public int getResourceCount() {
      // As with addresses, 0 entries means field 110 is absent and nothing is written for it.
      return resource_.size();
    }
    /**
     * <code>repeated .objects.pbmodel.Resource resource = 110;</code>
     */
    public ResourceProto.Resource getResource(int index) {
      return resource_.get(index);
    }

    /**
     * Memo for isInitialized: -1 means not computed yet, 0 false, 1 true. Caching holds because
     * the message's fields never change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only nested messages are examined: every address, a present guid, every weapon and every
      // resource must report initialized. The first failure is cached as 0 and returned at once.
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
      for (int i = 0; i < getWeaponCount(); i++) {
        if (!getWeapon(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getResourceCount(); i++) {
        if (!getResource(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Reached only when all nested checks pass; later calls return true from the memo without
      // walking the lists again.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field-number order, then unknown fields. The bytes
     * produced must add up to getSerializedSize(), which is what sized-buffer callers such as
     * toByteArray rely on.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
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
        // writeString accepts either form stored in name_, so a string that was never decoded is
        // written from its original bytes with no round trip through String.
        GeneratedMessageV3.writeString(output, 8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        GeneratedMessageV3.writeString(output, 9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        GeneratedMessageV3.writeString(output, 10, info_);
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
        // getPos() is written instead of pos_ so the value passed to writeMessage is never null.
        output.writeMessage(14, getPos());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(15, angle_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(16, alt_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeDouble(17, speed_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeInt32(48, updTime_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeInt32(49, gpsTime_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeInt32(50, batLife_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeInt32(56, accuracy_);
      }
      // Each address becomes its own field-61 record in list order; an empty list writes nothing.
      for (int i = 0; i < address_.size(); i++) {
        output.writeMessage(61, address_.get(i));
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeInt32(63, statuses_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeInt32(67, affiliation_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt32(68, unitSize_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt32(69, identity_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeInt32(70, action_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeInt32(72, rank_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeInt32(73, type_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeInt32(74, damage_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeInt32(88, mobility_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeBool(89, hasAttachments_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeInt64(90, modifiedBy_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        GeneratedMessageV3.writeString(output, 92, phone_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(93, heartbeat_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(94, health_);
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(100, getGuid());
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(105, idOrder_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        output.writeBool(106, readOnly_);
      }
      for (int i = 0; i < weapon_.size(); i++) {
        output.writeMessage(109, weapon_.get(i));
      }
      for (int i = 0; i < resource_.size(); i++) {
        output.writeMessage(110, resource_.get(i));
      }
      // Unknown fields go last, whatever their numbers, so after a round trip they can follow
      // higher-numbered known fields.
      unknownFields.writeTo(output);
    }

    /**
     * Counts exactly the bytes writeTo will produce, memoized in memoizedSize, where -1 means not
     * yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // An int64 costs its tag plus the varint value: id = 300 takes 1 tag byte plus 2 value
        // bytes, 3 in all, while any negative int64 takes 10 value bytes.
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, owner_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // computeInt32Size sign-extends negatives, so idSide = -1 costs 1 tag byte plus 10 value
        // bytes, 11 in all.
        size += CodedOutputStream
          .computeInt32Size(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // For a String this counts its UTF-8 length, for a ByteString its raw length, plus the
        // length prefix and tag.
        size += GeneratedMessageV3.computeStringSize(8, name_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += GeneratedMessageV3.computeStringSize(9, capt_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += GeneratedMessageV3.computeStringSize(10, info_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(11, lock_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBoolSize(12, visible_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt64Size(13, layer_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // A nested message costs its tag, a varint length prefix and the nested message's own
        // serialized size.
        size += CodedOutputStream
          .computeMessageSize(14, getPos());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        // Doubles are always 8 bytes, so angle costs 1 tag byte plus 8, 9 bytes, whatever its
        // value.
        size += CodedOutputStream
          .computeDoubleSize(15, angle_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        // alt's tag 129 exceeds 127 and needs 2 bytes, so alt costs 10 bytes in all.
        size += CodedOutputStream
          .computeDoubleSize(16, alt_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeDoubleSize(17, speed_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        // updTime's tag 384 also takes 2 bytes; updTime = 5 therefore costs 3 bytes.
        size += CodedOutputStream
          .computeInt32Size(48, updTime_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream
          .computeInt32Size(49, gpsTime_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += CodedOutputStream
          .computeInt32Size(50, batLife_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += CodedOutputStream
          .computeInt32Size(56, accuracy_);
      }
      // Every element pays its own tag and length prefix, so n addresses cost n tags even when
      // they are identical.
      for (int i = 0; i < address_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(61, address_.get(i));
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += CodedOutputStream
          .computeInt32Size(63, statuses_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += CodedOutputStream
          .computeInt32Size(67, affiliation_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += CodedOutputStream
          .computeInt32Size(68, unitSize_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += CodedOutputStream
          .computeInt32Size(69, identity_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += CodedOutputStream
          .computeInt32Size(70, action_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += CodedOutputStream
          .computeInt32Size(72, rank_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += CodedOutputStream
          .computeInt32Size(73, type_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += CodedOutputStream
          .computeInt32Size(74, damage_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += CodedOutputStream
          .computeInt32Size(88, mobility_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += CodedOutputStream
          .computeBoolSize(89, hasAttachments_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += CodedOutputStream
          .computeInt64Size(90, modifiedBy_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += GeneratedMessageV3.computeStringSize(92, phone_);
      }
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(93, heartbeat_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(94, health_);
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(100, getGuid());
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(105, idOrder_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(106, readOnly_);
      }
      for (int i = 0; i < weapon_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(109, weapon_.get(i));
      }
      for (int i = 0; i < resource_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(110, resource_.get(i));
      }
      // Unknown fields add their own encoded size, matching the last step of writeTo.
      size += unknownFields.getSerializedSize();
      // Caching holds because nothing in the message changes after construction.
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public boolean equals(final Object obj) {
      // Equality requires the same presence pattern and, for each present field, the same value,
      // so an absent field and one explicitly set to its default make two messages unequal.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ObjUnitUser2)) {
        // A non-ObjUnitUser2 argument is handed to the superclass comparison.
        return super.equals(obj);
      }
      ObjUnitUser2 other = (ObjUnitUser2) obj;

      boolean result = true;
      // Presence is compared first, so the stored defaults of absent fields never enter the
      // result.
      result = result && (hasId() == other.hasId());
      if (hasId()) {
        result = result && (getId()
            == other.getId());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && (getTime()
            == other.getTime());
      }
      result = result && (hasOwner() == other.hasOwner());
      if (hasOwner()) {
        result = result && (getOwner()
            == other.getOwner());
      }
      result = result && (hasIdSide() == other.hasIdSide());
      if (hasIdSide()) {
        result = result && (getIdSide()
            == other.getIdSide());
      }
      result = result && (hasDeleted() == other.hasDeleted());
      if (hasDeleted()) {
        result = result && (getDeleted()
            == other.getDeleted());
      }
      result = result && (hasVmode() == other.hasVmode());
      if (hasVmode()) {
        result = result && (getVmode()
            == other.getVmode());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        // Strings compare by decoded content through getName, which may cache the decoded String
        // in both messages as a side effect.
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasCapt() == other.hasCapt());
      if (hasCapt()) {
        result = result && getCapt()
            .equals(other.getCapt());
      }
      result = result && (hasInfo() == other.hasInfo());
      if (hasInfo()) {
        result = result && getInfo()
            .equals(other.getInfo());
      }
      result = result && (hasLock() == other.hasLock());
      if (hasLock()) {
        result = result && (getLock()
            == other.getLock());
      }
      result = result && (hasVisible() == other.hasVisible());
      if (hasVisible()) {
        result = result && (getVisible()
            == other.getVisible());
      }
      result = result && (hasLayer() == other.hasLayer());
      if (hasLayer()) {
        result = result && (getLayer()
            == other.getLayer());
      }
      result = result && (hasPos() == other.hasPos());
      if (hasPos()) {
        // Nested messages compare with their own equals, through getPos so a null field compares
        // as the default instance.
        result = result && getPos()
            .equals(other.getPos());
      }
      result = result && (hasAngle() == other.hasAngle());
      if (hasAngle()) {
        // Doubles compare by bit pattern: two NaN values with the same bits are equal, while 0.0
        // and -0.0 are not, unlike ==.
        result = result && (Double.doubleToLongBits(getAngle()) == Double.doubleToLongBits(other.getAngle()));
      }
      result = result && (hasAlt() == other.hasAlt());
      if (hasAlt()) {
        result = result && (Double.doubleToLongBits(getAlt()) == Double.doubleToLongBits(other.getAlt()));
      }
      result = result && (hasSpeed() == other.hasSpeed());
      if (hasSpeed()) {
        result = result && (Double.doubleToLongBits(getSpeed()) == Double.doubleToLongBits(other.getSpeed()));
      }
      result = result && (hasUpdTime() == other.hasUpdTime());
      if (hasUpdTime()) {
        result = result && (getUpdTime()
            == other.getUpdTime());
      }
      result = result && (hasGpsTime() == other.hasGpsTime());
      if (hasGpsTime()) {
        result = result && (getGpsTime()
            == other.getGpsTime());
      }
      result = result && (hasBatLife() == other.hasBatLife());
      if (hasBatLife()) {
        result = result && (getBatLife()
            == other.getBatLife());
      }
      result = result && (hasAccuracy() == other.hasAccuracy());
      if (hasAccuracy()) {
        result = result && (getAccuracy()
            == other.getAccuracy());
      }
      // Lists compare element by element in order; both being empty counts as equal, with no
      // presence check needed.
      result = result && getAddressList()
          .equals(other.getAddressList());
      result = result && (hasStatuses() == other.hasStatuses());
      if (hasStatuses()) {
        result = result && (getStatuses()
            == other.getStatuses());
      }
      result = result && (hasAffiliation() == other.hasAffiliation());
      if (hasAffiliation()) {
        result = result && (getAffiliation()
            == other.getAffiliation());
      }
      result = result && (hasUnitSize() == other.hasUnitSize());
      if (hasUnitSize()) {
        result = result && (getUnitSize()
            == other.getUnitSize());
      }
      result = result && (hasIdentity() == other.hasIdentity());
      if (hasIdentity()) {
        result = result && (getIdentity()
            == other.getIdentity());
      }
      result = result && (hasAction() == other.hasAction());
      if (hasAction()) {
        result = result && (getAction()
            == other.getAction());
      }
      result = result && (hasRank() == other.hasRank());
      if (hasRank()) {
        result = result && (getRank()
            == other.getRank());
      }
      result = result && (hasType() == other.hasType());
      if (hasType()) {
        result = result && (getType()
            == other.getType());
      }
      result = result && (hasDamage() == other.hasDamage());
      if (hasDamage()) {
        result = result && (getDamage()
            == other.getDamage());
      }
      result = result && (hasMobility() == other.hasMobility());
      if (hasMobility()) {
        result = result && (getMobility()
            == other.getMobility());
      }
      result = result && (hasHasAttachments() == other.hasHasAttachments());
      if (hasHasAttachments()) {
        result = result && (getHasAttachments()
            == other.getHasAttachments());
      }
      result = result && (hasModifiedBy() == other.hasModifiedBy());
      if (hasModifiedBy()) {
        result = result && (getModifiedBy()
            == other.getModifiedBy());
      }
      result = result && (hasPhone() == other.hasPhone());
      if (hasPhone()) {
        result = result && getPhone()
            .equals(other.getPhone());
      }
      result = result && (hasHeartbeat() == other.hasHeartbeat());
      if (hasHeartbeat()) {
        result = result && (getHeartbeat()
            == other.getHeartbeat());
      }
      result = result && (hasHealth() == other.hasHealth());
      if (hasHealth()) {
        result = result && (getHealth()
            == other.getHealth());
      }
      result = result && (hasGuid() == other.hasGuid());
      if (hasGuid()) {
        result = result && getGuid()
            .equals(other.getGuid());
      }
      result = result && (hasIdOrder() == other.hasIdOrder());
      if (hasIdOrder()) {
        result = result && (getIdOrder()
            == other.getIdOrder());
      }
      result = result && (hasReadOnly() == other.hasReadOnly());
      if (hasReadOnly()) {
        result = result && (getReadOnly()
            == other.getReadOnly());
      }
      result = result && getWeaponList()
          .equals(other.getWeaponList());
      result = result && getResourceList()
          .equals(other.getResourceList());
      // Unknown fields must match too, so two messages differing only in unrecognised data are
      // unequal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode of 0 means not yet computed; a hash that comes out as exactly 0 is simply
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeded from 41 and the descriptor's hash, then for each present field the field number is
      // mixed in with factor 37 and the value with factor 53, so one value in two different fields
      // hashes differently.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        // Example with only id = 5 present and s = 19 * 41 + descriptor hash: the hash becomes 53
        // * (37 * s + 1) + 5, since hashLong(5) is 5; the last step then multiplies by 29 and adds
        // the unknown fields' hash.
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
        // int32 values are added directly, without a helper.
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
        // Doubles hash through their bit pattern, consistent with equals, so equal NaNs hash alike
        // while 0.0 and -0.0 hash differently.
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAngle()));
      }
      if (hasAlt()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAlt()));
      }
      if (hasSpeed()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getSpeed()));
      }
      if (hasUpdTime()) {
        hash = (37 * hash) + 48;
        hash = (53 * hash) + getUpdTime();
      }
      if (hasGpsTime()) {
        hash = (37 * hash) + 49;
        hash = (53 * hash) + getGpsTime();
      }
      if (hasBatLife()) {
        hash = (37 * hash) + 50;
        hash = (53 * hash) + getBatLife();
      }
      if (hasAccuracy()) {
        hash = (37 * hash) + 56;
        hash = (53 * hash) + getAccuracy();
      }
      // A list contributes only when non-empty, consistent with equals treating every pair of
      // empty lists as equal.
      if (getAddressCount() > 0) {
        hash = (37 * hash) + 61;
        hash = (53 * hash) + getAddressList().hashCode();
      }
      if (hasStatuses()) {
        hash = (37 * hash) + 63;
        hash = (53 * hash) + getStatuses();
      }
      if (hasAffiliation()) {
        hash = (37 * hash) + 67;
        hash = (53 * hash) + getAffiliation();
      }
      if (hasUnitSize()) {
        hash = (37 * hash) + 68;
        hash = (53 * hash) + getUnitSize();
      }
      if (hasIdentity()) {
        hash = (37 * hash) + 69;
        hash = (53 * hash) + getIdentity();
      }
      if (hasAction()) {
        hash = (37 * hash) + 70;
        hash = (53 * hash) + getAction();
      }
      if (hasRank()) {
        hash = (37 * hash) + 72;
        hash = (53 * hash) + getRank();
      }
      if (hasType()) {
        hash = (37 * hash) + 73;
        hash = (53 * hash) + getType();
      }
      if (hasDamage()) {
        hash = (37 * hash) + 74;
        hash = (53 * hash) + getDamage();
      }
      if (hasMobility()) {
        hash = (37 * hash) + 88;
        hash = (53 * hash) + getMobility();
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
      if (hasPhone()) {
        hash = (37 * hash) + 92;
        hash = (53 * hash) + getPhone().hashCode();
      }
      if (hasHeartbeat()) {
        hash = (37 * hash) + 93;
        hash = (53 * hash) + getHeartbeat();
      }
      if (hasHealth()) {
        hash = (37 * hash) + 94;
        hash = (53 * hash) + getHealth();
      }
      if (hasGuid()) {
        hash = (37 * hash) + 100;
        hash = (53 * hash) + getGuid().hashCode();
      }
      if (hasIdOrder()) {
        hash = (37 * hash) + 105;
        hash = (53 * hash) + Internal.hashLong(
            getIdOrder());
      }
      if (hasReadOnly()) {
        hash = (37 * hash) + 106;
        hash = (53 * hash) + Internal.hashBoolean(
            getReadOnly());
      }
      if (getWeaponCount() > 0) {
        hash = (37 * hash) + 109;
        hash = (53 * hash) + getWeaponList().hashCode();
      }
      if (getResourceCount() > 0) {
        hash = (37 * hash) + 110;
        hash = (53 * hash) + getResourceList().hashCode();
      }
      // Unknown fields join with factor 29, after all known fields.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the no-merge branch, so this returns an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ObjUnitUser2 prototype) {
      // Copies the prototype's present fields into a fresh builder through the typed mergeFrom.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it; any other
      // instance is merged field by field into a new Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Used when this message is edited as a field of another builder; the parent is told of
      // changes through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code objects.pbmodel.ObjUnitUser}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same lazily filled static table as the message uses, keyed by both classes.
        return ObjUnitUserOuterClass.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ObjUnitUser2.class, Builder.class);
      }

      // Construct using ObjUnitUser2.newBuilder()
      private Builder() {
        // Field builders are created here only if the library flag below demands it; otherwise
        // they appear on first use.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // alwaysUseFieldBuilders is a library-wide flag; when it is true, every nested and list
        // field is held by its field builder from the start instead of in the plain fields.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getPosFieldBuilder();
          getAddressFieldBuilder();
          getGuidFieldBuilder();
          getWeaponFieldBuilder();
          getResourceFieldBuilder();
        }
      }
      /**
       * Resets every field to its declared default and clears its presence bit, in the builder's
       * own bit layout: after accuracy, bit 0x00100000 marks the address list as owned, so
       * statuses sits at 0x00200000 and phone at bitField1_ 0x00000001.
       */
      public Builder clear() {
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
        // When a field builder holds pos, pos_ is already null and the field builder is cleared in
        // place instead.
        if (posBuilder_ == null) {
          pos_ = null;
        } else {
          posBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        angle_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        alt_ = 0D;
        bitField0_ = (bitField0_ & ~0x00004000);
        speed_ = 0D;
        bitField0_ = (bitField0_ & ~0x00008000);
        updTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00010000);
        gpsTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        batLife_ = 0;
        bitField0_ = (bitField0_ & ~0x00040000);
        accuracy_ = 0;
        bitField0_ = (bitField0_ & ~0x00080000);
        // Without a field builder, the list returns to the shared empty list and loses its
        // ownership bit, so the next edit copies it; a field builder is cleared in place instead.
        if (addressBuilder_ == null) {
          address_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00100000);
        } else {
          addressBuilder_.clear();
        }
        // statuses goes back to 1, its declared default, not 0.
        statuses_ = 1;
        bitField0_ = (bitField0_ & ~0x00200000);
        affiliation_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        unitSize_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        identity_ = 0;
        bitField0_ = (bitField0_ & ~0x01000000);
        action_ = 0;
        bitField0_ = (bitField0_ & ~0x02000000);
        rank_ = 0;
        bitField0_ = (bitField0_ & ~0x04000000);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x08000000);
        damage_ = 0;
        bitField0_ = (bitField0_ & ~0x10000000);
        mobility_ = 0;
        bitField0_ = (bitField0_ & ~0x20000000);
        hasAttachments_ = false;
        bitField0_ = (bitField0_ & ~0x40000000);
        modifiedBy_ = 0L;
        bitField0_ = (bitField0_ & ~0x80000000);
        phone_ = "";
        bitField1_ = (bitField1_ & ~0x00000001);
        heartbeat_ = 0;
        bitField1_ = (bitField1_ & ~0x00000002);
        health_ = 0;
        bitField1_ = (bitField1_ & ~0x00000004);
        if (guidBuilder_ == null) {
          guid_ = null;
        } else {
          guidBuilder_.clear();
        }
        bitField1_ = (bitField1_ & ~0x00000008);
        idOrder_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000010);
        readOnly_ = false;
        bitField1_ = (bitField1_ & ~0x00000020);
        if (weaponBuilder_ == null) {
          weapon_ = Collections.emptyList();
          bitField1_ = (bitField1_ & ~0x00000040);
        } else {
          weaponBuilder_.clear();
        }
        if (resourceBuilder_ == null) {
          resource_ = Collections.emptyList();
          bitField1_ = (bitField1_ & ~0x00000080);
        } else {
          resourceBuilder_.clear();
        }
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        // Reads the static descriptor, which is set in the outer class's static block.
        return ObjUnitUserOuterClass.objUnitUserDescriptor;
      }

      public ObjUnitUser2 getDefaultInstanceForType() {
        return ObjUnitUser2.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, build throws when a nested address, guid, weapon or resource reports
       * uninitialized.
       */
      public ObjUnitUser2 build() {
        ObjUnitUser2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value whatever its presence, so unset fields carry their defaults into the
       * result, and translates presence bits into the message layout in two fresh words.
       */
      public ObjUnitUser2 buildPartial() {
        ObjUnitUser2 result = new ObjUnitUser2(this);
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        // Bits for id through accuracy sit at the same positions in both layouts and copy straight
        // across.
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
        // A field builder, if present, supplies the value through build(); otherwise pos_ is
        // copied as it stands, possibly null, which the message's getPos maps to the default
        // instance.
        if (posBuilder_ == null) {
          result.pos_ = pos_;
        } else {
          result.pos_ = posBuilder_.build();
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
        result.speed_ = speed_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.updTime_ = updTime_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.gpsTime_ = gpsTime_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.batLife_ = batLife_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.accuracy_ = accuracy_;
        // The builder and the result end up sharing one list: wrapping it unmodifiable and
        // clearing the ownership bit forces the builder to copy before its next edit, so later
        // builder changes never reach the built message.
        if (addressBuilder_ == null) {
          if (((bitField0_ & 0x00100000) == 0x00100000)) {
            address_ = Collections.unmodifiableList(address_);
            bitField0_ = (bitField0_ & ~0x00100000);
          }
          result.address_ = address_;
        } else {
          result.address_ = addressBuilder_.build();
        }
        // From here builder bits sit one position above the message's because of the address
        // ownership bit: builder 0x00200000 for statuses becomes message 0x00100000.
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.statuses_ = statuses_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.affiliation_ = affiliation_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.unitSize_ = unitSize_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.identity_ = identity_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.rank_ = rank_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.damage_ = damage_;
        if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
          to_bitField0_ |= 0x10000000;
        }
        result.mobility_ = mobility_;
        if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
          to_bitField0_ |= 0x20000000;
        }
        result.hasAttachments_ = hasAttachments_;
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
          to_bitField0_ |= 0x40000000;
        }
        result.modifiedBy_ = modifiedBy_;
        // The layouts cross words here: builder bitField1_ 0x00000001 for phone maps to the
        // message's top bit 0x80000000 of bitField0_.
        if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x80000000;
        }
        result.phone_ = phone_;
        // Builder bitField1_ 0x00000002 for heartbeat becomes message bitField1_ 0x00000001; each
        // later bitField1_ bit shifts down by one the same way.
        if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
          to_bitField1_ |= 0x00000001;
        }
        result.heartbeat_ = heartbeat_;
        if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
          to_bitField1_ |= 0x00000002;
        }
        result.health_ = health_;
        if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
          to_bitField1_ |= 0x00000004;
        }
        if (guidBuilder_ == null) {
          result.guid_ = guid_;
        } else {
          result.guid_ = guidBuilder_.build();
        }
        if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
          to_bitField1_ |= 0x00000008;
        }
        result.idOrder_ = idOrder_;
        if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
          to_bitField1_ |= 0x00000010;
        }
        result.readOnly_ = readOnly_;
        // The weapon and resource lists use the same share-then-copy scheme as addresses, with
        // ownership bits 0x40 and 0x80 of bitField1_.
        if (weaponBuilder_ == null) {
          if (((bitField1_ & 0x00000040) == 0x00000040)) {
            weapon_ = Collections.unmodifiableList(weapon_);
            bitField1_ = (bitField1_ & ~0x00000040);
          }
          result.weapon_ = weapon_;
        } else {
          result.weapon_ = weaponBuilder_.build();
        }
        if (resourceBuilder_ == null) {
          if (((bitField1_ & 0x00000080) == 0x00000080)) {
            resource_ = Collections.unmodifiableList(resource_);
            bitField1_ = (bitField1_ & ~0x00000080);
          }
          result.resource_ = resource_;
        } else {
          result.resource_ = resourceBuilder_.build();
        }
        // Presence words are assigned last, after every value has been copied.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        // onBuilt lets a builder that has a parent mark itself clean again after building.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        // These overrides only narrow the return type to Builder so chained calls keep the
        // concrete type; the work is done by the superclass.
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed path below; any other Message goes through
        // the superclass's descriptor-based merge.
        if (other instanceof ObjUnitUser2) {
          return mergeFrom((ObjUnitUser2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ObjUnitUser2 other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == ObjUnitUser2.getDefaultInstance()) return this;
        // Scalars present in other overwrite this builder's values through their setters, which
        // also set the builder's presence bits; absent ones leave it untouched.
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
        if (other.hasName()) {
          // Strings are copied as the stored object, String or ByteString, so bytes never decoded
          // stay undecoded.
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
        if (other.hasPos()) {
          // pos and guid merge into any existing value instead of replacing it.
          mergePos(other.getPos());
        }
        if (other.hasAngle()) {
          setAngle(other.getAngle());
        }
        if (other.hasAlt()) {
          setAlt(other.getAlt());
        }
        if (other.hasSpeed()) {
          setSpeed(other.getSpeed());
        }
        if (other.hasUpdTime()) {
          setUpdTime(other.getUpdTime());
        }
        if (other.hasGpsTime()) {
          setGpsTime(other.getGpsTime());
        }
        if (other.hasBatLife()) {
          setBatLife(other.getBatLife());
        }
        if (other.hasAccuracy()) {
          setAccuracy(other.getAccuracy());
        }
        // With no field builder, an empty local list simply adopts other's immutable list and
        // drops the ownership bit, so the next edit copies it; a non-empty local list is made
        // owned and extended, local elements first.
        if (addressBuilder_ == null) {
          if (!other.address_.isEmpty()) {
            if (address_.isEmpty()) {
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00100000);
            } else {
              ensureAddressIsMutable();
              address_.addAll(other.address_);
            }
            onChanged();
          }
        } else {
          if (!other.address_.isEmpty()) {
            // An empty field builder is discarded so other's list can be adopted without copying;
            // a new field builder is created only if alwaysUseFieldBuilders demands it.
            if (addressBuilder_.isEmpty()) {
              addressBuilder_.dispose();
              addressBuilder_ = null;
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00100000);
              addressBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAddressFieldBuilder() : null;
            } else {
              // Otherwise other's elements are appended after the existing ones, in order.
              addressBuilder_.addAllMessages(other.address_);
            }
          }
        }
        if (other.hasStatuses()) {
          setStatuses(other.getStatuses());
        }
        if (other.hasAffiliation()) {
          setAffiliation(other.getAffiliation());
        }
        if (other.hasUnitSize()) {
          setUnitSize(other.getUnitSize());
        }
        if (other.hasIdentity()) {
          setIdentity(other.getIdentity());
        }
        if (other.hasAction()) {
          setAction(other.getAction());
        }
        if (other.hasRank()) {
          setRank(other.getRank());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasDamage()) {
          setDamage(other.getDamage());
        }
        if (other.hasMobility()) {
          setMobility(other.getMobility());
        }
        if (other.hasHasAttachments()) {
          setHasAttachments(other.getHasAttachments());
        }
        if (other.hasModifiedBy()) {
          setModifiedBy(other.getModifiedBy());
        }
        if (other.hasPhone()) {
          // Phone presence in the builder is bitField1_ 0x00000001, not the message's 0x80000000
          // in bitField0_.
          bitField1_ |= 0x00000001;
          phone_ = other.phone_;
          onChanged();
        }
        if (other.hasHeartbeat()) {
          setHeartbeat(other.getHeartbeat());
        }
        if (other.hasHealth()) {
          setHealth(other.getHealth());
        }
        if (other.hasGuid()) {
          mergeGuid(other.getGuid());
        }
        if (other.hasIdOrder()) {
          setIdOrder(other.getIdOrder());
        }
        if (other.hasReadOnly()) {
          setReadOnly(other.getReadOnly());
        }
        if (weaponBuilder_ == null) {
          if (!other.weapon_.isEmpty()) {
            if (weapon_.isEmpty()) {
              weapon_ = other.weapon_;
              bitField1_ = (bitField1_ & ~0x00000040);
            } else {
              ensureWeaponIsMutable();
              weapon_.addAll(other.weapon_);
            }
            onChanged();
          }
        } else {
          if (!other.weapon_.isEmpty()) {
            if (weaponBuilder_.isEmpty()) {
              weaponBuilder_.dispose();
              weaponBuilder_ = null;
              weapon_ = other.weapon_;
              bitField1_ = (bitField1_ & ~0x00000040);
              weaponBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getWeaponFieldBuilder() : null;
            } else {
              weaponBuilder_.addAllMessages(other.weapon_);
            }
          }
        }
        if (resourceBuilder_ == null) {
          if (!other.resource_.isEmpty()) {
            if (resource_.isEmpty()) {
              resource_ = other.resource_;
              bitField1_ = (bitField1_ & ~0x00000080);
            } else {
              ensureResourceIsMutable();
              resource_.addAll(other.resource_);
            }
            onChanged();
          }
        } else {
          if (!other.resource_.isEmpty()) {
            if (resourceBuilder_.isEmpty()) {
              resourceBuilder_.dispose();
              resourceBuilder_ = null;
              resource_ = other.resource_;
              bitField1_ = (bitField1_ & ~0x00000080);
              resourceBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getResourceFieldBuilder() : null;
            } else {
              resourceBuilder_.addAllMessages(other.resource_);
            }
          }
        }
        // Unknown fields from other are merged as well, and onChanged runs once more at the end
        // even if nothing above changed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Same checks as the message's isInitialized, but not memoized, since the builder can change
       * between calls.
       */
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
        for (int i = 0; i < getWeaponCount(); i++) {
          if (!getWeapon(i).isInitialized()) {
            return false;
          }
        }
        for (int i = 0; i < getResourceCount(); i++) {
          if (!getResource(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ObjUnitUser2 parsedMessage = null;
        try {
          // parsePartialFrom builds a whole message first, so this builder is changed only through
          // the merge in the finally block.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Whatever was parsed before the error is kept for the merge below; unwrapIOException
          // rethrows an underlying IOException when there is one, otherwise the parse exception
          // itself.
          parsedMessage = (ObjUnitUser2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            // Partial data is merged even when parsing fails, so after an exception this builder
            // may hold some fields of the rejected input.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence words: bitField0_ also holds the address ownership bit, and bitField1_
       * holds the weapon and resource ownership bits, so from statuses on the positions differ
       * from the message's.
       */
      private int bitField0_;
      private int bitField1_;

      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        // Every setter follows this order: set the presence bit, store the value, then call
        // onChanged so a parent builder learns of the edit.
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clears presence as well as the value, so the built message reports hasId() false and
        // writes no field 1.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
      /**
       * <code>optional int64 time = 2 [default = 0];</code>
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }

      private long owner_ ;
      /**
       * <code>optional int64 owner = 3 [default = 0];</code>
       */
      public Builder setOwner(long value) {
        bitField0_ |= 0x00000004;
        owner_ = value;
        onChanged();
        return this;
      }

      private int idSide_ ;
      /**
       * <code>optional int32 idSide = 4 [default = 0];</code>
       */
      public Builder setIdSide(int value) {
        bitField0_ |= 0x00000008;
        idSide_ = value;
        onChanged();
        return this;
      }

      private boolean deleted_ ;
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
       * Starts true, matching the message default, so a builder that never calls setVmode builds a
       * message with getVmode() true.
       */
      private boolean vmode_ = true;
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
       * Like the message field, holds a String or a ByteString copied from another message by
       * mergeFrom.
       */
      private Object name_ = "";
      /**
       * <code>optional string name = 8 [default = &#39;&#39;];</code>
       */
      public String getName() {
        Object ref = name_;
        // Caches the decoded String only when the bytes are valid UTF-8, as the message getter
        // does.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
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
       * <code>optional string name = 8 [default = &#39;&#39;];</code>
       */
      public Builder setName(
          String value) {
        // Null is rejected up front; stored, it would reach getName's cast and fail there during
        // decoding instead.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 8 [default = &#39;&#39;];</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // The default instance's name is the empty string its constructor sets, so this stores "".
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }

      private Object capt_ = "";
      /**
       * <code>optional string capt = 9 [default = &#39;&#39;];</code>
       */
      public String getCapt() {
        Object ref = capt_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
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
       * <code>optional string capt = 9 [default = &#39;&#39;];</code>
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

      private Object info_ = "";
      /**
       * <code>optional string info = 10 [default = &#39;&#39;];</code>
       */
      public String getInfo() {
        Object ref = info_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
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
       * <code>optional string info = 10 [default = &#39;&#39;];</code>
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

      private int lock_ ;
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

      private boolean visible_ = true;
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

      private long layer_ ;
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
       * Stays null until setPos or mergePos stores a value, or until the field builder takes over.
       */
      private PointDOuterClass.PointD pos_ = null;
      /**
       * Once created, this field builder is the only holder of pos, and pos_ stays null.
       */
      private SingleFieldBuilderV3<
          PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> posBuilder_;
      /**
       * <code>optional .objects.pbmodel.PointD pos = 14;</code>
       */
      public PointDOuterClass.PointD getPos() {
        // Reads from whichever holder is active: pos_ with a default-instance fallback, or the
        // field builder's current message.
        if (posBuilder_ == null) {
          return pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : pos_;
        } else {
          return posBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .objects.pbmodel.PointD pos = 14;</code>
       */
      public Builder setPos(PointDOuterClass.PointD value) {
        // Null is checked here only on the plain-field path; with a field builder, the value is
        // handed to setMessage.
        if (posBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pos_ = value;
          onChanged();
        } else {
          posBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional .objects.pbmodel.PointD pos = 14;</code>
       */
      public Builder mergePos(PointDOuterClass.PointD value) {
        // Merges field by field only when pos is present, non-null and not the shared default
        // instance; otherwise value replaces it. Example: an existing pos with only field A set,
        // merged with a value holding only field B, ends up with both A and B.
        if (posBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              pos_ != null &&
              pos_ != PointDOuterClass.PointD.getDefaultInstance()) {
            PointDOuterClass.PointD.PointDBuilder subBuilder =
              PointDOuterClass.PointD.newBuilder(pos_);
            subBuilder.mergeFromPointD(value);
            pos_ = subBuilder.buildPartial();
          } else {
            pos_ = value;
          }
          onChanged();
        } else {
          posBuilder_.mergeFrom(value);
        }
        // Presence is set on both paths, after the value is in place.
        bitField0_ |= 0x00001000;
        return this;
      }
      private SingleFieldBuilderV3<
          PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> 
          getPosFieldBuilder() {
        // Created on first use, seeded with the current pos and this builder as parent; pos_ is
        // then nulled so the field builder is the single holder of the value.
        if (posBuilder_ == null) {
          posBuilder_ = new SingleFieldBuilderV3<
              PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder>(
                  getPos(),
                  getParentForChildren(),
                  isClean());
          pos_ = null;
        }
        return posBuilder_;
      }

      private double angle_ ;
      /**
       * <code>optional double angle = 15 [default = 0];</code>
       */
      public double getAngle() {
        return angle_;
      }

      /**
       * Any double is accepted, including NaN; equals and hashCode later treat NaN by bit pattern.
       */
      public Builder setAngle(double value) {
        bitField0_ |= 0x00002000;
        angle_ = value;
        onChanged();
        return this;
      }

      private double alt_ ;
      /**
       * <code>optional double alt = 16;</code>
       */
      public double getAlt() {
        return alt_;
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

      private double speed_ ;
      /**
       * <code>optional double speed = 17 [default = 0];</code>
       */
      public double getSpeed() {
        return speed_;
      }
      /**
       * <code>optional double speed = 17 [default = 0];</code>
       */
      public Builder setSpeed(double value) {
        bitField0_ |= 0x00008000;
        speed_ = value;
        onChanged();
        return this;
      }

      private int updTime_ ;
      /**
       * <code>optional int32 updTime = 48 [default = 0];</code>
       */
      public Builder setUpdTime(int value) {
        bitField0_ |= 0x00010000;
        updTime_ = value;
        onChanged();
        return this;
      }

      private int gpsTime_ ;
      /**
       * <code>optional int32 gpsTime = 49 [default = 0];</code>
       */
      public Builder setGpsTime(int value) {
        bitField0_ |= 0x00020000;
        gpsTime_ = value;
        onChanged();
        return this;
      }

      private int batLife_ ;
      /**
       * <code>optional int32 batLife = 50 [default = 0];</code>
       */
      public int getBatLife() {
        return batLife_;
      }
      /**
       * <code>optional int32 batLife = 50 [default = 0];</code>
       */
      public Builder setBatLife(int value) {
        bitField0_ |= 0x00040000;
        batLife_ = value;
        onChanged();
        return this;
      }

      private int accuracy_ ;
      /**
       * <code>optional int32 accuracy = 56 [default = 0];</code>
       */
      public int getAccuracy() {
        return accuracy_;
      }
      /**
       * <code>optional int32 accuracy = 56 [default = 0];</code>
       */
      public Builder setAccuracy(int value) {
        bitField0_ |= 0x00080000;
        accuracy_ = value;
        onChanged();
        return this;
      }

      private List<AddressProto.Address2> address_ =
        Collections.emptyList();
      /**
       * Copy-on-write: until the ownership bit is set, address_ may be the shared empty list or
       * another message's immutable list, so it is copied into a new ArrayList before the first
       * in-place change.
       */
      private void ensureAddressIsMutable() {
        if (!((bitField0_ & 0x00100000) == 0x00100000)) {
          address_ = new ArrayList<AddressProto.Address2>(address_);
          bitField0_ |= 0x00100000;
         }
      }

      private RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> addressBuilder_;

      /**
       * <code>repeated .objects.pbmodel.Address address = 61;</code>
       */
      public int getAddressCount() {
        // Reads from the active holder: the plain list, or the field builder once one exists.
        if (addressBuilder_ == null) {
          return address_.size();
        } else {
          return addressBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Address address = 61;</code>
       */
      public AddressProto.Address2 getAddress(int index) {
        if (addressBuilder_ == null) {
          return address_.get(index);
        } else {
          return addressBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Address address = 61;</code>
       */
      public Builder addAllAddress(
          Iterable<? extends AddressProto.Address2> values) {
        // The list is made owned before values are appended, then onChanged runs; with a field
        // builder the values go to it instead.
        if (addressBuilder_ == null) {
          ensureAddressIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, address_);
          onChanged();
        } else {
          addressBuilder_.addAllMessages(values);
        }
        return this;
      }
      private RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> 
          getAddressFieldBuilder() {
        // The ownership bit tells the new field builder whether it may change the list in place or
        // must copy it first; address_ is then nulled because the field builder holds the list
        // from here on.
        if (addressBuilder_ == null) {
          addressBuilder_ = new RepeatedFieldBuilderV3<
              AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder>(
                  address_,
                  ((bitField0_ & 0x00100000) == 0x00100000),
                  getParentForChildren(),
                  isClean());
          address_ = null;
        }
        return addressBuilder_;
      }

      /**
       * statuses starts at 1 in the builder too, so a message built without setStatuses reports 1.
       */
      private int statuses_ = 1;
      /**
       * <code>optional int32 statuses = 63 [default = 1];</code>
       */
      public Builder setStatuses(int value) {
        bitField0_ |= 0x00200000;
        statuses_ = value;
        onChanged();
        return this;
      }

      private int affiliation_ ;
      /**
       * <code>optional int32 affiliation = 67 [default = 0];</code>
       */
      public int getAffiliation() {
        return affiliation_;
      }
      /**
       * <code>optional int32 affiliation = 67 [default = 0];</code>
       */
      public Builder setAffiliation(int value) {
        bitField0_ |= 0x00400000;
        affiliation_ = value;
        onChanged();
        return this;
      }

      private int unitSize_ ;
      /**
       * <code>optional int32 unitSize = 68 [default = 0];</code>
       */
      public int getUnitSize() {
        return unitSize_;
      }
      /**
       * <code>optional int32 unitSize = 68 [default = 0];</code>
       */
      public Builder setUnitSize(int value) {
        bitField0_ |= 0x00800000;
        unitSize_ = value;
        onChanged();
        return this;
      }

      private int identity_ ;
      /**
       * <code>optional int32 identity = 69 [default = 0];</code>
       */
      public Builder setIdentity(int value) {
        bitField0_ |= 0x01000000;
        identity_ = value;
        onChanged();
        return this;
      }

      private int action_ ;
      /**
       * <code>optional int32 action = 70 [default = 0];</code>
       */
      public int getAction() {
        return action_;
      }
      /**
       * <code>optional int32 action = 70 [default = 0];</code>
       */
      public Builder setAction(int value) {
        bitField0_ |= 0x02000000;
        action_ = value;
        onChanged();
        return this;
      }

      private int rank_ ;
      /**
       * <code>optional int32 rank = 72 [default = 0];</code>
       */
      public int getRank() {
        return rank_;
      }
      /**
       * <code>optional int32 rank = 72 [default = 0];</code>
       */
      public Builder setRank(int value) {
        bitField0_ |= 0x04000000;
        rank_ = value;
        onChanged();
        return this;
      }

      private int type_ ;
      /**
       * <code>optional int32 type = 73 [default = 0];</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>optional int32 type = 73 [default = 0];</code>
       */
      public Builder setType(int value) {
        bitField0_ |= 0x08000000;
        type_ = value;
        onChanged();
        return this;
      }

      private int damage_ ;
      /**
       * <code>optional int32 damage = 74 [default = 0];</code>
       */
      public int getDamage() {
        return damage_;
      }
      /**
       * <code>optional int32 damage = 74 [default = 0];</code>
       */
      public Builder setDamage(int value) {
        bitField0_ |= 0x10000000;
        damage_ = value;
        onChanged();
        return this;
      }

      private int mobility_ ;
      /**
       * <code>optional int32 mobility = 88 [default = 0];</code>
       */
      public int getMobility() {
        return mobility_;
      }
      /**
       * <code>optional int32 mobility = 88 [default = 0];</code>
       */
      public Builder setMobility(int value) {
        bitField0_ |= 0x20000000;
        mobility_ = value;
        onChanged();
        return this;
      }

      private boolean hasAttachments_ ;
      /**
       * <code>optional bool hasAttachments = 89 [default = false];</code>
       */
      public Builder setHasAttachments(boolean value) {
        bitField0_ |= 0x40000000;
        hasAttachments_ = value;
        onChanged();
        return this;
      }

      private long modifiedBy_ ;
      /**
       * <code>optional int64 modifiedBy = 90 [default = 0];</code>
       */
      public Builder setModifiedBy(long value) {
        // modifiedBy takes the builder's top bit 0x80000000; in the message it sits at 0x40000000.
        bitField0_ |= 0x80000000;
        modifiedBy_ = value;
        onChanged();
        return this;
      }

      private Object phone_ = "";
      /**
       * <code>optional string phone = 92 [default = &#39;&#39;];</code>
       */
      public String getPhone() {
        Object ref = phone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            phone_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string phone = 92 [default = &#39;&#39;];</code>
       */
      public Builder setPhone(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Phone is the first builder field kept in bitField1_.
  bitField1_ |= 0x00000001;
        phone_ = value;
        onChanged();
        return this;
      }

      private int heartbeat_ ;
      /**
       * <code>optional int32 heartbeat = 93 [default = 0];</code>
       */
      public int getHeartbeat() {
        return heartbeat_;
      }
      /**
       * <code>optional int32 heartbeat = 93 [default = 0];</code>
       */
      public Builder setHeartbeat(int value) {
        bitField1_ |= 0x00000002;
        heartbeat_ = value;
        onChanged();
        return this;
      }

      private int health_ ;
      /**
       * <code>optional int32 health = 94 [default = 0];</code>
       */
      public int getHealth() {
        return health_;
      }
      /**
       * <code>optional int32 health = 94 [default = 0];</code>
       */
      public Builder setHealth(int value) {
        bitField1_ |= 0x00000004;
        health_ = value;
        onChanged();
        return this;
      }

      private GuidProto.Guid guid_ = null;
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;
      /**
       * <code>optional .objects.pbmodel.GUID guid = 100;</code>
       */
      public boolean hasGuid() {
        // Builder guid presence is bitField1_ 0x00000008, which buildPartial turns into the
        // message's 0x00000004.
        return ((bitField1_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .objects.pbmodel.GUID guid = 100;</code>
       */
      public GuidProto.Guid getGuid() {
        if (guidBuilder_ == null) {
          return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
        } else {
          return guidBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .objects.pbmodel.GUID guid = 100;</code>
       */
      public Builder mergeGuid(GuidProto.Guid value) {
        // Same merge rule as mergePos: field by field into an existing, non-default guid,
        // otherwise plain replacement.
        if (guidBuilder_ == null) {
          if (((bitField1_ & 0x00000008) == 0x00000008) &&
              guid_ != null &&
              guid_ != GuidProto.Guid.getDefaultInstance()) {
            GuidProto.Guid.GuidBuilder subBuilder =
              GuidProto.Guid.newBuilder(guid_);
            subBuilder.mergeGuid(value);
            guid_ = subBuilder.buildPartial();
          } else {
            guid_ = value;
          }
          onChanged();
        } else {
          guidBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00000008;
        return this;
      }
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> 
          getGuidFieldBuilder() {
        // Same hand-over as for pos: once created, guidBuilder_ holds the value and guid_ stays
        // null.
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

      private long idOrder_ ;
      /**
       * <code>optional int64 idOrder = 105 [default = 0];</code>
       */
      public Builder setIdOrder(long value) {
        bitField1_ |= 0x00000010;
        idOrder_ = value;
        onChanged();
        return this;
      }

      private boolean readOnly_ ;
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
        bitField1_ |= 0x00000020;
        readOnly_ = value;
        onChanged();
        return this;
      }

      private List<WeaponProto.Weapon> weapon_ =
        Collections.emptyList();
      /**
       * Same copy-on-write rule as for addresses, using ownership bit 0x00000040 of bitField1_.
       */
      private void ensureWeaponIsMutable() {
        if (!((bitField1_ & 0x00000040) == 0x00000040)) {
          weapon_ = new ArrayList<WeaponProto.Weapon>(weapon_);
          bitField1_ |= 0x00000040;
         }
      }

      private RepeatedFieldBuilderV3<
          WeaponProto.Weapon, WeaponProto.Weapon.Builder, MessageOrBuilder> weaponBuilder_;

      /**
       * <code>repeated .objects.pbmodel.Weapon weapon = 109;</code>
       */
      public int getWeaponCount() {
        if (weaponBuilder_ == null) {
          return weapon_.size();
        } else {
          return weaponBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Weapon weapon = 109;</code>
       */
      public WeaponProto.Weapon getWeapon(int index) {
        if (weaponBuilder_ == null) {
          return weapon_.get(index);
        } else {
          return weaponBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Weapon weapon = 109;</code>
       */
      public Builder addAllWeapon(
          Iterable<? extends WeaponProto.Weapon> values) {
        if (weaponBuilder_ == null) {
          ensureWeaponIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, weapon_);
          onChanged();
        } else {
          weaponBuilder_.addAllMessages(values);
        }
        return this;
      }
      private RepeatedFieldBuilderV3<
          WeaponProto.Weapon, WeaponProto.Weapon.Builder, MessageOrBuilder> 
          getWeaponFieldBuilder() {
        // As with addresses, ownership decides whether the field builder may change the list in
        // place, and weapon_ is nulled afterwards.
        if (weaponBuilder_ == null) {
          weaponBuilder_ = new RepeatedFieldBuilderV3<
              WeaponProto.Weapon, WeaponProto.Weapon.Builder, MessageOrBuilder>(
                  weapon_,
                  ((bitField1_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          weapon_ = null;
        }
        return weaponBuilder_;
      }

      private List<ResourceProto.Resource> resource_ =
        Collections.emptyList();
      /**
       * Copy-on-write for resources, using ownership bit 0x00000080 of bitField1_.
       */
      private void ensureResourceIsMutable() {
        if (!((bitField1_ & 0x00000080) == 0x00000080)) {
          resource_ = new ArrayList<ResourceProto.Resource>(resource_);
          bitField1_ |= 0x00000080;
         }
      }

      private RepeatedFieldBuilderV3<
          ResourceProto.Resource, ResourceProto.Resource.Builder, MessageOrBuilder> resourceBuilder_;

      /**
       * <code>repeated .objects.pbmodel.Resource resource = 110;</code>
       */
      public int getResourceCount() {
        if (resourceBuilder_ == null) {
          return resource_.size();
        } else {
          return resourceBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Resource resource = 110;</code>
       */
      public ResourceProto.Resource getResource(int index) {
        if (resourceBuilder_ == null) {
          return resource_.get(index);
        } else {
          return resourceBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .objects.pbmodel.Resource resource = 110;</code>
       */
      public Builder addAllResource(
          Iterable<? extends ResourceProto.Resource> values) {
        if (resourceBuilder_ == null) {
          ensureResourceIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, resource_);
          onChanged();
        } else {
          resourceBuilder_.addAllMessages(values);
        }
        return this;
      }
      private RepeatedFieldBuilderV3<
          ResourceProto.Resource, ResourceProto.Resource.Builder, MessageOrBuilder> 
          getResourceFieldBuilder() {
        if (resourceBuilder_ == null) {
          // Once created, resourceBuilder_ owns the list and resource_ stays null.
          resourceBuilder_ = new RepeatedFieldBuilderV3<
              ResourceProto.Resource, ResourceProto.Resource.Builder, MessageOrBuilder>(
                  resource_,
                  ((bitField1_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          resource_ = null;
        }
        return resourceBuilder_;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Both unknown-field overrides only fix the return type to Builder; storage is handled by
        // the superclass.
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty message holding every default; toBuilder and typed mergeFrom compare against it
     * by identity.
     */
    private static final ObjUnitUser2 DEFAULT_INSTANCE;
    static {
      // Built with the default constructor, so every has-method on it reports false and every list
      // is empty.
      DEFAULT_INSTANCE = new ObjUnitUser2();
    }

    public static ObjUnitUser2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjUnitUserOuterClass.getDescriptor().getMessageTypes().get(0);
    }

    /**
     * Each parse goes through the parsing constructor, which on failure throws with the partial
     * message attached. parsePartialFrom itself does not check isInitialized; the library's
     * parseFrom variants do.
     */
    @Deprecated public static final Parser<ObjUnitUser2>
        PARSER = new AbstractParser<ObjUnitUser2>() {
      public ObjUnitUser2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ObjUnitUser2(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ObjUnitUser2> getParserForType() {
      // Every instance returns the one static PARSER.
      return PARSER;
    }

    public ObjUnitUser2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  /**
   * Descriptor of the message type, taken from the file descriptor in the static block below.
   */
  private static final Descriptors.Descriptor
    objUnitUserDescriptor;
  /**
   * Shared by the message and its builder through internalGetFieldAccessorTable; the accessors are
   * resolved only on first use.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  /**
   * Returns the file descriptor set by the assigner in the static block, or null if that block has
   * not finished yet.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the assigner callback.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string pieces; internalBuildGeneratedFileFrom parses
    // it as it stands, so any change to it must stay consistent with the field numbers and tags
    // used throughout the message class.
    String[] descriptorData = {
      "\n\021ObjUnitUser.proto\022\017objects.pbmodel\032\rAd" +
      "dress.proto\032\nGUID.proto\032\014PointD.proto\032\014W" +
      "eapon.proto\032\016Resource.proto\"\205\007\n\013ObjUnitU" +
      "ser\022\n\n\002id\030\001 \001(\003\022\017\n\004time\030\002 \001(\003:\0010\022\020\n\005own" +
      "er\030\003 \001(\003:\0010\022\021\n\006idSide\030\004 \001(\005:\0010\022\026\n\007delet" +
      "ed\030\005 \001(\010:\005false\022\023\n\005vmode\030\007 \001(\010:\004true\022\016\n\004" +
      "name\030\010 \001(\t:\0\022\016\n\004capt\030\t \001(\t:\0\022\016\n\004info\030\n " +
      "\001(\t:\0\022\017\n\004lock\030\013 \001(\005:\0010\022\025\n\007visible\030\014 \001(\010" +
      ":\004true\022\020\n\005layer\030\r \001(\003:\0010\022$\n\003pos\030\016 \001(\0132\027." +
      "objects.pbmodel.PointD\022\020\n\005angle\030\017 \001(\001:\0010" +
      "\022\013\n\003alt\030\020 \001(\001\022\020\n\005speed\030\021 \001(\001:\0010\022\022\n\007updTim" +
      "e\0300 \001(\005:\0010\022\022\n\007gpsTime\0301 \001(\005:\0010\022\022\n\007batLi" +
      "fe\0302 \001(\005:\0010\022\023\n\010accuracy\0308 \001(\005:\0010\022)\n\007ad" +
      "dress\030= \003(\0132\030.objects.pbmodel.Address\022\023" +
      "\n\010statuses\030? \001(\005:\0011\022\026\n\013affiliation\030C \001(" +
      "\005:\0010\022\023\n\010unitSize\030D \001(\005:\0010\022\023\n\010identity\030E" +
      " \001(\005:\0010\022\021\n\006action\030F \001(\005:\0010\022\017\n\004rank\030H \001(" +
      "\005:\0010\022\017\n\004type\030I \001(\005:\0010\022\021\n\006damage\030J \001(\005:\001" +
      "0\022\023\n\010mobility\030X \001(\005:\0010\022\035\n\016hasAttachments" +
      "\030Y \001(\010:\005false\022\025\n\nmodifiedBy\030Z \001(\003:\0010\022\017\n\005" +
      "phone\030\\ \001(\t:\0\022\024\n\theartbeat\030] \001(\005:\0010\022\021\n\006h" +
      "ealth\030^ \001(\005:\0010\022#\n\004guid\030d \001(\0132\025.objects.p" +
      "bmodel.GUID\022\022\n\007idOrder\030i \001(\003:\0010\022\027\n\010readO" +
      "nly\030j \001(\010:\005false\022\'\n\006weapon\030m \003(\0132\027.obje" +
      "cts.pbmodel.Weapon\022+\n\010resource\030n \003(\0132\031.o" +
      "bjects.pbmodel.ResourceB\022B\020ObjUnitUserPr" +
      "oto"
    };
    // The callback stores the built root descriptor into the static field; returning null means no
    // extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor, resolving its imports against the five dependency descriptors
    // passed in; calling each dependency's getDescriptor also runs that class's static setup first
    // if it has not run yet.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        AddressProto.getDescriptor(), GuidProto.getDescriptor(), PointDOuterClass.getDescriptor(), WeaponProto.getDescriptor(), ResourceProto.getDescriptor(),
        }, assigner);
    // Must follow the build above, since getDescriptor() returns null until the assigner stores
    // the root; index 0 is the one message type used throughout this file.
    objUnitUserDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name is paired with the descriptor field at the same position and is used, when
    // ensureFieldAccessorsInitialized first runs, to find accessor methods on both classes by
    // reflection.
    fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        objUnitUserDescriptor,
        new String[] { "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Speed", "UpdTime", "GpsTime", "BatLife", "Accuracy", "Address", "Statuses", "Affiliation", "UnitSize", "Identity", "Action", "Rank", "Type", "Damage", "Mobility", "HasAttachments", "ModifiedBy", "Phone", "Heartbeat", "Health", "Guid", "IdOrder", "ReadOnly", "Weapon", "Resource", });
    // Repeats the dependency lookups made above; each call returns that class's file descriptor
    // and the results are not kept.
    AddressProto.getDescriptor();
    GuidProto.getDescriptor();
    PointDOuterClass.getDescriptor();
    WeaponProto.getDescriptor();
    ResourceProto.getDescriptor();
  }
}
