package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.App;
import app.service.AttachmentsService;

import com.birbit.android.jobqueue.Job;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's job queue. Bus message 530 cancels the download-all job and deletes the unfinished
 * attachment downloads.
 */
public class TaskManager extends LoggedApiClient {
    private static TaskManager instance;

    private final Set<Job> running = Collections.newSetFromMap(new ConcurrentHashMap<Job, Boolean>());

    private TaskManager() {
        HandlerRegistry.register(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 530) {
                    for (Job job : running) {
                        if (job instanceof DownloadAllCommand) ((DownloadAllCommand) job).cancel();
                    }
                    AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
                    builder.setOperation(RequestManager.AttachmentOperation.attachments);
                    builder.setTaskType(AttachmentOperation.download_attachment);
                    builder.start(App.getInstance(), AttachmentsService.ServiceAction.delete_all_unfinished);
                }
            }
        });
    }

    public static synchronized TaskManager getInstance(Context context) {
        if (instance == null) instance = new TaskManager();
        return (TaskManager) instance.init(context.getApplicationContext());
    }

    @Override
    protected String logTag() {
        return TaskManager.class.getSimpleName();
    }

    /** Sends from any thread, the UI thread included. */
    @Override
    public void send(Job job) {
        running.add(job);
        client.addJobInBackground(job);
    }

    void onDone(Job job) {
        running.remove(job);
    }

    /** True while no download-all job is queued or running. */
    public boolean isReady() {
        for (Job job : running) {
            if (job instanceof DownloadAllCommand) return false;
        }
        return true;
    }
}
