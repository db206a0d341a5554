package activities.config.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import activities.edit.view.EditActivity;

import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import objects.model.ObjPlayer;
import standin.StandInServer;

/**
 * Settings saved from the screen and read back by a new one; a range field is kept in range;
 * another side chosen goes to the server with the next sync; restore defaults; the own profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 15, 18);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void savedSettingsAreReadBack() {
		ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
		CheckBox alwaysOn = config.findViewById(R.id.chkAlwaysOn);
		boolean wanted = !alwaysOn.isChecked();
		alwaysOn.setChecked(wanted);
		EditText course = config.findViewById(R.id.edtCourseDeviation);
		course.setText("90");
		course.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals("45", course.getText().toString());
		int posDeviation = App.getPreferences().posDeviation;
		((EditText) config.findViewById(R.id.edtPosDeviation)).setText("");
		config.findViewById(R.id.btnSaveConfig).performClick();
		assertEquals(wanted, App.getPreferences().screenAlwaysOn);
		assertEquals(posDeviation, App.getPreferences().posDeviation);

		ConfigActivity again = Robolectric.buildActivity(ConfigActivity.class).setup().get();
		assertEquals(wanted, ((CheckBox) again.findViewById(R.id.chkAlwaysOn)).isChecked());
		assertEquals("45", ((EditText) again.findViewById(R.id.edtCourseDeviation)).getText().toString());
	}

	@Test
	public void anotherSideIsSentWithTheSyncAndTaken() throws Exception {
		ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
		((Spinner) config.findViewById(R.id.spnSides)).setSelection(1);
		config.findViewById(R.id.btnSaveConfig).performClick();
		StandInSupport.finishRequests();
		assertEquals(2, server.getSide("alice"));
		assertEquals(2, App.getUserSession().idSide);
	}

	@Test
	public void ownProfileIsQueuedAndDefaultsComeBack() {
		ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
		((CheckBox) config.findViewById(R.id.chkAlwaysOn)).setChecked(!App.getProfileStore().createDefaults().screenAlwaysOn);
		config.findViewById(R.id.btnSaveConfig).performClick();

		config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
		config.findViewById(R.id.config_profile_button).performClick();
		EditActivity editor = Robolectric.buildActivity(EditActivity.class, Shadows.shadowOf(config).getNextStartedActivity()).setup().get();
		((EditText) editor.findViewById(R.id.edtCapt)).setText("Alice");
		((EditText) editor.findViewById(R.id.edtPhone)).setText("555-0100");
		editor.findViewById(R.id.btnSave).performClick();
		ObjPlayer player = App.getPlayer();
		assertEquals("Alice", player.getLabel());
		assertEquals("555-0100", player.getPhone());
		assertTrue(App.getStateManager().pendingObjectSet().contains(player));

		config.findViewById(R.id.activity_config_restore_default_button).performClick();
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		config.findViewById(R.id.btnSaveConfig).performClick();
		assertEquals(App.getProfileStore().createDefaults().screenAlwaysOn, App.getPreferences().screenAlwaysOn);
	}
}
