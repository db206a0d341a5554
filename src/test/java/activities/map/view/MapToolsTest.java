package activities.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import standin.StandInServer;
import unnamed.CoordinateFormat;
import unnamed.CoordinatePair;
import unnamed.CoordinateSystem;
import unnamed.GeoUtils;
import unnamed.LinePointFlags;
import unnamed.PointD;
import unnamed.SearchExecutor;
import unnamed.SearchRequest;
import unnamed.SrtmDownloadTask;

/** Jobs 15, 23 and 24 from the map screen: find a position, build a route, what is here. */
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

	@Test
	public void tellsWhatIsHere() throws Exception {
		SearchExecutor.execute(new SearchRequest(new PointD(30.491, 50.441), 500), activity);
		StandInSupport.finishRequests();
		assertEquals("Central Station", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buildsARoute() throws Exception {
		int before = App.getStateManager().getUnsentObjectsCount();
		SearchExecutor.execute(new SrtmDownloadTask(new PointD(30.45, 50.40), new PointD(30.55, 50.45)), activity);
		StandInSupport.finishRequests();
		assertTrue(App.getStateManager().getUnsentObjectsCount() >= before + 2);
	}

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

	@Test
	public void exportsATargetToThePartnerApp() throws Exception {
		String action = "syn.YKROP.bp.full.action.IMPORT_TARGETS";
		objects.model.ObjTarget target = App.getStateManager().addTarget(new unnamed.MapPlace(30.5, 50.45, 0), false);
		LinePointFlags.setSelectedPoint(new unnamed.MapPlace(30.5, 50.45, 0));
		LinePointFlags.selectObject(target);
		activity.showMenuAt(new unnamed.OrderMenu(activity, target), true);
		assertTrue(!hasItem(activity.getString(R.string.menu_order_export_target)));

		// A device with the partner app: an activity resolves the action.
		android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
		info.activityInfo = new android.content.pm.ActivityInfo();
		info.activityInfo.packageName = "partner.app";
		info.activityInfo.name = "partner.app.ImportActivity";
		org.robolectric.Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(action), info);
		activity.showMenuAt(new unnamed.OrderMenu(activity, target), true);
		assertTrue(hasItem(activity.getString(R.string.menu_order_export_target)));

		android.content.Intent sent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(action, sent.getAction());
		org.json.JSONObject first = new org.json.JSONArray(sent.getStringExtra("targets")).getJSONObject(0);
		assertEquals(String.valueOf(target.getId()), first.getString("guid"));
	}
}
