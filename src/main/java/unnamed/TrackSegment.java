package unnamed;

import java.util.ArrayList;

/** A GPX track segment: its points in order. */
public class TrackSegment extends ExtensionList {
    private final ArrayList<Waypoint> points = new ArrayList<>();

    public void addPoint(Waypoint point) { points.add(point); }
    public ArrayList<Waypoint> getPoints() { return points; }
}
