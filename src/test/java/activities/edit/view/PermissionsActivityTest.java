package activities.edit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashSet;

import app.App;
import app.SessionTestSupport;
import objects.model.ObjAddress;
import objects.model.ObjLayer;
import objects.model.ObjUnitTeam;
import standin.StandInServer;
import unnamed.GeoPoint;

/** The access of an object edited from its editor, and the warning before locking yourself out. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
	private StandInServer server;
	private ObjLayer layer;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 21, 25);
		layer = App.getStateManager().addLayer("Plans", false);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** The permissions screen as the editor of the object starts it. */
	private PermissionsActivity open(ObjLayer object) {
		Intent intent = new Intent(App.getInstance(), EditActivity.class).putExtra("objectToEdit", object.getId());
		EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
		editor.findViewById(R.id.btnEditPermission).performClick();
		Intent next = shadowOf(editor).getNextStartedActivity();
		return Robolectric.buildActivity(PermissionsActivity.class, next).setup().get();
	}

	@Test
	public void addedTeamIsStoredAfterTheWarning() {
		ObjUnitTeam team = App.getStateManager().addUnitTeam(new GeoPoint(30.5, 50.45), false);
		team.setLabel("Alpha");
		PermissionsActivity screen = open(layer);
		screen.findViewById(R.id.permitions_editor_add_button).performClick();
		ShadowLooper.idleMainLooper();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView units = picker.findViewById(R.id.lstPlayers);
		for (int i = 0; i < units.getAdapter().getCount(); i++) {
			if (units.getAdapter().getItem(i) == team)
				((CheckBox) units.getAdapter().getView(i, null, units).findViewById(R.id.chkObjSelect)).setChecked(true);
		}
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.getPermissions().contains(new ObjAddress(team.getId(), (byte) 2)));

		// Only the team may see the layer now, and the user is in no team: the screen warns first.
		screen.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals(Collections.singleton(new ObjAddress(team.getId(), (byte) 2)), layer.getAccessRules());
		assertFalse(screen.isFinishing());
		TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
		assertEquals(screen.getString(R.string.permission_warning), message.getText().toString());
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void inheritingDropsTheOwnRules() {
		ObjLayer parent = App.getStateManager().addLayer("Parent", false);
		parent.setAccessRules(new HashSet<>(Collections.singleton(App.getStateManager().getCurrentUserAddress())));
		layer.setTarget(parent);
		layer.setAccessRules(new HashSet<>(Collections.singleton(new ObjAddress(77, (byte) 0))));
		PermissionsActivity screen = open(layer);
		CheckBox inherit = screen.findViewById(R.id.permitions_editor_inherit_check_box);
		assertFalse(inherit.isChecked());
		inherit.performClick();
		assertEquals(parent.getAddresses(), screen.getPermissions());
		screen.onBackPressed();
		assertTrue(layer.getAccessRules().isEmpty());
		assertTrue(layer.canCurrentUserAccess());
		assertTrue(screen.isFinishing());
	}
}
