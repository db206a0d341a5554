/*
 * Menu entry that asks for a height relative to the base height returned by getModelDeclination,
 * then hands both to HeatmapHeightListener, which drives the heatmap generator; when that base
 * value is missing it shows a toast instead.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.App;

import com.combat.vision.R;

import utils.dialog.MessageDialogFragment;

class HeatmapItem extends MapMenu.MapMenuItem {
    final MapActivity activity;

    HeatmapItem(OrderMenu orderMenu, String label, boolean checked, MapActivity mapActivity) {
        orderMenu.super(label, checked);
        this.activity = mapActivity;
    }

    @Override
    public void onClick2() {
        double elevation = App.getDeclinationCalculator().getModelDeclination(activity.getSettings());

        // NaN marks the base height as unavailable; then no dialog opens and the menus stay
        // visible.
        if (!Double.isNaN(elevation)) {
            activity.hideMenus();

            EditText threshold = new EditText(activity);
            threshold.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The input starts at 5 and is fully selected, so typing replaces it; the plain number
            // input type admits digits only.
            threshold.setText(String.valueOf(5));
            threshold.selectAll();

            AlertDialog.Builder actionDialog = new AlertDialog.Builder(activity);
            actionDialog.setTitle(R.string.heatmap_input_relative_height).setPositiveButton(activity.getString(R.string.dialog_ok), new HeatmapHeightListener(this, elevation, threshold)).setNegativeButton(activity.getString(R.string.dialog_cancel), null).setView(threshold);
            actionDialog.create().show();
        } else {
            MessageDialogFragment.showToastRes(activity, R.string.heatmap_elevation_data_missed);
        }
    }
}
