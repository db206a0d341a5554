package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AttachmentTestSupport.*;

import activities.attachments.model.Attachment;
import activities.attachments.model.AttachmentFilter;
import activities.attachments.view.AttachmentsGalleryActivity;
import activities.map.view.MapActivity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.App;
import app.service.AttachmentsService;

import com.combat.vision.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import java.nio.file.Files;

import objects.model.ObjMobileUnit;
import objects.model.ObjRFPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/** An object's attachments are listed, shown in the gallery (filtered), downloaded and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachmentBrowseTest {

	@Test
	public void listViewFilterDownloadAndDelete() throws Exception {
		StandInServer server = signIn();
		try {
			AttachmentsService service = bindService();
			ObjRFPoint point = App.getStateManager().addRFPoint(new GeoPoint(30.52, 50.45, 0), false);
			java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
			android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
			for (UploadAttachmentTask upload : new UploadAttachmentTask[]{
					upload(file("doc.txt", "text".getBytes()), point.getId(), true, true),
					upload(file("pic.png", png.toByteArray()), point.getId(), true, true)}) {
				send(service, upload, AttachmentsService.ServiceAction.add);
				await(upload, LifecycleState.finished, LifecycleState.failed);
			}

			AttachmentListTask list = ((AttachmentListTask.AttachmentListTaskFactory) AttachmentOperation.get_attachment_list.getBuilder()).create(point.getId());
			send(service, list, AttachmentsService.ServiceAction.add);
			await(list, LifecycleState.finished, LifecycleState.failed);
			assertEquals(2, point.getAttachments().size());

			AttachmentFilter images = new AttachmentFilter();
			images.setImages(true);
			images.setOthers(false);
			images.setVideos(false);
			AttachmentsGalleryActivity gallery = Robolectric.buildActivity(AttachmentsGalleryActivity.class,
					AttachmentsGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), point).putExtra("filter", images)).setup().get();
			ScrollGalleryView view = gallery.findViewById(com.combat.vision.R.id.scroll_gallery_view);
			assertEquals(1, ((ViewGroup) ((ViewGroup) view.getChildAt(1)).getChildAt(0)).getChildCount());

			Attachment doc = point.getAttachments().get(0).getFileName().equals("doc.txt") ? point.getAttachments().get(0) : point.getAttachments().get(1);
			waitFor(() -> doc.getFile().exists());
			assertTrue(doc.deleteLocal());
			AttachmentDownloadTask download = ((AttachmentDownloadTask.Factory) AttachmentOperation.download_attachment.getBuilder()).create(doc, point.getId(), "", true, true);
			send(service, download, AttachmentsService.ServiceAction.add);
			await(download, LifecycleState.finished, LifecycleState.failed);
			assertArrayEquals("text".getBytes(), Files.readAllBytes(doc.getFile().toPath()));

			AttachmentTask delete = ((AttachmentTask.RequestFactory) AttachmentOperation.delete_attachment.getBuilder()).create(doc, point.getId());
			send(service, delete, AttachmentsService.ServiceAction.add);
			await(delete, LifecycleState.finished, LifecycleState.failed);
			assertEquals(1, server.getAttachments().size());
			assertEquals(1, point.getAttachments().size());
			assertFalse(doc.getFile().exists());
		} finally {
			server.stop();
		}
	}

	/**
	 * Alice moves her unit away from bob's start in its editor, where she attaches a
	 * photo, and syncs; bob taps her unit, opens the info panel, presses refresh, and the
	 * attachments link opens the gallery with the photo.
	 */
	@Test
	public void teammateOpensThePhotoOfAUnitFromTheInfoPanel() throws Exception {
		StandInServer server = startServer("alice", "bob");
		try {
			MapActivity map = login(null, "alice");
			AttachmentsService service = bindService();
			ObjMobileUnit alice = App.getPlayer().self();
			attachInEditor(map, alice, photo("unit.jpg"), new CoordinatePair(50.43, 30.52)); // and alice steps away from bob
			sync(map, service);
			waitFor(() -> !server.getAttachments().isEmpty());

			map = login(logout(map), "bob");
			sync(map, service);
			ObjMobileUnit mate = (ObjMobileUnit) App.getStateManager().getActionById(alice.getId());
			tap(map, mate);
			map.findViewById(R.id.btnInfoPanel).performClick();
			map.findViewById(R.id.infopanel_button_update_attachments).performClick();
			deliver(service);
			LinearLayout list = map.findViewById(R.id.llAttachments);
			String link = map.getString(R.string.infopanel_attachments_gallery).replace("{0}", "1").replace("{1}", "1");
			waitFor(() -> list.getChildCount() > 0 && link.equals(((TextView) list.getChildAt(0)).getText().toString()));
			assertEquals(link, ((TextView) list.getChildAt(0)).getText().toString());

			list.getChildAt(0).performClick();
			AttachmentsGalleryActivity gallery = Robolectric.buildActivity(AttachmentsGalleryActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
			ScrollGalleryView view = gallery.findViewById(R.id.scroll_gallery_view);
			assertEquals(1, ((ViewGroup) ((ViewGroup) view.getChildAt(1)).getChildAt(0)).getChildCount());
		} finally {
			server.stop();
		}
	}
}
