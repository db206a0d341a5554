/*
 * Turns any dialog button click into execute(), ignoring which button was pressed.
 */
package utils.dialog;

import android.content.DialogInterface;

import unnamed.ActivityViewFactory;

public abstract class ClickAction implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        execute();
    }

    public abstract void execute();

    /**
     * The base version does nothing with the factory and returns this.
     */
    public ClickAction attachView(ActivityViewFactory viewFactory) { return this; }
}
