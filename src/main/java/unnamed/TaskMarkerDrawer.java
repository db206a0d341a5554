/*
 * Draws a task marker on the map canvas: a selection menu for a selected task, the task icon
 * centred on its screen point, then name and time labels unless only the icon is wanted. Whether a
 * task is drawn at all depends on the filter value matching its archived state. Every drawing step
 * sets up the canvas transform with saveAndTranslate and restores it after, so state does not
 * carry over between drawings.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;

import objects.model.ObjTask;

public class TaskMarkerDrawer extends MapLabelPainter {

    /**
     * Places the HH:mm:ss time right of and below the marker, offset by 1.4 character widths and
     * 0.8 text heights, drawn in italic at 0.8 of the normal text size.
     */
    private static void drawTimeLabel(ObjTask t, AbstractCanvas canvas, MapViewport vp, int alpha) {
        PointF point = vp.getPointOnScreen(t);
        float xPosition = point.x + CanvasUtils.getCharWidth() * 1.4f;
        float yPosition = point.y + CanvasUtils.getTextSize() * .8f;
        int textColor = CanvasUtils.getTextColor();
        CanvasUtils.saveAndTranslate(canvas, point.x, point.y);
        canvas.drawTextStyled(xPosition, yPosition, t.formatTime("HH:mm:ss"), (int) (CanvasUtils.getTextSize() * .8), textColor, Typeface.ITALIC, alpha);
        CanvasUtils.restoreCanvas(canvas);
    }

    public static void drawTask(ObjTask t, AbstractCanvas canvas, MapViewport vp, int filter) {
        // filter 5 draws non-archived tasks, filter 7 archived ones
        if (filter == 5 && !LinePointFlags.isArchived(t) ||
                filter == 7 && LinePointFlags.isArchived(t)) {
            if (LinePointFlags.isSelected(t))
                SelectionMenu.getInstance().draw(t, canvas, vp);
            Bitmap icon = MarkerIcons.taskIconFor(t);
            if (icon != null) {
                PointF point = vp.getPointOnScreen(t);
                CanvasUtils.saveAndTranslate(canvas, point.x, point.y);
                canvas.drawBitmapAt(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight() / 2f,
                        t.isActive() ? 255 : 100);
                CanvasUtils.restoreCanvas(canvas);
            }
            // Labels are skipped when a task is selected, and also when labels are turned off,
            // unless the task is archived.
            boolean justIcon = (!CanvasUtils.isLabelsEnabled() && !LinePointFlags.isArchived(t)) || LinePointFlags.isSelected(t);
            if (!justIcon)
                drawNameLabel(t, canvas, vp, 255);
            // The time label is added only for tasks with a time set.
            if (!justIcon && t.isTimed())
                drawTimeLabel(t, canvas, vp, 255);
        }
    }
}
