package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.TreeSet;

/**
 * The user's own quick messages for the chat, kept in the app's preferences.
 */
public class QuickMessageStore {
	private static final String PREFS = "quick_messages";
	private static final String KEY = "messages";

	private final SharedPreferences prefs;

	public QuickMessageStore(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** A sorted copy; changing it does not change the store. */
	public Set<String> getMessages() {
		return new TreeSet<String>(prefs.getStringSet(KEY, new TreeSet<String>()));
	}

	public void addMessage(String message) {
		if (message == null || message.trim().isEmpty()) return;
		Set<String> messages = getMessages();
		messages.add(message.trim());
		prefs.edit().putStringSet(KEY, messages).apply();
	}

	public void removeMessage(String message) {
		Set<String> messages = getMessages();
		if (messages.remove(message)) prefs.edit().putStringSet(KEY, messages).apply();
	}
}
