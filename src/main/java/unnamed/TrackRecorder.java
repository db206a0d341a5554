/*
 * Records GPS tracks and supplies them for map display. Track records live in tracks and are
 * persisted through a fresh TrackStore on each call; path points for the visible area are loaded
 * in the background into segments, then converted into renderedSegments for the current view box.
 * While tracking, recordLocation feeds an ActiveTrackPath for one track, which getRenderedSegments
 * adds to the stored paths. The shared instance comes from getInstance and is dropped by destroy.
 */
package unnamed;

import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TrackRecorder {
    private static TrackRecorder instance;
    private boolean tracking;
    private ActiveTrackPath activeSegment;
    private boolean enabled;

    /**
     * The last view box passed to updateBounds while enabled; updateTrack reuses it to reload
     * paths.
     */
    private BoundingBox lastBounds;

    /**
     * Per-track render results for cachedBounds, rebuilt whenever the requested box differs.
     */
    private SparseArray<RenderedSegment> renderedSegments;
    private SparseArray<RouteSegment> tracks = new SparseArray<>();
    /**
     * Path points per track id for the area in pendingBounds; null until the first background load
     * finishes.
     */
    private SparseArray<TrackPath> segments;
    private BoundingBox cachedBounds;
    private Random random = new Random(System.currentTimeMillis());

    /**
     * The area filled by the last completed load; it starts as a default box.
     */
    private BoundingBox pendingBounds = new BoundingBox();

    public TrackRecorder() {
        // Saved tracks are loaded only if any exist; otherwise tracks stays the empty map from its
        // initialiser.
        if (newHelper().hasSavedTracks()) {
            tracks = newHelper().loadTracks();
        }
    }

    public static void destroy() {
        if (instance != null) {
            instance.setTracking(false);
            // Tracking is stopped first, so the active segment is finished before the store is
            // closed.
            newHelper().close();
            instance = null;
        }
    }

    public static TrackRecorder getInstance() {
        if (instance == null) {
            instance = new TrackRecorder();
        }
        return instance;
    }

    public static TrackStore newHelper() {
        return new TrackStore();
    }

    private void removeSegments(RouteSegment track) {
        if (segments != null) {
            segments.remove(track.getId());
        }

        if (renderedSegments != null) {
            renderedSegments.remove(track.getId());
        }
    }

    /**
     * Synchronized because the background load in updateBounds hands its result to it.
     */
    synchronized private void setSegments(SparseArray<TrackPath> segments) {
        this.segments = segments;
    }

    public void recordLocation(Location location) {
        if (isTracking() && activeSegment != null) {
            activeSegment.addLocation(location);
        }
    }

    public void removeTrack(RouteSegment track) {
        if (this.isActiveTrack(track)) {
            tracking = false;
            activeSegment = null;
        }
        // An active track is dropped without finishing its segment, then removed from the store,
        // the record map and both caches.
        newHelper().deleteTrack(track);
        tracks.remove(track.getId());
        removeSegments(track);
    }

    public List<Location> getTrackPoints(RouteSegment track) {
        List<Location> result = newHelper().loadTrackPoints(track);
        // Stored points come first; while tracking, the in-memory points of the active segment
        // follow them.
        if (isTracking() && activeSegment != null) {
            result.addAll(activeSegment.points);
        }
        return result;
    }
    public RouteSegment getTrack(int key) {
        return tracks.get(key);
    }

    public List<RouteSegment> getTracks() {
        ArrayList<RouteSegment> result = new ArrayList<>(tracks.size());

        for (int i = 0; i < tracks.size(); i++) {
            result.add(tracks.valueAt(i));
        }

        return result;
    }

    public List<RenderedSegment> getRenderedSegments(PointD topLeft, PointD bottomRight) {
        List<RenderedSegment> result = null;

        // Returns null, not an empty list, while disabled or before the first load completes.
        if (!isEnabled() || segments == null) return result;

        BoundingBox requestBox = new BoundingBox(topLeft, bottomRight);

        // Rebuild the rendered cache only when the visible area has changed
        if (!requestBox.almostEquals(cachedBounds, 0.000001)) {
            this.cachedBounds = requestBox;
            this.renderedSegments = new SparseArray<>();
            for (int i = 0; i < segments.size(); i++) {
                TrackPath path = segments.valueAt(i);
                renderedSegments.put(path.getId(), path.toRenderedSegment(requestBox));
            }
        }

        result  = new ArrayList<>();
        for (int i = 0; i < renderedSegments.size(); i++) {
            result.add(renderedSegments.valueAt(i));
        }

        // The active segment is converted on every call and never cached, because addLocation
        // keeps extending it while recording.
        if (isTracking() && this.activeSegment != null && activeSegment.segment.enabled) {
            result.add(activeSegment.toRenderedSegment(requestBox));
        }

        return result;
    }

    public boolean isTracking() {
        return this.tracking;
    }

    public boolean isActiveTrack(RouteSegment track) {
        return activeSegment != null && activeSegment.getId() == track.getId();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void updateBounds(PointD topLeft, PointD bottomRight) {
        if (isEnabled()) {
            lastBounds = new BoundingBox(topLeft, bottomRight);
            // A load starts only when the new view lies outside the area already loaded; for
            // example, zooming into a loaded area reuses segments, while panning outside it starts
            // a load.
            if (!pendingBounds.containsBox(lastBounds)) {
                final BoundingBox bounds = lastBounds;
                // Each load fills its own pending box, which replaces pendingBounds only when the
                // load completes on the main thread; a running load therefore does not change what
                // later calls compare against.
                final BoundingBox pending = new BoundingBox();
                new AsyncTask<Void, Void, SparseArray<TrackPath>>() {
                    @Override
                    protected SparseArray<TrackPath> doInBackground(Void... voids) {
                        return newHelper().loadSegments(TrackRecorder.this, bounds, pending);
                    }

                    @Override
                    protected void onPostExecute(SparseArray<TrackPath> loaded) {
                        pendingBounds = pending;
                        setSegments(loaded);
                        // Clearing cachedBounds means the rendered cache, built from the old
                        // segments, no longer matches the next request.
                        cachedBounds = null;
                    }
                }.execute();
            }
        } else {
            lastBounds = null;
        }
    }

    public RouteSegment createTrack() {
        RouteSegment track = new RouteSegment(newHelper().nextTrackId());
        // The track colour, stored in order, is a random RGB with each channel in 0..255, from a
        // generator seeded with the current time.
        track.order = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        track.name = TimeFormatter.formatDateTime(System.currentTimeMillis());
        newHelper().insertTrack(track);
        tracks.put(track.getId(), track);
        return track;
    }

    public void addSegmentPoints(TrackPath segment, List<Location> segPoints) {
        if (segments != null) {
            // An unknown id gets a new TrackPath for the segment's track; its rendered entry is
            // then redrawn for cachedBounds.
            TrackPath trackPath = segments.get(segment.getId());
            if (trackPath == null) {
                trackPath = new TrackPath(segment.segment);

                segments.put(trackPath.getId(), trackPath);
            }

            for (Location loc : segPoints) {
                trackPath.addLocation(loc);
            }

            if (renderedSegments != null) {
                renderedSegments.put(trackPath.getId(), trackPath.toRenderedSegment(cachedBounds));
            }
        }
    }

    public void updateTrack(RouteSegment track) {
        newHelper().updateTrackRecord(track);
        if (track.enabled) {
            // An enabled track that is not yet loaded triggers a reload of the last view; a
            // disabled track is only dropped from the caches.
            if (lastBounds != null) {
                if (segments == null || segments.get(track.getId()) == null) {
                    updateBounds(lastBounds.topLeft, lastBounds.bottomRight);
                    cachedBounds = null;
                }
            }
        } else {
            removeSegments(track);
        }
    }

    public void setTracking(boolean transact) {
        if (transact != this.tracking) {
            if (transact) {
                this.tracking = true;
                RouteSegment currentTrack;
                // Resumes the track with the highest id, since SparseArray keeps keys in ascending
                // order, or creates a track when there is none.
                if (tracks.size() == 0) {
                    currentTrack = createTrack();
                } else {
                    currentTrack = tracks.valueAt(tracks.size() - 1);
                }
                startSegment(currentTrack);
            } else {
                // Stopping calls finish(true), whereas startSegment calls finish(false) on a
                // segment it replaces.
                if (activeSegment != null) {
                    activeSegment.finish(true);
                    activeSegment = null;
                }
                this.tracking = false;
            }
        }
    }

    public void startSegment(RouteSegment track) {
        if (activeSegment != null) {
            activeSegment.finish(false);
        }

        activeSegment = new ActiveTrackPath(track);
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }
}
