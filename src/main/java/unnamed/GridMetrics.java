/*
 * Mutable holder for grid dimensions, coordinate bounds, scale and an item count.
 */
package unnamed;

public class GridMetrics {
    public int rows;
    public int columns;
    public double minX;
    public double minY;
    public double maxX;
    public double maxY;
    public double scale;
    public int count;
}
