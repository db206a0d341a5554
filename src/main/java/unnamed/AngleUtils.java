package unnamed;

import app.App;

/** Converts directions between degrees and the angle unit chosen in the profile. */
public final class AngleUtils {
    private AngleUtils() {
    }

    /** Degrees to the profile's angle unit. */
    public static double convertAngle(float degrees) {
        return GeoUtils.convertAngle(degrees, AngleUnit.Degree, App.getProfileStore().getAngleUnit());
    }

    /** A value in the profile's angle unit to degrees. */
    public static float fromValue(float value) {
        return (float) GeoUtils.convertAngle(value, App.getProfileStore().getAngleUnit(), AngleUnit.Degree);
    }
}
