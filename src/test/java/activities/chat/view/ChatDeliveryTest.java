package activities.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.combat.vision.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import activities.map.view.MapActivity;
import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import app.profile.SyncTimeout;
import objects.model.ObjMessage;
import objects.model.ObjMobileUnit;
import standin.StandInServer;

/** Delivered by sync: a message one user sends from the chat reaches another user's chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatDeliveryTest {
	private App app;
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		app = StandInSupport.startApp();
		StandInSupport.bindServices(app);
		server = StandInSupport.startServer("demo", "demo", "bob", "bob", "carol", "carol");
		App.getProfileStore().saveNetSettings();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private MapActivity login(Intent intent, String nick) throws Exception {
		return SessionTestSupport.loginScreen(intent, nick, nick);
	}

	private ChatActivity openChat(MapActivity map) {
		map.findViewById(R.id.btnMessage).performClick();
		return Robolectric.buildActivity(ChatActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
	}

	/** Sends the text from the chat to the given receivers (the spinner's entry) and returns the sent message. */
	private ObjMessage send(ChatActivity chat, int receivers, String text) throws Exception {
		Spinner spinner = chat.findViewById(R.id.chat_group_choise_spinner);
		for (int i = 0; i < spinner.getCount(); i++)
			if (spinner.getItemAtPosition(i).equals(chat.getString(receivers))) spinner.setSelection(i);
		((EditText) chat.findViewById(R.id.chat_message_input_view)).setText(text);
		chat.findViewById(R.id.chat_send_button).performClick();
		StandInSupport.finishRequests();
		ListView list = chat.findViewById(R.id.chat_list_view);
		return (ObjMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
	}

	private Intent logout(MapActivity map) throws Exception {
		return SessionTestSupport.logout(map);
	}

	private MapActivity sync(MapActivity map) throws Exception {
		map.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
		return map;
	}

	@Test
	public void messageSentByDemoReachesBob() throws Exception {
		MapActivity map = login(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "demo");
		ObjMessage sent = send(openChat(map), R.string.current_side, "Meet at the bridge");
		assertTrue(App.getModel().getMessages().containsValue(sent));

		ListView list = openChat(sync(login(logout(map), "bob"))).findViewById(R.id.chat_list_view);
		assertEquals(1, list.getAdapter().getCount());
		ObjMessage received = (ObjMessage) list.getAdapter().getItem(0);
		assertEquals(sent.getId(), received.getId());
		assertEquals(sent.getBody(), received.getBody());
	}

	/** Bob has the map open when the sync brings demo's message: popup and speech, no notification; his reply reaches demo. */
	@Test
	public void incomingMessageIsShownSpokenAndAnswered() throws Exception {
		MapActivity map = login(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "demo");
		ObjMessage sent = send(openChat(map), R.string.current_side, "Meet at the bridge");

		map = login(logout(map), "bob");
		App.getPreferences().useTTS = true;
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		sync(map);
		assertEquals(View.VISIBLE, map.findViewById(R.id.messages_popup_layout_include).getVisibility());
		assertEquals(sent.getBody(), ((TextView) map.findViewById(R.id.messages_popup_layout_body_text_view)).getText().toString());
		assertEquals(sent.getBody(), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		// The notification is only for when no screen of the app is in view.
		for (Notification shown : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			assertNotEquals("messages", shown.getChannelId());
		}

		ChatActivity chat = openChat(map);
		ListView list = chat.findViewById(R.id.chat_list_view);
		list.getAdapter().getView(0, null, list).findViewById(R.id.messages_popup_layout_close_image_view).performClick();
		ObjMessage answer = send(chat, R.string.chosen, "On my way");
		assertEquals(1, answer.getAccessRules().size());
		assertEquals(sent.getOwnerId(), answer.getAccessRules().iterator().next().getId());

		sync(login(logout(map), "demo"));
		ObjMessage received = App.getModel().getMessages().get(answer.getId());
		assertEquals(answer.getBody(), received.getBody());
	}

	/** The chat's contacts picker: bob, ticked in demo's dialog, is the receiver; the message reaches his chat and not carol's. */
	@Test
	public void contactPickedInTheDialogGetsTheMessage() throws Exception {
		// Bob has been online: his second sync brought his user to the server.
		MapActivity map = sync(login(logout(sync(login(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "bob"))), "demo"));
		ChatActivity chat = openChat(map);
		chat.findViewById(R.id.chat_contacts_button).performClick();
		ShadowLooper.idleMainLooper();
		// Bob has logged out: the picker lists him once the inactive users are shown.
		ShadowDialog.getLatestDialog().findViewById(R.id.menu_users_show_not_active).performClick();
		ListView units = ShadowDialog.getLatestDialog().findViewById(R.id.lstPlayers);
		for (int i = 0; i < units.getAdapter().getCount(); i++) {
			if ("bob".equals(((ObjMobileUnit) units.getAdapter().getItem(i)).getLabel()))
				((CheckBox) units.getAdapter().getView(i, null, units).findViewById(R.id.chkObjSelect)).setChecked(true);
		}
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(chat.getString(R.string.receiver) + " bob", ((TextView) chat.findViewById(R.id.chat_recievers_text_view)).getText().toString());
		ObjMessage sent = send(chat, R.string.chosen, "Only for bob");

		map = sync(login(logout(map), "bob"));
		ListView list = openChat(map).findViewById(R.id.chat_list_view);
		assertEquals(sent.getId(), ((ObjMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getId());
		list = openChat(sync(login(logout(map), "carol"))).findViewById(R.id.chat_list_view);
		assertEquals(0, list.getAdapter().getCount());
	}

	/** The chat notification shown, or null. */
	private Notification chatNotification() {
		for (Notification shown : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
			if ("messages".equals(shown.getChannelId())) return shown;
		return null;
	}

	/** Bob has switched away from the map when the periodic sync brings demo's message: a notification opens the chat, which cancels it. */
	@Test
	public void incomingMessageInBackgroundIsNotified() throws Exception {
		MapActivity map = login(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), "demo");
		ObjMessage sent = send(openChat(map), R.string.current_side, "Meet at the bridge");

		map = login(logout(map), "bob");
		App.getPreferences().syncTimeout = SyncTimeout.VERY_FAST.getSeconds();
		Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
		instrumentation.callActivityOnPause(map);
		instrumentation.callActivityOnStop(map);
		for (long end = System.currentTimeMillis() + 30000; chatNotification() == null && System.currentTimeMillis() < end; )
			StandInSupport.finishRequests();
		Notification shown = chatNotification();
		assertEquals(sent.getBody(), shown.tickerText.toString());

		Intent intent = shadowOf(shown.contentIntent).getSavedIntent();
		assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
		ListView list = Robolectric.buildActivity(ChatActivity.class, intent).setup().get().findViewById(R.id.chat_list_view);
		assertEquals(sent.getId(), ((ObjMessage) list.getAdapter().getItem(0)).getId());
		assertNull(chatNotification());
	}
}
