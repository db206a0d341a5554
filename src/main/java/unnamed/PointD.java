/*
 * Mutable, serializable 2D point with double coordinates, supporting copy construction, in-place
 * updates and a proximity test.
 */
package unnamed;

import java.io.Serializable;

public class PointD implements Serializable {

    public PointD() {
    }

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public PointD(PointD point) {
        this.x = point.x;
        this.y = point.y;
    }

    /**
     * True only when both axis differences are strictly below rad, so the test area is a square,
     * not a circle; e.g. (0,0) and (3,3) with rad 4 are near.
     */
    public boolean isNear(PointD point, double rad) {
        return (Math.abs(x - point.x) < rad) && (Math.abs(y - point.y) < rad);
    }

    public void setXY(double xx, double yy) {
        this.x = xx;
        this.y = yy;
    }

    public void copyFrom(PointD point) {
        this.x = point.x;
        this.y = point.y;
    }

    public double x;
    public double y;

    @Override
    public String toString() {
        return "PointD [x=" + x + ", y=" + y + "]";
    }

    private static final long serialVersionUID = 8098308902122405196L;
}
