/*
 * Runs the chat screen. Messages from the shared app model are shown in a list, and the user picks
 * receivers through a spinner backed by the chosen set kept in Orders. The user can compose and
 * send text, along with attachment URIs gathered before sending. The local message set, the
 * receiver set and the pending attachment list are each mirrored into views by small update
 * methods that every action calls after changing state. Refresh messages from elsewhere arrive
 * through a Handler that is registered only between onStart and onStop.
 */
package activities.chat.view;

import activities.attachments.model.Attachment;
import activities.attachments.model.AttachmentFileProvider;
import activities.attachments.view.AttachmentSourceMenu;
import activities.base.view.BaseActivity;
import activities.teams.view.TeamsListFragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.App;
import app.Features;
import app.service.AttachmentsService;

import com.combat.vision.R;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import objects.model.ObjAddress;
import objects.model.ObjMessage;
import objects.model.ObjMobileUnit;
import objects.model.ObjUnitUser;

import unnamed.MessageAdapter;
import unnamed.ChatQuickMessagesListener;
import unnamed.MapModel;
import unnamed.MessageStatus;
import unnamed.HandlerRegistry;
import unnamed.Orders;
import unnamed.UploadAttachmentTask;
import unnamed.AttachmentOperation;
import unnamed.QuickMessageDialog;
import unnamed.QuickMessageStore;
import unnamed.RefreshEvent;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

/**
 * Also listens to the contacts dialog, so the chosen receivers can be synced when that dialog is
 * confirmed or cancelled.
 */
public class ChatActivity extends BaseActivity implements TeamsListFragment.ConfirmListener, TeamsListFragment.CancelListener {

	private ListView messageList;
	
	private TextView receiversText;
	private ImageButton sendButton;
	private Button otherButton;
	private Button answersButton;
	private Button movementButton;
	private Button stateButton;
	private Button combatButton;
	private EditText messageInput;
	private Spinner receiverSpinner;
	private ArrayAdapter<String> receiverSpinnerAdapter;
	private ImageButton clearReceiversButton;
	private ImageButton contactsButton;
	private TextView unreadCountView;
	private ImageButton viewMoreButton;
	private ImageButton clearHistoryButton;
	private ImageButton reloadButton;
	private SwipeRefreshLayout refreshLayout;
	private MessageAdapter messageAdapter;
	private ImageButton addAttachmentButton;
	private TextView attachmentCountView;
	
	/**
	 * Set by sendText so the next reload message (what 220) is skipped once, because the sent
	 * message was already added locally; the handler resets it when it consumes that message.
	 */
	private boolean suppressNextRefresh;
	/**
	 * Set in onNewIntent and consumed in onResume, which then jumps to the first unread position.
	 */
	private boolean newIntentReceived;
	/**
	 * True while a swipe load of older messages is running; it blocks the auto-scroll in the 220
	 * case and is cleared when a USUAL refresh event (what 150) arrives.
	 */
	private boolean refreshing;
	private ClipboardManager clipboard;
	
	private final MapModel appState = App.getModel();
	
	/**
	 * Local mirror of the chosen receivers; updateReceiversLabel replaces it on every call and
	 * never leaves it null.
	 */
	private Set<ObjAddress> selectedReceivers;

	/**
	 * Ordered by ObjMessage's own ordering, so firstMessage is the head of that order and
	 * duplicates by compareTo collapse.
	 */
	private Set<ObjMessage> messages = new TreeSet<>();
	
	/**
	 * URIs wait here until sendText uploads them for the new message; a long click on the attach
	 * button drops them.
	 */
	private List<Uri> pendingAttachments = new ArrayList<>();

	@SuppressLint("HandlerLeak")
	private Handler refreshHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 140:
				messageAdapter.notifyDataSetChanged();
				break;
			case 220:
				// Measured before refreshList, because reloading changes the count and the check
				// would then be off.
				boolean wasBottom = (messageList.getLastVisiblePosition() == messageList
						.getCount() - 1);

