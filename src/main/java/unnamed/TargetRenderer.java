/*
 * Paints one target per call in one of two passes: an optional selection marker, the icon centred
 * on its screen point, then the name label and a task time. Drawing is bracketed by
 * CanvasUtils.saveAt and restore at that point.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;

import objects.model.ObjTarget;
import objects.model.ObjTask;

/**
 * Draws targets, their labels and task times on a map canvas.
 */
public class TargetRenderer extends MapLabelPainter
{
    /**
     * Places the time right of the marker and below the point. With marker size 20 and text size
     * 10 at (100, 50), the text goes at (128, 58) in size (int) 8.0 = 8.
     */
    private static void drawTaskTime (ObjTask point, AbstractCanvas canvas, MapViewport viewport, int alpha)
	{
		PointF pos = viewport.getPointOnScreen (point);
		float offsetX = pos.x + CanvasUtils.getMarkerSize() * 1.4f;
		float offsetY = pos.y + CanvasUtils.getTextSize() * 0.8f;

		int labelColor = CanvasUtils.getLabelColor();
		CanvasUtils.saveAt (canvas, pos.x, pos.y);

		String text = point.formatTime ("hh:mm:ss");
		canvas.drawTextStyled (offsetX, offsetY, text, (int) (CanvasUtils.getTextSize() * 0.8), labelColor, 2, alpha);

		CanvasUtils.restore (canvas);
	}

	/**
	 * Because && binds tighter than ||, background targets draw only when state is 5 and
	 * foreground ones only when it is 7. Any other state draws nothing.
	 */
	public static void drawTarget (ObjTarget point, AbstractCanvas canvas, MapViewport viewport, int state)
	{
		// Foreground targets are drawn in pass 7, all others in pass 5.
		if (state == 5 && !LinePointFlags.isForeground (point) || state == 7 && LinePointFlags.isForeground (point))
		{
			// Draw the select rectangle under the target icon.
			if (LinePointFlags.isSelected (point))
				SelectionMenu.getInstance().draw (point, canvas, viewport);

			Bitmap image = MarkerIcons.targetIconFor (point);
			if (image != null)
			{
				PointF pos = viewport.getPointOnScreen (point);
	
				CanvasUtils.saveAt (canvas, pos.x, pos.y);
				// A 32x32 icon at (100, 50) has its top-left corner at (84, 34). Alpha is 255 with
				// an active burst and 100 otherwise.
				canvas.drawBitmapAt (
						image,
						pos.x - image.getWidth() / 2.0f,
						pos.y - image.getHeight() / 2.0f,
						point.hasActiveBurst() ? 255 : 100);

				CanvasUtils.restore (canvas);
			}

			// A selected target never gets a label or a task time.
			boolean showLabel = (CanvasUtils.isShowingLabels() || LinePointFlags.isForeground (point)) && !LinePointFlags.isSelected (point);
			if (showLabel)
				MapLabelPainter.drawNameLabel (point, canvas, viewport, 255);

			if (showLabel && point.isTimed())
				drawTaskTime (point, canvas, viewport, 255);
		}
	}
}
