package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AttachmentTestSupport.*;

import activities.attachments.model.Attachment;
import activities.attachments.view.AttachmentsManagerActivity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.App;
import app.service.AttachmentsService;

import com.combat.vision.R;

import java.nio.file.Files;

import objects.model.ObjRFPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Transfers are started, stopped and removed from the manager screen and the notifications. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTransfersTest {

	private static void command(AttachmentsService service, AttachmentsService.ServiceAction action, NetworkTask task, long objectId) {
		AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
		builder.setOperation(RequestManager.AttachmentOperation.attachments);
		if (task != null) builder.setId(task.getId());
		builder.setObjectId(objectId);
		builder.start(RuntimeEnvironment.getApplication(), action);
		deliver(service);
	}

	@Test
	public void startStopRemoveAndDownloadAll() throws Exception {
		StandInServer server = signIn();
		try {
			AttachmentsService service = bindService();
			RequestManager manager = service.getClient(RequestManager.AttachmentOperation.attachments);
			AttachmentsManagerActivity activity = Robolectric.buildActivity(AttachmentsManagerActivity.class).setup().get();

			UploadAttachmentTask delayed = upload(file("one.txt", "1".getBytes()), 11, true, false);
			send(service, delayed, AttachmentsService.ServiceAction.add_delayed);
			assertTrue(manager.getCompleted().contains(delayed));
			activity.findViewById(R.id.btn_start_all).performClick();
			await(delayed, LifecycleState.finished, LifecycleState.failed);
			assertTrue(manager.getWaiting().contains(delayed));

			// A failed upload's notification offers cancel, which reaches the service and removes it.
			String sign = App.getUserSession().sign;
			App.getUserSession().sign = "expired";
			UploadAttachmentTask failed = upload(file("two.txt", "2".getBytes()), 11, true, false);
			send(service, failed, AttachmentsService.ServiceAction.add);
			await(failed, LifecycleState.failed);
			App.getUserSession().sign = sign;
			NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = shadowOf(notifications).getNotification(failed.getNotificationId());
			Intent cancel = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
			service.onStartCommand(cancel, 0, 1);
			assertNull(manager.getById(failed.getId()));

			// An upload for an object not yet on the server waits for obj_created; stop and start keep it waiting.
			UploadAttachmentTask.UploadTaskFactory factory = AttachmentOperation.upload_attachment.getBuilder();
			factory.setParentCreated(true);
			UploadAttachmentTask waiting = factory.build(new Attachment(RuntimeEnvironment.getApplication(),
					android.net.Uri.fromFile(file("three.txt", "3".getBytes())), true), 12, "object", true, false, true);
			factory.setParentCreated(false);
			send(service, waiting, AttachmentsService.ServiceAction.add);
			assertTrue(manager.getPending().contains(waiting));
			activity.findViewById(R.id.btn_stop_all).performClick();
			assertTrue(manager.getCompleted().contains(waiting));
			command(service, AttachmentsService.ServiceAction.start, waiting, 0);
			assertEquals(LifecycleState.created, waiting.getState());
			command(service, AttachmentsService.ServiceAction.obj_created, null, 12);
			await(waiting, LifecycleState.finished, LifecycleState.failed);
			assertEquals(2, server.getAttachments().size());

			// Download all fetches the attachments that are not on the device.
			ObjRFPoint point = App.getStateManager().addRFPoint(new GeoPoint(30.52, 50.45, 0), false);
			UploadAttachmentTask stored = upload(file("four.txt", "4".getBytes()), point.getId(), true, false);
			send(service, stored, AttachmentsService.ServiceAction.add);
			await(stored, LifecycleState.finished);
			Attachment remote = stored.getAttachment();
			waitFor(() -> remote.getFile().exists());
			remote.deleteLocal();
			if (!point.getAttachments().contains(remote)) point.addAttachment(remote);
			shadowOf(activity).clickMenuItem(R.id.menu_download_all);
			waitFor(() -> {
				deliver(service);
				return remote.getFile().exists();
			});
			assertArrayEquals("4".getBytes(), Files.readAllBytes(remote.getFile().toPath()));
		} finally {
			server.stop();
		}
	}
}
