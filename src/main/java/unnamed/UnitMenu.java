/*
 * Builds the unit menu; the title gains the activity's sync status text when RoleChecker.hasRole3
 * passes. When hasRole22 passes, each entry from UnitCatalog.getAffiliations gets an item with its
 * name and icon. Clicking such an item adds an EQUI unit with that facing to the canvas and hides
 * the menus, while onClick2 opens an AffiliationMenu for it. Layer and back items are always added
 * last.
 */
package unnamed;

import activities.map.view.MapActivity;

import app.RoleChecker;

import com.combat.vision.R;

import objects.model.ObjUnit;

public class UnitMenu extends MapMenu {
    public UnitMenu(final MapActivity mapActivity) {
        title = mapActivity.getString(R.string.unit) + (RoleChecker.hasRole3() ? (" (" + mapActivity.getSyncStatusText() + ")") : "");
        if (RoleChecker.hasRole22()) {
            for (final ObjUnit.Facing facing : UnitCatalog.getAffiliations()) {
                addItem(new MapMenuItem(UnitCatalog.getAffiliationName(facing), false, MarkerIcons.unitIcon(facing)) {
                    @Override
                    public void onClick2() {
                        mapActivity.showMenuOnMap(new AffiliationMenu(mapActivity, facing), false);
                    }

                    @Override
                    public void performClick() {
                        mapActivity.getCanvasContext().addUnit(mapActivity.getSettings(), facing, ObjUnit.UnitType.EQUI, true);
                        mapActivity.hideMenus();
                    }
                });
            }
        }
        addLayersItem(mapActivity);
        addBackItem(mapActivity);
    }
}
