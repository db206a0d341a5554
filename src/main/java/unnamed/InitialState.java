package unnamed;

import android.app.Activity;

import app.App;
import app.RoleChecker;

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

	@Override
	public void handleEvent(Activity activity, MessageStatus mode) {
		this.callback.processEvent(Event.ToTransfer);
		if (RoleChecker.hasRole15()) {
			App.getInstance().startLockSync(activity, mode);
		}
	}
}
