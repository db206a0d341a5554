/*
 * Models a team as a mobile unit that groups other mobile units by ID and forwards its position,
 * motion and action to a resolved leader. Member IDs are stored in memberIds and resolved through
 * the session on each access, while refresh() rebuilds the transient leader cache and prunes stale
 * IDs. Setters that forward to the leader raise pendingSync, and the next markModified() also
 * marks the leader. Status flags drive a lowercase status report and a severity priority. The
 * whole state is written to and read from an ObjUnitTeam2 protobuf snapshot.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.annotation.SuppressLint;

import com.combat.vision.R;
import com.google.common.collect.Collections2;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.ObjProto;
import unnamed.ObjectOrdering;
import unnamed.ObjUnitTeamProto;
import unnamed.PointD;
import unnamed.RenderHelper;
import unnamed.TimeFormatter;
import unnamed.VisibleObjectPredicate;

public class ObjUnitTeam extends ObjMobileUnit {

	/**
	 * Leader ID as persisted: setLeader(null) stores -1 and detach() stores 0, so code that tests
	 * for a leader checks leaderId > 0 or > -1.
	 */
	private long leaderId;
	/**
	 * Member IDs only; units are looked up through the session each time, so an ID can outlive its
	 * unit until refresh() prunes it.
	 */
	private Set<Long> memberIds = new HashSet<>();
	/**
	 * Cache filled only by refresh() and setLeader(); while it is non-null, every location, motion
	 * and action override reads from or writes to this unit instead of the team.
	 */
	private transient ObjUnitUser leaderUnit;
	/**
	 * Raised by each setter that forwards to the leader, so that the next markModified() also
	 * marks the leader, whose state actually changed.
	 */
	private transient boolean pendingSync;
	/**
	 * TreeSet keeps flags in enum order; setStatuses() and applySnapshot() replace the whole set.
	 */
	private Set<StatusFlag> statuses = new TreeSet<>();

	/**
	 * Appends the session's localized name for the resource ID, followed by "; " as a separator.
	 */
	private void appendStatus(StringBuilder builder, int statusResId) {
		builder.append(getSession().getNameById(statusResId)).append("; ");
	}

	@SuppressLint("DefaultLocale")
	private String buildStatusText() {
		StringBuilder statusBuilder = new StringBuilder(
				getSession().getNameById(R.string.group_actual_status));

		if (getStatuses().contains(StatusFlag.CRITICAL)) {
			appendStatus(statusBuilder, R.string.critical_loss);
		}
		if (getStatuses().contains(StatusFlag.EQUIPMENT)) {
			appendStatus(statusBuilder, R.string.equipment_lost);
		}
		if (getStatuses().contains(StatusFlag.REPAIR)) {
			appendStatus(statusBuilder, R.string.need_repair);
		}
		if (getStatuses().contains(StatusFlag.AMMO)) {
			appendStatus(statusBuilder, R.string.low_ammo);
		}
		if (getStatuses().contains(StatusFlag.FUEL)) {
			appendStatus(statusBuilder, R.string.low_fuel);
		}
		if (getStatuses().contains(StatusFlag.DANGER)) {
			appendStatus(statusBuilder, R.string.in_danger);
		}
		if (getStatuses().contains(StatusFlag.CLEAR)) {
			appendStatus(statusBuilder, R.string.all_clear);
		}

		if (getStatuses().isEmpty()) {
			appendStatus(statusBuilder, R.string.ready);
		}

		return statusBuilder.toString().toLowerCase();
	}

	/**
	 * Guards ordinals read from snapshots: with five constants, ordinal 7 or -1 keeps current, and
	 * falls back to the first constant only when current is null.
	 */
	private static <E extends Enum<E>> E enumAt(E[] values, int ordinal, E current) {
		if (ordinal >= 0 && ordinal < values.length) {
			return values[ordinal];
		}
		return current != null ? current : values[0];
	}

	/**
	 * Returns a new mutable one-element set using the same address kind (byte 2) that
	 * sendTeamMessage uses for the team itself.
	 */
	private HashSet<ObjAddress> singleRecipient(long recipientId) {
		return new HashSet<>(Collections.singletonList(
				new ObjAddress(recipientId, (byte) 2)));
	}

	private void detachMembers() {
		// getMembers() returns a fresh list, so removeMember() can edit memberIds during this loop
		// without breaking iteration.
		for (ObjMobileUnit member : getMembers()) {
			removeMember(member, false);
		}

		// Per-member notifications are suppressed with false, so the session is told once here,
		// unless locked.
		if (!isLocked()) {
			getSession().notifyChanged();
		}
	}

	/**
	 * Addresses the team itself and, when nested, its parent team with address kind 1, then links
	 * the message back to this team.
	 */
	private void sendTeamMessage(String body) {
		Set<ObjAddress> recipientIds = new HashSet<>();
		recipientIds.add(new ObjAddress(getId(), (byte) 2));

		if (getTeam() != null) {
			recipientIds.add(new ObjAddress(getTeam().getId(), (byte) 1));
		}

		ObjMessage message = new ObjMessage(getSession(), recipientIds, body);
		message.setLinkedObject(this);
		getSession().sendMessage(message, true);
	}

	@Override
	public void markModified() {
		// The flag is cleared after use, so the leader is marked only once per batch of forwarded
		// changes.
		super.markModified();
		if (pendingSync) {
			if (getLeader() != null) {
				getLeader().markModified();
			}

			pendingSync = false;
		}
	}

	@Override
	public ObjUnit.Action getAction() {
		if (leaderUnit != null) {
			return leaderUnit.getAction();
		}

		return super.getAction();
	}

	@Override
	public void refresh() {
		// The cache is reset first so that a leader who is no longer a valid member is not kept.
		super.refresh();
		leaderUnit = null;

		List<Long> invalidMembers = new ArrayList<>();
		List<ObjMobileUnit> deletedMembers = new ArrayList<>();

		// Invalid and deleted IDs are only collected here, because removing from memberIds while
		// iterating it would throw ConcurrentModificationException.
		for (Long id : memberIds) {
			TrackedObject unit = getSession().getActionById(id);
			if (!(unit instanceof ObjMobileUnit)) {
				invalidMembers.add(id);
				continue;
			}

			if (unit.isDeleted()) {
				deletedMembers.add((ObjMobileUnit) unit);
				continue;
			}

			((ObjMobileUnit) unit).setTeam(this);

			if (unit.getId() == leaderId) {
				leaderUnit = (ObjUnitUser) unit;
			}
		}

		if (!invalidMembers.isEmpty()) {
			memberIds.removeAll(invalidMembers);
			// Persists the pruned ID set.
			markModified();
		}

		for (ObjMobileUnit deletedMember : deletedMembers) {
			// If the deleted unit was the leader, removeMember copies its position into the team
			// and clears the leader.
			removeMember(deletedMember, false);
			deletedMember.markModified();
		}
	}

	public void addStatus(StatusFlag status) {
		statuses.add(status);
	}

	public void clearMember(ObjMobileUnit unit, boolean broadcast) {
		// a team cannot join itself, a unit of another side or a team it already belongs to
		if (equals(unit) || getCount() != unit.getCount()
				|| (unit instanceof ObjUnitTeam && isInTeam((ObjUnitTeam) unit, true))) {
			return;
		}

		// The unit is notified before joining; a repeated ID is harmless because memberIds is a
		// set.
		unit.notifyTeam(false);
		memberIds.add(unit.getId());
		unit.setTeam(this);
		markModified();

		// addMembers passes false to batch many joins into one notification.
		if (broadcast && !isLocked()) {
			getSession().notifyChanged();
		}
	}

	@Override
	public String getFormattedTime() {
		// Shows whichever of leader and team was modified more recently.
		if (leaderUnit != null && leaderUnit.getModifiedTimestamp() > getModifiedTimestamp()) {
			return TimeFormatter.formatDateTime(leaderUnit.getModifiedTimestamp());
		}

		return super.getFormattedTime();
	}

	@Override
	public PointD getUnitDetails() {
		if (leaderUnit != null) {
			return leaderUnit.getUnitDetails();
		}

		return super.getUnitDetails();
	}

	/**
	 * Joins each unit without notifying, then notifies once unless locked.
	 */
	public void addMembers(Collection<ObjMobileUnit> units) {
		for (ObjMobileUnit unit : units) {
			clearMember(unit, false);
		}

		if (!isLocked()) {
			getSession().notifyChanged();
		}
	}

	public ObjMessage sendStatusReport() {
		// Marks the team and refreshes the player before reading its squad, so the squad lookup
		// sees current state; returns null when the player has no squad.
		markModified();
		getSession().getPlayer().refresh();

		TrackedObject recipient = getSession().getPlayer().getSquad();
		if (recipient != null) {
			return getSession().createMessage(
					buildStatusText(),
					singleRecipient(recipient.getId()),
					false,
					this,
					true);
		}

		return null;
	}

	@Override
	public String getShortName() {
		String leaderName = "";
		// For a team "A" led by "B" the result is "A/B"; without a leader it is just "A".
		if (getLeader() != null) {
			leaderName = "/" + getLeader().getShortName();
		}

		return super.getShortName() + leaderName;
	}

	@Override
	public float getSpeed() {
		if (leaderUnit != null) {
			return leaderUnit.getSpeed();
		}

		return super.getSpeed();
	}

	public boolean hasStatus(StatusFlag status) {
		return statuses.contains(status);
	}

	public boolean isClear() {
		return statuses.contains(StatusFlag.CLEAR);
	}

	@Override
	public void setAction(ObjUnit.Action action) {
		if (leaderUnit != null) {
			leaderUnit.setAction(action);
			pendingSync = true;
		} else {
			super.setAction(action);
		}
	}

	public int getStatusPriority() {
		// -1 hides the status of foreign teams that have no active leader
		if (!equals(getSession().getPlayer().self()) && canLead()) {
			return -1;
		}
		// Checks flags in the same severity order as buildStatusText and returns the value of the
		// first match, or 0 when none is set.
		if (hasStatus(StatusFlag.CRITICAL)) {
			return StatusFlag.CRITICAL.getValue();
		}
		if (hasStatus(StatusFlag.EQUIPMENT)) {
			return StatusFlag.EQUIPMENT.getValue();
		}
		if (hasStatus(StatusFlag.REPAIR)) {
			return StatusFlag.REPAIR.getValue();
		}
		if (hasStatus(StatusFlag.AMMO)) {
			return StatusFlag.AMMO.getValue();
		}
		if (hasStatus(StatusFlag.FUEL)) {
			return StatusFlag.FUEL.getValue();
		}
		if (hasStatus(StatusFlag.DANGER)) {
			return StatusFlag.DANGER.getValue();
		}
		if (hasStatus(StatusFlag.CLEAR)) {
			return StatusFlag.CLEAR.getValue();
		}

		return 0;
	}

	/**
	 * Only members accepted by VisibleObjectPredicate, sorted with the TypeAndNameComparator;
	 * setLeader uses this list as its candidate pool.
	 */
	public List<ObjMobileUnit> getSortedOtherMembers() {
		ArrayList<ObjMobileUnit> members = new ArrayList<>(
				Collections2.filter(getMembers(), new VisibleObjectPredicate()));
		Collections.sort(members, new ObjectOrdering.TypeAndNameComparator());
		return members;
	}

	/**
	 * Builds a new list on each call; IDs that do not resolve to a mobile unit are skipped here
	 * but not removed.
	 */
	public List<ObjMobileUnit> getMembers() {
		List<ObjMobileUnit> members = new ArrayList<>();

		for (Long id : memberIds) {
			TrackedObject unit = getSession().getActionById(id);
			if (unit instanceof ObjMobileUnit) {
				members.add((ObjMobileUnit) unit);
			}
		}

		return members;
	}

	public List<ObjMobileUnit> getSortedMembers() {
		List<ObjMobileUnit> members = getMembers();
		Collections.sort(members, new ObjectOrdering.TypeAndNameComparator());
		return members;
	}

	public ObjUnitUser getLeader() {
		return leaderUnit;
	}

	@Override
	public void setSpeed(float speed) {
		if (leaderUnit != null) {
			leaderUnit.setSpeed(speed);
			pendingSync = true;
		} else {
			super.setSpeed(speed);
		}
	}

	public Set<StatusFlag> getStatuses() {
		return statuses;
	}

	/**
	 * True if any visible member has an ID other than snakeHead's; when snakeHead is the only
	 * visible member the result is false.
	 */
	public boolean hasOtherMember(ObjMobileUnit snakeHead) {
		for (ObjMobileUnit unit : getSortedOtherMembers()) {
			if (unit.getId() != snakeHead.getId()) {
				return true;
			}
		}

		return false;
	}

	public boolean canLead() {
		// True when there is no leader or the leader is inactive.
		return getLeader() == null || getLeader().isInactive();
	}

	@Override
	public void mergeUnitDetails() {
		if (leaderUnit != null) {
			leaderUnit.mergeUnitDetails();
			pendingSync = true;
		} else {
			super.mergeUnitDetails();
		}
	}

	public void removeStatus(StatusFlag status) {
		statuses.remove(status);
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int screenWidth) {
		RenderHelper.drawTeam(this, canvas, viewport, screenWidth);
	}

	public void clearClearStatus() {
		statuses.remove(StatusFlag.CLEAR);
	}

	public boolean removeMember(ObjMobileUnit kickedUnit, boolean broadcast) {
		// Always returns true, whether or not the unit was a member.
		memberIds.remove(kickedUnit.getId());

		// The super setters are called because the overrides would still forward to the departing
		// leader; this leaves the team at the leader's last position, altitude, heading, speed and
		// action.
		if (kickedUnit.getId() == leaderId) {
			super.setLocationEk(kickedUnit.getLocation());
			super.setAltitude(kickedUnit.getAltitude());
			super.setAction(kickedUnit.getAction());
			super.setHeading(kickedUnit.getHeading());
			super.setSpeed(kickedUnit.getSpeed());
			// setLeader(null) also marks the team, notifies, and sends a need-leader message if
			// members remain.
			setLeader(null);
		}

		kickedUnit.setTeam(null);
		markModified();
		if (broadcast && !isLocked()) {
			getSession().notifyChanged();
		}

		return true;
	}

	public boolean setLeader(ObjUnitUser newLeader) {
		// An unchanged or rejected leader returns whether a positive leader ID is already set,
		// without changing anything.
		long newLeaderId;
		if (newLeader == null) {
			newLeaderId = -1;
		} else {
			if (newLeader.getId() == leaderId) {
				return leaderId > 0;
			}

			List<ObjMobileUnit> candidates = getSortedOtherMembers();
			// Only visible members can lead; any other unit is rejected.
			if (!candidates.contains(newLeader)) {
				return leaderId > 0;
			}

			newLeaderId = newLeader.getId();
			// The new leader's state is cleared before it takes over.
			newLeader.clearState();
		}

		leaderId = newLeaderId;
		leaderUnit = newLeader;
		markModified();
		if (!isLocked()) {
			getSession().notifyChanged();
		}

		// Fills the #unit# and #team# placeholders of the new-leader text and returns true;
		// clearing the leader returns false.
		if (newLeaderId > -1) {
			sendTeamMessage(getSession().getNameById(R.string.new_leader)
					.replace("#unit#", leaderUnit.label)
					.replace("#team#", label));
			return true;
		}

		if (!memberIds.isEmpty()) {
			sendTeamMessage(getSession().getNameById(R.string.need_leader)
					.replace("#team#", label));
		}

		return false;
	}

	public void setStatuses(Set<StatusFlag> set) {
		// Stores the given set itself, so later changes to it also change this team's statuses.
		statuses = set;
	}

	@Override
	public void setListed(boolean listed) {
		super.setListed(listed);

		// Only listing is passed on to the leader; unlisting the team leaves the leader listed.
		if (listed && leaderUnit != null) {
			leaderUnit.setListed(true);
		}
	}

	@Override
	public void delete() {
		super.delete();
		// Clears each member's back-reference; memberIds itself is left unchanged.
		for (ObjMobileUnit unit : getMembers()) {
			unit.setTeam(null);
		}
	}

	@Override
	public Map<String, ObjSummary> copySummaries() {
		Map<String, ObjSummary> summaries = super.copySummaries();

		for (ObjMobileUnit member : getMembers()) {
			// Merges summaries by key: when team and member both have key "x", the member's
			// summary is merged into the team's entry, and keys new to the team are added as the
			// member's own object.
			for(Map.Entry<String, ObjSummary> memberSummary : member.copySummaries().entrySet()) {
				ObjSummary summary = summaries.get(memberSummary.getKey());
				if(summary != null) {
					summary.mergeFrom(memberSummary.getValue());
				}
				else {
					summaries.put(memberSummary.getKey(), memberSummary.getValue());
				}
			}
		}

		return summaries;
	}

	@Override
	public double getAltitude() {
		if (leaderUnit != null) {
			return leaderUnit.getAltitude();
		}
		return super.getAltitude();
	}

	@Override
	public float getHeading() {
		if (leaderUnit != null) {
			return leaderUnit.getHeading();
		}
		return super.getHeading();
	}

	@Override
	public PointD getLocation() {
		if (leaderUnit != null) {
			return leaderUnit.getLocation();
		}

		return super.getLocation();
	}

	@Override
	public Set<Token> copyMembers() {
		// Adds every member's Token set to the team's own.
		Set<Token> members = super.copyMembers();

		for (ObjMobileUnit unit : getMembers()) {
			members.addAll(unit.copyMembers());
		}

		return members;
	}

	@Override
	public void detach() {
		// A nested team hands its members to the parent team; otherwise the members are released.
		if (getTeam() != null) {
			getTeam().addMembers(getMembers());
		} else {
			detachMembers();
		}

		super.detach();
		// 0, unlike the -1 written by setLeader(null), marks the leader as cleared by detach.
		leaderId = 0;
		leaderUnit = null;
	}

	@Override
	public String toString() {
		String leaderTitle = getLeader() != null
				? getLeader().getDescription()
				: getSession().getNameById(R.string.caption_team_need_leader);

		return super.toString() + " - " + leaderTitle;
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean needMembers, boolean needAttachments) {
		// The builder is fresh, so each getter returns the proto default; a field is set only
		// where the object's value differs from that default.
		ObjUnitTeamProto.ObjUnitTeam2.Builder ownBuilder = ObjUnitTeamProto.ObjUnitTeam2.newBuilder();
		ownBuilder.setId(objectId);
		ownBuilder.setTime(modifiedTimestamp);
		ownBuilder.setOwner(ownerId);
		ownBuilder.setModifiedBy(currentUserId);
		ownBuilder.setIdSide(accessLevel);
		if (ownBuilder.getVmode() != enabled) {
			ownBuilder.setVmode(enabled);
		}

		if (ownBuilder.getDeleted() != deleted) {
			ownBuilder.setDeleted(deleted);
		}

		if (!ownBuilder.getName().equals(title)) {
			ownBuilder.setName(title);
		}

		if (!ownBuilder.getCapt().equals(label)) {
			ownBuilder.setCapt(label);
		}

		if (!ownBuilder.getInfo().equals(note)) {
			ownBuilder.setInfo(note);
		}

		if (ownBuilder.getLock() != accessLevel2.ordinal()) {
			ownBuilder.setLock(accessLevel2.ordinal());
		}

		if (ownBuilder.getVisible() != pinned) {
			ownBuilder.setVisible(pinned);
		}

		if (ownBuilder.getReadOnly() != listed) {
			ownBuilder.setReadOnly(listed);
		}

		// Position, altitude, identity, statuses, member IDs, key and lists are always written.
		ownBuilder.setPos(toProtoLocation());
		ownBuilder.setAlt(altitude);
		if (ownBuilder.getAngle() != heading) {
			ownBuilder.setAngle(heading);
		}

		ownBuilder.addAllAddress(toProtoList());
		if (ownBuilder.getType() != unitType.ordinal()) {
			ownBuilder.setType(unitType.ordinal());
		}

		if (ownBuilder.getSpeed() != speed) {
			ownBuilder.setSpeed(speed);
		}

		if (ownBuilder.getAction() != action.ordinal()) {
			ownBuilder.setAction(action.ordinal());
		}

		if (ownBuilder.getAffiliation() != facing.ordinal()) {
			ownBuilder.setAffiliation(facing.ordinal());
		}

		ownBuilder.setIdentity(unitCount);
		if (ownBuilder.getDamage() != stance.ordinal()) {
			ownBuilder.setDamage(stance.ordinal());
		}

		if (!ownBuilder.getPhone().equals(label2)) {
			ownBuilder.setPhone(label2);
		}

		if (ownBuilder.getUnitSize() != unitModel.ordinal()) {
			ownBuilder.setUnitSize(unitModel.ordinal());
		}

		// The flag set is written as a single bit mask.
		ownBuilder.setStatuses(StatusFlag.toMask(statuses));
		if (ownBuilder.getIdLeader() != leaderId) {
			ownBuilder.setIdLeader(leaderId);
		}

		ownBuilder.addAllUnit(memberIds);
		ownBuilder.setKey(ByteString.copyFrom(getData()));
		ownBuilder.addAllWeapon(toProtoMembers());
		ownBuilder.addAllResource(toProtoSummaries());
		final ObjUnitTeamProto.ObjUnitTeam2 proto2 = ownBuilder.build();
		// The built message is handed to buildProto through a serializer that exposes it both as
		// the raw proto and as the unit-team field of the Obj wrapper.
		return buildProto(needMembers, needAttachments, new ObjSnapshotStore.ProtoSerializer() {
			@Override
			public GeneratedMessageV3 toProto() {
				return proto2;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder ownBuilder) {
				ownBuilder.setUnitTeam(proto2);
			}
		});
	}

	@Override
	public void setAltitude(double alt) {
		if (leaderUnit != null) {
			leaderUnit.setAltitude(alt);
			pendingSync = true;
		} else {
			super.setAltitude(alt);
		}
	}

	@Override
	public void setHeading(float headingValue) {
		if (leaderUnit != null) {
			leaderUnit.setHeading(headingValue);
			pendingSync = true;
		} else {
			super.setHeading(headingValue);
		}
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj ownObj) {
		// Returns false and leaves the object unchanged when the snapshot has no unit-team part.
		boolean applied = ownObj.hasUnitTeam();
		if (applied) {
			ObjUnitTeamProto.ObjUnitTeam2 res = ownObj.getUnitTeam();
			objectId = res.getId();
			modifiedTimestamp = res.getTime();
			ownerId = res.getOwner();
			currentUserId = res.getModifiedBy();
			accessLevel = res.getIdSide();
			deleted = res.getDeleted();
			enabled = res.getVmode();
			title = res.getName();
			label = res.getCapt();
			note = res.getInfo();
			// Each enum uses enumAt, so an unknown ordinal keeps the previous value.
			accessLevel2 = enumAt(ObjPlaceable.AccessLevel.values(), res.getLock(), accessLevel2);
			pinned = res.getVisible();
			listed = res.getReadOnly();
			// leaderUnit is not updated here, so this call and the getters still use any
			// previously cached leader until refresh() resolves the new leaderId.
			mergeUnitDetails();
			fromProtoLocation(res.getPos());
			heading = (float) res.getAngle();
			altitude = res.getAlt();
			speed = (float) res.getSpeed();
			unitType = enumAt(ObjUnit.UnitType.values(), res.getType(), unitType);
			facing = enumAt(ObjUnit.Facing.values(), res.getAffiliation(), facing);
			unitModel = enumAt(ObjUnit.UnitModel.values(), res.getUnitSize(), unitModel);
			unitCount = res.getIdentity();
			action = enumAt(ObjUnit.Action.values(), res.getAction(), action);
			statuses = StatusFlag.fromMask(res.getStatuses());
			leaderId = res.getIdLeader();
			// Copied into a new mutable set so that later additions and removals do not touch the
			// proto's list.
			memberIds = new HashSet<>(res.getUnitList());
			stance = enumAt(ObjUnit.Stance.values(), res.getDamage(), stance);
			label2 = res.getPhone();
			data = res.getKey().toByteArray();
			setAccessRules(fromProtoList(res.getAddressList()));
			members = fromProtoMembers(res.getWeaponList());
			summaries = fromProtoSummaries(res.getResourceList());
			loadProto(ownObj);
		}
		return applied;
	}

	@Override
	public void setLocationEk(PointD loc) {
		if (leaderUnit != null) {
			leaderUnit.setLocationEk(loc);
			pendingSync = true;
		} else {
			super.setLocationEk(loc);
		}
	}

	private static final long serialVersionUID = 2196260239885498050L;

	public ObjUnitTeam(){}

	public ObjUnitTeam(GameSession session, GeoPoint position) {
		// Created as a top-level unit with no team, listened to by the team's own address (kind 2)
		// and its owner (kind 0).
		super(session, position, ObjUnit.UnitType.UNIT);
		setTeam(null);
		Set<ObjAddress> listeners = new HashSet<>();
		listeners.add(new ObjAddress(getId(), (byte) 2));
		listeners.add(new ObjAddress(getOwnerId(), (byte) 0));
		setAccessRules(listeners);
	}
}
