package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;

import objects.model.LocatedObject;
import objects.model.ObjRFPoint;
import objects.model.ObjWayPoint;

/**
 * Draws range-finder points: the icon centred on the point and the name label. Selected points
 * are drawn in pass 7 with their selection menu, all others in pass 5. Way points are drawn the same
 * way with their own icon.
 */
public class PointRenderer extends MapLabelPainter {

    public static void drawPoint(ObjRFPoint point, AbstractCanvas canvas, MapViewport viewport, int pass) {
        drawMarker(point, canvas, viewport, pass);
    }

    /** A range-finder or way point: its icon centred on it and its name label. */
    static void drawMarker(LocatedObject point, AbstractCanvas canvas, MapViewport viewport, int pass) {
        boolean selected = LinePointFlags.isSelected(point);
        if (pass == 5 && !selected || pass == 7 && selected) {
            if (selected)
                SelectionMenu.getInstance().draw(point, canvas, viewport);
            Bitmap icon = point instanceof ObjWayPoint ? MarkerIcons.waypointIcon((ObjWayPoint) point)
                    : MarkerIcons.rangefinderIcon((ObjRFPoint) point);
            if (icon != null) {
                PointF p = viewport.getPointOnScreen(point);
                saveAt(canvas, p.x, p.y);
                canvas.drawBitmapAt(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, 255);
                restore(canvas);
            }
            if (isLabelsVisible() && !selected)
                drawNameLabel(point, canvas, viewport, 255);
        }
    }
}
