/*
 * Grid adapter listing the mobile units that pass Filters for the current expanded state. Data
 * events remove deleted units and refresh the grid. Selection events add, remove or clear units,
 * adjusting the columns after each change. setExpanded rebuilds the whole list from the
 * LinePointFlags units under the new state and scrolls back toward the old position.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;

public class MapObjectAdapter extends CommandGridAdapter {

    public MapObjectAdapter(MapActivity activity, GridView gridView, boolean fullscreen) {
        super(activity, gridView, fullscreen);
    }

    private List<ObjMobileUnit> filteredObjects(boolean fullscreen) {
        List<ObjMobileUnit> res = new ArrayList<ObjMobileUnit>();
        for (ObjMobileUnit o : LinePointFlags.getMobileUnits()) {
            if (Filters.matches(o, fullscreen))
                res.add(o);
        }
        return res;
    }

    @Override
    protected void loadItems() {
        gestureListener = new MapGestureListener(this);
    }

    @Override
    public void onDataEvent(ModelPair event) {
        if (!(event.getFirst() instanceof ObjMobileUnit)) {
            return;
        }

        ObjMobileUnit unit = (ObjMobileUnit) event.getFirst();
        switch (event.getSecond()) {
            // Other event kinds skip the switch and reach only the refresh check below.
            case DELETED:
                if (Filters.matchesRemoved(unit, expanded)) {
                    remove(unit);
                    adjustColumns();
                }
                break;
        }

        // Runs after the switch for every event kind, so any change to a matching unit is redrawn.
        if (Filters.matches(unit, expanded))
            notifyDataSetChanged();
    }

    @Override
    public void onSelectionEvent(CollectionChange<LocatedObject> val) {
        switch (val.getSource()) {
            case ADD:
                if (Filters.matches(val.getValue(), expanded)) {
                    add((ObjMobileUnit) val.getValue());
                    adjustColumns();
                }
                break;
            case REMOVE:
                if (Filters.matches(val.getValue(), expanded)) {
                    remove((ObjMobileUnit) val.getValue());
                    adjustColumns();
                }
                break;
            case CLEAR:
                clear();
                adjustColumns();
                break;
        }
    }

    @Override
    public void setExpanded(boolean expandView) {
        super.setExpanded(expandView);

        // Captured before clear() so the grid can scroll back near where it was.
        int lastPosition = gridView.getFirstVisiblePosition();
        // Notifications are off during the rebuild so the grid isn't redrawn after clear and again
        // after addAll. notifyDataSetInvalidated then signals once.
        setNotifyOnChange(false);
        clear();
        addAll(filteredObjects(expandView));
        adjustColumns();
        notifyDataSetInvalidated();
        setNotifyOnChange(true);
        gridView.smoothScrollToPosition(lastPosition);
    }

}
