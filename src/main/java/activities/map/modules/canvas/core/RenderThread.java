/*
 * Loops while running, drawing a frame through the FrameCallback only when takeDrawRequest reports
 * a pending request. Each pass then sleeps so that passes run at about 60 per second. Render time,
 * sleep time and a smoothed rate are kept for the debug label.
 */
package activities.map.modules.canvas.core;

import android.util.Log;

public class RenderThread extends Thread {
    private FrameCallback callback;

    private long lastFpsTime      = 0;
    private int  frameCount       = 0;
    private long frameIndex       = 0;

    private double[]    frameTimes;
    private double      fps           = 0;
    private long        renderTime    = 0;
    private long        sleepTime     = 0;
    private volatile boolean running  = false;


    RenderThread(FrameCallback callback) {
        this.callback = callback;
    }

    private void initFrameTimes() {
        frameTimes = new double[5];
        for (int i = 0; i < frameTimes.length; i++) frameTimes[i] = 0;
    }

    /** Раз в полсекунды усредняет частоту кадров по последним пяти замерам. */
    private void recordFrame() {
        frameCount++;

        if (System.currentTimeMillis() - lastFpsTime >= 500) {
            // Counts every pass of the loop, drawn or not, over a window taken as 0.5 s: 15 passes
            // give 30.
            double elapsedTime = frameCount / 0.5d;

            // Five-slot ring buffer; frameIndex selects the slot and also counts how many samples
            // exist.
            frameTimes[(int) frameIndex % frameTimes.length] = elapsedTime;
            frameIndex++;
            frameCount = 0;

            double total = 0;
            // Averages only the filled slots until five samples exist, so after two samples it
            // divides by 2.
            int count = (int) Math.min(frameIndex, 5);
            for (int i = 0; i < count; i++) total += frameTimes[i];
            fps = total / count;

            lastFpsTime = System.currentTimeMillis();
        }
    }

    double getFps()          { return fps;        }
    long   getRenderTime()   { return renderTime; }
    long   getSleepTime()    { return sleepTime;  }
    void   setRunning(boolean r) { running = r;   }

    @Override
    public void run() {
        initFrameTimes();

        while (running) {
            long frameStart = System.currentTimeMillis();

            // Passes without a request draw nothing, but the loop still sleeps and still counts
            // them.
            if (callback.takeDrawRequest()) {
                try {
                    if (callback.lockCanvas2()) {
                        callback.onFrameStart();
                        callback.performFrame();

                        if (callback.isDebugMode()) {
                            callback.drawLabel();
                        }
                    }
                } finally {
                    // The finally block releases the canvas even if drawing throws; releaseCanvas
                    // does nothing when locking failed.
                    callback.releaseCanvas();
                }
            }

            renderTime = System.currentTimeMillis() - frameStart;
            // The budget is ceil(1000/60) = 17 ms minus the render time: 5 ms of work leaves 12 ms
            // of sleep, while 20 ms gives -3.
            sleepTime = Double.valueOf(Math.ceil((1.0d / 60.0d) * 1000.0d) - renderTime).longValue();

            try {
                // Sleeps at least 2 ms, so the thread still pauses after a slow frame before the
                // next pass.
                Thread.sleep(Math.max(sleepTime, 2));
            } catch (Exception e) {
                Log.e(RenderThread.class.getSimpleName(), e.toString());
            }

            recordFrame();
        }
    }
}
