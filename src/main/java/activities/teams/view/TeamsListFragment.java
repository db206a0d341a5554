/*
 * Shows the members of one team in a list so the user can select units, move up and down the team
 * hierarchy and, when embedded in an activity, change the hierarchy. It runs in two modes chosen
 * by getShowsDialog(): as a dialog, where views are wired in the dialog's show callback, or
 * embedded, where onCreateView builds them and an options menu is added. currentTeam decides what
 * the list shows, and refreshList reloads members, title and summary after any change. The
 * selection is not stored in the fragment: SelectedUnitSet forwards every call to static
 * LinePointFlags methods. restoreTeams must run before initViews, because the adapter is filled
 * from currentTeam.
 */
package activities.teams.view;

import activities.base.view.BaseActivity;
import activities.chat.view.ChatActivity;
import activities.edit.view.EditActivity;
import activities.map.view.MapActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import objects.model.ObjAddress;
import objects.model.ObjMobileUnit;
import objects.model.ObjPlayer;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.LocatedObject;
import objects.model.TrackedObject;

import unnamed.GeoPoint;
import unnamed.LinePointFlags;
import unnamed.StringUtils;
import unnamed.TeamListAdapter;
import unnamed.TeamListAdapterBase;
import unnamed.UnitCatalog;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

/**
 * The host activity can implement ConfirmListener, CancelListener, both or neither; onAttach picks
 * them up with instanceof checks.
 */
public class TeamsListFragment extends DialogFragment {

    /**
     * Called from the dialog's OK button with the SelectedUnitSet view itself, so it reads the
     * LinePointFlags selection as it stands at that moment.
     */
    public interface ConfirmListener {
        void onConfirm(Collection<ObjMobileUnit> selected);
    }

    /**
     * Called from the dialog's Cancel button only; the dialog is built non-cancelable, so no other
     * path reaches it.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * A plain TeamListAdapterBase in dialog mode and a TeamListAdapter with per-item actions when
     * embedded; set to null by onDetach.
     */
    private TeamListAdapterBase adapter;
    private ListView listView;
    private TextView selectedUnitsText;
    private CheckBox selectAllCheckBox;
    /**
     * Created in initViews as a SelectedUnitSet and set to null by onDetach, so it is only usable
     * while views exist.
     */
    private Set<ObjMobileUnit> selectedUnits;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    /**
     * Dialog mode only: both are fetched from the AlertDialog inside its show callback and stay
     * null when embedded.
     */
    private Button neutralButton, positiveButton;
    private TextView titleView;
    /**
     * Embedded mode only: filled in onCreateOptionsMenu, which is why the update methods check
     * getShowsDialog() before touching them.
     */
    private MenuItem addTeamItem, dropTeamItem, showNotActiveItem;
    private ImageView showNotActiveButton;
    /**
     * Shared by the neutral button and the dialog's show-not-active and refresh image views. The
     * neutral button moves up one level and hides itself when already at the top level.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == neutralButton) {
                view.setVisibility(confirmSelection() ? View.VISIBLE : View.INVISIBLE);
            } else {
                // The image views carry the same ids as the menu items, so one handler serves both
                // modes.
                handleMenuAction(view.getId());
            }
        }
    };
    /**
     * null means the top level; the list then shows getTeamMembers(null).
     */
    private ObjUnitTeam currentTeam;
    /**
     * Team created by the add action, kept and saved across state loss so releaseNewTeam or
     * discardNewTeam can undo it later.
     */
    private ObjUnitTeam newTeam;
    /**
     * Raised while updateSelectedSummary sets the checkbox from code. Without it, checking the box
     * would select every member and unchecking it would clear the whole selection.
     */
    private boolean ignoreCheckChange;

    /**
     * Adapter callbacks for dialog mode: checkbox state is read from selectedUnits, and opening a
     * team descends into it.
     */
    private class TeamSelectionListener implements TeamListAdapterBase.SelectionListener {
        @Override
        public boolean isSelected(ObjMobileUnit mobileUnit) {
            return selectedUnits.contains(mobileUnit);
        }

