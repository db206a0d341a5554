package app;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.service.AttachmentsService;
import app.service.LocationService;
import app.service.TaskService;

import standin.StandInServer;
import unnamed.HandlerRegistry;
import unnamed.SearchExecutor;

/**
 * Test helper: the app started as on a device with storage, the stand-in server started on a free
 * loopback port with the given users, and the app's server setting pointed at it.
 */
public class StandInSupport {

	public static App startApp() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		App app = (App) RuntimeEnvironment.getApplication();
		if (App.getInstance() != app) {
			// A new application per test, as a new process: the static instance, timer and requests of
			// an earlier one go, and the bus handlers of its App and of the screens it left open.
			try {
				ScheduledExecutorService timer = App.getInstance() == null ? null : (ScheduledExecutorService) field(App.class, "scheduler").get(App.getInstance());
				if (timer != null) timer.shutdownNow();
				SearchExecutor.stop();
				for (Iterator<?> it = ((Set<?>) field(HandlerRegistry.class, "handlers").get(null)).iterator(); it.hasNext(); ) {
					Class<?> owner = it.next().getClass().getEnclosingClass();
					if (owner != null && (Activity.class.isAssignableFrom(owner) || owner == App.class)) it.remove();
				}
				field(App.class, "instance").set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			app.onCreate();
		}
		// A device always has the sticky battery broadcast (DeviceInfo.getBatteryPercent reads it).
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
				.putExtra(BatteryManager.EXTRA_SCALE, 100));
		return App.getInstance();
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/** The app's services bind as on a device (Robolectric hands a bound connection a null binder otherwise). */
	public static void bindServices(App app) {
		for (Class<? extends Service> service : Arrays.asList(TaskService.class, AttachmentsService.class, LocationService.class))
			Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service), new ComponentName(app, service),
					Robolectric.buildService(service).create().get().onBind(new Intent(app, service)));
	}

	/** Users as nick, password pairs. */
	public static StandInServer startServer(String... users) throws IOException {
		StandInServer server = new StandInServer(users);
		App.getNetSettings().API_Server = server.start();
		return server;
	}

	/**
	 * The start (LaunchApp): the stand-in server beside the app with user demo / demo, two base
	 * maps and an overlay, and the app's server setting pointed at it and saved, as a user would set
	 * it before logging in.
	 */
	public static void startForLaunch() throws IOException {
		bindServices(startApp());
		StandInServer server = startServer("demo", "demo");
		server.addView(2, "Topo", false);
		server.addView(3, "Roads", true);
		App.getProfileStore().saveNetSettings();
		System.out.println("Stand-in server: " + server.getUrl() + " (user demo, password demo)");
	}

	/** Runs the main looper until the requests given to SearchExecutor have finished. */
	public static void finishRequests() throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		do {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		} while (SearchExecutor.isBusy() && System.currentTimeMillis() < end);
		ShadowLooper.idleMainLooper();
	}
}
