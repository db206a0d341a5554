package unnamed;

import android.app.Activity;

/**
 * Calls the app makes on the connection state machine; the machine hands each to its current
 * state, which implements them too.
 */
public interface StateMachine {
	/** Back to the initial state. */
	void onStart();

	/** Login finished and services run: authed. */
	void onStop();

	/** Log in, then sync when run is true. */
	void onActivityEvent(Activity context, boolean run);

	/** Send the pending objects with this status. */
	void handleEvent(Activity context, MessageStatus status);
}