        @Override
        public void onTeamOpened(ObjUnitTeam team) {
            setCurrentTeam(team);
        }

        @Override
        public void onItemChecked(ObjMobileUnit mobileUnit, boolean isChecked) {
            if (isChecked) {
                selectedUnits.add(mobileUnit);
            } else {
                selectedUnits.remove(mobileUnit);
            }
            // Keeps the summary text, the select-all box and the OK button in step with every
            // single check.
            updateSelectedSummary();
        }
    }

    /**
     * Adds the per-item action menu used in embedded mode on top of the selection callbacks.
     */
    private class TeamActionHandler extends TeamSelectionListener implements TeamListAdapter.TeamMenuListener {
        private void editItem(final ObjMobileUnit objMobileUnit) {
            EditActivity.launch(getActivity(), objMobileUnit);
        }

        /**
         * objMobileUnit must be an ObjUnitTeam because of the cast below; isItemVisible offers
         * this action only for teams.
         */
        private void insertIntoTeam(ObjMobileUnit objMobileUnit) {
            // Drops the target from the selection first so a team is never added to itself.
            selectedUnits.remove(objMobileUnit);
            for (ObjMobileUnit member : selectedUnits) {
                // Skips units that cannot be managed and are either teams or already in a team,
                // and units whose getCount differs from the target's.
                if (!member.canManage() && (member instanceof ObjUnitTeam || member.getTeam() != null) ||
                        member.getCount() != objMobileUnit.getCount()) {
                    selectedUnits.remove(member);
                }
            }
            ((ObjUnitTeam) objMobileUnit).addMembers(selectedUnits);
            // Moved units now belong under the target team, so they leave the displayed list; the
            // selection is then emptied.
            for (ObjMobileUnit member : selectedUnits) {
                adapter.remove(member);
            }
            adapter.notifyDataSetChanged();
            selectedUnits.clear();
            updateSelectedSummary();
        }

        /**
         * The #obj# placeholder becomes a space plus the quoted label, e.g. label Alpha gives
         * "Alpha", or nothing when the label is empty. Only a yes answer deselects, detaches and
         * reloads; no is a no-op.
         */
        private void confirmRemove(final ObjMobileUnit objMobileUnit) {
            String message = getContext().getString(R.string.realy_want_delete).replace("#obj#",
                    objMobileUnit.getLabel().isEmpty() ? "" : " \"" + objMobileUnit.getLabel() + "\"");
            MessageDialogFragment.showYesNoDialog(getActivity(), getContext().getString(R.string.confirm), message, new ClickAction() {
                @Override
                public void execute() {
                    selectedUnits.remove(objMobileUnit);
                    objMobileUnit.detach();
                    refreshList();
                }
            }, null);
        }

