/*
 * Runs attachment requests in the background. Callers build an Intent with
 * AttachmentsServiceBuilder, and onStartCommand decodes its extras and routes the command to the
 * RequestManager registered for the requested operation type. Each manager reports back through
 * onStateChanged, which keeps one notification per NotificationPresenter task on the "attachments"
 * channel created in onCreate. When a task finishes without being dropped, it handles its result
 * and the PendingIntent stored with it at registration is fired. Bound clients reach the same
 * managers directly through AttachmentsBinder and getClient, and onDestroy shuts every manager
 * down and clears the notifications.
 */
package app.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.combat.vision.R;

import java.util.EnumMap;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AttachmentManager;
import unnamed.AttachmentOperation;
import unnamed.LifecycleState;
import unnamed.NetworkTask;
import unnamed.NotificationPresenter;
import unnamed.RequestManager;

public class AttachmentsService extends Service implements RequestManager.RequestObserver {
    /**
     * Commands travel between builder and service as ordinals, so the order of these constants is
     * the contract between createIntent and onStartCommand; reordering them changes what a built
     * Intent means.
     */
    public enum ServiceAction {
        add, add_delayed, start, start_all, stop, stop_all, delete, delete_all_unfinished, obj_created, obj_deleted;

        /**
         * Get a command from its ordinal
         *
         * @param idx {@link ServiceAction#ordinal()}
         */
        @Nullable
        public static ServiceAction fromIndex(int idx) {
            // Out-of-range indexes return null, including the -1 that onStartCommand uses when the
            // extra is missing; with ten constants, 3 gives start and 10 gives null.
            ServiceAction[] values = ServiceAction.values();
            return (idx >= 0 && idx < values.length) ? values[idx] : null;
        }
    }

    /**
     * Returned by onBind so clients in the same process can call getClient and the other public
     * methods directly instead of sending Intents.
     */
    public class AttachmentsBinder extends Binder {
        public AttachmentsService getService() {
            return AttachmentsService.this;
        }
    }

    /**
     * Collects optional request parameters and turns them into an Intent for this service; a field
     * left null is not written at all, so the service sees its -1 or 0 default for it.
     */
    public static class AttachmentsServiceBuilder {
        private RequestManager.AttachmentOperation manager;
        private AttachmentOperation type;
        private NetworkTask task;
        private Integer taskId;
        private PendingIntent pendingIntent;
        private Long objectId;

        /**
         * Update {@link RequestManager.AttachmentOperation manager type} for given task
         */
        private AttachmentsServiceBuilder updateManagerFromTask(NetworkTask task) {
            // The type chosen by fromRequest replaces any type set earlier by setOperation, even
            // when it comes back null.
            manager = RequestManager.AttachmentOperation.fromRequest(task);
            return this;
        }

        /**
         * Build {@link Intent}
         *
         * @param cmd command to pass
         */
        public Intent createIntent(@NonNull Context context, ServiceAction cmd) {
            Intent intent = new Intent(context, AttachmentsService.class);
            // Enums are stored as ordinals rather than names; onStartCommand decodes them with
            // fromIndex and fromOrdinal.
            intent.putExtra("cmd", cmd.ordinal());
            if (manager != null)
                intent.putExtra("manager", manager.ordinal());
            if (type != null)
                intent.putExtra("type", type.ordinal());
            if (task != null)
                intent.putExtra("task", task);
            if (taskId != null)
                intent.putExtra("task_id", taskId);
            if (pendingIntent != null)
                intent.putExtra("pi", pendingIntent);
            if (objectId != null)
                intent.putExtra("object_id", objectId);
            return intent;
        }

        public AttachmentsServiceBuilder setOperation(RequestManager.AttachmentOperation manager) {
            this.manager = manager;
            return this;
        }

        public AttachmentsServiceBuilder setObjectId(long objectId) {
            this.objectId = objectId;
            return this;
        }

        public AttachmentsServiceBuilder setTask(NetworkTask task) {
            // The manager type is derived from the task, so setOperation must be called after
            // setTask to override it.
            this.task = task;
            updateManagerFromTask(task);
            return this;
        }

