package unnamed;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.tan;

/**
 * Holds one ellipsoid and projection setup and converts in both directions. Each conversion
 * returns a bit mask of error flags (0 means none) and stores its results in fields read through
 * the getters.
 */
class TransverseMercator {

    private static final double M_PI = Math.PI;

    private static final double HALF_M_PI = Math.PI / 2;

    /* Largest latitude accepted, slightly below the pole */
    private static final double MAX_LATITUDE = 1.570621793869697;

    /* Largest longitude difference from the central meridian (9 degrees) */
    private static final double MAX_DELTA_LONGITUDE = 0.15707963267948966;

    private double northing;

    private double easting;

    private double longitude;

    private double latitude;

     private double semiMajorAxis = 6378137.0;  /* Semi-major axis of ellipsoid in meters */
     private double flattening = 0.0033528106647474805;  /* Flattening of ellipsoid  */
     private double eccentricitySquared = 0.00669437999014138; /* Eccentricity squared  */
     private double secondEccentricitySquared = 0.0067394967565869; /* Second Eccentricity squared */
     private double originLatitude = 0.0; /* Latitude of origin in radians */
     private double centralMeridian = 0.0;              /* Longitude of origin in radians */
     private double falseEasting = 0.0;              /* False easting in meters */
     private double falseNorthing = 0.0;             /* False northing in meters */
     private double scaleFactor = 1.0;               /* Scale factor at natural origin */

     private double meridianArc = 6367449.1458008;  /* Latitude term of the meridian arc expansion */
     private double arcCoefficient2 = 16038.508696861;    /* 1st In terms of expansion of meridian arc  */
     private double arcCoefficient4 = 16.832613334334;   /* 2nd In terms of expansion of meridian arc  */
     private double arcCoefficient6 = 0.021984404273757;     /* 3rd In terms of expansion of meridian arc  */
     private double arcCoefficient8 = 3.1148371319283e-05;    /* 4th In terms of expansion of meridian arc  */

     private double latitudeTolerance = 40000000.0;          /* Range in meters accepted for the first coordinate of the inverse conversion */
     private double longitudeTolerance = 40000000.0;          /* Range in meters accepted for the second coordinate of the inverse conversion */