        /**
         * Only a user can become leader, and only while inside a team; any other case does
         * nothing.
         */
        private void setLeader(ObjMobileUnit objMobileUnit) {
            if (objMobileUnit instanceof ObjUnitUser && currentTeam != null) {
                currentTeam.setLeader((ObjUnitUser) objMobileUnit);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Opens the map with the unit's id under "focus_on_item_key" so the map can focus on it.
         */
        private void showOnMap(ObjMobileUnit objMobileUnit) {
            Intent intent = new Intent(getActivity(), MapActivity.class);
            intent.putExtra("focus_on_item_key", objMobileUnit.getId());
            getActivity().startActivity(intent);
        }

        /**
         * The three hierarchy changes (remove, insert, set leader) are refused with a toast while
         * the player is offline. Edit, show on map and messaging work offline too.
         */
        @Override
        public void onItemAction(int action, ObjMobileUnit objMobileUnit) {
            if (action == R.id.btnTeamRemove) {
                if (App.getPlayer().isOffline()) {
                    MessageDialogFragment.showToastRes(
                            getContext(), R.string.hierarchy_change_prohibited_in_offline);
                } else {
                    confirmRemove(objMobileUnit);
                }
            } else if (action == R.id.btnTeamInsert) {
                if (App.getPlayer().isOffline()) {
                    MessageDialogFragment.showToastRes(
                            getContext(), R.string.hierarchy_change_prohibited_in_offline);
                } else {
                    insertIntoTeam(objMobileUnit);
                }
            } else if (action == R.id.btnTeamSetLeader) {
                if (App.getPlayer().isOffline()) {
                    MessageDialogFragment.showToastRes(
                            getContext(), R.string.hierarchy_change_prohibited_in_offline);
                } else {
                    setLeader(objMobileUnit);
                }
            } else if (action == R.id.btnTeamEdit) {
                editItem(objMobileUnit);
            } else if (action == R.id.btnShowOnMap) {
                showOnMap(objMobileUnit);
            } else if (action == R.id.btnSendMessage) {
                ChatActivity.openChat((BaseActivity)getActivity(), objMobileUnit);
            }
        }

        /**
         * Remove is enabled only for units whose own isSelected() is true, and messaging is
         * disabled for the player's own entry. Unknown action ids are disabled.
         */
        @Override
        public boolean isItemEnabled(int action, ObjMobileUnit objMobileUnit) {
            if (action == R.id.btnTeamSetLeader) {
                return true;
            } else if (action == R.id.btnTeamInsert) {
                return true;
            } else if (action == R.id.btnTeamRemove) {
                return objMobileUnit.isSelected();
            } else if (action == R.id.btnTeamEdit) {
                return objMobileUnit.isEditable2();
            } else if (action == R.id.btnShowOnMap) {
                return objMobileUnit.isActive();
            } else if (action == R.id.btnSendMessage) {
                return !objMobileUnit.equals(App.getPlayer());
            }
            return false;
        }

        @Override
        public boolean isItemVisible(int action, ObjMobileUnit objMobileUnit) {
            // hasPermissionToSetLeader only holds for the player's own entry while the player is
            // in currentTeam. It also needs either canLead() or a leader whose rank index, taken
            // from getQuantity(), is below the player's. The short-circuit means currentTeam is
            // non-null whenever getLeader() is called.
            boolean team = objMobileUnit instanceof ObjUnitTeam;
            ObjPlayer player = App.getPlayer();
            TrackedObject playerTeam = player.getTeam();
            boolean isInCurrentTeam = playerTeam != null && playerTeam.equals(currentTeam);
            boolean isMe = objMobileUnit.equals(player);
            boolean hasPermissionToSetLeader = isInCurrentTeam && isMe &&
                    (currentTeam.canLead() || UnitCatalog.indexOfRank(currentTeam.getLeader().getQuantity()) <
                            UnitCatalog.indexOfRank(player.getQuantity()));
            // Set leader shows only inside a team, for a non-team unit not attached to its owner,
            // and when the team is actionable or the player has the permission above. Insert shows
            // only for actionable teams, edit and remove for manageable units, and map and message
            // always.
            if (action == R.id.btnTeamSetLeader) {
                return !(currentTeam == null || team || ((ObjUnitUser) objMobileUnit).isAttachedToOwner() ||
                        (!currentTeam.isActionable() && !hasPermissionToSetLeader));
            } else if (action == R.id.btnTeamInsert) {
                return team && objMobileUnit.isActionable();
            } else if (action == R.id.btnTeamEdit || action == R.id.btnTeamRemove) {
                return objMobileUnit.canManage();
            } else return action == R.id.btnShowOnMap || action == R.id.btnSendMessage;
        }
    }

    // Set view over the shared unit selection kept by LinePointFlags.
    private class SelectedUnitSet implements Set<ObjMobileUnit> {
        /**
         * Always reports a change, even if the unit was already selected.
         */
        @Override
        public boolean add(ObjMobileUnit objMobileUnit) {
            LinePointFlags.select(objMobileUnit);
            return true;
        }

        @Override
        public boolean addAll(Collection<? extends ObjMobileUnit> collection) {
            for (ObjMobileUnit mobileUnit : collection) {
                LinePointFlags.select(mobileUnit);
            }
            return true;
        }

        /**
         * Clears the whole shared selection, including units outside the current team.
         */
        @Override
        public void clear() {
            LinePointFlags.clearSelection();
        }

        @Override
        public boolean contains(Object o) {
            // Arguments are cast to LocatedObject, so passing any other type throws
            // ClassCastException; remove has the same rule.
            return LinePointFlags.isSelected((LocatedObject) o);
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return false;
        }

        @Override
        public boolean isEmpty() {
            // Size, emptiness, iteration and arrays read LinePointFlags.getSelected() on each
            // call, so they always reflect the current shared selection.
            return LinePointFlags.getSelected().isEmpty();
        }

        @Override
        public Iterator<ObjMobileUnit> iterator() {
            return LinePointFlags.getSelected().iterator();
        }

        @Override
        public boolean remove(Object o) {
            LinePointFlags.deselect((LocatedObject) o);
            return true;
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            return false;
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            return false;
        }

        @Override
        public int size() {
            return LinePointFlags.getSelected().size();
        }

        @Override
        public Object[] toArray() {
            return LinePointFlags.getSelected().toArray();
        }

        @Override
        public <T> T[] toArray(T[] ts) {
            return LinePointFlags.getSelected().toArray(ts);
        }
    }

    /**
     * With saved state, an id of 0 (the default when nothing was saved) leaves currentTeam null,
     * i.e. the top level. A saved team that no longer exists falls back to the player's team.
     * Without saved state the list starts at the player's team.
     */
    private void restoreTeams(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            long currentTeamId = savedInstanceState.getLong("current_team_id", 0);
            if (currentTeamId > 0) {
                currentTeam = (ObjUnitTeam) App.getStateManager().findById(currentTeamId);
                if (currentTeam == null) {
                    currentTeam = App.getPlayer().getTeam();
                }
            }
            long newTeamId = savedInstanceState.getLong("new_team_id", 0);
            if (newTeamId > 0) {
                // newTeam is restored only if its id was saved; it stays null when the lookup
                // finds nothing.
                newTeam = (ObjUnitTeam) App.getStateManager().findById(newTeamId);
            }
        } else {
            currentTeam = App.getPlayer().getTeam();
        }
    }

