/*
 * Models a map target that owns a set of burst objects and converts itself to and from its
 * protobuf form. Bursts live only in a transient in-memory set: constructors and deserialization
 * create it empty, addBurst and removeBurst edit it, refresh prunes bursts that no longer belong,
 * and detach empties it while detaching each burst. Lock, depth and hidden state combine this
 * object's own flags with the parent chain or the superclass. buildSnapshot copies the shared and
 * target fields into a target message handed to buildProto, and applySnapshot reads the same
 * fields back when the message carries a target part.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import com.combat.vision.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.ObjProto;
import unnamed.ObjTargetProto.ObjTarget2;
import unnamed.PointD;
import unnamed.TargetRenderer;

/**
 * Цель.
 * Класс любых целей. Содержит список бёрстов
 */
public class ObjTarget extends ObjTask implements ObjOwnable {
    private static final long serialVersionUID = 2313399928031777589L;

    /**
     * Transient, so Java serialization skips it; readObject recreates it empty, which means bursts
     * are not restored from the stream and have to be added again.
     */
    private transient Set<ObjBurst> mBursts;

    /**
     * Own hidden flag; isHidden ORs it with the superclass result, so setting it to false cannot
     * unhide a target that the superclass reports as hidden.
     */
    private boolean hidden;

    /**
     * A target is the parent of its bursts. Pinning it makes it read-only, which is sent as
     * ReadOnly; hiding and visibility are inherited down the parent chain as for layers.
     */
    @Override
    public void setPinned(boolean pinned) {
        readOnly = pinned;
    }

    /**
     * Recurses up the parent chain: the target counts as locked when it is read-only itself or
     * when any ancestor reports locked.
     */
    @Override
    public boolean isLocked2() {
        return readOnly || getParent() != null && getParent().isLocked2();
    }

    @Override
    public void setVisible2(boolean visible) {
        setShown(visible);
    }

    @Override
    public boolean isVisible() {
        return isActive();
    }

    @Override
    public boolean isSelectable() {
        return isActionable();
    }

    /**
     * An object without a parent has depth 1 and each parent level adds one, so a target under a
     * depth-2 parent returns 3.
     */
    @Override
    public int getDepth() {
        return getParent() != null ? getParent().getDepth() + 1 : 1;
    }

    @Override
    public void setHidden(boolean value) {
        hidden = value;
    }

    @Override
    public boolean isHidden() {
        return hidden || super.isHidden();
    }

    public ObjTarget() {
        super();
        initBursts();
    }

    private void initBursts() {
        mBursts = new HashSet<>();
    }

    public ObjTarget(GameSession session, GeoPoint location, String name) {
        super(session, location, name);
        initBursts();
    }

