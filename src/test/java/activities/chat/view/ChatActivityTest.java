package activities.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowToast;

import app.App;
import app.SessionTestSupport;
import objects.model.ObjMessage;
import standin.StandInServer;
import unnamed.QuickMessageStore;

/** Writing to the side, the empty message refused, quick messages kept and sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
	private StandInServer server;
	private ChatActivity chat;
	private ListView list;
	private EditText input;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2);
		chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
		list = chat.findViewById(R.id.chat_list_view);
		input = chat.findViewById(R.id.chat_message_input_view);
		Spinner receivers = chat.findViewById(R.id.chat_group_choise_spinner);
		for (int i = 0; i < receivers.getCount(); i++)
			if (receivers.getItemAtPosition(i).equals(chat.getString(R.string.current_side)))
				receivers.setSelection(i);
		assertEquals(chat.getString(R.string.current_side), receivers.getSelectedItem());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void messageToTheSideIsShownAndSynced() throws Exception {
		input.setText("Move to the bridge");
		chat.findViewById(R.id.chat_send_button).performClick();
		assertEquals(1, list.getAdapter().getCount());
		ObjMessage sent = (ObjMessage) list.getAdapter().getItem(0);
		assertTrue(sent.getBody().endsWith("Move to the bridge"));
		assertTrue(App.getModel().getMessages().containsValue(sent));
		assertEquals("", input.getText().toString());
		assertTrue(sent.isUpdated());
	}

	@Test
	public void emptyMessageIsNotSent() {
		input.setText("   ");
		chat.findViewById(R.id.chat_send_button).performClick();
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, App.getModel().getMessages().size());
		assertEquals(chat.getString(R.string.message_is_empty_type_some_text), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quickMessageIsKeptAndSentFromTheList() {
		input.setText("All clear");
		chat.findViewById(R.id.chat_send_button).performLongClick();
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(new QuickMessageStore(chat).getMessages().contains("All clear"));
		assertEquals(1, list.getAdapter().getCount());

		chat.findViewById(R.id.chat_other_button).performClick();
		ListView quick = (ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
				.findViewById(R.id.chat_custom_message_dialog_list_view);
		org.robolectric.Shadows.shadowOf(quick).populateItems();
		assertEquals("All clear", quick.getAdapter().getItem(0));
		org.robolectric.Shadows.shadowOf(quick).performItemClick(0);
		assertEquals(2, list.getAdapter().getCount());
	}
}