    /* Transverse_Mercator_Forward - convert lat and long to Northing and Easting */
    /* The forward equations for the tranverse mercator projection */
    /* The Transverse Mercator projection is a modification of the Mercator where
           the cylinder touches the globe at a meridian instead of the equator.  It is
           once again projected onto cylinder where the central meridian becomes the
           y-axis and the equator goes east and west.  The projection has constant scale
           only along the central meridian.
        Inputs:
               latitude - latitude in radians
               longitude - longitude in radians
        Outputs:
               northing - The value calculated for the northing in meters
               easting - The value calculated for the easting in meters
     */
    public long forward(double latitude, double longitude) {

        long errorCode = 0x0000;
        double lon;            /* longitude */
        double lat;            /* latitude */
        double delta_lon;      /* Delta longitude (Given longitude - Central Meridian) */
        double sin_lat;        /* sin(latitude) */
        double cos_lat;        /* cos(latitude) */
        double cos_lat2;       /* cos(latitude)^2 */
        double cos_lat3, cos_lat5, cos_lat7;
        double tan_lat;        /* tan(latitude) */
        double tan_lat2, tan_lat4, tan_lat6;
        double L, L2, L3, L4;
        double n;              /* radius of curvature in the prime vertical */
        double m;              /* M, M0: true linear distance from the equator measured along the meridian */
        double m0;

        // Bit 1 is set for latitude out of range and bit 2 for longitude out of range. Either flag
        // returns before any field is changed, so the getters still give the previous result.
        if ((latitude < -MAX_LATITUDE) || (latitude > MAX_LATITUDE)) {
            /* latitude out of range */
            errorCode |= 1;
        }

        // Longitudes above pi are moved into the negative half so they compare against a central
        // meridian stored in the same range.
        if(longitude > M_PI) longitude -= (2 * M_PI);

        // The longitude must lie within 90 degrees of the central meridian.
        if( (longitude < this.centralMeridian - HALF_M_PI) || (longitude > this.centralMeridian + HALF_M_PI)) {
            double lonCheck = longitude;
            double originCM = this.centralMeridian;
            // The test is repeated with both angles shifted into [0, 2pi) so a point across the
            // +-pi seam is not rejected. With a central meridian of 3.0 and a longitude of -3.0,
            // the direct gap is 6.0, but after shifting it is 0.283, which passes.
            if ( lonCheck < 0.0 ) lonCheck = lonCheck + (2 * M_PI);
            if ( originCM < 0.0 ) originCM = originCM + (2 * M_PI);
            if ( (lonCheck <  originCM - HALF_M_PI) || (lonCheck > originCM + HALF_M_PI) ) {
                /* longitude out of range */
                errorCode |= 2;
            }
        }

        if(errorCode != 0x0000) {
            return errorCode;
        }

        lat = latitude;
        lon = longitude;

        delta_lon = lon - centralMeridian;

        // This flag does not stop the conversion. Results are still computed and stored, and the
        // caller gets both the values and bit 9.
        if(Math.abs(delta_lon) > MAX_DELTA_LONGITUDE) {
            /* distance from central meridian, longitude difference too large */
            errorCode |= (1 << 9);
        }

        // This wraps the difference into [-pi, pi] so the series below work on the short way
        // round.
        if(delta_lon > M_PI) {
            delta_lon -= (2 * M_PI);
        }
        if(delta_lon < -M_PI) {
            delta_lon += (2 * M_PI);
        }
        if( Math.abs(delta_lon) < 2e-10 ) delta_lon = 0.0; // treat tiny differences as zero

        sin_lat = sin(lat);
        cos_lat = cos(lat);
        cos_lat2 = cos_lat * cos_lat;
        cos_lat3 = cos_lat2 * cos_lat;
        cos_lat5 = cos_lat3 * cos_lat2;
        cos_lat7 = cos_lat5 * cos_lat2;
        tan_lat = tan(lat);
        tan_lat2 = tan_lat * tan_lat;
        tan_lat4 = tan_lat2 * tan_lat * tan_lat;
        tan_lat6 = tan_lat4 * tan_lat * tan_lat;

        // This is the second eccentricity squared times cos squared of latitude. Its powers appear
        // in the higher-order series terms.
        L = secondEccentricitySquared * cos_lat2;
        L2 = L * L;
        L3 = L2 * L;
        L4 = L3 * L;

        n = semiMajorAxis / sqrt(1 - eccentricitySquared * pow(sin(lat), 2.0));

        // Meridian arc length from the equator to the latitude. The same series at the origin
        // latitude gives m0, so m - m0 is 0 at the origin.
        m = meridianArc*lat - arcCoefficient2*sin(2*lat) + arcCoefficient4*sin(4*lat) - arcCoefficient6*sin(6*lat) + arcCoefficient8*sin(8*lat);
        m0 = meridianArc*originLatitude - arcCoefficient2*sin(2*originLatitude) + arcCoefficient4*sin(4*originLatitude) - arcCoefficient6*sin(6*originLatitude) + arcCoefficient8*sin(8*originLatitude);

        double n_sin_lat = sin_lat * n;

        // The northing field holds the distance along the meridian, offset by falseEasting, with
        // even powers of delta_lon up to the 8th. The easting field below holds the distance
        // across the meridian, offset by falseNorthing, with odd powers up to the 7th. inverse
        // reads its two arguments the same way.
        northing = falseEasting + (m - m0) * scaleFactor
                + pow(delta_lon, 2.0) * (n_sin_lat * cos_lat * scaleFactor / 2)
                + pow(delta_lon, 4.0) * (n_sin_lat * cos_lat3 * scaleFactor * (5 - tan_lat2 + 9 * L + L2 * 4) / 24)
                + pow(delta_lon, 6.0) * (n_sin_lat * cos_lat5 * scaleFactor * (61 - 58*tan_lat2 + tan_lat4 + 270*L - 330*tan_lat2*L + 445*L2 + 324*L3 - 680*tan_lat2*L2 + 88*L4 - 600*tan_lat2*L3 - 192*tan_lat2*L4) / 720)
                + pow(delta_lon, 8.0) * (n_sin_lat * cos_lat7 * scaleFactor * (1385 - 3111*tan_lat2 + 543*tan_lat4 - tan_lat6) / 40320);

        easting = falseNorthing + n * cos_lat * scaleFactor * delta_lon
                + pow(delta_lon, 3.0) * (n * cos_lat3 * scaleFactor * (1 - tan_lat2 + L) / 6)
                + pow(delta_lon, 5.0) * (n * cos_lat5 * scaleFactor * (5 - 18*tan_lat2 + tan_lat4 + 14*L - 58*tan_lat2*L + 13*L2 + 4*L3 - 64*tan_lat2*L2 - 24*tan_lat2*L3) / 120)
                + pow(delta_lon, 7.0) * (n * cos_lat7 * scaleFactor * (61 - tan_lat2*479 + tan_lat4*179 - tan_lat6) / 5040);

        return(errorCode);
    }

