/*
 * Backs a checkable options menu on the map screen, where each item id maps to a boolean kept in
 * the app preferences or in the heat-map or track recorder singletons. isItemCheckable reads that
 * boolean to show the current check state. onCheckChanged writes it back and redraws the map when
 * the change is visible. The line-of-sight item opens a height dialog instead, and the dialog's OK
 * handler reads this listener's activity and viewport fields.
 */
package unnamed;

import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;

import android.text.InputType;
import android.widget.EditText;

import app.App;

import com.combat.vision.R;

class MapOptionsListener implements ActionMenuBuilder.CheckListener {
	final MapActivity activity;
	final MapViewport viewport;
	
    MapOptionsListener(final MapOptionsBuilder widget, final MapActivity activity, final MapViewport viewport) {
    	this.activity = activity;
    	this.viewport = viewport;
    }

	@Override
	public boolean isItemCheckable(int id) {
		if(id == R.id.sounds) {
			return App.getPreferences().useSounds;
		} else if(id == R.id.rotate_map) {
			return App.getPreferences().rotateMap;
		} else if(id == R.id.los) {
			return HeatMapGenerator.getInstance().isEnabled();
		} else if(id == R.id.grid) {
			return App.getPreferences().showGrid;
		} else if(id == R.id.night_mode) {
			return App.getPreferences().useNightMode;
		} else if(id == R.id.hide_position) {
			return App.getPreferences().hidePos;
		} else if(id == R.id.show_track) {
			return TrackRecorder.getInstance().isEnabled();
		}
		// Ids not handled above report false, so their items show unchecked.
		return false;
	}

	@Override
	public void onCheckChanged(int id, boolean isChecked) {
		if(id == R.id.sounds) {
			App.getPreferences().useSounds = isChecked;
		} else if(id == R.id.rotate_map) {
			App.getPreferences().rotateMap = isChecked;
			this.activity.recenterMap();
		} else if(id == R.id.los) {
			// Checking the item does not enable the heat map here; the dialog's OK handler does
			// that only after parsing a valid number, so Cancel leaves the generator state as it
			// was.
			if(isChecked) {
				final double heightASL = App.getDeclinationCalculator().getModelDeclination(
						App.getPlayer().getPosition());
				EditText text = new EditText(activity);
				text.setInputType(InputType.TYPE_CLASS_NUMBER);
				// suggest a height slightly above the current position
				if (!Double.isNaN(heightASL)) {
					text.setText(String.valueOf(heightASL + 5));
				}
				text.selectAll();
				new androidx.appcompat.app.AlertDialog.Builder(
						this.activity)
						.setTitle(R.string.heatmap_input_absolute_height)
						.setPositiveButton(activity.getString(R.string.dialog_ok), new HeightInputClickListener(this, text))
						.setNegativeButton(activity.getString(R.string.dialog_cancel), null)
						.setView(text).create().show();
			} else {
				HeatMapGenerator.getInstance().setEnabled(false);
				this.activity.refreshAll();
			}
		} else if(id == R.id.grid) {
			App.getPreferences().showGrid = isChecked;
			this.activity.refreshAll();
		} else if(id == R.id.night_mode) {
			App.getPreferences().useNightMode = isChecked;
			this.activity.refreshAll();
			// Night mode passes 0.1 as the brightness, and turning it off passes 0.
			DeviceInfo.setScreenBrightness(this.activity, App.getPreferences().useNightMode ? 0.1f : 0);
		} else if(id == R.id.hide_position) {
			App.getPreferences().hidePos = isChecked;
		} else if(id == R.id.show_track) {
			TrackRecorder.getInstance().setEnabled(isChecked);
			if(isChecked) {
				// The recorder gets the current viewport bounds only when tracking is switched on.
				TrackRecorder.getInstance().updateBounds(this.viewport.getBoundsMin(), this.viewport.getBoundsMax());
			}
			this.activity.refreshAll();
		}
	}
}
