package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tile records in the tile database of each tile's layer.
 */
public class CacheStore {
    /** The layer each record found here came from, so it can be written back. */
    private static final Map<TileRecord, MapLayer> origins = Collections.synchronizedMap(new WeakHashMap<TileRecord, MapLayer>());

    /** The record of the tile with its image, read on the connection of the given thread. */
    public static TileRecord find(long threadId, CachedTile tile) {
        MapLayer layer = tile.getSource();
        if (layer == null || layer.getCache() == null) return null;
        TileRecord record = layer.getCache().getRecord(threadId, tile.getZoom(), tile.getX(), tile.getY(), true);
        if (record != null) origins.put(record, layer);
        return record;
    }

    public static boolean put(TileRecord record) {
        MapLayer layer = record.getMeta() != null ? record.getMeta() : origins.get(record);
        return layer != null && layer.getCache() != null && layer.getCache().store(record);
    }

    /** Writes back a record found here after it was changed. */
    public static void release(TileRecord record) {
        put(record);
        origins.remove(record);
    }
}
