package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import app.App;

import com.combat.vision.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import unnamed.AesKeyGenerator;
import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.SelectionMenuItems;
import unnamed.ObjProto;
import unnamed.ObjTaskProto.ObjTask2;
import unnamed.TaskMarkerDrawer;
import unnamed.UnitCatalog;

/**
 * A task on the map (capture, destroy, hold, spy, ...). It has a status that may be guarded by a
 * password, and an optional timer: when the timer time passes, the task takes its time status or,
 * when that is ACT, completes. Targets and med-evac requests are tasks.
 */
public class ObjTask extends LocatedObject {
	private static final long serialVersionUID = 4190513866421704321L;

	/**
	 * Sent by ordinal, so the order is part of the wire format.
	 */
	public enum Status {
		ACT, CMP, FAIL
	}

	/**
	 * What happened to the parent of tasks; see GameSession.assignTask.
	 */
	public enum ChangeType {
		NEW, DELETED
	}

	protected Status status = Status.ACT;
	/** Status the task takes when its timer runs out. */
	public Status timeStatus = Status.ACT;
	/** Asked before the status is changed; empty means no password. */
	public String password = "";
	/** Time (ms since the epoch) at which the timer runs out. */
	protected long timer;
	public boolean timed, timeHint, shared, readOnly;
	public boolean active = true;
	protected byte[] data;
	private transient long remaining;

	public ObjTask() {
	}

	public ObjTask(GameSession session, GeoPoint location, String name) {
		super(session, location);
		label = name != null ? name : "";
		resetData();
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public long getTime() {
		return timer;
	}

	public void setTime(long time) {
		timer = time;
		decrementTimer();
	}

	public boolean isTimed() {
		return timed;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isFinished() {
		return status != Status.ACT;
	}

	/**
	 * Milliseconds left on the timer as of the last decrementTimer; 0 or less once it ran out. An
	 * untimed task's timer never runs out.
	 */
	public long getRemainingTime() {
		return remaining;
	}

	public long getDuration() {
		return Math.max(0, remaining);
	}

	public void decrementTimer() {
		remaining = timed ? timer - System.currentTimeMillis() : Long.MAX_VALUE;
	}

	public void completeAction() {
		setStatus(Status.CMP);
		markModified();
	}

	/**
	 * The time left, as in "hh:mm:ss" (the pattern letters hh, mm and ss are replaced).
	 */
	public String formatTime(String pattern) {
		long seconds = getDuration() / 1000;
		return pattern.replace("hh", String.format("%02d", seconds / 3600))
				.replace("mm", String.format("%02d", seconds / 60 % 60))
				.replace("ss", String.format("%02d", seconds % 60));
	}

	/**
	 * Follows the task's parent: a parent that went away hides the task, one that came back shows
	 * it again.
	 */
	public void assign(ChangeType change, boolean modify) {
		setShown(change == ChangeType.NEW);
		if (modify) {
			markModified();
		}
	}

	/**
	 * Anyone may change the status of a shared task; otherwise it needs edit rights.
	 */
	public boolean canChangeStatus() {
		return shared || isEditable2();
	}

	@Override
	public void prepareMenu(SelectionMenuItems menu) {
		super.prepareMenu(menu);
		menu.findItem(R.id.sec_task_status).setVisible(isEditable() && canChangeStatus());
	}

	public boolean isLayerVisible() {
		return getParent() == null || getParent().isVisible();
	}

	public void setLayerVisible(boolean visible) {
		if (getParent() != null) {
			getParent().setVisible2(visible);
		}
	}

	public String getTaskStatus() {
		return UnitCatalog.getTaskStatusName(status);
	}

	public boolean isPositioned() {
		return location != null;
	}

	public boolean isReady() {
		return active && !isDeleted();
	}

	public int getIconResource() {
		return R.drawable.target_actual;
	}

	public byte[] getData() {
		if (data == null || data.length == 0) {
			resetData();
		}
		return data;
	}

	public void resetData() {
		data = AesKeyGenerator.generateKey();
	}

	protected String getDeclinedMessage() {
		return getSession().getNameById(R.string.target_declined);
	}

	protected String getNewTargetMessage() {
		return getSession().getNameById(R.string.new_target);
	}

	protected String getNewStatusText() {
		return getSession().getNameById(R.string.new_target_status);
	}

	@Override
	public String getTypeName() {
		return App.getResourceString(R.string.task);
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int filter) {
		TaskMarkerDrawer.drawTask(this, canvas, viewport, filter);
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean deep, boolean all) {
		ObjTask2.Builder b = ObjTask2.newBuilder().setId(objectId).setTime(modifiedTimestamp)
				.setOwner(ownerId).setModifiedBy(currentUserId).setIdSide(accessLevel)
				.setVmode(enabled).setDeleted(deleted).setName(title).setCapt(label).setInfo(note)
				.setLock(accessLevel2.ordinal()).setVisible(enabled2).setLayer(targetId)
				.setReadOnly(readOnly).setPos(toProtoLocation()).setAlt(altitude).setAngle(heading)
				.setStatus(status.ordinal()).setCode(password).setTimer(timer)
				.setStatusOnTimer(timeStatus.ordinal()).setTimerEnable(timed).setShowHint(timeHint)
				.setOpenStat(shared).setKey(ByteString.copyFrom(getData()));
		b.addAllAddress(toProtoList());
		final ObjTask2 proto = b.build();
		return buildProto(deep, all, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return proto;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setTask(proto);
			}
		});
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj obj) {
		if (!obj.hasTask()) {
			return false;
		}
		ObjTask2 p = obj.getTask();
		objectId = p.getId();
		modifiedTimestamp = p.getTime();
		ownerId = p.getOwner();
		currentUserId = p.getModifiedBy();
		accessLevel = p.getIdSide();
		enabled = p.getVmode();
		deleted = p.getDeleted();
		title = p.getName();
		label = p.getCapt();
		note = p.getInfo();
		accessLevel2 = at(AccessLevel.values(), p.getLock(), accessLevel2);
		enabled2 = p.getVisible();
		targetId = p.getLayer();
		readOnly = p.getReadOnly();
		fromProtoLocation(p.getPos());
		altitude = p.getAlt();
		heading = (float) p.getAngle();
		status = at(Status.values(), p.getStatus(), status);
		password = p.getCode();
		setTime(p.getTimer());
		timeStatus = at(Status.values(), p.getStatusOnTimer(), timeStatus);
		timed = p.getTimerEnable();
		timeHint = p.getShowHint();
		shared = p.getOpenStat();
		data = p.getKey().toByteArray();
		setAccessRules(fromProtoList(p.getAddressList()));
		loadProto(obj);
		return true;
	}

	/**
	 * The constant at a received ordinal; an unknown ordinal keeps the current value.
	 */
	static <E> E at(E[] values, int ordinal, E current) {
		return ordinal >= 0 && ordinal < values.length ? values[ordinal] : current;
	}
}
