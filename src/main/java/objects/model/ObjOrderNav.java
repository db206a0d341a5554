/*
 * An order given to a mobile unit, holding an action, a status, the unit's id in taskId and an
 * optional related object's id, with transient references to both resolved in refresh. refresh
 * finds the unit from the first access rule or from taskId, registers the order with it, and makes
 * it the unit's active order when it is newer than the unit's raw order. markModified also
 * activates any order past NEW. The received, paused and processing transitions mark the order
 * modified, while the canceled, completed and rejected transitions detach it, which removes it
 * from the unit. The snapshot methods exchange the action id and status code with ObjOrderNav2.
 */
package objects.model;

import com.google.protobuf.GeneratedMessageV3;

import java.util.HashSet;
import java.util.Set;

import unnamed.GameSession;
import unnamed.ObjOrderNavOuterClass;
import unnamed.ObjProto;

public class ObjOrderNav extends TrackedObject {
	private static final long serialVersionUID = -7947892486483055885L;

	// Action params
	private UnitAction priority = UnitAction.NONE;

	// Status params
	private ObjOrderStatus status = ObjOrderStatus.NEW;

	/**
	 * taskId and relatedObjectId are serialized, and their transient objects are rebuilt by
	 * refresh.
	 */
	private long taskId;
	private transient ObjMobileUnit task;

	private long relatedObjectId;
	private transient LocatedObject relatedObject;

	public ObjOrderNav() {
		super();
	}

	/**
	 * Private, so status changes only through the mark methods, applySnapshot or construction.
	 */
	private void setStatus(ObjOrderStatus status) {
		this.status = status;
	}

	@Override
	public void markModified() {
		super.markModified();

		// Do not activate new orders
		if (!getStatus().equals(ObjOrderStatus.NEW)) {
			// A non-NEW order becomes its unit's active order whenever it is marked modified.
			if (getTask() != null) {
				getTask().setActiveOrder(this);
			}
		}
	}

	@Override
	public void refresh() {
		super.refresh();
		// The unit of the first access rule takes precedence over taskId.
		if (!getAccessRules().isEmpty()) {
			task = getAccessRules().iterator().next().getUnit();

		} else if (taskId > 0) {
			// The session lookup result is cast to ObjMobileUnit.
			task = (ObjMobileUnit) getSession().getActionById(taskId);

		} else {
			task = null;
		}

		if (task != null) {
			// Deleted orders are not registered with the unit again.
			if (!isDeleted()) {
				task.addOrder(this);
			}

			// Update if newer version of same order
			if (!getStatus().equals(ObjOrderStatus.NEW)) {
				// For example, with the raw order at time 100, this order at 120 replaces it; at
				// 100, this order replaces it only if the raw order is deleted and this one is
				// not; with no raw order it always replaces it.
				ObjOrderNav rawOrder = task.getRawOrder();
				if (rawOrder == null ||
						// Order modification time is newer
						getModifiedTimestamp() > rawOrder.getModifiedTimestamp() ||
						// Deletion invalidates
						(getModifiedTimestamp() == rawOrder.getModifiedTimestamp() &&
								!isDeleted() && rawOrder.isDeleted())) {
					task.setActiveOrder(this);
				}
			}
		}

		// Set additional object link
		relatedObject = (relatedObjectId > 0) ? (LocatedObject) getSession().getActionById(relatedObjectId) : null;
	}

	/**
	 * Received, paused and processing stay attached and go through markModified, which can make
	 * the order active.
	 */
	public void markReceived() {
		setStatus(ObjOrderStatus.RECEIVED);
		markModified();
	}

	/**
	 * Terminal states detach the order, and detach removes it from its unit.
	 */
	public void markCanceled() {
		setStatus(ObjOrderStatus.CANCELED);
		detach();
	}

	public void markCompleted() {
		setStatus(ObjOrderStatus.COMPLETED);
		detach();
	}

	public ObjOrderStatus getStatus() {
		return status;
	}

	public LocatedObject getRelatedObject() {
		return relatedObject;
	}

	public UnitAction getPriority() {
		return priority;
	}

	public ObjMobileUnit getTask() {
		return task;
	}

	public void markPaused() {
		setStatus(ObjOrderStatus.PAUSED);
		markModified();
	}

	public void markProcessing() {
		setStatus(ObjOrderStatus.PROCESSING);
		markModified();
	}

	public void markRejected() {
		setStatus(ObjOrderStatus.REJECTED);
		detach();
	}

