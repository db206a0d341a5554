/*
 * Builds and shows a password prompt that cannot be cancelled. Its OK button hands checking to
 * PasswordConfirmListener, and its Cancel button runs cancelAction directly. RetryListener shows
 * the prompt again after a wrong entry.
 */
package activities.tasks.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.combat.vision.R;

import utils.dialog.ClickAction;

/**
 * Диалог ввода пароля
 *
 */
public class PasswordDialog {

    /**
     * Показывает диалог ввода пароля
     * @param confirmAction будет выполнено в случае успешного ввода пароля
     */
    public static void showPasswordDialog(Activity context, String password, ClickAction confirmAction,
            ClickAction cancelAction) {
        LayoutInflater li = LayoutInflater.from(context);
        View passView = li.inflate(R.layout.dialogpass, null);
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setView(passView);

        // The listener reads this field's text only when OK is pressed, after the user has typed.
        final EditText userInput = (EditText) passView.findViewById(R.id.edtUserPass);

        // Back and outside taps cannot dismiss the dialog; only OK or Cancel close it, leading to
        // the confirm action, the cancel action or the wrong-code prompt.
        adb.setCancelable(false);
        adb.setPositiveButton(context.getString(R.string.dialog_ok), new PasswordConfirmListener(userInput,password,confirmAction,context, cancelAction));
        adb.setNegativeButton(context.getString(R.string.dialog_cancel), cancelAction);

        adb.create().show();
    }
}
