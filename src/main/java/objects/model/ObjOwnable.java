package objects.model;

import java.util.Set;

/**
 * Common view of objects that can own others, used for parent chains, hiding, locking and address
 * inheritance.
 */
public interface ObjOwnable {

	String getLabel();

	Set<ObjAddress> getAddresses();

	int getCount();

	boolean isActive();

	boolean isEditable2();

	long getId();

	boolean isLocked2();

	void setPinned(boolean hidden);

	boolean isReachable();

	void setVisible2(boolean visible);

	boolean isVisible();

	boolean isSharedWith(final ObjAddress item);

	boolean isSelectable();

	ObjOwnable getParent();

	boolean isHidden();

	int getDepth();

	void setHidden(boolean value);

	void detach();

	boolean isSelected();

	String getNote();

}
