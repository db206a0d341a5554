/*
 * Passed as the second action to the password dialog. It redraws the row's status icon from the
 * task's current status.
 */
package unnamed;

import utils.dialog.ClickAction;

class StatusRevertAction extends ClickAction {

	final StatusClickListener outer;
	
	StatusRevertAction(StatusClickListener o)
	{
		outer = o;
	}
	
	@Override
	public void execute() {
		outer.adapter.updateStatusIcon(outer.holder);
	}
}
