/*
 * Immutable pair of two doubles, built directly or through the static factory.
 */
package unnamed;

public class DoublePair {
    public final double first;
    public final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }

    public static DoublePair of(double first, double second) {
        return new DoublePair(first, second);
    }
}
