/*
 * Menu item for one unit command. On click it builds a confirmation text naming the ordered units
 * and the described action, and on Yes hands itself to UnitCollector, which issues the order.
 */
package unnamed;

import activities.map.view.MapActivity;

import com.combat.vision.R;

import objects.model.LocatedObject;
import objects.model.UnitAction;

import utils.dialog.MessageDialogFragment;

class SendOrderItem extends MapMenu.MapMenuItem {
    final UnitAction action;
    final LocatedObject target;
    final MapActivity mapActivity;

    SendOrderItem(OrderMenu orderMenu, String label, boolean checked, UnitAction unitAction, LocatedObject object, MapActivity mapActivity) {
        orderMenu.super(label, checked);
        this.action = unitAction;
        this.target = object;
        this.mapActivity = mapActivity;
    }

    @Override
    public void onClick2() {
        String action = this.action.describe(this.target);
        String names = LinePointFlags.getUnitNames();

        // The resource text's #units# and #action# placeholders are replaced literally; when some
        // units are excluded, their names are appended after a blank line.
        String message = this.mapActivity.getString(R.string.do_you_really_want_to_send_command).replace("#units#", names).replace("#action#", action);

        String excludeNames = LinePointFlags.getExcludedNames();
        if (!excludeNames.equals("")) {
            message = message + "\n\n" + this.mapActivity.getString(R.string.from_order_excluded) + " " + excludeNames;
        }

        MessageDialogFragment.showDialog(this.mapActivity, this.mapActivity.getString(R.string.confirm), message, new UnitCollector(this), this.mapActivity.getString(R.string.dialog_yes), null, this.mapActivity.getString( R.string.dialog_no), null, null, null);

        // The menus close as soon as the dialog is shown, whatever the answer.
        this.mapActivity.hideMenus();
    }
}