    /* inv_transverse mercator - convert projected coordinates to latitude and longitude */
    /* The inverse formula for the Transverse Mercator projection.
        The footpoint latitude is found by Newton iteration on the meridian arc, then the
        series of the forward conversion are reversed.
        Inputs:
                  northing - first projected coordinate in meters
                  easting - second projected coordinate in meters
        Outputs:
                  latitude - latitude
                  longitude - longitude
     */
    public long inverse(double northing, double easting) {

        long errorCode = 0x0000;            /* Null Error */

        double lat; /* footpoint latitude */
        double r; // radius of curvature in the meridian
        double n; // radius of curvature in the prime vertical
        double coslat; // cosine of latitude
        double tn, tn2, tn4; // tangent of latitude
        double m0, m1;
        double dd;
        double ca, cb, cc, cd;
        double L, L2, L3, L4;

        // Bit 4 flags the first argument and bit 8 flags the second. The tolerances are the
        // extents measured in setup.
        if( northing < this.falseNorthing - this.latitudeTolerance || northing > this.falseNorthing + this.latitudeTolerance) {
            /* northing out of range */
            errorCode |= 1 << 2;
        }

        if( easting < this.falseEasting - this.longitudeTolerance || easting > this.falseEasting + this.longitudeTolerance ) {
            errorCode |= 1 << 3;
        }

        if(errorCode != 0x0000) {
            return errorCode;
        }

        // The loop always runs a fixed number of Newton steps and has no convergence test.
        int max_iter = 5;

        m0 = this.meridianArc*originLatitude - this.arcCoefficient2*sin(2*originLatitude) + this.arcCoefficient4*sin(4*originLatitude) - this.arcCoefficient6*sin(6*originLatitude) + this.arcCoefficient8*sin(8*originLatitude);
        // This is the meridian arc length the footpoint latitude must reproduce.
        m1 = m0 + (easting - this.falseEasting)/scaleFactor;

        // The first guess divides the arc by the meridian radius of curvature at the equator, a(1
        // - e^2).
        lat = m1 / (semiMajorAxis*(1.0 - eccentricitySquared) / pow(sqrt(1.0 - eccentricitySquared * pow(sin(0.0), 2.0)), 3.0));
        for (int iter = 0; iter < max_iter; iter++) {
            double m = meridianArc*lat - arcCoefficient2*sin(2*lat) + arcCoefficient4*sin(4*lat) - arcCoefficient6*sin(6*lat) + arcCoefficient8*sin(8*lat);
            // Newton step: the derivative of arc length with respect to latitude is the meridian
            // radius of curvature, a(1 - e^2) / (1 - e^2 sin^2)^1.5.
            lat += (m1 - m) / (semiMajorAxis*(1.0 - eccentricitySquared) / pow(sqrt(1.0 - eccentricitySquared * pow(sin(lat), 2.0)), 3.0));
        }

        r = semiMajorAxis*(1.0 - eccentricitySquared) / pow(sqrt(1.0 - eccentricitySquared * pow(sin(lat), 2.0)), 3.0);
        n = semiMajorAxis/sqrt(1.0 - eccentricitySquared * pow(sin(lat), 2.0));
        coslat = cos( lat );
        tn = tan( lat );
        tn2 = tn*tn;
        tn4 = tn2*tn2;
        L = secondEccentricitySquared * pow(coslat, 2.0);
        L2 = L*L;
        L3 = L2*L;
        L4 = L3*L;

        dd = northing - this.falseNorthing;
        // Offsets from the central meridian under 0.1 mm are treated as exactly zero.
        if( Math.abs(dd) < 1e-4 ) dd = 0.0;

        ca = tn/(r*2.0*n*pow(scaleFactor, 2.0));
        cb = (tn2*3.0 + 5.0 + L - pow(L, 2.0)*4.0 - 9.0*tn2*L) * tn/(r*24.0*pow(n, 3.0)*pow(scaleFactor, 4.0));

        cc = (tn2*90.0 + 61.0 + 46.0*L + 45.0*tn4 - 252.0*tn2*L - L2*3.0 + 100.0*L3 - 66.0*tn2*L2 - 90.0*tn4*L + 88.0*L4 + 225.0*tn4*L2 + 84.0*tn2*L3 - 192.0*tn2*L4) * tn/(r*720.0*pow(n, 5.0)*pow(scaleFactor, 6.0));

        cd = (3633.0*tn2 + 1385.0 + 4095.0*tn4 + pow(tn, 6.0)*1575.0) * tn/(r*40320.0*pow(n, 7.0)*pow(scaleFactor, 8.0));

        // The footpoint latitude is corrected by even powers of the offset. The longitude
        // difference below uses odd powers.
        latitude = lat - pow(dd, 2.0)*ca + pow(dd, 4.0)*cb - pow(dd, 6.0)*cc + pow(dd, 8.0)*cd;

        double cl1 = 1.0/(n*coslat*scaleFactor);

        double cl3 = (tn2*2.0 + 1.0 + L)/(pow(n, 3.0)*6.0*coslat*pow(scaleFactor, 3.0));

        double cl5 = (L*6.0 + 5.0 + 28.0*tn2 - L2*3.0 + 8.0*tn2*L + tn4*24.0 - L3*4.0 + 4.0*tn2*L2 + 24.0*tn2*L3)/(pow(n, 5.0)*120.0*coslat*pow(scaleFactor, 5.0));

        double cl7 = (tn2*662.0 + 61.0 + tn4*1320.0 + pow(tn, 6.0)*720.0)/(pow(n, 7.0)*5040.0*coslat*pow(scaleFactor, 7.0));

        double delta_lon = dd*cl1 - pow(dd, 3.0)*cl3 + pow(dd, 5.0)*cl5 - pow(dd, 7.0)*cl7;

        longitude = this.centralMeridian + delta_lon;

        // Bits 4 and 8 are reused here for result ranges, so a caller cannot tell an input flag
        // from an output flag by bit alone.
        if( Math.abs(latitude) > HALF_M_PI ) {
            /* latitude out of range */
            errorCode |= 1 << 3;
        }
        // The subtraction inside the condition is what wraps the stored longitude. It runs only
        // when the longitude is above pi, and the flag is set only if the value is still beyond pi
        // after one wrap.
        if( longitude > M_PI && Math.abs(longitude-=2.0*M_PI) > M_PI ) {
            /* longitude out of range */
            errorCode |= 1 << 2;
        }

        // The allowed spread narrows with latitude. At 60 degrees the limit is 0.15708 * 0.5 =
        // 0.0785 rad.
        if( Math.abs(delta_lon) > cos(latitude)*MAX_DELTA_LONGITUDE ) {
            /* longitude difference too large */
            errorCode |= 1 << 9;
        }
        if( latitude > 1e10 ) {
            errorCode |= 1 << 9;
        }
        return(errorCode);
    }