    /**
     * Returns true for every recognised id so onOptionsItemSelected stops there, and false for
     * anything else.
     */
    private boolean handleMenuAction(int action) {
        if (action == R.id.menu_users_show_not_active) {
            // Toggles a global preference, then reloads the list and swaps the icon to match.
            App.getPreferences().showNotActive = !App.getPreferences().showNotActive;
            refreshList();
            updateShowNotActiveIcon();
            return true;
        } else if (action == R.id.menu_users_refresh) {
            App.getInstance().deferOrApplyLock();
            return true;
        } else if (action == R.id.menu_users_teams_add) {
            if (App.getPlayer().isOffline()) {
                MessageDialogFragment.showToastRes(getContext(),
                        R.string.hierarchy_change_prohibited_in_offline);
            } else if (currentTeam == null || currentTeam.getCount() == App.getStateManager().getSide()) {
                // The anchor is the player at the top level, else the current team. Each
                // coordinate gets Math.random() * 1e-3 - 5e-4, a range of -5e-4 up to just under
                // 5e-4. For example, a random value of 0.8 gives +3e-4.
                LocatedObject locatedObject = currentTeam == null ? App.getPlayer() : currentTeam;
                // New team is placed slightly off the anchor position
                newTeam = App.getStateManager().createTeam(new GeoPoint(locatedObject.getPosition().x +
                        Math.random() * 1e-3 - 5e-4, locatedObject.getPosition().y + Math.random() * 1e-3 -
                        5e-4, locatedObject.getAltitude()), false);
                // The editor opens right away; the team stays in newTeam so it can be undone
                // later.
                EditActivity.launch(getActivity(), newTeam);
            } else {
                MessageDialogFragment.showToastRes(getContext(), R.string.mixing_units_from_different_sides_prohibited);
            }
            return true;
        } else if (action == R.id.menu_users_teams_drop) {
            if (App.getPlayer().isOffline()) {
                MessageDialogFragment.showToastRes(getContext(),
                        R.string.hierarchy_change_prohibited_in_offline);
            } else {
                // Drops every selected unit, then empties the selection and reloads, since dropped
                // units may leave the current list.
                App.getStateManager().dropUnits(selectedUnits);
                selectedUnits.clear();
                refreshList();
            }
            return true;
        } else if (action == R.id.menu_users_teams_close) {
            getActivity().finish();
            return true;
        }
        return false;
    }

