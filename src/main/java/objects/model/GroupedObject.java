/*
 * Adds membership in an ObjectGroup to a located map object, so that access level, access rules
 * and target set on one member go to the shared group, which passes them on to its other children.
 * Changes to the group are not recorded at once: a member raises groupDirty, and the member's next
 * markModified also marks the group modified. The group, previous link and curve point are
 * transient, so they are null after deserialization until set again, while index is serialized.
 */
package objects.model;

import android.graphics.PointF;

import com.combat.vision.R;
import com.google.common.base.Objects;

import java.util.HashSet;
import java.util.Set;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.SelectionMenuItems;

public abstract class GroupedObject extends LocatedObject {
	private static final long serialVersionUID = -1105433187647078547L;

	private transient
			ObjectGroup group;

	private transient GroupedObject
			previous;

	protected int index;

	private transient boolean
			groupDirty;

	private transient PointF curvePoint;

	public int getGroupSize() {
		return getGroup() != null ? getGroup().getSize() : 0;
	}

	public boolean isFirst() {
		// With no group the object counts as first. Otherwise it must equal child zero, and
		// equality is by class and id as defined in TrackedObject.
		return getGroup() != null ? equals(getGroup().getChildren().get(0)) : true;
	}

	public GroupedObject getPrevious() {
		return previous;
	}

	public ObjectGroup getGroup() {
		return group;
	}

	public PointF getCurvePoint() {
		return curvePoint;
	}

	public void setCurvePoint(PointF position) {
		this.curvePoint = position;
	}

	public void setPrevious(GroupedObject previous) {
		this.previous = previous;
	}

	public void setGroup(ObjectGroup group) {
		this.group = group;
	}

	@Override
	public ObjPlaceable.AccessLevel getAccessLevel() {
		return getGroup() == null ? super.getAccessLevel() : getGroup().getAccessLevel();
	}

	public int getIndex() {
		return index;
	}

	public void markGroupDirty() {
		groupDirty = true;
	}

	@Override
	public void setAccessLevel(ObjPlaceable.AccessLevel newAccess) {
		if (getGroup() == null) {
			super.setAccessLevel(newAccess);
		} else {
			getGroup().setAccessLevel(newAccess);
		}
	}

	@Override
	public void setTarget(ObjOwnable target) {
		super.setTarget(target);
		// The target is forwarded only when the group's parent differs from it, and the group is
		// flagged so that this member's next markModified also marks the group.
		if (getGroup() != null && !Objects.equal(getGroup().getParent(), target)) {
			getGroup().setTarget(target);
			markGroupDirty();
		}
	}

	@Override
	public void markModified() {
		super.markModified();
		// The flag is cleared before the group is marked, so one change marks the group once.
		if (groupDirty) {
			groupDirty = false;
			if (group != null) {
				group.markModified();
			}
		}
	}

	@Override
	public void prepareMenu(SelectionMenuItems menu) {
		super.prepareMenu(menu);
		menu.findItem(R.id.sec_link).setVisible(this.isActionable());
	}

	@Override
	public void setAccessRules(Set<ObjAddress> accessRules) {
		super.setAccessRules(accessRules);
		if (getGroup() != null && !accessRules.equals(getGroup().getAccessRules())) {
			// The group gets its own copy because TrackedObject.setAccessRules stores the set it
			// receives and removes entries from it, so one shared set would couple member and
			// group.
			getGroup().setAccessRules(new HashSet<>(accessRules));
			this.markGroupDirty();
		}
	}

	public void setGroupSize(int size) {
		if (getGroup() != null) {
			this.getGroup().setSize(size);
		}
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void detach() {
		if (this.getGroup() != null) {
			// Passing false means that removing child zero detaches the whole group, as
			// ObjectGroup.removeChild shows.
			this.getGroup().removeChild(this, false);
		}
		super.detach();
	}

	@Override
	public Set<TrackedObject> getSelectables() {
		// Holds the group and its other members but never this object, and is empty when the
		// object is ungrouped.
		Set<TrackedObject> objects = new HashSet<>();
		if (getGroup() != null) {
			objects.add(getGroup());
			objects.addAll(getGroup().getChildren());
			objects.remove(this);
		}

		return objects;
	}

	GroupedObject(GameSession session, GeoPoint geoPoint) {
		super(session, geoPoint);
	}

	public GroupedObject() {
	}
}
