/*
 * Handles the update-statuses item by pushing the selected statuses to the player, syncing them
 * and refreshing the map. If the set contains DEAD, a yes/no dialog appears first, and
 * StatusConfirmAction does the work once the user confirms.
 */
package unnamed;

import activities.map.view.MapActivity;

import app.App;

import com.combat.vision.R;

import java.util.Set;

import objects.model.UnitState;

import utils.dialog.MessageDialogFragment;

class StatusDialogListener implements ActionMenuBuilder.ItemClickListener {
	private final Set statuses;
	final MapActivity activity;
	
	StatusDialogListener(final StatusMenuBuilder widget, Set statuses, final MapActivity activity) {
		this.statuses = statuses;
		this.activity = activity;
	}
	
	/**
	 * Sets the statuses and signals the state change before syncing. StatusConfirmAction also
	 * calls this.
	 */
	final void applyStatusChanges() {
		App.getPlayer().setStatuses(this.statuses);
		App.getPlayer().onStateChanged();
    	App.getInstance().syncStatuses();
	}

	@Override
	public void onItemClick(int id) {
		if(id == R.id.update_statuses) {
			if(this.statuses.contains(UnitState.DEAD)) {
				MessageDialogFragment.showYesNoDialog(
	                this.activity, this.activity.getString(R.string.confirm), 
	                this.activity.getString(R.string.confirm_dead), 
	                new StatusConfirmAction(this), null);
			} else {
				applyStatusChanges();
	        	this.activity.updateLayerImage();
	        	this.activity.refreshAll();
	            this.activity.hidePanels(false, false);
			}
		}
	}
}
