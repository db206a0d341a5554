package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AttachmentTestSupport.*;

import activities.map.view.MapActivity;

import app.App;
import app.service.AttachmentsService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import standin.StandInServer;

/** An attachment added to an object is uploaded to the stand-in, with its options and errors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachmentUploadTest {
	private StandInServer server;
	private AttachmentsService service;
	private MapActivity map;

	@Before
	public void setUp() throws Exception {
		server = startServer("alice");
		map = login(null, "alice");
		service = bindService();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void uploadReachesStandInAndDeletesSourceAfter() throws Exception {
		File source = file("note.txt", "hello".getBytes());
		UploadAttachmentTask task = upload(source, 42, true, true);
		send(service, task, AttachmentsService.ServiceAction.add);
		await(task, LifecycleState.finished, LifecycleState.failed);

		assertEquals(LifecycleState.finished, task.getState());
		StandInServer.StoredAttachment stored = server.getAttachments().get(0);
		assertEquals(42, stored.objectId);
		assertEquals("note.txt", stored.name);
		assertArrayEquals("hello".getBytes(), Files.readAllBytes(stored.file.toPath()));
		assertEquals(stored.id, task.getAttachment().getAttachmentId());
		waitFor(() -> !source.exists());
		assertFalse(source.exists());
		assertTrue(task.getAttachment().getFile().exists());
	}

	/** A photo added in the editor of the own unit before its first sync waits for the sync, then reaches the stand-in. */
	@Test
	public void photoOfNewObjectUploadsAfterItsSync() throws Exception {
		File photo = photo("unit.jpg");
		byte[] bytes = Files.readAllBytes(photo.toPath());
		attachInEditor(map, App.getPlayer().self(), photo, null);
		deliver(service);
		assertTrue(server.getAttachments().isEmpty());

		sync(map, service);
		waitFor(() -> !server.getAttachments().isEmpty());
		StandInServer.StoredAttachment stored = server.getAttachments().get(0);
		assertEquals(App.getPlayer().self().getId(), stored.objectId);
		assertArrayEquals(bytes, Files.readAllBytes(stored.file.toPath()));
	}

	@Test
	public void largeImageIsDownscaledUnlessOriginalIsAsked() throws Exception {
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(800, 800, android.graphics.Bitmap.Config.ARGB_8888);
		Random random = new Random(1);
		for (int y = 0; y < 800; y++) for (int x = 0; x < 800; x++) bitmap.setPixel(x, y, random.nextInt());
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, jpeg);
		App.getNetSettings().getImageSettings().maxSizeKb = 20;
		App.getNetSettings().getImageSettings().maxDimension = 200;

		UploadAttachmentTask scaled = upload(file("a.jpg", jpeg.toByteArray()), 7, false, false);
		UploadAttachmentTask original = upload(file("b.jpg", jpeg.toByteArray()), 7, true, false);
		send(service, scaled, AttachmentsService.ServiceAction.add);
		send(service, original, AttachmentsService.ServiceAction.add);
		await(scaled, LifecycleState.finished, LifecycleState.failed);
		await(original, LifecycleState.finished, LifecycleState.failed);

		assertTrue(server.getAttachments().get(0).file.length() < jpeg.size());
		assertEquals(jpeg.size(), server.getAttachments().get(1).file.length());
	}

	@Test
	public void failedUploadStaysStoppedAndIsRetried() throws Exception {
		UploadAttachmentTask task = upload(file("retry.txt", "again".getBytes()), 5, true, false);
		String sign = App.getUserSession().sign;
		App.getUserSession().sign = "expired";
		send(service, task, AttachmentsService.ServiceAction.add);
		await(task, LifecycleState.finished, LifecycleState.failed);
		assertEquals(LifecycleState.failed, task.getState());
		assertNotNull(task.getErrorMessage(RuntimeEnvironment.getApplication()));
		RequestManager manager = service.getClient(RequestManager.AttachmentOperation.attachments);
		assertTrue(manager.getCompleted().contains(task));

		App.getUserSession().sign = sign;
		AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
		builder.setOperation(RequestManager.AttachmentOperation.attachments);
		builder.setId(task.getId());
		builder.start(RuntimeEnvironment.getApplication(), AttachmentsService.ServiceAction.start);
		deliver(service);
		await(task, LifecycleState.finished);
		assertEquals(LifecycleState.finished, task.getState());
		assertEquals(1, server.getAttachments().size());
	}

	@Test
	public void missingFileIsReportedAndDropped() throws Exception {
		File source = file("gone.txt", "x".getBytes());
		UploadAttachmentTask task = upload(source, 5, true, false);
		source.delete();
		send(service, task, AttachmentsService.ServiceAction.add);
		await(task, LifecycleState.finished, LifecycleState.failed);

		assertEquals(LifecycleState.failed, task.getState());
		assertEquals(RuntimeEnvironment.getApplication().getString(com.combat.vision.R.string.RES_NO_CONNECTION),
				task.getErrorMessage(RuntimeEnvironment.getApplication()));
		assertNull(service.getClient(RequestManager.AttachmentOperation.attachments).getById(task.getId()));
		assertTrue(server.getAttachments().isEmpty());
	}
}
