/*
 * Runs when the user confirms the dead status. It saves the player's state, clears the leader's
 * own leader link, applies the pending statuses and refreshes the map and panels.
 */
package unnamed;

import android.util.Log;

import app.App;

import java.io.IOException;

import utils.dialog.ClickAction;

class StatusConfirmAction extends ClickAction {
	final StatusDialogListener listener;
	
	StatusConfirmAction(final StatusDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void execute() {
		try {
			// A save failure is only logged, and the status changes are still applied.
			App.getStateManager().saveState(
					App.getPlayer().getId());
		} catch (IOException e) {
			Log.e(StatusConfirmAction.class.getSimpleName(), e.toString());
		}

		if (App.getPlayer().getLeader() != null) {
    		App.getPlayer().getLeader().setLeader(null);
    	}
    	this.listener.applyStatusChanges();
    	this.listener.activity.updateLayerImage();
		this.listener.activity.refreshAll();
		this.listener.activity.hidePanels(false, false);
	}
}
