/*
 * Double-tap handler for the object grid: for a tapped unit that LinePointFlags can focus, it
 * focuses the unit, hides panels and refreshes the activity.
 */
package unnamed;

import android.view.MotionEvent;

import objects.model.ObjMobileUnit;

class MapGestureListener extends CommandGridAdapter.TapListener {
    MapGestureListener(MapObjectAdapter adapter) {
        // TapListener is an inner class of CommandGridAdapter, so it needs the adapter as its
        // enclosing instance.
        adapter.super();
        this.outer = adapter;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ObjMobileUnit u = outer.itemAt(e);
        if (u != null && LinePointFlags.canFocus(u)) {
            LinePointFlags.focus(u);
            outer.activity.hidePanels(true, false);
            outer.activity.refresh();
        }
        return false;
    }

    final MapObjectAdapter outer;
}
