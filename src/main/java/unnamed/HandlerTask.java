package unnamed;

import android.os.Handler;

/**
 * Base of a Runnable posted on a Handler of the creating thread, with cancel.
 */
public class HandlerTask {
    protected final Handler handler = new Handler();
    protected Runnable pendingTask;

    /** Removes the pending task, if any. */
    public void cancelTask() {
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }

    public void cancel() {
        cancelTask();
    }

    /** Removes every callback and message posted on the handler. */
    public void cancelAll() {
        pendingTask = null;
        handler.removeCallbacksAndMessages(null);
    }
}
