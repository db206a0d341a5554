/*
 * Immutable angle that stores both degrees and radians, computed once from whichever unit the
 * factory receives; ordering, equality and hashing look at degrees only.
 */
package unnamed;

public class Angle implements Comparable<Angle> {
    public final double degrees;
    public final double radians;

    private Angle(double degrees, double radians) {
        this.degrees = degrees;
        this.radians = radians;
    }

    public static Angle fromDegrees(double degrees) {
        // Multiplies by pi/180, so 180 degrees gives about 3.14159 radians.
        return new Angle(degrees, 0.017453292519943295 * degrees);
    }

    public static Angle fromRadians(double radians) {
        return new Angle(57.29577951308232 * radians, radians);
    }

    public final int compareTo(Angle other) {
        if (other == null) {
            throw new IllegalArgumentException("Angle Is Null");
        }
        if (this.degrees < other.degrees) {
            return -1;
        }
        if (this.degrees > other.degrees) {
            return 1;
        }
        return 0;
    }

    public final double getDegrees() {
        return degrees;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (Angle.class != obj.getClass())) {
            return false;
        }
        Angle angle = (Angle) obj;
        // Compares degrees with ==, so radians is never consulted.
        return angle.degrees == degrees;
    }

    @Override
    public int hashCode() {
        long temp = 0;
        // Zero is special-cased so that 0.0 and -0.0, which equals treats as equal through ==,
        // both hash to 0; doubleToLongBits would give them different bits.
        if (degrees != 0) {
            temp = Double.doubleToLongBits(degrees);
        }
        return (int) (temp ^ (temp >>> 32));
    }


    @Override
    public final String toString() {
        return Double.toString(degrees) + "°";
    }
}