				// A suppressed cycle only consumes the flag; no reload and no scroll happen on it.
				if (!suppressNextRefresh) {
					updateUnreadBadge();
					refreshList();
					// Auto-scrolls only if the user was already at the bottom and no swipe load is
					// running, so reading older messages is not interrupted.
					if (!refreshing && wasBottom) {
						messageList.requestFocusFromTouch();
						messageList.setSelection(firstUnreadPosition());
					}
				} else {
					suppressNextRefresh = false;
				}
				break;
			case 150:
				// Only USUAL events end the spinner; the list is redrawn only when the result code
				// is 0, yet the spinner stops either way.
				if (msg.obj instanceof RefreshEvent
						&& ((RefreshEvent) msg.obj).getStatus() == MessageStatus.USUAL) {
					if (((RefreshEvent) msg.obj).getResultCode() == 0) {
						messageAdapter.notifyDataSetChanged();
					}
					refreshLayout.setRefreshing(false);
					refreshing = false;
				}
				break;
			case 221:
				// Updates the badge and redraws without reloading the message set.
				updateUnreadBadge();
				messageAdapter.notifyDataSetChanged();
				break;
			}
		}
	};

	/**
	 * Returns null for an invalid choice, an empty set for broadcast to the current side or all
	 * sides, and otherwise the concrete addresses. For example, "group" for a player in team 7
	 * yields {ObjAddress(7, 2)}; "chosen" with nothing chosen yields null, so sendText refuses to
	 * send.
	 */
	private Set<ObjAddress> receiversFromSpinner() {
		ArrayList<ObjAddress> selected = new ArrayList<ObjAddress>();

		String currentSelection = receiverSpinner.getSelectedItem().toString();
		if (currentSelection
				.equals(getString(R.string.chosen))) {
			Set<ObjAddress> receivers = Orders.chosenReceivers(true);
			return !receivers.isEmpty() ? receivers : null;
		} else if (currentSelection.equals(getString(R.string.group))) {
			if (appState.getPlayer() != null
					&& appState.getPlayer().getTeam() != null) {
				selected.add(new ObjAddress(appState.getPlayer()
						.getTeam().getId(), (byte) 2));
			} else {
				return null;
			}
		} else if (currentSelection.equals(getString(R.string.leader))) {
			if (appState.getPlayer() != null
					&& appState.getPlayer().getLeader() != null) {
				selected.add(new ObjAddress(appState.getPlayer()
						.getLeader().getId(), (byte) 1));
			} else {
				return null;
			}
		} else if (currentSelection.equals(getString(R.string.current_side))
				|| currentSelection.equals(getString(R.string.all_sides))) {
			// An empty list becomes an empty set, which updateReceiversLabel shows as everybody.
			selected = new ArrayList<ObjAddress>();
		} else {
			return null;
		}

		return new HashSet<ObjAddress>(selected);
	}

	/**
	 * Serves as the anchor passed to requestOlderMessages; it is null when nothing is held.
	 */
	private ObjMessage firstMessage() {
		if (messages == null || messages.size() == 0) {
			return null;
		} else {
			return messages.iterator().next();
		}
	}

	/**
	 * Rebuilds from the model rather than merging, so messages deleted from the model disappear
	 * here too.
	 */
	private void reloadMessages() {
		messages.clear();
		messages.addAll(appState.getMessages().values());
	}

	private void resetChosenReceivers() {
		selectedReceivers = Orders.chosenReceivers(true);
	}

	/**
	 * Starts at the last index and returns the first item whose getFlagged is false; with flags
	 * [true, true, false, true] it returns 2, with all true it returns the last index, and an
	 * empty list gives -1.
	 */
	private int firstUnreadPosition() {
		int pos = messageList.getCount() - 1;
		for (int i = 0; i <= pos; i++) {
			if (!((ObjMessage) messageList.getItemAtPosition(i)).getFlagged()) {
				pos = i;
				break;
			}
		}

		return pos;
	}

	private ObjAddress toReceiver(ObjMobileUnit mu) {
		// Units that are ObjUnitUser get modifier 0 and all others get 1; group addresses in
		// receiversFromSpinner are built with 2 instead.
		return new ObjAddress(
				mu.getId(), mu instanceof ObjUnitUser ? (byte) 0 : (byte) 1);
	}
	
	public static void openChat(BaseActivity activity, ObjMobileUnit mu){
		// Replaces the whole chosen set with just mu before the screen opens, so the chat starts
		// addressed to it.
		Orders.clear();
		Orders.addChosen(mu);
		activity.openActivity(ChatActivity.class);
	}

	private void attachPendingFiles(ObjMessage msg){
		// The priority is set to the number of pending files, for example 3 for three URIs.
		msg.setPriority(pendingAttachments.size());
		
		// One upload task is started per URI, keyed by the message id and owner, so the message
		// must already exist through createMessage.
		for (Uri uri : pendingAttachments) {
			Attachment a = new Attachment(this.getBaseContext(), uri, false);
			a.setTitle(a.getFileName());
			UploadAttachmentTask.UploadTaskFactory builder = (UploadAttachmentTask.UploadTaskFactory) AttachmentOperation.upload_attachment.getBuilder();
			builder.setUnitId(msg.getOwnerId());
			AttachmentsService.AttachmentsServiceBuilder serviceBuilder = new AttachmentsService.AttachmentsServiceBuilder();
			serviceBuilder.setTask(builder.build(a, msg.getId(), null, false, false, true));
			serviceBuilder.start(this, AttachmentsService.ServiceAction.add);
		}
		
		// Cleared after queuing so the same files are not attached to the next message.
		pendingAttachments.clear();
		updateAttachmentCount();
	}
	/**
	 * True if the user is in a team other than the player's team.
	 */
	private boolean isOtherUser(ObjUnitUser mu) {
		// A user without a team is never "other"; if the player has no team, any user who has one
		// counts as other. Requires a non-null player.
		return mu.getTeam() != null && !mu.getTeam().equals(appState.getPlayer().getTeam());
	}
	
	private void updateAttachmentCount(){
		if (pendingAttachments.size() > 0){
			attachmentCountView.setText(String.valueOf(pendingAttachments.size()));
			attachmentCountView.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the layout space.
			attachmentCountView.setVisibility(View.INVISIBLE);
		}		
	}

	private void refreshList() {
		reloadMessages();
		// The adapter is emptied and refilled so it matches the set's order exactly.
		messageAdapter.clear();
		messageAdapter.addAll(messages);
	}

	private void updateReceiversLabel() {
		StringBuilder text = new StringBuilder(getString(R.string.receiver));
		text.append(" ");
		// Recomputes the selection from the spinner on every call, so any direct edits to
		// selectedReceivers are replaced by this result.
		selectedReceivers = receiversFromSpinner();	
		if (selectedReceivers == null) {
			text.append("-");
			// An empty set replaces null so later add, remove and clear calls keep working.
			selectedReceivers = new HashSet<ObjAddress>();
		} else {
			if(selectedReceivers.isEmpty()) {
				text.append(getString(R.string.everybody));
			} else {
				// Builds "receiver label, space, symbol+name, symbol+name"; the counter stops the
				// separator after the last entry.
				int i = 0;
				for (ObjAddress r : selectedReceivers) {
					i++;
					text.append(r.getModifierSymbol());
					text.append(r.getName());
					if (i != selectedReceivers.size()) {
						text.append(", ");
					}
				}
			}
		}

		receiversText.setText(text.toString());
	}

	private void updateUnreadBadge() {
		// Counts pending items only once the model is ready; the badge hides on zero or when the
		// feature is off.
		int unread = appState.isReady() ? appState.countPending() : 0;

		if (unread > 0 && Features.isUnreadCounterEnabled()) {
			unreadCountView.setVisibility(View.VISIBLE);
			unreadCountView.setText(String.valueOf(unread));
		} else {
			unreadCountView.setVisibility(View.INVISIBLE);
		}
	}
	
	private void toggleUserSelection(ObjUnitUser unit) {
		if (unit != null) {
			ObjMobileUnit target = unit;
			// A user in another team is addressed through that team rather than individually.
			if (isOtherUser(unit)) {
				target = unit.getTeam();
			}
			
			ObjAddress r = toReceiver(target);
			
			// Toggles: an unchosen target is added to both Orders and the local set, and a chosen
			// one is removed from both.
			if (!Orders.isChosen(target)) {
				Orders.addChosen(target);
				selectedReceivers.add(r);
				Toast.makeText(
						getApplicationContext(),
						String.format(getString(R.string.selected_user_added_to_chosen), target.getLabel()),
						Toast.LENGTH_SHORT).show();
			} else {
				Orders.removeChosen(target);
				selectedReceivers.remove(r);
				Toast.makeText(
						getApplicationContext(),
						String.format(getString(R.string.selected_user_removed_from_chosen), target.getLabel()),
						Toast.LENGTH_SHORT).show();
			}

			// Switches the spinner to "chosen" when the set is non-empty, then rebuilds the label
			// from the spinner.
			selectDefaultReceiver();
			updateReceiversLabel();
		} else {
			Toast.makeText(getApplicationContext(),
					R.string.you_cannot_add_this_unit_to_selection,
					Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * "chosen" is always present; the other entries depend on the player's team and leader and on
	 * feature flags. The strings are later matched by text, so they must stay identical to the
	 * getString values. Requires a non-null player.
	 */
	private List<String> buildReceiverOptions() {
		List<String> values = new ArrayList<String>();
		values.add(getString(R.string.chosen));
		if (appState.getPlayer().getTeam() != null) {
			values.add(getString(R.string.group));
		}
		if (appState.getPlayer().getLeader() != null) {
			values.add(getString(R.string.leader));
		}
		if (Features.canMessageCurrentSide()) {
			values.add(getString(R.string.current_side));
		}
		if (Features.canMessageAllSides()) {
			values.add(getString(R.string.all_sides));
		}
		return values;
	}
	
	private void selectDefaultReceiver(){
		// && binds tighter than ||, so "chosen" wins when receivers exist or the player has no
		// team; this also avoids picking "group" when it was not offered.
		if (selectedReceivers != null && !selectedReceivers.isEmpty() || appState.getPlayer().getTeam() == null) {
			receiverSpinner.setSelection(receiverSpinnerAdapter.getPosition(getString(R.string.chosen)));
		} else {
			receiverSpinner.setSelection(receiverSpinnerAdapter.getPosition(getString(R.string.group)));
		}		
	}

	public void replyToAuthor(ObjMessage message) {
		// Replaces the whole selection with the author, or with the author's team when the author
		// is in another team.
		final ObjUnitUser author = message.getOwner();
		if (author != null) {
			Orders.clear();
			selectedReceivers.clear();
			
			ObjMobileUnit receiver = author;
			if (isOtherUser(author)) {
				receiver = author.getTeam();
			}
			
			Orders.addChosen(receiver);
			selectedReceivers.add(toReceiver(receiver));
			
			Toast.makeText(getApplicationContext(), R.string.message_reply_to_author, Toast.LENGTH_SHORT).show();

			selectDefaultReceiver();
			updateReceiversLabel();
		} else {
			Toast.makeText(getApplicationContext(), R.string.you_cannot_add_this_unit_to_selection, Toast.LENGTH_SHORT).show();
		}
	}

	public void replyToAll(ObjMessage message) {
		// Starts from an empty selection and adds the owner plus every unit in the access rules.
		Orders.clear();
		selectedReceivers.clear();

		if (message.getOwner() != null) {
			ObjMobileUnit receiver = message.getOwner();
			if (isOtherUser(message.getOwner())) {
				receiver = message.getOwner().getTeam();
			}
			
			Orders.addChosen(receiver);
			selectedReceivers.add(toReceiver(receiver));
		}

		for (ObjAddress a : message.getAccessRules()) {
			Orders.addChosen(a.getUnit());
			selectedReceivers.add(toReceiver(a.getUnit()));
		}
		// Removes the player and the player's team so the reply does not go back to oneself.
		Orders.removeChosen(appState.getPlayer());
		selectedReceivers.remove(toReceiver(appState.getPlayer()));

		if (appState.getPlayer().getTeam() != null) {
			Orders.removeChosen(appState.getPlayer().getTeam());
			selectedReceivers.remove(toReceiver(appState.getPlayer().getTeam()));
		}

		// The toast only appears if someone is left after removing the player.
		if (!Orders.getChosen().isEmpty()) {
			Toast.makeText(getApplicationContext(), R.string.message_reply_to_all, Toast.LENGTH_SHORT).show();
		}

		selectDefaultReceiver();
		updateReceiversLabel();
	}

	public void sendText(String text, EditText input) {
		Set<ObjAddress> receivers = receiversFromSpinner();

		// Empty text is checked before receivers, so an empty message with bad receivers shows
		// only the empty-text toast.
		if (Strings.isNullOrEmpty(text)) {
			Toast.makeText(
					getApplicationContext(),
					R.string.message_is_empty_type_some_text,
					Toast.LENGTH_SHORT).show();
		} else if (receivers == null) {
			Toast.makeText(
					getApplicationContext(),
					R.string.message_was_not_sent_invalid_receivers,
					Toast.LENGTH_LONG).show();
		} else {
			// Set before adding locally, so the reload that follows the update is skipped.
			suppressNextRefresh = true;
			// All-sides versus current-side is distinguished only here, since both give an empty
			// receiver set.
			boolean toAllSides = receiverSpinner.getSelectedItem().toString().equals(getString(R.string.all_sides));
			ObjMessage m = appState.createMessage(text, receivers, toAllSides, null, false);
			attachPendingFiles(m);
			messages.add(m);
			messageAdapter.add(m);
			// Scrolls to the new last row, where the just-added message sits.
			messageList.setSelection(messageList.getCount() - 1);
			if (input != null)
				input.setText("");
			App.getConnection().requestUpdate();
		}
	}
	
	@Override
	protected void setupListeners(Bundle savedInstanceState) {
		// Each category button gets the same input field and a distinct index.
		answersButton.setOnClickListener(new ChatQuickMessagesListener(0, this, messageInput));
		movementButton.setOnClickListener(new ChatQuickMessagesListener(1, this, messageInput));
		combatButton.setOnClickListener(new ChatQuickMessagesListener(2, this, messageInput));
		stateButton.setOnClickListener(new ChatQuickMessagesListener(3, this, messageInput));
		otherButton.setOnClickListener(new QuickMessageDialog(this, messageInput));
		
		receiverSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View selectedItemView,
					int position, long id) {
				updateReceiversLabel();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		reloadButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Cleared so that this reload still allows auto-scroll in the 220 case; the
				// spinner runs until a 150 event stops it.
				refreshing = false;
				refreshLayout.setRefreshing(true);
				App.getConnection().requestUpdate();
			}
		});

		clearHistoryButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				MessageDialogFragment.showYesNoDialog(
						ChatActivity.this,
						getString(R.string.confirm),
						getString(R.string.would_you_like_to_clear_chat_history),
						new ClickAction() {
							@Override
							public void execute() {
								// Clears the model, the local set and the adapter together, and
								// only after the user confirms.
								appState.getMessages().clear();
								messages.clear();
								messageAdapter.clear();
							}
						},
						null);
			}
		});

		viewMoreButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				messageList.setSelection(firstUnreadPosition());
			}
		});

		contactsButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				TeamsListFragment selectUgDialog = new TeamsListFragment();
			    selectUgDialog.show(getSupportFragmentManager(), "select_ug");
			}
		});

		messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Sends on the IME done action or a key-down with key code 66; returning true
				// consumes the event.
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == 66)) {
					sendText(v.getText().toString().trim(), (EditText) v);
					return true;
				} else {
					return false;
				}
			}
		});

		sendButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				String text = messageInput.getText().toString().trim();
				sendText(text, messageInput);
			}
		});

		sendButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// The text is captured before the dialog opens, so edits made while it is showing
				// do not change what is saved and sent.
				final String text = messageInput.getText().toString().trim();
				if (!Strings.isNullOrEmpty(text)) {
					MessageDialogFragment.showYesNoDialog(
							ChatActivity.this,
							getString(R.string.confirm),
							getString(R.string.would_you_like_to_add_this_message_to_your_collection),
							new ClickAction() {
								@Override
								public void execute() {
									QuickMessageStore qms = new QuickMessageStore(ChatActivity.this);
									qms.addMessage(text);
									sendText(text, messageInput);
								}
							},
							null);
				} else {
					Toast.makeText(
							getApplicationContext(),
							R.string.message_is_empty_type_some_text,
							Toast.LENGTH_SHORT).show();
				}
				// Returning true consumes the long click, so the plain click does not also send.
				return true;
			}
		});

		addAttachmentButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				AttachmentSourceMenu.showAttachMenu(ChatActivity.this, v);
			}
		});

		addAttachmentButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// clear pending list
				pendingAttachments.clear();
				updateAttachmentCount();
				
				return true;
			}
		});

		messageList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The owner may be null, which toggleUserSelection reports with a toast.
				toggleUserSelection(((ObjMessage)parent.getItemAtPosition(position)).getOwner());
			}
		});

		// Fetched once here and used by the long-click handler below.
		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		messageList.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {

				ObjMessage message = (ObjMessage) parent.getItemAtPosition(position);
				messageInput.setText(message.getBody());
				
				// Appends to any already pending URIs; only attachments whose isAvailable returns
				// true are turned into content URIs.
				for(Attachment a: message.getAttachments()){
					if (a.isAvailable()){
						pendingAttachments.add(AttachmentFileProvider.toContentUri(ChatActivity.this, a.getFile()));
					}
				}
				updateAttachmentCount();

				// Copy to clipboard
				ClipData clip = ClipData.newPlainText(
						getString(R.string.chat_message), message.getBody());
				clipboard.setPrimaryClip(clip);

				Toast.makeText(getApplicationContext(),
						R.string.message_was_copied_to_clipboard,
						Toast.LENGTH_SHORT).show();

				return true;
			}
		});

		clearReceiversButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// With "chosen" selected, the recomputed label then shows "-" because the chosen
				// set is empty.
				Orders.clear();
				selectedReceivers.clear();
				updateReceiversLabel();
			}
		});

		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Set before the requests so that auto-scroll stays off until the load finishes.
				refreshing = true;
				App.getConnection().requestOlderMessages(firstMessage());
				App.getConnection().requestUpdate();
			}
		});
		
	}

	@Override
	protected void prepareData(Bundle savedInstanceState) {
		reloadMessages();
		resetChosenReceivers();
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		// The adapter gets a copy of messages as held at this point, so data loading must already
		// be done.
		setContentView(R.layout.activity_chat);

		answersButton = (Button)findViewById(R.id.chat_answers_button);
		movementButton = (Button)findViewById(R.id.chat_movement_button);
		combatButton = (Button)findViewById(R.id.chat_combat_button);
		stateButton = (Button)findViewById(R.id.chat_state_button);
		otherButton = (Button)findViewById(R.id.chat_other_button);
		
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_refresh_layout);
		// The message list and adapter are wired here before the spinner, because
		// selectDefaultReceiver and the final scroll use them.
		refreshLayout.setColorSchemeResources(R.color.message_in_dark, R.color.message_in_light, android.R.color.black, android.R.color.darker_gray);
		
		messageList = (ListView)findViewById(R.id.chat_list_view);
		messageAdapter = new MessageAdapter(this, 0, new ArrayList<ObjMessage>(messages));
		messageList.setAdapter(messageAdapter);

		reloadButton = (ImageButton)findViewById(R.id.chat_reload_button);
		clearHistoryButton = (ImageButton)findViewById(R.id.chat_clear_history);
		viewMoreButton = (ImageButton)findViewById(R.id.chat_view_more);
	
		unreadCountView = (TextView)findViewById(R.id.chat_unread_count);
		contactsButton = (ImageButton)findViewById(R.id.chat_contacts_button);
		clearReceiversButton = (ImageButton)findViewById(R.id.chat_clear_receivers);
		receiversText = (TextView)findViewById(R.id.chat_recievers_text_view);
		receiverSpinner = (Spinner)findViewById(R.id.chat_group_choise_spinner);

		receiverSpinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, buildReceiverOptions());

		receiverSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		receiverSpinner.setAdapter(receiverSpinnerAdapter);
		// Requires selectedReceivers from prepareData; a null set is treated like an empty one.
		selectDefaultReceiver();

		messageInput = (EditText)findViewById(R.id.chat_message_input_view);
		sendButton = (ImageButton)findViewById(R.id.chat_send_button);
		
		addAttachmentButton = (ImageButton)findViewById(R.id.chat_add_attachment_button);
		attachmentCountView = (TextView) findViewById(R.id.chat_attachments_count);
		
		messageList.setSelection(firstUnreadPosition());
	}

	@Override
	public void onConfirm(Collection<ObjMobileUnit> ugList) {
		resetChosenReceivers();
		selectDefaultReceiver();
		updateReceiversLabel();
	}

	@Override
	public void onCancel(){
		// In "chosen" mode, rebuilds Orders from the local set, which undoes edits made in the
		// dialog.
		if (receiverSpinner.getSelectedItem().toString().equals(getString(R.string.chosen))){
			Orders.clear();
			for (ObjAddress addy : selectedReceivers)
				Orders.addChosen(addy.getUnit());
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Returns null for results unrelated to picking, and those are ignored.
		Uri uri = AttachmentSourceMenu.resolvePickedUri(requestCode, resultCode, data);
		if (uri == null)
			return;
		pendingAttachments.add(uri);
		updateAttachmentCount();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// select the first unread message on the next resume
		newIntentReceived = true;
		// Replaces the stored intent so getIntent returns the latest one.
		setIntent(intent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads because messages may have arrived while the screen was stopped.
		refreshList();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Shown before JELLY_BEAN, or when storage read permission is granted; otherwise it is
		// hidden entirely.
		addAttachmentButton.setVisibility(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN
				|| ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				? View.VISIBLE : View.GONE);
		
		updateReceiversLabel();
		updateUnreadBadge();
		updateAttachmentCount();
		// Called on every resume, after the views are brought up to date.
		App.getConnection().onChatOpened();

		if (newIntentReceived) {
			messageList.setSelection(firstUnreadPosition());
			newIntentReceived = false;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registered only while started, so the handler does not touch views after onStop.
		HandlerRegistry.register(refreshHandler);
	}

	@Override
	protected void onStop() {
		// Unregistered before super.onStop so no refresh reaches the stopped screen.
		HandlerRegistry.unregister(refreshHandler);
		super.onStop();
	}
}
