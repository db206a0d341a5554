/*
 * Builds the map menu for choosing a unit's size when placing a new unit. When
 * RoleChecker.hasRole22() holds, it adds one item per catalog size, and it sets up a
 * warning-styled button with the add label that places the unit with the type's default size. The
 * layers and back items are added in every case. Each creation path sets the base count and a size
 * on the new unit and then hides the menus.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.view.View;
import android.widget.Button;

import app.RoleChecker;

import com.combat.vision.R;

import objects.model.ObjUnit;

public class UnitSizeMenu extends MapMenu {
    public UnitSizeMenu(final MapActivity activity, final ObjUnit.Facing baseFacing, final ObjUnit.UnitType baseType, final int baseCount) {
        // Sync status is appended to the title only when RoleChecker.hasRole3() holds.
        title = activity.getString(R.string.unit_size_title) + (RoleChecker.hasRole3() ? " (" + activity.getSyncStatusText() + ")" : "");
        if (RoleChecker.hasRole22()) {
            // One entry per catalog size; each creates a unit at the cursor with that size.
            for (final ObjUnit.UnitModel model : UnitCatalog.getSizes()) {
                // Each item's icon is drawn with the same facing, type and count but its own size
                // model, so the choices differ only by size.
                addItem(new MapMenuItem(UnitCatalog.getSizeLabel(model), false,
                        MarkerIcons.unitIconSized(baseFacing,
                                baseType, baseCount, model)) {
                    @Override
                    public void onClick2() {
                        // createUnit receives the settings, facing and type; count and size are
                        // set on the returned unit afterwards.
                        ObjUnit newUnit = activity.getCanvasContext().createUnit(activity.getSettings(),
                                baseFacing, baseType, true);
                        newUnit.setUnitCount(baseCount);
                        newUnit.setUnitModel(model);
                        activity.hideMenus();
                    }
                });
            }
            Button unitWarningButton = new Button(activity);
            unitWarningButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjUnit newUnit = activity.getCanvasContext().createUnit(activity.getSettings(),
                            baseFacing, baseType, true);
                    newUnit.setUnitCount(baseCount);
                    // Takes UnitCatalog's default size for the base type in place of a chosen one.
                    newUnit.setUnitModel(UnitCatalog.getDefaultSize(baseType));
                    activity.hideMenus();
                }
            });
            setupItemWithTextRes(unitWarningButton, activity, R.string.add, MarkerIcons.unitIconByIdentity(baseFacing, baseType, baseCount));
            unitWarningButton.setBackgroundResource(R.drawable.menu_button_warning);
        }
        // These two items are added whatever the role checks return.
        addLayersItem(activity);
        addBackItem(activity);
    }

}
