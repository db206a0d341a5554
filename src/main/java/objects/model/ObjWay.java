/*
 * Represents a route whose ordered children are waypoints. It serializes to ObjWay2 with the child
 * ids as its point list and restores them from it. It also measures distances along the route
 * relative to the waypoint the player currently targets. The inherited size field holds the route
 * colour: it starts as Color.BLUE and is written to and read from the proto color field.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Color;

import app.App;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameSession;
import unnamed.ObjProto;
import unnamed.ObjWayOuter;
import unnamed.WayRenderer;

public class ObjWay extends ObjectGroup {

    private static final long serialVersionUID = 2771257174647611483L;

    public ObjWay(GameSession session) {
        super(session);

        setSize(Color.BLUE);
    }

    public ObjWay() {
    }

    @Override
    public String getTypeName() {
        return getSession().getNameById(R.string.way);
    }

    @Override
    public void draw(AbstractCanvas canvas, MapViewport region, int options) {
        WayRenderer.draw(this, canvas, region, options);
    }

    /**
     * A fresh builder holds defaults, so only values that differ from them are written. In this
     * message label goes to info and note goes to capt, and applySnapshot reads them back the same
     * way.
     */
    @Override
    public ObjProto.Obj buildSnapshot(boolean detached, boolean asNew) {
        ObjWayOuter.ObjWay2.ObjWayBuilder builder = ObjWayOuter.ObjWay2.newBuilder();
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
        builder.setColor(this.size);
        builder.addAllPoint(this.getChildIds());

        final ObjWayOuter.ObjWay2 proto = builder.build();
        return buildProto(detached, asNew, new ObjSnapshotStore.ProtoSerializer() {
            @Override
            public GeneratedMessageV3 toProto() {
                return proto;
            }

            @Override
            public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
                builder.setWay(proto);
            }
        });
    }

    /**
     * Distance from the player along the route to the last waypoint, or 0.0 for an empty route.
     */
    double getDistance() {
        List<GroupedObject> waypoints = getChildren();
        int size = getChildren().size();
        double distance = 0.0;
        if (size > 0) {
            ObjWayPoint lastPoint = (ObjWayPoint) waypoints.get(size - 1);
            distance = getDistanceTo(lastPoint);
        }
        return distance;
    }

    /**
     * Walks backward from point toward the start, adding each leg's geodesic length. It stops at
     * the waypoint the player targets, after adding the player's own distance to it. With
     * waypoints A, B, C, target B and point C, the result is C-B plus player-B. If the target is
     * after point or not on the route, the sum runs back to the first waypoint with no player leg.
     * A point not on the route gives 0.0.
     */
    double getDistanceTo(ObjWayPoint point) {
        List<GroupedObject> waypoints = getChildren();
        double distance = 0.0;
        int startIndex = waypoints.indexOf(point);
        LocatedObject lastWayPoint = null;
        while (startIndex >= 0) {
            ObjWayPoint currentWayPoint = (ObjWayPoint) waypoints.get(startIndex);
            if (lastWayPoint != null)
                distance += App.getGeoUtils().getGeodesic(lastWayPoint.getLocation(), currentWayPoint.getLocation()).first;
            if (currentWayPoint.equals(getSession().getPlayer().getTargetObject())) {
                distance += App.getGeoUtils().getGeodesic(getSession().getPlayer().getLocation(), currentWayPoint.getLocation()).first;
                break;
            }
            lastWayPoint = currentWayPoint;
            startIndex--;
        }
        return distance;
    }

    private static boolean isOrdinalOf(Enum<?>[] values, int ordinal) {
        return ordinal >= 0 && ordinal < values.length;
    }

    @Override
    public boolean applySnapshot(ObjProto.Obj obj) {
        boolean isValid = obj.hasWay()
                && isOrdinalOf(ObjPlaceable.AccessLevel.values(), obj.getWay().getLock());
        if (isValid) {
            ObjWayOuter.ObjWay2 object = obj.getWay();
            this.objectId = object.getId();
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
            this.size = object.getColor();
            // Copies the ids into a new ArrayList instead of keeping the message's own list.
            this.setChildIds(new ArrayList<>(object.getPointList()));
            loadProto(obj);
        }
        return isValid;
    }

    /**
     * True when the player's target waypoint comes later in this route than point, meaning the
     * player has moved past it. False when the target is not a waypoint. A target not on this
     * route has index -1, so it also gives false.
     */
    boolean isUserAhead(ObjWayPoint point) {
        LocatedObject target = getSession().getPlayer().getTargetObject();
        if (target != null && target instanceof ObjWayPoint) {
            List<GroupedObject> waypoints = getChildren();
            int playerIndex = waypoints.indexOf(target);
            int pointIndex = waypoints.indexOf(point);
            return playerIndex > pointIndex;
        } else
            return false;
    }
}
