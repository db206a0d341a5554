package unnamed;

import android.app.Activity;


/**
 * No session yet (start, reset, logout). Can reach every state.
 */
public class InitialState extends AbstractRequest {

	public InitialState(ConnectionState state, AbstractStateMachine stateMachine) {
		super(state, stateMachine);
	}

	@Override
	public void onStart() {
		this.callback.processEvent(Event.ToInitial);
		this.callback.onEnter();
	}

	@Override
	public void onStop() {
		// Offline login: the stored session is used without asking the server.
		this.callback.processEvent(Event.ToAuthed);
	}

	@Override
	public void onActivityEvent(Activity activity, boolean run) {
		this.callback.processEvent(Event.ToAuthing);
		this.callback.onAuthing(activity, run);
	}

	/**
	 * A lock before the services start (offline login): the model is not loaded yet, so nothing is
	 * sent; the first periodic check after the start sends it from Transfer.
	 */
	@Override
	public void handleEvent(Activity activity, MessageStatus mode) {
		this.callback.processEvent(Event.ToTransfer);
	}
}
