/*
 * Abstract base for an action mode: subclasses supply the menu, its inflater, title, subtitle,
 * custom view, and the finish and invalidate behaviour, while the base only stores an arbitrary
 * data object and a checkable flag. ActionModeCallback receives each event together with the mode
 * instance, so a callback can read back whatever data was set on it.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {

    private Object data;
    /**
     * A plain flag with a getter and setter; nothing in the base reads it, so its meaning is left
     * to subclasses and callers.
     */
    private boolean checkable;

    public abstract void finish();

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    public abstract Menu getMenu();

    public abstract void invalidate();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitle(int i);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitle(int i);

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract boolean isTitleOptional();

    public boolean isCheckable() {
        return this.checkable;
    }

    public void setCheckable(boolean value) {
        this.checkable = value;
    }

    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem);

        boolean onCreateActionMode(ActionModeBase actionModeBase, Menu menu);

        void onDestroyActionMode(ActionModeBase actionModeBase);

        boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu);
    }
}
