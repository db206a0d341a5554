package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * The run of a track being written: by the recorder from location fixes, or by a GPX import. Its
 * points are kept in memory and stored when the run is finished.
 */
public class ActiveTrackPath extends TrackPath {
    public final List<Location> points = new ArrayList<>();

    public ActiveTrackPath(RouteSegment track) {
        super(track);
    }

    @Override
    public void addLocation(Location location) {
        super.addLocation(location);
        points.add(location);
    }

    /**
     * Stores the run's points in the track and adds them to the paths on the map; the track's
     * distance is worked out again when next asked. stopped: recording ends with this run.
     */
    public void finish(boolean stopped) {
        if (points.isEmpty()) return;
        TrackRecorder.newHelper().insertPoints(segment, points);
        TrackRecorder recorder = TrackRecorder.getInstance();
        if (recorder.getTrack(getId()) != null)
            recorder.addSegmentPoints(this, points);
        segment.distance = null;
    }
}
