package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Keeps a number field inside [min, max]: on the editor action a value out of range, or one that
 * is not a number, is replaced by the nearest bound.
 */
public class RangeEditorListener implements TextView.OnEditorActionListener {
	private final int min;
	private final int max;

	public RangeEditorListener(int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		int value;
		try {
			value = Integer.parseInt(v.getText().toString().trim());
		} catch (NumberFormatException e) {
			value = v.getText().toString().trim().matches("\\+?\\d+") ? max : min;
		}
		int clamped = Math.max(min, Math.min(max, value));
		if (!String.valueOf(clamped).equals(v.getText().toString())) v.setText(String.valueOf(clamped));
		return false;
	}
}
