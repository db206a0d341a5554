package activities.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import activities.map.modules.canvas.core.FrameDrawer;
import activities.map.modules.canvas.core.MapCanvas;
import activities.map.modules.canvas.core.MapViewport;
import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import objects.model.LocatedObject;
import objects.model.ObjLinePoint;
import standin.StandInServer;
import unnamed.GeoPoint;
import unnamed.LinePointFlags;
import unnamed.Menu2;
import unnamed.ObjProto;
import unnamed.PointD;
import unnamed.SelectionMenu;

/** Job 20: an own object is moved by a long press and drag, the move undone, then deleted or unlinked from its radial menu. */
@RunWith(RobolectricTestRunner.class)
public class MapObjectEditTest {
	private StandInServer server;
	private MapActivity activity;
	private MapCanvas canvas;
	private MapViewport map;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 12, 13, 15, 16, 20, 21, 22, 23, 24, 25, 27);
		LinePointFlags.reset();
		activity = Robolectric.buildActivity(MapActivity.class).setup().get();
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

	/** Taps the radial menu's sector of the given item, found with the menu's own hit test. */
	private void tapMenuItem(LocatedObject object, int itemId) {
		Menu2 items = new Menu2(activity);
		object.prepareMenu(items);
		List<android.view.MenuItem> visible = items.getVisibleItems();
		int index = visible.indexOf(items.findItem(itemId));
		PointF at = map.getPointOnScreen(object);
		for (int r = 10; r < 400; r += 5) {
			for (int angle = 0; angle < 360; angle += 5) {
				PointF p = new PointF(at.x + r * (float) Math.cos(Math.toRadians(angle)), at.y + r * (float) Math.sin(Math.toRadians(angle)));
				if (SelectionMenu.getInstance().hitTest(p, map) == index) {
					touch(MotionEvent.ACTION_DOWN, p.x, p.y);
					touch(MotionEvent.ACTION_UP, p.x, p.y);
					ShadowLooper.idleMainLooper();
					return;
				}
			}
		}
		throw new AssertionError("no sector for item " + index + " of " + visible.size());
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
}
