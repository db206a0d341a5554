/*
 * Screen for attachment network tasks. It embeds an AttachmentTasksFragment and offers a menu that
 * starts a download-all job through TaskManager or cancels it by broadcasting message 530. When
 * launched with CANCEL_REQUEST_CODE, onResume asks the user to confirm that cancellation. Message
 * 530, received while the activity is started, swaps the menu back to show the download-all item.
 */
package activities.attachments.view;

import activities.base.view.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.combat.vision.R;

import unnamed.DownloadAllCommand;
import unnamed.HandlerRegistry;
import unnamed.RequestCodeGenerator;
import unnamed.TaskManager;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

public class AttachmentsManagerActivity extends BaseActivity {

    /**
     * Codes come from RequestCodeGenerator at class load. CANCEL_REQUEST_CODE makes onResume offer to
     * cancel the download-all job.
     */
    public static final int DEFAULT_REQUEST_CODE = RequestCodeGenerator.nextId();

    public static final int CANCEL_REQUEST_CODE = RequestCodeGenerator.nextId();

    private AttachmentTasksFragment tasksFragment;

    private MenuItem downloadAllItem;

    private MenuItem cancelUncompletedItem;

    public static Intent createIntent(Context context, int requestCode) {
        final Intent intent = new Intent(context, AttachmentsManagerActivity.class);
        intent.putExtra("requestCode", requestCode);
        // NEW_TASK allows starting from a context that is not an activity. CLEAR_TOP removes
        // activities above an existing instance in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void prepareData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setTitle(R.string.attachments);

        setContentView(R.layout.activity_network_manager);

        findViewById(R.id.btn_start_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tasksFragment.clearUpdateListener();
            }
        });

        findViewById(R.id.btn_stop_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tasksFragment.clearTaskListener();
            }
        });

        tasksFragment = AttachmentTasksFragment.newAttachmentsInstance();

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_network_tasks, tasksFragment);
        transaction.commit();
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_attachments, menu);

        downloadAllItem = menu.findItem(R.id.menu_download_all);
        cancelUncompletedItem = menu.findItem(R.id.menu_cancel_uncompleted);

        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets onResume read the request code of the newest launch.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_download_all) {
            final DownloadAllCommand command = new DownloadAllCommand();
            TaskManager.getInstance(this).send(command);
            // The menu is toggled at once, without waiting for TaskManager to report that it is
            // busy.
            downloadAllItem.setVisible(false);
            cancelUncompletedItem.setVisible(true);
        } else if (itemId == R.id.menu_cancel_uncompleted) {
            // Cancellation is only broadcast. handler3 here also receives message 530 and, while
            // the activity is started, restores the download-all item.
            HandlerRegistry.sendMessage(530);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final boolean ready =
                TaskManager.getInstance(this).isReady();
        // A ready TaskManager shows the download-all item; a busy one shows the cancel item
        // instead.
        downloadAllItem.setVisible(ready);
        cancelUncompletedItem.setVisible(!ready);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            // A missing extra defaults to DEFAULT_REQUEST_CODE, so only explicit cancel launches
            // show the prompt.
            final int requestCode = getIntent().getIntExtra("requestCode", DEFAULT_REQUEST_CODE);
            if (requestCode == CANCEL_REQUEST_CODE) {
                MessageDialogFragment.showYesNoDialog(this,
                        getString(R.string.download_all_attachments_job_cancellation_dialog_title),
                        getString(R.string.download_all_attachments_job_cancellation_dialog_content),
                        new ClickAction() {
                            @Override
                            public void execute() {
                                HandlerRegistry.sendMessage(530);
                            }
                        }, null
                );
            }
        }
        // Clearing the intent stops the prompt from reappearing on later resumes, which is why
        // getIntent() is checked for null above.
        setIntent(null);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 530: {
                    downloadAllItem.setVisible(true);
                    cancelUncompletedItem.setVisible(false);
                    break;
                }
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, matching the unregistration in onStop, so message 530
        // does not toggle the menu while the screen is stopped.
        HandlerRegistry.register(handler3);
    }

    @Override
    protected void onStop() {
        HandlerRegistry.unregister(handler3);
        super.onStop();
    }
}
