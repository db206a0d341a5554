package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An MGRS reference on WGS84 between 80° S and 84° N: UTM zone, latitude band, 100 km square
 * letters (the AA lettering) and easting and northing within the square, for example
 * "37U DB 12345 67890".
 */
public class MgrsCoordinate {
    private static final String BANDS = "CDEFGHJKLMNPQRSTUVWX";
    private static final String[] COLUMNS = {"ABCDEFGH", "JKLMNPQR", "STUVWXYZ"};
    private static final String ROWS = "ABCDEFGHJKLMNPQRSTUV";
    private static final Pattern FORMAT = Pattern.compile("(\\d{1,2})([C-HJ-NP-X])([A-HJ-NP-Z])([A-HJ-NP-V])(\\d*)");

    private final UtmCoordinate utm;
    private final char band;

    private MgrsCoordinate(UtmCoordinate utm, char band) {
        this.utm = utm;
        this.band = band;
    }

    public static MgrsCoordinate fromAngles(Angle latitude, Angle longitude) {
        int index = (int) Math.floor((latitude.degrees + 80) / 8);
        return new MgrsCoordinate(UtmCoordinate.fromAngles(latitude, longitude),
                BANDS.charAt(Math.max(0, Math.min(BANDS.length() - 1, index))));
    }

    /** Reads references with or without spaces and with 0 to 5 digits each for easting and northing. */
    public static MgrsCoordinate parse(String text) {
        Matcher m = FORMAT.matcher(text.replaceAll("\\s", "").toUpperCase(Locale.US));
        if (!m.matches() || m.group(5).length() % 2 != 0) {
            throw new IllegalArgumentException("Not an MGRS reference: " + text);
        }
        int zone = Integer.parseInt(m.group(1));
        char band = m.group(2).charAt(0);
        String digits = m.group(5);
        int half = digits.length() / 2;
        double unit = Math.pow(10, 5 - half);
        double e = half == 0 ? 0 : Integer.parseInt(digits.substring(0, half)) * unit;
        double n = half == 0 ? 0 : Integer.parseInt(digits.substring(half)) * unit;

        int column = COLUMNS[Math.floorMod(zone - 1, 3)].indexOf(m.group(3).charAt(0));
        int row = ROWS.indexOf(m.group(4).charAt(0));
        if (column < 0 || zone < 1 || zone > 60) {
            throw new IllegalArgumentException("Not an MGRS reference: " + text);
        }
        double easting = (column + 1) * 100_000 + e;
        double northing = ((row - (zone % 2 == 0 ? 5 : 0) + 20) % 20) * 100_000 + n;

        // The row letters repeat every 2000 km; the band's southern edge picks the cycle.
        double bandSouth = -80 + 8 * BANDS.indexOf(band);
        double minNorthing = UtmCoordinate.fromAngles(Angle.fromDegrees(bandSouth), Angle.fromDegrees(zone * 6 - 183)).getNorthing();
        String hemisphere = band >= 'N' ? UtmCoordinate.NORTH : UtmCoordinate.SOUTH;
        while (northing < minNorthing - 100_000) {
            northing += 2_000_000;
        }
        return new MgrsCoordinate(UtmCoordinate.create(zone, hemisphere, easting, northing), band);
    }

    public Angle getLatitude() {
        return utm.getLatitude();
    }

    public Angle getLongitude() {
        return utm.getLongitude();
    }

    @Override
    public String toString() {
        int zone = utm.getZone();
        long e = (long) Math.floor(utm.getEasting()), n = (long) Math.floor(utm.getNorthing());
        char column = COLUMNS[(zone - 1) % 3].charAt((int) (e / 100_000) - 1);
        char row = ROWS.charAt((int) ((n / 100_000 + (zone % 2 == 0 ? 5 : 0)) % 20));
        return String.format(Locale.US, "%d%c %c%c %05d %05d", zone, band, column, row, e % 100_000, n % 100_000);
    }
}
