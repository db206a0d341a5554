/*
 * Runs frame callbacks for one thread. postCallback registers a FrameListener and, when the list
 * was empty, asks a FrameDriver to schedule a frame. The driver calls FrameTick.onFrame, which
 * stamps lastFrameTime, runs each ready listener through runCallbacks and posts another frame
 * while any entry remains. The driver is a Choreographer frame callback on SDK 16 and above, and
 * below that a Handler post spaced at least 10 ms apart. removeCallback only nulls a slot and the
 * list is compacted after each pass, so removal during a pass never shifts indices; optional
 * delays are ready times in a map checked per frame.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

class AnimationLoop {
    /**
     * Each thread has its own loop, created lazily by getInstance, so listeners posted from
     * different threads never share a list or a driver.
     */
    public static final ThreadLocal<AnimationLoop> threadInstance = new ThreadLocal<>();
    final ArrayList<FrameListener> callbacks = new ArrayList<>();
    long lastFrameTime = 0L;
    private final FrameTick tick = new FrameTick();
    private final SimpleArrayMap<FrameListener, Long> delays = new SimpleArrayMap<>();
    /**
     * Set by removeCallback when a slot was nulled; tells compactCallbacks that a sweep is needed.
     */
    private boolean needsCompaction = false;
    private FrameDriver driver;

    private void compactCallbacks() {
        if (this.needsCompaction) {
            // Walks from the end so that removing an entry never shifts the indices still to be
            // visited.
            int index = this.callbacks.size() - 1;

            while (index >= 0) {
                if (this.callbacks.get(index) == null) {
                    this.callbacks.remove(index);
                }

                --index;
            }

            this.needsCompaction = false;
        }
    }

    public static AnimationLoop getInstance() {
        if (threadInstance.get() == null) {
            threadInstance.set(new AnimationLoop());
        }

        return threadInstance.get();
    }

    /**
     * A listener with no recorded ready time is ready at once, and an expired entry is removed
     * from the map. Ready means strictly later: posted at uptime 1000 with delay 100, the ready
     * time is 1100, so a frame at 1100 skips the listener and one at 1101 runs it and clears the
     * entry.
     */
    private boolean isReady(FrameListener listener, long now) {
        Long readyTime = this.delays.get(listener);
        if (readyTime == null) {
            return true;
        } else if (readyTime < now) {
            this.delays.remove(listener);
            return true;
        } else {
            return false;
        }
    }

    public void postCallback(FrameListener listener, long delay) {
        // An empty list means no frame is pending, so the first listener starts the loop; nulled
        // slots not yet compacted still count, and FrameTick keeps reposting while they remain.
        if (this.callbacks.size() == 0) {
            this.getDriver().postFrame();
        }

        if (!this.callbacks.contains(listener)) {
            this.callbacks.add(listener);
        }

        // A delay of zero or less leaves any earlier ready time for this listener in place.
        if (delay > 0L) {
            this.delays.put(listener, SystemClock.uptimeMillis() + delay);
        }

    }

    void runCallbacks(long frameTime) {
        long now = SystemClock.uptimeMillis();

        // The loop re-reads size on each turn, so listeners added during the pass also run in it;
        // slots nulled by removal are skipped.
        for (int i = 0; i < this.callbacks.size(); ++i) {
            FrameListener listener = this.callbacks.get(i);
            if (listener != null && this.isReady(listener, now)) {
                listener.runFrame(frameTime);
            }
        }

        // Compaction waits until the pass ends so indices stay stable while listeners run.
        this.compactCallbacks();
    }

    FrameDriver getDriver() {
        if (this.driver == null) {
            // Both drivers are built on the thread that first calls getDriver and take that
            // thread's Looper or Choreographer, so that thread must have a Looper.
            if (Build.VERSION.SDK_INT >= 16) {
                this.driver = new AnimationLoop.ChoreographerFrameDriver(this.tick);
            } else {
                this.driver = new AnimationLoop.HandlerFrameDriver(this.tick);
            }
        }

        return this.driver;
    }

    public void removeCallback(FrameListener listener) {
        this.delays.remove(listener);
        int index = this.callbacks.indexOf(listener);
        if (index >= 0) {
            // Nulling instead of removing keeps a pass running in runCallbacks from skipping the
            // next listener.
            this.callbacks.set(index, null);
            this.needsCompaction = true;
        }

    }

    abstract static class FrameDriver {
        final AnimationLoop.FrameTick tick;

        FrameDriver(AnimationLoop.FrameTick tick) {
            this.tick = tick;
        }

        abstract void postFrame();
    }

    private static class HandlerFrameDriver extends AnimationLoop.FrameDriver {
        private final Handler handler;
        private final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HandlerFrameDriver.this.lastRunTime = SystemClock.uptimeMillis();
                HandlerFrameDriver.this.tick.onFrame();
            }
        };
        long lastRunTime = -1L;

        HandlerFrameDriver(AnimationLoop.FrameTick tick) {
            super(tick);
            this.handler = new Handler(Looper.myLooper());
        }

        @Override
        void postFrame() {
            long now = SystemClock.uptimeMillis();
            // Keeps posts at least 10 ms apart: a last run at 500 and a post at 504 give a 6 ms
            // delay, and with lastRunTime still at -1 the delay works out to 0.
            long delay = Math.max(10L - (now - this.lastRunTime), 0L);
            this.handler.postDelayed(this.runnable, delay);
        }
    }

    private static class ChoreographerFrameDriver extends AnimationLoop.FrameDriver {
        private final Choreographer choreographer = Choreographer.getInstance();
        private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                ChoreographerFrameDriver.this.tick.onFrame();
            }
        };

        ChoreographerFrameDriver(AnimationLoop.FrameTick tick) {
            super(tick);
        }

        @Override
        void postFrame() {
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    class FrameTick {
        void onFrame() {
            AnimationLoop.this.lastFrameTime = SystemClock.uptimeMillis();
            AnimationLoop.this.runCallbacks(AnimationLoop.this.lastFrameTime);
            // Checked after compaction, so the loop stops once every listener has been removed.
            if (AnimationLoop.this.callbacks.size() > 0) {
                AnimationLoop.this.getDriver().postFrame();
            }

        }
    }

    interface FrameListener {
        boolean runFrame(long frameTime);
    }
}
