package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import objects.model.GroupedObject;
import objects.model.ObjWay;

/**
 * Draws a way as a dashed line through its way points, in pass 2 under the markers.
 */
public class WayRenderer extends CanvasUtils {

    public static void draw(ObjWay way, AbstractCanvas canvas, MapViewport viewport, int pass) {
        if (pass != 2) return;
        canvas.setLineWidth(getLineWidth() * 2);
        GroupedObject current = way.getChildAt(0);
        PointF prev = current == null ? null : viewport.getPointOnScreen(current);
        for (int i = 1; prev != null && (current = way.getChildAt(i)) != null; i++) {
            PointF next = viewport.getPointOnScreen(current);
            canvas.drawCurve(prev.x, prev.y, next.x, next.y, way.getSize(), true, 255);
            prev = next;
        }
    }
}
