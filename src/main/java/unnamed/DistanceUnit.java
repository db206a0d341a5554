/*
 * Enumerates five distance units, each tied to a string resource id that getLabel resolves through
 * the given Context into a display label.
 */
package unnamed;

import android.content.Context;

public enum DistanceUnit {
	Kilometre(UnitStringIds.units_distance_notation_kilometre),
	Metre(UnitStringIds.units_distance_notation_metre),
	Mile(UnitStringIds.units_distance_notation_mile),
	Yard(UnitStringIds.units_distance_notation_yard),
	Foot(UnitStringIds.units_distance_notation_foot);
	
	DistanceUnit(int stringResId) {
		this.stringResId = stringResId;
	}
	
	public String getLabel(Context context) {
		return context.getString(stringResId);
	}
	
	private int stringResId;
}
