package unnamed;

import app.App;

import java.util.Observable;
import java.util.Observer;

/**
 * Tells its observers the sync button's state (a SyncState) whenever the connection state machine
 * moves or a sync starts or ends.
 */
public class SyncStateObservable extends Observable implements Observer {

	/** Syncing while a request runs; after it, the outcome of the last sync. */
	public SyncState getState() {
		App app = App.getInstance();
		if (app == null || App.getUserSession() == null) {
			return SyncState.Initial;
		}
		if (SearchExecutor.isBusy()) {
			return SyncState.Syncing;
		}
		DialogTask last = app.getLogoutRequest();
		if (last == null) {
			return App.isSignedIn() ? SyncState.Success : SyncState.Initial;
		}
		return last.getCode() == 0 ? SyncState.Success : SyncState.Error;
	}

	public void notifyChanged() {
		setChanged();
		notifyObservers(getState());
	}

	@Override
	public void update(Observable observable, Object data) {
		notifyChanged();
	}
}
