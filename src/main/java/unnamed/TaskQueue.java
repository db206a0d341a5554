package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tile loading off the UI thread: tasks wait here until their priority is flushed, then run on
 * the AsyncTask pool until they finish or their tile is cancelled.
 */
public class TaskQueue {

    /** Work handed to the queue's own background thread. */
    public interface Task {
        void run();
    }

    private final List<LoaderTask> queued = new ArrayList<>();
    private final List<LoaderTask> running = new ArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public synchronized void enqueue(LoaderTask task) {
        queued.add(task);
    }

    /** Starts every queued task of the priority, in the order queued. */
    public synchronized void flush(Priority priority) {
        Iterator<LoaderTask> it = queued.iterator();
        while (it.hasNext()) {
            LoaderTask task = it.next();
            if (task.getModel() == priority) {
                it.remove();
                running.add(task);
                task.setListener(new LoaderTask.CompletionListener() {
                    @Override
                    public void onFinished(LoaderTask finished) {
                        synchronized (TaskQueue.this) {
                            running.remove(finished);
                        }
                    }
                });
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    /** Takes the tile's tasks that have not started off the queue. */
    public synchronized void remove(CachedTile tile) {
        Iterator<LoaderTask> it = queued.iterator();
        while (it.hasNext()) {
            if (it.next().request == tile) it.remove();
        }
    }

    /** Like remove, and also cancels the tile's running tasks. */
    public synchronized void cancel(CachedTile tile) {
        remove(tile);
        for (LoaderTask task : running) {
            if (task.request == tile) task.cancel(false);
        }
    }

    public void submit(final Task task) {
        worker.execute(task::run);
    }
}
