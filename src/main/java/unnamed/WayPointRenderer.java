package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;

import objects.model.ObjWayPoint;

/**
 * Draws a way point's icon and label. Selected points are drawn in pass 7 with their selection
 * menu, all others in pass 5.
 */
public class WayPointRenderer extends MapLabelPainter {

    public static void draw(ObjWayPoint point, AbstractCanvas canvas, MapViewport viewport, int pass) {
        boolean selected = LinePointFlags.isSelected(point);
        if (pass == 5 && !selected || pass == 7 && selected) {
            if (selected)
                SelectionMenu.getInstance().draw(point, canvas, viewport);
            Bitmap icon = MarkerIcons.waypointIcon(point);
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
