package unnamed;

import android.view.View;

public interface InsetsListener {
    /**
     * Receives the view and its incoming insets, and returns the insets to use.
     */
    Insets onApplyWindowInsets(View view, Insets insets);
}
