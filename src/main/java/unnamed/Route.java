package unnamed;

import java.util.ArrayList;

/** A GPX route: its points in order. */
public class Route extends GpxElement {
    private final ArrayList<Waypoint> points = new ArrayList<>();

    public void addPoint(Waypoint point) { points.add(point); }
    public ArrayList<Waypoint> getPoints() { return points; }
}
