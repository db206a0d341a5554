package android.support.v4.util;

/**
 * Shim for the pre-AndroidX support class that android-priority-jobqueue 2.0.1 extends (its
 * SQLite query cache); the support library is served by no registry the build uses, so this is
 * androidx.collection's LruCache under the old name.
 */
public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
