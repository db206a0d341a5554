/*
 * Builds the map menu for choosing a unit's identity, given a facing and a unit type. Items appear
 * only for users with role 22. Each item writes its catalog id through setUnitCount on the unit
 * from getOrCreateUnit, then closes the menus. For UNIT and EQUI items, onClick2 opens a further
 * size or equipment menu, and performClick applies the choice. An "add" button applies type
 * defaults. Layers and back items are always added.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.view.View;
import android.widget.Button;

import app.RoleChecker;

import com.combat.vision.R;

import objects.model.ObjUnit;

public class IdentityMenu extends MapMenu {
	public IdentityMenu(final MapActivity mapActivity, final ObjUnit.Facing facing, final ObjUnit.UnitType unitType) {
		// The sync status is shown in the title only for users with role 3.
		title = mapActivity.getString(R.string.identity_title) +
				(RoleChecker.hasRole3() ? " (" + mapActivity.getSyncStatusText() + ")" : "");

		// Without role 22 the menu holds only the layers and back items.
		if (RoleChecker.hasRole22()) {
			// The switch has no default, so any other unit type adds no catalog items. A null
			// unitType throws here.
			switch (unitType) {
				case UNIT:
					for (final int i: UnitCatalog.getUnitIds()) {
						// The loop variable is final so that each anonymous item captures its own
						// id.
						addItem(new MapMenuItem(UnitCatalog.getUnitName(i), false, MarkerIcons.unitIconByIdentity(facing, unitType, i)) {
							@Override
							public void onClick2() {
								mapActivity.showMenuOnMap(new UnitSizeMenu(mapActivity, facing, unitType, i), false);
							}

							@Override
							public void performClick() {
								mapActivity.getCanvasContext()
										.getOrCreateUnit(mapActivity.getSettings(), facing, unitType, true)
										.setUnitCount(i);
								mapActivity.hideMenus();
							}
						});
					}
					break;
				case EQUI:
					for (final int i: UnitCatalog.getEquipmentIds()) {
						addItem(new MapMenuItem(UnitCatalog.getEquipmentName(i), false, MarkerIcons.unitIconByIdentity(facing, unitType, i)) {
							@Override
							public void onClick2() {
								mapActivity.showMenuOnMap(new EquipmentMenu(mapActivity, facing, unitType, i), false);
							}

							@Override
							public void performClick() {
								mapActivity.getCanvasContext()
										.getOrCreateUnit(mapActivity.getSettings(), facing, unitType, true)
										.setUnitCount(i);
								mapActivity.hideMenus();
							}
						});
					}
					break;
				case AVIA:
					for (final int i: UnitCatalog.getAviationIds()) {
						// Aviation and installation items override only onClick2, which applies
						// the id directly and has no follow-up menu.
						addItem(new MapMenuItem(UnitCatalog.getAviationName(i), false, MarkerIcons.unitIconByIdentity(facing, unitType, i)) {
							@Override
							public void onClick2() {
								mapActivity.getCanvasContext()
										.getOrCreateUnit(mapActivity.getSettings(), facing, unitType, true)
										.setUnitCount(i);
								mapActivity.hideMenus();
							}
						});
					}
					break;
				case INST:
					for (final int i: UnitCatalog.getInstallationIds()) {
						addItem(new MapMenuItem(UnitCatalog.getInstallationName(i), false, MarkerIcons.unitIconByIdentity(facing, unitType, i)) {
							@Override
							public void onClick2() {
								mapActivity.getCanvasContext()
										.getOrCreateUnit(mapActivity.getSettings(), facing, unitType, true)
										.setUnitCount(i);
								mapActivity.hideMenus();
							}
						});
					}

					break;
			}

			final Button btnAddItem = new Button(mapActivity);
			btnAddItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ObjUnit unit = mapActivity.getCanvasContext().getOrCreateUnit(mapActivity.getSettings(), facing, unitType, true);
					// The default id is set first. UNIT then also gets a default size and EQUI a
					// default mobility level. Other types get nothing more.
					unit.setUnitCount(UnitCatalog.getDefaultIdForType(unitType));
					switch (unitType) {
						case UNIT:
							unit.setUnitModel(UnitCatalog.getDefaultSize(unitType));
							break;
						case EQUI:
							unit.setLevel(UnitCatalog.getDefaultMobility(unitType));
							break;
					}
					mapActivity.hideMenus();
				}
			});
			setupItemWithTextRes(btnAddItem, mapActivity, R.string.add, MarkerIcons.unitIconByType(facing, unitType));
			btnAddItem.setBackgroundResource(R.drawable.menu_button_warning);
		}

		addLayersItem(mapActivity);
		addBackItem(mapActivity);
	}
}
