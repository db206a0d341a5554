package objects.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.App;
import app.SessionManager;
import app.profile.UserSession;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.ObjProto;

/**
 * Object kinds against their protobuf, and the rules the jobs rest on: ownership and access
 * levels, a task's status and timer, a unit's team membership.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjModelProtoTest {
	private final Map<Long, TrackedObject> objects = new HashMap<>();
	private long tick = 5, nextId = 100;
	private int round = 1;
	private GameSession session;

	@Before
	public void setUp() throws Exception {
		final ObjAddress grid = new ObjAddress(0, (byte) 1), board = new ObjAddress(-1, (byte) 1);
		// The session answers what the model asks of it; everything else gets a zero value.
		session = (GameSession) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[]{GameSession.class}, (proxy, m, args) -> {
					switch (m.getName()) {
						case "getRound": return round;
						case "getTick": return tick;
						case "getCreatedAt": return nextId++;
						case "getGrid": return grid;
						case "getBoard": return board;
						case "getActionById": return objects.get((Long) args[0]);
						case "hasObject": return objects.containsKey((Long) args[0]);
						case "canMove": return true;
						case "hashCode": return System.identityHashCode(proxy);
						case "equals": return proxy == args[0];
					}
					Class<?> r = m.getReturnType();
					if (r == boolean.class) return false;
					if (r == String.class) return "";
					if (r == int.class || r == long.class || r == short.class || r == byte.class) return r == long.class ? (Object) 0L : (Object) 0;
					if (r == float.class || r == double.class) return r == float.class ? (Object) 0f : (Object) 0d;
					if (r.isAssignableFrom(java.util.ArrayList.class)) return new java.util.ArrayList<>();
					return null;
				});
		setRoles();
	}

	private void setRoles(Integer... roles) throws Exception {
		Field instance = App.class.getDeclaredField("instance");
		instance.setAccessible(true);
		if (instance.get(null) == null) {
			instance.set(null, RuntimeEnvironment.getApplication());
		}
		UserSession user = new UserSession();
		user.role = new HashSet<>(Arrays.asList(roles));
		Field f = SessionManager.class.getDeclaredField("session");
		f.setAccessible(true);
		f.set(App.getProfileStore(), user);
	}

	private <T extends TrackedObject> T add(T object) {
		object.setSession(session);
		objects.put(object.getId(), object);
		return object;
	}

	private GeoPoint at(double x, double y) {
		return new GeoPoint(x, y, 12.5);
	}

	/** Fills the fields every placeable sends. */
	private <T extends ObjPlaceable> T common(T o, long id) {
		o.setSession(session);
		o.objectId = id;
		o.ownerId = 7;
		o.currentUserId = 8;
		o.modifiedTimestamp = 1234567L;
		o.accessLevel = 2;
		o.enabled = false;
		o.title = "name" + id;
		o.label = "caption" + id;
		o.note = "info" + id;
		o.accessLevel2 = ObjPlaceable.AccessLevel.OWNER;
		o.enabled2 = false;
		o.targetId = 42;
		if (o instanceof LocatedObject) {
			((LocatedObject) o).setLocationEk(new GeoPoint(30.5, 50.25));
			((LocatedObject) o).altitude = 12.5;
			((LocatedObject) o).heading = 45f;
		}
		return o;
	}

	/** Sends a to its protobuf bytes and reads them into b; b must send the same message. */
	private <T extends TrackedObject> T roundTrip(T a, T b) throws Exception {
		ObjProto.Obj sent = a.buildSnapshot(false, false);
		b.setSession(session);
		assertTrue(a.getClass().getSimpleName(), b.applySnapshot(ObjProto.Obj.PARSER.parseFrom(sent.toByteArray())));
		assertEquals(a.getClass().getSimpleName(), sent, b.buildSnapshot(false, false));
		assertEquals(a.getId(), b.getId());
		assertEquals(a.getOwnerId(), b.getOwnerId());
		assertEquals(a.getModifiedTimestamp(), b.getModifiedTimestamp());
		if (a instanceof ObjPlaceable) {
			ObjPlaceable p = (ObjPlaceable) a, q = (ObjPlaceable) b;
			assertEquals(p.getName(), q.getName());
			assertEquals(p.getLabel(), q.getLabel());
			assertEquals(p.getNote(), q.getNote());
			assertEquals(p.getAccessLevel(), q.getAccessLevel());
			if (!(a instanceof ObjMobileUnit)) { // a unit's target is its team, which lists its members
				assertEquals(p.getTargetId(), q.getTargetId());
			}
		}
		if (a instanceof LocatedObject) {
			assertEquals(((LocatedObject) a).getLocation().x, ((LocatedObject) b).getLocation().x, 1e-9);
			assertEquals(((LocatedObject) a).getLocation().y, ((LocatedObject) b).getLocation().y, 1e-9);
			assertEquals(((LocatedObject) a).getAltitude(), ((LocatedObject) b).getAltitude(), 1e-9);
		}
		return b;
	}

	@Test
	public void everyKindConvertsToItsProtoAndBack() throws Exception {
		roundTrip(common(new ObjBurst(), 1), new ObjBurst());
		roundTrip(common(new ObjLayer(), 2), new ObjLayer());
		ObjLine line = common(new ObjLine(), 3);
		line.setClosed(true);
		line.setSize(0xFF00FF00);
		assertTrue(roundTrip(line, new ObjLine()).isClosed());
		ObjLinePoint linePoint = common(new ObjLinePoint(), 4);
		linePoint.index = 3;
		assertEquals(3, roundTrip(linePoint, new ObjLinePoint()).getIndex());
		ObjWay way = common(new ObjWay(), 5);
		way.setSize(0xFF0000FF);
		roundTrip(way, new ObjWay());
		ObjWayPoint wayPoint = common(new ObjWayPoint(), 6);
		wayPoint.setProximity(250);
		assertEquals(250, roundTrip(wayPoint, new ObjWayPoint()).getProximity());
		roundTrip(common(new ObjShape(), 7), new ObjShape());
		roundTrip(common(new ObjTrigger(), 9), new ObjTrigger());
		ObjUnit unit = common(new ObjUnit(), 10);
		unit.setUnitType(ObjUnit.UnitType.UNIT);
		unit.setUnitModel(ObjUnit.UnitModel.C);
		unit.setStance(ObjUnit.Stance.NEUT);
		unit.setPhone("555-01");
		ObjUnit unit2 = roundTrip(unit, new ObjUnit());
		assertEquals(ObjUnit.UnitModel.C, unit2.getUnitModel());
		assertEquals("555-01", unit2.getPhone());
		ObjUnitUser user = common(new ObjUnitUser(), 11);
		user.addStatus(UnitState.INJURED);
		user.setAccuracy(9);
		ObjUnitUser user2 = roundTrip(user, new ObjUnitUser());
		assertTrue(user2.hasStatus(UnitState.INJURED));
		assertEquals(9, user2.getAccuracy());
		ObjUnitTeam team = common(new ObjUnitTeam(), 12);
		team.addStatus(StatusFlag.AMMO);
		assertTrue(roundTrip(team, new ObjUnitTeam()).hasStatus(StatusFlag.AMMO));
		ObjTask task = common(new ObjTask(), 13);
		task.setStatus(ObjTask.Status.FAIL);
		task.password = "1234";
		task.setTime(99999L);
		task.timed = true;
		ObjTask task2 = roundTrip(task, new ObjTask());
		assertEquals(ObjTask.Status.FAIL, task2.getStatus());
		assertEquals("1234", task2.password);
		assertEquals(99999L, task2.getTime());
		ObjTarget target = common(new ObjTarget(), 14);
		target.setStatus(ObjTask.Status.CMP);
		assertEquals(ObjTask.Status.CMP, roundTrip(target, new ObjTarget()).getStatus());
		ObjMedEvac medEvac = common(new ObjMedEvac(), 15);
		medEvac.grid.countB = 3;
		medEvac.casualties.countL = 2;
		medEvac.details.countF = 1;
		medEvac.safety = ObjMedEvac.SafetyLevel.ESCORT;
		medEvac.password = "77";
		ObjMedEvac medEvac2 = roundTrip(medEvac, new ObjMedEvac());
		assertEquals(3, medEvac2.grid.countB);
		assertEquals(2, medEvac2.casualties.countL);
		assertEquals(1, medEvac2.details.countF);
		assertEquals(ObjMedEvac.SafetyLevel.ESCORT, medEvac2.safety);
		assertEquals("77", medEvac2.password);
		ObjStorage storage = new ObjStorage(session, "9");
		storage.objectId = 16;
		storage.setProperty("activator", "11");
		assertEquals("11", roundTrip(storage, new ObjStorage()).getProperty("activator"));
		ObjMessage message = new ObjMessage(session, null, new HashSet<ObjAddress>(), "hello");
		message.objectId = 17;
		assertEquals(message.getBody(), roundTrip(message, new ObjMessage()).getBody());
		ObjOrderNav order = new ObjOrderNav();
		order.setSession(session);
		order.objectId = 18;
		roundTrip(order, new ObjOrderNav());
	}

	@Test
	public void accessFollowsOwnerLevelSideAndRole() throws Exception {
		ObjTask task = add(new ObjTask(session, at(30, 50), "T"));
		assertTrue(task.isOwnedByCurrentUser());
		task.setAccessLevel(ObjPlaceable.AccessLevel.OWNER);
		assertTrue(task.isEditable2());
		assertTrue(task.isEditable3());
		tick = 6; // another user
		assertFalse(task.isEditable2());
		assertFalse(task.isSelected());
		task.setAccessLevel(ObjPlaceable.AccessLevel.NONE);
		assertTrue(task.isEditable2());
		tick = 5;
		task.setAccessLevel(ObjPlaceable.AccessLevel.ADMIN);
		assertFalse(task.isEditable2());
		setRoles(1); // administers everything
		assertTrue(task.isEditable2());
		setRoles();
		round = 2; // the object belongs to another side/round
		assertFalse(task.isEditable());
		assertFalse(task.isActive());
		setRoles(3);
		assertTrue(task.isEditable());
	}

	@Test
	public void taskStatusAndTimer() {
		ObjTask task = add(new ObjTask(session, at(30, 50), "T"));
		assertEquals(ObjTask.Status.ACT, task.getStatus());
		assertFalse(task.isFinished());
		task.setStatus(ObjTask.Status.CMP);
		assertTrue(task.isFinished());
		task.timed = true;
		task.setTime(System.currentTimeMillis() + 90_000);
		assertTrue(task.getRemainingTime() > 85_000 && task.getRemainingTime() <= 90_000);
		assertTrue(task.formatTime("hh:mm:ss").startsWith("00:01:"));
		task.setTime(System.currentTimeMillis() - 1000);
		task.decrementTimer();
		assertTrue(task.getRemainingTime() <= 0);
		assertEquals("00:00:00", task.formatTime("hh:mm:ss"));
		task.setStatus(ObjTask.Status.ACT);
		task.completeAction();
		assertEquals(ObjTask.Status.CMP, task.getStatus());
		task.assign(ObjTask.ChangeType.DELETED, false);
		assertFalse(task.isShown());
		task.assign(ObjTask.ChangeType.NEW, false);
		assertTrue(task.isShown());
	}

	@Test
	public void unitJoinsAndLeavesItsTeam() {
		ObjUnitTeam team = add(new ObjUnitTeam(session, at(30, 50)));
		ObjUnitTeam upper = add(new ObjUnitTeam(session, at(30, 50)));
		ObjUnitUser user = add(new ObjUnitUser(session, at(31, 51)));
		team.clearMember(user, false);
		assertSame(team, user.getTeam());
		assertTrue(team.getMembers().contains(user));
		assertTrue(user.isInTeam(team, false));
		assertFalse(user.isInTeam(upper, true));
		upper.clearMember(team, false);
		assertTrue(user.isInTeam(upper, true));
		assertFalse(user.isInTeam(upper, false));
		assertSame(upper, user.getSquad());
		team.clearMember(upper, false); // a team cannot join a team inside it
		assertNull(upper.getTeam());
		team.removeMember(user, false);
		assertNull(user.getTeam());
		assertFalse(team.getMembers().contains(user));
	}
}
