package unnamed;

/** GPX bounds in degrees. */
public class Bounds {
    private double minLat, maxLat, minLon, maxLon;

    public Bounds(double minLat, double maxLat, double minLon, double maxLon) {
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLon = minLon;
        this.maxLon = maxLon;
    }

    public double getMinLat() { return minLat; }
    public double getMaxLat() { return maxLat; }
    public double getMinLon() { return minLon; }
    public double getMaxLon() { return maxLon; }
    public void setMinLat(double v) { minLat = v; }
    public void setMaxLat(double v) { maxLat = v; }
    public void setMinLon(double v) { minLon = v; }
    public void setMaxLon(double v) { maxLon = v; }
}
