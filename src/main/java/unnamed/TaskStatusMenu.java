/*
 * Builds a map menu for changing the status of the task returned by LinePointFlags.getCurrent(),
 * with one item for each UnitCatalog task status other than the current one. Choosing an item asks
 * for confirmation, by yes/no dialog or by the task's password dialog. The confirmed action sets
 * the status, marks the task modified, deactivates it for any status other than ACT and refreshes
 * the activity. When the current object isn't an ObjTask, the menu has a title but no items.
 */
package unnamed;

import activities.map.view.MapActivity;
import activities.tasks.view.PasswordDialog;

import android.graphics.Bitmap;

import app.App;

import com.combat.vision.R;

import objects.model.ObjMedEvac;
import objects.model.ObjTask;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

public class TaskStatusMenu extends MapMenu {
    public TaskStatusMenu(final MapActivity activity) {
        this.title = activity.getString(R.string.task_status_capt);
        ObjTask.Status[] statuses = UnitCatalog.getTaskStatuses().toArray(new ObjTask.Status[0]);
        int count = statuses.length;

        for (int i = 0; i < count; ++i) {
            final ObjTask.Status status = statuses[i];
            // The current status is left out, so the menu only offers changes.
            if (LinePointFlags.getCurrent() instanceof ObjTask && !status.equals(((ObjTask) LinePointFlags.getCurrent()).getStatus())) {
                this.addItem(new MapMenu.MapMenuItem(UnitCatalog.getTaskStatusName(status), false, this.createIcon(status)) {
                    @Override
                    public void onClick2() {
                        TaskStatusMenu.this.updateTaskStatus(activity, status);
                        activity.hideMenus();
                    }
                });
            }
        }

    }

    private Bitmap createIcon(ObjTask.Status status) {
        // ObjMedEvac objects get medevac icons; other tasks get task status icons.
        return LinePointFlags.getCurrent() instanceof ObjMedEvac ? MarkerIcons.medevacStatusIcon(status) : MarkerIcons.taskStatusIcon(status);
    }

    private void updateTaskStatus(final MapActivity activity, final ObjTask.Status status) {
        // Checked again because the current object may have changed since the menu was built.
        if (LinePointFlags.getCurrent() instanceof ObjTask && ((ObjTask) LinePointFlags.getCurrent()).getStatus() != status) {
            final ObjTask task = (ObjTask) LinePointFlags.getCurrent();
            ClickAction confirmAction = new ClickAction() {
                @Override
                public void execute() {
                    // The task captured when the item was clicked is the one updated, even if the
                    // current object changes before confirmation.
                    task.setStatus(status);
                    task.markModified();
                    if (!status.equals(ObjTask.Status.ACT)) {
                        task.setActive(false);
                        if (task.equals(App.getStateManager().getSelectedObject())) {
                            App.getStateManager().clearSelection();
                        }
                    }

                    // Reselects whichever object is current at confirmation time, then calls
                    // refreshAll on the activity.
                    SelectionMenu.getInstance().selectObject(LinePointFlags.getCurrent());
                    activity.refreshAll();
                }
            };
            // An empty password gets a plain yes/no confirmation; otherwise PasswordDialog
            // receives the password and runs the same action.
            if (((ObjTask) LinePointFlags.getCurrent()).password.length() == 0) {
                MessageDialogFragment.showYesNoDialog(activity, activity.getString(R.string.dialog_title_attention), activity.getString(R.string.do_you_really_want_to_update_the_task_status), confirmAction, null);
            } else {
                PasswordDialog.showPasswordDialog(activity, ((ObjTask) LinePointFlags.getCurrent()).password, confirmAction, null);
            }

        }
    }
}
