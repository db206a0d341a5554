package activities.map.modules.canvas.core;

/**
 * What {@link RenderThread} asks of the view it draws: one frame per draw request, drawn between
 * lockCanvas2 and releaseCanvas.
 */
public interface FrameCallback {

    boolean takeDrawRequest();

    boolean lockCanvas2();

    void releaseCanvas();

    void onFrameStart();

    void performFrame();

    boolean isDebugMode();

    void drawLabel();

    int getBackgroundColor();
}
