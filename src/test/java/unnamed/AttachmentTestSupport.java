package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.App;
import app.service.AttachmentsService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Test helper: a signed-in app bound to the attachments service, beside the stand-in server. */
class AttachmentTestSupport {
	/** Logged in as on a device, with the map screen's roles; the app has bound its services. */
	static StandInServer signIn() throws Exception {
		return app.SessionTestSupport.login("alice", "secret", 2, 12, 13, 16, 20, 21, 22, 23, 24, 25, 27);
	}

	/** The attachments service the app is bound to. */
	static AttachmentsService bindService() {
		final AttachmentsService[] service = new AttachmentsService[1];
		Context app = RuntimeEnvironment.getApplication();
		app.bindService(new Intent(app, AttachmentsService.class), new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				service[0] = ((AttachmentsService.AttachmentsBinder) binder).getService();
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		}, Context.BIND_AUTO_CREATE);
		ShadowLooper.idleMainLooper();
		return service[0];
	}

	/** Hands the intents the app sent to the service on, as the system would. */
	static void deliver(AttachmentsService service) {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			service.onStartCommand(intent, 0, 1);
		}
	}

	static void await(NetworkTask task, LifecycleState... states) throws InterruptedException {
		waitFor(() -> Arrays.asList(states).contains(task.getState()));
		ShadowLooper.idleMainLooper();
	}

	static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}

	static File file(String name, byte[] content) throws Exception {
		File file = new File(App.getStorage().getTempDir(), name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content);
		return file;
	}

	static UploadAttachmentTask upload(File file, long objectId, boolean noResize, boolean deleteAfter) {
		UploadAttachmentTask.UploadTaskFactory factory = AttachmentOperation.upload_attachment.getBuilder();
		factory.setParentCreated(false);
		return factory.build(new activities.attachments.model.Attachment(RuntimeEnvironment.getApplication(),
				android.net.Uri.fromFile(file), true), objectId, "object", noResize, deleteAfter, true);
	}

	static void send(AttachmentsService service, NetworkTask task, AttachmentsService.ServiceAction action) {
		AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
		builder.setTask(task);
		builder.start(RuntimeEnvironment.getApplication(), action);
		deliver(service);
	}
}
