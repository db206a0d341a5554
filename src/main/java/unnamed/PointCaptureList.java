/*
 * Builds a map menu with one item per id from UnitCatalog.getWeaponIds, each with that id's name
 * and waypoint icon. Clicking an item writes the id as the index of the active object when that
 * object is a GroupedObject, notifies listeners, reselects the object and refreshes the map. The
 * menus close after every click, even when nothing was changed.
 */
package unnamed;

import activities.map.view.MapActivity;

import com.combat.vision.R;

import objects.model.GroupedObject;

public class PointCaptureList extends MapMenu {

    public PointCaptureList(final MapActivity activity) {
        title = activity.getString(R.string.point_capt);

        // pointId is final, so each anonymous item captures its own id.
        for (final int pointId : UnitCatalog.getWeaponIds()) {
            addItem(new MapMenuItem(UnitCatalog.getWeaponName(pointId), false, MarkerIcons.waypointIconByType(pointId)) {

                @Override
                public void onClick2() {
                    if (LinePointFlags.getActiveObject() instanceof GroupedObject) {
                        ((GroupedObject) LinePointFlags.getActiveObject()).setIndex(pointId);
                        LinePointFlags.notifyChanged();
                        SelectionMenu.getInstance().selectObject(LinePointFlags.getActiveObject());
                        activity.refreshAll();
                    }

                    activity.hideMenus();
                }
            });
        }
    }
}