        public AttachmentsServiceBuilder setId(int taskId) {
            this.taskId = taskId;
            return this;
        }

        public AttachmentsServiceBuilder setTaskType(AttachmentOperation type) {
            this.type = type;
            return this;
        }

        /**
         * Send some command to service
         *
         * @param context context
         * @param cmd     command to pass
         */
        public void start(@NonNull Context context, ServiceAction cmd) {
            // Each call delivers one command to onStartCommand, creating the service first if it
            // is not running.
            context.startService(createIntent(context, cmd));
        }
    }

    private static final String TAG = AttachmentsService.class.getSimpleName();
    /**
     * One RequestManager per operation type, filled once in the constructor; getClient returns
     * null for any type without an entry.
     */
    private final EnumMap<RequestManager.AttachmentOperation, RequestManager> managers = new EnumMap<>(RequestManager.AttachmentOperation.class);
    /**
     * Weak keys let an entry disappear once nothing else holds the task, so a stored PendingIntent
     * never keeps a task alive on its own.
     */
    private final Map<NetworkTask, PendingIntent> pendingIntents = new WeakHashMap<>();
    private final AttachmentsBinder binder = new AttachmentsBinder();
    /**
     * Assigned in onCreate; onStateChanged and onDestroy use it without a null check, so they
     * depend on onCreate having run.
     */
    private NotificationManager notificationManager;

    public AttachmentsService() {
        // Only attachments and attachments_list get managers; the attachments slot holds the
        // AttachmentManager subtype.
        managers.put(RequestManager.AttachmentOperation.attachments, new AttachmentManager(this));
        managers.put(RequestManager.AttachmentOperation.attachments_list, new RequestManager(this));
    }

    /**
     * Add task to given manager and remember its pending intent
     *
     * @param task task to add
     */
    private void registerTask(RequestManager manager, NetworkTask task, PendingIntent pendingIntent, boolean delayed) {
        if (task != null) {
            // The PendingIntent is stored before the task is queued, so sendPendingIntent can find
            // it for any state the manager reports; a null task is ignored and stores nothing.
            pendingIntents.put(task, pendingIntent);
            manager.add(task, delayed);
        }
    }

    private void sendPendingIntent(NetworkTask task) {
        // Nothing is sent unless a PendingIntent was stored for this task and fromRequest yields a
        // type. A finished task reports RESULT_OK and any other state RESULT_CANCELED, and the
        // fill-in Intent carries the task and the manager ordinal under the same keys
        // onStateChanged's callers use in onStartCommand.
        PendingIntent i = pendingIntents.get(task);
        RequestManager.AttachmentOperation man = RequestManager.AttachmentOperation.fromRequest(task);
        if (i != null && man != null) {
            try {
                int resultCode = task.getState() == LifecycleState.finished ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
                i.send(this, resultCode, new Intent().putExtra("task", task).putExtra("manager", man.ordinal()));
            } catch (PendingIntent.CanceledException e) {
                // A PendingIntent cancelled by its creator is only logged; its map entry stays
                // until the task is collected.
                Log.i(TAG, "Pending Intent canceled {" + i.getIntentSender().toString() + "}");
            }
        }
    }

    @Nullable
    public RequestManager getClient(RequestManager.AttachmentOperation type) {
        return managers.get(type);
    }