	/**
	 * Sends the current status text to the order's owner, addressed with unit byte 0, with the
	 * message linked back to this order.
	 */
	public void sendNotice() {
		Set<ObjAddress> recipients = new HashSet<>();
		recipients.add(new ObjAddress(getOwnerId(), (byte) 0));
		ObjMessage message = new ObjMessage(getSession(), recipients, getStatus().toString());
		message.setLinkedObject(this);
		getSession().sendMessage(message, true);
	}

	public void setRelatedObject(LocatedObject relatedObject) {
		this.relatedObject = relatedObject;
		relatedObjectId = relatedObject != null ? relatedObject.getId() : 0;
	}

	/**
	 * True only when the current player's self() equals this order's unit.
	 */
	@Override
	public boolean canCurrentUserAccess() {
		return getSession().getPlayer().self().equals(
				getTask());
	}

	/**
	 * Besides the base delete, the order is removed from its unit's orders.
	 */
	@Override
	public void delete() {
		super.delete();
		if (getTask() != null) {
			getTask().removeOrder(this);
		}
	}

	@Override
	public void detach() {
		super.detach();
		if (getTask() != null) {
			getTask().removeOrder(this);
		}
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean includeRelations, boolean includeResources) {
		ObjOrderNavOuterClass.ObjOrderNav2.Builder obj = ObjOrderNavOuterClass.ObjOrderNav2.newBuilder();

		obj.setId(this.objectId);
		obj.setTime(this.modifiedTimestamp);
		obj.setOwner(this.ownerId);
		obj.setModifiedBy(this.currentUserId);
		obj.setIdSide(this.accessLevel);

		if (obj.getVmode() != this.enabled) obj.setVmode(this.enabled);
		if (obj.getDeleted() != this.deleted) obj.setDeleted(this.deleted);

		// Execution targets
		obj.addAllAddress(toProtoList());

		// Related Object (Task)
		if (obj.getLayer() != this.taskId) {
			// The unit's id travels in the layer field.
			obj.setLayer(this.taskId);
		}

		// Target Object
		if (obj.getIdTarget() != this.relatedObjectId) {
			// The related object's id travels in idTarget.
			obj.setIdTarget(this.relatedObjectId);
		}

		// Action
		if (obj.getTargetAction() != this.priority.getId()) {
			// The action is sent by id and restored with UnitAction.fromId.
			obj.setTargetAction(this.priority.getId());
		}

		// Status params
		if (obj.getStatus() != this.status.getCode()) {
			// The status is sent by code and restored with ObjOrderStatus.fromCode.
			obj.setStatus(this.status.getCode());
		}

		// Construct protobuffer
		final ObjOrderNavOuterClass.ObjOrderNav2 objGeneratedMessage = obj.build();

		// The same built message is returned by toProto and placed in the outer orderNav slot.
		return buildProto(includeRelations, includeResources, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return objGeneratedMessage;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setOrderNav(objGeneratedMessage);
			}
		});
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj snapshot) {
		// Returns false without changes when the snapshot has no orderNav slot.
		if (snapshot.hasOrderNav()) {
			final ObjOrderNavOuterClass.ObjOrderNav2 obj = snapshot.getOrderNav();

			this.objectId = obj.getId();

			this.modifiedTimestamp = obj.getTime();
			this.ownerId = obj.getOwner();
			this.currentUserId = obj.getModifiedBy();
			this.accessLevel = obj.getIdSide();

			this.deleted = obj.getDeleted();
			this.enabled = obj.getVmode();

			// Related Object (Task)
			this.taskId = obj.getLayer();

			// Target Object
			this.relatedObjectId = obj.getIdTarget();

			// Action & Status
			this.priority = UnitAction.fromId(obj.getTargetAction());
			this.status = ObjOrderStatus.fromCode(obj.getStatus());

			// Access rules are set before loadProto, and the transient references wait for
			// refresh.
			setAccessRules(fromProtoList(obj.getAddressList()));
			loadProto(snapshot);
			return true;
		} else return false;
	}

	/**
	 * task must be non-null because its id is read here; a null relatedObject stores id 0, and
	 * status stays NEW.
	 */
	public ObjOrderNav(GameSession k, ObjMobileUnit task, LocatedObject relatedObject, UnitAction priority) {
		super(k);

		this.task = task;
		this.taskId = task.getId();

		this.relatedObject = relatedObject;
		this.relatedObjectId = relatedObject != null ? relatedObject.getId() : 0;

		this.priority = priority;
	}
}
