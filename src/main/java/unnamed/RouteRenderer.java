/*
 * Draws the recorded route segments that TrackRecorder returns for the viewport bounds, joining
 * the screen points of each path into lines. Paths of the active track chain on from one another.
 * After the loop, a line joins the active track's last drawn point to the current position. Each
 * line carries its segment's order value and 255.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import app.App;

import java.util.List;

public class RouteRenderer extends CanvasUtils {

    public static void drawRoutes(AbstractCanvas ctx, MapViewport view) {
        // A null list means there is nothing to draw.
        List<RenderedSegment> lines = TrackRecorder.getInstance().getRenderedSegments(view.getBoundsMin(), view.getBoundsMax());

        if (lines == null)
            return;

        ctx.setLineWidth(getLineScale() * 1.5f);

        PointF start_point = null;
        PointF end_point = null;

        // Holds the active segment's order so the final line to the current position uses the same
        // value as that route.
        int order = 0;

        for (int i = 0; i < lines.size(); i++) {
            RouteSegment segment = lines.get(i).route;

            boolean is_active_route = TrackRecorder.getInstance().isActiveTrack(segment);

            if (is_active_route)
                order = segment.order;

            for (int j = 0; j < lines.get(i).paths.size(); j++) {
                List<PointD> path = lines.get(i).paths.get(j);

                // When drawing the active route, continue from its last drawn point
                if (is_active_route && j == 0 && end_point != null)
                    start_point = end_point;
                else
                    start_point = null;

                for (int k = 0; k < path.size(); k++) {
                    PointF point = view.toScreen(path.get(k));

                    // The first point of a path with no carried-over start only sets the starting
                    // point.
                    if (start_point != null) {
                        ctx.drawLineBetween(start_point, point, segment.order, 255);
                    }

                    if (is_active_route) {
                        // Keep track of the last point of the active route to draw the gap
                        end_point = point;
                    }

                    start_point = point;
                }
            }
        }

        // If we are following a route
        if (end_point != null && App.getStateManager() != null && App.getStateManager().getPosition() != null) {
            // Draw the gap between current position and last point
            ctx.drawLineBetween(end_point, view.getPointOnScreen(App.getStateManager().getPosition()), order, 255);
        }


    }

}
