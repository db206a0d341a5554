package unnamed;

import android.app.Activity;

import app.App;
import app.RoleChecker;

/**
 * Signed in; syncs run from here. Cannot go back to Authing.
 */
public class AuthedState extends AbstractRequest {

	public AuthedState(ConnectionState state, AbstractStateMachine stateMachine) {
		super(state, stateMachine);
	}

	@Override
	public void onStart() {
		this.callback.processEvent(Event.ToInitial);
		this.callback.onEnter();
	}

	@Override
	public void onStop() {
		this.callback.processEvent(Event.ToAuthed);
	}

	@Override
	public void onActivityEvent(Activity activity, boolean run) {
		// Already signed in: a plain sync with the current sign.
		this.callback.processEvent(Event.ToAuthed);
		App.getInstance().startSync(activity, run);
	}

	@Override
	public void handleEvent(Activity activity, MessageStatus mode) {
		this.callback.processEvent(Event.ToTransfer);
		if (RoleChecker.hasRole15()) {
			App.getInstance().startLockSync(activity, mode);
		}
	}
}
