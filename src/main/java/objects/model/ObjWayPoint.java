/*
 * Models a single waypoint, either inside a route or standing alone, with a type held in index and
 * a proximity value in index2. Whether that type is flagged in UnitCatalog decides whether a
 * heading is kept, shown in the label and reachable through the move menu item. It converts to and
 * from ObjWayPoint2. Its distance helpers defer to the enclosing ObjWay when there is one.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.content.Context;
import android.util.Pair;

import app.App;
import app.DisplayOptions;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.SelectionMenuItems;
import unnamed.ObjProto;
import unnamed.ObjWayPointProto;
import unnamed.UnitCatalog;
import unnamed.UnitFormatter;
import unnamed.WayPointRenderer;

public class ObjWayPoint extends GroupedObject {

    private static final long serialVersionUID = 7440848537246852857L;
    /**
     * Proximity value, sent and read as the proto proximity field.
     */
    private int index2;

    /**
     * weaponType becomes the type index and unitNumber becomes the proximity; the heading reset in
     * setIndex is not applied here.
     */
    public ObjWayPoint(GameSession session, final GeoPoint pos, final int weaponType, final int unitNumber) {
        super(session, pos);
        this.index = weaponType;
        this.index2 = unitNumber;
    }

    public ObjWayPoint() {
    }

    @Override
    public void draw(AbstractCanvas canvas, MapViewport region, int options) {
        WayPointRenderer.draw(this, canvas, region, options);
    }

    /**
     * The type item is shown only when the point is editable; the move item is shown only when it
     * is editable and its type is flagged.
     */
    @Override
    public void prepareMenu(SelectionMenuItems menu) {
        super.prepareMenu(menu);
        boolean allowStandardActions = isEditable();
        menu.findItem(R.id.sec_type).setVisible(allowStandardActions);
        menu.findItem(R.id.sec_move).setVisible(allowStandardActions
                && UnitCatalog.isWeaponFlagged(getIndex()));
    }

    /**
     * Writes only fields that differ from the fresh builder's defaults, with label as info and
     * note as capt, mirroring applySnapshot.
     */
    @Override
    public ObjProto.Obj buildSnapshot(boolean detached, boolean asNew) {
        ObjWayPointProto.ObjWayPoint2.ObjWayPointBuilder builder = ObjWayPointProto.ObjWayPoint2.newBuilder();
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
        if (!builder.getInfo().equals(this.label))
            builder.setInfo(this.label);
        if (!builder.getCapt().equals(this.note))
            builder.setCapt(this.note);
        if (builder.getLock() != this.accessLevel2.ordinal())
            builder.setLock(this.accessLevel2.ordinal());
        if (builder.getVisible() != this.enabled2)
            builder.setVisible(this.enabled2);

        if (builder.getLayer() != this.targetId)
            builder.setLayer(this.targetId);

        builder.setPos(this.toProtoLocation());
        builder.setAlt(this.altitude);

        if (builder.getAngle() != this.heading)
            builder.setAngle(this.heading);
        if (builder.getIndex() != this.index)
            builder.setIndex(this.index);
        if (builder.getProximity() != this.index2)
            builder.setProximity(this.index2);

        final ObjWayPointProto.ObjWayPoint2 proto = builder.build();
        return buildProto(detached, asNew, new ObjSnapshotStore.ProtoSerializer() {
            @Override
            public GeneratedMessageV3 toProto() {
                return proto;
            }

            @Override
            public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
                builder.setWayPoint(proto);
            }
        });
    }

    @Override
    public String getTypeName() {
        return getSession().getNameById(R.string.point);
    }

    public String getLabel(Context context) {
        // the bearing is shown only for types that carry one
        String bearing = UnitCatalog.isWeaponFlagged(index)
                ? " " + UnitFormatter.formatAngle(context, this.getHeading())
                : "";
        return UnitCatalog.getWeaponName(getIndex()) + bearing;
    }

    public int getProximity() {
        return index2;
    }

    public void setProximity(int proximity) {
        this.index2 = proximity;
    }

    /**
     * Inside a route, this is the distance along the route from the player (see
     * ObjWay.getDistanceTo). A standalone point gives the direct geodesic distance from the player
     * only when it is the player's target, and 0.0 otherwise.
     */
    public double getDistanceFromUser() {
        if (getGroup() != null)
            return ((ObjWay) getGroup()).getDistanceTo(this);
        else if (this.equals(getSession().getPlayer().getTargetObject())) {
            return App.getGeoUtils().getGeodesic(getSession().getPlayer().getLocation(), getLocation()).first;
        }
        return 0.0;
    }

    /**
     * Measures the leg from the route's previous child to this point. Stays (0.0, 0.0f) for the
     * first point or for a point outside any route.
     */
    public Pair<Double, Float> getDistanceAndBearing() {
        Pair<Double, Float> distance = Pair.create(0.0, 0.0f);
        if (getGroup() != null) {
            LocatedObject lastWayPoint = getGroup().getPreviousChild(this);
            if (lastWayPoint != null)
                distance = App.getGeoUtils().getGeodesic(lastWayPoint.getLocation(), getLocation());
        }
        return distance;
    }

    @Override
    public boolean isVisible3() {
        // Also hidden whenever DisplayOptions.showWayPoints is off.
        return super.isVisible3() && DisplayOptions.showWayPoints();
    }

    /**
     * Standalone points are never treated as passed.
     */
    public boolean isUserAhead() {
        if (getGroup() != null)
            return ((ObjWay) getGroup()).isUserAhead(this);
        else
            return false;
    }

    @Override
    public void setHeading(float value) {
        // Keeps the heading only for flagged types; any other type is forced to 0.0f.
        if (UnitCatalog.isWeaponFlagged(index))
            super.setHeading(value);
        else
            super.setHeading(0.0f);
    }

    @Override
    public void setIndex(final int index) {
        // Switching to an unflagged type also resets the heading to 0.0f; switching to a flagged
        // type keeps the current heading.
        this.index = index;

        if (!UnitCatalog.isWeaponFlagged(index))
            super.setHeading(0.0f);
    }

    /**
     * Bounds check for an enum index, used before values()[lock] in applySnapshot.
     */
    private static boolean isOrdinalOf(Enum<?>[] values, int ordinal) {
        return ordinal >= 0 && ordinal < values.length;
    }

    /**
     * Rejects a message without a wayPoint or with an out-of-range lock index, leaving every field
     * unchanged. Heading and index are assigned directly, so the setHeading and setIndex rules are
     * not applied to received values.
     */
    @Override
    public boolean applySnapshot(ObjProto.Obj obj) {
        boolean isValid = obj.hasWayPoint()
                && isOrdinalOf(ObjPlaceable.AccessLevel.values(), obj.getWayPoint().getLock());
        if (isValid) {
            ObjWayPointProto.ObjWayPoint2 object = obj.getWayPoint();
            this.objectId = object.getId();
            this.altitude = object.getAlt();
            this.modifiedTimestamp = object.getTime();
            this.ownerId = object.getOwner();
            this.currentUserId = object.getModifiedBy();
            this.accessLevel = object.getIdSide();
            this.deleted = object.getDeleted();
            this.enabled = object.getVmode();
            this.title = object.getName();
            this.label = object.getInfo();
            this.note = object.getCapt();
            this.accessLevel2 = ObjPlaceable.AccessLevel.values()[object.getLock()];
            this.enabled2 = object.getVisible();
            this.targetId = object.getLayer();
            this.fromProtoLocation(object.getPos());
            this.heading = (float) object.getAngle();
            this.index = object.getIndex();
            this.index2 = object.getProximity();
            loadProto(obj);
        }
        return isValid;
    }
}
