package activities.config.view;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.App;
import app.SessionTestSupport;
import standin.StandInServer;

/** Job 43: settings saved from the screen and read back by a new one; a range field is kept in range. */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2);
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
		config.findViewById(R.id.btnSaveConfig).performClick();
		assertEquals(wanted, App.getPreferences().screenAlwaysOn);

		ConfigActivity again = Robolectric.buildActivity(ConfigActivity.class).setup().get();
		assertEquals(wanted, ((CheckBox) again.findViewById(R.id.chkAlwaysOn)).isChecked());
		assertEquals("45", ((EditText) again.findViewById(R.id.edtCourseDeviation)).getText().toString());
	}
}
