/*
 * Maps long keys to values in two parallel arrays sorted by key and searched by binary search.
 * Deleting only marks a slot with the DELETED sentinel and sets a pending flag; gc later compacts
 * the live entries to the front. Index-based reads and size run gc first, so their indices count
 * only live entries, while put can reuse a marked slot in place. append is a fast path for keys
 * larger than the last one.
 */
package unnamed;

public class LongSparseMap<E> implements Cloneable {

    /**
     * Marks a deleted slot. It is compared by identity, so no stored value can be mistaken for it.
     */
    private static final Object DELETED = new Object();
    private boolean garbageCollectPending = false;

    private long[] keys;
    private Object[] values;
    /**
     * Number of used slots, which includes DELETED ones until gc runs.
     */
    private int size;


    public LongSparseMap() {
        this(10);
    }

    public LongSparseMap(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keys = SortedArrays.EMPTY_LONGS;
            this.values = SortedArrays.EMPTY_OBJECTS;
        } else {
            initialCapacity = SortedArrays.idealSize(initialCapacity);
            this.keys = new long[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    /**
     * Slides each live entry left over DELETED slots, keeping key order, and nulls each vacated
     * value slot. For example, values [a, DELETED, b] with size 3 become [a, b, null] with size 2.
     * Keys past the new size are left in place.
     */
    private void gc() {

        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        garbageCollectPending = false;
        size = o;
    }

    public void append(long key, E value) {
        // A key not above the current last key falls back to put, which keeps the keys sorted and
        // replaces a duplicate.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }

        // Compaction runs only when the arrays are full, because freeing DELETED slots may avoid
        // growing them.
        if (garbageCollectPending && size >= keys.length) {
            gc();
        }

        int pos = size;
        if (pos >= keys.length) {
            int n = SortedArrays.idealSize(pos + 1);

            var nkeys = new long[n];
            var nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    public void clear() {
        int n = size;
        Object[] values = this.values;

        // Values are nulled to drop their references; the keys stay but lie past size.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        garbageCollectPending = false;
    }

    @Override
    public LongSparseMap<E> clone() {
        LongSparseMap<E> clone;
        try {
            // super.clone copies size and the pending flag. The arrays are cloned so the copy's
            // slots are independent, but both maps share the same value objects.
            clone = (LongSparseMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {

            throw new AssertionError(cnse);
        }
        return clone;
    }

    public E get(long key) {
        return get(key, null);
    }

    public E get(long key, E value) {
        int i = SortedArrays.binarySearch(keys, size, key);

        // A DELETED slot still holds its key, so a hit on it counts as absent and the default is
        // returned.
        if (i < 0 || values[i] == DELETED) {
            return value;
        } else {
            return (E) values[i];
        }
    }

    public int indexOfKey(long key) {
        if (garbageCollectPending) {
            gc();
        }

        return SortedArrays.binarySearch(keys, size, key);
    }

    public long keyAt(int index) {
        if (garbageCollectPending) {
            gc();
        }

        return keys[index];
    }

    public void put(long key, E value) {
        int i = SortedArrays.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // The negative search result is inverted to an insertion point; for example, -3
            // becomes 2.
            i = ~i;

            // If the insertion point is a DELETED slot, it is reused directly without shifting.
            // The key order still holds because the slot's old key lay between the same
            // neighbours.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbageCollectPending && size >= keys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~SortedArrays.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                int n = SortedArrays.idealSize(size + 1);

                var nkeys = new long[n];
                var nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // The tail is shifted right by one to open slot i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public void delete(long key) {
        int i = SortedArrays.binarySearch(keys, size, key);

        if (i >= 0) {
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbageCollectPending = true;
            }
        }
    }

    /**
     * The index is a raw slot index. Unlike valueAt, this does not run gc first, so it refers to
     * positions before compaction.
     */
    public void removeAt(int index) {
        if (values[index] != DELETED) {
            values[index] = DELETED;
            garbageCollectPending = true;
        }
    }

    public int size() {
        if (garbageCollectPending) {
            gc();
        }

        return size;
    }

    public E valueAt(int index) {
        if (garbageCollectPending) {
            gc();
        }

        return (E) values[index];
    }

    @Override
    public String toString() {
        // Calling size() compacts first, so the loop's keyAt and valueAt use live indices.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            E value = valueAt(i);
            // A map stored as its own value is printed as (this Map) instead of recursing.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