    @Override
    public void onStateChanged(RequestManager manager, NetworkTask task, LifecycleState state) {
        // Called by a manager on each task state change, not only at the end; the notification is
        // refreshed on every call, while result handling waits for the finished state.
        Log.i(TAG, task.toString() + " (" + task.getProgress() + "%)");
        boolean isNotificationPresenter = task instanceof NotificationPresenter;
        if (isNotificationPresenter) {
            NotificationPresenter presenter = (NotificationPresenter) task;
            // The last argument tells the presenter whether at most one task is still pending in
            // this manager; the channel id must match the one created in onCreate.
            NotificationCompat.Builder builder = presenter.createNotification(this, "attachments",
                    manager.getPending().size() <= 1);
            // A null builder means the presenter wants no notification, so any earlier one with
            // the same id is removed.
            if (builder != null) {
                notificationManager.notify(presenter.getNotificationId(), builder.build());
            } else
                notificationManager.cancel(presenter.getNotificationId());
        }
        // Dropped tasks skip both result handling and their PendingIntent; for other finished
        // tasks the PendingIntent is sent whether or not handleResult returned true.
        if (state.equals(LifecycleState.finished) && !task.isDropped()) {
            if (task.handleResult(this)) {
                // The finished task asks for its notification to be removed
                if (isNotificationPresenter)
                    notificationManager.cancel(((NotificationPresenter) task).getNotificationId());
            }
            sendPendingIntent(task);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "On bind");
        // Every bind gets the same binder instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist from API 26 onward; below that the compat builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("attachments",
                    getString(R.string.notification_channel_name_attachments), NotificationManager.IMPORTANCE_DEFAULT);
            // A null sound keeps this channel silent, which matters because onStateChanged
            // re-posts the notification on every state change.
            channel.setSound(null, null);
            channel.enableLights(true);
            channel.setLightColor(Color.YELLOW);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy() {
        // Managers are shut down before notifications are cleared; cancelAll removes every
        // notification this app posted, including those of tasks still in progress.
        for (RequestManager m : managers.values())
            m.shutdown();
        notificationManager.cancelAll();
        Log.i(TAG, "Service destroyed");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Each check below stops quietly on a miss: a null Intent (as on a sticky restart), an
            // unknown command, an unknown manager type or a type without a registered manager all
            // leave the command unexecuted.
            ServiceAction cmd = ServiceAction.fromIndex(intent.getIntExtra("cmd", -1));
            if (cmd != null) {
                Log.i(TAG, "Cmd = " + cmd.name());
                RequestManager.AttachmentOperation type = RequestManager.AttachmentOperation.fromOrdinal(intent.getIntExtra("manager", -1));
                if (type != null) {
                    Log.i(TAG, "Manager type = " + type.name());
                    RequestManager manager = getClient(type);
                    if (manager != null) {
                        AttachmentOperation attType = AttachmentOperation.fromIndex(intent.getIntExtra("type", -1));
                        // A serialized task in the Intent wins; only when it is absent and task_id
                        // is 0 or more is the task looked up in the manager, otherwise task stays
                        // null.
                        NetworkTask task = (NetworkTask) intent.getSerializableExtra("task");
                        int taskId = intent.getIntExtra("task_id", -1);
                        if (task == null && taskId > -1)
                            task = manager.getById(taskId);
                        PendingIntent pendingIntent = intent.getParcelableExtra("pi");
                        // object_id falls back to 0 when the sender did not set it.
                        long objectId = intent.getLongExtra("object_id", 0);
                        // add, add_delayed, start, stop and delete act on task; start_all,
                        // stop_all and delete_all_unfinished act on attType; obj_created and
                        // obj_deleted act on objectId.
                        switch (cmd) {
                            case add:
                                registerTask(manager, task, pendingIntent, false);
                                break;

                            // Differs from add only in the delayed flag passed to the manager.
                            case add_delayed:
                                registerTask(manager, task, pendingIntent, true);
                                break;

                            case start:
                                manager.retry(task);
                                break;

                            case start_all:
                                manager.retryCompleted(attType);
                                break;

                            case stop:
                                manager.completeOne(task);
                                break;

                            case stop_all:
                                manager.completePending(attType);
                                break;

                            case delete:
                                manager.remove(task);
                                break;

                            case delete_all_unfinished:
                                manager.cancelPending(attType);
                                break;

                            case obj_created:
                                manager.onBytesSent(objectId);
                                break;

                            case obj_deleted:
                                manager.onBytesReceived(objectId);
                                break;
                        }
                    }
                }
            }
        }
        // The base Service start mode (START_STICKY for current targets) lets the system restart
        // the service with a null Intent, which the check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.i(TAG, "Service removed");
    }
}
