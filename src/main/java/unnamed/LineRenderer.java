/*
 * Draws an ObjLine on a map canvas by converting its children to screen points and stroking a
 * straight or curved segment between each consecutive pair. A closed line also gets a closing
 * segment and a translucent fill over the collected points. Only method 2 draws.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import objects.model.GroupedObject;
import objects.model.ObjLine;

public class LineRenderer extends MapLabelPainter {

	public static void drawLine(ObjLine line, AbstractCanvas canvas, MapViewport viewport, int method) {
		switch (method) {
		case 2: {

			// The line's size value goes to every draw and fill call below, while the stroke width
			// is fixed at twice the screen density.
			int lineType = line.getSize();
			canvas.setLineWidth(ScreenMetrics.getDensity() * 2f);

			// Init path
			GroupedObject current = line.getChildAt(0);
			// With no first child nothing is drawn; with a single child the loop never runs.
			if (current == null) {
				return;
			}
			GroupedObject next = line.getChildAt(1);

			List<PointF> points = new ArrayList<PointF>();
			PointF start = viewport.getPointOnScreen(current);
			points.add(start);
			PointF prev = start;
			int i = 0;

			// Draw path
			while (current != null && next != null) {
				PointF curr = viewport.getPointOnScreen(next);
				points.add(curr);

				// Draw segment
				if (current.getPrevious() == null) {
					canvas.drawLine(prev.x, prev.y, curr.x, curr.y, lineType, 255);
				} else {
					PointF pos = current.getCurvePoint();
					if (pos != null) {
						canvas.drawCurve(pos.x, pos.y, curr.x, curr.y, lineType, true, 255);
					}
				}

				// Next
				prev = curr;
				current = line.getChildAt(++i);
				next = line.getChildAt(i + 1);

				// A closed line wraps back to its first point
				if (next == null && line.isClosed() && i > 1) {
					next = line.getChildAt(0);
				}
			}

			if (line.isClosed()) {
				// Fill polygon by color
				canvas.drawPolygon(points, lineType, true, 60);
			}

			break;

		}
		}
	}
}
