/*
 * Builds the Android notification for a network task according to its state. Subclasses supply the
 * base builder for each state and the content title; this class adds progress, a content intent
 * and action buttons. The action buttons are PendingIntents to AttachmentsService. The
 * notification id is assigned on the first createNotification call and is transient, so after
 * deserialization it is 0 again and a new one is drawn.
 */
package unnamed;

import activities.attachments.view.AttachmentsManagerActivity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.App;
import app.service.AttachmentsService;

import com.combat.vision.R;

public abstract class NotificationPresenter<T> extends NetworkTask<T> {
	private static final long serialVersionUID = 7256616050896164180L;

	/**
	 * Prefixing with the package and this class's simple name gives each button a distinct intent
	 * action. PendingIntents with the same request code but different actions are therefore not
	 * merged by the system.
	 */
	private static final String stopAction = buildActionName("stop");
	private static final String stopAllAction = buildActionName("stop_all");
	private static final String restartAction = buildActionName("restart");
	private static final String deleteAction = buildActionName("delete");
	private transient int notificationId;
	protected boolean enabled;

	protected NotificationPresenter(TaskParams parameter, boolean enabled) {
		super(parameter);
		this.enabled = enabled;
	}

	protected static String buildActionName(String actionName) {
		String packageName = App.getInstance().getPackageName();
		String className = NotificationPresenter.class.getSimpleName();
		return packageName + "." + className + "." + actionName;
	}

	/**
	 * Request code 0 is fixed, so every notification shares one PendingIntent to the attachments
	 * manager, updated in place by FLAG_UPDATE_CURRENT.
	 */
	protected PendingIntent createContentIntent(Context context) {
		Intent intent = new Intent(context, AttachmentsManagerActivity.class);
		return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	public NotificationCompat.Builder createNotification(Context context, String image, boolean isLargeIcon) {
		// Callers must handle null, which is returned for a disabled or cancelled task and for
		// states the switch does not cover.
		if (!enabled || isCancelled()) {
			return null;
		}
		// Zero means no id has been drawn yet; once set, the id stays the same across later
		// updates.
		if (notificationId == 0) {
			notificationId = IdGenerator.nextId();
		}
		NotificationCompat.Builder notification = null;
		switch (getState()) {
		case started:
			notification = createProgressNotification(context, image);
			if (notification != null) {
				notification.setOngoing(true);
				// The progress is determinate on a 0 to 100 scale, so getProgress is read as a
				// percentage, for example 42 shows a bar 42% full.
				notification.setProgress(100, getProgress(), false);
				notification.setContentIntent(createContentIntent(context));
				{
					String title = context.getString(R.string.stop);
					int id = notificationId;
					AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
					builder.setOperation(RequestManager.AttachmentOperation.fromRequest(this));
					builder.setId(getId());
					Intent intent = builder.createIntent(context, AttachmentsService.ServiceAction.stop).setAction(stopAction);
					// Using the notification id as the request code keeps each task's
					// PendingIntents separate from other tasks' intents with the same action.
					PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
					notification.addAction(android.R.drawable.ic_media_pause, title, pendingIntent);
				}
				// "Stop all" is added only when isLargeIcon is false.
				if (!isLargeIcon) {
					String title = context.getString(R.string.stop_all);
					int id = notificationId;
					AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
					builder.setOperation(RequestManager.AttachmentOperation.fromRequest(this));
					// "Stop all" targets the task type instead of a single task id.
					builder.setTaskType(getTaskType());
					Intent intent = builder.createIntent(context, AttachmentsService.ServiceAction.stop_all).setAction(stopAllAction);
					PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
					notification.addAction(android.R.drawable.ic_menu_close_clear_cancel, title, pendingIntent);
				}
			}
			break;
		case failed:
			notification = createFailedNotification(context, image);
			if (notification != null) {
				// A failed notification shows the error as subtext and is dismissed when the user
				// taps it.
				notification.setSubText(getErrorMessage(context));
				notification.setAutoCancel(true);
				notification.setContentIntent(createContentIntent(context));
				notification.setSmallIcon(android.R.drawable.stat_sys_warning);
				{
					String title = context.getString(R.string.restart);
					int id = notificationId;
					AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
					builder.setOperation(RequestManager.AttachmentOperation.fromRequest(this));
					builder.setId(getId());
					// Restart reuses the service's start action for the same task id.
					Intent intent = builder.createIntent(context, AttachmentsService.ServiceAction.start).setAction(restartAction);
					PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
					notification.addAction(android.R.drawable.ic_media_play, title, pendingIntent);
				}
				{
					String title = context.getString(R.string.cancel);
					int id = notificationId;
					AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
					builder.setOperation(RequestManager.AttachmentOperation.fromRequest(this));
					builder.setId(getId());
					// Cancel sends the service's delete action for this task.
					Intent intent = builder.createIntent(context, AttachmentsService.ServiceAction.delete).setAction(deleteAction);
					PendingIntent pendingIntent = PendingIntent.getService(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
					notification.addAction(android.R.drawable.ic_menu_delete, title, pendingIntent);
				}
			}
			break;
		case finished:
			notification = createFinishedNotification(context, image);
			break;
		}
		if (notification != null) {
			// This applies to every state that produced a builder, finished included, and
			// overrides any content text the subclass set.
			notification.setContentText(getContentTitle());
		}
		return notification;
	}
	
	protected abstract String getContentTitle();
	
	protected abstract NotificationCompat.Builder createProgressNotification(Context context, String image);

	protected abstract NotificationCompat.Builder createFinishedNotification(Context context, String image);

	protected abstract NotificationCompat.Builder createFailedNotification(Context context, String image);

	public int getNotificationId() {
		return notificationId;
	}

	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public String getTitle(Context context) {
		return getContentTitle();
	}

}
