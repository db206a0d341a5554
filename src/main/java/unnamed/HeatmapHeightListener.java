/*
 * Dialog OK handler that turns a typed relative height into an absolute threshold and regenerates
 * the heatmap on the map of the owning HeatmapItem's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

class HeatmapHeightListener implements DialogInterface.OnClickListener {

    private final double height;
    private final EditText input;
    final HeatmapItem item;

    HeatmapHeightListener(HeatmapItem heatmapItem, double elevation, EditText threshold) {
        this.item = heatmapItem;
        this.height = elevation;
        this.input = threshold;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        double entered;
        try {
            // Text that does not parse as a double, including empty input, returns early and
            // leaves the generator unchanged.
            entered = Double.valueOf(this.input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // The threshold is set and the generator enabled before generate runs; for example, base
        // height 120 and input 5 give threshold 125.
        HeatMapGenerator.getInstance().setThreshold(this.height + entered);
        HeatMapGenerator.getInstance().setEnabled(true);
        HeatMapGenerator.getInstance().generate(this.item.activity.getMap());
    }
}
