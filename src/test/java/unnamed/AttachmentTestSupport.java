package unnamed;

import static org.robolectric.Shadows.shadowOf;

import activities.edit.view.EditActivity;
import activities.map.modules.canvas.core.FrameDrawer;
import activities.map.modules.canvas.core.MapCanvas;
import activities.map.view.MapActivity;
import activities.map.view.RadialMenuSupport;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.net.Uri;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;


import app.App;
import app.SessionTestSupport;
import app.StandInSupport;
import app.service.AttachmentsService;

import com.combat.vision.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import objects.model.LocatedObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import standin.StandInServer;

/** Test helper: a signed-in app bound to the attachments service, beside the stand-in server. */
class AttachmentTestSupport {
	/** Logged in as alice through the login screen, on the map it opens; the app has bound its services. */
	static StandInServer signIn() throws Exception {
		StandInServer server = startServer("alice");
		login(null, "alice");
		return server;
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

	/** The app started as on a device, its server setting pointed at the stand-in with these users (password = nick). */
	static StandInServer startServer(String... nicks) throws Exception {
		StandInSupport.bindServices(StandInSupport.startApp());
		String[] users = new String[nicks.length * 2];
		for (int i = 0; i < nicks.length; i++) users[2 * i] = users[2 * i + 1] = nicks[i];
		StandInServer server = StandInSupport.startServer(users);
		App.getProfileStore().saveNetSettings();
		return server;
	}

	/** Logs in through the login screen (started by the given intent, or the launcher) and opens the map it starts. */
	static MapActivity login(Intent intent, String nick) throws Exception {
		return SessionTestSupport.loginScreen(intent == null ? SessionTestSupport.launch() : intent, nick, nick);
	}

	/** Logs out from the map (back, yes) and returns the login screen's intent. */
	static Intent logout(MapActivity map) throws Exception {
		return SessionTestSupport.logout(map);
	}

	/** The sync button, with the attachment intents it leads to handed to the service. */
	static void sync(MapActivity map, AttachmentsService service) throws Exception {
		map.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
		deliver(service);
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		view.dispatchTouchEvent(event);
	}

	/** A tap on the map at the object: the finger down, then lifted. */
	static void tap(MapActivity map, LocatedObject object) {
		MapCanvas canvas = map.findViewById(R.id.mapSurfaceView);
		FrameDrawer.draw(canvas);
		PointF at = map.getMap().getPointOnScreen(object);
		touch(canvas, MotionEvent.ACTION_DOWN, at.x, at.y);
		touch(canvas, MotionEvent.ACTION_UP, at.x, at.y);
		ShadowLooper.idleMainLooper();
	}

	/** Clicks the row of the map's menu list that starts with the given title. */
	static void clickRow(MapActivity map, int title) {
		ListView list = map.findViewById(R.id.lstMenu);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (((MenuAdapter) list.getAdapter()).getItem(i).title.startsWith(map.getString(title))) {
				list.getAdapter().getView(i, null, list).performClick();
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		throw new AssertionError("no row " + map.getString(title));
	}

	/** A small JPEG photo in the app's temp folder. */
	static File photo(String name) throws Exception {
		java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
		android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
		return file(name, jpeg.toByteArray());
	}

	/**
	 * On the map: a long press on the own object, the radial menu's edit item, in the editor the
	 * attach button's "file" item, the file picked, OK in the attachment dialog, the coordinates
	 * typed if given (lat, lon), then Save.
	 */
	static void attachInEditor(MapActivity map, LocatedObject object, File picked, CoordinatePair moveTo) {
		MapCanvas canvas = map.findViewById(R.id.mapSurfaceView);
		FrameDrawer.draw(canvas);
		PointF at = map.getMap().getPointOnScreen(object);
		touch(canvas, MotionEvent.ACTION_DOWN, at.x, at.y);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		touch(canvas, MotionEvent.ACTION_UP, at.x, at.y);
		tapRadialItem(map, object, R.id.sec_edit_object);
		EditActivity editor = Robolectric.buildActivity(EditActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
		// A file manager is installed, reached through the system chooser.
		ShadowPackageManager packages = shadowOf(editor.getPackageManager());
		for (String action : new String[]{Intent.ACTION_CHOOSER, Intent.ACTION_GET_CONTENT}) {
			ComponentName handler = new ComponentName("files", "files." + action);
			packages.addActivityIfNotPresent(handler);
			IntentFilter filter = new IntentFilter(action);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			packages.addIntentFilterForActivity(handler, filter);
		}
		editor.findViewById(R.id.btnAddAttachment).performClick();
		ShadowLooper.idleMainLooper();
		ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(android.R.id.list);
		if (list == null) list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (((android.view.MenuItem) list.getAdapter().getItem(i)).getItemId() == R.id.add_file)
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		SessionTestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
		if (moveTo != null) ((EditText) editor.findViewById(R.id.edtCoordinates)).setText(
				GeoUtils.formatCoordinate(moveTo, CoordinateSystem.WGS84, App.getProfileStore().getCoordinateFormat()));
		editor.findViewById(R.id.btnSave).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Taps the radial menu's sector of the given item around the edited object, found with the menu's own hit test. */
	static void tapRadialItem(MapActivity map, LocatedObject object, int itemId) {
		PointF p = RadialMenuSupport.sectorOf(map, object, itemId);
		touch(map.findViewById(R.id.mapSurfaceView), MotionEvent.ACTION_DOWN, p.x, p.y);
		touch(map.findViewById(R.id.mapSurfaceView), MotionEvent.ACTION_UP, p.x, p.y);
		ShadowLooper.idleMainLooper();
	}

	static void send(AttachmentsService service, NetworkTask task, AttachmentsService.ServiceAction action) {
		AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
		builder.setTask(task);
		builder.start(RuntimeEnvironment.getApplication(), action);
		deliver(service);
	}
}
