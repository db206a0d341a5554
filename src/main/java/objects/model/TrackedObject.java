/*
 * Base state for a synchronized game object: id, owner, modification time, access rules,
 * attachments, and the flags that track its sync life cycle (created, updated, deleted, rejected,
 * uploaded, locked). markModified, detach and delete change these flags and notify the session,
 * which is held in a transient field and must be set before those methods run. Access checks turn
 * the stored rules into addresses, using the session's grid address when there are no rules, and
 * match modifiers 0 to 3 against a user or an address. The four pending NetworkTask sets are
 * transient and are rebuilt by both constructors and by readObject.
 */
package objects.model;

import activities.attachments.model.Attachment;

import app.RoleChecker;

import com.google.common.collect.Sets;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.AddressProto.Address2;
import unnamed.GameSession;
import unnamed.NetworkTask;
import unnamed.TimeFormatter;

public abstract class TrackedObject extends ObjSnapshotStore implements Serializable {
	private static final long serialVersionUID = -6456473290472167649L;

	protected long
		objectId,
		ownerId,
		modifiedTimestamp,
		currentUserId;

	private long serverVersion;

	protected boolean
		enabled = true,
		deleted;

	private boolean
		created,
		updated,
		rejected;

	/**
	 * These flags are transient, so they start false after deserialization.
	 */
	private transient boolean
		locked,
		pendingUpdate,
		uploaded;

	/**
	 * The session is null after deserialization or after the no-argument constructor until
	 * setSession is called, and many methods call getSession() without a null check.
	 */
	private transient GameSession session;
	private Set<ObjAddress> accessRules = new HashSet<>();
	private List<Attachment> attachments = new ArrayList<>();
	/**
	 * Holds the session round captured at construction, read back through getCount and compared
	 * with the current round in isEditable.
	 */
	protected int accessLevel;

	public transient Set<NetworkTask>
			pendingCreates,
			pendingDeletes,
			pendingUpdates,
			pendingRejects;

	private Address2 toProtoAccess(ObjAddress objAddress) {
		Address2.AddressBuilder builder = Address2.newBuilder();
		builder.setId(objAddress.getId());
		builder.setModifier(objAddress.getModifier());
		return builder.build();
	}

	protected void touchTimestamp() {
		long now = System.currentTimeMillis();
		// The timestamp never moves backwards: if the clock is behind the stored time, the stored
		// time stays.
		modifiedTimestamp = now > modifiedTimestamp ? now : modifiedTimestamp;
	}

	public ArrayList<Attachment> getAttachments() {
		// Each call returns a new list, so adding to the result does not change the stored
		// attachments.
		return new ArrayList<>(attachments);
	}

	public void addAttachment(Attachment attachment) {
		attachments.add(attachment);
	}

	public void setAttachments(List<Attachment> attachments) {
		this.attachments = attachments;
	}

	public void removeAttachment(Attachment attachment) {
		// Objects with an id of 0 or less keep their attachments. Otherwise every entry with a
		// matching attachment id is removed, not just the first.
		if (objectId > 0) {
			List<Attachment> attachmentList = attachments;
			Iterator<Attachment> iterator = attachmentList.iterator();
			while (iterator.hasNext()) {
				if (iterator.next().getAttachmentId() == attachment.getAttachmentId()) {
					iterator.remove();
				}
			}
		}
	}

	protected GameSession getSession() {
		return session;
	}

	public void setSession(GameSession session) {
		this.session = session;
	}

	public long getId() {
		return objectId;
	}

	public void markModified() {
		touchTimestamp();
		// Records getTick as the last modifying user id, the same value the constructor stores as
		// the owner.
		setCurrentUserId(getSession().getTick());
		setUploaded(false);
		setUpdated(true);
		// pendingUpdate makes the next reset keep updated and uploaded instead of clearing them.
		pendingUpdate = true;
		// Deleted or locked objects change their flags without notifying the session.
		if (!isDeleted() && !isLocked()) {
			getSession().onObjectModified(this, false);
		}
	}

	@Override
	public boolean equals(Object o) {
		// Two objects are equal only if they have exactly the same class and the same id, which
		// matches hashCode using only the id.
		return this == o || o != null && o.getClass() == getClass() && o instanceof TrackedObject && ((TrackedObject) o).getId() == getId();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits by XOR-ing its high and low halves.
		result = prime * result + (int) (objectId ^ (objectId >>> 32));
		return result;
	}

	public void clearPendingUpdate() {
		pendingUpdate = false;
	}

	public void detach() {
		// An object still in the created state is removed from the session with no change record.
		// Otherwise markModified records the change, and because deleted is already true it sends
		// no modify notification.
		setDeleted(true);
		if (isCreated()) {
			touchTimestamp();
			getSession().removeEffect(this);
		} else {
			markModified();
		}
		if (!isLocked()) {
			getSession().onObjectDeleted(this, false);
		}
	}

