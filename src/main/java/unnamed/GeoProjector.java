package unnamed;

/**
 * SK42 (Pulkovo 1942 on the Krassovsky ellipsoid) against WGS84, and the Gauss-Krüger projection
 * of SK42 in 6° zones. Geographic coordinates are CoordinatePair(latitude, longitude) in degrees;
 * rectangular ones are DoublePair(X northing, Y easting), where Y carries the zone number in front:
 * zone * 1 000 000 + 500 000 + offset from the central meridian (zone 7, 12 345 m east of 39° E
 * gives 7 512 345).
 */
public final class GeoProjector {
    /*
     * SK42 -> WGS84 by GOST R 51794-2008 (EPSG:5044), coordinate frame rotation: shifts in metres,
     * rotations in arc seconds, scale in ppm.
     */
    private static final double DX = 23.57, DY = -140.95, DZ = -79.8;
    private static final double RX = 0.0, RY = Math.toRadians(-0.35 / 3600), RZ = Math.toRadians(-0.79 / 3600);
    private static final double SCALE = 1 - 0.22e-6;

    private GeoProjector() {
    }

    public static CoordinatePair toWgs84(CoordinatePair sk42) {
        double[] p = toCartesian(sk42, Ellipsoids.ellipsoidPrimary);
        return fromCartesian(
                SCALE * (p[0] + RZ * p[1] - RY * p[2]) + DX,
                SCALE * (-RZ * p[0] + p[1] + RX * p[2]) + DY,
                SCALE * (RY * p[0] - RX * p[1] + p[2]) + DZ,
                Ellipsoids.ellipsoidTertiary);
    }

    public static CoordinatePair fromWgs84(CoordinatePair wgs84) {
        double[] p = toCartesian(wgs84, Ellipsoids.ellipsoidTertiary);
        double u = (p[0] - DX) / SCALE, v = (p[1] - DY) / SCALE, w = (p[2] - DZ) / SCALE;
        // The rotation is tiny, so its inverse is its transpose to well below a millimetre.
        return fromCartesian(u - RZ * v + RY * w, RZ * u + v - RX * w, -RY * u + RX * v + w,
                Ellipsoids.ellipsoidPrimary);
    }

    /** Gauss-Krüger X, Y of an SK42 geographic position, in its own 6° zone. */
    public static DoublePair project(CoordinatePair sk42) {
        int zone = (int) Math.floor(sk42.longitude / 6) + 1;
        TransverseMercator tm = gaussKruger(zone <= 0 ? zone + 60 : zone);
        tm.forward(Math.toRadians(sk42.latitude), Math.toRadians(sk42.longitude));
        return DoublePair.of(tm.getNorthing(), tm.getEasting());
    }

    /** SK42 geographic position of Gauss-Krüger X, Y; the zone is read from Y. */
    public static CoordinatePair toGeographic(DoublePair rect) {
        TransverseMercator tm = gaussKruger((int) (rect.second / 1_000_000));
        // TransverseMercator takes the offset across the meridian first, then the one along it.
        tm.inverse(rect.second, rect.first);
        return CoordinatePair.of(Math.toDegrees(tm.getLatitude()), Math.toDegrees(tm.getLongitude()));
    }

    /** WGS84 geographic position to SK42 rectangular coordinates. */
    public static DoublePair projectRectangular(CoordinatePair wgs84) {
        return project(fromWgs84(wgs84));
    }

    /** SK42 rectangular coordinates to a WGS84 geographic position. */
    public static CoordinatePair unprojectRectangular(DoublePair rect) {
        return toWgs84(toGeographic(rect));
    }

    private static TransverseMercator gaussKruger(int zone) {
        Ellipsoid e = Ellipsoids.ellipsoidPrimary;
        TransverseMercator tm = new TransverseMercator();
        tm.setup(e.semiMajorAxis, e.flattening, 0, Math.toRadians(zone * 6 - 3), zone * 1_000_000.0 + 500_000, 0, 1);
        return tm;
    }

    private static double[] toCartesian(CoordinatePair c, Ellipsoid e) {
        double lat = Math.toRadians(c.latitude), lon = Math.toRadians(c.longitude);
        double n = e.semiMajorAxis / Math.sqrt(1 - e.eccentricitySquared * Math.sin(lat) * Math.sin(lat));
        return new double[]{n * Math.cos(lat) * Math.cos(lon), n * Math.cos(lat) * Math.sin(lon),
                n * (1 - e.eccentricitySquared) * Math.sin(lat)};
    }

    private static CoordinatePair fromCartesian(double x, double y, double z, Ellipsoid e) {
        double p = Math.hypot(x, y), e2 = e.eccentricitySquared;
        double lat = Math.atan2(z, p * (1 - e2));
        for (int i = 0; i < 5; i++) {
            double n = e.semiMajorAxis / Math.sqrt(1 - e2 * Math.sin(lat) * Math.sin(lat));
            double h = p / Math.cos(lat) - n;
            lat = Math.atan2(z, p * (1 - e2 * n / (n + h)));
        }
        return CoordinatePair.of(Math.toDegrees(lat), Math.toDegrees(Math.atan2(y, x)));
    }
}
