package unnamed;

/** Angle and number helpers: normalisation of directions and tolerant comparison. */
public final class Distance {
    private Distance() {
    }

    public static boolean approxEqual(double a, double b, double tolerance) {
        return Math.abs(a - b) < tolerance;
    }

    /** Brings a direction in degrees into [0, 360). */
    public static float normalizeDegrees(float degrees) {
        float result = degrees % 360f;
        result = result < 0 ? result + 360f : result;
        return result >= 360f ? 0f : result;
    }

    public static float normalize(float degrees) {
        return normalizeDegrees(degrees);
    }

    public static float normalizeAngle(float degrees) {
        return normalizeDegrees(degrees);
    }

    public static double fromInt(int value) {
        return value;
    }
}
