package unnamed;

/**
 * An immutable pair of coordinates. The first value is the latitude (or, for SK42 rectangular,
 * the easting), the second the longitude (or the northing). The same values are readable as
 * first/second, latitude/longitude, lat/lon and, in map order, x (= second) and y (= first).
 */
public class CoordinatePair {
    public final double first, second;
    public final double latitude, longitude;
    public final double lat, lon;
    public final double x, y;

    public CoordinatePair(double latitude, double longitude) {
        this.first = this.latitude = this.lat = this.y = latitude;
        this.second = this.longitude = this.lon = this.x = longitude;
    }

    public static CoordinatePair of(double latitude, double longitude) {
        return new CoordinatePair(latitude, longitude);
    }

    @Override
    public String toString() {
        return "CoordinatePair [" + latitude + ", " + longitude + "]";
    }
}
