package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import activities.chat.view.ChatActivity;

import com.combat.vision.R;

import java.util.List;

import objects.model.ObjMessage;

/**
 * Chat rows: time and sender over the body, own messages on their own background; a message not
 * yet read is shown in bold, a highlighted one in the highlight colour, one not yet sent greyed.
 * The row's button replies to the author, a long press on it to all.
 */
public class MessageAdapter extends ArrayAdapter<ObjMessage> {

	public MessageAdapter(Context context, int resource, List<ObjMessage> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.messages_popup, parent, false);
		final ObjMessage message = getItem(position);
		row.setBackgroundResource(message.isOwnedByCurrentUser()
				? R.drawable.chat_message_backround_my : R.drawable.chat_message_backround_regular);
		ImageView reply = (ImageView) row.findViewById(R.id.messages_popup_layout_close_image_view);
		reply.setImageResource(android.R.drawable.ic_menu_revert);
		reply.setContentDescription(getContext().getString(R.string.message_reply_to_author));
		reply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ChatActivity) getContext()).replyToAuthor(message);
			}
		});
		reply.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				((ChatActivity) getContext()).replyToAll(message);
				return true;
			}
		});
		TextView title = (TextView) row.findViewById(R.id.messages_popup_layout_title_text_view);
		String attachments = message.getPriority() > 0 ? " [" + message.getPriority() + "]" : "";
		title.setText(String.format("%s %s%s", TimeFormatter.formatTime(message.getModifiedTimestamp()),
				message.getSenderName(), attachments));
		title.setTypeface(null, message.getFlagged() ? Typeface.NORMAL : Typeface.BOLD);
		TextView body = (TextView) row.findViewById(R.id.messages_popup_layout_body_text_view);
		body.setMaxLines(Integer.MAX_VALUE);
		body.setText(message.getBody());
		body.setTextColor(message.getHighlighted() ? 0xFFFFEB3B : 0xFFFFFFFF);
		row.setAlpha(message.isUpdated() ? 0.6f : 1f);
		return row;
	}
}
