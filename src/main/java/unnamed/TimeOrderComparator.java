/*
 * Orders GameUnits with end time at or before now ahead of those still pending; two ended units,
 * or pending units with equal end times, fall to the delegate, and pending units otherwise sort by
 * earlier end time.
 */
package unnamed;

import java.util.Comparator;

public class TimeOrderComparator implements Comparator<GameUnit> {

    final Comparator<GameUnit> delegate;

    public TimeOrderComparator(Comparator<GameUnit> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(GameUnit a, GameUnit b) {
        // End times must be on the System.nanoTime scale; the clock is read anew on every compare.
        long validTime = System.nanoTime();
        boolean lessThanBTime = a.getEndTime() <= validTime;
        boolean biggerThanBTime = b.getEndTime() <= validTime;

        if (lessThanBTime) {
            if (biggerThanBTime) {
                return delegate.compare(a, b);
            } else {
                return -1;
            }
        } else if (biggerThanBTime) {
            // Reached only when a is pending and b has ended, so it returns 1.
            if (lessThanBTime) {
                return delegate.compare(a, b);
            } else {
                return 1;
            }
        } else {
            if (a.getEndTime() < b.getEndTime()) {
                return -1;
            } else if (a.getEndTime() > b.getEndTime()) {
                return 1;
            } else {
                return delegate.compare(a, b);
            }
        }
    }
}
