package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import objects.model.ObjWayPoint;

/**
 * Draws a way point's icon and label as PointRenderer draws a range-finder point: selected points
 * in pass 7 with their selection menu, all others in pass 5.
 */
public class WayPointRenderer extends MapLabelPainter {

    public static void draw(ObjWayPoint point, AbstractCanvas canvas, MapViewport viewport, int pass) {
        PointRenderer.drawMarker(point, canvas, viewport, pass);
    }
}
