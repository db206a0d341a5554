package unnamed;

import android.content.Context;

public class UnitFormatter
{
	private static AngleUnit angleUnit;
	private static MeasurementSystem unitSystem;
	private static CoordinateFormat coordinateFormat;

    static
    {
        unitSystem = MeasurementSystem.Metric;
        coordinateFormat = CoordinateFormat.WGS84_DDMMSSSSS;
        angleUnit = AngleUnit.Degree;
        AngleType azimuthType = AngleType.Azimuth;
    }

	public static String formatAngle(Context context, float angleDegrees)
	{
		return GeoUtils.formatBearing(context, angleDegrees, AngleUnit.Degree, angleUnit);
	}

	public static String formatDms(double value, GeoUtils.CoordinateAxis axis)
	{
		Object[] dms = GeoUtils.splitDmsParts(value);
		StringBuilder builder = new StringBuilder(10);
		builder.append(axis == GeoUtils.CoordinateAxis.Lat
                       ? GeoUtils.latitudeHemisphere(value) : GeoUtils.longitudeHemisphere(value));
        boolean includeDegrees = !GeoUtils.isZero(dms[0]),
                includeSeconds = !GeoUtils.isZero(dms[2]),
                includeMinutes = !GeoUtils.isZero(dms[1]) || includeDegrees && includeSeconds;
		if (!includeDegrees && !includeSeconds && !includeMinutes) builder.append("0°");
		else
		{
			if (includeDegrees)
			{
                builder.append(((Integer) dms[0]).intValue());
				builder.append("°");
			}
			if (includeMinutes)
			{
                builder.append(((Integer) dms[1]).intValue());
				builder.append("′");
			}
			if (includeSeconds)
			{
                builder.append((int) ((Double) dms[2]).floatValue());
				builder.append("″");
			}
		}

		return builder.toString();
	}

	public static String formatCoordinates(double latitude, double longitude)
	{
        return formatCoordinatesMultiline(latitude, longitude, false);
	}

	public static String formatCoordinatesMultiline(double latitude, double longitude, boolean multiline)
	{
		String text = GeoUtils.formatCoordinate(CoordinatePair.of(latitude, longitude),
                CoordinateSystem.WGS84, coordinateFormat);

		if (multiline)
			switch (coordinateFormat.toCoordinateSystem())
			{
				case SK42:
				case WGS84:
				case UTM:
				case SK42_RECTANGULAR:
					text = text.replace(", ", "\n");
					break;
			}

		return text;
	}

	public static String formatDistance(Context context, double distanceInMetres, UnitMode unitMode)
	{
		return GeoUtils.formatDistance(context, distanceInMetres, unitSystem, unitMode);
	}

	public static String formatSpeed(Context context, float speedMetresPerSecond)
	{
		return GeoUtils.formatSpeed(
                context, speedMetresPerSecond, SpeedUnit.MetrePerSecond, unitSystem);
	}

	public static String formatAltitude(Context context, double altitudeMetres, UnitMode unitMode)
	{
		return GeoUtils.formatDistance(context, altitudeMetres, unitSystem, unitMode);
	}

	public static String getDistanceUnitLabel(Context context, MeasurementSystem sys)
	{
        String retStr;
        switch (sys)
        {
            case Metric:
                retStr = DistanceUnit.Metre.getLabel(context);
                break;
            case Imperial:
                retStr = DistanceUnit.Yard.getLabel(context);
                break;
            default: retStr = null;
        }

        return retStr;
	}

	public static String getSpeedUnitLabel(Context context, MeasurementSystem me)
	{
        String retStr;
		switch (me)
		{
			case Metric:
                retStr = SpeedUnit.KilometrePerHour.getLabel(context);
				break;
			case Imperial:
                retStr = SpeedUnit.MilePerHour.getLabel(context);
				break;
            default: retStr = null;
		}

        return retStr;
	}

	public static void setAngleUnit(AngleUnit unit)
	{
		angleUnit = unit;
	}

	public static void setAzimuthUnit(AngleType unit)
	{
	}

	public static void setCoordinateFormat(CoordinateFormat newCoordinateFormat)
	{
		coordinateFormat = newCoordinateFormat;
	}

	public static void setUnitSystem(MeasurementSystem unitSystem)
	{
		UnitFormatter.unitSystem = unitSystem;
	}
}
