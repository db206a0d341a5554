/*
 * Lists members of the own unit's team in a grid and keeps a count of selected listed units, which
 * itemCount reports instead of the item count. loadItems fills the list at construction and again
 * in setExpanded. After that, onDataEvent adds, refreshes or removes single units as model events
 * arrive, and onSelectionEvent moves the count as selections change. Adds re-sort with
 * sortComparator, and both adds and removes call adjustColumns.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.widget.GridView;

import app.App;

import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends ListAdapterBase {
    private ObjectOrdering.TypeAndNameComparator sortComparator = new ObjectOrdering.TypeAndNameComparator();

    public FavoritesAdapter(MapActivity activity, GridView gridView, boolean expanded) {
        super(activity, gridView, loadItems(expanded), expanded);
    }

    /**
     * With no team the list is empty. expanded picks getSortedMembers, otherwise
     * getSortedOtherMembers; in both cases the own unit is then removed by equals.
     */
    private static List<ObjMobileUnit> loadItems(boolean expanded) {
        List<ObjMobileUnit> items = new ArrayList<>();

        if (App.getStateManager().getOwnUnit().getTeam() != null) {
            items.addAll(expanded
                    ? App.getStateManager().getOwnUnit().getTeam().getSortedMembers()
                    : App.getStateManager().getOwnUnit().getTeam().getSortedOtherMembers());

            items.remove(App.getStateManager().getOwnUnit());
        }

        return items;
    }

    /**
     * True for any unit other than the own unit. The own unit passes only while findItemById finds
     * no item with its id, so CREATED cannot list it twice.
     */
    private boolean isEligible(ObjMobileUnit objMobileUnit) {
        return !App.getStateManager().getOwnUnit().equals(objMobileUnit)
                || findItemById(objMobileUnit.getId()) == null;
    }

    @Override
    public int itemCount() {
        // This is selectedCount, not getCount(); the two differ whenever a listed unit is
        // unselected.
        return selectedCount;
    }

    @Override
    public void onDataEvent(ModelPair modelEvent) {
        if (!(modelEvent.getFirst() instanceof ObjMobileUnit)) {
            return;
        }

        ObjMobileUnit objMobileUnit = (ObjMobileUnit) modelEvent.getFirst();

        switch (modelEvent.getSecond()) {
            case CREATED:
                if (Filters.accepts(objMobileUnit, expanded) && isEligible(objMobileUnit)) {
                    add(objMobileUnit);
                    sort(sortComparator);

                    if (Orders.isSelected(objMobileUnit)) {
                        selectedCount++;
                    }

                    adjustColumns();
                }
                break;
            case UPDATED:
                if (!Filters.accepts(objMobileUnit, expanded)) {
                    break;
                }

                // An accepted unit that is not yet listed is added as in CREATED, but without the
                // isEligible check. A unit already present only triggers a redraw.
                int index = getPosition(objMobileUnit);

                if (index == -1) {
                    add(objMobileUnit);
                    sort(sortComparator);

                    if (Orders.isSelected(objMobileUnit)) {
                        selectedCount++;
                    }

                    adjustColumns();
                    break;
                }

                notifyDataSetChanged();
                break;
            case DELETED:
                // The count drops only if the unit is still selected when its deletion arrives.
                if (Filters.acceptsDeleted(objMobileUnit, expanded)) {
                    remove(objMobileUnit);

                    if (Orders.isSelected(objMobileUnit)) {
                        selectedCount--;
                    }

                    adjustColumns();
                    break;
                }
                break;
        }
    }

    @Override
    public void onSelectionEvent(CollectionChange<LocatedObject> change) {
        // ADD and REMOVE move the count only for values that Filters.accepts under the current
        // expanded state. CLEAR zeroes it through resetCount.
        switch (change.getSource()) {
            case ADD:
                if (Filters.accepts(change.getValue(), expanded)) {
                    selectedCount++;
                    notifyDataSetChanged();
                    break;
                }
                break;
            case REMOVE:
                if (Filters.accepts(change.getValue(), expanded)) {
                    selectedCount--;
                    notifyDataSetChanged();
                }
                break;
            case CLEAR:
                resetCount();
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // The first visible position is taken before the items are replaced and scrolled back to
        // once the rebuild is done.
        int scrollPosition = gridView.getFirstVisiblePosition();

        // With notifications off, the clear and the refill send no per-change updates. The grid
        // gets one notifyDataSetInvalidated before they are switched back on.
        setNotifyOnChange(false);
        resetCount();
        clear();
        addAll(loadItems(expanded));
        countFlagged();
        adjustColumns();
        notifyDataSetInvalidated();
        setNotifyOnChange(true);
        gridView.smoothScrollToPosition(scrollPosition);
    }

    @Override
    public void dismiss() {
        // Selects every listed unit not yet selected. Units already selected are left alone, so
        // nothing gets deselected.
        for (int i = 0; i < getCount(); i++) {
            ObjMobileUnit objMobileUnit = getItem(i);
            if (!Orders.isSelected(objMobileUnit)) {
                Orders.select(objMobileUnit);
            }
        }
    }
}
