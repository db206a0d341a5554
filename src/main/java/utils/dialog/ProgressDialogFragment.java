/*
 * Shows a non-cancelable, indeterminate spinner dialog and closes it later by tag. showProgress
 * records each fragment in a static tag map before committing it, and dismissDialog looks the tag
 * up, dismisses the fragment and forgets it. The instance is retained so the title and message
 * survive configuration changes.
 */
package utils.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class ProgressDialogFragment extends DialogFragment {

    /**
     * One entry per tag; showing again under the same tag replaces the entry, so dismissDialog
     * then reaches only the newest fragment.
     */
    private static Map<String, ProgressDialogFragment> activeDialogs = new HashMap<String, ProgressDialogFragment>();

    private String title;
    private String message;

    public static void dismissDialog(String tag) {
        DialogFragment dialog = activeDialogs.get(tag);
        // An unknown or already dismissed tag does nothing.
        if (dialog != null) {
            dialog.dismiss();
            activeDialogs.remove(tag);
        }
    }

    public static ProgressDialogFragment showProgress(FragmentManager fragmentManager, String title, String message, String tag) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.title = title;
        progressDialogFragment.message = message;

        activeDialogs.put(tag, progressDialogFragment);

        commitFragment(progressDialogFragment, fragmentManager, tag);
        return progressDialogFragment;
    }

    private static void commitFragment(ProgressDialogFragment progressDialogFragment, FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(progressDialogFragment, tag);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // The user can't close it, so only dismissDialog or a direct dismiss does.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Same retained-dialog teardown handling as in MessageDialogFragment.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }
}
