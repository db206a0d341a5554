package activities.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import activities.map.view.MapActivity;
import app.SessionTestSupport;
import app.StandInSupport;
import standin.StandInServer;
import unnamed.SearchExecutor;

/** The briefing opened from the system menu, downloaded once, then shown from the stored copy. */
@RunWith(RobolectricTestRunner.class)
public class BriefingActivityTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2);
		server.setBriefing("<html><body>Hold the bridge</body></html>");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The system menu of the map, its briefing item. */
	private Intent briefingFromMenu() {
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		map.findViewById(R.id.btnConfig).performClick();
		LinearLayout panel = map.findViewById(R.id.map_menu_static_panel_layout);
		for (int i = 0; i < panel.getChildCount(); i++)
			if (((TextView) panel.getChildAt(i)).getText().toString().equals(map.getString(R.string.briefing)))
				panel.getChildAt(i).performClick();
		ShadowLooper.idleMainLooper();
		return shadowOf(map).getNextStartedActivity();
	}

	private static String shown(BriefingActivity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.wbBrief)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void downloadedThenStoredCopyUntilRefreshed() throws Exception {
		Intent intent = briefingFromMenu();
		assertEquals(BriefingActivity.class.getName(), intent.getComponent().getClassName());
		BriefingActivity first = Robolectric.buildActivity(BriefingActivity.class, intent).setup().get();
		StandInSupport.finishRequests();
		assertTrue(shown(first).contains("Hold the bridge"));

		// The stored copy carries the server's Last-Modified, which the session still names: no request.
		server.setBriefing("<html><body>Withdraw</body></html>");
		BriefingActivity again = Robolectric.buildActivity(BriefingActivity.class, intent).setup().get();
		assertFalse(SearchExecutor.isBusy());
		assertTrue(shown(again).contains("Hold the bridge"));

		shadowOf(again).clickMenuItem(R.id.menu_briefing_refresh);
		StandInSupport.finishRequests();
		assertTrue(shown(again).contains("Withdraw"));
	}
}
