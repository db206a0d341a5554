package unnamed;

public class GeoProjection {

    private double projectedX, projectedY;
    private double latitude, longitude;
    private double radius = 6378137.0;
    private double flattening = 0.0033528106647474805;
    private double eccentricity = 0.08181919084262188;
    private double t2 = 0.040909595421311;
    private double southFlag = 0;
    private double k0 = 1.0;
    private double k3 = 1.0;
    private double k2 = 1.0033565552493;
    private double J2 = 6378137.0;
    private double D2 = 12756274.0;
    private double southernTrueScale = Math.PI / 2.0;
    private double tangentMeridian = 0;
    private double falseEasting = 0;
    private double falseNorthing = 0;
    private double maxEasting = 12713601.0;
    private double minEasting = 12713601.0;

    GeoProjection() {
    }

    public long project(double lat, double lng) {
        double sinFactor;
        double dlam;
        double rho;
        long success = 0;
        if ((lat < -Math.PI / 2.0) || (lat > Math.PI / 2.0)) {
            success = success | 1;
        }
        if (lat < 0) {
            if (southFlag == 0) {
                success = success | 1;
            }
        }
        if (lat > 0) {
            if (southFlag == 1) {
                success = success | 1;
            }
        }
        if ((lng < -Math.PI) || (lng > 2 * Math.PI)) {
            success = success | 2;
        }

        if (success == 0) {
            if (Math.abs(Math.abs(lat) - (Math.PI / 2)) < 1.0e-10) {
                projectedX = 0.0;
                projectedY = 0.0;
            } else {
                if (southFlag != 0) {//flip if in southern hemisphere
                    lng *= -1.0;
                    lat *= -1.0;
                }
                dlam = lng - tangentMeridian;
                if (dlam > Math.PI) {
                    dlam += (-2.0 * Math.PI);
                }
                if (dlam < (-Math.PI)) {
                    dlam += (2.0 * Math.PI);
                }
                sinFactor = eccentricity * Math.sin(lat);
                double ts = Math.tan((Math.PI / 4.0) - (lat / 2.0)) / Math.pow((1.0 - sinFactor) / (1.0 + sinFactor), t2);
                if (Math.abs(Math.abs(southernTrueScale) - (Math.PI / 2)) > 1.0e-10) {
                    rho = (J2 * ts) / k3;
                } else {
                    rho = (D2 * ts) / k2;
                }
                if (southFlag != 0) {
                    projectedX = -(rho * Math.sin(dlam) - falseEasting);
                    projectedY = rho * Math.cos(dlam) + falseNorthing;
                } else {
                    projectedX = rho * Math.sin(dlam) + falseEasting;
                    projectedY = -rho * Math.cos(dlam) + falseNorthing;
                }
            }

        }
        return success;
    }

    /*
     * Converts Polar Stereographic coordinates (easting and northing) to latitude
     * and longitude. Southern hemisphere coordinates are also allowed. The latitude
     * and longitude values are in radians.
     */
    public long unproject(final double easting, final double northing) {
        double east, north, z, v, ts;
        double old_psi;
        long exception = 0;

        /* Check input parameters */
        if ((easting > (falseEasting + maxEasting)) || (easting < (falseEasting - maxEasting))) {
            exception = exception | 0x10;
        }
        north = falseNorthing + minEasting;
        if (northing < (falseNorthing - minEasting) || (northing > north)) {
            exception = exception | 0x20;
        }
        if (exception == 0) {
            north = northing - falseNorthing;
            east = easting - falseEasting;
            z = Math.sqrt(east * east + north * north);
            if (z > Math.sqrt(maxEasting * maxEasting + minEasting * minEasting)) {
                exception = exception | 0x100;
            }
        } else {
            east = 0;
            north = 0;
            z = 0;
        }
        if (exception == 0) {
            if ((north == 0.0) && (east == 0.0)) {
                latitude = Math.PI / 2.0;
                longitude = tangentMeridian;
            } else {
                if (southFlag != 0) {//reflect if on the southern hemisphere
                    north = -north;
                    east = -east;
                }

                if (Math.abs(Math.abs(southernTrueScale) - Math.PI / 2) > 1.0e-10) {
                    ts = (z * k3) / J2;
                } else {
                    ts = (z * k2) / D2;
                }
                v = PI_OVER_2 - 2.0 * Math.atan(ts);//init psi1
                old_psi = 0.0;
                // iterate until the latitude converges
                while (Math.abs(v - old_psi) > 1.0E-10) {
                    old_psi = v;
                    double ij = eccentricity * Math.sin(v);
                    v = PI_OVER_2 - 2.0 * Math.atan(Math.pow(((1.0 - ij) / (1.0 + ij)), t2) * ts);
                }
                latitude = v;
                longitude = tangentMeridian + Math.atan2(east, -north);

                if (longitude > Math.PI) {
                    longitude -= (2.0 * Math.PI);
                } else if (longitude < -Math.PI) {
                    longitude += (2.0 * Math.PI);
                }
                if (latitude > Math.PI / 2) {
                    latitude = Math.PI / 2;
                } else if (latitude < -Math.PI / 2) {
                    latitude = -Math.PI / 2;
                }
                if (longitude > Math.PI) {
                    longitude = Math.PI;
                } else if (longitude < -Math.PI) {
                    longitude = -Math.PI;
                }
            }
            if (southFlag != 0) {
                latitude *= -1.0;
                longitude *= -1.0;
            }
        }
        return exception;
    }

