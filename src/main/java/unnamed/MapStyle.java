package unnamed;

/**
 * Shape drawing style; the values are those of {@link CanvasUtils}.
 */
public class MapStyle {

    public static int getTextColor() { return CanvasUtils.getTextColor(); }

    public static float getLineWidth() { return CanvasUtils.getLineWidth(); }

    public static float getTextSize() { return CanvasUtils.getTextSize(); }

    public static boolean showLabels() { return CanvasUtils.isLabelsVisible(); }
}
