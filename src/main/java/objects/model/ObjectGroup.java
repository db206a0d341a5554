/*
 * Keeps an ordered group of GroupedObject members by storing only their ids in the serialized
 * childIdList and resolving them through the session into a transient children cache. Every change
 * to childIdList calls clearChildCache, so the next getChildren rebuilds the list. Target and
 * access rules set on the group are forwarded to members that differ, and childrenDirty makes the
 * group's next markModified mark those members too. Removing members can dissolve the group: with
 * two left, removing one unlinks both.
 */
package objects.model;

import activities.map.modules.canvas.core.MapViewport;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.GameSession;
import unnamed.PointD;

public abstract class ObjectGroup extends ObjPlaceable {
	private static final long serialVersionUID = -6180471851451587387L;
	/**
	 * children and childIds are built together by loadChildren. childIds then holds ids the
	 * session could not resolve, and refresh adds the ids of deleted members to it.
	 */
	private transient List<GroupedObject> children;
	private transient List<Long> childIds;
	private transient boolean childrenDirty;
	private List<Long> childIdList = new ArrayList<>();
	/**
	 * The size is set only through setSize and is not derived from the children.
	 */
	protected int size;

	@Override
	public void markModified() {
		super.markModified();
		// The flag is reset before the loop, so a child whose markModified calls back into this
		// group does not run the loop again.
		if (childrenDirty) {
			childrenDirty = false;
			for (GroupedObject object : getChildren()) {
				object.markModified();
			}
		}
	}

	@Override
	public void refresh() {
		super.refresh();
		// Members of the old cache whose ids are gone from childIdList lose their group link
		// before the cache is rebuilt.
		if (children != null) {
			for (GroupedObject child : children) {
				if (!childIdList.contains(child.getId())) {
					child.setGroup(null);
				}
			}
		}
		clearChildCache();
		for (GroupedObject child : getChildren()) {
			if (!child.isDeleted()) {
				child.setGroup(this);
			} else {
				// Deleted members join the unresolved ids in childIds. All of these are then
				// dropped from childIdList, which counts as a change to the group.
				childIds.add(child.getId());
				child.setGroup(null);
				child.markModified();
			}
		}
		if (!childIds.isEmpty()) {
			childIdList.removeAll(childIds);
			clearChildCache();
			markModified();
		}
	}

	protected void setChildIds(List<Long> childIdList) {
		this.childIdList = childIdList;
	}

	private void clearChildCache() {
		children = null;
		childIds = null;
	}

	@Override
	public void updateDrawState(MapViewport mapViewport) {
		setDrawn(isVisible3() && isInBounds(mapViewport));
	}

	@Override
	public void setTarget(ObjOwnable target) {
		super.setTarget(target);
		for (GroupedObject object : getChildren()) {
			if (!Objects.equal(target, object.getParent())) {
				object.setTarget(target);
				childrenDirty = true;
			}
		}
	}

	@Override
	public void delete() {
		super.delete();
		for (GroupedObject object : getChildren()) {
			object.setGroup(null);
		}
		clearChildCache();
	}

	public void insertChild(GroupedObject newEffect, GroupedObject parentEffect) {
		if (parentEffect == null) {
			childIdList.add(newEffect.getId());
		} else {
			// For ids [4,7,9] and parent 7, pos is 2, which gives [4,7,new,9]. A parent that is
			// not found gives -1, so pos 0 inserts the new member at the front, and a parent at
			// the end appends it.
			int pos = childIdList.indexOf(parentEffect.getId()) + 1;
			if (pos >= childIdList.size()) {
				childIdList.add(newEffect.getId());
			} else {
				childIdList.add(pos, newEffect.getId());
			}
		}
		clearChildCache();
		newEffect.setGroup(this);
		newEffect.markGroupDirty();
	}

	public List<GroupedObject> getChildren() {
		if (children == null) {
			loadChildren();
		}
		return children;
	}

	public int getSize() {
		return size;
	}

	private void loadChildren() {
		children = new ArrayList<>();
		childIds = new ArrayList<>();
		for (Long id : childIdList) {
			GroupedObject object = (GroupedObject) getSession().getActionById(id);
			if (object != null) {
				children.add(object);
			} else {
				childIds.add(id);
			}
		}
	}

