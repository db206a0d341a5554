package unnamed;

import java.util.List;

/**
 * Vertices are copied into arrays, so later changes to the list have no effect.
 */
public class Polygon {
    private double[] xs, ys;
    private int count;

    public Polygon(List<PointD> vertices) {
        int count = vertices.size();
        double[] xs = new double[count];
        double[] ys = new double[count];
        for (int i = 0; i < count; i++) {
            xs[i] = vertices.get(i).x;
            ys[i] = vertices.get(i).y;
        }
        this.xs = xs;
        this.ys = ys;
        this.count = count;
    }

    // An implementation using ray cast algorithm.
    public boolean isInside(double x, double y) {
        boolean inside = false;
        // j starts at the last vertex, so the first edge closes the polygon.
        int j = this.count - 1;
        for (int i = 0; i < this.count; i++) {
            /*
               Responsible for removing edge case when intersection
               occurs exactly at the bottom vertex
             */
            boolean above = this.ys[i] < y;
            boolean belowJ = this.ys[j] < y;
            boolean above2 = this.ys[i] >= y;
            boolean above2j = this.ys[j] >= y;
            // Half-open test. The two ends of a crossing edge differ in y, so the division never
            // divides by zero. With no vertices, isInside returns false.
            if ((belowJ && above2) || (above && above2j)) {
                // x coordinate of intersection.
                double intersection = this.xs[i] + (y - this.ys[i]) / (this.ys[j] - this.ys[i]) * (this.xs[j] - this.xs[i]);
                if (intersection < x) {
                    // Intersection occurs on the left.
                    inside = !inside;
                }
            }
            j = i;
        }
        return inside;
    }
}
