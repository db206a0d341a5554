/*
 * Lazily created singleton that keeps one text label per cached tile key. Labels are recorded only
 * in debug mode, and repeated addLabel calls for a tile append to its text. removeLabel drops the
 * whole entry, and getLabel looks it up by tile id and position, returning null when nothing is
 * stored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LabelRegistry {

    private static LabelRegistry instance;

    private Map<CachedTile.TileKey, String> entries = new HashMap<CachedTile.TileKey, String>();

    private LabelRegistry() {
    }

    private void appendValue(Map<CachedTile.TileKey, String> map, CachedTile.TileKey key, String value) {
        // Example: adding "a" and then "b" for one tile leaves "ab".
        String current = map.containsKey(key) ? map.get(key) : "";
        map.put(key, current + value);
    }

    private void appendLabel(CachedTile te, String label) {
        appendValue(entries, te.getKey(), label);
    }

    public static LabelRegistry getInstance() {
        if (instance == null) {
            instance = new LabelRegistry();
        }
        return instance;
    }

    public void addLabel(CachedTile te, String label) {
        if (DebugFlags.isDebugMode()) {
            appendLabel(te, label);
        }
    }

    public void removeLabel(CachedTile te) {
        entries.remove(te.getKey());
    }

    public String getLabel(Tile tile, long xy) {
        CachedTile.TileKey key = CachedTile.TileKey.create(tile.getId(), xy);
        return entries.get(key);
    }

}
