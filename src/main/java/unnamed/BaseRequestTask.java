package unnamed;

import app.net.controller.ConnectionRequest;

/**
 * A DialogTask told in request terms: performRequest, then onSuccess or onFailure.
 */
public abstract class BaseRequestTask extends DialogTask {
	protected final ConnectionRequest httpRequest = controller;

	public abstract void performRequest();

	public abstract void onSuccess();

	/** Hands the failed task to the app (bus 150), which acts on its code. */
	public void onFailure() {
		MessageBus.post(150, this);
	}

	public boolean isSuccessful() {
		return resultCode == 0;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String createDismissListener() {
		return getDialogListener();
	}

	@Override
	public void runInBackground() {
		performRequest();
	}

	@Override
	public void processResult() {
		if (isSuccessful()) {
			onSuccess();
		} else {
			onFailure();
		}
	}
}
