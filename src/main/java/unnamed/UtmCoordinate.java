package unnamed;

import java.util.Locale;

/** A UTM position on WGS84 (zones 1..60, with the Norway and Svalbard exceptions). */
public class UtmCoordinate {
    public static final String NORTH = "vision.combat.c4.unitconverter.controller.converter.North";
    public static final String SOUTH = "vision.combat.c4.unitconverter.controller.converter.South";

    private final int zone;
    private final String hemisphere;
    private final double easting;
    private final double northing;
    private final Angle latitude;
    private final Angle longitude;

    private UtmCoordinate(int zone, String hemisphere, double easting, double northing, Angle latitude, Angle longitude) {
        this.zone = zone;
        this.hemisphere = hemisphere;
        this.easting = easting;
        this.northing = northing;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static UtmCoordinate fromAngles(Angle latitude, Angle longitude) {
        double lat = latitude.degrees, lon = longitude.degrees;
        int zone = zoneOf(lat, lon);
        String hemisphere = lat < 0 ? SOUTH : NORTH;
        TransverseMercator tm = utm(zone, hemisphere);
        tm.forward(latitude.radians, longitude.radians);
        return new UtmCoordinate(zone, hemisphere, tm.getEasting(), tm.getNorthing(), latitude, longitude);
    }

    /** hemisphere is NORTH or SOUTH. */
    public static UtmCoordinate create(int zone, String hemisphere, double easting, double northing) {
        TransverseMercator tm = utm(zone, hemisphere);
        // TransverseMercator takes the offset across the meridian first, then the one along it.
        tm.inverse(easting, northing);
        return new UtmCoordinate(zone, hemisphere, easting, northing,
                Angle.fromRadians(tm.getLatitude()), Angle.fromRadians(tm.getLongitude()));
    }

    static int zoneOf(double lat, double lon) {
        int zone = (int) Math.floor((lon + 180) / 6) % 60 + 1;
        if (lat >= 56 && lat < 64 && lon >= 3 && lon < 12) {
            return 32;
        }
        if (lat >= 72 && lat < 84 && lon >= 0 && lon < 42) {
            return lon < 9 ? 31 : lon < 21 ? 33 : lon < 33 ? 35 : 37;
        }
        return zone;
    }

    private static TransverseMercator utm(int zone, String hemisphere) {
        Ellipsoid e = Ellipsoids.ellipsoidTertiary;
        TransverseMercator tm = new TransverseMercator();
        tm.setup(e.semiMajorAxis, e.flattening, 0, Math.toRadians(zone * 6 - 183), 500_000,
                SOUTH.equals(hemisphere) ? 10_000_000 : 0, 0.9996);
        return tm;
    }

    public int getZone() {
        return zone;
    }

    public String getHemisphere() {
        return hemisphere;
    }

    public double getEasting() {
        return easting;
    }

    public double getNorthing() {
        return northing;
    }

    public Angle getLatitude() {
        return latitude;
    }

    public Angle getLongitude() {
        return longitude;
    }

    /** For example "37 N 412345E 6178901N"; GeoUtils.parseCoordinate reads it back. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%d %s %dE %dN", zone, NORTH.equals(hemisphere) ? "N" : "S",
                (long) Math.floor(easting), (long) Math.floor(northing));
    }
}
