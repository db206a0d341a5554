/*
 * On a click, opens a cancelable dialog that lists canned chat phrases for one of four categories,
 * chosen by the mode given at construction. A tap sends the trimmed phrase through the activity's
 * sendText together with the input field. A long press instead copies the phrase into the input
 * for editing. Either choice dismisses the dialog.
 */
package unnamed;

import activities.chat.view.ChatActivity;

import android.app.Dialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.combat.vision.R;

public class ChatQuickMessagesListener implements View.OnClickListener {

    // 0 - answers, 1 - movement, 2 - combat, 3 - state

    private int mode = 0;
    private ChatActivity activity;
    private EditText input;
    private ListView listView;
    private ArrayAdapter<String> adapter;

    public ChatQuickMessagesListener(int mode, ChatActivity activity, EditText input) {
        this.mode = mode;
        this.activity = activity;
        this.input = input;
    }

    private ArrayAdapter<String> createAdapter(int arrayRes) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                                  activity.getResources().getStringArray(arrayRes));
    }

    private void setDialogTitle(Dialog dialog, int resourceId) {
        dialog.setTitle(activity.getResources().getString(resourceId));
    }

    private void setupDialog(final Dialog dialog) {
        listView = dialog.findViewById(R.id.chat_quick_messages_dialog_list_view);
        // A new dialog is built on each click, so the adapter is reset here, and the listeners
        // below read this field when an item is touched.
        adapter = null;
        switch (mode) {
            case 0:
                adapter = createAdapter(R.array.answers);
                setDialogTitle(dialog, R.string.answers);
                break;
            case 1:
                adapter = createAdapter(R.array.movement);
                setDialogTitle(dialog, R.string.movement);
                break;
            case 2:
                adapter = createAdapter(R.array.combat);
                setDialogTitle(dialog, R.string.combat);
                break;
            case 3:
                adapter = createAdapter(R.array.state);
                setDialogTitle(dialog, R.string.state);
                break;
        }
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the tap path, the long-press path keeps the phrase untrimmed.
                String item = adapter.getItem(position);
                input.setText(item);
                // Puts the cursor after the last character, so the user can type straight on.
                input.setSelection(item.length());
                dialog.dismiss();
                // Returning true consumes the long press, so the tap listener does not also send
                // the phrase.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activity.sendText(adapter.getItem(position).trim(), input);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The dialog is created fresh each time, which keeps the list in step with the current
        // mode.
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.chat_quick_messages_dialog);
        setupDialog(dialog);
    }

}
