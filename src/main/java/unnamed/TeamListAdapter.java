/*
 * Adds per-unit actions to team list rows. Visibility, enabled state and handling of each action
 * are delegated to a TeamMenuListener and keyed by view or menu item id. A row shows either a
 * btnMore button, which opens a popup menu built at click time, or, when its layout has no
 * btnMore, a fixed set of inline buttons rebound on every getView call.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import com.combat.vision.R;

import java.util.ArrayList;

import objects.model.ObjMobileUnit;

public class TeamListAdapter extends TeamListAdapterBase {

    public interface TeamMenuListener extends SelectionListener {
        boolean isItemEnabled(int Id, ObjMobileUnit unit);

        boolean isItemVisible(int Id, ObjMobileUnit unit);

        void onItemAction(int Id, ObjMobileUnit unit);

    }

    private TeamMenuListener menuListener;

    public TeamListAdapter(Context context, ArrayList<ObjMobileUnit> items, TeamMenuListener listener) {
        super(context, items, listener);
        menuListener = listener;
    }

    private void updateMenuItem(MenuItem item, ObjMobileUnit unit) {
        item.setVisible(menuListener.isItemVisible(item.getItemId(), unit));
        item.setEnabled(menuListener.isItemEnabled(item.getItemId(), unit));
    }

    private void updateButton(View row, int viewId, ObjMobileUnit unit) {
        View button = row.findViewById(viewId);
        button.setVisibility(menuListener.isItemVisible(viewId, unit) ? View.VISIBLE : View.GONE);
        button.setEnabled(menuListener.isItemEnabled(viewId, unit));

        // The unit travels in the tag because one shared click listener serves every button;
        // rebinding on each getView keeps recycled rows pointing at their current unit.
        button.setTag(unit);
        button.setOnClickListener(buttonClickListener);
    }

    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ObjMobileUnit item = (ObjMobileUnit) view.getTag();
            // The button's view id doubles as the action id passed to the listener.
            menuListener.onItemAction(view.getId(), item);
        }
    };

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {
        final ObjMobileUnit unit = getItem(position);
        final View row = super.getView(position, convertView, parent);
        // The button strip is made visible only for newly created rows; recycled rows keep the
        // state set when they were first built.
        if (convertView == null) {
            row.findViewById(R.id.llButtons).setVisibility(View.VISIBLE);
        }

        View moreButton = row.findViewById(R.id.btnMore);
        if (moreButton != null) {
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is rebuilt on each click, so item visibility and enabled state
                    // reflect the unit at that moment. The unit used is the one captured in this
                    // getView call.
                    PopupMenu popupMenu = new PopupMenu(row.getContext(), view);
                    popupMenu.inflate(R.menu.menu_teams_item);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            menuListener.onItemAction(menuItem.getItemId(), unit);
                            return true;
                        }
                    });

                    Menu menu = popupMenu.getMenu();

                    for (int i = 0; i < menu.size(); i++) {
                        updateMenuItem(menu.getItem(i), unit);
                    }

                    PopupIconHelper.forceShowPopupIcon(popupMenu);
                    popupMenu.show();
                }
            });
        } else {
            // Without btnMore, each of these six inline buttons is shown or hidden and enabled or
            // disabled as the listener decides.
            updateButton(row, R.id.btnTeamInsert, unit);
            updateButton(row, R.id.btnTeamEdit, unit);
            updateButton(row, R.id.btnTeamRemove, unit);
            updateButton(row, R.id.btnTeamSetLeader, unit);
            updateButton(row, R.id.btnShowOnMap, unit);
            updateButton(row, R.id.btnSendMessage, unit);
        }
        return row;
    }

}
