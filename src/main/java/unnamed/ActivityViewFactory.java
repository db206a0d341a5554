/*
 * Declares a factory that builds a View for a given Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public abstract class ActivityViewFactory {
    public abstract View createView(Activity ctx);
}
