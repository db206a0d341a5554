/*
 * Models a single located vertex that belongs to a group such as a line, and keeps its point type
 * in index. Whether UnitCatalog flags that type decides if the point may have a heading:
 * setHeading and setIndex force the heading to zero for unflagged types. The selection menu only
 * offers move for flagged types. Editing needs the role check on top of the base write rule.
 * Snapshots round-trip position, altitude, heading and type through the line-point message.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import app.RoleChecker;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.LinePointRenderer;
import unnamed.SelectionMenuItems;
import unnamed.ObjLinePointProto;
import unnamed.ObjProto;
import unnamed.UnitCatalog;

public class ObjLinePoint extends GroupedObject {
	private static final long serialVersionUID = -7141925667424879983L;

	@Override
	public String getTypeName() {
		return getSession().getNameById(R.string.point);
	}

	/**
	 * Switching to an unflagged type zeroes the heading through the base setter; switching to a
	 * flagged type keeps the current heading.
	 */
	@Override
	public void setIndex(int pointType) {
		this.index = pointType;
		if (!UnitCatalog.isPointFlagged(pointType)) {
			super.setHeading(0f);
		}
	}

	@Override
	protected boolean isWritable() {
		return super.isWritable() && RoleChecker.hasRole25();
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int drawflags) {
		LinePointRenderer.drawPoint(this, canvas, viewport, drawflags);
	}

	@Override
	public void prepareMenu(SelectionMenuItems menu) {
		super.prepareMenu(menu);
		// sec_type is shown when the point is actionable; sec_move also needs the current type to
		// be flagged.
		boolean group1 = isActionable();
		menu.findItem(R.id.sec_type).setVisible(group1);
		menu.findItem(R.id.sec_move).setVisible(group1 && UnitCatalog.isPointFlagged(getIndex()));
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean securitySetup, boolean fullDetails) {
		ObjLinePointProto.ObjLinePoint2.Builder model = ObjLinePointProto.ObjLinePoint2.newBuilder();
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
		if (model.getLock() != this.accessLevel2.ordinal()) {
			model.setLock(this.accessLevel2.ordinal());
		}
		if (model.getVisible() != this.enabled2) {
			model.setVisible(this.enabled2);
		}
		if (model.getLayer() != this.targetId) {
			model.setLayer(this.targetId);
		}
		// Position and altitude are always written, while the remaining fields are set only when
		// they differ from the builder defaults.
		model.setPos(toProtoLocation());
		model.setAlt(this.altitude);
		if (model.getAngle() != this.heading) {
			model.setAngle(this.heading);
		}
		// The type travels as index, which applySnapshot restores directly.
		if (model.getType() != this.index) {
			model.setType(this.index);
		}
		final ObjLinePointProto.ObjLinePoint2 proto = model.build();
		return buildProto(securitySetup, fullDetails, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return proto;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setLinePoint(proto);
			}
		});
	}

	/**
	 * For example, setHeading(45) keeps 45 for a flagged type and stores 0 otherwise; the check
	 * reads this.index, so set the type before the heading.
	 */
	@Override
	public void setHeading(float angle) {
		if (UnitCatalog.isPointFlagged(this.index)) {
			super.setHeading(angle);
		}
		else {
			super.setHeading(0f);
		}
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj objectStore) {
		// Returns false without changes when no line point is present. Heading and index are
		// assigned directly, bypassing setHeading and setIndex, so a non-zero heading received for
		// an unflagged type is kept as received.
		boolean valid = objectStore.hasLinePoint();
		if (valid) {
			ObjLinePointProto.ObjLinePoint2 objectModel = objectStore.getLinePoint();
			this.objectId = objectModel.getId();
			this.altitude = objectModel.getAlt();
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
			this.heading = (float) objectModel.getAngle();
			this.index = objectModel.getType();
			loadProto(objectStore);
		}
		return valid;
	}

	/**
	 * Lock values outside the enum range keep the current level, or the first level if none is set
	 * yet.
	 */
	private ObjPlaceable.AccessLevel toAccessLevel(int lock) {
		ObjPlaceable.AccessLevel[] levels = ObjPlaceable.AccessLevel.values();
		if (lock >= 0 && lock < levels.length) {
			return levels[lock];
		}
		return (this.accessLevel2 != null) ? this.accessLevel2 : levels[0];
	}

	public ObjLinePoint() {
		super();
	}

	/**
	 * Type and heading keep their defaults until setIndex, setHeading or applySnapshot sets them.
	 */
	public ObjLinePoint(GameSession session, GeoPoint location) {
		super(session, location);
	}
}