    /**
     * Dialog mode swaps the image on its button; embedded mode changes both the menu item's icon
     * and its title.
     */
    private void updateShowNotActiveIcon() {
        boolean showNotActive = App.getPreferences().showNotActive;
        if (getShowsDialog()) {
            showNotActiveButton.setImageResource(showNotActive ? R.drawable.ic_action_hide_disconnected : R.drawable.ic_action_show_disconnected);
        } else {
            showNotActiveItem.setIcon(showNotActive ?
                    R.drawable.ic_action_hide_disconnected : R.drawable.ic_action_show_disconnected);
            showNotActiveItem.setTitle(showNotActive ?
                    R.string.show_not_active_team_mate_hide : R.string.show_not_active_team_mate_show);
        }
    }

    /**
     * #selected# is replaced by the joined names. The select-all box shows whether anything is
     * selected, not whether everything is, and OK is enabled only for a non-empty selection.
     */
    private void updateSelectedSummary() {
        selectedUnitsText.setText(getContext().getString(R.string.selected_units).
                replace("#selected#", buildSelectedNames(selectedUnits)));
        ignoreCheckChange = true;
        selectAllCheckBox.setChecked(!selectedUnits.isEmpty());
        ignoreCheckChange = false;
        if (getShowsDialog()) {
            positiveButton.setEnabled(!selectedUnits.isEmpty());
        }
    }

    private void updateTitle() {
        // Inside a team the title reads size label, team label, a comma and the unit name; at the
        // top level it is the generic selection string.
        String title = currentTeam != null ? UnitCatalog.getSizeLabel(currentTeam.getUnitModel()) + " " +
                currentTeam.getLabel() + ", " + UnitCatalog.getUnitName(currentTeam.getUnitCount()) :
                getContext().getString(R.string.units_selection);
        if (getShowsDialog()) {
            titleView.setText(title);
        } else {
            getActivity().setTitle(title);
        }
        if (getShowsDialog()) {
            // Going up needs a current team, so the neutral button is disabled at the top level.
            neutralButton.setEnabled(currentTeam != null);
        }
    }

    private void updateMenuVisibility() {
        if (!getShowsDialog()) {
            // Add and drop show when the user has role 21 or the current team is actionable;
            // dialog mode has no menu.
            boolean visible = RoleChecker.hasRole21() || (currentTeam != null && currentTeam.isActionable());
            addTeamItem.setVisible(visible);
            dropTeamItem.setVisible(visible);
        }
    }

    /**
     * Deleted units are skipped, empty labels become "<?>" and names are joined with ", ". Labels
     * A, an empty label and a deleted C give "A, <?>".
     */
    private CharSequence buildSelectedNames(Collection<ObjMobileUnit> mobileUnits) {
        return StringUtils.joinWithSeparator(FluentIterable.from(mobileUnits).
                filter(new Predicate<ObjMobileUnit>() {
                    @Override
                    public boolean apply(ObjMobileUnit mobileUnit) {
                        return !mobileUnit.isDeleted();
                    }
                }).transform(new Function<ObjMobileUnit, String>() {
            @Override
            public String apply(ObjMobileUnit mobileUnit) {
                return mobileUnit.getLabel().isEmpty() ? "<?>" : mobileUnit.getLabel();
            }
        }).toList(), ", ");
    }

