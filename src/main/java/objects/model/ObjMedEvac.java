/*
 * A map task that carries a medical evacuation request on top of the task state it inherits: grid
 * counts, an equipment set, casualty counts, safety and marking choices and six detail counts.
 * buildSnapshot copies these fields into an ObjMedEvac2 protobuf builder. It packs equipment into
 * a bit mask and the enum choices into ordinals, then passes the built message to buildProto
 * inside a serializer that places it in the outer object's medEvac slot. applySnapshot reads the
 * same fields back, but only when the snapshot carries that slot. It maps ordinals back through
 * enumAt and unpacks the mask into the equipment set. The display overrides choose an icon by
 * status and fetch localized labels.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import app.App;

import com.combat.vision.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.ObjMedEvacProto;
import unnamed.ObjProto;
import unnamed.ObjectRenderer;

public class ObjMedEvac extends ObjTask {
	private static final long serialVersionUID = -7731041290380843316L;

	/**
	 * Snapshots store the ordinal of the chosen constant, so reordering or inserting constants
	 * changes how stored values are read back; toString returns the localized label.
	 */
	public enum MarkingType {
		PANELS(R.string.medevac_marking_panels),
		PYRO(R.string.medevac_marking_pyro),
		SMOKE(R.string.medevac_marking_smoke),
		NONE(R.string.medevac_marking_none),
		OTHER(R.string.medevac_marking_other);

		private int labelId;

		private MarkingType(int reosurceId) {
			labelId = reosurceId;
		}

		@Override
		public String toString() {
			return App.getResourceString(labelId);
		}
	}

	/**
	 * Sent as its ordinal like MarkingType, so the order of the four constants is part of the
	 * snapshot format; enumAt keeps the current level for any ordinal from 4 up or below 0.
	 */
	public enum SafetyLevel {
		NONE(R.string.medevac_safety_none),
		POSSIBLE(R.string.medevac_safety_possible),
		CAUTION(R.string.medevac_safety_caution),
		ESCORT(R.string.medevac_safety_escort);

		private int labelId;

		private SafetyLevel(int resourceId) {
			labelId = resourceId;
		}

		@Override
		public String toString() {
			return App.getResourceString(labelId);
		}
	}

	/**
	 * The three counts map one to one onto the ambulatory L, A and E fields of the snapshot
	 * message.
	 */
	public class CasualtyCounts implements Serializable {
		private static final long serialVersionUID = 7337287380638923593L;

		public int countL;
		public int countA;
		public int countE;

		@Override
		public String toString() {
			return "L=" + countL + ", A=" + countA + ", E=" + countE;
		}
	}

	/**
	 * Each constant owns one distinct bit, and equipmentMask ORs them into one int; a new constant
	 * needs an unused bit such as 0x8, or it would be read back as an existing type.
	 */
	public enum EquipmentType {
		HOIST((byte) 0x1, R.string.medevac_equipment_hoist),
		EXTRACT((byte) 0x2, R.string.medevac_equipment_extract),
		CONVENIENCE((byte) 0x4, R.string.medevac_equipment_convenience);

		private byte mask;
		private int labelId;

		private EquipmentType(byte setMask, int resourceId) {
			mask = setMask;
			labelId = resourceId;
		}

		public byte getMask() {
			return mask;
		}

		@Override
		public String toString() {
			return App.getResourceString(labelId);
		}
	}

	/**
	 * The six counts map in order onto affiliation A to F in the snapshot message.
	 */
	public class Details implements Serializable {
		private static final long serialVersionUID = -679288852782886756L;

		public int countA;
		public int countB;
		public int countC;
		public int countD;
		public int countE;
		public int countF;

		@Override
		public String toString() {
			return "A=" + countA +
					", B=" + countB +
					", C=" + countC +
					", D=" + countD +
					", E=" + countE +
					", F=" + countF;
		}
	}

	/**
	 * The three counts map onto patient A, B and C in the snapshot message.
	 */
	public class GridLocation implements Serializable {
		private static final long serialVersionUID = -141964806086271515L;

		public int countA;
		public int countB;
		public int countC;

		@Override
		public String toString() {
			return "A=" + countA +
					", B=" + countB +
					", C=" + countC;
		}
	}

	public GridLocation grid = new GridLocation();
	public Set<EquipmentType> equipment = new HashSet<>();
	public CasualtyCounts casualties = new CasualtyCounts();
	public ObjMedEvac.SafetyLevel safety = SafetyLevel.NONE;
	public ObjMedEvac.MarkingType marking = MarkingType.NONE;
	public Details details = new Details();

	/**
	 * These task state fields are written and read only by the snapshot methods in this class.
	 */
	protected long statusTime;
	protected float radius;
	protected String statusNote = "", targets = "";
	protected Status lastStatus = Status.ACT;
	protected boolean confirmed, reported, acknowledged;

	public String getTargets() {
		return targets;
	}

	public void setTargets(String targets) {
		this.targets = targets;
	}

	public ObjMedEvac() {
		super();
	}

	/**
	 * OR of the bits of every selected type; for example, {HOIST, CONVENIENCE} gives 0x1 | 0x4 =
	 * 0x5, and an empty set gives 0.
	 */
	private int equipmentMask() {
		int mask = 0x0;
		for (EquipmentType equipmentType : equipment)
			mask |= equipmentType.getMask();
		return mask;
	}

	private ObjMedEvacProto.MedEvacPatients buildGridProto() {
		ObjMedEvacProto.MedEvacPatients.Builder grid = ObjMedEvacProto.MedEvacPatients.newBuilder();
		grid.setPatientA(this.grid.countA);
		grid.setPatientB(this.grid.countB);
		grid.setPatientC(this.grid.countC);
		return grid.build();
	}

	private ObjMedEvacProto.MedEvacAffiliations buildDetailsProto() {
		ObjMedEvacProto.MedEvacAffiliations.Builder details = ObjMedEvacProto.MedEvacAffiliations.newBuilder();
		details.setAffiliationA(this.details.countA);
		details.setAffiliationB(this.details.countB);
		details.setAffiliationC(this.details.countC);
		details.setAffiliationD(this.details.countD);
		details.setAffiliationE(this.details.countE);
		details.setAffiliationF(this.details.countF);
		return details.build();
	}

	private ObjMedEvacProto.MedEvacAmbulatories buildCasualtyProto() {
		ObjMedEvacProto.MedEvacAmbulatories.Builder casualtyCounts = ObjMedEvacProto.MedEvacAmbulatories.newBuilder();
		casualtyCounts.setAmbulatoryL(this.casualties.countL);
		casualtyCounts.setAmbulatoryA(this.casualties.countA);
		casualtyCounts.setAmbulatoryE(this.casualties.countE);
		return casualtyCounts.build();
	}

	/**
	 * Guards against ordinals from the wire that no constant has; with SafetyLevel's four values,
	 * 2 gives CAUTION while 4 or -1 gives the fallback.
	 */
	private static <E extends Enum<E>> E enumAt(E[] values, int ordinal, E fallback) {
		return (ordinal >= 0 && ordinal < values.length) ? values[ordinal] : fallback;
	}

	/**
	 * Clears the set first so types absent from the mask are dropped; bits no constant owns are
	 * ignored, so 0x5 yields HOIST and CONVENIENCE and 0x8 yields an empty set.
	 */
	private void applyEquipmentMask(int mask) {
		equipment.clear();
		for (EquipmentType type : EquipmentType.values())
			if ((type.getMask() & mask) != 0)
				equipment.add(type);
	}

	private void applyGridProto(ObjMedEvacProto.MedEvacPatients grid) {
		this.grid.countA = grid.getPatientA();
		this.grid.countB = grid.getPatientB();
		this.grid.countC = grid.getPatientC();
	}

	private void applyDetailsProto(ObjMedEvacProto.MedEvacAffiliations details) {
		this.details.countA = details.getAffiliationA();
		this.details.countB = details.getAffiliationB();
		this.details.countC = details.getAffiliationC();
		this.details.countD = details.getAffiliationD();
		this.details.countE = details.getAffiliationE();
		this.details.countF = details.getAffiliationF();
	}

	private void applyCasualtyProto(ObjMedEvacProto.MedEvacAmbulatories casualtyCounts) {
		this.casualties.countL = casualtyCounts.getAmbulatoryL();
		this.casualties.countA = casualtyCounts.getAmbulatoryA();
		this.casualties.countE = casualtyCounts.getAmbulatoryE();
	}

	/**
	 * The three task messages are looked up through the session by string resource id.
	 */
	@Override
	protected String getNewTargetMessage() {
		return getSession().getNameById(R.string.new_medevac);
	}

	@Override
	protected String getDeclinedMessage() {
		return getSession().getNameById(R.string.medevac_declined);
	}

	@Override
	protected String getNewStatusText() {
		return getSession().getNameById(R.string.new_medevac_status);
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int mid) {
		ObjectRenderer.drawMedEvac(this, canvas, viewport, mid);
	}

	@Override
	public int getIconResource() {
		// CMP and FAIL have their own icons; every other status falls through to the active icon.
		switch (status) {
			case CMP:
				return R.drawable.medevac_complete;
			case FAIL:
				return R.drawable.medevac_failed;
			default:
				return R.drawable.medevac_actual;
		}
	}

	@Override
	public String getTypeName() {
		return App.getResourceString(R.string.medevac);
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean includeRelations, boolean includeResources) {
		// The builder is new, so each "get differs" check below compares against the builder's
		// default, and a field is set only when its value differs from that default.
		ObjMedEvacProto.ObjMedEvac2.Builder obj = ObjMedEvacProto.ObjMedEvac2.newBuilder();
		obj.setId(this.objectId);

		obj.setTime(this.modifiedTimestamp);
		obj.setOwner(this.ownerId);
		obj.setModifiedBy(this.currentUserId);

		obj.setIdSide(this.accessLevel);

		// Common Params
		if (obj.getVmode() != this.enabled) obj.setVmode(this.enabled);
		if (obj.getDeleted() != this.deleted) obj.setDeleted(this.deleted);
		if (!obj.getName().equals(this.title)) obj.setName(this.title);
		if (!obj.getCapt().equals(this.label)) obj.setCapt(this.label);
		if (!obj.getInfo().equals(this.note)) obj.setInfo(this.note);
		// The lock field carries accessLevel2's ordinal, which applySnapshot maps back through
		// enumAt.
		if (obj.getLock() != this.accessLevel2.ordinal()) obj.setLock(this.accessLevel2.ordinal());
		if (obj.getActive() != this.active) obj.setActive(this.active);
		if (obj.getTimer() != this.timer) obj.setTimer(this.timer);
		if (obj.getVisible() != this.enabled2) obj.setVisible(this.enabled2);
		if (obj.getLayer() != this.targetId) obj.setLayer(this.targetId);
		// The task fields every task sends.
		obj.setCode(password).setStatusOnTimer(timeStatus.ordinal()).setTimerEnable(timed)
				.setShowHint(timeHint).setOpenStat(shared).setReadOnly(readOnly);
		obj.setTargets(getTargets());
		obj.setPos(toProtoLocation());
		obj.setAlt(this.altitude);
		if (obj.getAngle() != this.heading) obj.setAngle(this.heading);
		if (obj.getRadius() != this.radius) obj.setRadius(this.radius);
		// The address list is built from the current access rules, and applySnapshot turns it back
		// into rules.
		obj.addAllAddress(this.toProtoList());

		if (obj.getStatus() != this.status.ordinal()) obj.setStatus(this.status.ordinal());
		if (!obj.getStatusNote().equals(this.statusNote)) obj.setStatusNote(this.statusNote);
		if (obj.getStatusTime() != this.statusTime) obj.setStatusTime(this.statusTime);
		if (obj.getLastStatus() != this.lastStatus.ordinal()) obj.setLastStatus(this.lastStatus.ordinal());
		if (obj.getConfirmed() != this.confirmed) obj.setConfirmed(this.confirmed);
		if (obj.getReported() != this.reported) obj.setReported(this.reported);
		if (obj.getAcknowledged() != this.acknowledged) obj.setAcknowledged(this.acknowledged);

		// Medevac Parameters
		obj.setPatients(buildGridProto());
		// Equipment travels as the OR-ed mask from equipmentMask rather than as a list.
		obj.setEquipment(equipmentMask());
		obj.setAmbulatories(buildCasualtyProto());
		obj.setSafety(safety.ordinal());
		obj.setMarking(marking.ordinal());
		obj.setAffiliations(buildDetailsProto());

		// ByteString.copyFrom copies the bytes, so later changes to the data array do not alter
		// this snapshot.
		obj.setKey(ByteString.copyFrom(this.getData()));

		// Construct protobuffer
		final ObjMedEvacProto.ObjMedEvac2 objGeneratedMessage = obj.build();

		// The message is built once, and the serializer hands that same instance both to toProto
		// and to the outer builder's medEvac slot; buildProto decides what relations and resources
		// to add.
		return buildProto(includeRelations, includeResources, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return objGeneratedMessage;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
				builder.setMedEvac(objGeneratedMessage);
			}
		});
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj snapshot) {
		// Without a medEvac slot, the method returns false and leaves every field unchanged.
		if (snapshot.hasMedEvac()) {
			final ObjMedEvacProto.ObjMedEvac2 obj = snapshot.getMedEvac();

			this.objectId = obj.getId();
			fromProtoLocation(obj.getPos());
			this.altitude = obj.getAlt();
			// The proto angle is narrowed to float for heading, as is radius below.
			this.heading = (float) obj.getAngle();

			this.modifiedTimestamp = obj.getTime();
			this.ownerId = obj.getOwner();
			this.currentUserId = obj.getModifiedBy();

			this.accessLevel = obj.getIdSide();

			// Common Params
			this.deleted = obj.getDeleted();
			this.enabled = obj.getVmode();
			this.title = obj.getName();
			this.label = obj.getCapt();
			this.note = obj.getInfo();
			// enumAt keeps the current value whenever the received ordinal is out of range; the
			// same rule applies to the other enum fields below.
			this.accessLevel2 = enumAt(ObjPlaceable.AccessLevel.values(), obj.getLock(), this.accessLevel2);
			this.active = obj.getActive();
			this.timer = obj.getTimer();
			this.enabled2 = obj.getVisible();
			this.targetId = obj.getLayer();
			password = obj.getCode();
			timeStatus = enumAt(ObjTask.Status.values(), obj.getStatusOnTimer(), timeStatus);
			timed = obj.getTimerEnable();
			timeHint = obj.getShowHint();
			shared = obj.getOpenStat();
			readOnly = obj.getReadOnly();
			this.setTargets(obj.getTargets());
			this.radius = (float) obj.getRadius();

			this.status = enumAt(ObjTask.Status.values(), obj.getStatus(), this.status);
			this.statusNote = obj.getStatusNote();
			this.statusTime = obj.getStatusTime();
			this.lastStatus = enumAt(ObjTask.Status.values(), obj.getLastStatus(), this.lastStatus);
			this.confirmed = obj.getConfirmed();
			this.reported = obj.getReported();
			this.acknowledged = obj.getAcknowledged();

			// Medevac Parameters
			applyGridProto(obj.getPatients());
			// Rebuilds the equipment set from the mask, replacing whatever was selected before.
			applyEquipmentMask(obj.getEquipment());
			applyCasualtyProto(obj.getAmbulatories());
			safety = enumAt(SafetyLevel.values(), obj.getSafety(), safety);
			marking = enumAt(MarkingType.values(), obj.getMarking(), marking);
			applyDetailsProto(obj.getAffiliations());
			// Replaces data with a fresh byte array copied from the key field.
			data = obj.getKey().toByteArray();

			// Access
			setAccessRules(fromProtoList(obj.getAddressList()));
			loadProto(snapshot);
			return true;
		} else return false;
	}

	/**
	 * Session, point and reason go straight to the ObjTask constructor, and the medevac fields
	 * keep their initial values.
	 */
	public ObjMedEvac(GameSession k, GeoPoint point, String reason) {
		super(k, point, reason);
	}
}
