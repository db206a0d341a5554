package unnamed;

import android.util.Pair;

/**
 * A map tile position: column x and row y at zoom z (Web Mercator tiling, row 0 in the north).
 */
public class Tile {

    /**
     * Column and row of a tile; the zoom takes part in equality, so tiles of two zoom levels with
     * the same column and row differ.
     */
    public static class Coordinates extends Pair<Integer, Integer> {
        public final int zoom;

        public Coordinates(int x, int y, int zoom) {
            super(x, y);
            this.zoom = zoom;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o) && o instanceof Coordinates && ((Coordinates) o).zoom == zoom;
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + zoom;
        }
    }

    protected final int x;
    protected final int y;
    protected final int z;

    public Tile(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public int getZoom() { return z; }

    public Coordinates getCoordinates() { return new Coordinates(x, y, z); }

    public Coordinates getId() { return getCoordinates(); }

    public Pair<Integer, Integer> getCoords() { return getCoordinates(); }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
