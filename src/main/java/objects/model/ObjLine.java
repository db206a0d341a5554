/*
 * Models a line or polygon built from grouped child point objects. The children's ids travel in
 * the snapshot as the point list, and their locations form the polygon used for hit testing. The
 * closed flag chooses between an open line and an enclosed shape. Only a closed line can contain a
 * point, and the constructor gives each kind its own default size value. Snapshots write fields
 * that differ from the message defaults and restore them on apply, and drawing is delegated to
 * LineRenderer.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameSession;
import unnamed.LineRenderer;
import unnamed.ObjLineProto;
import unnamed.ObjProto;
import unnamed.PointD;
import unnamed.Polygon;

public class ObjLine extends ObjectGroup {
	private static final long serialVersionUID = 1531152611027925607L;

	/**
	 * Returns null rather than an empty list when there are no children; otherwise one location
	 * per child, in child order.
	 */
	private List<PointD> getPointList() {
		List<GroupedObject> children2 = getChildren();
		if (children2.isEmpty()) {
			return null;
		}
		List<PointD> points = new ArrayList<>();
		for (GroupedObject point : children2) {
			points.add(point.getLocation());
		}
		return points;
	}

	@Override
	public String getTypeName() {
		return getSession().getNameById(R.string.line);
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int drawflags) {
		LineRenderer.drawLine(this, canvas, viewport, drawflags);
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean securitySetup, boolean fullDetails) {
		ObjLineProto.ObjLine2.ObjLineBuilder model = ObjLineProto.ObjLine2.newBuilder();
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
		// The size field is sent as the color value, and applySnapshot reads color back into size,
		// so the two stay paired.
		model.setColor(this.size);
		if (model.getEnclosed() != this.closed) {
			model.setEnclosed(this.closed);
		}
		// Point ids are written in getChildIds order, which is the vertex order restored on apply.
		model.addAllPoint(getChildIds());
		final ObjLineProto.ObjLine2 proto = model.build();
		return buildProto(securitySetup, fullDetails, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return proto;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setLine(proto);
			}
		});
	}

	/**
	 * Open lines never contain a point; closed ones test x and y against a polygon of the child
	 * locations, and a closed line with no children gives false.
	 */
	public boolean containsPoint(PointD point) {
		if (!this.closed) {
			return false;
		}
		List<PointD> list = getPointList();
		if (list == null) {
			return false;
		}
		Polygon polygon = new Polygon(list);
		return polygon.isInside(point.x, point.y);
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj objectStore) {
		boolean valid = objectStore.hasLine();
		if (valid) {
			ObjLineProto.ObjLine2 objectModel = objectStore.getLine();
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
			this.size = objectModel.getColor();
			// Copied into an ArrayList because lists taken from protobuf messages are
			// unmodifiable.
			setChildIds(new ArrayList<>(objectModel.getPointList()));
			this.closed = objectModel.getEnclosed();
			loadProto(objectStore);
		}
		return valid;
	}

	private ObjPlaceable.AccessLevel toAccessLevel(int lock) {
		ObjPlaceable.AccessLevel[] levels = ObjPlaceable.AccessLevel.values();
		if (lock >= 0 && lock < levels.length) {
			return levels[lock];
		}
		return (this.accessLevel2 != null) ? this.accessLevel2 : levels[0];
	}

	public boolean isClosed() {
		return this.closed;
	}

	public void setClosed(boolean poly) {
		this.closed = poly;
	}

	/**
	 * True for an enclosed polygon and false for an open polyline; it decides both the hit test
	 * and the default size.
	 */
	private boolean closed;

	public ObjLine() { }

	/**
	 * A closed shape and an open line each get a different fixed size value, which buildSnapshot
	 * later sends as color.
	 */
	public ObjLine(GameSession session, boolean poly) {
		super(session);
		setClosed(poly);
		if (poly) {
			setSize(-16711681);
		}
		else {
			setSize(-65536);
		}
	}
}
