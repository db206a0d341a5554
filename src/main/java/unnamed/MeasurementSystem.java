/*
 * Lists the measurement systems, each tied to a string resource id. getLabels resolves those ids
 * in declaration order, so Metric's label comes first.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public enum MeasurementSystem {
	Metric(UnitStringIds.units_mesurement_system_metric), Imperial(
			UnitStringIds.units_mesurement_system_imperial);

	private int labelResId;

	MeasurementSystem(int labelResId) {
		this.labelResId = labelResId;
	}

	public static List<String> getLabels(Context context) {
		List<String> labels = new ArrayList<String>();
		for (MeasurementSystem type : values()) {
			labels.add(context.getString(type.labelResId));
		}
		return labels;
	}
}
