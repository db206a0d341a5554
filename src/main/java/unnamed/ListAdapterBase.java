/*
 * Base grid adapter for mobile units that installs double-tap flag toggling and can count the
 * flagged items.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.widget.GridView;

import java.util.List;

import objects.model.ObjMobileUnit;

public abstract class ListAdapterBase extends CommandGridAdapter {

    protected int selectedCount = 0;

    public ListAdapterBase(MapActivity mapActivity, GridView gridView, List<ObjMobileUnit> list, boolean highlightBackGround) {
        super(mapActivity, gridView, list, highlightBackGround);
    }

    @Override
    protected void loadItems() {
        // Installs DoubleTapListener, bound to this adapter, as the gesture listener.
        gestureListener = new DoubleTapListener(this);
    }

    /**
     * Adds to selectedCount rather than recomputing it, so call resetCount first; otherwise two
     * flagged items counted twice give 4.
     */
    protected void countFlagged() {
        ObjMobileUnit flag;
        for (int i = 0; i < getCount(); ++i) {
            flag = getItem(i);
            if(LinePointFlags.isFlagged(flag)) {
                selectedCount++;
            }
        }
    }

    protected void resetCount() {
        selectedCount = 0;
    }
}
