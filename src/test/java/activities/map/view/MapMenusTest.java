package activities.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import activities.attachments.view.AttachmentsFilterActivity;
import activities.base.view.ConsoleActivity;
import activities.edit.view.EditActivity;
import activities.map.modules.canvas.core.FrameDrawer;
import activities.mapupdate.view.MapUpdateActivity;
import activities.teams.view.TeamsActivity;
import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import objects.model.LocatedObject;
import objects.model.ObjMessage;
import objects.model.ObjMobileUnit;
import objects.model.ObjOrderNav;
import objects.model.ObjOrderStatus;
import objects.model.ObjRFPoint;
import objects.model.ObjShape;
import objects.model.ObjTarget;
import objects.model.ObjTask;
import objects.model.ObjUnit;
import objects.model.TrackedObject;
import objects.model.UnitAction;
import standin.StandInServer;
import unnamed.CoordinatePair;
import unnamed.CoordinateSystem;
import unnamed.GeoUtils;
import unnamed.LinePointFlags;
import unnamed.MapLayer;
import unnamed.MapPlace;
import unnamed.MenuAdapter;
import unnamed.ObjProto;
import unnamed.PointD;
import unnamed.UnitCatalog;
import unnamed.TimeFormatter;
import unnamed.UnitFormatter;

