package app;

import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import standin.StandInServer;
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
			// A new application per test; the static instance of an earlier one goes.
			try {
				java.lang.reflect.Field instance = App.class.getDeclaredField("instance");
				instance.setAccessible(true);
				instance.set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			app.onCreate();
		}
		return App.getInstance();
	}

	/** Users as nick, password pairs. */
	public static StandInServer startServer(String... users) throws IOException {
		StandInServer server = new StandInServer(users);
		App.getNetSettings().API_Server = server.start();
		return server;
	}

	/**
	 * The start (LaunchApp): the stand-in server beside the app with user demo / demo, and the
	 * app's server setting pointed at it and saved, as a user would set it before logging in.
	 */
	public static void startForLaunch() throws IOException {
		startApp();
		StandInServer server = startServer("demo", "demo");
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
