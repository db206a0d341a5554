package activities.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activities.base.view.LoginActivity;
import activities.map.view.MapActivity;
import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import objects.model.ObjMessage;
import standin.StandInServer;

/** Job 37 delivered by sync: a message one user sends from the chat reaches another user's chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatDeliveryTest {
	private App app;
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		app = StandInSupport.startApp();
		StandInSupport.bindServices(app);
		server = StandInSupport.startServer("demo", "demo", "bob", "bob");
		App.getProfileStore().saveNetSettings();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private MapActivity login(Intent intent, String nick) throws Exception {
		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		((EditText) screen.findViewById(R.id.edtLogin)).setText(nick);
		((EditText) screen.findViewById(R.id.activity_auth_password_edit_text)).setText(nick);
		screen.findViewById(R.id.btnlogin).performClick();
		StandInSupport.finishRequests();
		MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		StandInSupport.finishRequests();
		return map;
	}

	private ChatActivity openChat(MapActivity map) {
		map.findViewById(R.id.btnMessage).performClick();
		return Robolectric.buildActivity(ChatActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
	}

	@Test
	public void messageSentByDemoReachesBob() throws Exception {
		MapActivity map = login(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "demo");
		ChatActivity chat = openChat(map);
		Spinner receivers = chat.findViewById(R.id.chat_group_choise_spinner);
		for (int i = 0; i < receivers.getCount(); i++)
			if (receivers.getItemAtPosition(i).equals(chat.getString(R.string.current_side))) receivers.setSelection(i);
		((EditText) chat.findViewById(R.id.chat_message_input_view)).setText("Meet at the bridge");
		chat.findViewById(R.id.chat_send_button).performClick();
		StandInSupport.finishRequests();
		ObjMessage sent = (ObjMessage) ((ListView) chat.findViewById(R.id.chat_list_view)).getAdapter().getItem(0);
		assertTrue(App.getModel().getMessages().containsValue(sent));

		map.onBackPressed();
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		StandInSupport.finishRequests();
		map = login(shadowOf(app).getNextStartedActivity(), "bob");
		map.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
		ListView list = openChat(map).findViewById(R.id.chat_list_view);
		assertEquals(1, list.getAdapter().getCount());
		ObjMessage received = (ObjMessage) list.getAdapter().getItem(0);
		assertEquals(sent.getId(), received.getId());
		assertEquals(sent.getBody(), received.getBody());
	}
}
