/*
 * Runs the view's drawing on a RenderThread tied to the surface lifecycle: surfaceCreated starts
 * the thread, and surfaceDestroyed stops it and joins it. The thread calls back through
 * takeDrawRequest, lockCanvas2, performFrame and releaseCanvas, and the subclass's onDraw draws
 * into the protected canvas, which is non-null only between lock and release. requestRedraw may be
 * called from any thread. Its flags are coordinated with the render thread through redrawLock, so
 * a request made while a frame is drawing is carried over to the next frame rather than dropped.
 */
package activities.map.modules.canvas.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.App;

import java.text.DecimalFormat;

/**
 * SurfaceView, кадры которого рисуются в отдельном потоке {@link RenderThread}.
 * Поток запускается при создании surface и останавливается при его уничтожении.
 *
 * <p>{@link #requestRedraw()} запрашивает отрисовку нового кадра.
 */
public abstract class DrawSurfaceView extends SurfaceView
        implements SurfaceHolder.Callback, FrameCallback {

    /**
     * Set by lockCanvas2 and cleared by releaseCanvas; drawing calls made outside that window find
     * it null.
     */
    protected Canvas canvas;
    private RenderThread renderThread;
    private boolean hasSurface;
    /**
     * Starts true so the render thread draws a frame on its first pass without any request.
     */
    private boolean redrawRequested = true;
    private boolean isDrawing       = false;
    /**
     * Set when requestRedraw arrives during onDraw; performFrame turns it into a real request once
     * the frame ends.
     */
    private boolean pendingRedraw;
    /**
     * Guards redrawRequested, isDrawing and pendingRedraw across the UI and render threads.
     */
    private final Object redrawLock = new Object();
    private StringBuilder statsBuilder = new StringBuilder();

    /**
     * Formats with three significant digits, so 59.52 prints as 59.5.
     */
    private static final DecimalFormat
            FPS_FORMAT = new DecimalFormat("@@@");

    // ── Конструкторы ─────────────────────────────────────────────────────────

    public DrawSurfaceView(Context context) {
        super(context);
        init();
    }

    public DrawSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getHolder().addCallback(this);
        setWillNotDraw(false);
    }

    @Override
    public void releaseCanvas() {
        if (canvas != null) {
            // Posts the drawn frame to the screen; nulling canvas afterwards marks that no frame
            // is locked.
            getHolder().unlockCanvasAndPost(canvas);
            canvas = null;
        }
    }

    @Override
    public boolean isDebugMode() {
        return App.getPreferences().debugMode;
    }

    @Override
    public boolean lockCanvas2() {
        canvas = getHolder().lockCanvas();
        if (canvas != null) {
            // Fills each frame with the background colour first, since the surface does not
            // reliably keep the previous frame's content.
            canvas.drawColor(getBackgroundColor());
        }
        // lockCanvas returns null when the surface is unavailable; the render thread then skips
        // drawing.
        return canvas != null;
    }

    @Override
    public boolean takeDrawRequest() {
        synchronized (redrawLock) {
            // Reading and clearing under one lock means a request made between the two steps
            // cannot be lost.
            boolean wasNeeded = redrawRequested;
            redrawRequested = false;
            return wasNeeded;
        }
    }

    @Override
    public void performFrame() {
        synchronized (redrawLock) {
            isDrawing = true;
        }
        onDraw();
        synchronized (redrawLock) {
            isDrawing = false;
            // Checked under the same lock that clears isDrawing, so a request racing the end of
            // the frame lands either here or in redrawRequested. The nested requestRedraw call
            // re-enters redrawLock, which works because Java monitors are reentrant.
            if (pendingRedraw) {
                pendingRedraw = false;
                requestRedraw();
            }
        }
    }

    /**
     * Вернуть строку вида {@code fps: ..., renderTime: ..., sleepTime: ...}.
     */
    public String getStatsText() {
        statsBuilder.setLength(0);
        // Reads renderThread without a null check, so this must be called only while the thread
        // runs, as drawLabel does from inside a frame.
        statsBuilder.append("fps: ")
                .append(FPS_FORMAT.format(renderThread.getFps()))
                .append(", ")
                .append("renderTime: ")
                .append(renderThread.getRenderTime())
                .append(", ")
                .append("sleepTime: ")
                .append(renderThread.getSleepTime());
        return statsBuilder.toString();
    }

    public synchronized void stopRenderThread() {
        if (renderThread != null) {
            boolean retry = true;
            renderThread.setRunning(false);
            // Keeps joining until the thread has actually exited, logging and retrying after each
            // interrupt, so renderThread is never cleared while the old thread is still running.
            while (retry) {
                try {
                    renderThread.join();
                    retry = false;
                } catch (InterruptedException e) {
                    Log.e(getClass().getSimpleName(), e.toString());
                }
            }
            renderThread = null;
        }
    }

    // ── Публичный API ────────────────────────────────────────────────────────

    /**
     * Запрашивает отрисовку кадра при следующем цикле.
     * Если кадр сейчас рисуется, запрос выполняется после его завершения.
     */
    public void requestRedraw() {
        synchronized (redrawLock) {
            if (isDrawing) {
                pendingRedraw = true;
            } else {
                redrawRequested = true;
            }
        }
    }

    public abstract void onDraw();

    public void redraw() { requestRedraw(); }

    public void startRendering() { startRenderThread(); }

    public void stopRendering() { stopRenderThread(); }

    public synchronized void startRenderThread() {
        // Does nothing without a surface or when a thread already exists, so repeated calls start
        // at most one thread.
        if (!hasSurface || renderThread != null) return;
        renderThread = new RenderThread(this);
        renderThread.setRunning(true);
        renderThread.start();
    }

    @Override
    public void onFrameStart() {
        // По умолчанию ничего не делаем, но подклассы могут переопределить
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set before the start call so that startRenderThread's surface check passes.
        hasSurface = true;
        startRenderThread();
    }

    /* ── SurfaceHolder.Callback ─────────────────────────────────────────────── */

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        stopRenderThread();
    }
}