	@Override
	public void setAccessRules(Set<ObjAddress> accessRules) {
		super.setAccessRules(accessRules);
		for (GroupedObject object : getChildren()) {
			if (!accessRules.equals(object.getAccessRules())) {
				object.setAccessRules(new HashSet<>(accessRules));
				childrenDirty = true;
			}
		}
	}

	protected List<Long> getChildIds() {
		List<Long> ids = new ArrayList<>();
		for (GroupedObject object : getChildren()) {
			// Keeps members that are not deleted and are either not in the created state or were
			// updated.
			if (!object.isDeleted() && (!object.isCreated() || object.isUpdated())) {
				ids.add(object.getId());
			}
		}
		return ids;
	}

	GroupedObject getNextChild(GroupedObject groupedObject) {
		int index = getChildren().indexOf(groupedObject);
		if (index > -1) {
			++index;
			// getChildAt returns null past the end, so the last child has no next child.
			return getChildAt(index);
		}
		return null;
	}

	public GroupedObject getChildAt(int index) {
		List<GroupedObject> objectList = getChildren();
		if (index < objectList.size()) {
			return objectList.get(index);
		} else {
			return null;
		}
	}

	GroupedObject getPreviousChild(GroupedObject groupedObject) {
		int index = getChildren().indexOf(groupedObject);
		// The first child and an object not in the group both give null.
		if (index > 0) {
			--index;
			return getChildAt(index);
		}
		return null;
	}

	public boolean isInBounds(MapViewport viewport) {
		List<GroupedObject> children = this.getChildren();
		// 500.0 marks a bound that is not set yet
		double left = 500.0D;
		double right = 500.0D;
		double bottom = 500.0D;
		double top = 500.0D;

		for(int i = 0; i < children.size(); ++i) {
			// Each bound takes the first child's value and then widens. With no children all four
			// stay at 500.0, and that single point goes to the viewport.
			if (left == 500.0D || left > children.get(i).getLocation().x) {
				left = children.get(i).getLocation().x;
			}

			if (bottom == 500.0D || bottom > children.get(i).getLocation().y) {
				bottom = children.get(i).getLocation().y;
			}

			if (right == 500.0D || right < children.get(i).getLocation().x) {
				right = children.get(i).getLocation().x;
			}

			if (top == 500.0D || top < children.get(i).getLocation().y) {
				top = children.get(i).getLocation().y;
			}
		}

		// The corners are top-left (min x, max y) and bottom-right (max x, min y).
		return viewport.intersectsBounds(new PointD(left, top), new PointD(right, bottom));
	}

	public void removeChild(GroupedObject groupedObject, boolean hideGroup) {
		List<GroupedObject> children = getChildren();
		int index = children.indexOf(groupedObject);
		if (index >= 0) {
			// Removing the first member without hideGroup detaches the whole group and all its
			// members.
			if (index == 0 && !hideGroup) {
				detach();
			} else if (children.size() == 2) {
				removeChildEntry(groupedObject);
				children.get(1 - index).setGroup(null);
				super.detach();
			} else {
				removeChildEntry(groupedObject);
				// Removing a member that is not in the created state marks the group modified.
				if (!groupedObject.isCreated()) {
					markModified();
				}
			}
		}
	}

	@Override
	public void detach() {
		// The loop runs over the list fetched before the first removal. removeChildEntry nulls the
		// cache field but not that list, and because it also clears the member's group first, the
		// member's own detach does not call removeChild on this group again.
		for (GroupedObject object : getChildren()) {
			removeChildEntry(object);
			object.detach();
		}
		super.detach();
	}

	/**
	 * @param groupedObject the object being removed from group
	 */
	private void removeChildEntry(GroupedObject groupedObject) {
		// Long.valueOf selects remove(Object), because a bare long would pick remove(int) and
		// treat the id as an index.
		childIdList.remove(Long.valueOf(groupedObject.getId()));
		clearChildCache();
		groupedObject.setGroup(null);
	}

	public void setSize(int size) {
		this.size = size;
	}

	ObjectGroup(GameSession session) {
		super(session);
	}

	public ObjectGroup() {
	}
}
