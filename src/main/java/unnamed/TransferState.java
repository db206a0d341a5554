/*
 * State-machine step for a transfer. Each hook logs its call, then reports an Event to the
 * inherited callback before invoking the matching callback action.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import app.App;
import app.RoleChecker;

public class TransferState extends AbstractRequest {

    public TransferState(ConnectionState state, AbstractStateMachine stateMachine) {
        super(state, stateMachine);
    }

    @Override
    public void onStart() {
        Log.d("[#139]", "TransferState.onStart()");
        this.callback.processEvent(Event.ToInitial);
        this.callback.onEnter();
    }

    @Override
    public void onStop() {
        Log.d("[#139]", "TransferState.onStop()");
    }

    /**
     * Moves toward authentication, passing the activity and the offline flag through to onAuthing.
     */
    @Override
    public void onActivityEvent(Activity activity, boolean isOffline) {
        Log.d("[#139]", "TransferState.onActivityEvent()");
        this.callback.processEvent(Event.ToAuthing);
        this.callback.onAuthing(activity, isOffline);
    }

    /**
     * Reports ToTransfer every time, but starts the lock sync only when RoleChecker.hasRole15()
     * returns true; a null mode fails in the log call.
     */
    @Override
    public void handleEvent(Activity activity, MessageStatus mode) {
        Log.d("[#139]", "TransferState.handleEvent(" + mode.toString() + ")");
        this.callback.processEvent(Event.ToTransfer);
        if (RoleChecker.hasRole15()) {
            App.getInstance().startLockSync(activity, mode);
        }
    }
}
