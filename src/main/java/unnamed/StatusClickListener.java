/*
 * Handles a pick in the task status dialog. The picked index becomes a status; if it matches the
 * current status, nothing happens. Otherwise a task with an empty password gets a yes/no
 * confirmation. A task with a password goes through the password dialog, which also receives an
 * action that redraws the icon.
 */
package unnamed;

import activities.tasks.view.PasswordDialog;

import android.content.DialogInterface;

import com.combat.vision.R;

import objects.model.ObjTask;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

class StatusClickListener implements DialogInterface.OnClickListener {
	final TaskListAdapter adapter;
	final TaskListAdapter.ViewHolder holder;
	
	StatusClickListener(TaskListAdapter _adapter, TaskListAdapter.ViewHolder _holder)
	{
		adapter = _adapter;
		holder = _holder;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog lists only status entries 1 and 2, so the index is shifted by one; pick 0
		// maps to status 1.
		ObjTask.Status status = UnitCatalog.getTaskStatus(which + 1);
		if (!holder.task.getStatus().equals(status))
		{
			final ObjTask task = holder.task;
			ClickAction okAction = new StatusChangeConfirm(this, task, status);

			ClickAction okPrivateAction = new StatusRevertAction(this);
			
			if (task.password.equals(""))
				MessageDialogFragment.showYesNoDialog(
						adapter.activity, adapter.activity.getString(R.string.dialog_title_attention), adapter.activity
								.getString(R.string.do_you_really_want_to_update_the_task_status), okAction, null);
			else
				PasswordDialog.showPasswordDialog(adapter.activity, task.password, okAction, okPrivateAction);					
		}
	}
}
