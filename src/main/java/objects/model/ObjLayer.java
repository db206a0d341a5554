/*
 * Models a layer that groups other placeable objects in the session and draws nothing itself.
 * setEnabled pushes its state to each object in the layer and raises a transient dirty flag. The
 * next markModified consumes that flag by marking each layer object modified too. Locked and
 * hidden states and depth are worked out by walking up the parent chain, and addresses merge the
 * parent's set with this layer's own access rules. A key from AesKeyGenerator is created lazily
 * and sent in snapshots, and detach hands the children to the parent before detaching.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import com.combat.vision.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import java.util.Set;

import unnamed.AesKeyGenerator;
import unnamed.GameSession;
import unnamed.ObjLayerProto;
import unnamed.ObjProto;

public class ObjLayer extends ObjPlaceable implements ObjOwnable {
	private static final long serialVersionUID = 6330030907174842793L;

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int drawflags) { }

	@Override
	public void markModified() {
		super.markModified();
		// The flag is cleared before the loop, so the cascade runs once per setEnabled call that
		// changed a child; without such a change only this layer is marked.
		if (dirty) {
			dirty = false;
			for (ObjPlaceable objUnit : getSession().getLayerObjects(this)) {
				objUnit.markModified();
			}
		}
	}

	@Override
	public String getTypeName() {
		return getSession().getNameById(R.string.layer);
	}

	@Override
	public void setPinned(boolean pinned) {
		// Stored in visibleFlag, which isLocked2 reads and buildSnapshot sends as the read-only
		// field.
		this.visibleFlag = pinned;
	}

	@Override
	public boolean isSelectable() {
		return isActionable();
	}

	@Override
	public boolean isVisible() {
		// Needs both activeFlag, set through setShown or setVisible2, and isActive().
		return activeFlag && isActive();
	}

	@Override
	public void setShown(boolean enabled) {
		super.setShown(enabled);
		// Showing also sets activeFlag and queues a session task, NEW when shown and DELETED when
		// hidden.
		setVisible2(enabled);
		if (enabled) {
			getSession().assignTask(this, ObjTask.ChangeType.NEW);
		}
		else {
			getSession().assignTask(this, ObjTask.ChangeType.DELETED);
		}
	}

	public byte[] getData() {
		// A null or empty key, for example an empty key field received by applySnapshot, is
		// replaced with a generated one before returning.
		if (data == null || data.length == 0) {
			resetData();
		}
		return data;
	}

	public void resetData() {
		data = AesKeyGenerator.generateKey();
	}

	@Override
	public boolean isLocked2() {
		// Locked when this layer is pinned or any ancestor is locked, checked recursively up the
		// parent chain.
		return this.visibleFlag || (getParent() != null && getParent().isLocked2());
	}

	@Override
	public Set<ObjAddress> getAddresses() {
		if (getParent() != null) {
			// Starts from the set the parent returned and adds a new ObjAddress for each own
			// access rule; a root layer falls back to the base implementation.
			Set<ObjAddress> addrs = getParent().getAddresses();
			for (ObjAddress addr: this.getAccessRules()) {
				addrs.add(new ObjAddress(addr.getId(), addr.getModifier()));
			}
			return addrs;
		}
		else {
			return super.getAddresses();
		}
	}

	@Override
	public void setVisible2(boolean enabled) {
		this.activeFlag = enabled;
	}

	@Override
	public void setHidden(boolean adding) {
		// Unhiding queues a NEW task; hiding only stores the flag.
		this.expandedFlag = adding;
		if (!adding) {
			getSession().assignTask(this, ObjTask.ChangeType.NEW);
		}
	}

	@Override
	public int getDepth() {
		// A root layer has depth 1, its child 2, and so on.
		return (getParent() != null) ? getParent().getDepth() + 1 : 1;
	}

	@Override
	public boolean isHidden() {
		// Hidden when this layer's own flag is set or any ancestor is hidden.
		return this.expandedFlag || (getParent() != null && getParent().isHidden());
	}

	@Override
	public void detach() {
		// Children are moved to this layer's parent before the layer itself detaches, so they are
		// not left under a detached layer.
		getSession().moveChildren(this, getParent());
		super.detach();
	}

	public ObjLayer() {
		super();
	}

	public ObjLayer(GameSession session, String name) {
		super(session);
		this.label = name;
		// A new layer gets its key at once instead of waiting for getData.
		resetData();
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean securitySetup, boolean fullDetails) {
		ObjLayerProto.ObjLayer2.ObjLayerBuilder model = ObjLayerProto.ObjLayer2.newBuilder();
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
		if (model.getReadOnly() != this.visibleFlag) {
			model.setReadOnly(this.visibleFlag);
		}
		model.addAllAddress(toProtoList());
		// getData may generate a key here, so building a snapshot can change data as a side
		// effect.
		model.setKey(ByteString.copyFrom(getData()));
		final ObjLayerProto.ObjLayer2 proto = model.build();
		return buildProto(securitySetup, fullDetails, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return proto;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setLayer(proto);
			}
		});
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// After the base call, each layer object whose state differs from this layer's gets the
		// same value and dirty is raised; children that already match are skipped.
		for (ObjPlaceable child : getSession().getLayerObjects(this)) {
			if (isEnabled() != child.isEnabled()) {
				child.setEnabled(enabled);
				this.dirty = true;
			}
		}
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj objectStore) {
		boolean valid = objectStore.hasLayer();
		if (valid) {
			ObjLayerProto.ObjLayer2 objectModel = objectStore.getLayer();
			this.objectId = objectModel.getId();
			this.modifiedTimestamp = objectModel.getTime();
			this.ownerId = objectModel.getOwner();
			this.currentUserId = objectModel.getModifiedBy();
			this.accessLevel = objectModel.getIdSide();
			this.enabled = objectModel.getVmode();
			this.deleted = objectModel.getDeleted();
			this.title = objectModel.getName();
			this.label = objectModel.getCapt();
			this.note = objectModel.getInfo();
			this.accessLevel2 = toAccessLevel(objectModel.getLock());
			this.enabled2 = objectModel.getVisible();
			// The received bytes are stored as is, even when empty; getData replaces an empty key
			// later.
			this.data = objectModel.getKey().toByteArray();
			this.targetId = objectModel.getLayer();
			this.visibleFlag = objectModel.getReadOnly();
			setAccessRules(fromProtoList(objectModel.getAddressList()));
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

	/**
	 * Defaults to true, so a new layer is visible whenever isActive holds.
	 */
	private boolean activeFlag = true;
	private boolean visibleFlag;
	private boolean expandedFlag;
	/**
	 * Transient, so a deserialized layer starts with no pending cascade.
	 */
	private transient boolean dirty;
	private byte[] data;
}
