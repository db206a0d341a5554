package activities.tasks.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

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

import app.App;
import app.SessionTestSupport;
import objects.model.ObjTask;
import standin.StandInServer;
import unnamed.GeoPoint;

/** The tasks list, and a status change behind the task's password. */
@RunWith(RobolectricTestRunner.class)
public class TasksActivityTest {
	private StandInServer server;
	private TasksActivity activity;
	private ObjTask task;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2);
		task = App.getStateManager().addTask(new GeoPoint(30.5, 50.45), "Bridge", false);
		task.password = "1234";
		task.shared = true;
		task.timed = true;
		task.setTime(System.currentTimeMillis() + 3600000L);
		activity = Robolectric.buildActivity(TasksActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Taps the task, picks "Complete" and types the password into the dialog. */
	private void changeStatusWith(String password) {
		ListView list = activity.findViewById(R.id.tasks_list_view);
		shadowOf(list).populateItems();
		list.getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		AlertDialog passwordDialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) passwordDialog.findViewById(R.id.edtUserPass)).setText(password);
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void wrongPasswordIsRefusedRightOneChangesTheStatus() {
		assertEquals(1, ((ListView) activity.findViewById(R.id.tasks_list_view)).getAdapter().getCount());
		changeStatusWith("0000");
		// the "incorrect code" question: no retry
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(ObjTask.Status.ACT, task.getStatus());

		changeStatusWith("1234");
		assertEquals(ObjTask.Status.CMP, task.getStatus());
	}
}
