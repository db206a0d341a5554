package unnamed;

import android.util.Pair;

/**
 * Two values, such as the zoom and move flags a viewport change reports.
 */
public class BooleanPair<F, S> extends Pair<F, S> {
    public BooleanPair(F first, S second) {
        super(first, second);
    }

    public static <F, S> BooleanPair<F, S> of(F first, S second) {
        return new BooleanPair<F, S>(first, second);
    }
}
