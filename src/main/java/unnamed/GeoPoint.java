package unnamed;

/**
 * A geographic point with altitude: x is the longitude and y the latitude in degrees (as in
 * PointD), also readable as lon/lat and through getLongitude/getLatitude.
 */
public class GeoPoint extends PointD {
    public double lat;
    public double lon;
    public double altitude;

    public GeoPoint() {
    }

    public GeoPoint(double x, double y) {
        this(x, y, 0.0);
    }

    public GeoPoint(double x, double y, double altitude) {
        super(x, y);
        this.lon = x;
        this.lat = y;
        this.altitude = altitude;
    }

    public GeoPoint(PointD point, double altitude) {
        this(point.x, point.y, altitude);
    }

    @Override
    public void setXY(double xx, double yy) {
        super.setXY(xx, yy);
        lon = xx;
        lat = yy;
    }

    @Override
    public void copyFrom(PointD point) {
        setXY(point.x, point.y);
    }

    public double getLatitude() {
        return y;
    }

    public double getLongitude() {
        return x;
    }

    private static final long serialVersionUID = 1L;
}
