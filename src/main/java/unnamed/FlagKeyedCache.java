/*
 * Stores one string per combination of a flag and a collection of ids. get and put are
 * synchronized, which also serializes use of the shared keyBuilder.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FlagKeyedCache {
    private final Map<String, String> cache = new HashMap<>();
    private final StringBuilder keyBuilder = new StringBuilder();

    /**
     * Null or empty ids give one fixed key per flag. Otherwise true with [a, b] gives "X-a-b", and
     * [b, a] gives a different key.
     */
    private String buildKey(boolean x, Collection<String> ids) {
        if (ids == null || ids.size() == 0) {
            return x ? "w_n" : "wo_n";
        } else {
            keyBuilder.setLength(0);
            keyBuilder.append(x ? "X" : "Y");
            for (String fid : ids) {
                keyBuilder.append("-").append(fid);
            }
            return keyBuilder.toString();
        }
    }

    public synchronized String get(boolean x, Collection<String> ids) {
        String key = buildKey(x, ids);
        return cache.get(key);
    }

    public synchronized void put(String template, boolean x, Collection<String> ids) {
        String key = buildKey(x, ids);
        cache.put(key, template);
    }
}
