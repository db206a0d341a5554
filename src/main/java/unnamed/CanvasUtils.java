package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import app.App;

import com.combat.vision.R;

/**
 * Map drawing style shared by the renderers: sizes from the screen density, colours from the
 * preferences, and the per-frame state set by the canvas (labels shown at local-mode zoom, and
 * the rotation that keeps labels and icons level). The renderers extend it to reach these
 * helpers unqualified.
 */
public class CanvasUtils {

    private static float density = Resources.getSystem().getDisplayMetrics().density;
    private static float textSize = 14.0f;
    /** Set each frame: the zoom reached the local-mode level, so labels and details show. */
    private static boolean labelsShown;
    /** Rotation applied around icons and labels so they stay level with the horizon. */
    private static float labelRotation;

    /** Re-reads the display density and the map text size. */
    public static void update() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        density = dm.density;
        textSize = App.getDimensionSize(R.dimen.map_text_size);
    }

    public static void updateState(boolean localMode, float rotation) {
        update();
        labelsShown = localMode;
        labelRotation = rotation;
    }

    // ── labels shown: one setting under the names its callers use ───────────

    public static boolean isLabelsVisible() { return labelsShown; }

    public static boolean areLabelsShown() { return labelsShown; }

    public static boolean isShowingLabels() { return labelsShown; }

    public static boolean shouldShowLabel() { return labelsShown; }

    public static boolean isLabelsEnabled() { return labelsShown; }

    public static boolean isDetailVisible() { return labelsShown; }

    public static boolean isShowAllUnits() { return App.getPreferences().showNotActive; }

    // ── sizes ────────────────────────────────────────────────────────────────

    public static float getTextSize() { return textSize; }

    public static float getCharWidth() { return getTextSize() * 0.6f; }

    public static float getBaseSize() { return 10 * density; }

    public static float getMarkerSize() { return 10 * density; }

    /** Scale of the SVG marker icons (document points to pixels). */
    public static float getIconSize() { return density; }

    public static float getArrowSize() { return 8 * density; }

    public static float getTouchRadius() { return 24 * density; }

    public static float getLineWidth() { return 1.5f * density; }

    public static float baseLineWidth() { return getLineWidth(); }

    public static float getLineScale() { return density; }

    public static float getOutlineWidth() { return density; }

    // ── colours ──────────────────────────────────────────────────────────────

    public static int getTextColor() { return App.getPreferences().getDisplayColor(); }

    public static int getLabelColor() { return getTextColor(); }

    public static int getForegroundColor() { return getTextColor(); }

    public static int getBackgroundColor() { return App.getPreferences().useNightMode ? Color.BLACK : Color.WHITE; }

    public static int getStrokeColor() { return Color.DKGRAY; }

    public static int getMenuColor() { return Color.rgb(0, 96, 160); }

    public static int darkerColor(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 2 / 3, Color.green(color) * 2 / 3, Color.blue(color) * 2 / 3);
    }

    // ── two-pass strokes: pass 0 a wide white outline, pass 1 the black line ─

    public static int colorFor(int pass) { return pass == 0 ? Color.WHITE : Color.BLACK; }

    public static int alphaFor(int pass, int alpha) { return pass == 0 ? alpha / 2 : alpha; }

    public static double widthFor(int pass, double width) { return pass == 0 ? width * 2 : width; }

    public static int getPassColor(int pass) { return colorFor(pass); }

    public static int getPassAlpha(int pass, int alpha) { return alphaFor(pass, alpha); }

    public static double getPassLineWidth(int pass, double width) { return widthFor(pass, width); }

    // ── save and turn about a point so the drawing stays level; pair with a restore ─

    public static void beginLabel(AbstractCanvas canvas, float x, float y) {
        canvas.saveCanvas();
        canvas.rotateCanvas(labelRotation, x, y);
    }

    public static void saveAndTranslate(AbstractCanvas canvas, float x, float y) { beginLabel(canvas, x, y); }

    public static void saveAt(AbstractCanvas canvas, float x, float y) { beginLabel(canvas, x, y); }

    public static void saveAndTransform(AbstractCanvas canvas, float x, float y) { beginLabel(canvas, x, y); }

    public static void translateTo(AbstractCanvas canvas, float x, float y) { beginLabel(canvas, x, y); }

    public static void applyMarkerScale(AbstractCanvas canvas, float x, float y) { beginLabel(canvas, x, y); }

    public static void endLabel(AbstractCanvas canvas) { canvas.restoreCanvas(); }

    public static void restoreCanvas(AbstractCanvas canvas) { endLabel(canvas); }

    public static void restore(AbstractCanvas canvas) { endLabel(canvas); }

    public static void restoreTranslate(AbstractCanvas canvas) { endLabel(canvas); }

    public static void restoreAfterTranslate(AbstractCanvas canvas) { endLabel(canvas); }
}
