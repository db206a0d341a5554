package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.App;
import app.SessionTestSupport;
import standin.StandInServer;
import unnamed.MapArea;
import unnamed.ObjectListLoader;
import unnamed.UnitTracker;

/** Through App.sendMessages: the update's notifications, and the retry from the error one. */
@RunWith(RobolectricTestRunner.class)
public class TaskServiceTest {
	private StandInServer server;
	private Context app;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret");
		server.addArea(7, "Test area", 30.50, 50.40, 30.52, 50.42, 1, 12, 13);
		app = RuntimeEnvironment.getApplication();
		new UnitTracker().refreshLayers(app, App.getUserSession());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Waits for a notification with this title. */
	private Notification await(int title) throws InterruptedException {
		String text = app.getString(title);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			ShadowLooper.idleMainLooper();
			for (Notification notification : Shadows.shadowOf(manager).getAllNotifications()) {
				if (text.equals(Shadows.shadowOf(notification).getContentTitle().toString())
						&& (title != R.string.task_update_map_title || notification.actions == null || notification.actions.length == 0))
					return notification;
			}
		}
		return null;
	}

	@Test
	public void serverErrorIsReportedAndRetried() throws Exception {
		List<MapArea> areas = new ObjectListLoader(app).loadInBackground();
		server.failNext("/api/tile/", 500, 1);
		assertTrue(App.getInstance().sendMessages(false, areas));

		Notification error = await(R.string.task_update_map_error_title);
		assertNotNull(error);
		assertEquals(app.getString(R.string.task_update_map_notification_message_error_connection_error),
				Shadows.shadowOf(error).getContentText().toString());

		// The error notice's action: the service is started again with the retry flag.
		TaskService service = taskService();
		service.onStartCommand(Shadows.shadowOf(error.contentIntent).getSavedIntent(), 0, 2);
		Notification done = await(R.string.task_update_map_title);
		assertNotNull(done);
		assertEquals(app.getString(R.string.task_update_map_success), Shadows.shadowOf(done).getContentText().toString());
	}

	/** From the foreground notification: "show" brings up the map, "close" closes the app to the login screen, which finishes. */
	@Test
	public void foregroundNotificationShowsAndClosesTheApp() throws Exception {
		TaskService service = taskService();
		Notification foreground = Shadows.shadowOf(service).getLastForegroundNotification();
		assertEquals(app.getString(R.string.app_name), Shadows.shadowOf(foreground).getContentTitle().toString());
		assertEquals(1, foreground.actions.length);
		assertEquals(app.getString(R.string.exit_option_close), foreground.actions[0].title.toString());

		// A PendingIntent from getService is delivered to the running service's onStartCommand.
		assertTrue(Shadows.shadowOf(foreground.contentIntent).isServiceIntent());
		service.onStartCommand(Shadows.shadowOf(foreground.contentIntent).getSavedIntent(), 0, 2);
		android.content.Intent shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(activities.map.view.MapActivity.class.getName(), shown.getComponent().getClassName());
		org.robolectric.android.controller.ActivityController<activities.map.view.MapActivity> map =
				org.robolectric.Robolectric.buildActivity(activities.map.view.MapActivity.class, shown).setup();
		assertTrue(!map.get().isFinishing());

		// During a download the progress notice opens the map (singleTop: a new intent), which asks to cancel it.
		server.setTileDelay(500);
		App.getInstance().sendMessages(false, new ObjectListLoader(app).loadInBackground());
		Notification progress = null;
		for (Notification notification : Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
			if (notification.actions != null && notification.actions.length == 1 && notification != foreground) progress = notification;
		map.pause().newIntent(Shadows.shadowOf(progress.contentIntent).getSavedIntent()).resume();
		SessionTestSupport.answerDialog(android.content.DialogInterface.BUTTON_POSITIVE);
		for (long end = System.currentTimeMillis() + 10000; App.getInstance().isSyncing() && System.currentTimeMillis() < end; Thread.sleep(50));
		assertTrue(!App.getInstance().isSyncing());
		ShadowLooper.idleMainLooper();
		assertTrue(App.getUserSession().getMapAreas().isEmpty());

		assertTrue(Shadows.shadowOf(foreground.actions[0].actionIntent).isServiceIntent());
		service.onStartCommand(Shadows.shadowOf(foreground.actions[0].actionIntent).getSavedIntent(), 0, 3);
		assertTrue(App.getInstance().isClosing());
		assertTrue(!App.getInstance().isTaskServiceBound());
		android.content.Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue(login.getBooleanExtra("appForceClose", false));
		activities.base.view.LoginActivity screen = org.robolectric.Robolectric.buildActivity(activities.base.view.LoginActivity.class, login).create().get();
		assertTrue(screen.isFinishing());
		assertEquals(null, App.getUserSession());
	}

	/** On the downloaded terrain, the height profile's line carries the heights and is drawn. */
	@Test
	public void heightProfileUsesTheTerrain() throws Exception {
		new unnamed.MapTileDownloader().download(true, new ObjectListLoader(app).loadInBackground(), new unnamed.MapTileDownloaderTest.Sink(-1));
		java.util.ArrayList<unnamed.PointD> points = new java.util.ArrayList<>(java.util.Arrays.asList(
				new unnamed.PointD(30.502, 50.402), new unnamed.PointD(30.508, 50.408)));
		android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
				activities.map.view.HeightChartActivity.class).putExtra("key_points", points);
		activities.map.view.HeightChartActivity activity = org.robolectric.Robolectric
				.buildActivity(activities.map.view.HeightChartActivity.class, intent).setup().visible().get();
		com.github.mikephil.charting.charts.CombinedChart chart = activity.findViewById(com.combat.vision.R.id.height_chart);
		List<com.github.mikephil.charting.data.Entry> profile = chart.getData().lineData.sets.get(0).getEntries();
		assertTrue(profile.size() >= 2);
		assertEquals(StandInServer.height(50.402, 30.502), profile.get(0).getY(), 1.0);
		assertEquals(StandInServer.height(50.408, 30.508), profile.get(profile.size() - 1).getY(), 1.0);
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
		chart.layout(0, 0, 400, 300);
		chart.draw(new android.graphics.Canvas(bitmap));
	}

	private static TaskService taskService() throws ReflectiveOperationException {
		java.lang.reflect.Field field = App.class.getDeclaredField("taskService");
		field.setAccessible(true);
		return (TaskService) field.get(App.getInstance());
	}
}
