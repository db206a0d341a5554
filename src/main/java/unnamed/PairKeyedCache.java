/*
 * Holds one process-wide map from (Long, String) pairs to CacheEntry values. The map is created
 * lazily through the holder-class idiom, and clear empties it for every caller.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class PairKeyedCache {
    private Map<Pair<Long, String>, CacheEntry> cache = new HashMap<Pair<Long, String>, CacheEntry>();

    private PairKeyedCache() {
    }

    private static class InstanceHolder {
        private static PairKeyedCache INSTANCE = new PairKeyedCache();
    }

    public static PairKeyedCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void clear() {
        cache.clear();
    }
}
