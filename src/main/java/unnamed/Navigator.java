package unnamed;

import android.app.Activity;

/**
 * Runs requests for the visible activity (attached while it is resumed) through SearchExecutor.
 */
public class Navigator {
	private static Activity attached;

	public static void attach(Activity activity) {
		attached = activity;
	}

	public static void detach() {
		attached = null;
	}

	/** The progress dialog goes to the given activity, or the attached one. */
	public static void execute(DialogTask task, Activity activity) {
		SearchExecutor.execute(task, activity != null ? activity : attached);
	}

	public static boolean isRunning(Class<? extends DialogTask> type) {
		return SearchExecutor.isRunning(type);
	}

	public static void buildRoute(DialogTask request, Activity activity) {
		execute(request, activity);
	}
}