	public Set<ObjAddress> getAccessRules() {
		return accessRules;
	}

	public void setAccessRules(Set<ObjAddress> accessRules) {
		// The given set is stored as is, and the grid and board addresses are removed from that
		// same set, so the caller's set changes as well.
		this.accessRules = accessRules;
		accessRules.remove(getSession().getGrid());
		this.accessRules.remove(getSession().getBoard());
	}

	public long getServerVersion() {
		return serverVersion;
	}

	public void setServerVersion(long serverVersion) {
		this.serverVersion = serverVersion;
	}

	public long getOwnerId() {
		return ownerId;
	}

	public ObjUnitUser getOwner() {
		return (ObjUnitUser) getSession().getActionById(getOwnerId());
	}

	public ObjAddress getOwnerAccess() {
		// Modifier 0 is the single-user form that canUserAccess compares against a user's id.
		return new ObjAddress(getOwnerId(), (byte) 0);
	}

	public String getOwnerName() {
		ObjUnitUser owner = getOwner();
		return owner != null ? owner.getDisplayName2() : "?";
	}

	public boolean isDeleted() {
		return deleted;
	}

	public boolean isRejected() {
		return rejected;
	}

	public void setRejected(boolean rejected) {
		this.rejected = rejected;
	}

	public void setOwner(ObjUnitUser owner) {
		ownerId = owner.getId();
	}

	public String getFormattedTime() {
		return TimeFormatter.formatDateTime(modifiedTimestamp);
	}

	public long getModifiedTimestamp() {
		return modifiedTimestamp;
	}

	public boolean isUpdated() {
		return updated;
	}

	private void setUpdated(boolean updated) {
		this.updated = updated;
	}

	public boolean isCreated() {
		return created;
	}

	public void setCreated(boolean created) {
		this.created = created;
	}

	public ObjItemState getState() {
		// The order of these checks decides precedence: deleted wins over created, and created
		// wins over rejected and updated.
		if (isDeleted()) {
			return ObjItemState.DELETED;
		}
		if (isCreated()) {
			return ObjItemState.CREATED;
		}
		if (isRejected()) {
			return ObjItemState.REJECTED;
		}
		if (isUpdated()) {
			return ObjItemState.UPDATED;
		}
		return ObjItemState.UNMODIFIED;
	}

	public boolean hasPendingRejects() {
		return !pendingRejects.isEmpty();
	}

	public boolean hasPendingCreates() {
		return !pendingCreates.isEmpty();
	}

	public boolean isUploaded() {
		return uploaded;
	}

	public int getCount() {
		return accessLevel;
	}

	public void setAccessLevel(int round) {
		accessLevel = round;
	}

	public void delete() {
		// This runs only once, and never on an object in the created state. Unlike detach, it does
		// not call markModified.
		if (!isDeleted() && !isCreated()) {
			setDeleted(true);
			touchTimestamp();
			getSession().onObjectDeleted(this, true);
		}
	}

