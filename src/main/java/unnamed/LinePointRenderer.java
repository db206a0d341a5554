/*
 * Draws one line point on the map for a given layer pass. drawPoint picks the pass by marker
 * status, then drawLinePoint paints the red curve to the point's curve point, the highlight and
 * the overlay, and then either plain circles for index 0 or a centred icon. After that drawPoint
 * may add the name label.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import objects.model.ObjLinePoint;

public class LinePointRenderer extends MapLabelPainter {

	private static void drawLinePoint (ObjLinePoint pt, AbstractCanvas c, MapViewport viewport) {
		PointF centre = viewport.getPointOnScreen(pt);

		float width = CanvasUtils.baseLineWidth();
		PointF dest = pt.getCurvePoint();
		if (dest != null) {
			c.setLineWidth(width * 2);
			c.drawCurve(centre.x, centre.y, dest.x, dest.y, Color.RED, true, 255);
		}

		if (LinePointFlags.isHighlighted(pt)) {
			c.drawCircle(centre.x, centre.y, width * 8, Color.BLUE, true, 150);
		}
		if (LinePointFlags.hasOverlay(pt)) {
			SelectionMenu.getInstance().draw(pt, c, viewport);
		}
		// Index 0 points are drawn as circles and return early, so no icon is looked up; the
		// colour comes from the group, or is black without one.
		if (pt.getIndex() == 0) {
			int ptColour = (pt.getGroup() == null) ? Color.BLACK : pt.getGroup().getSize();
			if (pt.isFirst()) {
				c.drawCircle(centre.x, centre.y, width * 4, ptColour, true, 255);
				c.drawCircle(centre.x, centre.y, width * 2, CanvasUtils.darkerColor(ptColour), true, 255);
			}
			else {
				c.drawCircle(centre.x, centre.y, width * 3, ptColour, true, 255);
			}
			return;
		}

		Bitmap icon = MarkerIcons.linePointIcon(pt);
		if (icon == null) return;

		// Flagged icons turn by heading plus map rotation about the point; each branch's restore
		// below must match the save chosen here.
		boolean rotate = UnitCatalog.isPointFlagged(pt.getIndex());
		if (rotate) {
			c.saveCanvas();
			c.rotateCanvas(pt.getHeading() + viewport.getRotation(), centre.x, centre.y);
		}
		else {
			CanvasUtils.saveAndTranslate(c, centre.x, centre.y);
		}
		c.drawBitmapAt(icon, centre.x - icon.getWidth() / 2.0F, centre.y - icon.getHeight() / 2.0F, 255);
		if (rotate) {
			c.restoreCanvas();
		}
		else {
			CanvasUtils.restoreAfterTranslate(c);
		}
	}

	public static void drawPoint (ObjLinePoint unit, AbstractCanvas canvas, MapViewport viewport, int layer) {
		// && binds before ||: non-markers draw on layer 3, markers on layer 7, and every other
		// layer draws nothing.
		if (layer == 3 && !LinePointFlags.isMarker(unit) ||
				layer == 7 && LinePointFlags.isMarker(unit)) {

			drawLinePoint(unit, canvas, viewport);

			if (CanvasUtils.shouldShowLabel() || LinePointFlags.isMarker(unit)) {
				// No name label is drawn while the overlay menu is shown, even for markers.
				if (!LinePointFlags.hasOverlay(unit))
					drawNameLabel(unit, canvas, viewport, 255);
			}
		}
	}
}
