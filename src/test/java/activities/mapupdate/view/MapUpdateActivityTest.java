package activities.mapupdate.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

import activities.map.modules.canvas.core.FrameDrawer;
import activities.map.modules.canvas.core.MapCanvas;
import activities.map.view.MapActivity;
import app.App;
import app.SessionTestSupport;
import standin.StandInServer;
import unnamed.MapLayer;
import unnamed.PointD;
import unnamed.TileMath;

/** From the start: the maps menu's update entry, an area picked from the server's list, its tiles downloaded and drawn on the map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapUpdateActivityTest {
	private StandInServer server;

	/** Runs the main looper until the condition holds (background loaders and the update thread work meanwhile). */
	private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(50))
			ShadowLooper.idleMainLooper();
		assertTrue(done.getAsBoolean());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void pickedAreaIsDownloadedAndShownOffline() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 13); // role 13: map layers
		server.addArea(8, "Far area", 31.00, 51.00, 31.02, 51.02, 1, 12, 12);
		server.addArea(7, "Start area", 30.40, 50.40, 30.60, 50.50, 1, 12, 12);
		App.getPreferences().onlineMap = false; // only the downloaded tiles can reach the map
		ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class).setup();
		MapActivity map = controller.get();

		map.findViewById(R.id.btnMaps).performClick();
		LinearLayout panel = map.findViewById(R.id.map_menu_static_panel_layout);
		for (int i = 0; i < panel.getChildCount(); i++)
			if (((TextView) panel.getChildAt(i)).getText().toString().equals(map.getString(R.string.update_map))) panel.getChildAt(i).performClick();
		Intent intent = shadowOf(map).getNextStartedActivity();
		assertNotNull(intent);
		controller.pause().stop();

		ActivityController<MapUpdateActivity> update = Robolectric.buildActivity(MapUpdateActivity.class, intent).setup();
		ListView list = update.get().findViewById(R.id.textview_areas_list);
		await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
		assertEquals("Start area", ((TextView) list.getChildAt(1)).getText().toString());
		list.getChildAt(1).performClick();
		RoboMenu menu = new RoboMenu(update.get());
		update.get().onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertTrue(update.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.map_update_advanced_action_download_map)));
		assertTrue(update.get().isFinishing());

		await(() -> !App.getUserSession().getMapAreas().isEmpty());
		assertEquals(1, App.getUserSession().getMapAreas().size());
		assertEquals(7, App.getUserSession().getMapAreas().get(0).getId());
		controller.restart().start().resume();

		// The layer's tile database holds the tile under the start view, and the map draws it.
		MapCanvas canvas = map.findViewById(R.id.mapSurfaceView);
		PointD at = map.getMap().screenToGeo(new PointF(5, canvas.getHeight() / 2f));
		int zoom = map.getMap().getZoomLevel(), x = TileMath.tileX(at.x, zoom), y = TileMath.tileY(at.y, zoom);
		MapLayer layer = App.getAccount().getLayers().get(0);
		assertNotNull(layer.getCache().getRecord(Thread.currentThread().getId(), zoom, x, y, true));
		int expected = 0xFF000000 | StandInServer.tileColour(1, zoom, x, y);
		Bitmap frame = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		await(() -> FrameDrawer.draw(canvas, frame) != null && frame.getPixel(5, canvas.getHeight() / 2) == expected);
	}
}
