/*
 * Shows pending chat messages one at a time in a popup on the map screen. updatePopup takes the
 * next message from the state manager, shows it and schedules itself again after 5000 ms, so three
 * pending messages stay up about 5 s each and the popup hides once the queue is empty. A tap skips
 * ahead, a long tap clears the queue and opens a chat with the message's owner, and the close icon
 * clears the queue.
 */
package unnamed;

import activities.chat.view.ChatActivity;
import activities.map.view.MapActivity;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.App;
import app.SpeechPlayer;

import com.combat.vision.R;

import objects.model.ObjMessage;

public class PopupMessage {

	private ObjMessage currentMessage;

	private LinearLayout popupLayout;

	private TextView titleView;

	private TextView bodyView;

	private boolean popupShown;

	/**
	 * Created with no looper argument, so the delayed update runs on the thread that built this
	 * object.
	 */
	private Handler hideHandler = new Handler();

	private Runnable hideRunnable = new Runnable() {

		@Override
		public void run() {
			updatePopup();
		}
	};

	public PopupMessage(MapActivity mapActivity) {
		super();
		// Views are looked up from the activity, so its layout must already be set.
		popupLayout = (LinearLayout) mapActivity.findViewById(R.id.messages_popup_layout_include);
		titleView = (TextView) mapActivity.findViewById(R.id.messages_popup_layout_title_text_view);
		bodyView = (TextView) mapActivity.findViewById(R.id.messages_popup_layout_body_text_view);
	}

	private void updatePopup() {
		if (App.getStateManager().getPendingMessageCount() > 0) {
			setShown(true);
			show(App.getStateManager().nextPendingMessage());
			hideHandler.postDelayed(hideRunnable, 5000);
		} else {
			setShown(false);
			popupLayout.setVisibility(View.INVISIBLE);
		}
	}

	private synchronized void setShown(boolean shown) {
		popupShown = shown;
	}

	private void onPopupClick() {
		// When nothing is shown, a tap stops speech; otherwise the pending timer is cancelled so
		// updatePopup does not run twice for one message.
		if (!popupShown) {
			SpeechPlayer.getInstance().stop();
		} else {
			hideHandler.removeCallbacks(hideRunnable);
			updatePopup();
		}
	}

	public void showIfSilent() {
		// Starts the cycle only when speech or sounds are off, and does not restart it while a
		// popup is up.
		if (!App.getPreferences().useTTS || !App.getPreferences().useSounds) {
			if (!popupShown) {
				updatePopup();
			}
		}
	}

	public void dismiss() {
		popupLayout.setVisibility(View.INVISIBLE);
		// The queue is cleared before onPopupClick, so its updatePopup finds nothing and hides the
		// popup.
		App.getStateManager().clearPendingMessages();
		onPopupClick();
	}

	public void bindListeners(final MapActivity mapActivity) {
		popupLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onPopupClick();
			}
		});
		popupLayout.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				dismiss();
				// dismiss does not reset currentMessage, so the chat opens for the message that
				// was long tapped.
				ChatActivity.openChat(mapActivity, currentMessage.getOwner());
				return true;
			}
		});
		mapActivity.findViewById(R.id.messages_popup_layout_close_image_view).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void hide() {
		popupLayout.setVisibility(View.INVISIBLE);
		hideHandler.removeCallbacks(hideRunnable);
		setShown(false);
	}

	public void show(ObjMessage currentMessage) {
		this.currentMessage = currentMessage;
		// A null message hides the popup instead of leaving stale text on screen.
		if (currentMessage != null) {
			popupLayout.setVisibility(View.VISIBLE);
			if (this.currentMessage.isOwnedByCurrentUser()) {
				popupLayout.setBackgroundResource(R.drawable.chat_message_backround_my);
			} else {
				popupLayout.setBackgroundResource(R.drawable.chat_message_backround_regular);
			}
			titleView.setText(String.format("%s %s", TimeFormatter.formatTime(this.currentMessage.getModifiedTimestamp()), this.currentMessage.getSenderName()));
			bodyView.setText(this.currentMessage.getBody());
		} else {
			popupLayout.setVisibility(View.INVISIBLE);
		}
	}

}
