package unnamed;

import objects.model.ObjMobileUnit;

/**
 * Called when a unit is bound to a grid row's view holder.
 */
public interface UnitCallback {
    public void onUnitBound(CommandGridAdapter.ViewHolder holder, ObjMobileUnit unit);
}
