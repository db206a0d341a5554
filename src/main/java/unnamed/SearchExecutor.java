package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs DialogTasks (login, sync, route, search) one after another on one worker thread, each
 * followed by its processResult on the main thread.
 */
public class SearchExecutor {
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());
	private static final AtomicInteger busy = new AtomicInteger();
	private static ExecutorService worker;
	private static volatile DialogTask running;

	public static void start(DialogTask task, Activity activity) {
		execute(task, activity);
	}

	public static void search(DialogTask task, Activity activity) {
		execute(task, activity);
	}

	public static synchronized void execute(final DialogTask task, Activity activity) {
		if (activity != null && Looper.myLooper() == Looper.getMainLooper()) {
			task.showProgress(activity);
		}
		if (worker == null) {
			worker = Executors.newSingleThreadExecutor();
		}
		busy.incrementAndGet();
		worker.submit(new Runnable() {
			@Override
			public void run() {
				running = task;
				try {
					task.runInBackground();
				} catch (RuntimeException e) {
					Log.e(SearchExecutor.class.getSimpleName(), e.toString());
				} finally {
					running = null;
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						// stop() may have cleared the count meanwhile.
						busy.updateAndGet(n -> Math.max(0, n - 1));
						task.dismissProgress();
						task.processResult();
					}
				});
			}
		});
	}

	public static boolean isBusy() {
		return busy.get() > 0;
	}

	/** True while a task of this class runs on the worker. */
	public static boolean isRunning(Class<? extends DialogTask> type) {
		DialogTask task = running;
		return task != null && type.isInstance(task);
	}

	/** Drops the worker and every task not yet finished (the session ends). */
	public static synchronized void stop() {
		if (worker != null) {
			worker.shutdownNow();
			worker = null;
		}
		busy.set(0);
	}

	/** Lets the next task run on a fresh worker; the tasks already given still finish. */
	public static synchronized void reset() {
		if (worker != null) {
			worker.shutdown();
			worker = null;
		}
	}
}
