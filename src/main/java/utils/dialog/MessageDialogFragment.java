/*
 * Builds and shows AlertDialog-based message dialogs with up to three buttons, plus toast and
 * error-code helpers. The static helpers fill a new fragment's fields through create, optionally
 * let an Initializer adjust it, and add it to the activity's fragment manager. onCreateDialog
 * later turns those fields into the dialog. The instance is retained across configuration changes,
 * which keeps the fields and listeners alive, and onCancel forwards a cancel to the CancelAction.
 */
package utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.combat.vision.R;

import java.util.HashMap;

import unnamed.ActivityViewFactory;

public class MessageDialogFragment extends DialogFragment {
    private static final String TAG = MessageDialogFragment.class.getSimpleName();

    /**
     * Maps numeric result codes to message string resources; codes 1 and 7 share one message, and
     * showErrorCodeDialog ignores codes that are not present.
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, Integer> ERROR_MESSAGES = new HashMap<Integer, Integer>();

    static {
        ERROR_MESSAGES.put(1, R.string.RES_SYSTEM_ERROR);
        ERROR_MESSAGES.put(2, R.string.RES_LOGIN_ERROR);
        ERROR_MESSAGES.put(3, R.string.RES_NO_TEAM);
        ERROR_MESSAGES.put(4, R.string.RES_NO_SCENE);
        ERROR_MESSAGES.put(7, R.string.RES_SYSTEM_ERROR);
        ERROR_MESSAGES.put(8, R.string.RES_ROLE_CHANGED);
        ERROR_MESSAGES.put(9, R.string.RES_SCENE_LOCKED);
        ERROR_MESSAGES.put(11, R.string.RES_SESSION_LOST);
        ERROR_MESSAGES.put(13, R.string.RES_USER_LOCKED);
        ERROR_MESSAGES.put(15, R.string.RES_DOS_TIMEOUT);

        ERROR_MESSAGES.put(101, R.string.RES_NO_CONNECTION);
        ERROR_MESSAGES.put(102, R.string.RES_BRIEF_NO_ACCESS);
    }

    /**
     * These are plain fields rather than fragment arguments; setRetainInstance in onCreate is what
     * keeps them across a configuration change.
     */
    private String title;
    private String message;
    private ClickAction positiveListener;
    private String positiveLabel;
    private ClickAction negativeListener;
    private String negativeLabel;
    private ClickAction neutralListener;
    private String neutralLabel;
    private CancelAction dismissListener;
    /**
     * When set, supplies a custom content view and is handed to the positive ClickAction through
     * attachView.
     */
    private ActivityViewFactory viewFactory;
    // Applied when the dialog is created, since it does not exist before show()
    private boolean dimScreen;

    /**
     * Only fills fields; nothing is shown until one of the show paths adds the fragment.
     */
    private static MessageDialogFragment create(String title,
                                                String message,
                                                ClickAction positiveListener,
                                                String positiveLabel,
                                                ClickAction negativeListener,
                                                String negativeLabel,
                                                ClickAction neutralListener,
                                                String neutralLabel,
                                                CancelAction dismissListener,
                                                ActivityViewFactory viewFactory) {

        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.title = title;
        messageDialogFragment.message = message;
        messageDialogFragment.positiveListener = positiveListener;
        messageDialogFragment.positiveLabel = positiveLabel;
        messageDialogFragment.negativeListener = negativeListener;
        messageDialogFragment.negativeLabel = negativeLabel;
        messageDialogFragment.neutralListener = neutralListener;
        messageDialogFragment.neutralLabel = neutralLabel;
        messageDialogFragment.dismissListener = dismissListener;
        messageDialogFragment.viewFactory = viewFactory;

        return messageDialogFragment;
    }

    /**
     * commitAllowingStateLoss lets this run even after the activity has saved its state, without
     * throwing; a dialog added then may not be restored.
     */
    private static void showFragment(MessageDialogFragment messageDialogFragment, FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(messageDialogFragment, tag);
        transaction.commitAllowingStateLoss();
    }

    public static MessageDialogFragment showDialog(Activity activity,
                                                   String title,
                                                   String message,
                                                   ClickAction positiveListener,
                                                   String positiveLabel,
                                                   ClickAction negativeListener,
                                                   String negativeLabel,
                                                   ClickAction neutralListener,
                                                   String neutralLabel,
                                                   CancelAction dismissListener) {
        // Uses neither an initializer nor a custom view.
        return showDialogWithInit(activity, title, message,
                positiveListener, positiveLabel,
                negativeListener, negativeLabel,
                neutralListener, neutralLabel,
                dismissListener, null, null);
    }

