/*
 * Keeps a grid of mobile units drawn from the current unit's team. It rebuilds the items when the
 * expand mode changes and patches them as data events arrive. Alongside the items it tracks
 * selectedCount, which itemCount reports. Data events add, remove or refresh units that pass
 * Filters for the current expanded flag, and re-sort the items with the type-and-name comparator.
 * Selection events only move the count.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.widget.GridView;

import app.App;

import unnamed.ObjectOrdering.TypeAndNameComparator;

import java.util.ArrayList;
import java.util.List;

import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;

public class MapObjectListAdapter extends ListAdapterBase {
    private TypeAndNameComparator sorter = new TypeAndNameComparator();
    
    public MapObjectListAdapter(MapActivity activity, GridView view, boolean expand) {
        super(activity, view, buildItems(expand), expand);
    }
    
    /**
     * With a team, the list holds all sorted members when expanded, and only the other members
     * otherwise.
     */
    private static List<ObjMobileUnit> buildItems(boolean expand) {
        List<ObjMobileUnit> result = new ArrayList<>();
        
        if (App.getStateManager().getCurrentUnit().getTeam() != null) {
            result.addAll(expand ? App.getStateManager().getCurrentUnit().getTeam().getSortedMembers() : 
                                   App.getStateManager().getCurrentUnit().getTeam().getSortedOtherMembers());
        } else if (App.getStateManager().getCurrentUnit().getTeam() != null) {
            result.add(App.getStateManager().getCurrentUnit().getTeam());
        } else {
            // With no team, the list holds only the current unit.
            result.add(App.getStateManager().getCurrentUnit());
        }
        
        return result;
    }
    
    private boolean shouldShow(ObjMobileUnit unit) {
        // Any unit other than the current one passes. The current unit passes only while no item
        // with its id is already listed, so it is not listed twice.
        return !App.getStateManager().getCurrentUnit().equals(unit) || findItemById(unit.getId()) == null; 
    }
    
    @Override
    public int itemCount() {
        return selectedCount;
    }
    
    @Override
    public void onDataEvent(ModelPair event) {
        if (!(event.getFirst() instanceof ObjMobileUnit)) {
            return;
        }
        
        ObjMobileUnit unit = (ObjMobileUnit) event.getFirst();
        
        switch (event.getSecond()) {
        case CREATED:
            // A newly created unit is inserted and the items are re-sorted. It adds to the count
            // if it is already selected, and the column layout is adjusted.
            if (Filters.matches(unit, expanded) && shouldShow(unit)) {
                add(unit);
                sort(sorter);
                
                if (LinePointFlags.isSelected(unit)) {
                    selectedCount++;
                }
                
                adjustColumns();
            }
            break;
        case DELETED:
            // Deletions use matchesDeleted, and the count drops if the removed unit was selected.
            if (Filters.matchesDeleted(unit, expanded)) {
                remove(unit);
                if (LinePointFlags.isSelected(unit)) {
                    selectedCount--;
                }
    
                adjustColumns();
            }
            break;
        case UPDATED:
            if (Filters.matches(unit, expanded)) {
                // An updated unit that now matches but is not listed is added as if it were
                // created. A unit already listed only triggers a redraw.
                if (getPosition(unit) == -1) {
                    add(unit);
                    sort(sorter);
                    
                    if (LinePointFlags.isSelected(unit)) {
                        selectedCount++;
                    }
        
                    adjustColumns();
                } else {
                    notifyDataSetChanged();
                }
            }
            break;
        default:
            break;
        }
        
    }

    @Override
    public void onSelectionEvent(CollectionChange<LocatedObject> change) {
        // Only selection changes for objects that pass the filter move the count. CLEAR resets it
        // whatever was selected.
        switch (change.getSource()) {
        case ADD:
            if (Filters.matches(change.getValue(), expanded)) {
                selectedCount++;
                notifyDataSetChanged();
            }
            break;
        case REMOVE:
            if (Filters.matches(change.getValue(), expanded)) {
                selectedCount--;
                notifyDataSetChanged();
            }
            break;
        case CLEAR:
            resetCount();
            notifyDataSetChanged();
            break;
        default:
            break;
        }
    }
    
    @Override
    public void setExpanded(boolean expand) {
        super.setExpanded(expand);
        
        // The first visible position is saved before the rebuild and scrolled back to afterwards,
        // so the grid keeps roughly its place.
        int position = gridView.getFirstVisiblePosition();
        
        // Change notifications are off while the items are cleared and refilled, and the grid is
        // invalidated once at the end.
        setNotifyOnChange(false);
        resetCount();
        clear();
        addAll(buildItems(expand));
        // Called after the new items are in place, so it works on the rebuilt list.
        countFlagged();
        adjustColumns();
        
        notifyDataSetInvalidated();
        setNotifyOnChange(true);
       
        gridView.smoothScrollToPosition(position);
    }

    @Override
    public void dismiss() {
        // Selects every listed unit that is not yet selected. Units that are already selected are
        // left as they are.
        for (int i = 0; i < getCount(); i++) {
            ObjMobileUnit mob = getItem(i);
            if (!LinePointFlags.isSelected(mob)) {
                LinePointFlags.select(mob);
            }
        }
    }
}
