package unnamed;

/** Trigonometry on angles given in degrees. */
public final class DegreeMath {
    private DegreeMath() {
    }

    public static double sinDeg(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    public static double cosDeg(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }
}