/** Through the map screen's own menus, and the role gates. */
@RunWith(RobolectricTestRunner.class)
public class MapMenusTest {
	private StandInServer server;
	private MapActivity activity;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 12, 13, 15, 16, 20, 21, 22, 23, 24, 25, 27);
		LinePointFlags.reset();
		activity = Robolectric.buildActivity(MapActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private MenuAdapter adapter() {
		return (MenuAdapter) ((ListView) activity.findViewById(R.id.lstMenu)).getAdapter();
	}

	private boolean hasItem(String title) {
		for (int i = 0; i < adapter().getCount(); i++)
			if (adapter().getItem(i).title.startsWith(title)) return true;
		return false;
	}

	private void click(String title) {
		ListView list = activity.findViewById(R.id.lstMenu);
		for (int i = 0; i < adapter().getCount(); i++) {
			if (adapter().getItem(i).title.startsWith(title)) {
				adapter().getView(i, null, list).performClick();
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < adapter().getCount(); i++) titles.append(adapter().getItem(i).title).append("; ");
		fail("no item " + title + " in " + titles);
	}

	private void clickStatic(String text) {
		LinearLayout panel = activity.findViewById(R.id.map_menu_static_panel_layout);
		for (int i = 0; i < panel.getChildCount(); i++) {
			if (((TextView) panel.getChildAt(i)).getText().toString().startsWith(text)) {
				panel.getChildAt(i).performClick();
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		fail("no button " + text);
	}

	private MapPlace spot() {
		return new MapPlace(37.6, 55.7, 0);
	}

	/** A finger held on an empty spot of the map (at these parts of its width and height) past the long-press timeout, then lifted: the add menu opens there. */
	private PointD longPress(float across, float down) {
		View canvas = activity.findViewById(R.id.mapSurfaceView);
		PointF at = new PointF(canvas.getWidth() * across, canvas.getHeight() * down);
		hold(at);
		return activity.getMap().fromScreen(at);
	}

	/** A finger held at the point of the map past the long-press timeout, then lifted. */
	private void hold(PointF at) {
		pause();
		touch(MotionEvent.ACTION_DOWN, at);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		touch(MotionEvent.ACTION_UP, at);
	}

	/** Taps the sector of the item in the radial menu around the object being edited, found with the menu's own hit test. */
	private void tapSector(LocatedObject object, int itemId) {
		PointF p = RadialMenuSupport.sectorOf(activity, object, itemId);
		pause();
		touch(MotionEvent.ACTION_DOWN, p);
		touch(MotionEvent.ACTION_UP, p);
		ShadowLooper.idleMainLooper();
	}

	/** A place on the map north of its centre, away from the own unit. */
	private MapPlace nearCentre() {
		PointD c = activity.getMap().getCenter();
		return new MapPlace(c.x, c.y + 0.04, 0);
	}

	private <T> T newest(Class<T> type) {
		for (TrackedObject o : App.getStateManager().getObjects().values())
			if (type.isInstance(o)) return type.cast(o);
		return null;
	}

	/** The marker left by a long press on the info button, moved in its editor, is long-pressed on the map and made a target there (radial transform). */
	@Test
	public void markerAtOwnPositionIsMovedAndMadeATarget() {
		activity.findViewById(R.id.btnInfoPanel).performLongClick();
		ObjRFPoint marker = newest(ObjRFPoint.class);
		EditActivity editor = Robolectric.buildActivity(EditActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
		MapPlace to = nearCentre();
		((EditText) editor.findViewById(R.id.edtCoordinates)).setText(GeoUtils.formatCoordinate(new CoordinatePair(to.y, to.x),
				CoordinateSystem.WGS84, App.getProfileStore().getCoordinateFormat()));
		editor.findViewById(R.id.btnSave).performClick();
		FrameDrawer.draw(activity.findViewById(R.id.mapSurfaceView));
		hold(activity.getMap().getPointOnScreen(marker));
		tapSector(marker, R.id.sec_transform_object);
		click(activity.getString(R.string.target));
		assertTrue(newest(ObjTarget.class).getLocation().isNear(to, 1e-6));
	}

	@Test
	public void addMenuCreatesUnitTargetAndTaskAtThePressedSpot() throws Exception {
		PointD[] spots = {longPress(0.15f, 0.2f), null, null};
		click(activity.getString(R.string.unit));
		adapter().getView(0, null, (ListView) activity.findViewById(R.id.lstMenu)).performLongClick();
		spots[1] = longPress(0.85f, 0.2f);
		click(activity.getString(R.string.target));
		spots[2] = longPress(0.5f, 0.75f);
		click(activity.getString(R.string.task));
		click(activity.getString(R.string.tocapture));
		sync();
		List<Class<? extends LocatedObject>> types = Arrays.asList(ObjUnit.class, ObjTarget.class, ObjTask.class);
		for (int i = 0; i < 3; i++) {
			LocatedObject made = null;
			for (TrackedObject o : App.getStateManager().getObjects().values())
				if (types.get(i).isInstance(o) && ((LocatedObject) o).getLocation().isNear(spots[i], 1e-9)) made = (LocatedObject) o;
			assertNotNull(types.get(i).getSimpleName(), made);
			assertNotNull(server.getObject(made.getId()));
		}
	}

	@Test
	public void roleGatesHideAddItems() throws Exception {
		longPress(0.2f, 0.2f);
		assertTrue(hasItem(activity.getString(R.string.unit)));
		assertTrue(hasItem(activity.getString(R.string.task)));
		server.addUser("bob", "secret");
		server.grant("bob");
		relogin("bob");
		longPress(0.2f, 0.2f);
		assertFalse(hasItem(activity.getString(R.string.unit)));
		assertFalse(hasItem(activity.getString(R.string.task)));
	}

	@Test
	public void dialsUnitPhone() {
		ObjUnit unit = App.getStateManager().addUnit(nearCentre(), ObjUnit.Facing.values()[0], ObjUnit.UnitType.UNIT, false);
		unit.setPhone("+100200");
		tap(unit, 2);
		click(activity.getString(R.string.menu_order_dial));
		Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
	}

	/** A new gesture: the finger was lifted longer than a double tap allows. */
	private void pause() {
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
	}

	/** Sends a one-finger touch at the point of the map. */
	private void touch(int action, PointF at) {
		long now = SystemClock.uptimeMillis();
		activity.findViewById(R.id.mapSurfaceView).dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.x, at.y, 0));
	}

	/** Taps the object on the map once, or twice for its order menu. */
	private void tap(LocatedObject object, int times) {
		FrameDrawer.draw(activity.findViewById(R.id.mapSurfaceView));
		PointF at = activity.getMap().getPointOnScreen(object);
		pause();
		for (int i = 0; i < times; i++) {
			touch(MotionEvent.ACTION_DOWN, at);
			touch(MotionEvent.ACTION_UP, at);
		}
	}

	/** Turns on the compass and double-taps its cursor at the map's centre: the order menu opens on that empty spot. */
	private void orderMenuHere() {
		FrameDrawer.draw(activity.findViewById(R.id.mapSurfaceView));
		activity.findViewById(R.id.btnCompass).performClick();
		PointF at = activity.getMap().toScreen(activity.getMap().getCenter());
		pause();
		for (int i = 0; i < 2; i++) {
			touch(MotionEvent.ACTION_DOWN, at);
			touch(MotionEvent.ACTION_UP, at);
		}
	}

	private void sync() throws InterruptedException {
		activity.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
	}

	/** Drags the map and says "I am here" at its new centre: this user stands away from the others, whom a tap then finds. */
	private void stepAway() {
		pause();
		touch(MotionEvent.ACTION_DOWN, new PointF(100, 100));
		touch(MotionEvent.ACTION_MOVE, new PointF(220, 100));
		FrameDrawer.draw(activity.findViewById(R.id.mapSurfaceView));
		touch(MotionEvent.ACTION_UP, new PointF(220, 100));
		orderMenuHere();
		click(activity.getString(R.string.menu_order_i_am_here));
	}

	/** Logs out from the map and in again as that user. */
	private void relogin(String nick) throws Exception {
		activity = SessionTestSupport.loginScreen(SessionTestSupport.logout(activity), nick, "secret");
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void statusIconsShowOnTheMapAndForTeammates() throws Exception {
		server.addUser("bob", "secret");
		long me = App.getPlayer().getId();
		activity.findViewById(R.id.btnStatus).performClick();
		click(activity.getString(R.string.injured));
		click(activity.getString(R.string.low_ammo));
		clickStatic(activity.getString(R.string.label_update_statuses));
		StandInSupport.finishRequests();
		ImageView icon = activity.findViewById(R.id.map_left_button_panel_status_view);
		assertEquals(View.VISIBLE, icon.getVisibility());
		Bitmap shown = ((BitmapDrawable) icon.getDrawable()).getBitmap();
		int colour = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
		assertTrue(Integer.toHexString(colour), colour == 0xFFE53935 || colour == 0xFFFDD835); // the Injured or Low ammo art

		relogin("bob");
		sync();
		// Alice has logged out: bob has the units that are not active shown.
		ObjMobileUnit mate = (ObjMobileUnit) App.getStateManager().getActionById(me);
		activity.findViewById(R.id.cp_subordinates_tabcontent).findViewById(R.id.cp_tabcontent_more).performClick();
		TeamsActivity teams = Robolectric.buildActivity(TeamsActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
		Shadows.shadowOf(teams).clickMenuItem(R.id.menu_users_show_not_active);
		ListView list = teams.findViewById(R.id.lstPlayers);
		Shadows.shadowOf(list).populateItems();
		int row = 0;
		while (!list.getItemAtPosition(row).equals(mate)) row++;
		assertEquals(2, ((LinearLayout) list.getChildAt(row).findViewById(R.id.team_item_status_icons_layout)).getChildCount());

		// Bob steps away from alice, so that a tap on her finds her.
		teams.finish();
		stepAway();
		tap(mate, 1);
		activity.findViewById(R.id.btnInfoPanel).performClick();
		assertEquals(mate.getDisplayName(), ((TextView) activity.findViewById(R.id.txtCaption)).getText().toString());
		assertEquals(2, ((LinearLayout) activity.findViewById(R.id.llUnitStatuses)).getChildCount());
	}

	@Test
	public void systemMenuOpensConsole() {
		activity.findViewById(R.id.btnConfig).performClick();
		clickStatic(activity.getString(R.string.console));
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(ConsoleActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void systemMenuOpensAttachmentFilter() {
		activity.findViewById(R.id.btnConfig).performClick();
		clickStatic(activity.getString(R.string.attachments_gallery_filter_activity_title));
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		AttachmentsFilterActivity screen = Robolectric.buildActivity(AttachmentsFilterActivity.class, next).setup().get();
		screen.findViewById(R.id.date_from_textview).performClick();
		ShadowLooper.idleMainLooper();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2024, 0, 15);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Calendar day = Calendar.getInstance();
		day.set(2024, 0, 15);
		assertEquals(TimeFormatter.formatDate(day.getTimeInMillis()), ((TextView) screen.findViewById(R.id.date_from_textview)).getText().toString());
	}

	@Test
	public void layerTreeFromMapsButton() {
		activity.findViewById(R.id.btnMaps).performLongClick();
		assertTrue(hasItem(activity.getString(R.string.root_layer)));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llMenuBorders).getVisibility());
	}

	/** Waits until the map draws, at its left edge, the stand-in's tile of the given view there. */
	private void drawsTileOf(long view) throws InterruptedException {
		activities.map.modules.canvas.core.MapCanvas canvas = activity.findViewById(R.id.mapSurfaceView);
		unnamed.PointD at = activity.getMap().screenToGeo(new android.graphics.PointF(5, canvas.getHeight() / 2f));
		int zoom = activity.getMap().getZoomLevel();
		int expected = 0xFF000000 | StandInServer.tileColour(view, zoom, unnamed.TileMath.tileX(at.x, zoom), unnamed.TileMath.tileY(at.y, zoom));
		android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		for (long end = System.currentTimeMillis() + 30000; frame.getPixel(5, canvas.getHeight() / 2) != expected && System.currentTimeMillis() < end; Thread.sleep(50)) {
			ShadowLooper.idleMainLooper();
			activities.map.modules.canvas.core.FrameDrawer.draw(canvas, frame);
		}
		assertEquals(Integer.toHexString(expected), Integer.toHexString(frame.getPixel(5, canvas.getHeight() / 2)));
	}

	private MapLayer layer(long id) {
		for (MapLayer layer : App.getAccount().getLayers())
			if (layer.getId() == id) return layer;
		return null;
	}

	@Test
	@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
	public void mapsMenuChoosesMapsAndStartsUpdate() throws Exception {
		// The server offers a second base map and an overlay; bob's sign-in brings them.
		server.addView(2, "Topo", false);
		server.addView(3, "Roads", true);
		server.addUser("bob", "secret");
		relogin("bob");
		activity.findViewById(R.id.btnMaps).performClick();
		click("Topo");
		drawsTileOf(2);
		click("Roads");
		drawsTileOf(3);
		assertTrue(layer(2).isLoaded() && layer(3).isLoaded());
		assertFalse(layer(1).isLoaded());
		assertEquals(Arrays.asList(2L, 3L), App.getUserSession().getSelectedMapsIds());
		clickStatic(activity.getString(R.string.update_map));
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(MapUpdateActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void shapeIsRetyped() {
		// The new figure is edited at once: its radial menu is around it.
		longPress(0.5f, 0.15f);
		click(activity.getString(R.string.figure));
		ObjShape shape = newest(ObjShape.class);
		assertEquals(ObjShape.ShapeType.OVAL, shape.getShape());
		FrameDrawer.draw(activity.findViewById(R.id.mapSurfaceView));
		tapSector(shape, R.id.sec_type);
		click(UnitCatalog.getShapeName(ObjShape.ShapeType.RECT));
		assertEquals(ObjShape.ShapeType.RECT, shape.getShape());
	}

	@Test
	public void orderGoesToSelectedUnit() {
		orderMenuHere();
		click(activity.getString(R.string.order_to_me));
		assertTrue(LinePointFlags.isOrdered(App.getPlayer().self()));
		ObjTarget target = App.getStateManager().addTarget(nearCentre(), false);
		target.setTitle("Bridge");
		tap(target, 2);
		click(UnitAction.MOVE.getLabel());
		ShadowLooper.idleMainLooper();
		String where = "\"Bridge\" " + UnitFormatter.formatCoordinates(target.getLocation().y, target.getLocation().x);
		TextView asked = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertTrue(asked.getText().toString(), asked.getText().toString().contains(where));
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertNotNull(newest(ObjOrderNav.class));
		ObjMessage told = null;
		for (ObjMessage m : App.getModel().getMessages().values()) told = m;
		assertTrue(told.getBody(), told.getBody().contains(where));
	}

	@Test
	public void receivedOrderIsAnswered() throws Exception {
		server.addUser("bob", "secret");
		long me = App.getPlayer().getId();
		sync();
		relogin("bob");
		sync();
		// Bob steps away from alice, so that a tap on her finds her.
		stepAway();
		ObjTarget target = App.getStateManager().addTarget(nearCentre(), false);
		tap((ObjMobileUnit) App.getStateManager().getActionById(me), 2);
		click(activity.getString(R.string.select));
		tap(target, 2);
		click(UnitAction.MOVE.getLabel());
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		long sent = newest(ObjOrderNav.class).getId();
		sync();
		relogin("alice");
		sync();

		ObjOrderNav order = (ObjOrderNav) App.getStateManager().getActionById(sent);
		assertEquals(ObjOrderStatus.RECEIVED, order.getStatus());
		String label = ((TextView) activity.findViewById(R.id.txtOrder)).getText().toString();
		assertTrue(label, label.startsWith(UnitAction.MOVE.getHint() + " ") && !label.contains("#"));
		activity.findViewById(R.id.txtOrder).performClick();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		assertEquals(ObjOrderStatus.PROCESSING, order.getStatus());
		sync();
		assertEquals(ObjOrderStatus.PROCESSING.getCode(), ObjProto.Obj.PARSER.parseFrom(server.getObject(sent)).getOrderNav().getStatus());
	}

	@Test
	public void missionMenuShowsTask() {
		ObjTask task = App.getStateManager().addTask(spot(), "Bridge", false);
		activity.findViewById(R.id.btnMission).performClick();
		click("Bridge");
		assertEquals(task, LinePointFlags.getSelectedObject());
	}
}
