package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import app.App;

/**
 * The recorded tracks in SQLite: a row per track and a row per point. Points of one recording run
 * share a run number, so a track's path has a gap between runs. Coordinates are degrees, x = lon.
 */
public class TrackStore extends SQLiteOpenHelper {
    private static final String NAME = "tracks.db";
    /** How much a loaded area reaches past the view on each side, in view sizes. */
    private static final double MARGIN = 0.5;

    public TrackStore() {
        super(App.getInstance(), NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tracks (id INTEGER PRIMARY KEY, name TEXT, color INTEGER, enabled INTEGER)");
        db.execSQL("CREATE TABLE points (track INTEGER, run INTEGER, time INTEGER, lat REAL, lon REAL, alt REAL)");
        db.execSQL("CREATE INDEX points_track ON points (track, run, time)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int nextTrackId() {
        return (int) queryLong("SELECT IFNULL(MAX(id), 0) + 1 FROM tracks") ;
    }

    public boolean hasSavedTracks() {
        return queryLong("SELECT COUNT(*) FROM tracks") > 0;
    }

    public SparseArray<RouteSegment> loadTracks() {
        SparseArray<RouteSegment> tracks = new SparseArray<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name, color, enabled FROM tracks ORDER BY id", null)) {
            while (c.moveToNext()) {
                RouteSegment track = new RouteSegment(c.getInt(0));
                track.name = c.getString(1);
                track.order = c.getInt(2);
                track.enabled = c.getInt(3) != 0;
                tracks.put(track.getId(), track);
            }
        }
        return tracks;
    }

    public void insertTrack(RouteSegment track) {
        getWritableDatabase().insert("tracks", null, values(track));
    }

    public void updateTrackRecord(RouteSegment track) {
        getWritableDatabase().update("tracks", values(track), "id = ?", new String[]{String.valueOf(track.getId())});
    }

    public void deleteTrack(RouteSegment track) {
        String[] id = {String.valueOf(track.getId())};
        SQLiteDatabase db = getWritableDatabase();
        db.delete("points", "track = ?", id);
        db.delete("tracks", "id = ?", id);
    }

    /** Appends the points of one recording run to the track. */
    public void insertPoints(RouteSegment track, List<Location> points) {
        SQLiteDatabase db = getWritableDatabase();
        long run = queryLong("SELECT IFNULL(MAX(run), 0) + 1 FROM points WHERE track = ?", String.valueOf(track.getId()));
        db.beginTransaction();
        try {
            for (Location l : points) {
                ContentValues v = new ContentValues();
                v.put("track", track.getId());
                v.put("run", run);
                v.put("time", l.getTime());
                v.put("lat", l.getLatitude());
                v.put("lon", l.getLongitude());
                v.put("alt", l.getAltitude());
                db.insert("points", null, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<Location> loadTrackPoints(RouteSegment track) {
        List<Location> result = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT time, lat, lon, alt FROM points WHERE track = ? ORDER BY run, time",
                new String[]{String.valueOf(track.getId())})) {
            while (c.moveToNext()) {
                Location l = new Location("track");
                l.setTime(c.getLong(0));
                l.setLatitude(c.getDouble(1));
                l.setLongitude(c.getDouble(2));
                l.setAltitude(c.getDouble(3));
                result.add(l);
            }
        }
        return result;
    }

    /**
     * Loads the paths of the enabled tracks around the view, a margin past it on each side, and
     * sets pending to the area loaded.
     */
    public SparseArray<TrackPath> loadSegments(TrackRecorder recorder, BoundingBox view, BoundingBox pending) {
        double w = (view.bottomRight.x - view.topLeft.x) * MARGIN, h = (view.topLeft.y - view.bottomRight.y) * MARGIN;
        PointD tl = new PointD(view.topLeft.x - w, view.topLeft.y + h), br = new PointD(view.bottomRight.x + w, view.bottomRight.y - h);
        SparseArray<TrackPath> paths = new SparseArray<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT track, run, time, lat, lon,"
                        + " (SELECT MAX(q.time) FROM points q WHERE q.track = p.track AND q.run = p.run AND q.time < p.time)"
                        + " FROM points p"
                        + " WHERE lon >= ? AND lon <= ? AND lat >= ? AND lat <= ? ORDER BY track, run, time",
                new String[]{String.valueOf(tl.x), String.valueOf(br.x), String.valueOf(br.y), String.valueOf(tl.y)})) {
            int lastRun = -1;
            long lastTime = -1;
            while (c.moveToNext()) {
                RouteSegment track = recorder.getTrack(c.getInt(0));
                if (track == null || !track.enabled) continue;
                TrackPath path = paths.get(track.getId());
                if (path == null) {
                    path = new TrackPath(track);
                    paths.put(track.getId(), path);
                } else if (c.getInt(1) != lastRun || c.isNull(5) || c.getLong(5) != lastTime) {
                    path.breakPath();
                }
                lastRun = c.getInt(1);
                lastTime = c.getLong(2);
                Location l = new Location("track");
                l.setTime(c.getLong(2));
                l.setLatitude(c.getDouble(3));
                l.setLongitude(c.getDouble(4));
                path.addLocation(l);
            }
        }
        pending.setCorners(tl, br);
        return paths;
    }

    private static ContentValues values(RouteSegment track) {
        ContentValues v = new ContentValues();
        v.put("id", track.getId());
        v.put("name", track.name);
        v.put("color", track.order);
        v.put("enabled", track.enabled ? 1 : 0);
        return v;
    }

    private long queryLong(String sql, String... args) {
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }
}
