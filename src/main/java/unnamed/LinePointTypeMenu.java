package unnamed;

import activities.map.view.MapActivity;

import com.combat.vision.R;

import objects.model.ObjLinePoint;

/** Point types for the selected line point. */
public class LinePointTypeMenu extends MapMenu {
    public LinePointTypeMenu(final MapActivity activity) {
        title = activity.getString(R.string.point_capt);
        for (final Integer id : UnitCatalog.getPointIds()) {
            addItem(new MapMenuItem(UnitCatalog.getPointName(id), false, MarkerIcons.lineIcon(id)) {
                @Override
                public void onClick2() {
                    if (LinePointFlags.getCurrent() instanceof ObjLinePoint) {
                        ((ObjLinePoint) LinePointFlags.getCurrent()).setIndex(id);
                        LinePointFlags.notifyChanged();
                        SelectionMenu.getInstance().selectObject(LinePointFlags.getCurrent());
                        activity.refreshAll();
                    }
                    activity.hideMenus();
                }
            });
        }
    }
}