    public double getSemiMajorAxis() {
        return this.semiMajorAxis;
    }

    public double getEasting() {
        return this.easting;
    }

    public double getFlattening() {
        return this.flattening;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getNorthing() {
        return this.northing;
    }

    /* Transverse_Mercator_Set_Parameters - set the parameters used by the transverse mercator coordinate conversion
     */
    public long setup(double a, double f, double latitudeOrigin, double longitudeOrigin,  double falseNorthing, double falseEasting, double scaleFactor) {

        double rf;
        long errorCode = 0x0000;

        // A flattening of 0 gives an infinite 1/f, which fails the range check below.
        rf = 1/f;

        if(a <= 0)
            errorCode |= 1 << 6;

        if(rf < 250 || rf > 350) // 1/f
            errorCode |= 1 << 7;

        if(latitudeOrigin < -MAX_LATITUDE || latitudeOrigin > MAX_LATITUDE) // origin latitude out of range
            errorCode |= 1 << 4;

        if(longitudeOrigin < -M_PI || longitudeOrigin > (double)(2.0*M_PI) ) // origin longitude out of range
            errorCode |= 1 << 5;

        if(scaleFactor < 0.3 || scaleFactor > 3.0)
            errorCode |= 1 << 8;

        // Fields change only when every argument is valid. Otherwise the previous parameters stay
        // in effect.
        if(errorCode == 0x0000) { /*all the values are valid*/
            this.semiMajorAxis = a;
            this.flattening = f;

            // Origin, offsets and scale are reset to neutral values first, so the probe
            // conversions below measure raw extents of this ellipsoid.
            this.originLatitude = 0.0;
            this.centralMeridian = 0.0;
            this.falseEasting = 0.0;
            this.falseNorthing = 0.0;
            this.scaleFactor = 1.0;

            // e^2 = 2f - f^2, and the second eccentricity squared is e^2 / (1 - e^2).
            this.eccentricitySquared = 2*f - f*f;
            this.secondEccentricitySquared = 1 / (1 - eccentricitySquared) - 1;
            double semiMinorAxis = a * (1 - f);
            // Third flattening (a - b) / (a + b), used in the meridian arc series coefficients.
            double n = (a - semiMinorAxis) / (a + semiMinorAxis);
            double n2 = n*n;
            double n3 = n*n2;
            double n4 = n*n3;
            double n5 = n*n4;

            meridianArc = a * (1 - n + (5 * (n2 - n3) / 4.0)
                    + (81 * (n4 - n5) / 64));

            arcCoefficient2 = 3 * a * (n - n2 + 7 * (n3 - n4) / 8.0
                    + 55 * n5 / 64) / 2;

            arcCoefficient4 = 15 * a * (n2 - n3 + 3 * (n4 - n5) / 4) / 16;
            arcCoefficient6 = 35 * a * (n3 - n4 + 11 * n5 / 16) / 48;
            arcCoefficient8 = 315 * a * (n4 - n5) / 512;

            // These probes run 90 degrees off the meridian. forward sets bit 9 there but still
            // stores results, and the returned code is ignored. They also overwrite the stored
            // northing and easting.
            forward(MAX_LATITUDE, HALF_M_PI);
            latitudeTolerance = getEasting();
            longitudeTolerance = getNorthing();

            forward(0.0, HALF_M_PI);
            // The equator probe replaces the first tolerance and keeps the second from the
            // high-latitude probe.
            latitudeTolerance = getEasting();

            this.originLatitude = latitudeOrigin;

            // An origin longitude in (pi, 2pi] is stored as its negative equivalent.
            if(longitudeOrigin > M_PI) longitudeOrigin -= (2 * M_PI);
            this.centralMeridian = longitudeOrigin;

            this.falseEasting = falseEasting;
            this.falseNorthing = falseNorthing;
            this.scaleFactor = scaleFactor;
        }

        return (errorCode);
    }
}
