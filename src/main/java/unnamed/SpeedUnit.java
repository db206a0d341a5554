/*
 * Speed units, each holding a string resource id that getLabel resolves through the given Context.
 */
package unnamed;

import android.content.Context;

public enum SpeedUnit {
	MetrePerSecond(UnitStringIds.units_speed_notation_metre_per_second),
	KilometrePerHour(UnitStringIds.units_speed_notation_kilometre_per_hour),
	MilePerHour(UnitStringIds.units_speed_notation_mile_per_hour);

	private int resourceId;

	private SpeedUnit(int resId) {
		resourceId = resId;
	}

	public String getLabel(Context context) {
		return context.getString(resourceId);
	}
}
