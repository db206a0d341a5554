/*
 * Models a located map object tied to a parent target. It registers itself with that target on
 * refresh and unregisters on delete or detach. Its visibility, in-view test and selection all
 * defer to the target. buildSnapshot copies its fields into a burst protobuf message and hands it
 * to buildProto through a serializer callback. applySnapshot reads the same message back only when
 * the container holds a burst, and otherwise leaves the object untouched.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;
import com.google.common.collect.Sets;
import com.google.protobuf.GeneratedMessageV3;

import java.util.HashSet;
import java.util.Set;

import unnamed.BurstRenderer;
import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.ObjBurstProto;
import unnamed.ObjProto;
import unnamed.PointD;

public class ObjBurst extends LocatedObject {
	private static final long serialVersionUID = -3415828193288036363L;

	// Distance from the target along each axis, negated where the target lies further along that axis.
	public PointD getOffsetToTarget() {
		// Without a target, this freshly constructed point is returned as is.
		PointD pos = new PointD();
		if (getTarget() != null) {
			// The x leg is measured by moving only x to the target's x while keeping this object's
			// y, and the first element of the returned result is taken as the distance.
			pos.x = (double) App.getDeclinationCalculator()
					.getGeodesic(getLocation(), new PointD(getTarget().getLocation().x, getLocation().y)).first;
			if (getTarget().getLocation().x > getLocation().x) {
				pos.x = -pos.x;
			}
			// The y leg is measured the same way, keeping this object's x and taking the target's
			// y.
			pos.y = (double) App.getDeclinationCalculator()
					.getGeodesic(getLocation(), new PointD(getLocation().x, getTarget().getLocation().y)).first;
			if (getTarget().getLocation().y > getLocation().y) {
				pos.y = -pos.y;
			}
		}
		return pos;
	}

	/**
	 * Maps a wire ordinal onto the enum: lock 0 gives the first level, while a negative or
	 * too-large value keeps the current accessLevel2, or the first level if none is set yet.
	 */
	private ObjPlaceable.AccessLevel toAccessLevel(int lock) {
		ObjPlaceable.AccessLevel[] levels = ObjPlaceable.AccessLevel.values();
		if (lock >= 0 && lock < levels.length) {
			return levels[lock];
		}
		return (this.accessLevel2 != null) ? this.accessLevel2 : levels[0];
	}

	/**
	 * Only a parent that is an ObjTarget counts; any other parent, or none, gives null, which
	 * every target-dependent method here checks for.
	 */
	public ObjTarget getTarget() {
		return (getParent() instanceof ObjTarget) ? ((ObjTarget) getParent()) : null;
	}

	@Override
	public void refresh() {
		// The base refresh runs first, then the burst is handed to its target's addBurst.
		super.refresh();
		if (getTarget() != null) {
			getTarget().addBurst(this);
		}
	}

	@Override
	public String getTypeName() {
		return getSession().getNameById(R.string.impact);
	}

	@Override
	protected boolean isWritable() {
		// Editing needs both the inherited write rule and the role check.
		return super.isWritable() && RoleChecker.hasRole29();
	}

	@Override
	public boolean isVisible3() {
		// Visible only while attached to a target that is either selected in the session or
		// reports an active burst.
		return super.isVisible3()
				&& (getTarget() != null) && (getSession().isSelected(getTarget()) || getTarget().hasActiveBurst());
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int drawflags) {
		BurstRenderer.drawBurst(this, canvas, viewport, drawflags);
	}

	@Override
	public void delete() {
		// Unregisters from the target after base deletion; detach does the same, so either path
		// calls removeBurst.
		super.delete();
		if (getTarget() != null) {
			getTarget().removeBurst(this);
		}
	}

	@Override
	public boolean isVisible2() {
		return super.isVisible2() && isShown();
	}

	@Override
	public void detach() {
		super.detach();
		if (getTarget() != null) {
			getTarget().removeBurst(this);
		}
	}

	public ObjBurst() {
		super();
	}

	/**
	 * Base constructor sets session and location before the target is linked.
	 */
	public ObjBurst(GameSession session, GeoPoint location, ObjTarget target) {
		super(session, location);
		setTarget(target);
	}

	public boolean isReversed() {
		return reversed;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	/**
	 * Plain flag with an accessor pair; neither buildSnapshot nor applySnapshot reads or writes
	 * it.
	 */
	private boolean reversed;

	@Override
	public boolean isInView(MapViewport viewport, boolean now2) {
		// With now2 true the burst also counts as in view when its target is, and the target is
		// tested with false.
		return super.isInView(viewport, now2)
				|| (now2 && getTarget() != null && getTarget().isInView(viewport, false));
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean securitySetup, boolean fullDetails) {
		// A fresh builder holds protobuf defaults, so each "differs" test compares against the
		// default and leaves fields equal to it unset.
		ObjBurstProto.ObjBurst2.ObjBurstBuilder model = ObjBurstProto.ObjBurst2.newBuilder();
		model.setId(this.objectId);
		model.setTime(this.modifiedTimestamp);
		model.setOwner(this.ownerId);
		model.setModifiedBy(this.currentUserId);
		model.setIdSide(this.accessLevel);
		if (model.getVmode() != this.enabled) {
			model.setVmode(this.enabled);
		}
		if (model.getDeleted() != this.deleted) {
			model.setDeleted(this.deleted);
		}
		if (!model.getName().equals(this.title)) {
			model.setName(this.title);
		}
		if (!model.getCapt().equals(this.label)) {
			model.setCapt(this.label);
		}
		if (!model.getInfo().equals(this.note)) {
			model.setInfo(this.note);
		}
		// Writes the enum ordinal, which toAccessLevel maps back on apply.
		if (model.getLock() != this.accessLevel2.ordinal()) {
			model.setLock(this.accessLevel2.ordinal());
		}
		if (model.getVisible() != this.enabled2) {
			model.setVisible(this.enabled2);
		}
		if (model.getLayer() != this.targetId) {
			model.setLayer(this.targetId);
		}
		// Position and altitude are written unconditionally.
		model.setPos(toProtoLocation());
		model.setAlt(this.altitude);
		if (model.getAngle() != this.heading) {
			model.setAngle(this.heading);
		}
		// The message is built once and captured by the anonymous serializer, which both returns
		// it and places it as the container's burst field.
		final ObjBurstProto.ObjBurst2 proto = model.build();
		return buildProto(securitySetup, fullDetails, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return proto;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setBurst(proto);
			}
		});
	}

	@Override
	public Set<TrackedObject> getSelectables() {
		// Selecting a burst selects its target: a one-element set holding it, or an empty set when
		// unattached.
		return getTarget() != null ? Sets.newHashSet(getTarget()) : new HashSet<TrackedObject>();
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj objectStore) {
		// Returns false and changes nothing when the container carries no burst; otherwise every
		// field is overwritten before the whole container goes to loadProto.
		boolean valid = objectStore.hasBurst();
		if (valid) {
			ObjBurstProto.ObjBurst2 objectModel = objectStore.getBurst();
			this.objectId = objectModel.getId();
			this.modifiedTimestamp = objectModel.getTime();
			this.ownerId = objectModel.getOwner();
			this.currentUserId = objectModel.getModifiedBy();
			this.accessLevel = objectModel.getIdSide();
			this.deleted = objectModel.getDeleted();
			this.enabled = objectModel.getVmode();
			this.title = objectModel.getName();
			this.label = objectModel.getCapt();
			this.note = objectModel.getInfo();
			this.accessLevel2 = toAccessLevel(objectModel.getLock());
			this.enabled2 = objectModel.getVisible();
			this.targetId = objectModel.getLayer();
			fromProtoLocation(objectModel.getPos());
			this.altitude = objectModel.getAlt();
			this.heading = (float) objectModel.getAngle();
			loadProto(objectStore);
		}
		return valid;
	}
}
