/*
 * Keeps up to a fixed number of released objects so they can be handed out again instead of being
 * created anew. release and releaseAll push objects, and acquire pops the most recently pushed
 * one, so objects come back last in, first out. count is the shared top-of-stack index.
 */
package unnamed;

// Fixed-size object pool backed by an array, used as a stack
class LruTileCacheMap<T> implements ObjectPool<T> {
    private final Object[] items;
    private int count;

    LruTileCacheMap(int maxSize) {
        // A pool of size zero could never hold anything, so it is refused when the pool is built.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxSize];
    }

    @Override
    public boolean release(T instance) {
        final int count = this.count;
        final Object[] items = this.items;
        if (count < items.length) {
            items[count] = instance;
            this.count = count + 1;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        int count = this.count;
        T result;
        if (count > 0) {
            final int index = count - 1;
            final Object[] items = this.items;
            result = (T) items[index];
            // Clearing the slot stops the pool keeping a reference to an object it has already
            // handed out.
            items[index] = null;
            this.count = count - 1;
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public void releaseAll(T[] entries, int count) {
        int max_count = entries.length;
        // Clamping means a count larger than the array pushes only the entries that exist. Once
        // the pool fills, the remaining entries are dropped without any signal.
        if (count > max_count) count = max_count;
        for (int index = 0; index < count; index++) {
            T instance = entries[index];
            final int count1 = this.count;
            final Object[] cache = this.items;
            if (count1 < cache.length) {
                cache[count1] = instance;
                this.count = count1 + 1;
            }
        }
    }
}
