package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import app.RoleChecker;

import com.google.common.base.Strings;

import java.util.HashSet;
import java.util.Set;

import unnamed.GameSession;

/**
 * A map object that may hang under an owner, its target. It inherits hiding and addresses from
 * that owner.
 */
public abstract class ObjPlaceable extends TrackedObject {

	private static final long serialVersionUID = 6870184897287182791L;

	public enum AccessLevel {
		NONE, OWNER, ADMIN
	}

	protected long targetId;

	protected String title = "";

	protected String label = "";

	protected String note = "";

	protected boolean enabled2 = true;

	protected AccessLevel accessLevel2 = AccessLevel.NONE;

	/**
	 * Transient; refresh resolves it again from targetId.
	 */
	private transient ObjOwnable target;

	protected boolean listed = true;

	private transient boolean highlighted;

	private transient boolean drawn;

	public ObjPlaceable() {
		super();
	}

	ObjPlaceable(GameSession session) {
		super(session);
	}

	/**
	 * True when there is no parent or the parent is not locked.
	 */
	private boolean hasNoOwner() {
		return getParent() == null || !getParent().isLocked2();
	}

	private boolean canAdminister() {
		ObjMobileUnit owner = getOwner();
        // Global admin rights win. Otherwise the access level must be below ADMIN, and the current
        // user must own this object or manage its owner.
        return RoleChecker.canAdministerAll()
				|| getAccessLevel().ordinal() < ObjPlaceable.AccessLevel.ADMIN.ordinal()
				&& (isOwnedByCurrentUser() || owner != null && owner.canManage());
	}

	@Override
	public void refresh() {
		super.refresh();
		// Only positive ids are looked up; 0 or below leaves no target.
		if (targetId > 0) {
			target = (ObjOwnable) getSession().getActionById(targetId);
		} else {
			target = null;
		}
	}

	public boolean isActionable() {
		return !hasAccess() && isWritable();
	}

	public boolean isEditable3() {
		return canAdminister() && isWritable();
	}

	public boolean isModifiable() {
		return isEditable2();
	}

	public void updateDrawState(MapViewport viewport) {
		setDrawn(isVisible3());
	}

	public abstract void draw(AbstractCanvas canvas,
			MapViewport mapViewport, int mapType);

	public String getDisplayName() {
		return getTypeName() + " " + getLabelOrPlaceholder();
	}

	protected String getLabelOrPlaceholder() {
		return Strings.isNullOrEmpty(getLabel()) ? "?"
				: getLabel();
	}

	public String getShortName() {
		return getLabel();
	}

	public abstract String getTypeName();

	public long getTargetId() {
		return targetId;
	}

	public AccessLevel getAccessLevel() {
		return accessLevel2;
	}

	public String getName() {
		return title;
	}

	protected boolean isWritable() {
		return hasNoOwner();
	}

	/**
	 * True for objects with a parent or never given a target. False when targetId is set but
	 * unresolved.
	 */
	public boolean isRootOrAttached() {
		return getParent() != null || targetId == 0;
	}

	protected boolean hasAccess() {
		return getAccessLevel().ordinal() > ObjPlaceable.AccessLevel.NONE.ordinal();
	}

	public boolean isListed() {
		return listed;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public boolean isVisible3() {
		return isActive();
	}

	public boolean isDrawn() {
		return drawn;
	}

	public void setLabel(String value) {
		label = value;
	}

	public void setNote(String value) {
		note = value;
	}

	public void setTarget(ObjOwnable value) {
		target = value;
		if (value != null) {
			targetId = value.getId();
		} else {
			targetId = 0;
		}
	}

	public boolean isSelected() {
		return isActionable() && (RoleChecker.canSelectAll() || isOwnedByCurrentUser());
	}

	public void setAccessLevel(AccessLevel value) {
		accessLevel2 = value;
	}

	public void setTitle(String value) {
		title = value;
	}

	protected void setDrawn(boolean value) {
		drawn = value;
	}

	public boolean isReachable() {
		return getParent() == null
				|| getSession().canMove(getParent());
	}

	public void setListed(boolean value) {
		listed = value;
	}

	public void setHighlighted(boolean value) {
		highlighted = value;
	}

	public String getLabel() {
		return label;
	}

	public void setShown(boolean value) {
		enabled2 = value;
	}

	public boolean isShown() {
		return enabled2;
	}


	public boolean isActive() {
		// Active needs enabled, not deleted, editable and a reachable parent.
		return enabled2 && !isDeleted() && isEditable() && isReachable();
	}

	public boolean isEditable2() {
		return (!hasAccess() || canAdminister())
				&& isWritable();
	}

	public String getNote() {
		return note;
	}

	public ObjOwnable getParent() {
		// A target equal to this object is not treated as a parent.
		return equals(target)
			? null : target;
	}

	@Override
	public boolean isHidden() {
		return super.isHidden()
				|| getParent() != null && getParent().isHidden();
	}

	@Override
	public Set<ObjAddress> getAddresses() {
		// Without its own access rules, an attached object uses its parent's addresses. An object
		// whose target is unresolved falls back to the board alone.
		if (getAccessRules().isEmpty() && (getParent() != null|| !isRootOrAttached())) {
			if (getParent() != null) {
				return getParent().getAddresses();
			}
			Set<ObjAddress> set = new HashSet<>();
			set.add(getSession().getBoard());
			return set;
		}
		return super.getAddresses();
	}

}
