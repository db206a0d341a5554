/*
 * Reopens the password dialog with the owner's activity, password and actions, so a wrong entry
 * can be retried until it matches or is cancelled.
 */
package activities.tasks.view;

import utils.dialog.ClickAction;

class RetryListener extends ClickAction {

    final PasswordConfirmListener owner;

    RetryListener(PasswordConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        PasswordDialog.showPasswordDialog(owner.activity, owner.password, owner.confirmAction, owner.cancelAction);
    }

}
