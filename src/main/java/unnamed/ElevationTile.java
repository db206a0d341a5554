package unnamed;

/**
 * One elevation tile: a north-up grid of samples (rows along latitude from the north, columns
 * along longitude from the west), bytesPerPoint unsigned big-endian bytes each, added to a base
 * height. The accessors follow BilinearElevation, which keys tiles latitude first (as TileStore
 * stores them) and so calls the latitude axis "lon" and its grid index "col": minLon/maxLon/
 * lonStep/columns/col describe latitude, minLat/maxLat/latStep/rows/row longitude.
 */
public class ElevationTile {
    private final String key;
    private byte[] data;
    private int latCount, lngCount, bytesPerPoint;
    private double latMin, lngMin, latStep, lngStep, baseHeight;

    public ElevationTile(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** Takes the grid from metrics as GridInfoParser fills them. */
    public void load(byte[] data, GridMetrics metrics) {
        this.data = data;
        latCount = metrics.rows;
        lngCount = metrics.columns;
        latMin = metrics.maxX;
        lngMin = metrics.maxY;
        latStep = metrics.minX;
        lngStep = metrics.minY;
        baseHeight = metrics.scale;
        bytesPerPoint = metrics.count;
    }

    /** col counts latitude rows down from the north edge, row counts longitude columns from the west. */
    public double valueAt(int col, int row) {
        int offset = (col * lngCount + row) * bytesPerPoint;
        int raw = 0;
        for (int i = 0; i < bytesPerPoint; i++) {
            raw = (raw << 8) | (data[offset + i] & 0xFF);
        }
        return baseHeight + raw;
    }

    public int columns() {
        return latCount;
    }

    public int rows() {
        return lngCount;
    }

    public double minLon() {
        return latMin;
    }

    public double maxLon() {
        return latMin + (latCount - 1) * latStep;
    }

    public double lonStep() {
        return latStep;
    }

    public double minLat() {
        return lngMin;
    }

    public double maxLat() {
        return lngMin + (lngCount - 1) * lngStep;
    }

    public double latStep() {
        return lngStep;
    }
}
