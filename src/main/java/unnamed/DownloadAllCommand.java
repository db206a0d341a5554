package unnamed;

import activities.attachments.model.Attachment;

import app.App;
import app.service.AttachmentsService;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;

import objects.model.TrackedObject;

/**
 * Queues a download of every attachment of the model's objects that is not on the device yet.
 * Cancelling stops the queueing.
 */
public class DownloadAllCommand extends Job {
    private volatile boolean cancelled;

    public DownloadAllCommand() {
        super(new Params(1));
    }

    void cancel() {
        cancelled = true;
        TaskManager.getInstance(App.getInstance()).onDone(this);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        AttachmentDownloadTask.Factory factory = AttachmentOperation.download_attachment.getBuilder();
        for (TrackedObject object : new ArrayList<>(App.getObjectStore().getObjects().values())) {
            for (Attachment attachment : object.getAttachments()) {
                if (cancelled) return;
                if (!attachment.isAvailable() || !attachment.isComplete()) {
                    AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
                    builder.setTask(factory.create(attachment, object.getId(), "", true, true));
                    builder.start(App.getInstance(), AttachmentsService.ServiceAction.add);
                }
            }
        }
        TaskManager.getInstance(App.getInstance()).onDone(this);
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        TaskManager.getInstance(App.getInstance()).onDone(this);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.CANCEL;
    }
}
