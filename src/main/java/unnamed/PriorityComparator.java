/*
 * Orders GameUnit objects by ascending end time and leaves ties to the delegate comparator.
 */
package unnamed;

import java.util.Comparator;

public class PriorityComparator implements java.util.Comparator<GameUnit> {
    final Comparator<GameUnit> delegate;

    public PriorityComparator(Comparator<GameUnit> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(GameUnit first, GameUnit second) {
        // End times 5 and 9 give -1, 9 and 5 give 1, and equal end times defer to the delegate.
        if (first.getEndTime() < second.getEndTime()) {
            return -1;
        } else {
            return first.getEndTime() > second.getEndTime() ? 1 : this.delegate.compare(first, second);
        }
    }
}
