package unnamed;

import activities.attachments.model.Attachment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.combat.vision.R;

import utils.dialog.MessageDialogFragment;

/**
 * Common base of the upload and download tasks: one attachment of one object, shown in the
 * attachment notifications.
 */
public abstract class AttachmentTransferTask<T> extends NotificationPresenter<T> {
	private static final long serialVersionUID = -1364203839171593437L;

	protected final Attachment attachment;
	protected final long objectId;
	protected final String objectName;
	/** Upload or download the file at its original size. */
	protected final boolean noResize;

	protected AttachmentTransferTask(TaskParams params, Attachment attachment, long objectId, String objectName, boolean noResize, boolean enabled) {
		super(params, enabled);
		this.attachment = attachment;
		this.objectId = objectId;
		this.objectName = objectName;
		this.noResize = noResize;
	}

	public Attachment getAttachment() { return attachment; }

	public long getObjectId() { return objectId; }

	public boolean isNoResize() { return noResize; }

	/** An upload can (re)start while its source file exists; a stored attachment always can. */
	@Override
	public boolean isReady() {
		return attachment.getAttachmentId() != 0 || attachment.getSourceFile().exists();
	}

	@Override
	protected String getContentTitle() {
		return attachment.getDisplayName();
	}

	@Override
	protected NotificationCompat.Builder createFinishedNotification(Context context, String channelId) {
		return null;
	}

	/** Posts the finished notification, if this task has one. */
	protected void notifySuccess(Context context) {
		NotificationCompat.Builder builder = createNotification(context, "attachments", true);
		if (builder != null) {
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(getNotificationId(), builder.build());
		}
	}

	/** Opens the attachment's file in a viewer app. */
	public void open(Context context) {
		Intent intent = attachment.createViewIntent(context);
		if (intent != null && intent.resolveActivity(context.getPackageManager()) != null) {
			context.startActivity(intent);
		} else {
			MessageDialogFragment.showToastRes(context, R.string.attachments_cannot_open_attachment);
		}
	}
}
