/*
 * A message object holding a sender name, body text, locale, a priority and flag, and an optional
 * link to another tracked object. The link is kept both as a serialized id and as a transient
 * reference that refresh restores through the session. The constructor with recipients chooses the
 * sender from the given player or the system name and prefixes the body with recipient labels.
 * buildSnapshot and applySnapshot convert to and from ObjMessage2; priority travels in the
 * attachments field and the link in relatedObjectId. flashHighlight sets a transient highlight
 * that a timer clears ten seconds later, then posts a bus event.
 */
package objects.model;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.GameSession;
import unnamed.MessageBus;
import unnamed.ObjMessageProto;
import unnamed.ObjProto;

public class ObjMessage extends TrackedObject implements Comparable<ObjMessage> {
	private static final long serialVersionUID = 6324151518857914631L;

	private String senderName = "";
	private String body = "";
	/**
	 * Transient and left out of snapshots, so the highlight lasts only in memory.
	 */
	private transient boolean highlighted;
	private boolean flagged;
	private int priority;
	private long linkedObjectId;
	/**
	 * Not serialized; refresh rebuilds it from linkedObjectId.
	 */
	private transient TrackedObject linkedObject;
	private Locale locale;

	public ObjMessage() {
		super();
	}

	/**
	 * Joins the labels of recipients that resolve to a unit, each followed by ", ", in the set's
	 * iteration order; recipients with no unit are skipped. An empty set yields the "everybody"
	 * name plus ", ".
	 */
	private String buildRecipientText(Set<ObjAddress> accessRules) {
		StringBuilder addressHeader = new StringBuilder();
		if (!accessRules.isEmpty()) {
			for (ObjAddress address : accessRules) {
				ObjPlaceable unit = address.getUnit();
				if (unit != null) {
					addressHeader.append(unit.getLabel()).append(", ");
				}
			}

		} else {
			addressHeader.append(getSession().getNameById(R.string.everybody)).append(", ");
		}

		return addressHeader.toString();
	}

	@Override
	public void refresh() {
		super.refresh();

		// An id of 0 or less means no link, and the reference is cleared.
		if (linkedObjectId > 0) {
			linkedObject = getSession().getActionById(linkedObjectId);
		} else {
			linkedObject = null;
		}
	}

	@Override
	public int compareTo(ObjMessage o) {
		// Orders by modified timestamp ascending; Long.signum maps the long difference to -1, 0 or
		// 1 instead of narrowing it to int.
		return Long.signum(getModifiedTimestamp() - o.getModifiedTimestamp());
	}

	public int getPriority() {
		return priority;
	}

	public Locale getLocale() {
		return this.locale;
	}

	public TrackedObject getLinkedObject() {
		return linkedObject;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getBody() {
		return body;
	}

	public boolean getFlagged() {
		return flagged;
	}

	public boolean getHighlighted() {
		return highlighted;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

	public void setLinkedObject(TrackedObject action) {
		linkedObject = action;
		// Passing null stores id 0, which refresh treats as no link.
		linkedObjectId = action != null ? action.getId() : 0;
	}

	/**
	 * Each call starts a new Timer; its task runs after 10000 ms on the timer's thread, clears the
	 * flag and posts event 221.
	 */
	public void flashHighlight() {
		highlighted = true;
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				highlighted = false;
				MessageBus.post(221);
			}
		}, 10000);
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean includeRelations, boolean includeResources) {
		ObjMessageProto.ObjMessage2.Builder obj = ObjMessageProto.ObjMessage2.newBuilder();

		obj.setId(this.objectId);
		obj.setTime(this.modifiedTimestamp);
		obj.setOwner(this.ownerId);
		obj.setModifiedBy(this.currentUserId);
		obj.setIdSide(this.accessLevel);

		if (obj.getVmode() != this.enabled) obj.setVmode(this.enabled);
		if (obj.getDeleted() != this.deleted) obj.setDeleted(this.deleted);

		// Recipients
		obj.addAllAddress(toProtoList());

		// Object specific data
		obj.setSenderCapt(this.senderName);
		obj.setText(this.body);
		// The locale is sent in its toString form, such as en_US, which applySnapshot splits at
		// the underscore.
		obj.setLocale(this.locale.toString());
		// Priority is carried in the proto's attachments field.
		if (obj.getAttachments() != this.priority) {
			obj.setAttachments(this.priority);
		}
		if (obj.getRelatedObjectId() != this.linkedObjectId) {
			obj.setRelatedObjectId(this.linkedObjectId);
		}

		// Construct protobuffer
		final ObjMessageProto.ObjMessage2 objGeneratedMessage = obj.build();

		return buildProto(includeRelations, includeResources, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return objGeneratedMessage;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setMessage(objGeneratedMessage);
			}
		});
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj snapshot) {
		if (snapshot.hasMessage()) {
			final ObjMessageProto.ObjMessage2 obj = snapshot.getMessage();

			this.objectId = obj.getId();

			this.modifiedTimestamp = obj.getTime();
			this.ownerId = obj.getOwner();
			this.currentUserId = obj.getModifiedBy();
			this.accessLevel = obj.getIdSide();

			this.deleted = obj.getDeleted();
			this.enabled = obj.getVmode();

			this.senderName = obj.getSenderCapt();
			this.body = obj.getText();
			// "en_US" becomes language en with country US, "fr" becomes language fr with an empty
			// country, and an absent field gives the default locale.
			this.locale = obj.hasLocale() ? new Locale(obj.getLocale().split("_")[0], obj.getLocale().contains("_") ? obj.getLocale().split("_")[1] : "") : Locale.getDefault();
			this.priority = obj.getAttachments();
			this.linkedObjectId = obj.getRelatedObjectId();
			// flagged is read from the proto's isRead field.
			this.flagged = obj.getIsRead();

			setAccessRules(fromProtoList(obj.getAddressList()));
			loadProto(snapshot);
			return true;
		} else return false;
	}

	/**
	 * Uses the session's current player as sender.
	 */
	public ObjMessage(GameSession k, Set<ObjAddress> recipients, String body) {
		this(k, k.getPlayer(), recipients, body);
	}

	public ObjMessage(GameSession k, ObjUnitUser player,
					  Set<ObjAddress> recipients, String body) {
		super(k);

		// With no player, the owner and modifier become -1 and the sender is the localized system
		// name.
		if (player != null) {
			ownerId = currentUserId = player.getId();
			senderName = player.getDisplayName2();
			accessLevel = player.getCount();
		} else {
			ownerId = currentUserId = -1;
			senderName = getSession().getNameById(R.string.system);
		}

		setAccessRules(recipients);

		// The body stored and sent includes the recipient header, so getBody returns prefix plus
		// text.
		this.body = buildRecipientText(recipients) + body;

		// Disables the message at the first recipient that has no unit or whose unit's getCount
		// differs from this message's getCount.
		for (ObjAddress address : recipients) {
			ObjPlaceable dest = address.getUnit();
			if (dest == null ||
					dest.getCount() != getCount()) {
				setEnabled(false);
				break;
			}
		}
		setDeleted(true);

		// Messages owned by the current user start flagged.
		if (isOwnedByCurrentUser())
			setFlagged(true);

		this.locale = Locale.getDefault();
	}

	/** A message from someone else that reaches the current user calls for the alert. */
	public boolean needsNotify() {
		return !isOwnedByCurrentUser() && canCurrentUserAccess();
	}
}
