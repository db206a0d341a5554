/*
 * Turns a dialog cancel into a call to the subclass's no-argument execute().
 */
package utils.dialog;

import android.content.DialogInterface;

public abstract class CancelAction implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        execute();
    }

    public abstract void execute();
}
