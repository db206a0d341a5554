/*
 * Represents a unit on the map, built on a located object, with a type, facing, level, model,
 * action, stance, speed and a phone string, and converts these to and from an ObjUnit2 protobuf
 * message. buildSnapshot writes the fields into a fresh builder and passes the result to
 * buildProto. applySnapshot reads the fields back and then passes the outer message to loadProto.
 * Before a snapshot or a device fix replaces the position, mergeUnitDetails saves the current
 * location. Facing values are swapped in pairs whenever the owner id differs from the session
 * round.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.content.Context;
import android.location.Location;

import app.App;
import app.RoleChecker;

import com.google.protobuf.GeneratedMessageV3;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.SelectionMenuItems;
import unnamed.ObjProto;
import unnamed.ObjUnitOuterClass;
import unnamed.PointD;
import unnamed.UnitCatalog;
import unnamed.UnitDrawer;
import unnamed.UnitFormatter;

public class ObjUnit extends LocatedObject
{
    private static final long serialVersionUID = 5938794105835946687L;

    public enum Facing {
        H,
        F,
        U,
        N,
        S,
        A,
        P
    }

    public enum Action {
        NONE,
        LOOK,
        GO
    }

    public enum Level {
        Z,
        Y,
        X,
        U,
        W,
        T,
        V,
        S,
        Q,
        P,
        O,
        R
    }

    public enum UnitType {
        EQUI,
        UNIT,
        INST,
        AVIA
    }

    /**
     * Decides which catalog lookup getTypeLabel uses and which type-dependent proto field is read
     * or written.
     */
    protected UnitType unitType = UnitType.EQUI;

    public enum UnitModel {
        A,
        B,
        C,
        D,
        E,
        F,
        G
    }

    public enum Stance
    {
        NONE,
        NEUT,
        DEST
    }

    protected Facing facing = Facing.H;
    protected UnitModel unitModel = UnitModel.A;
    protected Level level = Level.Z;
    protected Action action = Action.NONE;
    protected Stance stance = Stance.NONE;

    protected String label2 = "";
    /**
     * Despite the name, this value is used as the catalog id in getTypeLabel and is sent as the
     * proto identity field.
     */
    protected int    unitCount;
    protected float  speed;

    private PointD unitDetails;     // copy of the location before the last update

    public ObjUnit() {

    }

    /**
     * Writable only when the base check passes and either the role has edit rights or this unit is
     * the session's player.
     */
    @Override
    protected boolean isWritable() {
        return super.isWritable() &&
                (RoleChecker.hasEditRights() || equals(getSession().getPlayer()));
    }

    /**
     * When the owner id differs from the session round, H and F swap and S and A swap, and any
     * other value passes through unchanged. setFacing applies the same swap, so a value
     * round-trips: setFacing(H) stores F, and this method returns H.
     */
    public Facing getReversedFacing()
    {
        if (getOwnerId() == getSession().getRound()) {
            return facing;
        } else {
            switch (facing) {
                case H: return Facing.F;
                case F: return Facing.H;
                case S: return Facing.A;
                case A: return Facing.S;
                default:    return facing;
            }
        }
    }

    public Action getAction() {
        return action;
    }

    public Stance getStance() {
        return stance;
    }

    public int getUnitCount() {
        return unitCount;
    }

    /**
     * The unit count is used as the id, and the unit type selects which catalog name table it is
     * looked up in.
     */
    public String getTypeLabel() {
        final int unitId = getUnitCount();
        switch (unitType) {
            case EQUI: return UnitCatalog.getEquipmentName(unitId);
            case UNIT: return UnitCatalog.getUnitName(unitId);
            case INST: return UnitCatalog.getInstallationName(unitId);
            case AVIA: return UnitCatalog.getAviationName(unitId);
            default: return "";
        }
    }

    /**
     * Only UNIT types get the size label for the unit model as a prefix, giving "size label
     * (type)" instead of "label (type)".
     */
    @Override
    public String getDisplayName() {
        if (unitType.equals(UnitType.UNIT)) {
            return String.format("%s %s (%s)",
                    UnitCatalog.getSizeLabel(getUnitModel()),
                    getLabelOrPlaceholder(), getTypeLabel());
        } else {
            return String.format("%s (%s)", getLabelOrPlaceholder(), getTypeLabel());
        }
    }

    public Level getLevel() {
        return level;
    }

    public PointD getUnitDetails() {
        return unitDetails;
    }

    public String getPhone() {
        return label2;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * NONE and LOOK force the speed to zero, while GO keeps the current speed. The argument must
     * not be null because equals is called on it.
     */
    public void setAction(Action a) {
        action = a;
        if (a.equals(Action.NONE) || a.equals(Action.LOOK))
            setSpeed(0);
    }

    /**
     * The stored value is swapped when the owner differs from the session round, so reading facing
     * directly can differ from what the caller passed.
     */
    public void setFacing(Facing facing1) {
        if (getOwnerId() == getSession().getRound()) {
            facing = facing1;
        } else {
            switch (facing1) {
                case H: facing = Facing.F; break;
                case F: facing = Facing.H; break;
                case S: facing = Facing.A; break;
                case A: facing = Facing.S; break;
                default:    facing = facing1;
            }
        }

    }

    public void setStance(Stance z) {
        stance = z;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setPhone(String phone) {
        this.label2 = phone;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public final UnitType getUnitType() {
        return unitType;
    }

    @Override
    public String getTypeName() {
        return UnitCatalog.getUnitTypeName(unitType);
    }

    public final void setUnitType(UnitType newType) {
        unitType = newType;
    }

    public UnitModel getUnitModel() {
        return unitModel;
    }

    public void setUnitModel(UnitModel unitModel) {
        this.unitModel = unitModel;
    }

    /**
     * setUnitType runs first because every default below is looked up by type. setFacing runs last
     * because it reads the owner id and the session, which the super constructor must already have
     * set.
     */
    public ObjUnit(GameSession session, GeoPoint geo, UnitType type) {
        super(session, geo);
        setUnitType(type);
        setUnitModel(UnitCatalog.getDefaultSize(type));
        setUnitCount(UnitCatalog.getDefaultIdForType(type));
        setLevel(UnitCatalog.getDefaultMobility(type));
        setFacing(UnitCatalog.getPrimaryAffiliation());
    }

    /**
     * Does nothing while location is null. Otherwise it reuses the existing PointD through
     * copyFrom and only allocates one the first time.
     */
    public void mergeUnitDetails() {
        if (location != null) {
            if (unitDetails == null) {
                unitDetails = new PointD(location);
            } else {
                unitDetails.copyFrom(location);
            }
        }
    }

    @Override
    public void draw(AbstractCanvas canvas, MapViewport viewport, int pass) {
        UnitDrawer.drawUnitForPass(this, canvas, viewport, pass);
    }

    /**
     * Move, sector and none are shown only when the unit is editable, and they are hidden
     * otherwise.
     */
    @Override
    public void prepareMenu(SelectionMenuItems menu) {
        super.prepareMenu(menu);

        boolean more = isEditable();
        menu.findItem(com.combat.vision.R.id.sec_move).setVisible(more);
        menu.findItem(com.combat.vision.R.id.sec_sector).setVisible(more);
        menu.findItem(com.combat.vision.R.id.sec_none).setVisible(more);
    }

    /*
     * actions with data
     */

    @Override
    public ObjProto.Obj buildSnapshot(boolean proto3, boolean lite) {
        // The builder is new, so each guarded set below compares against the proto default and
        // writes the field only when the value differs from it.
        ObjUnitOuterClass.ObjUnit2.Builder builder = ObjUnitOuterClass.ObjUnit2.newBuilder();

        builder.setId(objectId);
        builder.setTime(modifiedTimestamp);
        builder.setOwner(ownerId);
        builder.setModifiedBy(currentUserId);
        builder.setIdSide(accessLevel);
        if (builder.getVmode() != enabled)
            builder.setVmode(enabled);
        if (builder.getDeleted() != deleted)
            builder.setDeleted(deleted);

        // metadata
        if (!builder.getName().equals(title))
            builder.setName(title);
        if (!builder.getCapt().equals(label))
            builder.setCapt(label);
        if (!builder.getInfo().equals(note))
            builder.setInfo(note);
        if (builder.getLock() != accessLevel2.ordinal())
            builder.setLock(accessLevel2.ordinal());
        if (builder.getVisible() != enabled2)
            builder.setVisible(enabled2);
        if (builder.getLayer() != targetId)
            builder.setLayer(targetId);

        // position
        builder.setPos(toProtoLocation());
        builder.setAlt(altitude);

        // type
        if (builder.getAngle() != heading)
            builder.setAngle(heading);
        // Enums are stored by ordinal, so reordering or inserting enum constants changes the
        // values written to and read from the message.
        if (builder.getType() != unitType.ordinal())
            builder.setType(unitType.ordinal());
        if (builder.getSpeed() != speed)
            builder.setSpeed(speed);
        if (builder.getAction() != action.ordinal())
            builder.setAction(action.ordinal());
        if (builder.getAffiliation() != facing.ordinal())
            builder.setAffiliation(facing.ordinal());
        builder.setIdentity(unitCount);
        if (builder.getDamage() != stance.ordinal())
            builder.setDamage(stance.ordinal());
        if (!builder.getPhone().equals(label2))
            builder.setPhone(label2);

        // EQUI writes only mobility and UNIT writes only unit size. INST and AVIA write neither,
        // because applySnapshot derives those values from catalog defaults.
        switch (unitType) {
            case EQUI:
                if (builder.getMobility() != level.ordinal())
                    builder.setMobility(level.ordinal());
                break;
            case UNIT:
                if (builder.getUnitSize() != unitModel.ordinal())
                    builder.setUnitSize(unitModel.ordinal());
                break;
        }

        final ObjUnitOuterClass.ObjUnit2 proto = builder.build();
        // The serializer hands out the same built message, both as a standalone proto and as the
        // unit field of the outer object builder.
        return buildProto(proto3, lite, new ObjSnapshotStore.ProtoSerializer() {
            @Override
            public GeneratedMessageV3 toProto() {
                return proto;
            }

            @Override
            public void fillBuilder(ObjProto.Obj.ObjectBuilder objectBuilder) {
                objectBuilder.setUnit(proto);
            }
        });
    }

    @Override
    public boolean applySnapshot(ObjProto.Obj obj) {
        // Without a unit payload nothing is changed and false is returned, so callers can try
        // other object kinds.
        boolean unitPayload = obj.hasUnit();
        if (unitPayload) {
            final ObjUnitOuterClass.ObjUnit2 proto = obj.getUnit();

            // basic data
            objectId = proto.getId();
            modifiedTimestamp = proto.getTime();
            ownerId = proto.getOwner();
            currentUserId = proto.getModifiedBy();
            accessLevel = proto.getIdSide();

            // status data
            deleted = proto.getDeleted();
            enabled = proto.getVmode();

            // metadata
            title = proto.getName();
            label = proto.getCapt();
            note = proto.getInfo();
            accessLevel2 = enumAt(ObjPlaceable.AccessLevel.values(), proto.getLock(), accessLevel2);
            enabled2 = proto.getVisible();
            targetId = proto.getLayer();
            // Must run before fromProtoLocation, otherwise the saved copy would already hold the
            // new position.
            mergeUnitDetails();    // keep the previous position before it is replaced

            // position
            fromProtoLocation(proto.getPos());
            heading = (float) proto.getAngle();
            altitude = proto.getAlt();
            speed = (float) proto.getSpeed();

            // type
            unitType = enumAt(UnitType.values(), proto.getType(), unitType);
            facing = enumAt(Facing.values(), proto.getAffiliation(), facing);

            // type-dependent parts
            switch (unitType) {
                case EQUI:
                    unitModel = UnitCatalog.getDefaultSize(unitType);
                    level = enumAt(Level.values(), proto.getMobility(), level);
                    break;
                case UNIT:
                    unitModel = enumAt(UnitModel.values(), proto.getUnitSize(), unitModel);
                    level = UnitCatalog.getDefaultMobility(unitType);
                    break;
                case INST:
                case AVIA:
                    unitModel = UnitCatalog.getDefaultSize(unitType);
                    level = UnitCatalog.getDefaultMobility(unitType);
                    break;
            }

            // all types
            unitCount = proto.getIdentity();
            stance = enumAt(Stance.values(), proto.getDamage(), stance);
            label2 = proto.getPhone();
            action = enumAt(Action.values(), proto.getAction(), action);

            // Runs after every unit field is set, so the outer message is handled last.
            loadProto(obj);
        }

        return unitPayload;
    }

    /**
     * Returns the constant at index, or the fallback when the index is out of range. For Action,
     * which has three values, 2 gives GO, while 5 or -1 give the fallback.
     */
    private static <E> E enumAt(E[] values, int index, E fallback) {
        return (index >= 0 && index < values.length) ? values[index] : fallback;
    }

    @Override
    public void setLocationFromDevice(Location fix) {

        // Saves the current location before the base class replaces it with the fix.
        mergeUnitDetails();
        super.setLocationFromDevice(fix);

        setSpeed(fix.getSpeed());
        // Heading and action change only for a moving fix that carries a bearing. A fix with speed
        // 0 updates the speed and nothing else.
        if (getSpeed() > 0 && fix.hasBearing()) {
            setHeading(fix.getBearing());
            // At or above this threshold the action becomes GO. Below it, only a current GO is
            // dropped to NONE, which also zeroes the speed through setAction, so LOOK stays as it
            // is. For example, a fix at 0.5 while the unit is GO ends as NONE with speed 0.
            if (getSpeed() >= 0.8333333333333333) {
                setAction(ObjUnit.Action.GO);
            } else if (getAction().equals(ObjUnit.Action.GO)) {
                setAction(ObjUnit.Action.NONE);
            }
        }
    }

    /*
     * ui
     */

    public String getStatusText(Context mainContext) {

        StringBuilder builder = new StringBuilder();
        builder.append(App.getProfileStore().getAngleType().getPrefix());
        builder.append(UnitFormatter.formatAngle(mainContext, getHeading()));

        // The stay text is the default and is replaced by the moving or looking text depending on
        // the action.
        String name = getSession().getNameById(com.combat.vision.R.string.stay);

        if (getAction().equals(ObjUnit.Action.GO)) {
            name = getSession().getNameById(com.combat.vision.R.string.moving);
        }

        if (getAction().equals(ObjUnit.Action.LOOK)) {
            name = getSession().getNameById(com.combat.vision.R.string.looking);
        }

        // LOOK returns the name plus the angle, GO also appends the formatted speed, and NONE
        // falls through to the bare name without any angle.
        if (getAction().equals(ObjUnit.Action.LOOK)) {
            return name + " " + builder;
        } else if (getAction().equals(ObjUnit.Action.GO)) {
            builder.append(", ");
            builder.append(UnitFormatter.formatSpeed(mainContext, getSpeed()));
            return name + " " + builder;
        }

        return name;
    }
}
