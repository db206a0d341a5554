package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import app.App;
import app.StandInSupport;
import app.service.AttachmentsService;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Test helper: a signed-in app bound to the attachments service, beside the stand-in server. */
class AttachmentTestSupport {
	static StandInServer signIn() throws Exception {
		StandInSupport.startApp();
		StandInServer server = StandInSupport.startServer("alice", "secret");
		App.getProfileStore().checkCredentials("alice", "secret");
		App.getInstance().requestSession(null, false);
		StandInSupport.finishRequests();
		return server;
	}

	/** The service, bound by the app as App.startServices binds it. */
	static AttachmentsService bindService() throws Exception {
		AttachmentsService service = Robolectric.buildService(AttachmentsService.class).create().get();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
				new ComponentName(app, AttachmentsService.class), service.onBind(null));
		java.lang.reflect.Field connection = App.class.getDeclaredField("attachmentsConnection");
		connection.setAccessible(true);
		app.bindService(new Intent(app, AttachmentsService.class), (ServiceConnection) connection.get(App.getInstance()), Context.BIND_AUTO_CREATE);
		ShadowLooper.idleMainLooper();
		return service;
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
