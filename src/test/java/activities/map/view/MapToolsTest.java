package activities.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.concurrent.TimeUnit;

import activities.map.modules.canvas.core.FrameDrawer;
import activities.map.modules.canvas.core.MapCanvas;
import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import objects.model.LocatedObject;
import objects.model.ObjBurst;
import objects.model.ObjTarget;
import standin.StandInServer;
import unnamed.AngleType;
import unnamed.AngleUnit;
import unnamed.CoordinateFormat;
import unnamed.CoordinatePair;
import unnamed.CoordinateSystem;
import unnamed.GeoPoint;
import unnamed.GeoUtils;
import unnamed.HeatMapGenerator;
import unnamed.LinePointFlags;
import unnamed.MapPlace;
import unnamed.PointD;

/** From the map screen: find a position, shift the map, build a route, what is here, heat map, height chart, export. */
@RunWith(RobolectricTestRunner.class)
public class MapToolsTest {
	private StandInServer server;
	private MapActivity activity;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 12, 13, 16, 20, 21, 22, 23, 24, 25, 27);
		server.addPlace("Central Station", 50.44, 30.49);
		LinePointFlags.reset();
		activity = Robolectric.buildActivity(MapActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Opens the find dialog, picks the format, fills the fields and presses yes. */
	private void find(CoordinateFormat format, String coordinates, String address) {
		FindPositionDialog.showFindPositionDialog(activity);
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((Spinner) dialog.findViewById(R.id.spnCoordinatesSystem)).setSelection(format.ordinal());
		ShadowLooper.idleMainLooper();
		((EditText) dialog.findViewById(R.id.edtCoordinates)).setText(coordinates);
		((EditText) dialog.findViewById(R.id.edtAddress)).setText(address);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	private void assertAt(double lat, double lon, double tolerance) {
		PointD point = activity.getSettings();
		assertEquals(lon, point.x, tolerance);
		assertEquals(lat, point.y, tolerance);
	}

	@Test
	public void findsCoordinatesInEachFormat() {
		for (CoordinateFormat format : CoordinateFormat.values()) {
			double lat = 50.41 + format.ordinal() * 0.01, lon = 30.47 + format.ordinal() * 0.01;
			find(format, GeoUtils.formatCoordinate(new CoordinatePair(lat, lon), CoordinateSystem.WGS84, format), "");
			assertAt(lat, lon, 0.001);
		}
	}

	@Test
	public void malformedCoordinatesAreRefused() {
		PointD before = activity.getSettings();
		find(App.getProfileStore().getCoordinateFormat(), "50.4x, abc", "");
		assertEquals(activity.getString(R.string.coordinates_format_error_message), ShadowToast.getTextOfLatestToast());
		assertEquals(before, activity.getSettings());
	}

	@Test
	public void findsAnAddress() throws Exception {
		find(App.getProfileStore().getCoordinateFormat(), "", "central station");
		StandInSupport.finishRequests();
		assertAt(50.44, 30.49, 1e-6);
	}

	/** Finds the spot, turns on the compass and double-taps its cursor there: the order menu opens on that empty spot. */
	private void orderMenuAt(double lat, double lon) {
		CoordinateFormat format = App.getProfileStore().getCoordinateFormat();
		find(format, GeoUtils.formatCoordinate(new CoordinatePair(lat, lon), CoordinateSystem.WGS84, format), "");
		MapCanvas canvas = activity.findViewById(R.id.mapSurfaceView);
		FrameDrawer.draw(canvas);
		activity.findViewById(R.id.btnCompass).performClick();
		doubleTap(activity.getMap().toScreen(new PointD(lon, lat)));
	}

	/** Two taps on the object: the first selects it, the second opens its order menu. */
	private void orderMenuOn(LocatedObject object) {
		FrameDrawer.draw(activity.findViewById(R.id.mapSurfaceView));
		doubleTap(activity.getMap().getPointOnScreen(object));
	}

	/** A pause, then two taps at the point within the double-tap timeout. */
	private void doubleTap(PointF at) {
		MapCanvas canvas = activity.findViewById(R.id.mapSurfaceView);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		for (int i = 0; i < 2; i++) {
			long now = SystemClock.uptimeMillis();
			canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
			canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
		}
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void tellsWhatIsHere() throws Exception {
		orderMenuAt(50.441, 30.491);
		assertTrue(hasItem(activity.getString(R.string.what_is_here)));
		StandInSupport.finishRequests();
		assertEquals("Central Station", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buildsARoute() throws Exception {
		int before = App.getStateManager().getUnsentObjectsCount();
		orderMenuAt(50.45, 30.55);
		assertTrue(hasItem(activity.getString(R.string.build_route)));
		StandInSupport.finishRequests();
		assertTrue(App.getStateManager().getUnsentObjectsCount() >= before + 2);
	}

	@Test
	public void iAmHere() {
		orderMenuAt(50.45, 30.55);
		assertTrue(hasItem(activity.getString(R.string.menu_order_i_am_here)));
		assertEquals(30.55, App.getPlayer().getLocation().x, 1e-6);
		assertEquals(50.45, App.getPlayer().getLocation().y, 1e-6);
	}

	@Test
	public void shiftsTheMapByAzimuthAndDistance() {
		MapPlace start = activity.getMapCenter();
		activity.findViewById(R.id.btnRuler).performLongClick();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((Spinner) dialog.findViewById(R.id.spnAngleType)).setSelection(AngleType.Azimuth.ordinal());
		((Spinner) dialog.findViewById(R.id.spnAngleUnit)).setSelection(AngleUnit.Degree.ordinal());
		((EditText) dialog.findViewById(R.id.edtAzimuth)).setText("90");
		((EditText) dialog.findViewById(R.id.edtDistance)).setText("1000");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		FrameDrawer.draw(activity.findViewById(R.id.mapSurfaceView));
		MapPlace end = activity.getMapCenter();
		// 1000 m due east: the latitude stays, the longitude grows by 1000 m / (R cos φ).
		assertEquals(start.y, end.y, 1e-4);
		assertEquals(Math.toDegrees(1000 / (6378137 * Math.cos(Math.toRadians(start.y)))), end.x - start.x, 1e-4);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void heatMapColoursGroundAboveTheChosenHeight() throws Exception {
		// Terrain over 50.4..50.5 N, 30.5..30.6 E: 100 m + 4000 m per degree north + 400 m per degree east.
		File dir = new File(App.getProfileStore().getCommonTerrainDir(), "50/30");
		dir.mkdirs();
		byte[] data = new byte[18];
		for (int north = 0; north < 3; north++) {
			for (int east = 0; east < 3; east++) {
				data[(north * 3 + east) * 2 + 1] = (byte) (200 * (2 - north) + 20 * east);
				data[(north * 3 + east) * 2] = (byte) ((200 * (2 - north) + 20 * east) >> 8);
			}
		}
		try (FileOutputStream out = new FileOutputStream(new File(dir, "4_5.data"))) {
			out.write(data);
		}
		try (FileWriter out = new FileWriter(new File(dir, "4_5.json"))) {
			out.write("{\"rows\":3,\"cols\":3,\"lat_min\":50.4,\"lng_min\":30.5,\"step_lat\":0.05,\"step_lng\":0.05,\"base_height\":100,\"bytes_per_point\":2}");
		}
		MapCanvas canvas = activity.findViewById(R.id.mapSurfaceView);
		PointF high = activity.getMap().toScreen(new PointD(30.54, 50.49));
		Bitmap before = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		FrameDrawer.draw(canvas, before);

		orderMenuAt(50.42, 30.52); // 188 m; the map shows what is over 193 m
		assertTrue(hasItem(activity.getString(R.string.heatmap)));
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		for (int i = 0; i < 400 && !HeatMapGenerator.getInstance().hasResult(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		Bitmap after = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		FrameDrawer.draw(canvas, after);
		HeatMapGenerator.getInstance().setEnabled(false);
		assertNotEquals(before.getPixel((int) high.x, (int) high.y), after.getPixel((int) high.x, (int) high.y));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void heightChartOfALine() {
		orderMenuAt(50.45, 30.55);
		assertFalse(hasItem(activity.getString(R.string.height_chart)));
		objects.model.ObjLinePoint first = App.getStateManager().addLinePoint(new GeoPoint(30.54, 50.44, 0), null, false, false);
		objects.model.ObjLinePoint second = App.getStateManager().addLinePoint(new GeoPoint(30.56, 50.46, 0), first, false, false);
		orderMenuOn(second);
		assertTrue(hasItem(activity.getString(R.string.height_chart)));
		android.content.Intent sent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(HeightChartActivity.class.getName(), sent.getComponent().getClassName());
		java.util.List<PointD> points = (java.util.List<PointD>) sent.getSerializableExtra("key_points");
		assertEquals(2, points.size());
		assertEquals(30.56, points.get(1).x, 1e-9);
	}

	/** Clicks the menu item of that title; false when the menu offers none. */
	private boolean hasItem(String title) {
		android.widget.ListView list = activity.findViewById(R.id.lstMenu);
		unnamed.MenuAdapter adapter = (unnamed.MenuAdapter) list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).title.startsWith(title)) {
				adapter.getView(i, null, list).performClick();
				ShadowLooper.idleMainLooper();
				return true;
			}
		}
		return false;
	}

	/** A device with the partner app: an activity resolves the action. */
	private void partnerApp(String action) {
		android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
		info.activityInfo = new android.content.pm.ActivityInfo();
		info.activityInfo.packageName = "partner.app";
		info.activityInfo.name = "partner.app.ImportActivity";
		org.robolectric.Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(action), info);
	}

	@Test
	public void exportsATargetToThePartnerApp() throws Exception {
		String action = "syn.YKROP.bp.full.action.IMPORT_TARGETS";
		PointD c = activity.getMap().getCenter();
		ObjTarget target = App.getStateManager().addTarget(new MapPlace(c.x + 0.01, c.y, 0), false);
		orderMenuOn(target);
		assertFalse(hasItem(activity.getString(R.string.menu_order_export_target)));

		partnerApp(action);
		orderMenuOn(target);
		assertTrue(hasItem(activity.getString(R.string.menu_order_export_target)));

		android.content.Intent sent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(action, sent.getAction());
		org.json.JSONObject first = new org.json.JSONArray(sent.getStringExtra("targets")).getJSONObject(0);
		assertEquals(String.valueOf(target.getId()), first.getString("guid"));
	}

	@Test
	public void exportsImpactsToThePartnerApp() throws Exception {
		String action = "syn.YKROP.bp.full.action.IMPORT_IMPACTS";
		PointD c = activity.getMap().getCenter();
		ObjTarget target = App.getStateManager().addTarget(new MapPlace(c.x + 0.01, c.y, 0), false);
		ObjBurst burst = App.getStateManager().addBurst(new GeoPoint(c.x + 0.02, c.y + 0.01, 40), target, false);
		orderMenuOn(target);
		assertFalse(hasItem(activity.getString(R.string.menu_order_export_impact)));

		partnerApp(action);
		orderMenuOn(target);
		assertTrue(hasItem(activity.getString(R.string.menu_order_export_impact)));
		android.content.Intent sent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(action, sent.getAction());
		org.json.JSONObject first = new org.json.JSONArray(sent.getStringExtra("impacts")).getJSONObject(0);
		assertEquals(String.valueOf(burst.getId()), first.getString("guid"));
		assertEquals(String.valueOf(target.getId()), first.getString("targetGuid"));
		assertEquals(40, first.getInt("h"));
		assertTrue(burst.isReversed());
	}
}
