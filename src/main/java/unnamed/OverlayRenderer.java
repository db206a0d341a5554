package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapCanvasHost;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Color;
import android.graphics.PointF;
import android.util.Pair;

import app.App;

/**
 * Draws what lies over the map: the cursor cross, and from the start point (the player, or the
 * anchor in ruler and selection mode) either the measuring line with its distance and azimuth or
 * the selection rectangle.
 */
public class OverlayRenderer extends CanvasUtils {

    public static PointF fromPixels(float x, float y) {
        return new PointF(x, y);
    }

    public static void drawOverlays(MapCanvasHost host, AbstractCanvas canvas, MapViewport viewport) {
        if (!host.isReady()) return;
        PointD cursor = host.getSettings();
        PointF end = viewport.toScreen(cursor);
        PointD start = host.getTileProvider();
        canvas.setLineWidth(getLineWidth());
        if (start != null) {
            PointF begin = viewport.toScreen(start);
            if (host.isTrackVisible()) {
                canvas.drawRect((int) Math.min(begin.x, end.x), (int) Math.min(begin.y, end.y),
                        (int) Math.max(begin.x, end.x), (int) Math.max(begin.y, end.y), Color.BLUE, 40);
                canvas.drawRoundRect(Math.min(begin.x, end.x), Math.min(begin.y, end.y),
                        Math.max(begin.x, end.x), Math.max(begin.y, end.y), 0, Color.BLUE, false, 255);
            } else {
                canvas.drawCurve(begin.x, begin.y, end.x, end.y, Color.RED, true, 255);
                Pair<Double, Float> geodesic = App.getDeclinationCalculator().getGeodesicCorrected(start, cursor);
                String text = UnitFormatter.formatDistance(canvas.getContext(), geodesic.first, UnitMode.SingleUnit)
                        + "  " + UnitFormatter.formatAngle(canvas.getContext(), geodesic.second);
                canvas.drawTextScaled(end.x + getMarkerSize(), end.y - getMarkerSize(), text, getTextSize(), getTextColor(), 2, 255);
            }
        }
        float size = getMarkerSize();
        canvas.drawLine(end.x - size, end.y, end.x + size, end.y, Color.RED, 255);
        canvas.drawLine(end.x, end.y - size, end.x, end.y + size, Color.RED, 255);
        canvas.drawCircle(end.x, end.y, size / 2, Color.RED, false, 255);
    }
}