    public double getX() {
        return projectedX;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getY() {
        return projectedY;
    }

    /*
     * Receives the ellipsoid parameters and Polar Stereograpic projection
     * parameters as input, and sets the corresponding state variables. If any
     * errors occur, the error code(s) are returned, otherwise 0 is returned.
     * 
     *    a                         : Semi-major axis of ellipsoid, in meters   (input)
     *    f                         : Flattening of ellipsoid  (input)
     *    standardParallel                 : Latitude of true scale (input)
     *    longitudeDown                   : Longitude down from pole (input)
     *    falseEasting              : Easting/X at projection center, in meters (input)
     *    falseNorthing             : Northing/Y at projection center, in meters (input)
     */
    public long initialize(double a, double f, double standardParallel, double longitudeDown, double falseEasting,
            double falseNorthing) {
        double es;
        double inv_f = 1 / f;
        long error_code = 0;

        if (a <= 0.0) {
            error_code |= 1 << 6;
        }
        if ((inv_f < 250.0) || (inv_f > 350.0)) {
            error_code |= 1 << 7;
        }
        if ((standardParallel < (-Math.PI / 2.0)) || (standardParallel > (Math.PI / 2.0))) {
            error_code |= 1 << 2;
        }
        if ((longitudeDown < (-Math.PI)) || (longitudeDown > (2.0 * Math.PI))) {
            error_code |= 1 << 3;
        }
        if (error_code == 0) {
            /* no errors */
            radius = a;
            D2 = radius + radius;
            flattening = f;
            if (longitudeDown > Math.PI) {
                longitudeDown -= (2.0 * Math.PI);
            }
            if (standardParallel < 0) {
                southFlag = 1;
                southernTrueScale = -standardParallel;
                tangentMeridian = -longitudeDown;
            } else {
                southFlag = 0;
                southernTrueScale = standardParallel;
                tangentMeridian = longitudeDown;
            }
            this.falseEasting = falseEasting;
            this.falseNorthing = falseNorthing;
            eccentricity = Math.sqrt(2.0 * flattening - flattening * flattening);
            t2 = (eccentricity / 2.0);

            if (Math.abs(Math.abs(southernTrueScale) - (Math.PI / 2)) > 1.0e-10) {
                double v = Math.sin(southernTrueScale);
                es = eccentricity * v;
                double ts = Math.tan((Math.PI / 4.0) - (this.southernTrueScale / 2.0)) / Math.pow((1.0 - es) / (1.0 + es), t2);
                k0 = Math.cos(southernTrueScale) / Math.sqrt(1.0 - es * es);
                J2 = radius * k0;
                k3 = ts;
            } else {
                double f1 = 1.0 + eccentricity;
                double f2 = 1.0 - eccentricity;
                k2 = Math.sqrt((Math.pow(f1, f1)) * (Math.pow(f2, f2)));
            }
        }
        project(0, tangentMeridian);
        minEasting = Math.abs(projectedY * 2.0) + .01;
        maxEasting = minEasting;
        return error_code;
    }
    private static final double PI_OVER_2 = (Math.PI / 2.0);
}
