package objects.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import activities.map.modules.canvas.core.MapViewport;

import unnamed.AesKeyGenerator;
import unnamed.AngleUnit;
import unnamed.Callback;
import unnamed.Distance;
import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.GeoUtils;
import unnamed.SelectionMenuItems;
import unnamed.MilitaryBranch;
import unnamed.Orders;
import unnamed.ResourceProto;
import unnamed.TimeFormatter;
import unnamed.UnitFormatter;
import unnamed.UnitMode;
import unnamed.WeaponProto;

/**
 * A unit that moves on the map. It belongs to at most one team and holds its orders, members and
 * resource summaries.
 */
public abstract class ObjMobileUnit extends ObjUnit implements
		ObjOwnable {

	private static final long serialVersionUID = 6531037934324352663L;

	private boolean hidden;

	protected boolean pinned;

	protected boolean visible = true;

	protected byte[] data;

	protected Set<Token> members = new HashSet<>();

	/**
	 * This set is transient. initSets rebuilds it empty after deserialization, so orders never
	 * survive serialization.
	 */
	private transient Set<ObjOrderNav> orders;

	private transient ObjOrderNav activeOrder;

	protected Set<ObjSummary> summaries = new HashSet<>();

	/**
	 * setEnabled sets this when a slot's enabled state had to change. The next markModified clears
	 * it and marks those slots modified once.
	 */
	private transient boolean dirty;

	private transient ObjUnitTeam team;

	public ObjMobileUnit() {
		initSets();
	}

	ObjMobileUnit(GameSession session,
						 GeoPoint location, UnitType kind) {
		super(session, location, kind);
		initSets();
		resetData();
	}


	private WeaponProto.Weapon toProtoMember(final Token member) {
		WeaponProto.Weapon.Builder proto = WeaponProto.Weapon.newBuilder();
		proto.setId(member.getId());
		proto.setType(member.getLabel());
		for (String s : member.getTags()) {
			proto.addAmmo(s);
		}
		return proto.build();
	}

	private void initSets() {
		// Orders sort by modified timestamp, then by id, so two orders with equal timestamps are
		// both kept.
		orders = new TreeSet<>(new Comparator<ObjOrderNav>() {
			@Override
			public int compare(final ObjOrderNav lhs, final ObjOrderNav rhs) {
				int res = Long.signum(lhs.getModifiedTimestamp()
						- rhs.getModifiedTimestamp());
						if (res == 0) {
							res = Long.signum(lhs.getId() - rhs.getId());
						}
						return res;
			}
		});
	}

	/**
	 * Deserialization does not run this class's constructors, so the transient order set must be
	 * created here or it stays null.
	 */
	private void readObject(ObjectInputStream inputStream) throws IOException,
			ClassNotFoundException {
		inputStream.defaultReadObject();
		initSets();
	}



	private ObjSummary fromProtoSummary(final ResourceProto.Resource proto) {
		ObjSummary summary = new ObjSummary(proto.getType());
		summary.setQuantity(proto.getCount());
		summary.setWeight(proto.getTotal());
		for (String s : proto.getContentList()) {
			summary.getTags().add(s);
		}
		return summary;
	}

	private Token fromProtoMember(final WeaponProto.Weapon proto) {
		Token m = new Token(proto.getId(), proto.getType());
		for (String s : proto.getAmmoList()) {
			m.getTags().add(s);
		}
		return m;
	}

	private ResourceProto.Resource toProtoSummary(final ObjSummary input) {
		ResourceProto.Resource.Builder proto = ResourceProto.Resource
				.newBuilder();
		proto.setType(input.getKey());
		proto.setCount(input.getQuantity());
		proto.setTotal(input.getWeight());
		for (String s : input.getTags()) {
			proto.addContent(s);
		}
		return proto.build();
	}

	@Override
	public void markModified() {
		// The base class is marked first. Slots are marked only when setEnabled left a change
		// pending.
		super.markModified();
		if (dirty) {
			dirty = false;
			for (ObjPlaceable slot : getSession().getSlots(this)) {
				slot.markModified();
			}
		}

	}

	public void setActiveOrder(ObjOrderNav order) {
		this.activeOrder = order;
	}

	/**
	 * The team is also stored as the target, so its id lands in the serialized targetId.
	 */
	protected void setTeam(ObjUnitTeam value) {
		team = value;
		setTarget(value);
	}

	@Override
	public void refresh() {
		super.refresh();
		if (getTeam() != null) {
			// A team that no longer lists this unit is dropped. A deleted unit that is still
			// listed tells its team it is leaving.
			if (!getTeam().getMembers().contains(this)) {
				setTeam(null);
			} else if (isDeleted()) {
				notifyTeam(false);
				markModified();
			}
		}
		// drop orders that were deleted or are no longer known to the session
		for (ObjOrderNav order : getOrders()) {
			if (!order.isDeleted()
					&& getSession().hasObject(order.getId())) {
				continue;
			}
			removeOrder(order);
		}
	}

	List<WeaponProto.Weapon> toProtoMembers() {
		List<WeaponProto.Weapon> objects = new ArrayList<>();
		for (final Token o : members) {
			objects.add(toProtoMember(o));
		}
		return objects;
	}

	@Override
	protected boolean isWritable() {
		return super.isWritable() && canManage();
	}

	public void addOrder(ObjOrderNav order) {
		orders.add(order);
	}

	/**
	 * && binds tighter than ||, so only the leader case needs this unit inside the player's team
	 * chain.
	 */
	public boolean canManage() {
		return RoleChecker.canManageAll()
				|| equals(getSession().getPlayer())
				|| getSession().getPlayer().isLeader()
				&& isInTeam(getSession().getPlayer().getTeam(), true);
	}

	public void notifyTeam(boolean deleting) {
		if (getTeam() != null) {
			getTeam().removeMember(this, deleting);
		}
	}




	public byte[] getData() {
		// A null or empty key is replaced on read.
		if (data == null || data.length == 0) {
			resetData();
		}
		return data;
	}

	public void resetData() {
		data = AesKeyGenerator.generateKey();
	}

	@Override
	public void setPinned(boolean value) {
		pinned = value;
	}

	public ObjMobileUnit self() {
		return this;
	}


	public ObjOrderNav getActiveOrder() {
		// A deleted order counts as no order here. getRawOrder returns it regardless.
		ObjOrderNav raw = getRawOrder();
		return raw == null || raw.isDeleted()
				? null : raw;
	}

	public ObjOrderNav getRawOrder() {
		return activeOrder;
	}

	@Override
	public boolean isSelectable() {
		// Selectable only with no access level set and when the player may manage this unit.
		return !hasAccess() && canManage();
	}

	public String describeOrder(Context context) {
		if (getTargetObject() == null) {
			return null;
		}
		String result;
		String action = getMoveState().getHint();
		Pair<Double, Float> section = getDistanceAndBearing();
		String hourStr = "";
		AngleUnit ua = App.getProfileStore().getAngleUnit();
		if (ua == AngleUnit.Degree) {
			// Clock position of the target relative to the unit's heading, at 30 degrees per hour.
			// For example 95 degrees gives 3, and 0 becomes 12.
			int hour = Math.round(Distance
					.normalizeDegrees(section.second - getHeading()) / 30f);
			if (hour == 0) {
				hour = 12;
			}
			if (getAction().equals(Action.GO)) {
				hourStr = "(" + hour
						+ getSession().getNameById(R.string.hour) + ") ";
			}
		} else {
			hourStr = "(" + UnitFormatter.formatAngle(
					context, section.second) + ") ";
		}
		result = action + " " + App.getProfileStore().getAngleType().getPrefix() +
				GeoUtils.formatBearing(context, section
				.second, AngleUnit.Degree, AngleUnit.Degree) + " "
				+ hourStr + UnitFormatter.formatDistance(
				context, section.first,
				UnitMode.DifferentUnits);
		if (App.getPreferences().getControlInterfaceType()
				.equals(MilitaryBranch.Aviation)) {
			// Times are distance divided by speed, so they are computed only for a positive speed.
			final double speed = getSpeed();
			if (speed > 0) {
				result += "\n"
						+ TimeFormatter.formatDuration(
								(int) Math.round((section.first / speed)));
				// For a waypoint on a way while moving, the time for the whole way is added too.
				if (getTargetObject() instanceof ObjWayPoint
						&& ((ObjWayPoint) getTargetObject())
								.getGroup() != null
						&& getMoveState() == UnitAction.MOVE) {
					ObjWay way = (ObjWay) ((ObjWayPoint) getTargetObject())
							.getGroup();
					result += " ("
							+ TimeFormatter
									.formatDuration((int) Math.round(way
											.getDistance() / speed))
							+ ")";
				}
				if (getTargetObject() instanceof ObjTask
						&& ((ObjTask) getTargetObject()).timed) {
					// Task duration is held in milliseconds. The speed shown is distance per
					// second, e.g. 1200 over 600000 ms gives 2.0.
					long duration = ((ObjTask) getTargetObject())
							.getDuration() / 1000;
					if (duration > 0) {
						float taskSpeed = (float) (section.first / duration);
						result += " "
								+ UnitFormatter.formatSpeed(context,
										taskSpeed);
					}
				}
			}
		}
		return result;
	}

	@SuppressLint("DefaultLocale")
	public String describeFull(final Context context) {
		if (getTargetObject() == null) {
			return null;
		}
		String suffix = getTargetObject().getLabel();
		// An empty label adds no brackets.
		if (!suffix.equals("")) {
			suffix = " (" + suffix + ")";
		}
		return describeOrder(context) + suffix;
	}


	@Override
	public boolean isVisible() {
		return visible && isActive();
	}

	/**
	 * Returns a copy, so callers may remove orders while iterating.
	 */
	public List<ObjOrderNav> getOrders() {
		return new ArrayList<>(orders);
	}

	@Override
	public void setShown(boolean value) {
		super.setShown(value);

		setVisible2(value);
		if (value) {
			getSession().assignTask(this, ObjTask.ChangeType.NEW);
		} else {
			getSession().assignTask(this, ObjTask.ChangeType.DELETED);
		}
	}

	public ObjUnitTeam getCurrentTeam() {
		return getTeam();
	}

	/**
	 * Copies only the set; the tokens are the same objects.
	 */
	public Set<Token> copyMembers() {
		return new HashSet<>(members);
	}

	/**
	 * Each summary is copied onto a fresh one through mergeFrom and keyed by its name.
	 */
	public Map<String, ObjSummary> copySummaries() {
		Map<String, ObjSummary> output = new HashMap<>();
		for (ObjSummary ls : summaries) {
			ObjSummary ns = new ObjSummary(ls.getKey());
			ns.mergeFrom(ls);
			output.put(ns.getKey(), ns);
		}
		return output;
	}


	@Override
	public void prepareMenu(SelectionMenuItems menu) {
		super.prepareMenu(menu);
		menu.findItem(R.id.sec_delete_object).setVisible(false);
		menu.findItem(R.id.sec_send_message).setVisible(
				!equals(getSession().getPlayer()));
	}

	public boolean isInTeamTree(final ObjUnitTeam team) {
		if (isInTeam(team, false)) {
			return true;
		}
		if (team != null) {
			for (ObjMobileUnit unit : team.getMembers()) {
				// Recurses into sub-teams listed as members. The result is true if this unit sits
				// anywhere under the given team.
				if (unit instanceof ObjUnitTeam && isInTeamTree((ObjUnitTeam) unit)) {
					return true;
				}
			}
		}
		return false;
	}


	public LocatedObject getTargetObject() {
		ObjOrderNav order = getActiveOrder();
		return order != null ? order.getRelatedObject() : null;
	}

	@Override
	public boolean isLocked2() {
		// The lock is inherited: any locked ancestor locks this unit.
		return pinned || getParent() != null && getParent().isLocked2();
	}


	public UnitAction getMoveState() {
		final ObjOrderNav order = getActiveOrder();
		return order != null ? order.getPriority()
				: UnitAction.NONE;
	}

	@Override
	public Set<ObjAddress> getAddresses() {
		// A unit in a team shares the team's addresses plus its own access rules.
		if (getParent() != null) {
			Set<ObjAddress> set = getParent().getAddresses();
			for (ObjAddress address : getAccessRules()) {
				set.add(new ObjAddress(address.getId(), address.getModifier()));
			}
			return set;
		}
		return super.getAddresses();
	}

	public Pair<Double, Float> getDistanceAndAzimuth() {
		// Gives (0, 0) when there is no target.
		return getTargetObject() != null ? App.getDeclinationCalculator()
				.getGeodesicCorrected(getLocation(),
						getTargetObject().getLocation())
				: Pair.create(0.0, 0f);
	}

	@Override
	public void setVisible2(boolean value) {
		visible = value;
	}

	public Pair<Double, Float> getDistanceAndBearing() {
		return getTargetObject() != null ? App.getDeclinationCalculator()
				.getGeodesic(getLocation(), getTargetObject()
						.getLocation()) : Pair.create(0.0, 0f);
	}

	public ObjUnitTeam getTeam() {
		return team;
	}

	/**
	 * Joins the given team (see ObjUnitTeam.clearMember); true when this unit is then in it.
	 */
	public boolean moveToTeam(ObjUnitTeam newTeam, boolean broadcast) {
		if (newTeam == null) {
			return false;
		}
		newTeam.clearMember(this, broadcast);
		return newTeam.equals(getTeam());
	}

	/**
	 * The team above this unit's team, or null.
	 */
	public ObjUnitTeam getSquad() {
		return getTeam() != null ? getTeam().getTeam() : null;
	}

	/**
	 * Allied with a team this unit is in, or with a team that is inside this unit's team.
	 */
	public boolean isAlliedWith(ObjUnitTeam team, boolean deep) {
		return team != null && (isInTeam(team, deep) || getTeam() != null && team.isInTeam(getTeam(), deep));
	}

	@Override
	public void setHidden(boolean value) {
		hidden = value;
		if (!value) {
			getSession().assignTask(this, ObjTask.ChangeType.NEW);
		}
	}

	@Override
	public int getDepth() {
		ObjOwnable parent = getParent();
		// A root unit has depth 1; a unit in a team inside a team has depth 3.
		return parent != null ? 1 + parent.getDepth() : 1;
	}

	@Override
	public ObjOwnable getParent() {
		return getTeam();
	}

	Set<ObjSummary> fromProtoSummaries(
			final List<ResourceProto.Resource> list) {
		Set<ObjSummary> result = new HashSet<>();
		if (list != null) {
			for (final ResourceProto.Resource ls : list) {
				result.add(fromProtoSummary(ls));
			}
		}
		return result;
	}

	@Override
	public boolean isHidden() {
		return hidden || getParent() != null && getParent().isHidden();
	}

	@Override
	public void detach() {
		// The order matters. Items are swapped to the parent and the team learns of the removal
		// before the base detach runs.
		getSession().swapItems(this, getParent());
		notifyTeam(true);
		super.detach();
	}

	@Override
	public boolean isInView(MapViewport viewport, final boolean deep) {
		// A unit with an order stays in view. With deep set, it also counts if its target is in
		// view. That check is shallow and skips this unit to avoid recursion.
		return super.isInView(viewport, deep)
				|| Orders.isOrdered(this)
				|| deep && getTargetObject() != null
				&& !getTargetObject().equals(this)
				&& getTargetObject().isInView(viewport, false);
	}

	Set<Token> fromProtoMembers(
			final List<WeaponProto.Weapon> list) {
		Set<Token> result = new HashSet<>();
		if (list != null) {
			for (final WeaponProto.Weapon m : list) {
				result.add(fromProtoMember(m));
			}
		}
		return result;
	}

	@Override
	public String toString() {
		return equals(getSession().getPlayer()) ? getSession()
				.getNameById(R.string.me) + getDisplayName()
				: getDisplayName();
	}

	/**
	 * With deep false only the direct team is checked. A squad equal to this unit matches; null
	 * never does.
	 */
	public boolean isInTeam(ObjUnitTeam squad, boolean deep) {
		if (squad == null) {
			return false;
		}
		if (equals(squad)) {
			return true;
		}
		ObjUnitTeam team = getTeam();
		while (team != null) {
			if (team.equals(squad)) {
				return true;
			}
			if (!deep) {
				return false;
			}
			team = team.getTeam();
		}
		return false;
	}

	@Override
	public void setEnabled(boolean value) {
		super.setEnabled(value);
		for (ObjPlaceable slot : getSession().getSlots(this)) {
			// Only slots that are out of step are changed, and each change schedules a slot
			// refresh in markModified.
			if (this.isEnabled() != slot.isEnabled()) {
				slot.setEnabled(value);
				dirty = true;
			}
		}
	}

	/**
	 * Rejects the active order unless it is already completed. Returns it either way, or null if
	 * there is none.
	 */
	public ObjOrderNav takeOrder() {
		ObjOrderNav order = getActiveOrder();
		if (order != null
				&& !order.getStatus().equals(
						ObjOrderStatus.COMPLETED)) {
			order.markRejected();
		}
		return order;
	}

	@Override
	public Set<TrackedObject> getSelectables() {
		Set<TrackedObject> items = super.getSelectables();
		ObjOrderNav current = getRawOrder();
		if (current != null) {
			items.add(current);
		}
		return items;
	}

	/**
	 * Handles every order but the active one. Created orders get their effect applied and removed,
	 * then are dropped. The rest are canceled and passed to the callback if one is given.
	 */
	public void forEachOrder(Callback<TrackedObject> callback) {
		ObjOrderNav order = getActiveOrder();
		for (ObjOrderNav item : getOrders()) {
			if (!item.equals(order)) {
				if (item.isCreated()) {
					getSession().applyEffect(item);
					getSession().removeEffect(item);
					removeOrder(item);
				} else {
					item.markCanceled();
					if (callback != null) {
						callback.onResult(item);
					}
				}
			}
		}
	}

	public void removeOrder(ObjOrderNav order) {
		orders.remove(order);
		// Removing the active order also clears it.
		if (order.equals(activeOrder)) {
			setActiveOrder(null);
		}
	}

	List<ResourceProto.Resource> toProtoSummaries() {
		List<ResourceProto.Resource> result = new ArrayList<>();
		for (final ObjSummary s : summaries) {
			result.add(toProtoSummary(s));
		}
		return result;
	}


	@Override
	public boolean isModifiable() {
		return true;
	}

}
