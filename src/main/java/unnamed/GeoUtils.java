/*
 * Converts coordinates between WGS84, the SK42 datum and the SK42 rectangular grid, formats and
 * parses them as text in several notations, and converts and formats angles, speeds, distances and
 * areas. Coordinate text goes through parseCoordinate into a CoordinatePair of degrees, then
 * through formatCoordinate, which moves the pair across datums when exactly one side is SK42
 * before formatPosition renders it. Unit conversions pass through a base unit: speeds through
 * metres per second, angles through degrees and distances through metres. Every method is static
 * and no state is kept between calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Locale;

/**
 * The lint suppression covers the String.format calls below that pass no Locale, so their decimal
 * separator follows the device locale.
 */
@SuppressLint("DefaultLocale")
public class GeoUtils {

    public enum CoordinateAxis {
        Lat,
        Lon
    }

    public static CoordinatePair fromDegrees(double latitude, double longitude, CoordinateSystem datum) {
        return toDatum(CoordinatePair.of(latitude, longitude), datum);
    }

    /**
     * Datums other than the two SK42 cases return the input pair unchanged.
     */
    public static CoordinatePair toDatum(CoordinatePair coord, CoordinateSystem datum) {
        CoordinatePair result = coord;
        switch (datum) {
            case SK42:
                result = GeoProjector.fromWgs84(coord);

                break;
            case SK42_RECTANGULAR:
                DoublePair rect = GeoProjector.projectRectangular(coord);
                // The projection's first and second values are stored swapped into latitude and
                // longitude; fromDatumInverse swaps them back before unprojecting.
                result = CoordinatePair.of(rect.second, rect.first);
                break;
            default:
                break;
        }
        return result;
    }

    public static CoordinatePair fromDegreesInverse(double latitude, double longitude, CoordinateSystem datum) {
        return fromDatumInverse(CoordinatePair.of(latitude, longitude), datum);
    }

