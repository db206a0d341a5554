/*
 * Converts between latitude/longitude in radians and grid x/y for polar regions, handing the math
 * to a GeoProjection that is re-initialized on every call. projectForward checks a point, picks
 * the hemisphere from the latitude's sign, projects, adds the false easting and northing, and
 * keeps the result for getX and getFlags. convertInput checks a hemisphere string and an x/y pair,
 * unprojects, and stores the latitude and longitude in the fields read by getEasting and
 * getNorthing. Both return error codes instead of throwing.
 */
package unnamed;

public class ProjectionConverter {
    private double northing = 0.0D;
    private double easting = 0.0D;
    private double lastY = 0.0D;
    private double lastX = 0.0D;
    private GeoProjection projection = new GeoProjection();
    private double hemisphereAngle = 1.4157155848011311D;
    private double centralMeridian = 0.0D;
    private double semiMajorAxis = 6378137.0D;
    private double eccentricitySq = 0.0033528106647474805D;
    private double falseEasting = 2000000.0D;
    private double falseNorthing = 2000000.0D;
    private double originLatitude = 0.0D;
    private double referenceLongitude = 0.0D;
    private String hemisphere = "vision.combat.c4.unitconverter.controller.converter.North";
    private double projectedX = 0.0D;
    private double projectedY = 0.0D;

    ProjectionConverter() {
    }

    // Returns 0 on success, 1 for an unusable latitude, 2 for a longitude out of range
    public long projectForward(double latitude, double longitude) {
        // Inputs are radians; anything beyond ±π/2 is not a latitude.
        if (latitude < -1.5707963267948966D || latitude > 1.5707963267948966D) {
            return 1L;
        }

        // Latitudes closer than 72 degrees to the equator are rejected
        if (latitude < 0.0D && latitude > -1.2566370614359172D) {
            return 1L;
        }

        if (latitude >= 0.0D && latitude < 1.2566370614359172D) {
            return 1L;
        }

        // Longitude is accepted from -π up to 2π, so both the signed form and the 0 to 2π form
        // pass.
        if (longitude < -3.141592653589793D || longitude > 6.283185307179586D) {
            return 2L;
        }

        // With the checks above, only points between 72° and the pole, north or south, reach here;
        // a latitude of 1.4 rad passes, while 1.2 rad returned 1.
        if (latitude < 0.0D) {
            this.hemisphereAngle = -1.4157155848011311D;
            this.hemisphere = "vision.combat.c4.unitconverter.controller.converter.South";
        } else {
            this.hemisphereAngle = 1.4157155848011311D;
            this.hemisphere = "vision.combat.c4.unitconverter.controller.converter.North";
        }

        this.projection.initialize(this.semiMajorAxis, this.eccentricitySq, this.hemisphereAngle, this.centralMeridian, this.originLatitude, this.referenceLongitude);
        this.projection.project(latitude, longitude);
        this.projectedX = this.falseEasting + this.projection.getX();
        // The projection already turns y for the South pole, so both hemispheres add it the same way.
        this.projectedY = this.falseNorthing + this.projection.getY();

        // Only a successful call updates lastX and lastY, so after an error code the getters still
        // return the previous point.
        this.lastX = this.projectedX;
        this.lastY = this.projectedY;
        return 0L;
    }

    // Returns a bit set of errors: 4 unknown hemisphere, 8 x out of range, 16 y out of range, 1 unusable latitude
    public long convertInput(String hemisphere, double x, double y) {
        long errors = 0L;
        if (!"vision.combat.c4.unitconverter.controller.converter.North".equals(hemisphere) && !"vision.combat.c4.unitconverter.controller.converter.South".equals(hemisphere)) {
            errors |= 4L;
        }

        // The range 0 to 4,000,000 is the false easting or northing of 2,000,000, plus or minus
        // 2,000,000.
        if (x < 0.0D || x > 4000000.0D) {
            errors |= 8L;
        }

        if (y < 0.0D || y > 4000000.0D) {
            errors |= 16L;
        }

        // An unknown hemisphere leaves hemisphereAngle from the previous call; this method never
        // updates the hemisphere string read by getHemisphere.
        if ("vision.combat.c4.unitconverter.controller.converter.North".equals(hemisphere)) {
            this.hemisphereAngle = 1.4157155848011311D;
        }

        if ("vision.combat.c4.unitconverter.controller.converter.South".equals(hemisphere)) {
            this.hemisphereAngle = -1.4157155848011311D;
        }

        // Unprojection runs only when no input bit is set; an unknown hemisphere with x of -5
        // returns 12 at once and leaves easting and northing unchanged.
        if (errors == 0L) {
            this.projection.initialize(this.semiMajorAxis, this.eccentricitySq, this.hemisphereAngle, this.centralMeridian, this.falseEasting, this.falseNorthing);
            this.projection.unproject(x, y);
            this.easting = this.projection.getLatitude();
            this.northing = this.projection.getLongitude();

            // The unprojected latitude must lie in the same band, from 72° to the pole, that
            // projectForward accepts; outside it bit 1 is added, but the values are still stored.
            if (this.easting < 0.0D && this.easting > -1.2566370614359172D) {
                errors |= 1L;
            }

            if (this.easting >= 0.0D && this.easting < 1.2566370614359172D) {
                errors |= 1L;
            }
        }

        return errors;
    }

    public double getX() {
        return this.lastX;
    }

    public String getHemisphere() {
        return this.hemisphere;
    }

    public double getEasting() {
        return this.easting;
    }

    public double getNorthing() {
        return this.northing;
    }

    public double getFlags() {
        return this.lastY;
    }
}
