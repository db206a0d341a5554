package unnamed;

/** Geodetic helpers for scripts. */
public final class GeoCalc {
    private GeoCalc() {
    }

    /** The point reached from start (x = longitude, y = latitude) along the bearing in degrees after distance metres. */
    public static PointD destinationPoint(PointD start, float bearing, double distance) {
        return GeodesicMath.destinationPoint(start, bearing, distance);
    }
}
