/*
 * Toggles the flag of the unit under a double tap, then hides the activity's panels and refreshes
 * it.
 */
package unnamed;

import android.view.MotionEvent;

import objects.model.ObjMobileUnit;

class DoubleTapListener extends CommandGridAdapter.TapListener {
    final ListAdapterBase owner;

    DoubleTapListener(ListAdapterBase listAdapterBase) {
        // TapListener is an inner class of the adapter, so it is constructed with the adapter as
        // its enclosing instance.
        listAdapterBase.super();
        owner = listAdapterBase;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        ObjMobileUnit flag = owner.itemAt(event);
        if (flag != null) {
            if (LinePointFlags.isFlagged(flag)) {
                LinePointFlags.clearFlag(flag);
            } else {
                LinePointFlags.setFlag(flag);
            }
            owner.activity.hidePanels(true, false);
            owner.activity.refreshAll();
        }
        // Returns false even after toggling, so the event is not reported as consumed.
        return false;
    }
}
