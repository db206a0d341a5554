package unnamed;

import android.app.Activity;

/**
 * A login request runs; cannot go straight to Transfer, so locks wait until it is authed.
 */
public class AuthingState extends AbstractRequest {

	public AuthingState(ConnectionState state, AbstractStateMachine stateMachine) {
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
		this.callback.processEvent(Event.ToAuthing);
		this.callback.onAuthing(activity, run);
	}

	@Override
	public void handleEvent(Activity activity, MessageStatus mode) {
		// No edge to Transfer while authing.
	}
}
