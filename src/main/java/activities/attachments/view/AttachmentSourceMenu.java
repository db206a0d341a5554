/*
 * Static helpers that show a popup of attachment sources (camera photo, camera video, sound
 * recording, any file), start the chosen activity for a result, and turn the returned content into
 * a CreateAttachmentDialog. Request codes 1 to 4 link each launch to its result. Codes 1 and 2
 * write to a temp URI saved in a static field; codes 3 and 4 return the URI in the result intent.
 * The host activity must pass its activity results on to handleActivityResult.
 */
package activities.attachments.view;

import activities.attachments.model.Attachment;
import activities.base.view.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.App;

import com.combat.vision.R;

import java.io.File;
import java.io.IOException;

import objects.model.ObjPlaceable;

import unnamed.FileUtils;
import unnamed.IntentUtils;
import unnamed.PopupIconHelper;

public class AttachmentSourceMenu {

	/**
	 * Output URI of the camera capture that is in progress. Only one is held at a time, and it is
	 * cleared as soon as it is read.
	 */
	private static Uri pendingCameraUri;

	/**
	 * Returns null for results that are not OK and for unknown codes. For codes 3 and 4 the result
	 * intent is dereferenced, so it must be non-null.
	 */
	public static Uri resolvePickedUri(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return null;
		} else if (requestCode == 1 || requestCode == 2) {
			Uri uri = pendingCameraUri;
			pendingCameraUri = null;
			return uri;
		} else if (requestCode == 3) {
			return data.getData();
		} else if (requestCode == 4) {
			return data.getData();
		}

		return null;
	}

	public static void handleActivityResult(
			final BaseActivity activity,
			int requestCode,
			int resultCode,
			Intent data,
			final ObjPlaceable parent) {
		final Uri uri = resolvePickedUri(requestCode, resultCode, data);

		if (uri != null) {
			// Only files picked with code 4 are kept after upload. Captured photos, videos and
			// recordings get deleteAfter = true.
			final boolean deleteAfter = requestCode != 4;

			// The new dialog opens with autoStart on and uploadOriginal off.
			CreateAttachmentDialog.newInstance(
					new Attachment(activity.getBaseContext(), uri, true),
					parent,
					true,
					false,
					deleteAfter
			).show(activity.getSupportFragmentManager(), "create_attach");
		}
	}

	public static void showAttachMenu(final BaseActivity activity, View hostView) {
		final PopupMenu popupMenu = new PopupMenu(activity, hostView);
		popupMenu.inflate(R.menu.menu_create_attachment);

		final Menu menu = popupMenu.getMenu();

		// Built once so that the same chooser is both checked for a handler and launched on click.
		final Intent addFileIntent = Intent
				.createChooser(
						new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE),
						activity.getString(R.string.select_file_title));

		// Each item is hidden when no installed activity can handle its action.
		menu
				.findItem(R.id.capture_image)
				.setVisible(IntentUtils.canHandleAction(activity, MediaStore.ACTION_IMAGE_CAPTURE));

		menu
				.findItem(R.id.capture_video)
				.setVisible(IntentUtils.canHandleAction(activity, MediaStore.ACTION_VIDEO_CAPTURE));

		menu
				.findItem(R.id.record_sound)
				.setVisible(IntentUtils.canHandleAction(activity, MediaStore.Audio.Media.RECORD_SOUND_ACTION));

		menu
				.findItem(R.id.add_file)
				.setVisible(IntentUtils.canHandleIntent(activity, addFileIntent));

		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				int id = item.getItemId();
				if (id == R.id.capture_image) {
					Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

					try {
						String storageDir = App.getStorage().getTempDir();
						// The file name is the current time in milliseconds, so two captures in
						// the same millisecond would get the same name.
						String name = System.currentTimeMillis() + ".jpg";
						Uri pictureUri = FileUtils.createTempUri(activity, storageDir, name);
						// Saved before launch so that resolvePickedUri can return it for request
						// code 1; code 2 below works the same way.
						pendingCameraUri = pictureUri;
						captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
						activity.startActivityForResult(captureImageIntent, 1);
					} catch (IOException e) {
						// If the temp file cannot be created, nothing is launched and
						// pendingCameraUri keeps its previous value.
						Toast.makeText(activity, R.string.err_temp_file_creation, Toast.LENGTH_SHORT).show();
					}
				} else if (id == R.id.capture_video) {
					Intent captureVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

					try {
						String storageDir = App.getStorage().getTempDir();
						String name = System.currentTimeMillis() + ".mp4";
						Uri videoUri = FileUtils.createTempUri(activity, storageDir, name);
						pendingCameraUri = videoUri;
						captureVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
						activity.startActivityForResult(captureVideoIntent, 2);
					} catch (IOException e) {
						Toast.makeText(activity, R.string.err_temp_file_creation, Toast.LENGTH_SHORT).show();
					}
				} else if (id == R.id.record_sound) {
					Intent recordSoundIntent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
					activity.startActivityForResult(recordSoundIntent, 3);
				} else if (id == R.id.add_file) {
					activity.startActivityForResult(addFileIntent, 4);
				} else {
					// Returning false tells PopupMenu the click was not handled.
					return false;
				}

				return true;
			}
		});

		// Forces icons to show before the popup appears.
		PopupIconHelper.forceShowPopupIcon(popupMenu);
		popupMenu.show();
	}
}
