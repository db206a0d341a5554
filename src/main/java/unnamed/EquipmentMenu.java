package unnamed;

import activities.map.view.MapActivity;

import android.view.View;
import android.widget.Button;

import app.RoleChecker;

import com.combat.vision.R;

import objects.model.ObjUnit;

/** Mobility of a piece of equipment; each entry creates it at the cursor. */
public class EquipmentMenu extends MapMenu {
    public EquipmentMenu(final MapActivity activity, final ObjUnit.Facing facing, final ObjUnit.UnitType unitType, final int id) {
        title = activity.getString(R.string.mobility_title) + (RoleChecker.hasRole3() ? " (" + activity.getSyncStatusText() + ")" : "");
        if (RoleChecker.hasRole22()) {
            for (final ObjUnit.Level mobility : UnitCatalog.getMobilities()) {
                addItem(new MapMenuItem(UnitCatalog.getMobilityName(mobility), false, MarkerIcons.unitIconMobility(facing, unitType, id, mobility)) {
                    @Override
                    public void onClick2() {
                        create(activity, facing, unitType, id, mobility);
                    }
                });
            }
            Button button = new Button(activity);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    create(activity, facing, unitType, id, UnitCatalog.getDefaultMobility(unitType));
                }
            });
            setupItemWithTextRes(button, activity, R.string.add, MarkerIcons.unitIconByIdentity(facing, unitType, id));
            button.setBackgroundResource(R.drawable.menu_button_warning);
        }
        addLayersItem(activity);
        addBackItem(activity);
    }

    private static void create(MapActivity activity, ObjUnit.Facing facing, ObjUnit.UnitType unitType, int id, ObjUnit.Level mobility) {
        ObjUnit unit = activity.getCanvasContext().createUnit(activity.getSettings(), facing, unitType, true);
        unit.setUnitCount(id);
        unit.setLevel(mobility);
        activity.hideMenus();
    }
}
