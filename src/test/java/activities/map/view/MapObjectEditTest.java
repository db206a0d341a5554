package activities.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import activities.edit.view.EditActivity;
import activities.map.modules.canvas.core.FrameDrawer;
import activities.map.modules.canvas.core.MapCanvas;
import activities.map.modules.canvas.core.MapViewport;
import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import objects.model.LocatedObject;
import objects.model.ObjLinePoint;
import objects.model.ObjPlayer;
import objects.model.ObjTask;
import standin.StandInServer;
import unnamed.GeoPoint;
import unnamed.LinePointFlags;
import unnamed.MenuAdapter;
import unnamed.ObjProto;
import unnamed.PointD;
import unnamed.UnitCatalog;

/** An own object is moved by a long press and drag, the move undone, then deleted, unlinked, linked or given a status from its radial menu. */
@RunWith(RobolectricTestRunner.class)
public class MapObjectEditTest {
	private StandInServer server;
	private MapActivity activity;
	private MapCanvas canvas;
	private MapViewport map;

	@Before
	public void setUp() throws Exception {
		StandInSupport.bindServices(StandInSupport.startApp());
		server = StandInSupport.startServer("alice", "secret", "bob", "secret");
		App.getProfileStore().saveNetSettings();
		LinePointFlags.reset();
		activity = SessionTestSupport.loginScreen(SessionTestSupport.launch(), "alice", "secret");
		canvas = activity.findViewById(R.id.mapSurfaceView);
		map = activity.getMap();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		canvas.dispatchTouchEvent(event);
	}

	/** Long press on the object: editing starts and the radial menu is around it. */
	private PointF longPress(LocatedObject object) {
		FrameDrawer.draw(canvas);
		PointF at = map.getPointOnScreen(object);
		touch(MotionEvent.ACTION_DOWN, at.x, at.y);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertSame(object, LinePointFlags.getEditedObject());
		return at;
	}

	private PointF sectorOf(LocatedObject object, int itemId) {
		return RadialMenuSupport.sectorOf(activity, object, itemId);
	}

	/** Taps the radial menu's sector of the given item. */
	private void tapMenuItem(LocatedObject object, int itemId) {
		PointF p = sectorOf(object, itemId);
		touch(MotionEvent.ACTION_DOWN, p.x, p.y);
		touch(MotionEvent.ACTION_UP, p.x, p.y);
		ShadowLooper.idleMainLooper();
	}

	/** A long press on an empty spot opens the add menu there; the rows of these titles are clicked in turn. */
	private void add(PointD place, String... rows) {
		FrameDrawer.draw(canvas);
		PointF at = map.toScreen(place);
		touch(MotionEvent.ACTION_DOWN, at.x, at.y);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		touch(MotionEvent.ACTION_UP, at.x, at.y);
		for (String row : rows) clickRow(row);
	}