	public boolean isEditable() {
		// The object is editable in the round it was made in, when it is disabled, or when
		// RoleChecker.hasRole3 holds.
		return (getCount() == getSession().getRound()) || !isEnabled() || RoleChecker.hasRole3();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setUploaded(boolean uploaded) {
		this.uploaded = uploaded;
	}

	public boolean canCurrentUserAccess() {
		return canUserAccess(getSession().getPlayer());
	}

	public boolean isOwnedByCurrentUser() {
		return getOwnerId() == getSession().getTick();
	}

	public boolean isHidden() {
		return false;
	}

	protected void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public boolean isSharedWith(ObjAddress address) {
		// An address without a unit is never shared, and modifier 0 reduces to the user check.
		// Otherwise, rules containing the grid address share with everyone. A rule with modifier 1
		// needs the same address. Modifier 2 needs the same address, or an asked address with
		// modifier 1 whose unit is allied with the rule's team. Modifier 3 needs the same address
		// or team membership.
		if (address.getUnit() == null) {
			return false;
		} else if (address.getModifier() == 0) {
			return canUserAccess((ObjUnitUser) address.getUnit());
		} else {
			Set<ObjAddress> accessSet = getAddresses();
			if (!accessSet.isEmpty() && !accessSet.contains(getSession().getGrid())) {
				for (ObjAddress itemAddress : accessSet) {
					byte itemModifier = itemAddress.getModifier();
					if (itemModifier != 1) {
						if (itemModifier != 2) {
							if (itemModifier == 3 && (address.equals(itemAddress) || address.getUnit().isInTeam((ObjUnitTeam) itemAddress.getUnit(), true))) {
								return true;
							}
						} else if (address.equals(itemAddress) || (address.getModifier() == 1 && address.getUnit().isAlliedWith((ObjUnitTeam) itemAddress.getUnit(), false))) {
							return true;
						}
					} else if (address.equals(itemAddress)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}
	}

	public void reset() {
		// If markModified ran since the last reset, only pendingUpdate is cleared. So markModified
		// followed by reset keeps updated true, and a second reset clears it.
		if (isCreated() && !isLocked()) {
			getSession().onObjectReset(this);
		}
		setCreated(false);
		if (!pendingUpdate) {
			setUpdated(false);
			setUploaded(false);
		} else {
			pendingUpdate = false;
		}
		setRejected(false);
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public Set<ObjAddress> getAddresses() {
		Set<ObjAddress> set = new HashSet<>();
		// Never returns an empty set, because no rules means the grid address. Each entry is
		// rebuilt from its id and modifier.
		if (getAccessRules().isEmpty()) {
			set.add(getSession().getGrid());
		} else {
			for (ObjAddress address : getAccessRules()) {
				set.add(new ObjAddress(address.getId(), address.getModifier()));
			}
		}
		return set;
	}

	public void refresh() {
	}

	Set<ObjAddress> fromProtoList(List<Address2> list) {
		Set<ObjAddress> addressSet = new HashSet<>();
		Address2 address2;
		if (list != null) {
			for (Address2 protoAccess : list) {
				address2 = protoAccess;
				ObjAddress objAddress = fromProto(address2);
				addressSet.add(objAddress);
			}
		}
		return addressSet;
	}

	private ObjAddress fromProto(Address2 address2) {
		// The modifier is cast to byte, which keeps only its low 8 bits.
		return new ObjAddress(address2.getId(), (byte) address2.getModifier());
	}

	List<Address2> toProtoList() {
		List<Address2> list = new ArrayList<>();
		// The TreeSet sorts the rules so the proto list has a fixed order, which requires
		// ObjAddress to be Comparable.
		for (ObjAddress objAddress : new TreeSet<>(accessRules)) {
			list.add(toProtoAccess(objAddress));
		}
		return list;
	}

	public long getCurrentUserId() {
		return currentUserId;
	}

	private ObjUnitUser getCurrentUser() {
		return (ObjUnitUser) getSession().getActionById(currentUserId);
	}

	private void setCurrentUserId(long currentUserId) {
		this.currentUserId = currentUserId;
	}

	private boolean canUserAccess(ObjUnitUser user) {
		Set<ObjAddress> accessSet = getAddresses();
		// Rules that contain the grid address give every user access.
		if (accessSet.isEmpty() || accessSet.contains(getSession().getGrid())) {
			return true;
		}
		for (ObjAddress itemAddress : accessSet) {
			byte itemModifier = itemAddress.getModifier();
			// A rule with modifier 0 matches the user's id, 1 the user's team only when the user
			// is a leader, 2 the user's team or squad id, and 3 membership through isInTeam.
			if (itemModifier != 0) {
				if (itemModifier != 1) {
					if (itemModifier != 2) {
						if (itemModifier == 3 && user.isInTeam((ObjUnitTeam) itemAddress.getUnit(), true)) {
							return true;
						}
					} else if ((user.getTeam() != null && user.getTeam().getId() == itemAddress.getId()) || (user.getSquad() != null && user.getSquad().getId() == itemAddress.getId())) {
						return true;
					}
				} else if (user.getTeam() != null && user.getTeam().getId() == itemAddress.getId() && user.isLeader()) {
					return true;
				}
			} else if (user.getId() == itemAddress.getId()) {
				return true;
			}
		}
		return false;
	}

	public String getUserName() {
		ObjUnitUser user = getCurrentUser();
		return user != null ? user.getDisplayName2() : "?";
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// defaultReadObject leaves transient fields unset, so the pending sets are rebuilt here,
		// while session and the transient flags keep their defaults.
		in.defaultReadObject();
		initSets();
	}

	private void initSets() {
		// Sets.newConcurrentHashSet gives sets backed by a ConcurrentHashMap, which can be changed
		// while they are being iterated.
		pendingCreates = Sets.newConcurrentHashSet();
		pendingDeletes = Sets.newConcurrentHashSet();
		pendingUpdates = Sets.newConcurrentHashSet();
		pendingRejects = Sets.newConcurrentHashSet();
	}

	public TrackedObject() {
		initSets();
	}

	TrackedObject(GameSession session) {
		this.session = session;
		// The id comes from getCreatedAt, the round from getRound, and both the owner and the last
		// user from getTick.
		objectId = session.getCreatedAt();
		accessLevel = session.getRound();
		currentUserId = ownerId = session.getTick();
		modifiedTimestamp = System.currentTimeMillis();
		initSets();
	}
}