    /**
     * Reverses toDatum: an SK42 pair becomes WGS84, and a rectangular pair, stored with its grid
     * values swapped, is unprojected back to degrees.
     */
    public static CoordinatePair fromDatumInverse(CoordinatePair coord, CoordinateSystem datum) {
        CoordinatePair result = coord;
        switch (datum) {
            case SK42:
                result = GeoProjector.toWgs84(coord);
                break;
            case SK42_RECTANGULAR:
                result = GeoProjector.unprojectRectangular(DoublePair.of(coord.longitude, coord.latitude));
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Normalises the angle to degrees, then converts out of degrees. MilSU is 0.06 degrees per
     * unit (6000 to a circle) and MilNATO 0.9/16 = 0.05625 degrees (6400 to a circle); for example
     * 30 degrees in MilSU is 30 / 0.06 = 500.
     */
    public static double convertAngle(double angle, AngleUnit from, AngleUnit to) {

        switch (from) {
            case Degree:
                break;
            case MilSU:
                angle = .06 * angle;
                break;
            case MilNATO:
                angle = (.9 / 16.0) * angle;
                break;
            default:
                // An unknown source unit zeroes the angle, so the result is 0 whatever the target.
                angle = 0.0;
        }

        switch (to) {
            case Degree:
                break;
            case MilSU:
                angle = angle / .06;
                break;
            case MilNATO:
                angle = angle / (.9 / 16.0);
                break;
            default:
                angle = 0.0;
                break;
        }

        return angle;
    }

    /**
     * Returns boxed Integer whole degrees and Double decimal minutes, both unsigned, which fit the
     * %d and %f specifiers in formatPosition; for example -12.5 gives [12, 30.0].
     */
    private static Object[] splitDegrees(double degrees) {
        return new Object[]{(int) Double.valueOf(Math.abs(degrees)).floatValue(), Math.abs((Math.abs(degrees) - (int) Double.valueOf(Math.abs(degrees)).floatValue()) * 60)};
    }

    /**
     * Splits the decimal minutes again into whole minutes and seconds; for example 12.5125 gives
     * 12 degrees, 30.75 minutes, then [12, 30, 45.0].
     */
    protected static Object[] splitDmsParts(double degrees) {
        Object[] parts = new Object[3];
        Object[] degreeParts = splitDegrees(degrees);

        parts[0] = degreeParts[0];
        parts[1] = (int) ((Double) degreeParts[1]).floatValue();
        parts[2] = Math.abs(((Double) degreeParts[1] - (int) ((Double) degreeParts[1]).floatValue()) * 60);

        return parts;
    }

    /**
     * Seconds of 59.95 or more would print as 60.0 with one decimal, so they are zeroed and
     * carried into the minutes, and 60 minutes into the degrees; 10°59′59.97″ becomes 11°00′00.0″.
     */
    private static Object[] carryDmsSeconds(Object[] parts) {
        if ((Double) parts[2] >= 59.95) {
            parts[2] = 0.0;
            parts[1] = (Integer) parts[1] + 1;
            if ((Integer) parts[1] >= 60) {
                parts[1] = 0;
                parts[0] = (Integer) parts[0] + 1;
            }
        }
        return parts;
    }

    /**
     * When the formats match, the input string is returned as it is, without parsing or checking
     * it.
     */
    public static String reformatCoordinates(String coordinateString, CoordinateFormat currentFormat, CoordinateFormat targetFormat) {
        String result = coordinateString;
        if (!currentFormat.equals(targetFormat)) {

            CoordinatePair coordinates = parseCoordinate(coordinateString, currentFormat);
            // The source datum is derived from the source format, so SK42 text is converted before
            // it is written in a WGS84 format.
            result = formatCoordinate(coordinates, currentFormat.toCoordinateSystem(), targetFormat);
        }
        return result;
    }

    /**
     * Returns text in targetFormat for a pair given in currentDatum, changing datum first when
     * only one side is SK42.
     */
    public static String formatCoordinate(CoordinatePair coordinates, CoordinateSystem currentDatum, CoordinateFormat targetFormat) {
        boolean isCoordinate = currentDatum.equals(CoordinateSystem.SK42) || targetFormat.isCoordinateSystem(CoordinateSystem.SK42);
        boolean isTarget = currentDatum.equals(CoordinateSystem.SK42) && targetFormat.isCoordinateSystem(CoordinateSystem.SK42);
        CoordinatePair c = coordinates;
        // datum conversion is needed only when exactly one side uses SK42
        if (isCoordinate && !isTarget) {
            // Computed even when the target is SK42; in that case the value is ignored.
            CoordinatePair fromSk42 = currentDatum.equals(CoordinateSystem.SK42)
                    ? fromDegreesInverse(coordinates.latitude, coordinates.longitude, CoordinateSystem.SK42) : coordinates;

            if (targetFormat.isCoordinateSystem(CoordinateSystem.SK42)) {
                // Converts from the input pair itself, which is WGS84 here because currentDatum is
                // not SK42.
                c = fromDegrees(coordinates.latitude, coordinates.longitude, CoordinateSystem.SK42);
            } else {
                c = fromSk42;
            }
        }

        return formatPosition(c.latitude, c.longitude, targetFormat);
    }

    /**
     * Normalises to metres per second, then converts out of it: 3.6 km/h or 2.2369363 mph per m/s;
     * for example 36 km/h is 10 m/s, which gives about 22.37 mph.
     */
    public static float convertSpeed(float speed, SpeedUnit from, SpeedUnit to) {


        switch (from) {
            case MetrePerSecond:
                break;

            case KilometrePerHour:
                speed = speed / 3.6f;
                break;
            case MilePerHour:
                speed = speed / 2.2369363f;
                break;
            default:
                // An unknown source unit zeroes the speed, so the result is 0 whatever the target.
                speed = 0.0f;
                break;
        }

        switch (to) {
            case MetrePerSecond:
                break;

            case KilometrePerHour:
                speed = speed * 3.6f;
                break;
            case MilePerHour:
                speed = speed * 2.2369363f;
                break;
            default:
                speed = 0.0f;
                break;
        }

        return speed;
    }

    /**
     * Writes a hemisphere letter followed by the absolute value, with latitude degrees padded to
     * two digits and longitude degrees to three; a format not listed below returns null.
     */
    public static String formatPosition(double lat, double lng, CoordinateFormat targetFormat) {
        String result = null;
        switch (targetFormat) {
            case WGS84_DDDDDDDD:
            case SK42_DDDDDDDD:
                // Width counts the point and six decimals: -33.5, 151.25 becomes S33.500000°,
                // E151.250000°.
                result = String.format(Locale.US, "%s%09.6f°, %s%010.6f°", latitudeHemisphere(lat), Math.abs(lat), longitudeHemisphere(lng), Math.abs(lng));
                break;
            case WGS84_DDMMMMMM:
            case SK42_DDMMMMMM:
                Object[] latitudeParts = splitDegrees(lat);
                Object[] longitudeParts = splitDegrees(lng);
                result = String.format(Locale.US, "%s%02d°%06.3f′, %s%03d°%06.3f′", latitudeHemisphere(lat), latitudeParts[0], latitudeParts[1],
                        longitudeHemisphere(lng), longitudeParts[0], longitudeParts[1]);
                break;
            case WGS84_DDMMSSSSS:
            case SK42_DDMMSSSSS:
                Object[] latitudeDmsParts = carryDmsSeconds(splitDmsParts(lat));
                Object[] longitudeDmsParts = carryDmsSeconds(splitDmsParts(lng));
                result = String.format(Locale.US, "%s%02d°%02d′%04.1f″, %s%03d°%02d′%04.1f″", latitudeHemisphere(lat), latitudeDmsParts[0], latitudeDmsParts[1], latitudeDmsParts[2],
                        longitudeHemisphere(lng), longitudeDmsParts[0], longitudeDmsParts[1], longitudeDmsParts[2]);
                break;
            case SK42_RECTANGULAR:
                // The rounded grid values are shown as a two-digit prefix and a five-digit
                // remainder; x = 6065432 prints as 60-65432.
                DoublePair rect = GeoProjector.projectRectangular(CoordinatePair.of(lat, lng));
                int x = (int) Math.round(rect.first);
                int y = (int) Math.round(rect.second);
                result = String.format("%02d-%05d, %02d-%05d", x / 100000, x % 100000, y / 100000, y % 100000);
                break;
            case UTM:
                UtmCoordinate utmc = UtmCoordinate.fromAngles(Angle.fromDegrees(lat), Angle.fromDegrees(lng));
                result = utmc.toString();
                break;
            case MGRS:
                MgrsCoordinate mgrsc = MgrsCoordinate.fromAngles(Angle.fromDegrees(lat), Angle.fromDegrees(lng));
                result = mgrsc.toString();
                break;

        }

        return result;
    }

    /**
     * Reads text in the given format back into degrees; a format not listed returns null, and
     * malformed numbers throw NumberFormatException.
     */
    public static CoordinatePair parseCoordinate(String coordStr, CoordinateFormat targetFormat) {
        CoordinatePair result = null;
        switch (targetFormat) {
            case WGS84_DDDDDDDD:
            case SK42_DDDDDDDD:
            case WGS84_DDMMMMMM:
            case SK42_DDMMMMMM:
            case WGS84_DDMMSSSSS:
            case SK42_DDMMSSSSS:
                // Hemisphere letters, degree, minute and second marks, quotes, commas and
                // semicolons all become spaces, leaving only numbers.
                String cleaned = coordStr.replaceAll("[\\*'\"NSEW;°′″,]", " ").trim();
                String[] parts = cleaned.split("\\s+");
                double latitude = 0;
                // The first half of the tokens is latitude and the rest longitude, each token
                // divided by 60 to the power of its place: N55°30′00.0″, E037°15′00.0″ gives
                // tokens 55 30 00.0 037 15 00.0, so 55.5 and 37.25. With an odd count, longitude
                // gets the extra token.
                for (int i = 0, j = 0; i < (parts.length / 2); i++, j++) {
                    latitude += Double.valueOf(parts[i]) / Math.pow(60, j);
                }
                double longitude = 0;
                for (int i = parts.length / 2, j = 0; i < parts.length; i++, j++) {
                    longitude += Double.valueOf(parts[i]) / Math.pow(60, j);
                }
                // The sign comes from an S or W anywhere in the original text, not from a
                // particular position.
                latitude *= coordStr.contains("S") ? -1 : 1;
                longitude *= coordStr.contains("W") ? -1 : 1;
                result = CoordinatePair.of(latitude, longitude);
                break;
            case SK42_RECTANGULAR:
                // Strips dashes, dots, commas and semicolons, so 60-65432, 74-12345 becomes the
                // two tokens 6065432 and 7412345.
                String cleanedRect = coordStr.replaceAll("[-\\.,;]", "").trim();
                String[] rectParts = cleanedRect.split("\\s+");

                // A second token of six digits or fewer gives the pair (0, 0) instead of
                // unprojecting.
                result = (rectParts[1].length() > 6) ? GeoProjector.unprojectRectangular(DoublePair.of(Integer.valueOf(rectParts[0]), Integer.valueOf(rectParts[1])))
                        : new CoordinatePair(0, 0);
                break;
            case UTM:
                UtmCoordinate utmc;
                // Expects zone, hemisphere, easting and northing separated by spaces, and drops
                // the last character of the easting and of the northing; only an exact N selects
                // the first hemisphere value.
                String[] utmParts = coordStr.trim().replaceAll(" +", " ").split(" ");
                utmc = UtmCoordinate.create(Integer.valueOf(utmParts[0]), utmParts[1].equals("N") ? "vision.combat.c4.unitconverter.controller.converter.North" : "vision.combat.c4.unitconverter.controller.converter.South",
                        Double.valueOf(utmParts[2].substring(0, utmParts[2].length() - 1)), Double.valueOf(utmParts[3].substring(0, utmParts[3].length() - 1)));
                result = CoordinatePair.of(utmc.getLatitude().getDegrees(), utmc.getLongitude().getDegrees());
                break;
            case MGRS:
                MgrsCoordinate mgrsc;
                mgrsc = MgrsCoordinate.parse(coordStr);
                result = CoordinatePair.of(mgrsc.getLatitude().getDegrees(), mgrsc.getLongitude().getDegrees());
                break;
            default:
                result = null;
        }

        return result;
    }

    /**
     * For Imperial the distance is read as yards and converted to metres, because unitToMetres
     * with Metre multiplies by 0.9144; any other system gives 0.0.
     */
    public static double toMetres(double distance, MeasurementSystem currentSystem) {
        double result = 0.0;
        if (currentSystem == MeasurementSystem.Metric) {
            result = distance;
        } else if (currentSystem == MeasurementSystem.Imperial) {
            result = unitToMetres(distance, DistanceUnit.Metre);
        }

        return result;
    }

    /**
     * For Imperial, metres are converted to yards; a system that is neither Metric nor Imperial
     * gives 0.0.
     */
    public static double toYards(double distance, MeasurementSystem currentSystem) {
        double result = 0.0;
        if (currentSystem == MeasurementSystem.Metric) {
            result = distance;
        } else if (currentSystem == MeasurementSystem.Imperial) {
            result = metresToUnit(distance, DistanceUnit.Yard);
        }

        return result;
    }

    protected static String latitudeHemisphere(double latitude) {
        // The small tolerance puts -0.0 and values just below zero in the northern hemisphere, so
        // no letter flips for a rounding error.
        return latitude < -1e-10 ? "S" : "N";
    }

    protected static String longitudeHemisphere(double longitude) {
        return longitude < -1e-10 ? "W" : "E";
    }

    /**
     * Integer, Long and Float are checked by their own type; anything else is cast to Double, so
     * another type throws ClassCastException and null throws NullPointerException.
     */
    public static boolean isZero(Object value) {

        return (value instanceof Integer) ? Math.abs((int) value) < 1e-10 : (value instanceof Long) ? Math.abs((long) value) < 1e-10 : (value instanceof Float) ? Math.abs((float) value) < 1e-10
                : Math.abs((double) value) < 1e-10;
    }

    /**
     * Takes metres. In SingleUnit mode it always prints whole metres or whole yards; otherwise the
     * unit and decimals scale with size, and a system that is neither Metric nor Imperial returns
     * null.
     */
    public static String formatDistance(Context context, double distance, MeasurementSystem preferredSystem, UnitMode mode) {
        String result = null;

        if (preferredSystem == MeasurementSystem.Metric) {
            DistanceUnit unit = DistanceUnit.Metre;

            if (mode == UnitMode.SingleUnit) {
                result = String.format("%d %s", (int) Math.round(distance), unit.getLabel(context));
            } else {

                // Metric scale: under 1000 whole metres, under 10 km two decimals, under 100 km
                // one decimal, then whole kilometres; 5432 prints as 5.43 km.
                if (distance < 1000) {
                    unit = DistanceUnit.Metre;
                    result = String.format("%d %s", (int) Math.round(distance), unit.getLabel(context));
                } else if (distance < 10000) {
                    unit = DistanceUnit.Kilometre;
                    distance /= 1000;
                    result = String.format("%.2f %s", distance, unit.getLabel(context));
                } else if (distance < 100000) {
                    unit = DistanceUnit.Kilometre;
                    distance /= 1000;
                    result = String.format("%.1f %s", distance, unit.getLabel(context));
                } else {
                    unit = DistanceUnit.Kilometre;
                    distance /= 1000;
                    result = String.format("%d %s", (int) Math.round(distance), unit.getLabel(context));
                }
            }
        } else if (preferredSystem == MeasurementSystem.Imperial) {
            DistanceUnit unit = DistanceUnit.Yard;
            double yards = metresToUnit(distance, unit);

            if (mode == UnitMode.SingleUnit) {
                result = String.format("%d %s", (int) Math.round(yards), unit.getLabel(context));
            } else {
                // Imperial scale: under 1000 yards whole yards, then miles with two decimals under
                // 10, one decimal under 100, then whole miles.
                double miles = metresToUnit(distance, DistanceUnit.Mile);
                if (yards < 1000) {
                    result = String.format("%d %s", (int) Math.round(yards), DistanceUnit.Yard.getLabel(context));
                } else if (miles < 10) {
                    result = String.format("%.2f %s", miles, DistanceUnit.Mile.getLabel(context));
                } else if (miles < 100) {
                    result = String.format("%.1f %s", miles, DistanceUnit.Mile.getLabel(context));
                } else {
                    result = String.format("%d %s", (int) Math.round(miles), DistanceUnit.Mile.getLabel(context));
                }
            }
        }

        return result;
    }

    /**
     * Degree output keeps one decimal with the unit's notation; mil output is written as
     * hundreds-dash-remainder; any other target returns an empty string.
     */
    public static String formatBearing(Context context, double bearing, AngleUnit currentUnit, AngleUnit targetUnit) {
        String result = "";
        switch (targetUnit) {
            case Degree:
                result = String.format("%.1f%s", GeoUtils.convertAngle(bearing, currentUnit, targetUnit), targetUnit.getNotation(context));
                break;
            case MilSU:
            case MilNATO:
                // Adds full turns of 360 until the bearing is no longer negative, so a bearing of
                // -90 becomes 270 before it is converted.
                while (bearing < 0) {
                    bearing += 360;
                }
                int bearingMil = (int) Math.round(GeoUtils.convertAngle(bearing, currentUnit, targetUnit));
                // 45 degrees is 750 in MilSU and prints as 7-50, and 800 in MilNATO, which prints
                // as 8-00.
                int thousands = bearingMil / 100;
                int hundreds = bearingMil % 100;
                result = String.format("%s%d-%02d", bearingMil < 0 ? "-" : "", Math.abs(thousands), Math.abs(hundreds));
                break;
        }
        return result;
    }

    /**
     * Metric shows km/h and Imperial shows mph, each with one decimal; any other system gives an
     * empty string.
     */
    public static String formatSpeed(Context context, float speed, SpeedUnit currentUnit, MeasurementSystem targetMeasurementSystem) {

        switch (targetMeasurementSystem) {
            case Metric:
                return String.format("%.1f %s", convertSpeed(speed, currentUnit, SpeedUnit.KilometrePerHour), SpeedUnit.KilometrePerHour.getLabel(context));
            case Imperial:
                return String.format("%.1f %s", convertSpeed(speed, currentUnit, SpeedUnit.MilePerHour), SpeedUnit.MilePerHour.getLabel(context));
            default:
                return "";
        }
    }

    /**
     * Divides by the length of the unit in metres; for example 1609.344 metres is 1 mile. An
     * unknown unit leaves the value unchanged.
     */
    public static double metresToUnit(double distance, DistanceUnit unit) {
        switch (unit) {
            case Metre:
                break;
            case Kilometre:
                distance = distance / 1000;
                break;
            case Foot:
                distance = distance / .3048;
                break;
            case Mile:
                distance = distance / 1609.344;
                break;
            case Yard:
                distance = distance / 0.9144;
                break;
        }
        return distance;
    }

    /**
     * Reads the input as yards and returns it in the given unit by way of metres (0.9144 per
     * yard); 100 yards gives 91.44 metres. Yard and unlisted units fall through and leave the
     * value unchanged.
     */
    public static double unitToMetres(double distance, DistanceUnit unit) {
        double result = distance;
        switch (unit) {
            case Metre:
                result = distance * 0.9144;
                break;
            case Kilometre:
                result = distance * 0.9144 / 1000;
                break;
            case Foot:
                result = distance * 0.9144 / .3048;
                break;
            case Mile:
                result = distance * 0.9144 / 1609.344;
                break;
        }
        return result;

    }

    /**
     * Treats the input as km/h for Metric and mph for Imperial; any other system returns 0.
     */
    public static float speedToMetresPerSecond(float speed, MeasurementSystem system) {
        return system == MeasurementSystem.Metric ? convertSpeed(speed, SpeedUnit.KilometrePerHour, SpeedUnit.MetrePerSecond) :
                (system == MeasurementSystem.Imperial) ? convertSpeed(speed, SpeedUnit.MilePerHour, SpeedUnit.MetrePerSecond)
                        : 0;
    }

    /**
     * The reverse of speedToMetresPerSecond, returned widened to double.
     */
    public static double speedFromMetresPerSecond(float speed, MeasurementSystem system) {
        return system == MeasurementSystem.Metric ? convertSpeed(speed, SpeedUnit.MetrePerSecond, SpeedUnit.KilometrePerHour) :
                (system == MeasurementSystem.Imperial) ? convertSpeed(speed, SpeedUnit.MetrePerSecond, SpeedUnit.MilePerHour)
                        : 0;
    }

    /**
     * Takes square metres. SingleUnit prints whole square metres or whole square yards; otherwise
     * the unit grows with the area. A system that is neither Metric nor Imperial returns null.
     */
    public static String formatArea(Context context, double area, MeasurementSystem units, UnitMode mode) {
        AreaUnit unit;
        String result = null;

        if (units == MeasurementSystem.Metric) {
            unit = AreaUnit.SquareMetre;

            if (mode != UnitMode.SingleUnit) {

                // Metric scale: under 10000 m² whole square metres, under 10 km² two decimals,
                // under 100 km² one decimal, then whole km²; 2500000 m² prints as 2.50 km².
                if (area < 10000) {
                    unit = AreaUnit.SquareMetre;
                    result = String.format("%d %s", (int) Math.round(area), unit.getLabel(context));
                } else if (area < 10000000) {
                    unit = AreaUnit.SquareKilometre;
                    area /= 1e6;
                    result = String.format("%.2f %s", area, unit.getLabel(context));
                } else if (area < 100000000) {
                    unit = AreaUnit.SquareKilometre;
                    area /= 1e6;
                    result = String.format("%.1f %s", area, unit.getLabel(context));
                } else {
                    double areaSqkm = area / 1e6;
                    unit = AreaUnit.SquareKilometre;
                    result = String.format("%d %s", (int) Math.round(areaSqkm), unit.getLabel(context));
                }
            } else {
                result = String.format("%d %s", (int) Math.round(area), unit.getLabel(context));
            }

        } else if (units == MeasurementSystem.Imperial) {

            // 1.19599 square yards per square metre and 4840 square yards per acre; 20 m² is about
            // 23.9 sq yd and stays in square yards.
            double areaSqyds = 1.19599 * area;
            double areaAcres = areaSqyds / 4840;
            double areaRoods = areaAcres / 4;
            double areaSqPerch = areaRoods * 40;
            if (mode != UnitMode.SingleUnit) {
                if (areaSqyds < 30.25) {
                    unit = AreaUnit.SquareYard;
                    result = String.format("%.1f %s", areaSqyds, unit.getLabel(context));
                } else if (areaSqPerch < 40) {
                    unit = AreaUnit.SquareRod;
                    result = String.format("%.2f %s", areaSqPerch, unit.getLabel(context));
                } else if (areaRoods < 4) {
                    unit = AreaUnit.Rood;
                    result = String.format("%.2f %s", areaRoods, unit.getLabel(context));
                } else if (areaAcres < 640) {
                    unit = AreaUnit.Acre;
                    result = String.format("%.2f %s", areaAcres, unit.getLabel(context));
                } else {
                    unit = AreaUnit.SquareMile;
                    // 0.0015625 is 1/640, the number of square miles in one acre.
                    result = String.format("%.2f %s", 0.0015625 * areaAcres, unit.getLabel(context));
                }
            } else {
                unit = AreaUnit.SquareYard;
                result = String.format("%d %s", (int) Math.round(areaSqyds), unit.getLabel(context));
            }
        }
        return result;
    }
}
