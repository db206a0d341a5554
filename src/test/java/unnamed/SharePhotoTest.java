package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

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

/** Photos shared into the app become RF points at their EXIF position, with their upload. */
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

	/**
	 * One shared photo: OK in the confirm dialog, a target made from its point (transform), a sync; the photo reaches the
	 * stand-in. Then several shared at once: each located one becomes a point and is uploaded at once.
	 */
	@Test
	public void sharedPhotosReachStandIn() throws Exception {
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

			ArrayList<Uri> uris = new ArrayList<>();
			for (String name : new String[]{"located.jpg", "plain.jpg", "second.jpg"})
				uris.add(Uri.fromFile(photo(name, !name.equals("plain.jpg"))));
			intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
					.setAction(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
					.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			Robolectric.buildActivity(MapActivity.class, intent).setup();
			deliver(service);
			waitFor(() -> server.getAttachments().size() == 3);
			assertEquals(RuntimeEnvironment.getApplication().getString(R.string.some_images_had_no_gps_data),
					ShadowToast.getTextOfLatestToast());
			Set<String> names = new HashSet<>();
			for (StandInServer.StoredAttachment sent : server.getAttachments().subList(1, 3)) {
				names.add(sent.name);
				assertArrayEquals(Files.readAllBytes(new File(App.getStorage().getTempDir(), sent.name).toPath()), Files.readAllBytes(sent.file.toPath()));
				assertEquals(50.45, ((ObjRFPoint) App.getStateManager().findAnyById(sent.objectId)).getPosition().getLatitude(), 1e-4);
			}
			assertEquals(new HashSet<>(Arrays.asList("located.jpg", "second.jpg")), names);
		} finally {
			server.stop();
		}
	}
}
