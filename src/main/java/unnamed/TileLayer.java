package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.App;

import java.io.File;

/**
 * The tile database of one map layer: the MBTiles file "name.mbtiles" of the layer in the maps folder,
 * read with one connection per loading thread and written through one helper.
 */
public class TileLayer {
    private TileDatabase database;
    private DatabasePool pool;

    /**
     * @param id   the layer id, which picks the maps folder
     * @param name the layer name, which names the database file
     */
    public void init(final Context context, long id, String name, final MapLayerInfo info) {
        final String path = new File(App.getProfileStore().getMapsDirFor(id), name + ".mbtiles").getAbsolutePath();
        database = new TileDatabase(context, path, MbTilesSource.DbVersion.CURRENT, info);
        pool = new DatabasePool(() -> new TileDatabase(context, path, MbTilesSource.DbVersion.CURRENT, info));
    }

    public synchronized void release() {
        if (pool != null) pool.closeAll();
        if (database != null) database.close();
    }

    /** MBTiles rows count from the south. */
    private static int tmsRow(int y, int zoom) {
        return (1 << zoom) - 1 - y;
    }

    /**
     * The stored record of a tile, with its image when withData is set, or null when the tile is
     * not stored.
     */
    public TileRecord getRecord(long threadId, int zoom, int x, int y, boolean withData) {
        SQLiteDatabase db;
        synchronized (this) {
            db = pool == null ? null : pool.getDatabase(threadId);
        }
        if (db == null) return null;
        String[] columns = TileDatabase.TILE_COLUMNS;
        if (withData) {
            columns = new String[TileDatabase.TILE_COLUMNS.length + 1];
            System.arraycopy(TileDatabase.TILE_COLUMNS, 0, columns, 0, TileDatabase.TILE_COLUMNS.length);
            columns[columns.length - 1] = "tile_data";
        }
        try (Cursor c = db.query("tiles", columns, "zoom_level = ? AND tile_column = ? AND tile_row = ?",
                new String[]{String.valueOf(zoom), String.valueOf(x), String.valueOf(tmsRow(y, zoom))}, null, null, null)) {
            if (!c.moveToFirst()) return null;
            TileRecord record = new TileRecord();
            record.setZoom(String.valueOf(zoom));
            record.setX(String.valueOf(x));
            record.setY(String.valueOf(y));
            record.setLastModifiedInSeconds(c.getLong(3));
            record.setLastModified(c.getLong(3) * 1000L);
            record.setLastCheckForUpdates(c.getLong(4));
            if (withData) record.setData(c.getBlob(6));
            return record;
        } catch (RuntimeException e) {
            Log.e(TileLayer.class.getSimpleName(), e.toString());
            return null;
        }
    }

    /** Writes the record over any stored one; false when the database cannot be written. */
    public synchronized boolean store(TileRecord record) {
        if (database == null) return false;
        int zoom = Integer.parseInt(record.getZoomText());
        ContentValues values = new ContentValues();
        values.put("zoom_level", zoom);
        values.put("tile_column", Integer.parseInt(record.getXText()));
        values.put("tile_row", tmsRow(Integer.parseInt(record.getYText()), zoom));
        values.put("tile_data", record.getData());
        values.put("cmbt_tile_last_modified", record.getLastModifiedInSeconds());
        values.put("cmbt_tile_last_check_for_updates", record.getLastCheckForUpdates());
        values.put("cmbt_tile_data_length", record.getData() == null ? 0 : record.getData().length);
        try {
            return database.getWritableDatabase().insertWithOnConflict("tiles", null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
        } catch (RuntimeException e) {
            Log.e(TileLayer.class.getSimpleName(), e.toString());
            return false;
        }
    }
}
