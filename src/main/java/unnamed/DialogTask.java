package unnamed;

import android.app.Activity;

import app.net.controller.ConnectionPool;
import app.net.controller.ConnectionRequest;

import utils.dialog.ProgressDialogFragment;

/**
 * A request run by SearchExecutor: runInBackground on a worker thread, then processResult on the
 * main thread, with an optional progress dialog in between.
 */
public abstract class DialogTask {
	protected final ConnectionRequest controller = ConnectionPool.getInstance().obtainConnection();
	/** 0 ok; the server's res, or 101 no connection, 7 system error. */
	protected int resultCode = 7;
	protected ProgressDialogFragment progressDialog;

	/** Worker thread: the request itself. */
	public abstract void runInBackground();

	/** Main thread, after runInBackground. */
	public abstract void processResult();

	/** Main thread, before runInBackground, when an activity is given. */
	public void showProgress(Activity activity) {
	}

	/** The tag of this task's progress dialog. */
	public String getDialogListener() {
		return getClass().getName() + "@" + System.identityHashCode(this);
	}

	public void dismissProgress() {
		if (progressDialog != null) {
			ProgressDialogFragment.dismissDialog(getDialogListener());
			progressDialog = null;
		}
	}

	public int getCode() {
		return resultCode;
	}

	/** Neither success nor a missing connection. */
	public boolean isFailed() {
		return resultCode != 0 && resultCode != 101;
	}
}
