/*
 * Applies a chosen task status after the user confirms. It stores the status, marks the task
 * modified and redraws the row's icon. It also hides the task's layer unless the new status is
 * ACT.
 */
package unnamed;

import objects.model.ObjTask;
import objects.model.ObjTask.Status;

import utils.dialog.ClickAction;

class StatusChangeConfirm extends ClickAction {

	final ObjTask task;
	final StatusClickListener outer;
	final Status status;
	
	StatusChangeConfirm(StatusClickListener o, ObjTask t, Status s)
	{
		outer = o;
		task = t;
		status = s;
	}
	
	@Override
	public void execute() {
		task.setStatus(status);
		task.markModified();
		outer.adapter.updateStatusIcon(outer.holder);
		if (!status.equals(Status.ACT))
			outer.adapter.setTaskVisible(task, false);
	}
}
