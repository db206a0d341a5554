/*
 * Caches one readable SQLite database per long id. Each database is opened through the factory on
 * first request and kept until closeAll closes every cached one and empties the map.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class DatabasePool {
    private Map<Long, SQLiteDatabase> databases;
    private Callable<TileDatabase> factory;

    public DatabasePool(Callable<TileDatabase> factory) {
        databases = new HashMap<>();
        this.factory = factory;
    }

    public void closeAll() {
        for (var db : databases.values()) {
            db.close();
        }
        databases.clear();
    }

    /**
     * If the factory or the open throws, the error is logged and null is returned. Nothing is
     * cached in that case, so the next call for that id tries again.
     */
    public SQLiteDatabase getDatabase(long id) {
        var db = databases.get(id);
        if (db == null) {
            try {
                db = factory.call().getReadableDatabase();
                databases.put(id, db);
            } catch (Exception e) {
                Log.e(DatabasePool.class.getSimpleName(), e.toString());
            }
        }

        return db;
    }

}
