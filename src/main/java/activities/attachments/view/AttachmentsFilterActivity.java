/*
 * Hosts the attachment filter dialog as an embedded fragment, passing the launching intent's
 * extras as its arguments and no callbacks.
 */
package activities.attachments.view;

import activities.base.view.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.combat.vision.R;

public class AttachmentsFilterActivity extends BaseActivity {


    @Override
    protected void prepareData(Bundle savedInstanceState) {

    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_filter_attachments);

        // This lookup stops a second fragment from being added when the activity is recreated and
        // the fragment manager restores the first.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment,
                    AttachmentFilterDialog
                            .newInstanceWithArgs(getIntent().getExtras(), null, null, null));
            transaction.commit();
        }
    }
}
