/*
 * Builds a map-sheet nomenclature string for a longitude/latitude point, refining it scale by
 * scale. It starts with the 6° by 4° million-scale sheet (row letter, column number, and an S
 * prefix south of the equator), then adds finer sheet codes. It returns as soon as the requested
 * MapScale is reached. Some steps truncate the builder to an earlier length because finer scales
 * subdivide the million or 1:100 000 sheet rather than the previous level. formatNomenclatureOf
 * passes x as longitude and y as latitude.
 */
package unnamed;

public class MapSheetNames {
    public static String formatNomenclature(double lon, double lat, MapScale scale) {

        var sb = new StringBuilder(20);

        // номер колонны (6° по долготе)
        var n1 = Double.valueOf(lon / 6).intValue();
        // The int conversion truncates toward zero, so a negative longitude that is not a multiple
        // of 6 is stepped down to the floor. For example, lon -10 gives -1, adjusted to -2.
        if (lon < 0 && lon % 6 != 0) {
            n1 -= 1;
        }

        // номер широтного ряда (4° по широте)
        var nL = Double.valueOf(lat / 4).intValue();
        // The letter uses the absolute latitude, so southern rows also count up from the equator,
        // while nL keeps the signed floor for offsets. For example, lat 55 gives 13 and the letter
        // N.
        var nLN = Double.valueOf(Math.abs(lat) / 4).intValue();
        if (lat < 0 && lat % 4 != 0) {
            nL -= 1;
        }

        // префикс южного полушария
        sb.append(lat < 0 ? "S" : "");

        // буквенный номер ряда
        sb.append((char) (65 + nLN));
        sb.append("-");

        // номер колонны листа 1:1 000 000
        var n2 = 30 + n1 + 1;
        sb.append(n2);

        if (scale == MapScale.Scale10e5)
            return sb.toString();

        // четверть листа 1:500 000
        double nQ1;
        var range = 3;
        String ng;

        // The offset inside the million sheet picks the quarter: west or east of 3°, and above or
        // below 2° of the 4° row.
        nQ1 = positiveRemainder(lon, 6);
        if (nQ1 < range) {
            nQ1 = positiveRemainder(lat, 4);
            if (nQ1 > range - 1) {
                ng = "\u0410";
            } else {
                ng = "\u0412";
            }
        } else {

            nQ1 = positiveRemainder(lat, 4);
            if (nQ1 > range - 1) {
                ng = "\u0411";
            } else {
                ng = "\u0413";
            }
        }

        sb.append("-");
        sb.append(ng);

        if (scale == MapScale.Scale5e5) {
            return sb.toString();
        }

        // The quarter code and its dash are removed, because the 1:200 000 number counts within
        // the whole million sheet.
        sb.setLength(sb.length() - (ng.length() + 1));

        int index1 = sb.length();

        // номер листа 1:200 000
        var dLon = lon - n1 * 6;
        var dLat = lat - nL * 4;
        // Rows of 2/3° are counted from the top and columns of 1° from the west. For example, dLon
        // 1.5 and dLat 3.5 give row 0 and number 2.
        var n3 = (6 - Double.valueOf(dLat / (4.0 / 6)).intValue() - 1);
        var m = n3 * 6 + Double.valueOf(dLon / 1).intValue() + 1;
        var n = NumberText.format(Math.abs(m));
        sb.append("-");
        sb.append(n);

        if (scale == MapScale.Scale2e5)
            return sb.toString();

        sb.setLength(index1);

        // 1e5
        n1 = Double.valueOf(dLon / 0.5).intValue();
        // The 1:100 000 sheet uses a 12 by 12 grid of 0.5° by 1/3°, numbered from the top-left and
        // padded to three digits.
        n2 = (12 - Double.valueOf(dLat / (4.0 / 12)).intValue() - 1);
        var m1 = n2 * 12 + n1 + 1;
        n = padLeftZeros(Integer.valueOf(m1).toString());
        sb.append("-");
        sb.append(n);

        if (scale == MapScale.Scale1e5)
            return sb.toString();

        int index2 = sb.length();

        // 5e4
        sb.append("-");
        // nP picks the western or eastern half of the 1:100 000 cell. n22 turns the row back into
        // a count from the bottom, so nP2 is 1 for the upper half.
        var nP = Double.valueOf((dLon - n1 * 0.5) / (0.5 / 2)).intValue();
        var n22 = 12 - n2 - 1;
        var nP2 = Double.valueOf((dLat - n22 * (4.0 / 12)) / (4.0 / 24)).intValue();
        sb.append(nP == 0 ? (nP2 == 1 ? "\u0410" : "\u0412") : (nP2 == 1 ? "\u0411" : "\u0413"));

        if (scale == MapScale.Scale50e3)
            return sb.toString();

        // 2.5e4
        sb.append("-");
        // The same halving is applied again inside the cell chosen by nP and nP2.
        var nK = Double.valueOf(((dLon - n1 * 0.5) - nP * (0.5 / 2)) / (0.5 / 4)).intValue();
        var nK2 = Double.valueOf(((dLat - n22 * (4.0 / 12)) - nP2 * (4.0 / 24)) / (4.0 / 48)).intValue();
        sb.append(nK == 0 ? (nK2 == 1 ? "\u0430" : "\u0432") : (nK2 == 1 ? "\u0431" : "\u0433"));

        if (scale == MapScale.Scale25e3)
            return sb.toString();

        // 1e4
        sb.append("-");
        var nC = Double.valueOf(((dLon - n1 * 0.5) - (nP * (0.5 / 2)) - (nK * (0.5 / 4))) / (0.5 / 8)).intValue();
        var nC2 = Double.valueOf(((dLat - n22 * (4.0 / 12)) - (nP2 * (4.0 / 24)) - (nK2 * (4.0 / 48))) / (4.0 / 96)).intValue();
        sb.append(nC == 0 ? (nC2 == 1 ? "1" : "3") : (nC2 == 1 ? "2" : "4"));

        if (scale == MapScale.Scale10e3)
            return sb.toString();

        // The name returns to the 1:100 000 sheet, since the 1:5 000 number divides that sheet 16
        // by 16 and is written in parentheses.
        sb.setLength(index2);

        // 50e2
        sb.append("-");
        var nS = Double.valueOf((dLon - n1 * 0.5) / (0.5 / 16)).intValue();
        var nS2 = (16 - Double.valueOf((dLat - n22 * (4.0 / 12)) / (4.0 / 192)).intValue() - 1);
        sb.append("(");
        sb.append(nS2 * 16 + nS + 1);
        sb.append(")");

        if (scale == MapScale.Scale50e2)
            return sb.toString();

        // 25e2
        sb.setLength(sb.length() - 1);

        var nB = Double.valueOf(((dLon - n1 * 0.5) - (nS * (0.5 / 16))) / (0.5 / 32)).intValue();
        // (16 - nS2 - 1) converts the top-counted row back to a bottom-counted one before the
        // remainder is taken.
        var nB2 = Double.valueOf(((dLat - n22 * (4.0 / 12)) - ((16 - nS2 - 1) * (4.0 / 192))) / (4.0 / 384)).intValue();
        sb.append("-");
        sb.append(nB == 0 ? (nB2 == 1 ? "\u0430" : "\u0432") : (nB2 == 1 ? "\u0431" : "\u0433"));
        sb.append(")");

        if (scale == MapScale.Scale25e2)
            return sb.toString();

        return sb.toString();
    }

    public static String formatNomenclatureOf(PointD position, MapScale scale) {
        return formatNomenclature(position.x, position.y, scale);
    }

    private static double positiveRemainder(double dividend, int divisor) {
        var result = 0.0;
        if (dividend >= 0) {
            result = dividend % divisor;
        } else {
            // For a negative dividend, returns the divisor minus the magnitude's remainder. For
            // example, -10 with divisor 6 gives 2, and -12 gives 6 rather than 0.
            result = -(Math.abs(dividend) % divisor) + divisor;
        }
        return result;
    }

    private static String padLeftZeros(String inputString) {
        var length = 3;
        if (inputString.length() >= length) {
            return inputString;
        }
        var sb = new StringBuilder();

        var leftPadding = "000";

        // Prepends only as many zeros as are missing; for example, "7" becomes "007".
        sb.append(leftPadding, inputString.length(), length);
        sb.append(inputString);
        return sb.toString();
    }
}