	private void clickRow(String title) {
		ListView list = activity.findViewById(R.id.lstMenu);
		MenuAdapter items = (MenuAdapter) list.getAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			if (items.getItem(i).title.equals(title)) {
				items.getView(i, null, list).performClick();
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		throw new AssertionError("no row " + title);
	}

	@Test
	public void pointIsDraggedSyncedUndoneAndDeleted() throws Exception {
		PointD c = map.getCenter();
		ObjLinePoint point = App.getStateManager().addLinePoint(new GeoPoint(c.x + 0.01, c.y, 0), null, false, false);
		long id = point.getId();
		double oldX = point.getLocation().x;

		PointF at = longPress(point);
		touch(MotionEvent.ACTION_MOVE, at.x + 80, at.y);
		touch(MotionEvent.ACTION_UP, at.x + 80, at.y);
		double newX = point.getLocation().x;
		assertTrue(newX > oldX);
		// A tap elsewhere ends editing; the move is queued and offered for undo.
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		touch(MotionEvent.ACTION_UP, 10, 10);
		ShadowLooper.idleMainLooper();
		assertNull(LinePointFlags.getEditedObject());
		activity.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
		assertEquals(newX, ObjProto.Obj.PARSER.parseFrom(server.getObject(id)).getLinePoint().getPos().getX(), 1e-9);

		View undo = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
		undo.performClick();
		ShadowLooper.idleMainLooper();
		LocatedObject back = (LocatedObject) App.getStateManager().getActionById(id);
		assertEquals(oldX, back.getLocation().x, 1e-9);

		longPress(back);
		touch(MotionEvent.ACTION_UP, map.getPointOnScreen(back).x, map.getPointOnScreen(back).y);
		tapMenuItem(back, R.id.sec_delete_object);
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(back.isDeleted());
		assertNull(LinePointFlags.getEditedObject());
	}

	/** The own unit dragged on the map reaches the server at the next sync (its undo copy is made too). */
	@Test
	public void ownUnitIsDraggedAndSynced() throws Exception {
		ObjPlayer player = App.getPlayer();
		double oldX = player.getLocation().x;
		PointF at = longPress(player);
		touch(MotionEvent.ACTION_MOVE, at.x + 80, at.y);
		touch(MotionEvent.ACTION_UP, at.x + 80, at.y);
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		touch(MotionEvent.ACTION_UP, 10, 10);
		ShadowLooper.idleMainLooper();
		sync();
		assertTrue(player.getLocation().x > oldX);
		assertEquals(player.getLocation().x, ObjProto.Obj.PARSER.parseFrom(server.getObject(player.getId())).getUnitUser().getPos().getX(), 1e-9);
	}

	@Test
	public void linePointIsUnlinkedFromItsLine() {
		PointD c = map.getCenter();
		ObjLinePoint first = App.getStateManager().addLinePoint(new GeoPoint(c.x - 0.01, c.y, 0), null, false, false);
		ObjLinePoint second = App.getStateManager().addLinePoint(new GeoPoint(c.x + 0.01, c.y, 0), first, false, false);
		assertNotNull(second.getGroup());
		PointF at = longPress(second);
		touch(MotionEvent.ACTION_UP, at.x, at.y);
		tapMenuItem(second, R.id.sec_link);
		assertNull(second.getGroup());
	}

	private void sync() throws InterruptedException {
		activity.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
	}

	/** The own task's radial menu has "task status"; the status picked there, given the task's password, reaches the server. */
	@Test
	public void taskStatusIsSetFromTheRadialMenuWithThePassword() throws Exception {
		PointD c = map.getCenter();
		add(new PointD(c.x + 0.03, c.y), activity.getString(R.string.task), activity.getString(R.string.tocapture));
		ObjTask task = (ObjTask) LinePointFlags.getEditedObject();
		tapMenuItem(task, R.id.sec_edit_object);
		EditActivity editor = Robolectric.buildActivity(EditActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		((EditText) editor.findViewById(R.id.edtChangeCode)).setText("1234");
		editor.findViewById(R.id.btnSave).performClick();
		sync();
		PointF at = longPress(task);
		touch(MotionEvent.ACTION_UP, at.x, at.y);
		tapMenuItem(task, R.id.sec_task_status);
		clickRow(UnitCatalog.getTaskStatusName(ObjTask.Status.CMP));
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtUserPass)).setText("1234");
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(ObjTask.Status.CMP, task.getStatus());
		sync();
		assertEquals(ObjTask.Status.CMP.ordinal(), ObjProto.Obj.PARSER.parseFrom(server.getObject(task.getId())).getTask().getStatus());
	}

	/** A unit placed from the add menu is edited by a long press on it; the add menu does not open again at the pressed spot. */
	@Test
	public void unitMadeFromTheAddMenuIsEditedByALongPress() {
		PointD c = map.getCenter();
		add(new PointD(c.x + 0.03, c.y), activity.getString(R.string.unit));
		ListView list = activity.findViewById(R.id.lstMenu);
		list.getAdapter().getView(0, null, list).performLongClick();
		LocatedObject unit = LinePointFlags.getEditedObject();
		PointF at = longPress(unit);
		touch(MotionEvent.ACTION_UP, at.x, at.y);
		assertSame(unit, LinePointFlags.getSelectedObject());
		assertFalse(list.isShown());
	}

	/** Two line points linked by dragging the link sector from one onto the other make one line, which another user gets. */
	@Test
	public void linkedLinePointsReachAnotherUserAsOneLine() throws Exception {
		PointD c = map.getCenter();
		String point = UnitCatalog.getPointName(UnitCatalog.getPointIds().get(0));
		add(new PointD(c.x - 0.03, c.y), activity.getString(R.string.point), point);
		ObjLinePoint first = (ObjLinePoint) LinePointFlags.getEditedObject();
		add(new PointD(c.x + 0.03, c.y), activity.getString(R.string.point), point);
		ObjLinePoint second = (ObjLinePoint) LinePointFlags.getEditedObject();
		sync();
		PointF at = longPress(first);
		touch(MotionEvent.ACTION_UP, at.x, at.y);
		PointF to = map.getPointOnScreen(second);
		PointF from = sectorOf(first, R.id.sec_link);
		touch(MotionEvent.ACTION_DOWN, from.x, from.y);
		touch(MotionEvent.ACTION_MOVE, (from.x + to.x) / 2, (from.y + to.y) / 2);
		touch(MotionEvent.ACTION_MOVE, to.x, to.y);
		touch(MotionEvent.ACTION_UP, to.x, to.y);
		ShadowLooper.idleMainLooper();
		assertNotNull(first.getGroup());
		sync();

		activity = SessionTestSupport.loginScreen(SessionTestSupport.logout(activity), "bob", "secret");
		sync();
		ObjLinePoint got = (ObjLinePoint) App.getStateManager().getActionById(first.getId());
		assertEquals(Arrays.asList(first, second), got.getGroup().getChildren());
	}
}
