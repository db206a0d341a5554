/*
 * Draws map labels and a direction pointer onto an AbstractCanvas at an object's screen point
 * taken from the MapViewport. Each label method brackets its drawing between
 * CanvasUtils.beginLabel and endLabel and takes sizes and colors from CanvasUtils. drawPointer
 * instead saves, rotates and restores the canvas itself.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import objects.model.LocatedObject;

public class MapLabelPainter extends CanvasUtils {
   public static void drawCenteredLabel(LocatedObject object, AbstractCanvas canvas, MapViewport viewport, int alpha) {
      PointF point = viewport.getPointOnScreen(object);
      String name = object.getShortName();
      // Shifts left by half the measured text width so the name is centered on the point, and
      // lifts it by a fifth of the text size.
      float textX = point.x - canvas.measureText(name, CanvasUtils.getTextSize()).x / 2.0F;
      float textY = point.y - CanvasUtils.getTextSize() * 0.2F;
      CanvasUtils.beginLabel(canvas, point.x, point.y);
      canvas.drawTextScaled(textX, textY, name, CanvasUtils.getTextSize(), CanvasUtils.getTextColor(), 2, alpha);
      CanvasUtils.endLabel(canvas);
   }

   public static void drawNameLabel(LocatedObject object, AbstractCanvas canvas, MapViewport viewport, int alpha) {
      PointF point = viewport.getPointOnScreen(object);
      // The name sits to the right of the icon at 1.4 icon sizes from the point; an icon size of
      // 20 puts it 28 units right.
      float textX = point.x + CanvasUtils.getIconSize() * 1.4F;
      float textY = point.y - CanvasUtils.getTextSize() * 0.1F;
      CanvasUtils.beginLabel(canvas, point.x, point.y);
      String name = object.getShortName();
      canvas.drawTextScaled(textX, textY, name, CanvasUtils.getTextSize(), CanvasUtils.getTextColor(), 2, alpha);
      if (LinePointFlags.isMarked(object)) {
         // frame around the name
         int textWidth = (int)canvas.measureText(name, CanvasUtils.getTextSize()).x;
         canvas.setLineWidth(CanvasUtils.getOutlineWidth());
         // The frame spans from 1 unit left of the text to 2 units right of it, and from 4 below
         // the top of the text size to 3 below the baseline. It is drawn at alpha 255 whatever
         // alpha the label uses.
         canvas.drawRoundRect(textX - 1.0F, textY - CanvasUtils.getTextSize() + 4.0F, textX + textWidth + 2.0F, textY + 3.0F, 4, CanvasUtils.getTextColor(), false, 255);
      }

      CanvasUtils.endLabel(canvas);
   }

   public static void drawPointer(AbstractCanvas canvas, PointF center, float angle, float length, double scale, boolean shaftFlag, int alpha) {
      canvas.saveCanvas();
      // Rotation is about the center, so the pointer is drawn pointing up (negative y) and then
      // turned by angle.
      canvas.rotateCanvas(angle, center.x, center.y);
      float headSize = CanvasUtils.getIconSize();

      // every stroke is drawn in two passes with their own width, color and alpha
      for(int pass = 0; pass <= 1; ++pass) {
         canvas.setLineWidth((float)CanvasUtils.getPassLineWidth(pass, scale));
         float x = center.x;
         float y = center.y;
         // The shaft runs from a quarter of length to the full length above the center; length 40
         // draws from y−10 to y−40.
         canvas.drawCurve(x, y - length / 4.0F, x, y - length, CanvasUtils.getPassColor(pass), shaftFlag, CanvasUtils.getPassAlpha(pass, alpha));
         float x1 = center.x;
         float y1 = center.y;
         float headHalfWidth = headSize / 3.0F;
         // The two head strokes run from the tip back down by headSize and spread headSize/3 to
         // each side; with headSize 12 they end at x±4, 12 below the tip.
         canvas.drawLine(x1, y1 - length, x1 + headHalfWidth, y1 - length + headSize, CanvasUtils.getPassColor(pass), CanvasUtils.getPassAlpha(pass, alpha));
         float x2 = center.x;
         float y2 = center.y;
         canvas.drawLine(x2, y2 - length, x2 - headHalfWidth, y2 - length + headSize, CanvasUtils.getPassColor(pass), CanvasUtils.getPassAlpha(pass, alpha));
      }

      canvas.restoreCanvas();
   }

   public static void drawRecentLabel(LocatedObject object, AbstractCanvas canvas, MapViewport viewport, int alpha) {
      // only objects modified within the last 12 hours get a time label
      if (System.currentTimeMillis() - object.getModifiedTimestamp() > 43200000L) {
         return;
      }

      PointF point = viewport.getPointOnScreen(object);
      float textX = point.x + CanvasUtils.getIconSize() * 1.4F;
      // Placed under the name label's spot, 0.8 text sizes down instead of 0.1 up, at the same
      // horizontal offset.
      float textY = point.y + CanvasUtils.getTextSize() * 0.8F;
      int textColor = CanvasUtils.getTextColor();
      // Updated objects use a fixed highlight color instead of the usual text color.
      int color = object.isUpdated() ? -65536 : textColor;
      CanvasUtils.beginLabel(canvas, point.x, point.y);
      String time = TimeFormatter.formatTime(object.getModifiedTimestamp());
      double textSize = CanvasUtils.getTextSize();
      // The time text uses 80% of the text size truncated to an int, so 25 gives 20.
      int smallTextSize = (int)(textSize * 0.8D);
      canvas.drawTextStyled(textX, textY, time, smallTextSize, color, 2, alpha);
      // Objects that are not listed get a frame around the time, sized from the smaller text size.
      if (!object.isListed()) {
         float frameTextSize = smallTextSize;
         int textWidth = (int)canvas.measureText(time, frameTextSize).x;
         canvas.setLineWidth(CanvasUtils.getOutlineWidth());
         canvas.drawRoundRect(textX - 1.0F, textY - frameTextSize + 4.0F, textX + textWidth + 2.0F, textY + 3.0F, 4, CanvasUtils.getTextColor(), false, 255);
      }

      CanvasUtils.endLabel(canvas);
   }
}
