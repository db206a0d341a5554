package activities.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import activities.map.modules.canvas.core.FrameDrawer;
import activities.map.modules.canvas.core.MapCanvas;
import activities.map.modules.canvas.core.MapViewport;
import app.App;
import app.SessionTestSupport;
import objects.model.LocatedObject;
import objects.model.ObjLinePoint;
import objects.model.ObjUnitTeam;
import standin.GpsStatusLocationManager;
import standin.StandInServer;
import unnamed.GeoPoint;
import unnamed.LinePointFlags;
import unnamed.MapPlace;
import unnamed.MapLayer;
import unnamed.MbTilesSource;
import unnamed.MenuAdapter;
import unnamed.PointD;
import unnamed.TileMath;
import unnamed.UnitTracker;

import static org.robolectric.Shadows.shadowOf;

/** On the map screen, opened with the session a login leaves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = GpsStatusLocationManager.class)
public class MapScreenTest {
	private StandInServer server;
	private ActivityController<MapActivity> controller;
	private MapActivity activity;
	private MapCanvas canvas;
	private MapViewport map;

	@Before
	public void setUp() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		server = SessionTestSupport.login("alice", "secret", 12, 13, 15, 16, 17);
		LinePointFlags.reset();
		controller = Robolectric.buildActivity(MapActivity.class).setup();
		activity = controller.get();
		canvas = activity.findViewById(R.id.mapSurfaceView);
		map = activity.getMap();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Sends a touch of one or more fingers at the given x, y pairs. */
	private void touch(View view, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	private MapPlace place(double lon, double lat) {
		return new MapPlace(lon, lat, 0);
	}

	@Test
	public void dragPinchButtonsAndKeysMoveTheView() {
		int zoom = map.getZoomLevel();
		View plus = activity.findViewById(R.id.btnInc);
		touch(plus, MotionEvent.ACTION_DOWN, 5, 5);
		touch(plus, MotionEvent.ACTION_UP, 5, 5);
		FrameDrawer.draw(canvas);
		assertEquals(zoom + 1, map.getZoomLevel());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		FrameDrawer.draw(canvas);
		assertEquals(zoom, map.getZoomLevel());

		PointD before = new PointD(map.getCenter().x, map.getCenter().y);
		touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
		touch(canvas, MotionEvent.ACTION_MOVE, 200, 250);
		FrameDrawer.draw(canvas);
		touch(canvas, MotionEvent.ACTION_UP, 200, 250);
		// Dragged right and down: the view shows what lies west and north.
		assertTrue(map.getCenter().x < before.x);
		assertTrue(map.getCenter().y > before.y);

		touch(canvas, MotionEvent.ACTION_DOWN, 160, 150);
		touch(canvas, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160, 150, 160, 330);
		for (int spread = 120; spread <= 600; spread += 60)
			touch(canvas, MotionEvent.ACTION_MOVE, 160, 240 - spread / 2, 160, 240 + spread / 2);
		FrameDrawer.draw(canvas);
		assertEquals(zoom + 1, map.getZoomLevel());
	}

	@Test
	public void gpsFixMovesThePlayerAndTheFollowedView() {
		LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		ShadowLooper.idleMainLooper();
		activity.findViewById(R.id.btnGps).performClick();
		ShadowLooper.idleMainLooper();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(50.47);
		fix.setLongitude(30.52);
		fix.setAccuracy(5);
		fix.setTime(System.currentTimeMillis());
		shadowOf(locations).simulateLocation(fix);
		ShadowLooper.idleMainLooper();
		FrameDrawer.draw(canvas);
		assertEquals(30.52, App.getPlayer().getLocation().x, 1e-6);
		assertEquals(30.52, map.getCenter().x, 1e-6);
		assertEquals(50.47, map.getCenter().y, 1e-6);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.map_left_button_panel_precision_view).getVisibility());
	}

	/** A finger held at the place past the long-press timeout, then lifted. */
	private void longPress(PointD place) {
		PointF at = map.toScreen(place);
		touch(canvas, MotionEvent.ACTION_DOWN, at.x, at.y);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		touch(canvas, MotionEvent.ACTION_UP, at.x, at.y);
	}

	@Test
	public void rulerShowsDistanceAndAzimuth() {
		longPress(place(30.50, 50.45));
		activity.findViewById(R.id.btnRuler).performClick();
		longPress(place(30.51, 50.45));
		Canvas frame = FrameDrawer.draw(canvas);
		ShadowLegacyCanvas shadow = Shadow.extract(frame);
		String label = null;
		for (int i = 0; i < shadow.getTextHistoryCount(); i++)
			if (shadow.getDrawnTextEvent(i).text.contains("°")) label = shadow.getDrawnTextEvent(i).text;
		assertTrue(label, label.matches("7\\d\\d m\\s+(89|90)\\D.*"));
	}

	@Test
	public void rectangleSelectsTheUnitsInside() {
		ObjUnitTeam inside = App.getStateManager().addUnitTeam(new GeoPoint(30.52, 50.45, 0), false);
		App.getStateManager().addUnitTeam(new GeoPoint(30.54, 50.43, 0), false);
		longPress(place(30.51, 50.46));
		activity.findViewById(R.id.cp_map_select_image_button).performClick();
		// Pressing and holding at the opposite corner closes the rectangle.
		longPress(place(30.53, 50.44));
		assertEquals(Collections.singleton(inside), LinePointFlags.getSelected());
	}

	@Test
	public void compassTurnsTheMapWithTheDevice() {
		App.getPreferences().rotateMap = true;
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
		SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
		shadowOf(sensors).addSensor(gravity);
		shadowOf(sensors).addSensor(magnet);
		activity.findViewById(R.id.btnCompass).performClick();
		// Lying flat with north to the device's left: the device points east.
		for (int i = 0; i < 20; i++) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnet).setValues(new float[] {-20, 0, -40}).setTimestamp(i).build());
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(new float[] {0, 0, 9.81f}).setTimestamp(i).build());
		}
		FrameDrawer.draw(canvas);
		assertEquals(90, activity.getCenterY() - activity.getRotation2(), 2);
		assertEquals(-activity.getCenterY(), map.getRotation(), 0.01);
	}

	private void tap(LocatedObject object) {
		PointF at = map.getPointOnScreen(object);
		touch(canvas, MotionEvent.ACTION_DOWN, at.x, at.y);
		touch(canvas, MotionEvent.ACTION_UP, at.x, at.y);
	}

	@Test
	public void infoPanelDescribesTheTappedObject() throws InterruptedException {
		ObjUnitTeam unit = App.getStateManager().addUnitTeam(new GeoPoint(map.getCenter().x + 0.02, map.getCenter().y, 0), false);
		FrameDrawer.draw(canvas);
		tap(unit);
		activity.findViewById(R.id.btnInfoPanel).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.map_infopanel_layout).getVisibility());
		TextView caption = activity.findViewById(R.id.txtCaption);
		assertEquals(unit.getDisplayName(), caption.getText().toString());
		Thread.sleep(ViewConfiguration.getDoubleTapTimeout() + 100); // not a double tap
		tap(App.getPlayer());
		assertEquals(App.getPlayer().getDisplayName(), caption.getText().toString());
		assertTrue(((TextView) activity.findViewById(R.id.txtBatt)).getText().toString().endsWith("%"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void tilesUnitLineAndGridAreDrawn() throws Exception {
		MapLayer layer = new MapLayer();
		layer.setId(7);
		layer.setName("base" + System.nanoTime());
		layer.setZoomMin(1);
		layer.setZoomMax(18);
		File file = new File(App.getProfileStore().getMapsDirFor(7), layer.getName() + ".mbtiles");
		file.getAbsoluteFile().getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getAbsolutePath(), null);
		db.execSQL("CREATE TABLE tiles( zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB, cmbt_tile_last_modified INTEGER, cmbt_tile_last_check_for_updates INTEGER, cmbt_tile_data_length INTEGER)");
		db.execSQL("CREATE TABLE metadata( name TEXT, value TEXT )");
		int zoom = map.getZoomLevel(), x = TileMath.tileX(map.getCenter().x, zoom), y = TileMath.tileY(map.getCenter().y, zoom);
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				Bitmap image = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
				image.eraseColor((dx + dy) % 2 == 0 ? Color.rgb(200, 230, 180) : Color.rgb(230, 220, 170));
				ByteArrayOutputStream png = new ByteArrayOutputStream();
				image.compress(Bitmap.CompressFormat.PNG, 100, png);
				ContentValues row = new ContentValues();
				row.put("zoom_level", zoom);
				row.put("tile_column", x + dx);
				row.put("tile_row", (1 << zoom) - 1 - (y + dy));
				row.put("tile_data", png.toByteArray());
				db.insert("tiles", null, row);
			}
		}
		db.setVersion(MbTilesSource.DbVersion.CURRENT.getCode());
		db.close();
		UnitTracker.setLayers(new ArrayList<>(Collections.singletonList(layer)), App.getUserSession(), true);
		controller.pause().resume();

		PointD c = map.getCenter();
		App.getStateManager().addUnitTeam(new GeoPoint(c.x + 0.01, c.y + 0.01, 0), false);
		ObjLinePoint first = App.getStateManager().addLinePoint(new GeoPoint(c.x - 0.03, c.y - 0.02, 0), null, false, false);
		App.getStateManager().addLinePoint(new GeoPoint(c.x + 0.03, c.y - 0.03, 0), first, false, false);
		Bitmap frame = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 100 && frame.getPixel(5, canvas.getHeight() / 2) != Color.rgb(200, 230, 180) && frame.getPixel(5, canvas.getHeight() / 2) != Color.rgb(230, 220, 170); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			FrameDrawer.draw(canvas, frame);
		}
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/map-screen.png")) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		int pixel = frame.getPixel(5, canvas.getHeight() / 2);
		assertTrue(Integer.toHexString(pixel), pixel == Color.rgb(200, 230, 180) || pixel == Color.rgb(230, 220, 170));
	}

	@Test
	public void commandPanelTabsListAndClearTheSelectedUnits() {
		ObjUnitTeam team = App.getStateManager().addUnitTeam(new GeoPoint(30.52, 50.45, 0), false);
		activity.findViewById(R.id.map_command_panel_button).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.command_panel_layout_include).getVisibility());
		// A double tap on the unit opens its order menu, whose first row selects it.
		FrameDrawer.draw(canvas);
		PointF at = map.getPointOnScreen(team);
		for (int i = 0; i < 2; i++) {
			touch(canvas, MotionEvent.ACTION_DOWN, at.x, at.y);
			touch(canvas, MotionEvent.ACTION_UP, at.x, at.y);
		}
		ShadowLooper.idleMainLooper();
		ListView rows = activity.findViewById(R.id.lstMenu);
		assertEquals(activity.getString(R.string.select), ((MenuAdapter) rows.getAdapter()).getItem(0).title);
		rows.getAdapter().getView(0, null, rows).performClick();
		ShadowLooper.idleMainLooper();
		TabHost tabs = activity.findViewById(android.R.id.tabhost);
		tabs.setCurrentTabByTag("tab_others");
		GridView others = activity.findViewById(R.id.cp_others_tabcontent).findViewById(R.id.cp_tabcontent_gridview);
		TextView label = shadowOf(shadowOf(tabs).getSpecByTag("tab_others")).getIndicatorAsView().findViewById(R.id.cp_tab_textview);
		assertEquals(activity.getString(R.string.command_panel_tab_title_others) + " (1)", label.getText().toString());
		assertEquals(team, others.getAdapter().getItem(0));
		CheckBox clear = activity.findViewById(R.id.cp_clear_selection_checkbox);
		assertTrue(clear.isChecked());
		clear.performClick();
		assertTrue(LinePointFlags.getSelected().isEmpty());
		assertEquals(0, others.getAdapter().getCount());
	}
}
