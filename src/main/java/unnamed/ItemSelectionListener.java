package unnamed;

import com.combat.vision.R;

import objects.model.ObjMobileUnit;

/**
 * Marks the selected units in a command-panel grid.
 */
class ItemSelectionListener implements UnitCallback {
    @Override
    public void onUnitBound(CommandGridAdapter.ViewHolder holder, ObjMobileUnit unit) {
        holder.icon.setBackgroundResource(LinePointFlags.isSelected(unit) ? R.drawable.button_selected : 0);
    }
}
