package activities.teams.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import activities.map.view.MapActivity;
import app.App;
import app.SessionTestSupport;
import objects.model.ObjUnitTeam;
import standin.StandInServer;
import unnamed.GeoPoint;
import unnamed.MessageStatus;

/** The teams screen from the command panel: browse the hierarchy, put the player into a team. */
@RunWith(RobolectricTestRunner.class)
public class TeamsActivityTest {
	private StandInServer server;
	private TeamsActivity activity;
	private ListView list;
	private ObjUnitTeam team;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 5, 19, 21);
		team = App.getStateManager().createTeam(new GeoPoint(30.5, 50.45), true);
		team.setLabel("Alpha");
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		map.findViewById(R.id.cp_subordinates_tabcontent).findViewById(R.id.cp_tabcontent_more).performClick();
		activity = Robolectric.buildActivity(TeamsActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
		list = activity.findViewById(R.id.lstPlayers);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private View row(Object unit) {
		shadowOf(list).populateItems();
		for (int i = 0; i < list.getChildCount(); i++)
			if (list.getItemAtPosition(i).equals(unit)) return list.getChildAt(i);
		throw new AssertionError(unit + " not listed");
	}

	/** The row's "more" button and the item of the popup menu it opens. */
	private void rowAction(Object unit, int itemId) {
		row(unit).findViewById(R.id.btnMore).performClick();
		ShadowLooper.idleMainLooper();
		ListView items = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < items.getAdapter().getCount(); i++)
			if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) items.performItemClick(null, i, 0);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void browseAndInsertThePlayerIntoATeam() {
		assertEquals(2, list.getAdapter().getCount());
		((CheckBox) row(App.getPlayer()).findViewById(R.id.chkObjSelect)).setChecked(true);
		rowAction(team, R.id.btnTeamInsert);
		assertEquals(team, App.getPlayer().getTeam());
		assertEquals(1, list.getAdapter().getCount());

		row(team).performClick();
		assertEquals(App.getPlayer(), list.getAdapter().getItem(0));
		activity.onBackPressed();
		assertEquals(team, list.getAdapter().getItem(0));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void hierarchyIsNotChangedOffline() {
		App.getPlayer().activate(activity, MessageStatus.SOFT_LOCK);
		((CheckBox) row(App.getPlayer()).findViewById(R.id.chkObjSelect)).setChecked(true);
		rowAction(team, R.id.btnTeamInsert);
		assertEquals(activity.getString(R.string.hierarchy_change_prohibited_in_offline), ShadowToast.getTextOfLatestToast());
		assertNull(App.getPlayer().getTeam());
	}
}
