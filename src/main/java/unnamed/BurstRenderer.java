/*
 * Draws a burst object on the map canvas, with the anchor argument choosing what each call draws.
 * One anchor value draws a line from the burst to its target. The others draw the selection menu,
 * the burst icon centred on its point, and the name and burst labels, in that order.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;

import objects.model.ObjBurst;

public class BurstRenderer extends MapLabelPainter {
	/**
	 * Places the label right of and below the marker: with marker size 20 and text size 30, x
	 * moves by 28 and y by 24, and the text is drawn at size 24. The text comes from the burst's
	 * offset to its target.
	 */
	private static void drawBurstLabel(ObjBurst burst, AbstractCanvas canvas, MapViewport viewport, int anchor) {
		PointF p = viewport.getPointOnScreen(burst);
		float x = p.x + CanvasUtils.getMarkerSize() * 1.4f;
		float y = p.y + CanvasUtils.getTextSize() * .8f;
		int color = CanvasUtils.getLabelColor();
		String format = TimeFormatter.formatCoordinates(canvas.getContext(), burst.getOffsetToTarget(), false);
		canvas.drawTextStyled(x, y, format, (int) (CanvasUtils.getTextSize() * .8), color, 2, anchor);
	}

	public static void drawBurst(ObjBurst burst, AbstractCanvas canvas, MapViewport viewport, int anchor) {
		// The line is drawn only when a target exists, from the burst's screen point to the
		// target's screen point.
		if (anchor == 2 && burst.getTarget() != null) {
			PointF start = viewport.getPointOnScreen(burst);
			PointF end = viewport.getPointOnScreen(burst.getTarget());
			canvas.setLineWidth(CanvasUtils.getLineWidth());
			canvas.drawLine(start.x, start.y, end.x, end.y, CanvasUtils.getLabelColor(), 0xff);
		}
		// Because && binds tighter than ||, this reads as (anchor 5 and not emphasized) or (anchor
		// 7 and emphasized), so a burst is drawn in only one of the two passes.
		if (anchor == 5 && !LinePointFlags.isEmphasized(burst)
				|| anchor == 7 && LinePointFlags.isEmphasized(burst)) {
			if (LinePointFlags.isSelected(burst))
				SelectionMenu.getInstance().draw(burst, canvas, viewport);
			PointF p = viewport.getPointOnScreen(burst);
			Bitmap bmpBurst = MarkerIcons.exportedBurstIcon(burst);
			if (bmpBurst != null) {
				// The scale is applied around point p and undone by restoreCanvas, so it affects
				// only this bitmap. Subtracting half the width and height centres the icon on p.
				CanvasUtils.applyMarkerScale(canvas, p.x, p.y);
				canvas.drawBitmapAt(bmpBurst, p.x - bmpBurst.getWidth() / (float) 2, p.y - bmpBurst.getHeight() / (float) 2, 0xff);
				CanvasUtils.restoreCanvas(canvas);
			}
			// Labels appear when labels are globally visible or the burst is emphasized, but never
			// while it is selected, since the selection menu is drawn then.
			if ((CanvasUtils.isLabelsVisible() || LinePointFlags.isEmphasized(burst)) && !LinePointFlags.isSelected(burst)) {
				MapLabelPainter.drawNameLabel(burst, canvas, viewport, 0xff);
				BurstRenderer.drawBurstLabel(burst, canvas, viewport, 0xff);
			}
		}
	}
}
