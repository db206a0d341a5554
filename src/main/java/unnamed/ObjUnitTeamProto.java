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

public final class ObjUnitTeamProto {
  /**
   * Protobuf type {@code objects.pbmodel.ObjUnitTeam}
   */
  public  static final class ObjUnitTeam2 extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ObjUnitTeam2.newBuilder() to construct.
    private ObjUnitTeam2(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ObjUnitTeam2() {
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
      speed_ = 0D;
      idLeader_ = 0L;
      address_ = Collections.emptyList();
      statuses_ = 0;
      unit_ = Collections.emptyList();
      affiliation_ = 0;
      unitSize_ = 0;
      identity_ = 0;
      action_ = 0;
      type_ = 1;
      damage_ = 0;
      mobility_ = 0;
      hasAttachments_ = false;
      modifiedBy_ = 0L;
      key_ = ByteString.EMPTY;
      phone_ = "";
      idOrder_ = 0L;
      readOnly_ = false;
      weapon_ = Collections.emptyList();
      resource_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private ObjUnitTeam2(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
      int mutable_bitField1_ = 0;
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
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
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
            case 114: {
              PointDOuterClass.PointD.PointDBuilder subBuilder = null;
              if (((bitField0_ & 0x00001000) != 0)) {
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
            case 344: {
              bitField0_ |= 0x00010000;
              idLeader_ = input.readInt64();
              break;
            }
            case 490: {
              if (!((mutable_bitField0_ & 0x00020000) != 0)) {
                address_ = new ArrayList<AddressProto.Address2>();
                mutable_bitField0_ |= 0x00020000;
              }
              address_.add(
                  input.readMessage(AddressProto.Address2.PARSER, extensionRegistry));
              break;
            }
            case 504: {
              bitField0_ |= 0x00020000;
              statuses_ = input.readInt32();
              break;
            }
            case 520: {
              if (!((mutable_bitField0_ & 0x00080000) != 0)) {
                unit_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00080000;
              }
              unit_.add(input.readInt64());
              break;
            }
            case 522: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00080000) != 0) && input.getBytesUntilLimit() > 0) {
                unit_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00080000;
              }
              while (input.getBytesUntilLimit() > 0) {
                unit_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 536: {
              bitField0_ |= 0x00040000;
              affiliation_ = input.readInt32();
              break;
            }
            case 544: {
              bitField0_ |= 0x00080000;
              unitSize_ = input.readInt32();
              break;
            }
            case 552: {
              bitField0_ |= 0x00100000;
              identity_ = input.readInt32();
              break;
            }
            case 560: {
              bitField0_ |= 0x00200000;
              action_ = input.readInt32();
              break;
            }
            case 584: {
              bitField0_ |= 0x00400000;
              type_ = input.readInt32();
              break;
            }
            case 592: {
              bitField0_ |= 0x00800000;
              damage_ = input.readInt32();
              break;
            }
            case 704: {
              bitField0_ |= 0x01000000;
              mobility_ = input.readInt32();
              break;
            }
            case 712: {
              bitField0_ |= 0x02000000;
              hasAttachments_ = input.readBool();
              break;
            }
            case 720: {
              bitField0_ |= 0x04000000;
              modifiedBy_ = input.readInt64();
              break;
            }
            case 730: {
              bitField0_ |= 0x08000000;
              key_ = input.readBytes();
              break;
            }
            case 738: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x10000000;
              phone_ = bs;
              break;
            }
            case 802: {
              GuidProto.Guid.GuidBuilder subBuilder = null;
              if (((bitField0_ & 0x20000000) != 0)) {
                subBuilder = guid_.toBuilder();
              }
              guid_ = input.readMessage(GuidProto.Guid.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeGuid(guid_);
                guid_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x20000000;
              break;
            }
            case 840: {
              bitField0_ |= 0x40000000;
              idOrder_ = input.readInt64();
              break;
            }
            case 848: {
              bitField0_ |= 0x80000000;
              readOnly_ = input.readBool();
              break;
            }
            case 874: {
              if (!((mutable_bitField1_ & 0x00000004) != 0)) {
                weapon_ = new ArrayList<WeaponProto.Weapon>();
                mutable_bitField1_ |= 0x00000004;
              }
              weapon_.add(
                  input.readMessage(WeaponProto.Weapon.PARSER, extensionRegistry));
              break;
            }
            case 882: {
              if (!((mutable_bitField1_ & 0x00000008) != 0)) {
                resource_ = new ArrayList<ResourceProto.Resource>();
                mutable_bitField1_ |= 0x00000008;
              }
              resource_.add(
                  input.readMessage(ResourceProto.Resource.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00020000) != 0)) {
          address_ = Collections.unmodifiableList(address_);
        }
        if (((mutable_bitField0_ & 0x00080000) != 0)) {
          unit_ = Collections.unmodifiableList(unit_);
        }
        if (((mutable_bitField1_ & 0x00000004) != 0)) {
          weapon_ = Collections.unmodifiableList(weapon_);
        }
        if (((mutable_bitField1_ & 0x00000008) != 0)) {
          resource_ = Collections.unmodifiableList(resource_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ObjUnitTeamProto.internal_static_objects_pbmodel_ObjUnitTeam_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ObjUnitTeam2.class, ObjUnitTeam2.Builder.class);
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * optional int64 id = 1;
     * @return Whether the id field is set.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * optional int64 id = 1;
     * @return The id.
     */
    public long getId() {
      return id_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
    /**
     * optional int64 time = 2 [default = 0];
     * @return Whether the time field is set.
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * optional int64 time = 2 [default = 0];
     * @return The time.
     */
    public long getTime() {
      return time_;
    }

    public static final int OWNER_FIELD_NUMBER = 3;
    private long owner_;
    /**
     * optional int64 owner = 3 [default = 0];
     * @return Whether the owner field is set.
     */
    public boolean hasOwner() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * optional int64 owner = 3 [default = 0];
     * @return The owner.
     */
    public long getOwner() {
      return owner_;
    }

    public static final int IDSIDE_FIELD_NUMBER = 4;
    private int idSide_;
    /**
     * optional int32 idSide = 4 [default = 0];
     * @return Whether the idSide field is set.
     */
    public boolean hasIdSide() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * optional int32 idSide = 4 [default = 0];
     * @return The idSide.
     */
    public int getIdSide() {
      return idSide_;
    }

    public static final int DELETED_FIELD_NUMBER = 5;
    private boolean deleted_;
    /**
     * optional bool deleted = 5 [default = false];
     * @return Whether the deleted field is set.
     */
    public boolean hasDeleted() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * optional bool deleted = 5 [default = false];
     * @return The deleted.
     */
    public boolean getDeleted() {
      return deleted_;
    }

    public static final int VMODE_FIELD_NUMBER = 7;
    private boolean vmode_;
    /**
     * optional bool vmode = 7 [default = true];
     * @return Whether the vmode field is set.
     */
    public boolean hasVmode() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * optional bool vmode = 7 [default = true];
     * @return The vmode.
     */
    public boolean getVmode() {
      return vmode_;
    }

    public static final int NAME_FIELD_NUMBER = 8;
    private volatile Object name_;
    /**
     * optional string name = 8 [default = ""];
     * @return Whether the name field is set.
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * optional string name = 8 [default = ""];
     * @return The name.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }

    public static final int CAPT_FIELD_NUMBER = 9;
    private volatile Object capt_;
    /**
     * optional string capt = 9 [default = ""];
     * @return Whether the capt field is set.
     */
    public boolean hasCapt() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * optional string capt = 9 [default = ""];
     * @return The capt.
     */
    public String getCapt() {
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

    public static final int INFO_FIELD_NUMBER = 10;
    private volatile Object info_;
    /**
     * optional string info = 10 [default = ""];
     * @return Whether the info field is set.
     */
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * optional string info = 10 [default = ""];
     * @return The info.
     */
    public String getInfo() {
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

    public static final int LOCK_FIELD_NUMBER = 11;
    private int lock_;
    /**
     * optional int32 lock = 11 [default = 0];
     * @return Whether the lock field is set.
     */
    public boolean hasLock() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * optional int32 lock = 11 [default = 0];
     * @return The lock.
     */
    public int getLock() {
      return lock_;
    }

    public static final int VISIBLE_FIELD_NUMBER = 12;
    private boolean visible_;
    /**
     * optional bool visible = 12 [default = true];
     * @return Whether the visible field is set.
     */
    public boolean hasVisible() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * optional bool visible = 12 [default = true];
     * @return The visible.
     */
    public boolean getVisible() {
      return visible_;
    }

    public static final int LAYER_FIELD_NUMBER = 13;
    private long layer_;
    /**
     * optional int64 layer = 13 [default = 0];
     * @return Whether the layer field is set.
     */
    public boolean hasLayer() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * optional int64 layer = 13 [default = 0];
     * @return The layer.
     */
    public long getLayer() {
      return layer_;
    }

    public static final int POS_FIELD_NUMBER = 14;
    private PointDOuterClass.PointD pos_;
    /**
     * optional .objects.pbmodel.PointD pos = 14;
     * @return Whether the pos field is set.
     */
    public boolean hasPos() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * optional .objects.pbmodel.PointD pos = 14;
     * @return The pos.
     */
    public PointDOuterClass.PointD getPos() {
      return pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : pos_;
    }

    public static final int ANGLE_FIELD_NUMBER = 15;
    private double angle_;
    /**
     * optional double angle = 15 [default = 0];
     * @return Whether the angle field is set.
     */
    public boolean hasAngle() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * optional double angle = 15 [default = 0];
     * @return The angle.
     */
    public double getAngle() {
      return angle_;
    }

    public static final int ALT_FIELD_NUMBER = 16;
    private double alt_;
    /**
     * optional double alt = 16;
     * @return Whether the alt field is set.
     */
    public boolean hasAlt() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * optional double alt = 16;
     * @return The alt.
     */
    public double getAlt() {
      return alt_;
    }

    public static final int SPEED_FIELD_NUMBER = 17;
    private double speed_;
    /**
     * optional double speed = 17 [default = 0];
     * @return Whether the speed field is set.
     */
    public boolean hasSpeed() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * optional double speed = 17 [default = 0];
     * @return The speed.
     */
    public double getSpeed() {
      return speed_;
    }

    public static final int IDLEADER_FIELD_NUMBER = 43;
    private long idLeader_;
    /**
     * optional int64 idLeader = 43 [default = 0];
     * @return Whether the idLeader field is set.
     */
    public boolean hasIdLeader() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * optional int64 idLeader = 43 [default = 0];
     * @return The idLeader.
     */
    public long getIdLeader() {
      return idLeader_;
    }

    public static final int ADDRESS_FIELD_NUMBER = 61;
    private List<AddressProto.Address2> address_;
    /**
     * repeated .objects.pbmodel.Address address = 61;
     */
    public List<AddressProto.Address2> getAddressList() {
      return address_;
    }
    /**
     * repeated .objects.pbmodel.Address address = 61;
     */
    public int getAddressCount() {
      return address_.size();
    }
    /**
     * repeated .objects.pbmodel.Address address = 61;
     */
    public AddressProto.Address2 getAddress(int index) {
      return address_.get(index);
    }

    public static final int STATUSES_FIELD_NUMBER = 63;
    private int statuses_;
    /**
     * optional int32 statuses = 63 [default = 0];
     * @return Whether the statuses field is set.
     */
    public boolean hasStatuses() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * optional int32 statuses = 63 [default = 0];
     * @return The statuses.
     */
    public int getStatuses() {
      return statuses_;
    }

    public static final int UNIT_FIELD_NUMBER = 65;
    private List<Long> unit_;
    /**
     * repeated int64 unit = 65;
     * @return A list containing the unit.
     */
    public List<Long>
        getUnitList() {
      return unit_;
    }
    /**
     * repeated int64 unit = 65;
     * @return The count of unit.
     */
    public int getUnitCount() {
      return unit_.size();
    }

    public static final int AFFILIATION_FIELD_NUMBER = 67;
    private int affiliation_;
    /**
     * optional int32 affiliation = 67 [default = 0];
     * @return Whether the affiliation field is set.
     */
    public boolean hasAffiliation() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * optional int32 affiliation = 67 [default = 0];
     * @return The affiliation.
     */
    public int getAffiliation() {
      return affiliation_;
    }

    public static final int UNITSIZE_FIELD_NUMBER = 68;
    private int unitSize_;
    /**
     * optional int32 unitSize = 68 [default = 0];
     * @return Whether the unitSize field is set.
     */
    public boolean hasUnitSize() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * optional int32 unitSize = 68 [default = 0];
     * @return The unitSize.
     */
    public int getUnitSize() {
      return unitSize_;
    }

    public static final int IDENTITY_FIELD_NUMBER = 69;
    private int identity_;
    /**
     * optional int32 identity = 69 [default = 0];
     * @return Whether the identity field is set.
     */
    public boolean hasIdentity() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * optional int32 identity = 69 [default = 0];
     * @return The identity.
     */
    public int getIdentity() {
      return identity_;
    }

    public static final int ACTION_FIELD_NUMBER = 70;
    private int action_;
    /**
     * optional int32 action = 70 [default = 0];
     * @return Whether the action field is set.
     */
    public boolean hasAction() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * optional int32 action = 70 [default = 0];
     * @return The action.
     */
    public int getAction() {
      return action_;
    }

    public static final int TYPE_FIELD_NUMBER = 73;
    private int type_;
    /**
     * optional int32 type = 73 [default = 1];
     * @return Whether the type field is set.
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * optional int32 type = 73 [default = 1];
     * @return The type.
     */
    public int getType() {
      return type_;
    }

    public static final int DAMAGE_FIELD_NUMBER = 74;
    private int damage_;
    /**
     * optional int32 damage = 74 [default = 0];
     * @return Whether the damage field is set.
     */
    public boolean hasDamage() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * optional int32 damage = 74 [default = 0];
     * @return The damage.
     */
    public int getDamage() {
      return damage_;
    }

    public static final int MOBILITY_FIELD_NUMBER = 88;
    private int mobility_;
    /**
     * optional int32 mobility = 88 [default = 0];
     * @return Whether the mobility field is set.
     */
    public boolean hasMobility() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * optional int32 mobility = 88 [default = 0];
     * @return The mobility.
     */
    public int getMobility() {
      return mobility_;
    }

    public static final int HASATTACHMENTS_FIELD_NUMBER = 89;
    private boolean hasAttachments_;
    /**
     * optional bool hasAttachments = 89 [default = false];
     * @return Whether the hasAttachments field is set.
     */
    public boolean hasHasAttachments() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * optional bool hasAttachments = 89 [default = false];
     * @return The hasAttachments.
     */
    public boolean getHasAttachments() {
      return hasAttachments_;
    }

    public static final int MODIFIEDBY_FIELD_NUMBER = 90;
    private long modifiedBy_;
    /**
     * optional int64 modifiedBy = 90 [default = 0];
     * @return Whether the modifiedBy field is set.
     */
    public boolean hasModifiedBy() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * optional int64 modifiedBy = 90 [default = 0];
     * @return The modifiedBy.
     */
    public long getModifiedBy() {
      return modifiedBy_;
    }

    public static final int KEY_FIELD_NUMBER = 91;
    private ByteString key_;
    /**
     * optional bytes key = 91;
     * @return Whether the key field is set.
     */
    public boolean hasKey() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * optional bytes key = 91;
     * @return The key.
     */
    public ByteString getKey() {
      return key_;
    }

    public static final int PHONE_FIELD_NUMBER = 92;
    private volatile Object phone_;
    /**
     * optional string phone = 92 [default = ""];
     * @return Whether the phone field is set.
     */
    public boolean hasPhone() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * optional string phone = 92 [default = ""];
     * @return The phone.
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

    public static final int GUID_FIELD_NUMBER = 100;
    private GuidProto.Guid guid_;
    /**
     * optional .objects.pbmodel.GUID guid = 100;
     * @return Whether the guid field is set.
     */
    public boolean hasGuid() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    /**
     * optional .objects.pbmodel.GUID guid = 100;
     * @return The guid.
     */
    public GuidProto.Guid getGuid() {
      return guid_ == null ? GuidProto.Guid.getDefaultInstance() : guid_;
    }

    public static final int IDORDER_FIELD_NUMBER = 105;
    private long idOrder_;
    /**
     * optional int64 idOrder = 105 [default = 0];
     * @return Whether the idOrder field is set.
     */
    public boolean hasIdOrder() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    /**
     * optional int64 idOrder = 105 [default = 0];
     * @return The idOrder.
     */
    public long getIdOrder() {
      return idOrder_;
    }

    public static final int READONLY_FIELD_NUMBER = 106;
    private boolean readOnly_;
    /**
     * optional bool readOnly = 106 [default = false];
     * @return Whether the readOnly field is set.
     */
    public boolean hasReadOnly() {
      return ((bitField0_ & 0x80000000) != 0);
    }
    /**
     * optional bool readOnly = 106 [default = false];
     * @return The readOnly.
     */
    public boolean getReadOnly() {
      return readOnly_;
    }

    public static final int WEAPON_FIELD_NUMBER = 109;
    private List<WeaponProto.Weapon> weapon_;
    /**
     * repeated .objects.pbmodel.Weapon weapon = 109;
     */
    public List<WeaponProto.Weapon> getWeaponList() {
      return weapon_;
    }
    /**
     * repeated .objects.pbmodel.Weapon weapon = 109;
     */
    public int getWeaponCount() {
      return weapon_.size();
    }
    /**
     * repeated .objects.pbmodel.Weapon weapon = 109;
     */
    public WeaponProto.Weapon getWeapon(int index) {
      return weapon_.get(index);
    }

    public static final int RESOURCE_FIELD_NUMBER = 110;
    private List<ResourceProto.Resource> resource_;
    /**
     * repeated .objects.pbmodel.Resource resource = 110;
     */
    public List<ResourceProto.Resource> getResourceList() {
      return resource_;
    }
    /**
     * repeated .objects.pbmodel.Resource resource = 110;
     */
    public int getResourceCount() {
      return resource_.size();
    }
    /**
     * repeated .objects.pbmodel.Resource resource = 110;
     */
    public ResourceProto.Resource getResource(int index) {
      return resource_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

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
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt64(3, owner_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeBool(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeBool(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        GeneratedMessageV3.writeString(output, 8, name_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        GeneratedMessageV3.writeString(output, 9, capt_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        GeneratedMessageV3.writeString(output, 10, info_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeInt32(11, lock_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeBool(12, visible_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeInt64(13, layer_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeMessage(14, getPos());
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeDouble(15, angle_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeDouble(16, alt_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeDouble(17, speed_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeInt64(43, idLeader_);
      }
      for (int i = 0; i < address_.size(); i++) {
        output.writeMessage(61, address_.get(i));
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeInt32(63, statuses_);
      }
      for (int i = 0; i < unit_.size(); i++) {
        output.writeInt64(65, unit_.get(i));
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.writeInt32(67, affiliation_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        output.writeInt32(68, unitSize_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        output.writeInt32(69, identity_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        output.writeInt32(70, action_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        output.writeInt32(73, type_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        output.writeInt32(74, damage_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        output.writeInt32(88, mobility_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        output.writeBool(89, hasAttachments_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        output.writeInt64(90, modifiedBy_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        output.writeBytes(91, key_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        GeneratedMessageV3.writeString(output, 92, phone_);
      }
      if (((bitField0_ & 0x20000000) != 0)) {
        output.writeMessage(100, getGuid());
      }
      if (((bitField0_ & 0x40000000) != 0)) {
        output.writeInt64(105, idOrder_);
      }
      if (((bitField0_ & 0x80000000) != 0)) {
        output.writeBool(106, readOnly_);
      }
      for (int i = 0; i < weapon_.size(); i++) {
        output.writeMessage(109, weapon_.get(i));
      }
      for (int i = 0; i < resource_.size(); i++) {
        output.writeMessage(110, resource_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(3, owner_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(4, idSide_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(5, deleted_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(7, vmode_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += GeneratedMessageV3.computeStringSize(8, name_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += GeneratedMessageV3.computeStringSize(9, capt_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += GeneratedMessageV3.computeStringSize(10, info_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(11, lock_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(12, visible_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(13, layer_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(14, getPos());
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(15, angle_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(16, alt_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += CodedOutputStream
          .computeDoubleSize(17, speed_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(43, idLeader_);
      }
      for (int i = 0; i < address_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(61, address_.get(i));
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(63, statuses_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < unit_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(unit_.get(i));
        }
        size += dataSize;
        // each unit element carries its own two-byte tag
        size += 2 * getUnitList().size();
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(67, affiliation_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(68, unitSize_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(69, identity_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(70, action_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(73, type_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(74, damage_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(88, mobility_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(89, hasAttachments_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(90, modifiedBy_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        size += CodedOutputStream
          .computeBytesSize(91, key_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        size += GeneratedMessageV3.computeStringSize(92, phone_);
      }
      if (((bitField0_ & 0x20000000) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(100, getGuid());
      }
      if (((bitField0_ & 0x40000000) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(105, idOrder_);
      }
      if (((bitField0_ & 0x80000000) != 0)) {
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
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ObjUnitTeam2)) {
        return super.equals(obj);
      }
      ObjUnitTeam2 other = (ObjUnitTeam2) obj;

      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
            != other.getId()) return false;
      }
      if (hasTime() != other.hasTime()) return false;
      if (hasTime()) {
        if (getTime()
            != other.getTime()) return false;
      }
      if (hasOwner() != other.hasOwner()) return false;
      if (hasOwner()) {
        if (getOwner()
            != other.getOwner()) return false;
      }
      if (hasIdSide() != other.hasIdSide()) return false;
      if (hasIdSide()) {
        if (getIdSide()
            != other.getIdSide()) return false;
      }
      if (hasDeleted() != other.hasDeleted()) return false;
      if (hasDeleted()) {
        if (getDeleted()
            != other.getDeleted()) return false;
      }
      if (hasVmode() != other.hasVmode()) return false;
      if (hasVmode()) {
        if (getVmode()
            != other.getVmode()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasCapt() != other.hasCapt()) return false;
      if (hasCapt()) {
        if (!getCapt()
            .equals(other.getCapt())) return false;
      }
      if (hasInfo() != other.hasInfo()) return false;
      if (hasInfo()) {
        if (!getInfo()
            .equals(other.getInfo())) return false;
      }
      if (hasLock() != other.hasLock()) return false;
      if (hasLock()) {
        if (getLock()
            != other.getLock()) return false;
      }
      if (hasVisible() != other.hasVisible()) return false;
      if (hasVisible()) {
        if (getVisible()
            != other.getVisible()) return false;
      }
      if (hasLayer() != other.hasLayer()) return false;
      if (hasLayer()) {
        if (getLayer()
            != other.getLayer()) return false;
      }
      if (hasPos() != other.hasPos()) return false;
      if (hasPos()) {
        if (!getPos()
            .equals(other.getPos())) return false;
      }
      if (hasAngle() != other.hasAngle()) return false;
      if (hasAngle()) {
        if (Double.doubleToLongBits(getAngle())
            != Double.doubleToLongBits(
                other.getAngle())) return false;
      }
      if (hasAlt() != other.hasAlt()) return false;
      if (hasAlt()) {
        if (Double.doubleToLongBits(getAlt())
            != Double.doubleToLongBits(
                other.getAlt())) return false;
      }
      if (hasSpeed() != other.hasSpeed()) return false;
      if (hasSpeed()) {
        if (Double.doubleToLongBits(getSpeed())
            != Double.doubleToLongBits(
                other.getSpeed())) return false;
      }
      if (hasIdLeader() != other.hasIdLeader()) return false;
      if (hasIdLeader()) {
        if (getIdLeader()
            != other.getIdLeader()) return false;
      }
      if (!getAddressList()
          .equals(other.getAddressList())) return false;
      if (hasStatuses() != other.hasStatuses()) return false;
      if (hasStatuses()) {
        if (getStatuses()
            != other.getStatuses()) return false;
      }
      if (!getUnitList()
          .equals(other.getUnitList())) return false;
      if (hasAffiliation() != other.hasAffiliation()) return false;
      if (hasAffiliation()) {
        if (getAffiliation()
            != other.getAffiliation()) return false;
      }
      if (hasUnitSize() != other.hasUnitSize()) return false;
      if (hasUnitSize()) {
        if (getUnitSize()
            != other.getUnitSize()) return false;
      }
      if (hasIdentity() != other.hasIdentity()) return false;
      if (hasIdentity()) {
        if (identity_ != other.identity_) return false;
      }
      if (hasAction() != other.hasAction()) return false;
      if (hasAction()) {
        if (getAction()
            != other.getAction()) return false;
      }
      if (hasType() != other.hasType()) return false;
      if (hasType()) {
        if (type_ != other.type_) return false;
      }
      if (hasDamage() != other.hasDamage()) return false;
      if (hasDamage()) {
        if (getDamage()
            != other.getDamage()) return false;
      }
      if (hasMobility() != other.hasMobility()) return false;
      if (hasMobility()) {
        if (getMobility()
            != other.getMobility()) return false;
      }
      if (hasHasAttachments() != other.hasHasAttachments()) return false;
      if (hasHasAttachments()) {
        if (getHasAttachments()
            != other.getHasAttachments()) return false;
      }
      if (hasModifiedBy() != other.hasModifiedBy()) return false;
      if (hasModifiedBy()) {
        if (getModifiedBy()
            != other.getModifiedBy()) return false;
      }
      if (hasKey() != other.hasKey()) return false;
      if (hasKey()) {
        if (!getKey()
            .equals(other.getKey())) return false;
      }
      if (hasPhone() != other.hasPhone()) return false;
      if (hasPhone()) {
        if (!getPhone()
            .equals(other.getPhone())) return false;
      }
      if (hasGuid() != other.hasGuid()) return false;
      if (hasGuid()) {
        if (!getGuid()
            .equals(other.getGuid())) return false;
      }
      if (hasIdOrder() != other.hasIdOrder()) return false;
      if (hasIdOrder()) {
        if (getIdOrder()
            != other.getIdOrder()) return false;
      }
      if (hasReadOnly() != other.hasReadOnly()) return false;
      if (hasReadOnly()) {
        if (getReadOnly()
            != other.getReadOnly()) return false;
      }
      if (!getWeaponList()
          .equals(other.getWeaponList())) return false;
      if (!getResourceList()
          .equals(other.getResourceList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasId()) {
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getId());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTime());
      }
      if (hasOwner()) {
        hash = (37 * hash) + OWNER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getOwner());
      }
      if (hasIdSide()) {
        hash = (37 * hash) + IDSIDE_FIELD_NUMBER;
        hash = (53 * hash) + getIdSide();
      }
      if (hasDeleted()) {
        hash = (37 * hash) + DELETED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getDeleted());
      }
      if (hasVmode()) {
        hash = (37 * hash) + VMODE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getVmode());
      }
      if (hasName()) {
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasCapt()) {
        hash = (37 * hash) + CAPT_FIELD_NUMBER;
        hash = (53 * hash) + getCapt().hashCode();
      }
      if (hasInfo()) {
        hash = (37 * hash) + INFO_FIELD_NUMBER;
        hash = (53 * hash) + getInfo().hashCode();
      }
      if (hasLock()) {
        hash = (37 * hash) + LOCK_FIELD_NUMBER;
        hash = (53 * hash) + getLock();
      }
      if (hasVisible()) {
        hash = (37 * hash) + VISIBLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getVisible());
      }
      if (hasLayer()) {
        hash = (37 * hash) + LAYER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getLayer());
      }
      if (hasPos()) {
        hash = (37 * hash) + POS_FIELD_NUMBER;
        hash = (53 * hash) + getPos().hashCode();
      }
      if (hasAngle()) {
        hash = (37 * hash) + ANGLE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAngle()));
      }
      if (hasAlt()) {
        hash = (37 * hash) + ALT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAlt()));
      }
      if (hasSpeed()) {
        hash = (37 * hash) + SPEED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getSpeed()));
      }
      if (hasIdLeader()) {
        hash = (37 * hash) + IDLEADER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getIdLeader());
      }
      if (getAddressCount() > 0) {
        hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
        hash = (53 * hash) + getAddressList().hashCode();
      }
      if (hasStatuses()) {
        hash = (37 * hash) + STATUSES_FIELD_NUMBER;
        hash = (53 * hash) + getStatuses();
      }
      if (getUnitCount() > 0) {
        hash = (37 * hash) + UNIT_FIELD_NUMBER;
        hash = (53 * hash) + getUnitList().hashCode();
      }
      if (hasAffiliation()) {
        hash = (37 * hash) + AFFILIATION_FIELD_NUMBER;
        hash = (53 * hash) + getAffiliation();
      }
      if (hasUnitSize()) {
        hash = (37 * hash) + UNITSIZE_FIELD_NUMBER;
        hash = (53 * hash) + getUnitSize();
      }
      if (hasIdentity()) {
        hash = (37 * hash) + IDENTITY_FIELD_NUMBER;
        hash = (53 * hash) + identity_;
      }
      if (hasAction()) {
        hash = (37 * hash) + ACTION_FIELD_NUMBER;
        hash = (53 * hash) + getAction();
      }
      if (hasType()) {
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
      }
      if (hasDamage()) {
        hash = (37 * hash) + DAMAGE_FIELD_NUMBER;
        hash = (53 * hash) + getDamage();
      }
      if (hasMobility()) {
        hash = (37 * hash) + MOBILITY_FIELD_NUMBER;
        hash = (53 * hash) + getMobility();
      }
      if (hasHasAttachments()) {
        hash = (37 * hash) + HASATTACHMENTS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getHasAttachments());
      }
      if (hasModifiedBy()) {
        hash = (37 * hash) + MODIFIEDBY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getModifiedBy());
      }
      if (hasKey()) {
        hash = (37 * hash) + KEY_FIELD_NUMBER;
        hash = (53 * hash) + getKey().hashCode();
      }
      if (hasPhone()) {
        hash = (37 * hash) + PHONE_FIELD_NUMBER;
        hash = (53 * hash) + getPhone().hashCode();
      }
      if (hasGuid()) {
        hash = (37 * hash) + GUID_FIELD_NUMBER;
        hash = (53 * hash) + getGuid().hashCode();
      }
      if (hasIdOrder()) {
        hash = (37 * hash) + IDORDER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getIdOrder());
      }
      if (hasReadOnly()) {
        hash = (37 * hash) + READONLY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
            getReadOnly());
      }
      if (getWeaponCount() > 0) {
        hash = (37 * hash) + WEAPON_FIELD_NUMBER;
        hash = (53 * hash) + getWeaponList().hashCode();
      }
      if (getResourceCount() > 0) {
        hash = (37 * hash) + RESOURCE_FIELD_NUMBER;
        hash = (53 * hash) + getResourceList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ObjUnitTeam2 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromTeam(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromTeam(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code objects.pbmodel.ObjUnitTeam}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        MessageOrBuilder {
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ObjUnitTeamProto.internal_static_objects_pbmodel_ObjUnitTeam_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ObjUnitTeam2.class, ObjUnitTeam2.Builder.class);
      }

      // Construct using ObjUnitTeam2.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getPosFieldBuilder();
          getAddressFieldBuilder();
          getGuidFieldBuilder();
          getWeaponFieldBuilder();
          getResourceFieldBuilder();
        }
      }
      @Override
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
        idLeader_ = 0L;
        bitField0_ = (bitField0_ & ~0x00010000);
        if (addressBuilder_ == null) {
          address_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00020000);
        } else {
          addressBuilder_.clear();
        }
        statuses_ = 0;
        bitField0_ = (bitField0_ & ~0x00040000);
        unit_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00080000);
        affiliation_ = 0;
        bitField0_ = (bitField0_ & ~0x00100000);
        unitSize_ = 0;
        bitField0_ = (bitField0_ & ~0x00200000);
        identity_ = 0;
        bitField0_ = (bitField0_ & ~0x00400000);
        action_ = 0;
        bitField0_ = (bitField0_ & ~0x00800000);
        type_ = 1;
        bitField0_ = (bitField0_ & ~0x01000000);
        damage_ = 0;
        bitField0_ = (bitField0_ & ~0x02000000);
        mobility_ = 0;
        bitField0_ = (bitField0_ & ~0x04000000);
        hasAttachments_ = false;
        bitField0_ = (bitField0_ & ~0x08000000);
        modifiedBy_ = 0L;
        bitField0_ = (bitField0_ & ~0x10000000);
        key_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x20000000);
        phone_ = "";
        bitField0_ = (bitField0_ & ~0x40000000);
        if (guidBuilder_ == null) {
          guid_ = null;
        } else {
          guidBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x80000000);
        idOrder_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000001);
        readOnly_ = false;
        bitField1_ = (bitField1_ & ~0x00000002);
        if (weaponBuilder_ == null) {
          weapon_ = Collections.emptyList();
          bitField1_ = (bitField1_ & ~0x00000004);
        } else {
          weaponBuilder_.clear();
        }
        if (resourceBuilder_ == null) {
          resource_ = Collections.emptyList();
          bitField1_ = (bitField1_ & ~0x00000008);
        } else {
          resourceBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ObjUnitTeamProto.internal_static_objects_pbmodel_ObjUnitTeam_descriptor;
      }

      @Override
      public ObjUnitTeam2 getDefaultInstanceForType() {
        return ObjUnitTeam2.getDefaultInstance();
      }

      @Override
      public ObjUnitTeam2 build() {
        ObjUnitTeam2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ObjUnitTeam2 buildPartial() {
        ObjUnitTeam2 result = new ObjUnitTeam2(this);
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.owner_ = owner_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.idSide_ = idSide_;
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.deleted_ = deleted_;
        if (((from_bitField0_ & 0x00000020) != 0)) {
          to_bitField0_ |= 0x00000020;
        }
        result.vmode_ = vmode_;
        if (((from_bitField0_ & 0x00000040) != 0)) {
          to_bitField0_ |= 0x00000040;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000080) != 0)) {
          to_bitField0_ |= 0x00000080;
        }
        result.capt_ = capt_;
        if (((from_bitField0_ & 0x00000100) != 0)) {
          to_bitField0_ |= 0x00000100;
        }
        result.info_ = info_;
        if (((from_bitField0_ & 0x00000200) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        result.lock_ = lock_;
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000400;
        }
        result.visible_ = visible_;
        if (((from_bitField0_ & 0x00000800) != 0)) {
          to_bitField0_ |= 0x00000800;
        }
        result.layer_ = layer_;
        if (((from_bitField0_ & 0x00001000) != 0)) {
          to_bitField0_ |= 0x00001000;
        }
        if (posBuilder_ == null) {
          result.pos_ = pos_;
        } else {
          result.pos_ = posBuilder_.build();
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00002000;
        }
        result.angle_ = angle_;
        if (((from_bitField0_ & 0x00004000) != 0)) {
          to_bitField0_ |= 0x00004000;
        }
        result.alt_ = alt_;
        if (((from_bitField0_ & 0x00008000) != 0)) {
          to_bitField0_ |= 0x00008000;
        }
        result.speed_ = speed_;
        if (((from_bitField0_ & 0x00010000) != 0)) {
          to_bitField0_ |= 0x00010000;
        }
        result.idLeader_ = idLeader_;
        if (addressBuilder_ == null) {
          if (((bitField0_ & 0x00020000) != 0)) {
            address_ = Collections.unmodifiableList(address_);
            bitField0_ = (bitField0_ & ~0x00020000);
          }
          result.address_ = address_;
        } else {
          result.address_ = addressBuilder_.build();
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          to_bitField0_ |= 0x00020000;
        }
        result.statuses_ = statuses_;
        if (((bitField0_ & 0x00080000) != 0)) {
          unit_ = Collections.unmodifiableList(unit_);
          bitField0_ = (bitField0_ & ~0x00080000);
        }
        result.unit_ = unit_;
        if (((from_bitField0_ & 0x00100000) != 0)) {
          to_bitField0_ |= 0x00040000;
        }
        result.affiliation_ = affiliation_;
        if (((from_bitField0_ & 0x00200000) != 0)) {
          to_bitField0_ |= 0x00080000;
        }
        result.unitSize_ = unitSize_;
        if (((from_bitField0_ & 0x00400000) != 0)) {
          to_bitField0_ |= 0x00100000;
        }
        result.identity_ = identity_;
        if (((from_bitField0_ & 0x00800000) != 0)) {
          to_bitField0_ |= 0x00200000;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x01000000) != 0)) {
          to_bitField0_ |= 0x00400000;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x02000000) != 0)) {
          to_bitField0_ |= 0x00800000;
        }
        result.damage_ = damage_;
        if (((from_bitField0_ & 0x04000000) != 0)) {
          to_bitField0_ |= 0x01000000;
        }
        result.mobility_ = mobility_;
        if (((from_bitField0_ & 0x08000000) != 0)) {
          to_bitField0_ |= 0x02000000;
        }
        result.hasAttachments_ = hasAttachments_;
        if (((from_bitField0_ & 0x10000000) != 0)) {
          to_bitField0_ |= 0x04000000;
        }
        result.modifiedBy_ = modifiedBy_;
        if (((from_bitField0_ & 0x20000000) != 0)) {
          to_bitField0_ |= 0x08000000;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x40000000) != 0)) {
          to_bitField0_ |= 0x10000000;
        }
        result.phone_ = phone_;
        if (((from_bitField0_ & 0x80000000) != 0)) {
          to_bitField0_ |= 0x20000000;
        }
        if (guidBuilder_ == null) {
          result.guid_ = guid_;
        } else {
          result.guid_ = guidBuilder_.build();
        }
        if (((from_bitField1_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x40000000;
        }
        result.idOrder_ = idOrder_;
        if (((from_bitField1_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x80000000;
        }
        result.readOnly_ = readOnly_;
        if (weaponBuilder_ == null) {
          if (((bitField1_ & 0x00000004) != 0)) {
            weapon_ = Collections.unmodifiableList(weapon_);
            bitField1_ = (bitField1_ & ~0x00000004);
          }
          result.weapon_ = weapon_;
        } else {
          result.weapon_ = weaponBuilder_.build();
        }
        if (resourceBuilder_ == null) {
          if (((bitField1_ & 0x00000008) != 0)) {
            resource_ = Collections.unmodifiableList(resource_);
            bitField1_ = (bitField1_ & ~0x00000008);
          }
          result.resource_ = resource_;
        } else {
          result.resource_ = resourceBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ObjUnitTeam2) {
          return mergeFromTeam((ObjUnitTeam2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFromTeam(ObjUnitTeam2 other) {
        if (other == ObjUnitTeam2.getDefaultInstance()) return this;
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
        if (other.hasIdLeader()) {
          setIdLeader(other.getIdLeader());
        }
        if (addressBuilder_ == null) {
          if (!other.address_.isEmpty()) {
            if (address_.isEmpty()) {
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00020000);
            } else {
              ensureAddressIsMutable();
              address_.addAll(other.address_);
            }
            onChanged();
          }
        } else {
          if (!other.address_.isEmpty()) {
            if (addressBuilder_.isEmpty()) {
              addressBuilder_.dispose();
              addressBuilder_ = null;
              address_ = other.address_;
              bitField0_ = (bitField0_ & ~0x00020000);
              addressBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAddressFieldBuilder() : null;
            } else {
              addressBuilder_.addAllMessages(other.address_);
            }
          }
        }
        if (other.hasStatuses()) {
          setStatuses(other.getStatuses());
        }
        if (!other.unit_.isEmpty()) {
          if (unit_.isEmpty()) {
            unit_ = other.unit_;
            bitField0_ = (bitField0_ & ~0x00080000);
          } else {
            ensureUnitIsMutable();
            unit_.addAll(other.unit_);
          }
          onChanged();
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
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasPhone()) {
          bitField0_ |= 0x40000000;
          phone_ = other.phone_;
          onChanged();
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
              bitField1_ = (bitField1_ & ~0x00000004);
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
              bitField1_ = (bitField1_ & ~0x00000004);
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
              bitField1_ = (bitField1_ & ~0x00000008);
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
              bitField1_ = (bitField1_ & ~0x00000008);
              resourceBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getResourceFieldBuilder() : null;
            } else {
              resourceBuilder_.addAllMessages(other.resource_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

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

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ObjUnitTeam2 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ObjUnitTeam2) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromTeam(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int bitField1_;

      private long id_ ;
      /**
       * optional int64 id = 1;
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      private long time_ ;
      /**
       * optional int64 time = 2 [default = 0];
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }

      private long owner_ ;
      /**
       * optional int64 owner = 3 [default = 0];
       * @param value The owner to set.
       * @return This builder for chaining.
       */
      public Builder setOwner(long value) {
        bitField0_ |= 0x00000004;
        owner_ = value;
        onChanged();
        return this;
      }

      private int idSide_ ;
      /**
       * optional int32 idSide = 4 [default = 0];
       * @param value The idSide to set.
       * @return This builder for chaining.
       */
      public Builder setIdSide(int value) {
        bitField0_ |= 0x00000008;
        idSide_ = value;
        onChanged();
        return this;
      }

      private boolean deleted_ ;
      /**
       * optional bool deleted = 5 [default = false];
       * @return The deleted.
       */
      public boolean getDeleted() {
        return deleted_;
      }
      /**
       * optional bool deleted = 5 [default = false];
       * @param value The deleted to set.
       * @return This builder for chaining.
       */
      public Builder setDeleted(boolean value) {
        bitField0_ |= 0x00000010;
        deleted_ = value;
        onChanged();
        return this;
      }

      private boolean vmode_ = true;
      /**
       * optional bool vmode = 7 [default = true];
       * @return The vmode.
       */
      public boolean getVmode() {
        return vmode_;
      }
      /**
       * optional bool vmode = 7 [default = true];
       * @param value The vmode to set.
       * @return This builder for chaining.
       */
      public Builder setVmode(boolean value) {
        bitField0_ |= 0x00000020;
        vmode_ = value;
        onChanged();
        return this;
      }

      private Object name_ = "";
      /**
       * optional string name = 8 [default = ""];
       * @return The name.
       */
      public String getName() {
        Object ref = name_;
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
       * optional string name = 8 [default = ""];
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000040;
        name_ = value;
        onChanged();
        return this;
      }

      private Object capt_ = "";
      /**
       * optional string capt = 9 [default = ""];
       * @return The capt.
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
       * optional string capt = 9 [default = ""];
       * @param value The capt to set.
       * @return This builder for chaining.
       */
      public Builder setCapt(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000080;
        capt_ = value;
        onChanged();
        return this;
      }

      private Object info_ = "";
      /**
       * optional string info = 10 [default = ""];
       * @return The info.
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
       * optional string info = 10 [default = ""];
       * @param value The info to set.
       * @return This builder for chaining.
       */
      public Builder setInfo(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00000100;
        info_ = value;
        onChanged();
        return this;
      }

      private int lock_ ;
      /**
       * optional int32 lock = 11 [default = 0];
       * @return The lock.
       */
      public int getLock() {
        return lock_;
      }
      /**
       * optional int32 lock = 11 [default = 0];
       * @param value The lock to set.
       * @return This builder for chaining.
       */
      public Builder setLock(int value) {
        bitField0_ |= 0x00000200;
        lock_ = value;
        onChanged();
        return this;
      }

      private boolean visible_ = true;
      /**
       * optional bool visible = 12 [default = true];
       * @return The visible.
       */
      public boolean getVisible() {
        return visible_;
      }
      /**
       * optional bool visible = 12 [default = true];
       * @param value The visible to set.
       * @return This builder for chaining.
       */
      public Builder setVisible(boolean value) {
        bitField0_ |= 0x00000400;
        visible_ = value;
        onChanged();
        return this;
      }

      private long layer_ ;
      /**
       * optional int64 layer = 13 [default = 0];
       * @param value The layer to set.
       * @return This builder for chaining.
       */
      public Builder setLayer(long value) {
        bitField0_ |= 0x00000800;
        layer_ = value;
        onChanged();
        return this;
      }

      private PointDOuterClass.PointD pos_ = null;
      private SingleFieldBuilderV3<
          PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder> posBuilder_;
      /**
       * optional .objects.pbmodel.PointD pos = 14;
       * @return The pos.
       */
      public PointDOuterClass.PointD getPos() {
        if (posBuilder_ == null) {
          return pos_ == null ? PointDOuterClass.PointD.getDefaultInstance() : pos_;
        } else {
          return posBuilder_.getMessage();
        }
      }
      /**
       * optional .objects.pbmodel.PointD pos = 14;
       */
      public Builder setPos(PointDOuterClass.PointD value) {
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
       * optional .objects.pbmodel.PointD pos = 14;
       */
      public Builder mergePos(PointDOuterClass.PointD value) {
        if (posBuilder_ == null) {
          if (((bitField0_ & 0x00001000) != 0) &&
              pos_ != null &&
              pos_ != PointDOuterClass.PointD.getDefaultInstance()) {
            pos_ = PointDOuterClass.PointD.newBuilder(pos_).mergeFromPointD(value).buildPartial();
          } else {
            pos_ = value;
          }
          onChanged();
        } else {
          posBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      private SingleFieldBuilderV3<
          PointDOuterClass.PointD, PointDOuterClass.PointD.PointDBuilder, MessageOrBuilder>
          getPosFieldBuilder() {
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
       * optional double angle = 15 [default = 0];
       * @return The angle.
       */
      public double getAngle() {
        return angle_;
      }
      /**
       * optional double angle = 15 [default = 0];
       * @param value The angle to set.
       * @return This builder for chaining.
       */
      public Builder setAngle(double value) {
        bitField0_ |= 0x00002000;
        angle_ = value;
        onChanged();
        return this;
      }

      private double alt_ ;
      /**
       * optional double alt = 16;
       * @param value The alt to set.
       * @return This builder for chaining.
       */
      public Builder setAlt(double value) {
        bitField0_ |= 0x00004000;
        alt_ = value;
        onChanged();
        return this;
      }

      private double speed_ ;
      /**
       * optional double speed = 17 [default = 0];
       * @return The speed.
       */
      public double getSpeed() {
        return speed_;
      }
      /**
       * optional double speed = 17 [default = 0];
       * @param value The speed to set.
       * @return This builder for chaining.
       */
      public Builder setSpeed(double value) {
        bitField0_ |= 0x00008000;
        speed_ = value;
        onChanged();
        return this;
      }

      private long idLeader_ ;
      /**
       * optional int64 idLeader = 43 [default = 0];
       * @return The idLeader.
       */
      public long getIdLeader() {
        return idLeader_;
      }
      /**
       * optional int64 idLeader = 43 [default = 0];
       * @param value The idLeader to set.
       * @return This builder for chaining.
       */
      public Builder setIdLeader(long value) {
        bitField0_ |= 0x00010000;
        idLeader_ = value;
        onChanged();
        return this;
      }

      private List<AddressProto.Address2> address_ =
        Collections.emptyList();
      private void ensureAddressIsMutable() {
        if (!((bitField0_ & 0x00020000) != 0)) {
          address_ = new ArrayList<AddressProto.Address2>(address_);
          bitField0_ |= 0x00020000;
         }
      }

      private RepeatedFieldBuilderV3<
          AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder> addressBuilder_;

      /**
       * repeated .objects.pbmodel.Address address = 61;
       */
      public int getAddressCount() {
        if (addressBuilder_ == null) {
          return address_.size();
        } else {
          return addressBuilder_.getCount();
        }
      }
      /**
       * repeated .objects.pbmodel.Address address = 61;
       */
      public AddressProto.Address2 getAddress(int index) {
        if (addressBuilder_ == null) {
          return address_.get(index);
        } else {
          return addressBuilder_.getMessage(index);
        }
      }
      /**
       * repeated .objects.pbmodel.Address address = 61;
       */
      public Builder addAllAddress(
          Iterable<? extends AddressProto.Address2> values) {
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
        if (addressBuilder_ == null) {
          addressBuilder_ = new RepeatedFieldBuilderV3<
              AddressProto.Address2, AddressProto.Address2.AddressBuilder, MessageOrBuilder>(
                  address_,
                  ((bitField0_ & 0x00020000) != 0),
                  getParentForChildren(),
                  isClean());
          address_ = null;
        }
        return addressBuilder_;
      }

      private int statuses_ ;
      /**
       * optional int32 statuses = 63 [default = 0];
       * @param value The statuses to set.
       * @return This builder for chaining.
       */
      public Builder setStatuses(int value) {
        bitField0_ |= 0x00040000;
        statuses_ = value;
        onChanged();
        return this;
      }

      private List<Long> unit_ =
        Collections.emptyList();
      private void ensureUnitIsMutable() {
        if (!((bitField0_ & 0x00080000) != 0)) {
          unit_ = new ArrayList<Long>(unit_);
          bitField0_ |= 0x00080000;
         }
      }
      /**
       * repeated int64 unit = 65;
       * @param values The unit to add.
       * @return This builder for chaining.
       */
      public Builder addAllUnit(
          Iterable<? extends Long> values) {
        ensureUnitIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, unit_);
        onChanged();
        return this;
      }

      private int affiliation_ ;
      /**
       * optional int32 affiliation = 67 [default = 0];
       * @return The affiliation.
       */
      public int getAffiliation() {
        return affiliation_;
      }
      /**
       * optional int32 affiliation = 67 [default = 0];
       * @param value The affiliation to set.
       * @return This builder for chaining.
       */
      public Builder setAffiliation(int value) {
        bitField0_ |= 0x00100000;
        affiliation_ = value;
        onChanged();
        return this;
      }

      private int unitSize_ ;
      /**
       * optional int32 unitSize = 68 [default = 0];
       * @return The unitSize.
       */
      public int getUnitSize() {
        return unitSize_;
      }
      /**
       * optional int32 unitSize = 68 [default = 0];
       * @param value The unitSize to set.
       * @return This builder for chaining.
       */
      public Builder setUnitSize(int value) {
        bitField0_ |= 0x00200000;
        unitSize_ = value;
        onChanged();
        return this;
      }

      private int identity_ = 0;
      /**
       * optional int32 identity = 69 [default = 0];
       * @param value The identity to set.
       * @return This builder for chaining.
       */
      public Builder setIdentity(int value) {
        bitField0_ |= 0x00400000;
        identity_ = value;
        onChanged();
        return this;
      }

      private int action_ ;
      /**
       * optional int32 action = 70 [default = 0];
       * @return The action.
       */
      public int getAction() {
        return action_;
      }
      /**
       * optional int32 action = 70 [default = 0];
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(int value) {
        bitField0_ |= 0x00800000;
        action_ = value;
        onChanged();
        return this;
      }

      private int type_ = 1;
      /**
       * optional int32 type = 73 [default = 1];
       * @return The type.
       */
      public int getType() {
        return type_;
      }
      /**
       * optional int32 type = 73 [default = 1];
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x01000000;
        type_ = value;
        onChanged();
        return this;
      }

      private int damage_ ;
      /**
       * optional int32 damage = 74 [default = 0];
       * @return The damage.
       */
      public int getDamage() {
        return damage_;
      }
      /**
       * optional int32 damage = 74 [default = 0];
       * @param value The damage to set.
       * @return This builder for chaining.
       */
      public Builder setDamage(int value) {
        bitField0_ |= 0x02000000;
        damage_ = value;
        onChanged();
        return this;
      }

      private int mobility_ ;
      /**
       * optional int32 mobility = 88 [default = 0];
       * @param value The mobility to set.
       * @return This builder for chaining.
       */
      public Builder setMobility(int value) {
        bitField0_ |= 0x04000000;
        mobility_ = value;
        onChanged();
        return this;
      }

      private boolean hasAttachments_ ;
      /**
       * optional bool hasAttachments = 89 [default = false];
       * @param value The hasAttachments to set.
       * @return This builder for chaining.
       */
      public Builder setHasAttachments(boolean value) {
        bitField0_ |= 0x08000000;
        hasAttachments_ = value;
        onChanged();
        return this;
      }

      private long modifiedBy_ ;
      /**
       * optional int64 modifiedBy = 90 [default = 0];
       * @param value The modifiedBy to set.
       * @return This builder for chaining.
       */
      public Builder setModifiedBy(long value) {
        bitField0_ |= 0x10000000;
        modifiedBy_ = value;
        onChanged();
        return this;
      }

      private ByteString key_ = ByteString.EMPTY;
      /**
       * optional bytes key = 91;
       * @param value The key to set.
       * @return This builder for chaining.
       */
      public Builder setKey(ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x20000000;
        key_ = value;
        onChanged();
        return this;
      }

      private Object phone_ = "";
      /**
       * optional string phone = 92 [default = ""];
       * @return The phone.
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
       * optional string phone = 92 [default = ""];
       * @param value The phone to set.
       * @return This builder for chaining.
       */
      public Builder setPhone(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x40000000;
        phone_ = value;
        onChanged();
        return this;
      }

      private GuidProto.Guid guid_ = null;
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder> guidBuilder_;
      /**
       * optional .objects.pbmodel.GUID guid = 100;
       * @return Whether the guid field is set.
       */
      public boolean hasGuid() {
        return ((bitField0_ & 0x80000000) != 0);
      }
      /**
       * optional .objects.pbmodel.GUID guid = 100;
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
       * optional .objects.pbmodel.GUID guid = 100;
       */
      public Builder mergeGuid(GuidProto.Guid value) {
        if (guidBuilder_ == null) {
          if (((bitField0_ & 0x80000000) != 0) &&
              guid_ != null &&
              guid_ != GuidProto.Guid.getDefaultInstance()) {
            guid_ = GuidProto.Guid.newBuilder(guid_).mergeGuid(value).buildPartial();
          } else {
            guid_ = value;
          }
          onChanged();
        } else {
          guidBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x80000000;
        return this;
      }
      private SingleFieldBuilderV3<
          GuidProto.Guid, GuidProto.Guid.GuidBuilder, MessageOrBuilder>
          getGuidFieldBuilder() {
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
       * optional int64 idOrder = 105 [default = 0];
       * @param value The idOrder to set.
       * @return This builder for chaining.
       */
      public Builder setIdOrder(long value) {
        bitField1_ |= 0x00000001;
        idOrder_ = value;
        onChanged();
        return this;
      }

      private boolean readOnly_ ;
      /**
       * optional bool readOnly = 106 [default = false];
       * @return The readOnly.
       */
      public boolean getReadOnly() {
        return readOnly_;
      }
      /**
       * optional bool readOnly = 106 [default = false];
       * @param value The readOnly to set.
       * @return This builder for chaining.
       */
      public Builder setReadOnly(boolean value) {
        bitField1_ |= 0x00000002;
        readOnly_ = value;
        onChanged();
        return this;
      }

      private List<WeaponProto.Weapon> weapon_ =
        Collections.emptyList();
      private void ensureWeaponIsMutable() {
        if (!((bitField1_ & 0x00000004) != 0)) {
          weapon_ = new ArrayList<WeaponProto.Weapon>(weapon_);
          bitField1_ |= 0x00000004;
         }
      }

      private RepeatedFieldBuilderV3<
          WeaponProto.Weapon, WeaponProto.Weapon.Builder, MessageOrBuilder> weaponBuilder_;

      /**
       * repeated .objects.pbmodel.Weapon weapon = 109;
       */
      public int getWeaponCount() {
        if (weaponBuilder_ == null) {
          return weapon_.size();
        } else {
          return weaponBuilder_.getCount();
        }
      }
      /**
       * repeated .objects.pbmodel.Weapon weapon = 109;
       */
      public WeaponProto.Weapon getWeapon(int index) {
        if (weaponBuilder_ == null) {
          return weapon_.get(index);
        } else {
          return weaponBuilder_.getMessage(index);
        }
      }
      /**
       * repeated .objects.pbmodel.Weapon weapon = 109;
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
        if (weaponBuilder_ == null) {
          weaponBuilder_ = new RepeatedFieldBuilderV3<
              WeaponProto.Weapon, WeaponProto.Weapon.Builder, MessageOrBuilder>(
                  weapon_,
                  ((bitField1_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          weapon_ = null;
        }
        return weaponBuilder_;
      }

      private List<ResourceProto.Resource> resource_ =
        Collections.emptyList();
      private void ensureResourceIsMutable() {
        if (!((bitField1_ & 0x00000008) != 0)) {
          resource_ = new ArrayList<ResourceProto.Resource>(resource_);
          bitField1_ |= 0x00000008;
         }
      }

      private RepeatedFieldBuilderV3<
          ResourceProto.Resource, ResourceProto.Resource.Builder, MessageOrBuilder> resourceBuilder_;

      /**
       * repeated .objects.pbmodel.Resource resource = 110;
       */
      public int getResourceCount() {
        if (resourceBuilder_ == null) {
          return resource_.size();
        } else {
          return resourceBuilder_.getCount();
        }
      }
      /**
       * repeated .objects.pbmodel.Resource resource = 110;
       */
      public ResourceProto.Resource getResource(int index) {
        if (resourceBuilder_ == null) {
          return resource_.get(index);
        } else {
          return resourceBuilder_.getMessage(index);
        }
      }
      /**
       * repeated .objects.pbmodel.Resource resource = 110;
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
          resourceBuilder_ = new RepeatedFieldBuilderV3<
              ResourceProto.Resource, ResourceProto.Resource.Builder, MessageOrBuilder>(
                  resource_,
                  ((bitField1_ & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          resource_ = null;
        }
        return resourceBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final ObjUnitTeam2 DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ObjUnitTeam2();
    }

    public static ObjUnitTeam2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        // Read from the file descriptor: the accessor table needs builder getters these
        // hand-kept classes leave out; callers of this method need only the descriptor.
        return ObjUnitTeamProto.getDescriptor().getMessageTypes().get(0);
    }

    @Deprecated public static final Parser<ObjUnitTeam2>
        PARSER = new AbstractParser<ObjUnitTeam2>() {
      @Override
      public ObjUnitTeam2 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ObjUnitTeam2(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ObjUnitTeam2> getParserForType() {
      return PARSER;
    }

    @Override
    public ObjUnitTeam2 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_objects_pbmodel_ObjUnitTeam_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_objects_pbmodel_ObjUnitTeam_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return ObjUnitTeamProto.fileDescriptor;
  }

  private static  Descriptors.FileDescriptor fileDescriptor;
  static {
    String[] descriptorData = {"\n\u0011ObjUnitTeam.proto\u0012\u000fobjects.pbmodel\u001a\rAddress.proto\u001a\nGUID.proto\u001a\fPointD.proto\u001a\fWeapon.proto\u001a\u000eResource.proto\"\u00aa\u0006\n\u000bObjUnitTeam\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0004time\u0018\u0002 \u0001(\u0003:\u00010\u0012\u0010\n\u0005owner\u0018\u0003 \u0001(\u0003:\u00010\u0012\u0011\n\u0006idSide\u0018\u0004 \u0001(\u0005:\u00010\u0012\u0016\n\u0007deleted\u0018\u0005 \u0001(\b:\u0005false\u0012\u0013\n\u0005vmode\u0018\u0007 \u0001(\b:\u0004true\u0012\u000e\n\u0004name\u0018\b \u0001(\t:\0\u0012\u000e\n\u0004capt\u0018\t \u0001(\t:\0\u0012\u000e\n\u0004info\u0018\n \u0001(\t:\0\u0012\u000f\n\u0004lock\u0018\u000b \u0001(\u0005:\u00010\u0012\u0015\n\u0007visible\u0018\f \u0001(\b:\u0004true\u0012\u0010\n\u0005layer\u0018\r \u0001(\u0003:\u00010\u0012$\n\u0003pos\u0018\u000e \u0001(\u000b2\u0017.objects.pbmodel.PointD\u0012\u0010\n\u0005angle\u0018\u000f \u0001(\u0001:\u00010\u0012\u000b\n\u0003",
            "alt\u0018\u0010 \u0001(\u0001\u0012\u0010\n\u0005speed\u0018\u0011 \u0001(\u0001:\u00010\u0012\u0013\n\bidLeader\u0018+ \u0001(\u0003:\u00010\u0012)\n\u0007address\u0018= \u0003(\u000b2\u0018.objects.pbmodel.Address\u0012\u0013\n\bstatuses\u0018? \u0001(\u0005:\u00010\u0012\f\n\u0004unit\u0018A \u0003(\u0003\u0012\u0016\n\u000baffiliation\u0018C \u0001(\u0005:\u00010\u0012\u0013\n\bunitSize\u0018D \u0001(\u0005:\u00010\u0012\u0013\n\bidentity\u0018E \u0001(\u0005:\u00010\u0012\u0011\n\u0006action\u0018F \u0001(\u0005:\u00010\u0012\u000f\n\u0004type\u0018I \u0001(\u0005:\u00011\u0012\u0011\n\u0006damage\u0018J \u0001(\u0005:\u00010\u0012\u0013\n\bmobility\u0018X \u0001(\u0005:\u00010\u0012\u001d\n\u000ehasAttachments\u0018Y \u0001(\b:\u0005false\u0012\u0015\n\nmodifiedBy\u0018Z \u0001(\u0003:\u00010\u0012\u000b\n\u0003key\u0018[ \u0001(\f\u0012\u000f\n\u0005phone\u0018\\ \u0001(\t:\0\u0012#\n\u0004guid\u0018d \u0001(\u000b2\u0015.objects.pbmodel.GUID\u0012\u0012\n\u0007idOrder",
            "\u0018i \u0001(\u0003:\u00010\u0012\u0017\n\breadOnly\u0018j \u0001(\b:\u0005false\u0012'\n\u0006weapon\u0018m \u0003(\u000b2\u0017.objects.pbmodel.Weapon\u0012+\n\bresource\u0018n \u0003(\u000b2\u0019.objects.pbmodel.ResourceB\u0012B\u0010ObjUnitTeamProto"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AddressProto.getDescriptor(),
          GuidProto.getDescriptor(),
          PointDOuterClass.getDescriptor(),
          WeaponProto.getDescriptor(),
          ResourceProto.getDescriptor(),
        }, assigner);
    internal_static_objects_pbmodel_ObjUnitTeam_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_objects_pbmodel_ObjUnitTeam_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_objects_pbmodel_ObjUnitTeam_descriptor,
        new String[] { "Id", "Time", "Owner", "IdSide", "Deleted", "Vmode", "Name", "Capt", "Info", "Lock", "Visible", "Layer", "Pos", "Angle", "Alt", "Speed", "IdLeader", "Address", "Statuses", "Unit", "Affiliation", "UnitSize", "Identity", "Action", "Type", "Damage", "Mobility", "HasAttachments", "ModifiedBy", "Key", "Phone", "Guid", "IdOrder", "ReadOnly", "Weapon", "Resource", });
    AddressProto.getDescriptor();
    GuidProto.getDescriptor();
    PointDOuterClass.getDescriptor();
    WeaponProto.getDescriptor();
    ResourceProto.getDescriptor();
  }
}