    /**
     * Runs the default field restore, then rebuilds the burst set, which would otherwise be null
     * because transient fields are not read back.
     */
    private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        input.defaultReadObject();
        initBursts();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Removes entries through the iterator, because removing from the set directly while
        // looping would throw ConcurrentModificationException. A burst is kept only if it is not
        // deleted, still names this target, and the session reports hasObject for its id. Every
        // other burst is dropped.
        for (Iterator<ObjBurst> iterator = getBursts().iterator(); iterator.hasNext(); ) {
            ObjBurst burst = iterator.next();
            if (!burst.isDeleted() && equals(burst.getTarget())
                    && getSession().hasObject(burst.getId())) continue;
            iterator.remove();
        }
    }

    @Override
    protected String getDeclinedMessage() {
        return getSession().getNameById(R.string.target_declined);
    }

    @Override
    protected String getNewTargetMessage() {
        return getSession().getNameById(R.string.new_target);
    }

    /**
     * CMP and FAIL get their own icons; every other status value falls through to the
     * actual-target icon.
     */
    @Override
    public int getIconResource() {
        int resourceRes;
        switch (status) {
            case CMP: {
                resourceRes = R.drawable.target_complete;
                break;
            }
            case FAIL: {
                resourceRes = R.drawable.target_failed;
                break;
            }
            default: {
                resourceRes = R.drawable.target_actual;
            }
        }
        return resourceRes;
    }

    @Override
    public String getTypeName() {
        return getSession().getNameById(R.string.target);
    }

    @Override
    protected String getNewStatusText() {
        return getSession().getNameById(R.string.new_target_status);
    }

    @Override
    public void draw(AbstractCanvas canvas, MapViewport viewport, int zoomLevel) {
        TargetRenderer.drawTarget(this, canvas, viewport, zoomLevel);
    }

    //region Bursts
    public void addBurst(ObjBurst burst) {
        mBursts.add(burst);
    }

    public Set<ObjBurst> getBursts() {
        return mBursts;
    }

    /**
     * Mean of each burst's offset to this target: offsets (2, 4) and (4, 0) give (3, 2). With no
     * bursts the loop and division are skipped, so no division by a zero count occurs and a
     * freshly constructed PointD is returned.
     */
    public PointD getAveragePosition() {
        PointD result = new PointD();
        Set<ObjBurst> burstsList = getBursts();
        int count = burstsList.size();
        if (count > 0) {
            for (ObjBurst burst : getBursts()) {
                PointD offset = burst.getOffsetToTarget();
                result.x += offset.x;
                result.y += offset.y;
            }
            result.x /= count;
            result.y /= count;
        }
        return result;
    }

    /**
     * True when the session's canCast accepts at least one burst; every burst in the set is
     * checked.
     */
    public boolean hasActiveBurst() {
        boolean result = false;
        Set<ObjBurst> bursts = getBursts();
        for (ObjBurst burst : bursts) {
            if (getSession().canCast(burst)) {
                result = true;
            }
        }
        return result;
    }

    public void removeBurst(ObjBurst burst) {
        mBursts.remove(burst);
    }
    //endregion

    //region Object lifecycle
    @Override
    public boolean isReady() {
        // Adds a positioning requirement on top of the superclass readiness check.
        return super.isReady() && isPositioned();
    }

    /**
     * Each burst is taken out of the set through the iterator before its own detach runs, so the
     * set is empty by the time the target's own detach is called.
     */
    @Override
    public void detach() {
        // Remove all child bursts first
        for (Iterator<ObjBurst> iterator = getBursts().iterator(); iterator.hasNext(); ) {
            ObjBurst burst = iterator.next();
            iterator.remove();
            burst.detach();
        }
        super.detach();
    }
    //endregion

    //region Protocol buffers
    @Override
    public unnamed.ObjProto.Obj buildSnapshot(boolean modifiableFields, boolean includeVsistor) {
        // Parent properties
        ObjTarget2.ObjTargetBuilder target2 = ObjTarget2.newBuilder()
                .setId(objectId)
                .setTime(modifiedTimestamp)
                .setOwner(ownerId)
                .setModifiedBy(currentUserId)
                .setIdSide(accessLevel);

        // Each conditional copies one shared field when it differs from the builder's value:
        // enabled goes out as Vmode, title as Name, label as Capt, note as Info, targetId as Layer
        // and the access-level ordinal as Lock.
        if (target2.getVmode() != enabled) target2.setVmode(enabled);
        if (target2.getDeleted() != deleted) target2.setDeleted(deleted);
        if (!target2.getName().equals(title)) target2.setName(title);
        if (!target2.getCapt().equals(label)) target2.setCapt(label);
        if (!target2.getInfo().equals(note)) target2.setInfo(note);
        if (target2.getLock() != accessLevel2.ordinal()) target2.setLock(accessLevel2.ordinal());
        if (target2.getVisible() != enabled2) target2.setVisible(enabled2);
        if (target2.getLayer() != targetId) target2.setLayer(targetId);
        if (target2.getReadOnly() != readOnly) target2.setReadOnly(readOnly);

        target2.setPos(toProtoLocation());
        target2.setAlt(altitude);
        if (target2.getAngle() != heading) target2.setAngle(heading);

        // Target properties
        target2.addAllAddress(toProtoList());

        // Enum fields travel as ordinals and applySnapshot maps them back through enumAt, so
        // reordering ObjTask.Status would change what stored numbers mean.
        if (target2.getStatus() != status.ordinal()) target2.setStatus(status.ordinal());
        if (!target2.getCode().equals(password)) target2.setCode(password);
        if (target2.getTimer() != timer) target2.setTimer(timer);
        if (target2.getStatusOnTimer() != timeStatus.ordinal()) target2.setStatusOnTimer(timeStatus.ordinal());
        if (target2.getTimerEnable() != timed) target2.setTimerEnable(timed);
        if (target2.getShowHint() != timeHint) target2.setShowHint(timeHint);
        if (target2.getOpenStat() != shared) target2.setOpenStat(shared);
        // The data bytes are copied into an immutable ByteString that is sent as Key.
        target2.setKey(ByteString.copyFrom(getData()));

        // Now build
        ObjTarget2 obj = target2.build();

        // Wraps the built message so buildProto can both read it and attach it to the outer object
        // builder as the target part.
        ObjSnapshotStore.ProtoSerializer protoSerializer = new ObjSnapshotStore.ProtoSerializer() {
            @Override
            public GeneratedMessageV3 toProto() {
                return obj;
            }

            @Override
            public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
                builder.setTarget(obj);
            }
        };
        return buildProto(modifiableFields, includeVsistor, protoSerializer);
    }

    /**
     * Returns false and changes nothing when the message has no target part. Otherwise each field
     * written by buildSnapshot is read back, access rules are rebuilt from the address list, and
     * loadProto runs last with the whole message.
     */
    @Override
    public boolean applySnapshot(ObjProto.Obj message) {
        boolean hasType = message.hasTarget();
        if (hasType) {
            ObjTarget2 targetMessage = message.getTarget();
            objectId = targetMessage.getId();
            altitude = targetMessage.getAlt();
            modifiedTimestamp = targetMessage.getTime();
            ownerId = targetMessage.getOwner();
            currentUserId = targetMessage.getModifiedBy();
            accessLevel = targetMessage.getIdSide();
            deleted = targetMessage.getDeleted();
            title = targetMessage.getName();
            label = targetMessage.getCapt();
            note = targetMessage.getInfo();
            // An out-of-range Lock value keeps the current access level instead of throwing.
            accessLevel2 = enumAt(AccessLevel.values(), targetMessage.getLock(), accessLevel2);
            enabled = targetMessage.getVmode();
            enabled2 = targetMessage.getVisible();
            targetId = targetMessage.getLayer();
            readOnly = targetMessage.getReadOnly();
            fromProtoLocation(targetMessage.getPos());
            heading = (float) targetMessage.getAngle();

            status = enumAt(ObjTask.Status.values(), targetMessage.getStatus(), status);
            password = targetMessage.getCode();
            timer = targetMessage.getTimer();
            timeStatus = enumAt(ObjTask.Status.values(), targetMessage.getStatusOnTimer(), timeStatus);
            timed = targetMessage.getTimerEnable();
            timeHint = targetMessage.getShowHint();
            shared = targetMessage.getOpenStat();
            data = targetMessage.getKey().toByteArray();

            List<unnamed.AddressProto.Address2> addresses = targetMessage.getAddressList();
            setAccessRules(fromProtoList(addresses));

            loadProto(message);
        }
        return hasType;
    }

    /**
     * Looks up an enum constant by ordinal and returns the fallback for negative or too-large
     * indexes; with three constants, index 5 yields the fallback.
     */
    private static <E extends Enum<E>> E enumAt(E[] values, int index, E fallback) {
        return index >= 0 && index < values.length ? values[index] : fallback;
    }
    //endregion
}
