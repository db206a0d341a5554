/*
 * Builds a titled map menu with one item per shape from UnitCatalog, each showing the shape's name
 * and a bitmap decoded from its resource. A click applies that shape only when the current object
 * is an ObjShape: it then notifies of the change, reselects the object and refreshes the map. The
 * menus are hidden either way.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.graphics.BitmapFactory;

import com.combat.vision.R;

import objects.model.ObjShape;

public class ShapeCatalog extends MapMenu {

    public ShapeCatalog(final MapActivity activity) {
        title = activity.getString(R.string.shape_capt);
        for (final ObjShape.ShapeType shape : UnitCatalog.getShapes()) {
            // Every shape's bitmap is decoded up front, when the menu is built.
            addItem(new MapMenuItem(UnitCatalog.getShapeName(shape),
                                  false, BitmapFactory.decodeResource(activity.getResources(),
                            UnitCatalog.getShapeValue(shape))) {
                @Override
                public void onClick2() {
                    if (LinePointFlags.getCurrent() instanceof ObjShape) {
                        ((ObjShape) LinePointFlags.getCurrent()).setShape(shape);
                        LinePointFlags.notifyChanged();
                        SelectionMenu.getInstance().selectObject(LinePointFlags.getCurrent());
                        activity.refreshAll();
                    }
                    // Runs even when nothing changed, so a click always closes the menu.
                    activity.hideMenus();
                }
            });
        }
    }

}
