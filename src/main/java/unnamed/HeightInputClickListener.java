/*
 * Handles OK in the height dialog. It parses the typed number and stores it as the heat-map
 * threshold, enables the generator, regenerates over the shared viewport and hides the menus.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

class HeightInputClickListener implements DialogInterface.OnClickListener {
	private final EditText text;
	private final MapOptionsListener listener;
	
    HeightInputClickListener(final MapOptionsListener listener, final EditText text) {
    	this.listener = listener;
    	this.text = text;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final Double threshold;
		// Surrounding spaces are trimmed, so " 12.5 " gives 12.5; blank or non-numeric input
		// returns early and leaves the generator and menus unchanged.
		try {
			threshold = Double.valueOf(this.text.getText().toString().trim());
		} catch (NumberFormatException e) {
			return;
		}
		HeatMapGenerator.getInstance().setThreshold(threshold);
		HeatMapGenerator.getInstance().setEnabled(true);
		HeatMapGenerator.getInstance().generate(this.listener.viewport);
		this.listener.activity.hideMenus();
	}
}
