package unnamed;

import java.io.Serializable;

/** A geographic bounding box in degrees; left/top/right/bottom are west/north/east/south. */
public class GeoBounds implements Serializable {
    public final double west, north, east, south;
    public final double left, top, right, bottom;

    public GeoBounds(double west, double north, double east, double south) {
        this.west = this.left = west;
        this.north = this.top = north;
        this.east = this.right = east;
        this.south = this.bottom = south;
    }

    private static final long serialVersionUID = 1L;
}
