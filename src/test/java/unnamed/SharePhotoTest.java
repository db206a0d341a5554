package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AttachmentTestSupport.*;

import activities.map.view.MapActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import app.App;
import app.SessionTestSupport;
import app.service.AttachmentsService;

import com.combat.vision.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import objects.model.ObjRFPoint;
import objects.model.ObjTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Job 49: photos shared into the app become RF points at their EXIF position, with their upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePhotoTest {

	private static File photo(String name, boolean gps) throws Exception {
		File file = file(name, new byte[0]);
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		if (gps) {
			ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			exif.setLatLong(50.45, 30.52);
			exif.saveAttributes();
		}
		return file;
	}

	@Test
	public void sharedPhotosWithGpsBecomePointsAndUploads() throws Exception {
		StandInServer server = signIn();
		try {
			AttachmentsService service = bindService();
			((UploadAttachmentTask.UploadTaskFactory) AttachmentOperation.upload_attachment.getBuilder()).setParentCreated(false);
			ArrayList<Uri> uris = new ArrayList<>();
			uris.add(Uri.fromFile(photo("located.jpg", true)));
			uris.add(Uri.fromFile(photo("plain.jpg", false)));
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
					.setAction(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
					.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			Robolectric.buildActivity(MapActivity.class, intent).setup();
			deliver(service);
			waitFor(() -> !server.getAttachments().isEmpty());

			assertEquals(1, server.getAttachments().size());
			assertEquals("located.jpg", server.getAttachments().get(0).name);
			ObjRFPoint point = (ObjRFPoint) App.getStateManager().findAnyById(server.getAttachments().get(0).objectId);
			assertNotNull(point);
			assertEquals(50.45, point.getPosition().getLatitude(), 1e-4);
			assertEquals(30.52, point.getPosition().getLongitude(), 1e-4);
			assertEquals(RuntimeEnvironment.getApplication().getString(com.combat.vision.R.string.some_images_had_no_gps_data),
					ShadowToast.getTextOfLatestToast());
		} finally {
			server.stop();
		}
	}

	/** One shared photo: OK in the confirm dialog, a target made from its point (transform), a sync; the photo reaches the stand-in. */
	@Test
	public void sharedPhotoReachesStandInWithTheTargetMadeFromItsPoint() throws Exception {
		StandInServer server = signIn();
		try {
			AttachmentsService service = bindService();
			File shared = photo("one.jpg", true);
			byte[] bytes = Files.readAllBytes(shared.toPath());
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
					.setAction(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
			MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
			SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
			deliver(service);
			ObjRFPoint point = (ObjRFPoint) LinePointFlags.getSelectedObject();
			tap(map, point);
			tapRadialItem(map, point, R.id.sec_transform_object);
			clickRow(map, R.string.target);
			deliver(service);
			assertTrue(server.getAttachments().isEmpty());

			sync(map, service);
			waitFor(() -> !server.getAttachments().isEmpty());
			StandInServer.StoredAttachment stored = server.getAttachments().get(0);
			ObjTarget target = (ObjTarget) App.getStateManager().findAnyById(stored.objectId);
			assertEquals(50.45, target.getPosition().getLatitude(), 1e-4);
			assertArrayEquals(bytes, Files.readAllBytes(stored.file.toPath()));
		} finally {
			server.stop();
		}
	}
}
