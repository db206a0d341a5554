package unnamed;

/** The straight line through two points, used to find where grid lines cross a bound. */
public class LineSegment {
    private final PointD start;
    private final PointD end;

    public LineSegment(PointD start, PointD end) {
        this.start = start;
        this.end = end;
    }

    public double yAtX(double x) {
        return start.y + (x - start.x) * (end.y - start.y) / (end.x - start.x);
    }

    public double xAtY(double y) {
        return start.x + (y - start.y) * (end.x - start.x) / (end.y - start.y);
    }
}