    private void initViews(View view) {
        selectedUnitsText = (TextView) view.findViewById(R.id.selected_units_text_view);
        selectAllCheckBox = (CheckBox) view.findViewById(R.id.team_list_select_unselect_check_box);
        // A new view each time, while the selection stays in LinePointFlags, so the first summary
        // already shows units selected earlier.
        selectedUnits = new SelectedUnitSet();
        adapter = getShowsDialog() ? new TeamListAdapterBase(getActivity(), getSelectableMembers(),
                new TeamSelectionListener()) : new TeamListAdapter(getActivity(),
                getSelectableMembers(), new TeamActionHandler());
        listView = (ListView) view.findViewById(R.id.lstPlayers);
        listView.setAdapter(adapter);
        // Runs before the checkbox listener is attached, so setting the box here never changes the
        // selection.
        updateSelectedSummary();
        updateTitle();
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!ignoreCheckChange) {
                    if (isChecked) {
                        // Checking selects every member of the current team; unchecking clears the
                        // whole shared selection, not just this team's part.
                        selectedUnits.addAll(getSelectableMembers());
                    } else {
                        selectedUnits.clear();
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectedSummary();
                }
            }
        });
    }

    private ArrayList<ObjMobileUnit> getSelectableMembers() {
        // A null currentTeam passes null through, which stands for the top level.
        return getTeamPlayers(currentTeam);
    }

    private ArrayList<ObjMobileUnit> getTeamPlayers(ObjUnitTeam team) {
        return App.getStateManager().getTeamMembers(team);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ConfirmListener) {
            confirmListener = (ConfirmListener) activity;
        }
        if (activity instanceof CancelListener) {
            cancelListener = (CancelListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The neutral button gets a null listener here; its real listener is set directly on the
        // button in onShow, so pressing it does not dismiss the dialog.
        super.onCreateDialog(savedInstanceState);
        final Activity activity = getActivity();
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(R.layout.fragment_teams_list).
                setCustomTitle(activity.getLayoutInflater().inflate(R.layout.fragment_teams_dialog_title, null)).
                setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (confirmListener != null) {
                            confirmListener.onConfirm(selectedUnits);
                        }
                    }
                }).setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }
                }).setNeutralButton(R.string.btn_up_caption, null).setCancelable(false).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // The show callback can arrive after the fragment's dialog is gone, and then
                // nothing is wired.
                if (getDialog() == null) {
                    return;
                }
                Window window = dialog.getWindow();
                Point size = new Point();
                // The window spans the full screen width and 85% of the display height, e.g. 2000
                // pixels high gives 1700.
                int width = activity.getResources().getDisplayMetrics().widthPixels;
                window.getWindowManager().getDefaultDisplay().getSize(size);
                window.setLayout(width, (int) (size.y * 0.85));
                window.setGravity(Gravity.CENTER);
                // Stretching the panel lets the list fill the enlarged window.
                window.findViewById(R.id.parentPanel).getLayoutParams().height =
                        ViewGroup.LayoutParams.MATCH_PARENT;
                neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                neutralButton.setOnClickListener(clickListener);
                if (getShowsDialog()) {
                    neutralButton.setEnabled(currentTeam != null);
                }
                positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                titleView = (TextView) window.findViewById(R.id.title);
                // Uses the savedInstanceState captured from onCreateDialog, and must precede
                // initViews because the adapter reads currentTeam.
                restoreTeams(savedInstanceState);
                initViews(window.getDecorView());
                showNotActiveButton = (ImageView) window.findViewById(R.id.menu_users_show_not_active);
                showNotActiveButton.setOnClickListener(clickListener);
                updateShowNotActiveIcon();
                window.findViewById(R.id.menu_users_refresh).setOnClickListener(clickListener);
                // Back moves up one level. At the top level confirmSelection returns false, and
                // since the dialog is not cancelable the key then does nothing.
                getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        return i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                                confirmSelection();
                    }
                });
            }
        });
        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items the host put in the menu so only this fragment's items remain, and caches
        // the three items the update methods change.
        menu.clear();
        inflater.inflate(R.menu.menu_users, menu);
        showNotActiveItem = menu.findItem(R.id.menu_users_show_not_active);
        addTeamItem = menu.findItem(R.id.menu_users_teams_add);
        dropTeamItem = menu.findItem(R.id.menu_users_teams_drop);
        updateShowNotActiveIcon();
        updateMenuVisibility();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        if (getShowsDialog()) {
            // Dialog mode takes the superclass result and defers all setup to the dialog's show
            // callback.
            view = super.onCreateView(inflater, container, savedInstanceState);
        } else {
            view = inflater.inflate(R.layout.fragment_teams_list, null);
            // Embedded mode builds everything at once, restoring teams before initViews for the
            // same reason as in the dialog path.
            setHasOptionsMenu(true);
            restoreTeams(savedInstanceState);
            initViews(view);
        }
        return view;
    }

    @Override
    public void onDetach() {
        // Drops references to host listeners, adapter and selection view; the selected units
        // themselves stay in LinePointFlags.
        super.onDetach();
        adapter = null;
        confirmListener = null;
        cancelListener = null;
        selectedUnits = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return handleMenuAction(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Ids are saved only for non-null teams; restoreTeams reads a missing key as 0 and treats
        // it as none.
        if (currentTeam != null) {
            outState.putLong("current_team_id", currentTeam.getId());
        }
        if (newTeam != null) {
            outState.putLong("new_team_id", newTeam.getId());
        }
    }

    // Moves one level up the team hierarchy; false when already at the top.
    boolean confirmSelection() {
        if (currentTeam != null) {
            // The parent comes from getTeam(); a null parent leaves the list at the top level,
            // where updateTitle disables the button.
            setCurrentTeam(currentTeam.getTeam());
            return true;
        }
        return false;
    }

    /**
     * Detaches the created team entirely, unlike discardNewTeam, which keeps it.
     */
    void releaseNewTeam() {
        if (newTeam != null) {
            newTeam.detach();
            newTeam = null;
        }
    }

    void setCurrentTeam(ObjUnitTeam team) {
        currentTeam = team;
        refreshList();
    }

    /**
     * Takes the new team out of the current team unless that team was deleted, and moves it into
     * its owner's team. If the move succeeds, the owner's access rule for the ObjAddress made from
     * the owner id and byte 0 is removed.
     */
    void discardNewTeam() {
        if (newTeam != null) {
            if (currentTeam != null && !currentTeam.isDeleted()) {
                currentTeam.clearMember(newTeam, true);
            }
            ObjUnitUser owner = newTeam.getOwner();
            if (owner != null && newTeam.moveToTeam(owner.getTeam(), true)) {
                newTeam.getAccessRules().remove(new ObjAddress(owner.getId(), (byte) 0));
            }
            newTeam = null;
        }
    }

    /**
     * Needs listView and adapter from initViews. The first visible position and its pixel offset
     * below the padding are restored after reloading, e.g. item 12 with top -40 returns to item 12
     * at -40.
     */
    void refreshList() {
        int lastFirstVisibleItem = listView.getFirstVisiblePosition();
        View v = listView.getChildAt(0);
        int top = (v == null) ? 0 : (v.getTop() - listView.getPaddingTop());
        adapter.replaceItems(getSelectableMembers());
        listView.setSelectionFromTop(lastFirstVisibleItem, top);
        updateTitle();
        updateSelectedSummary();
    }

    /**
     * Falls back to the player's team when the shown team was deleted, then reloads in either
     * case.
     */
    void resetCurrentTeam() {
        if (currentTeam != null && currentTeam.isDeleted()) {
            currentTeam = App.getPlayer().getTeam();
        }
        refreshList();
    }
}
