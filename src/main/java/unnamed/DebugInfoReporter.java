/*
 * Builds a text report of map zoom, tiler realign speed, active tile count and JVM memory figures,
 * and delivers it to a string callback once a second through a Handler loop. start must come
 * before the loop runs, because it supplies the tiler and viewport that appendInfo reads. stop
 * removes the pending task, and a later start resumes it.
 */
package unnamed;

import activities.map.modules.canvas.core.MapViewport;

import android.os.Handler;

public class DebugInfoReporter  {
    private StringCallback listener;
    
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that creates the
     * reporter, and every report is built on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Reused for every tick and emptied with setLength(0) first, so each delivered string holds
     * one report.
     */
    private final StringBuilder builder = new StringBuilder();
    
    // rebuilds the report once a second while a listener is set
    private final Runnable updateTask = new Runnable() {
        
        @Override
        public void run() {
            if (listener != null) {
                builder.setLength(0);
                appendInfo(builder);
                listener.deliver(builder.toString());
            }
            
            // The task reposts itself whether or not a listener is set, so the loop keeps running
            // after start, until stop.
            handler.postDelayed(updateTask, 1000);
        }
    };

    private MapLayerManager tiler;
    private MapViewport canvas;

    public DebugInfoReporter(StringCallback listener) {
        this.listener = listener;
    }

    
    public int getActiveTileCount() {
        return tiler.getActiveTileCount();
    }
    
    public double getMaxMemoryMb() {
        // Converts bytes to megabytes and truncates to one decimal: 100000000 bytes is 95.367 MB,
        // times 10 is 953.67, the int cast gives 953, and dividing by 10 gives 95.3.
        return ((int)(Runtime.getRuntime().maxMemory() / 1024d / 1024d * 10)) / 10d; 
    }
    
    public double getFreeMemoryMb() {
        return ((int)(Runtime.getRuntime().freeMemory() / 1024d / 1024d * 10)) / 10d; 
    }
    
    public long getTilerRealignSpeed() {
        return tiler.getRealignSpeed();
    }
    
    /**
     * Returns a boxed Double, which appendInfo prints through append(Object) in the same form as
     * the other figures.
     */
    public Object getTotalMemoryMb() {
        return ((int)(Runtime.getRuntime().totalMemory() / 1024d / 1024d * 10)) / 10d; 
    }
    
    public int getZoom() {
        // Reports 0 until the viewport is ready.
        return canvas.isReady() ? canvas.getZoom() : 0;
    }

    public void appendInfo(StringBuilder builder) {
        builder.append("Zoom: ");
        builder.append(getZoom());
        builder.append("\nTiler realign speed (ms): ");
        builder.append(getTilerRealignSpeed());
        builder.append("\nActive tiles count: ");
        builder.append(getActiveTileCount());
        builder.append("\nTotal memory (Mb): ");
        builder.append(getTotalMemoryMb());
        builder.append("\nAvailable memory (Mb): ");
        // The value printed under this label is maxMemory, the heap ceiling of the JVM.
        builder.append(getMaxMemoryMb());
        builder.append("\nFree memory (Mb): ");
        builder.append(getFreeMemoryMb());
    }
    
    public void start(MapLayerManager tiler, MapViewport canvas) {
        this.tiler = tiler;
        this.canvas = canvas;
        // Removing first keeps a second start call from running two loops at once.
        handler.removeCallbacks(updateTask);
        handler.post(updateTask);
    }

    /**
     * Ends the once-a-second loop; start resumes it.
     */
    public void stop() {
        handler.removeCallbacks(updateTask);
    }
}
