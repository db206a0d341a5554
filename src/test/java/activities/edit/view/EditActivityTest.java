package activities.edit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import objects.model.ObjRFPoint;
import standin.StandInServer;
import unnamed.GeoPoint;

/** The editor opens on an object, saves its fields into the model, and cancel keeps it. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
	private StandInServer server;
	private ObjRFPoint point;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 25);
		Robolectric.buildActivity(activities.map.view.MapActivity.class).setup(); // new points are made on the map screen
		point = App.getStateManager().addRFPoint(new GeoPoint(30.5, 50.45), true);
		point.setLabel("Old");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private EditActivity open() {
		Intent intent = new Intent(App.getInstance(), EditActivity.class).putExtra("objectToEdit", point.getId());
		return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
	}

	@Test
	public void saveWritesTheCaptionAndQueuesTheObject() {
		point.setSpeed(5);
		EditActivity editor = open();
		((EditText) editor.findViewById(R.id.edtCapt)).setText("Bridge");
		((EditText) editor.findViewById(R.id.edtSpeed)).setText("");
		((EditText) editor.findViewById(R.id.edtInfo)).setText("Held by us");
		editor.findViewById(R.id.btnSave).performClick();
		assertTrue(editor.isFinishing());
		assertEquals("Bridge", point.getLabel());
		assertEquals("Held by us", point.getNote());
		assertEquals(5, point.getSpeed(), 1e-6);
		assertTrue(point.isUpdated());
	}

	@Test
	public void backLeavesTheObjectAsItWas() {
		EditActivity editor = open();
		((EditText) editor.findViewById(R.id.edtCapt)).setText("Bridge");
		editor.onBackPressed();
		assertEquals("Old", point.getLabel());
	}
}
