package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the array helpers of androidx.collection, which that library keeps package-private:
 * the shared empty arrays, a growth size and a binary search over the first size keys that
 * returns ~insertionPoint when the key is absent (as java.util.Arrays does).
 */
final class SortedArrays {
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    private SortedArrays() {
    }

    /** Smallest power of two, at least 4, that holds need entries. */
    static int idealSize(int need) {
        int size = 4;
        while (size < need && size < (1 << 30)) {
            size <<= 1;
        }
        return size;
    }

    static int binarySearch(long[] keys, int size, long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
