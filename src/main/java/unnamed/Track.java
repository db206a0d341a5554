package unnamed;

import java.util.ArrayList;

/** A GPX track: its segments in order. */
public class Track extends GpxElement {
    private final ArrayList<TrackSegment> segments = new ArrayList<>();

    public void addSegment(TrackSegment segment) { segments.add(segment); }
    public ArrayList<TrackSegment> getSegments() { return segments; }
}
