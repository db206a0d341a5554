/*
 * Models a user-controlled unit on the map. It holds a set of UnitState flags and several integer
 * settings, converts itself to and from an ObjUnitUser2 protobuf message, and builds a status
 * message addressed to the player's owner. buildSnapshot and applySnapshot must stay in step,
 * because several fields travel under differently named proto fields. When this unit is its
 * owner's leader, the order, team, target, movement and distance getters answer with the owner's
 * values instead of its own. Whether the unit counts as active depends on the ACTIVE flag and on
 * how recently the object was modified.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.util.Pair;

import app.App;
import app.profile.GpsTimeout;
import app.profile.SyncTimeout;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import unnamed.CanvasUtils;
import unnamed.GameSession;
import unnamed.ObjProto;
import unnamed.ObjUnitUserOuterClass;
import unnamed.Orders;
import unnamed.UnitCatalog;
import unnamed.GeoPoint;
import unnamed.UnitUserRenderer;

public class ObjUnitUser extends ObjMobileUnit {

    private static final long serialVersionUID = 5911312529804519051L;
    /**
     * Flags currently set on the unit, kept by the TreeSet in the enum's natural order.
     * getStatuses returns this live set and setStatuses stores the caller's set itself, so later
     * changes made through either reference change this unit.
     */
    private Set<UnitState> statuses = new TreeSet<>();
    /**
     * Sent and read as the proto rank field and shown through UnitCatalog.getRankName in
     * getDescription; starts at the catalog default.
     */
    private int quantity = UnitCatalog.getDefaultDamageId();
    /**
     * Travels as the proto gpsTime field and starts at GpsTimeout.TIMEOUTE_30_SECONDS in seconds.
     */
    private int timeout = GpsTimeout.TIMEOUTE_30_SECONDS.getSeconds();
    /**
     * Travels as the proto updTime field and starts at SyncTimeout.FAST in seconds.
     */
    private int morale = SyncTimeout.FAST.getSeconds();
    /**
     * Travels as the proto batLife field; -1 until set.
     */
    private int targetIndex = -1;
    /**
     * Rounded accuracy from setLocationFromDevice; stays -1 until a device fix or a snapshot sets
     * it.
     */
    private int accuracy = -1;
    /**
     * Travels as the proto heartbeat field; setLevel writes this value, not the inherited level
     * field.
     */
    private int level2;
    /**
     * Id of the linked unit, 0 for none. Because the field is transient, Java serialization drops
     * it, so a deserialized object reads 0 and getLeader returns null until setLeader is called
     * again.
     */
    private transient long leaderId;
    /**
     * Travels as the proto health field.
     */
    private int reserve;

    public int getAccuracy() {
        return accuracy;
    }

    /**
     * Appends the localized text for resourceId followed by a "; " separator, so the finished text
     * ends with a separator after its last entry.
     */
    private void appendStatus(StringBuilder text, int resourceId) {
        text.append(getSession().getNameById(resourceId)).append("; ");
    }

    /**
     * Builds the localized heading plus one entry for each set flag, in a fixed order, then
     * lowercases the whole string. "Ready" is added only when ACTIVE is the sole flag. With
     * {ACTIVE} the result is the heading plus ready. With {ACTIVE, AMMO} it is the heading plus
     * low ammo, and ready is left out because the set has two flags.
     */
    @SuppressLint("DefaultLocale")
    private String buildStatusText() {
        StringBuilder text = new StringBuilder(getSession().getNameById(R.string.unit_actual_status));
        if (getStatuses().contains(UnitState.DEAD))
            appendStatus(text, R.string.iamout);
        if (getStatuses().contains(UnitState.INJURED))
            appendStatus(text, R.string.injured);
        if (getStatuses().contains(UnitState.REPAIR))
            appendStatus(text, R.string.need_repair);
        if (getStatuses().contains(UnitState.AMMO))
            appendStatus(text, R.string.low_ammo);
        if (getStatuses().contains(UnitState.FUEL))
            appendStatus(text, R.string.low_fuel);
        if (getStatuses().contains(UnitState.DANGER))
            appendStatus(text, R.string.in_danger);
        if (getStatuses().contains(UnitState.TO_AXP))
            appendStatus(text, R.string.to_axp);
        if (getStatuses().contains(UnitState.TO_CCP))
            appendStatus(text, R.string.to_ccp);
        if (getStatuses().contains(UnitState.CLEAR))
            appendStatus(text, R.string.all_clear);
        if (getStatuses().contains(UnitState.ACTIVE) && getStatuses().size() == 1)
            appendStatus(text, R.string.ready);
        return text.toString().toLowerCase();
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    /**
     * Wraps the single ObjAddress for friendUserId, built with address kind (byte) 2, in a mutable
     * set for createStatusMessage.
     */
    private HashSet<ObjAddress> buildRecipients(long friendUserId) {
        return new HashSet<ObjAddress>(Collections.singletonList(new ObjAddress(friendUserId, (byte) 2)));
    }

    /**
     * Fills a fresh ObjUnitUser2 builder. A fresh builder holds proto defaults, so each
     * compare-then-set writes a field only when its value differs from the default. Id, time,
     * owner, position, altitude, statuses and the two timeouts are always written. The built
     * message is passed to buildProto through a serializer that returns it and also places it in
     * the unitUser slot of the outer Obj builder.
     */
    @Override
    public ObjProto.Obj buildSnapshot(boolean detached, boolean asNew) {
        ObjUnitUserOuterClass.ObjUnitUser2.Builder builder = ObjUnitUserOuterClass.ObjUnitUser2.newBuilder();
        builder.setId(this.objectId);
        builder.setTime(this.modifiedTimestamp);
        builder.setOwner(this.ownerId);
        builder.setModifiedBy(this.currentUserId);
        builder.setIdSide(this.accessLevel);
        if (builder.getVmode() != this.enabled)
            builder.setVmode(this.enabled);
        if (builder.getDeleted() != this.deleted)
            builder.setDeleted(this.deleted);
        if (!builder.getName().equals(this.title))
            builder.setName(this.title);
        if (!builder.getCapt().equals(this.label))
            builder.setCapt(this.label);
        if (!builder.getInfo().equals(this.note))
            builder.setInfo(this.note);
        if (builder.getLock() != this.accessLevel2.ordinal())
            builder.setLock(this.accessLevel2.ordinal());
        if (builder.getVisible() != this.pinned)
            builder.setVisible(this.pinned);
        if (builder.getReadOnly() != this.listed)
            builder.setReadOnly(this.listed);

        builder.setPos(this.toProtoLocation());
        builder.setAlt(this.altitude);

        if (builder.getAngle() != this.heading)
            builder.setAngle(this.heading);
        builder.addAllAddress(this.toProtoList());
        if (builder.getType() != this.unitType.ordinal())
            builder.setType(this.unitType.ordinal());
        if (builder.getSpeed() != this.speed)
            builder.setSpeed(this.speed);
        if (builder.getAction() != this.action.ordinal())
            builder.setAction(this.action.ordinal());

        if (builder.getAffiliation() != this.facing.ordinal())
            builder.setAffiliation(this.facing.ordinal());
        builder.setIdentity(this.unitCount);
        if (builder.getDamage() != this.stance.ordinal())
            builder.setDamage(this.stance.ordinal());
        if (!builder.getPhone().equals(this.label2))
            builder.setPhone(this.label2);
        // Only EQUI writes mobility and only UNIT writes unit size; other types send neither, and
        // applySnapshot fills those values from catalog defaults.
        switch (this.unitType) {
            case EQUI:
                if (builder.getMobility() != level.ordinal())
                    builder.setMobility(level.ordinal());
                break;
            case UNIT:
                if (builder.getUnitSize() != unitModel.ordinal())
                    builder.setUnitSize(unitModel.ordinal());
                break;
        }
        builder.setStatuses(UnitState.toMask(statuses));
        if (builder.getRank() != this.quantity)
            builder.setRank(this.quantity);
        builder.setUpdTime(this.morale);
        builder.setGpsTime(this.timeout);
        if (builder.getBatLife() != this.targetIndex)
            builder.setBatLife(this.targetIndex);
        if (builder.getHeartbeat() != this.level2)
            builder.setHeartbeat(this.level2);
        if (builder.getHealth() != this.reserve)
            builder.setHealth(this.reserve);
        if (builder.getAccuracy() != this.accuracy)
            builder.setAccuracy(this.accuracy);
        builder.addAllResource(toProtoSummaries());
        builder.addAllWeapon(toProtoMembers());

        final ObjUnitUserOuterClass.ObjUnitUser2 proto = builder.build();
        return buildProto(detached, asNew, new ObjSnapshotStore.ProtoSerializer() {
            @Override
            public GeneratedMessageV3 toProto() {
                return proto;
            }

            @Override
            public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
                builder.setUnitUser(proto);
            }
        });
    }

    /**
     * True when ordinal can index values. For example, with three constants 0 to 2 pass, while -1
     * and 3 fail.
     */
    private static boolean isOrdinalOf(Enum<?>[] values, int ordinal) {
        return ordinal >= 0 && ordinal < values.length;
    }

    /**
     * Checks every enum index that applySnapshot will look up with values()[...]. A message whose
     * index is out of range is therefore rejected instead of throwing
     * ArrayIndexOutOfBoundsException. The type-specific index is checked only for the type that
     * uses it, and the default branch accepts all other types.
     */
    private static boolean hasKnownOrdinals(ObjUnitUserOuterClass.ObjUnitUser2 object) {
        if (!isOrdinalOf(ObjPlaceable.AccessLevel.values(), object.getLock())
                || !isOrdinalOf(ObjUnit.UnitType.values(), object.getType())
                || !isOrdinalOf(ObjUnit.Facing.values(), object.getAffiliation())
                || !isOrdinalOf(ObjUnit.Action.values(), object.getAction())
                || !isOrdinalOf(ObjUnit.Stance.values(), object.getDamage()))
            return false;
        switch (ObjUnit.UnitType.values()[object.getType()]) {
            case EQUI:
                return isOrdinalOf(ObjUnit.Level.values(), object.getMobility());
            case UNIT:
                return isOrdinalOf(ObjUnit.UnitModel.values(), object.getUnitSize());
            default:
                return true;
        }
    }

    /**
     * Returns false and leaves every field unchanged when the Obj has no unitUser message or any
     * enum index is out of range. Otherwise it copies each proto field back under the same mapping
     * buildSnapshot uses and finishes with loadProto.
     */
    @Override
    public boolean applySnapshot(ObjProto.Obj obj) {
        boolean isValid = obj.hasUnitUser() && hasKnownOrdinals(obj.getUnitUser());
        if (isValid) {
            ObjUnitUserOuterClass.ObjUnitUser2 object = obj.getUnitUser();
            this.objectId = object.getId();
            this.accuracy = object.getAccuracy();
            this.modifiedTimestamp = object.getTime();
            this.ownerId = object.getOwner();
            this.currentUserId = object.getModifiedBy();
            this.accessLevel = object.getIdSide();
            this.deleted = object.getDeleted();
            this.enabled = object.getVmode();
            this.title = object.getName();
            this.label = object.getCapt();
            this.note = object.getInfo();
            this.accessLevel2 = ObjPlaceable.AccessLevel.values()[object.getLock()];
            this.pinned = object.getVisible();
            this.listed = object.getReadOnly();
            // mergeUnitDetails runs before fromProtoLocation replaces the position.
            mergeUnitDetails();
            fromProtoLocation(object.getPos());
            this.heading = (float) object.getAngle();
            this.altitude = object.getAlt();
            this.speed = (float) object.getSpeed();
            this.unitType = ObjUnit.UnitType.values()[object.getType()];
            this.facing = ObjUnit.Facing.values()[object.getAffiliation()];
            this.unitCount = object.getIdentity();
            // Mirrors buildSnapshot. EQUI takes level from mobility and UNIT takes unitModel from
            // unitSize, with the other value from the catalog; INST and AVIA take both from the
            // catalog. Any other type leaves unitModel and level as they were.
            switch (this.unitType) {
                case EQUI:
                    this.unitModel = UnitCatalog.getDefaultSize(unitType);
                    this.level = ObjUnit.Level.values()[object.getMobility()];
                    break;
                case UNIT:
                    this.unitModel = ObjUnit.UnitModel.values()[object.getUnitSize()];
                    this.level = UnitCatalog.getDefaultMobility(unitType);
                    break;
                case INST:
                case AVIA:
                    this.unitModel = UnitCatalog.getDefaultSize(unitType);
                    this.level = UnitCatalog.getDefaultMobility(unitType);
                    break;
            }
            this.quantity = object.getRank();
            this.action = ObjUnit.Action.values()[object.getAction()];
            this.statuses = UnitState.fromMask(object.getStatuses());
            this.morale = object.getUpdTime();
            this.timeout = object.getGpsTime();
            this.targetIndex = object.getBatLife();
            this.stance = ObjUnit.Stance.values()[object.getDamage()];
            this.label2 = object.getPhone();
            this.level2 = object.getHeartbeat();
            this.reserve = object.getHealth();
            // The address list, members and summaries are replaced wholesale with the message's
            // values, not merged.
            setAccessRules(fromProtoList(object.getAddressList()));
            this.members = fromProtoMembers(object.getWeaponList());
            this.summaries = fromProtoSummaries(object.getResourceList());
            loadProto(obj);
        }
        return isValid;
    }

    public void addStatus(UnitState state) {
        statuses.add(state);
    }

    /**
     * Marks this unit modified and refreshes the player before building the text. The message goes
     * only to the player's owner, not to this unit's owner. When the player has no owner, nothing
     * is built and null is returned.
     */
    public ObjMessage createStatusMessage() {
        markModified();
        getSession().getPlayer().refresh();
        TrackedObject owner = getSession().getPlayer().getOwner();
        if (owner != null) {
            String text = buildStatusText();
            return getSession().createMessage(text, buildRecipients(owner.getId()), false, this, true);
        } else
            return null;
    }

    /**
     * Returns the name followed by the owner's name in square brackets, or the bare name when
     * there is no owner.
     */
    public String getDisplayName2() {
        String owner = getOwner() != null ? "[" + getOwner().getName() + "]" : "";
        return getName() + owner;
    }

    public boolean hasStatus(UnitState state) {
        return statuses.contains(state);
    }

    public boolean isClear() {
        return statuses.contains(UnitState.CLEAR);
    }

    public String getDescription() {
        return String.format("%s %s", UnitCatalog.getRankName(quantity), getLabelOrPlaceholder());
    }

    /**
     * For the player, or for any unit that is not inactive, picks one flag by fixed priority: DEAD
     * first, CLEAR last. With {ACTIVE, AMMO, FUEL} it returns AMMO's value; with only {ACTIVE} no
     * branch matches and it returns 0. An inactive unit other than the player always gets ACTIVE's
     * value.
     */
    public int getPrimaryStatusCode() {
        int code = 0;
        if (this.equals(getSession().getPlayer()) || !isInactive()) {
            if (hasStatus(UnitState.DEAD))
                code = UnitState.DEAD.getValue();
            else if (hasStatus(UnitState.INJURED))
                code = UnitState.INJURED.getValue();
            else if (hasStatus(UnitState.REPAIR))
                code = UnitState.REPAIR.getValue();
            else if (hasStatus(UnitState.AMMO))
                code = UnitState.AMMO.getValue();
            else if (hasStatus(UnitState.FUEL))
                code = UnitState.FUEL.getValue();
            else if (hasStatus(UnitState.DANGER))
                code = UnitState.DANGER.getValue();
            else if (hasStatus(UnitState.TO_AXP))
                code = UnitState.TO_AXP.getValue();
            else if (hasStatus(UnitState.TO_CCP))
                code = UnitState.TO_CCP.getValue();
            else if (hasStatus(UnitState.CLEAR))
                code = UnitState.CLEAR.getValue();
        } else
            code = UnitState.ACTIVE.getValue();
        return code;
    }

    /**
     * Drops the active order, resets the action to NONE, then marks the unit modified.
     */
    void clearState() {
        setActiveOrder(null);
        setAction(Action.NONE);
        markModified();
    }

    public int getTimeout() {
        return timeout;
    }

    public int getReserve() {
        return reserve;
    }

    public int getLevel2() {
        return level2;
    }

    public int getQuantity() {
        return quantity;
    }

    public Set<UnitState> getStatuses() {
        return statuses;
    }

    public int getMorale() {
        return morale;
    }

    /**
     * The unit this user is linked to, or null. That unit then answers with this user's order,
     * team, target and movement (see isAttachedToOwner).
     */
    public ObjUnitUser getLeader() {
        // Resolves the stored id through the session on every call. Yields null when the id is 0,
        // when no object has that id, or when the object found is not an ObjUnitUser.
        TrackedObject unit = leaderId != 0 ? getSession().getActionById(leaderId) : null;
        return unit instanceof ObjUnitUser ? (ObjUnitUser) unit : null;
    }

    public void setLeader(ObjUnitUser unit) {
        // Stores only the id, so getLeader follows whatever object the session holds for that id,
        // not this reference.
        leaderId = unit != null ? unit.getId() : 0;
    }

    /**
     * True when this unit leads its team.
     */
    public boolean isLeader() {
        // Uses getTeam, which for an attached unit is the owner's team.
        return getTeam() != null && equals(getTeam().getLeader());
    }

    public boolean isInactiveOrDead() {
        return isInactive() || hasStatus(UnitState.DEAD);
    }

    /**
     * Inactive when ACTIVE is not set, or when the last modification is stale while the player
     * itself is active. A stale player therefore does not mark other units inactive through the
     * time check.
     */
    public boolean isInactive() {
        return !hasStatus(UnitState.ACTIVE) || (getModifiedTimestamp() < (System.currentTimeMillis() - (60 * 60 * 1000)) /* more than 1 hour ago */
                        && !getSession().getPlayer().isInactive());
    }

    /**
     * Attached means this unit is its owner's leader; the overrides below then delegate to the
     * owner.
     */
    public boolean isAttachedToOwner() {
        return getOwner() != null && getOwner().getLeader() != null && this.equals(getOwner().getLeader());
    }

    /**
     * Not actionable when attached to its owner. Also not actionable when inactive or dead while
     * showNotActive is off. Finally, not actionable when it has an owner and is outside the
     * player's team, leader and subordinates while CanvasUtils.isShowAllUnits is off. Otherwise
     * the superclass decides.
     */
    @Override
    public boolean isActionable() {
        boolean disabledUnit = !isAttachedToOwner() && getOwner() != null && !CanvasUtils.isShowAllUnits()
                && !Orders.isInPlayerTeam(this) && !Orders.isPlayerLeader(this) && !Orders.isPlayerSubordinate(this);
        boolean trulyDisabled = isInactiveOrDead() && !App.getSettings().showNotActive;
        return super.isActionable() && !isAttachedToOwner() && !trulyDisabled && !disabledUnit;
    }

    public void removeStatus(UnitState status) {
        statuses.remove(status);
    }

    public void removeClearStatus() {
        statuses.remove(UnitState.CLEAR);
    }

    @Override
    public boolean isSelected() {
        // Besides the superclass selection, requires that this is not the player and that
        // isInactive holds.
        return super.isSelected() && !this.equals(getSession().getPlayer()) && isInactive();
    }

    public void onStateChanged() {
        // do nothing
    }

    /**
     * Like the overrides that follow, returns the owner's value while attached and this unit's own
     * value otherwise.
     */
    @Override
    public ObjOrderNav getActiveOrder() {
        return isAttachedToOwner() ? getOwner().getActiveOrder() : super.getActiveOrder();
    }

    @Override
    public String describeOrder(final Context context) {
        return isAttachedToOwner() ? getOwner().describeOrder(context) : super.describeOrder(context);
    }

    @Override
    public String describeFull(final Context context) {
        return isAttachedToOwner() ? getOwner().describeFull(context) : super.describeFull(context);
    }

    @Override
    public ObjUnitTeam getTeam() {
        return isAttachedToOwner() ? getOwner().getTeam() : super.getTeam();
    }

    @Override
    public void draw(final AbstractCanvas canvas, final MapViewport screen, final int options) {
        UnitUserRenderer.draw(this, canvas, screen, options);
    }

    @Override
    public LocatedObject getTargetObject() {
        return isAttachedToOwner() ? getOwner().getTargetObject() : super.getTargetObject();
    }

    @Override
    public UnitAction getMoveState() {
        return isAttachedToOwner() ? getOwner().getMoveState() : super.getMoveState();
    }

    @Override
    public Pair<Double, Float> getDistanceAndBearing() {
        return isAttachedToOwner() ? getOwner().getDistanceAndBearing() : super.getDistanceAndBearing();
    }

    @Override
    public Pair<Double, Float> getDistanceAndAzimuth() {
        return isAttachedToOwner() ? getOwner().getDistanceAndAzimuth() : super.getDistanceAndAzimuth();
    }

    @Override
    public void setLocationFromDevice(final Location location) {
        super.setLocationFromDevice(location);

        // Math.round turns the float accuracy into an int: 4.5 becomes 5 and 4.4 becomes 4.
        setAccuracy(Math.round(location.getAccuracy()));
    }

    @Override
    public ObjMobileUnit self() {
        // Result is the owner when attached and this unit otherwise.
        ObjMobileUnit self = this;
        if (isAttachedToOwner())
            self = getOwner();
        else
            super.self();
        return self;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setTargetIndex(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    protected void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Writes level2, the value sent as heartbeat; the inherited level field is not touched.
     */
    public void setLevel(int value) {
        level2 = value;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStatuses(Set<UnitState> statuses) {
        this.statuses = statuses;
    }

    protected void setMorale(int morale) {
        this.morale = morale;
    }

    /**
     * Creates a unit at point with type EQUI; the fields declared here keep their initializers.
     */
    ObjUnitUser(GameSession session, GeoPoint point) {
        super(session, point, ObjUnit.UnitType.EQUI);
    }

    /**
     * Leaves every field at its initializer, to be filled later, for example by applySnapshot.
     */
    public ObjUnitUser() {
    }
}
