package unnamed;

import activities.map.view.MapActivity;

import app.RoleChecker;

import com.combat.vision.R;

import objects.model.ObjUnit;

/** Kinds of unit (unit, equipment, aviation, installation) of one affiliation. */
public class AffiliationMenu extends MapMenu {
    public AffiliationMenu(final MapActivity mapActivity, final ObjUnit.Facing facing) {
        title = mapActivity.getString(R.string.affiliation_title) + " (" + UnitCatalog.getAffiliationName(facing) + ")";
        if (RoleChecker.hasRole22()) {
            for (final ObjUnit.UnitType unitType : UnitCatalog.getUnitTypes()) {
                addItem(new MapMenuItem(UnitCatalog.getUnitTypeName(unitType), false, MarkerIcons.unitIconByType(facing, unitType)) {
                    @Override
                    public void onClick2() {
                        mapActivity.showMenuOnMap(new IdentityMenu(mapActivity, facing, unitType), false);
                    }

                    @Override
                    public void performClick() {
                        mapActivity.getCanvasContext().addUnit(mapActivity.getSettings(), facing, unitType, true);
                        mapActivity.hideMenus();
                    }
                });
            }
        }
        addLayersItem(mapActivity);
        addBackItem(mapActivity);
    }
}
