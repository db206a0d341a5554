/*
 * Handles the OK button of the password dialog. On an exact text match it runs the confirm action.
 * Otherwise it shows a yes/no warning: "yes" reopens the password dialog through RetryListener,
 * and "no" runs the cancel action.
 */
package activities.tasks.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.combat.vision.R;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

final class PasswordConfirmListener implements DialogInterface.OnClickListener {

    /**
     * RetryListener reads activity, password and both actions from here to reopen the dialog with
     * the same settings.
     */
    final EditText userInput;
    final String password;
    final ClickAction confirmAction;
    final ClickAction cancelAction;
    final Activity activity;

    PasswordConfirmListener(EditText userInput, String password, ClickAction confirmAction, Activity context,
            ClickAction cancelAction) {
        super();
        this.userInput = userInput;
        this.password = password;
        this.confirmAction = confirmAction;
        this.activity = context;
        this.cancelAction = cancelAction;
    }

    public void onClick(DialogInterface dialog, int which) {

        // The comparison uses String.equals, so it is exact and case-sensitive; for example, "Abc"
        // does not match "abc".
        if (userInput.getText().toString().equals(password)) {
            // The ClickAction is called through its DialogInterface click method with no dialog
            // and index 0.
            confirmAction.onClick(null, 0);
        } else {
            MessageDialogFragment.showYesNoDialog(activity,
                activity.getString(R.string.dialog_title_attention),
                activity.getString(R.string.incorrect_code),
                new RetryListener(this),
                cancelAction);
        }
    }

}