    public static MessageDialogFragment showDialogWithInit(Activity activity,
                                                           String title,
                                                           String message,
                                                           ClickAction positiveListener,
                                                           String positiveLabel,
                                                           ClickAction negativeListener,
                                                           String negativeLabel,
                                                           ClickAction neutralListener,
                                                           String neutralLabel,
                                                           CancelAction dismissListener,
                                                           Initializer initializer,
                                                           ActivityViewFactory viewFactory) {
        MessageDialogFragment messageDialogFragment = create(title, message,
                positiveListener, positiveLabel,
                negativeListener, negativeLabel,
                neutralListener, neutralLabel,
                dismissListener, viewFactory);
        // Runs before the commit, so anything it sets is in place when onCreateDialog builds the
        // dialog.
        if (initializer != null)
            initializer.configure(messageDialogFragment);

        showFragment(messageDialogFragment, activity.getFragmentManager(), TAG);
        return messageDialogFragment;
    }

    public static MessageDialogFragment showConfirmDialog(Activity activity,
                                                          String title,
                                                          String message,
                                                          ClickAction confirmListener,
                                                          String confirmLabel,
                                                          ClickAction cancelListener,
                                                          String cancelLabel,
                                                          CancelAction dismissListener) {
        // Leaves the neutral button out by passing no label or listener for it.
        return showDialog(
                activity,
                title,
                message,
                confirmListener,
                confirmLabel,
                cancelListener,
                cancelLabel,
                null,
                null,
                dismissListener
        );
    }

    public static MessageDialogFragment showYesNoDialog(Activity activity,
                                                        String title,
                                                        String message,
                                                        ClickAction positiveListener,
                                                        ClickAction negativeListener) {
        // Yes and No labels come from resources; cancelling is not reported, since no CancelAction
        // is passed.
        return showDialog(
                activity,
                title,
                message,
                positiveListener,
                activity.getString(R.string.dialog_yes),
                negativeListener,
                activity.getString(R.string.dialog_no),
                null,
                null,
                null
        );
    }

    public static void showErrorDialog(Activity activity, int code) {
        // No click or cancel action and no dimming.
        showErrorCodeDialog(activity, code, null, null, false);
    }

    public static void showErrorCodeDialog(Activity activity, int code, ClickAction listener, CancelAction dismissListener, boolean dimscreen) {
        // Code 7 becomes a long toast, ignoring listener, dismissListener and dimscreen. Other
        // mapped codes open a dialog under the attention title, and unmapped ones, for example 5,
        // show nothing.
        if (code == 7)
            showToast(
                    activity,
                    activity.getString(ERROR_MESSAGES.get(code))
            );
        else if (ERROR_MESSAGES.containsKey(code))
            showMessageDialog(
                    activity,
                    activity.getString(R.string.dialog_title_attention),
                    activity.getString(ERROR_MESSAGES.get(code)),
                    listener,
                    dismissListener,
                    dimscreen
            );
    }

    public static void showMessage(Activity activity, String title, String message) {
        showMessageDialog(activity, title, message, null, null, false);
    }

    public static void showMessageDialog(Activity activity, String title, String message, ClickAction listener, CancelAction dismissListener, boolean dimscreen) {
        // One button labelled with the platform OK string, firing listener; no custom view.
        MessageDialogFragment dialog = create(
                title,
                message,
                listener,
                activity.getString(android.R.string.ok),
                null,
                null,
                null,
                null,
                dismissListener,
                null
        );

        // Set after create and before show, so onCreateDialog reads it when the dialog is built.
        dialog.dimScreen = dimscreen;

        // Unlike showFragment, this uses DialogFragment.show, whose normal commit throws if the
        // activity has already saved its state.
        dialog.show(activity.getFragmentManager(), TAG);
    }


    public static void showToastRes(Context context, int messageId) {
        // Resolves the resource first, then shows it like showToast.
        Toast.makeText(context, context.getString(messageId), Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null)
            dismissListener.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance, and with it the labels and listeners held only in fields, across
        // activity recreation.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // AlertDialog omits a button whose label is null, so unset negative or neutral buttons
        // simply don't appear.
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeLabel, negativeListener)
                .setNeutralButton(neutralLabel, neutralListener);

        if (viewFactory != null) {
            b.setView(viewFactory.createView(getActivity()));

            String positiveText = positiveLabel;
            ClickAction positiveClick = positiveListener;

            // positiveListener must not be null when a viewFactory is set; the result of
            // attachView is ignored and the same listener is registered.
            positiveClick.attachView(viewFactory);


            b.setPositiveButton(positiveText, positiveClick);
        } else {
            b.setPositiveButton(positiveLabel, positiveListener);
        }

        Dialog dialog = b.create();
        // A dim amount of 1.0 fully darkens what lies behind the dialog; the window exists only
        // after create, which is why this comes afterward.
        if (dimScreen) {
            dialog.getWindow().setDimAmount(1.0F);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the dialog's dismissal
        // during view teardown from reaching onDismiss, which would otherwise remove the fragment
        // on a configuration change.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }




    /* Fragment Initializers */

    public interface Initializer {
        /**
         * Adjusts a freshly created fragment in showDialogWithInit, before it is added.
         */
        void configure(MessageDialogFragment messageDialogFragment);
    }
}
