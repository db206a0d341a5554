package unnamed;

import activities.chat.view.ChatActivity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class QuickMessageDialog implements OnClickListener {

    private ImageButton addButton;
    private QuickMessageAdapter adapter;
    private ChatActivity activity;
    private QuickMessageStore store;
    private ListView listView;
    private EditText searchField;
    private EditText inputField;
    private boolean editing = false;
    private String editingMessage;

    public QuickMessageDialog(ChatActivity activity, EditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
        store = new QuickMessageStore(activity);
    }

    private Set<String> filterMessages() {
        String string = searchField.getText().toString();
        Set<String> messages = store.getMessages();
        Set<String> result = new TreeSet<String>();
        for (String message : messages) {
            if (message.contains(string)) {
                result.add(message);
            }
        }
        return result;
    }

    private void updateAdapter(Set<String> stringSet) {
        adapter.clear();
        adapter.addAll(stringSet);
        listView.invalidateViews();
    }

    @Override
    public void onClick(View v) {
        editing = false;
        adapter = new QuickMessageAdapter(activity, 0, new ArrayList<String>(store.getMessages()));
        final Dialog dlg = new Dialog(activity);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(R.layout.chat_custom_message_dialog);
        addButton = (ImageButton) dlg.findViewById(R.id.chat_custom_message_dialog_add_button);
        listView = (ListView) dlg.findViewById(R.id.chat_custom_message_dialog_list_view);
        searchField = (EditText) dlg.findViewById(R.id.chat_custom_message_dialog_edit_text);
        listView.setAdapter(adapter);
        addButton.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                if (editing) {
                    store.removeMessage(editingMessage);
                    editing = false;
                }
                store.addMessage(searchField.getText().toString());
                searchField.setText("");
                addButton.setImageResource(R.drawable.gui_plus);
                updateAdapter(store.getMessages());
            }
        });
        listView.setOnItemLongClickListener(new OnItemLongClickListener() {

            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                String s = (String) adapter.getItem(position);
                inputField.setText(s);
                inputField.setSelection(s.length());
                dlg.dismiss();
                return true;
            }
        });
        listView.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String message = (String) adapter.getItem(position);
                message = message.trim();
                activity.sendText(message, inputField);
                dlg.dismiss();
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            public void afterTextChanged(Editable s) {
                if (!editing) {
                    Set<String> strings = filterMessages();
                    updateAdapter(strings);
                }
            }
        });
        dlg.show();
    }

    private class QuickMessageAdapter extends ArrayAdapter<String> {

        private List<String> messages;

        public QuickMessageAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
            Collections.sort(objects);
            this.messages = objects;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View row = inflater.inflate(R.layout.chat_quick_message_item, parent, false);
            final String message = messages.get(position);
            TextView textView = (TextView) row.findViewById(R.id.chat_quick_message_item_body_text_view);
            ImageView editImage = (ImageView) row.findViewById(R.id.chat_quick_message_item_edit_image);
            ImageView deleteImage =
                    (ImageView) row.findViewById(R.id.chat_quick_message_item_delete_image);
            textView.setText(message);
            editImage.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    editing = true;
                    editingMessage = message;
                    addButton.setImageResource(android.R.drawable.ic_menu_edit);
                    searchField.setText(message);
                    searchField.setSelection(message.length());
                    searchField.requestFocus();
                    row.setBackgroundResource(android.R.color.black);
                }
            });
            deleteImage.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    String string =
                            activity.getResources().getString(R.string.do_you_want_to_delete_this_message);
                    StringBuilder builder = new StringBuilder(string).append(message).append("?");
                    MessageDialogFragment.showYesNoDialog(activity, activity.getString(R.string.confirm), builder.toString(), new ClickAction() {
                        public void execute() {
                            store.removeMessage(message);
                            updateAdapter(store.getMessages());
                        }
                    }, null);
                }
            });
            return row;
        }
    }
}
