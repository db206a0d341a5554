package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * The path of one track as loaded for the map: runs of points (x = lon, y = lat); a new run starts
 * where recording was interrupted.
 */
public class TrackPath {
    public final RouteSegment segment;
    private final List<List<PointD>> runs = new ArrayList<>();

    public TrackPath(RouteSegment segment) {
        this.segment = segment;
        runs.add(new ArrayList<>());
    }

    /** The id of the track. */
    public int getId() {
        return segment.getId();
    }

    public void addLocation(Location location) {
        runs.get(runs.size() - 1).add(new PointD(location.getLongitude(), location.getLatitude()));
    }

    /** Starts a new run: the next point is not joined to the last one. */
    public void breakPath() {
        if (!runs.get(runs.size() - 1).isEmpty())
            runs.add(new ArrayList<>());
    }

    /**
     * The parts of the path to draw in the box: each run cut into pieces that have a point in the
     * box, with the neighbouring points kept so that lines leave the view. A null box keeps all.
     */
    public RenderedSegment toRenderedSegment(BoundingBox box) {
        RenderedSegment rendered = new RenderedSegment(segment);
        for (List<PointD> run : runs) {
            List<PointD> piece = null;
            for (int i = 0; i < run.size(); i++) {
                boolean near = box == null || box.containsPoint(run.get(i))
                        || (i > 0 && box.containsPoint(run.get(i - 1)))
                        || (i + 1 < run.size() && box.containsPoint(run.get(i + 1)));
                if (!near) {
                    piece = null;
                    continue;
                }
                if (piece == null) {
                    piece = new ArrayList<>();
                    rendered.paths.add(piece);
                }
                piece.add(new PointD(run.get(i).x, run.get(i).y));
            }
        }
        return rendered;
    }
}
