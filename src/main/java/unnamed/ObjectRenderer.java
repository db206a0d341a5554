package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;

import objects.model.ObjMedEvac;

/**
 * Draws med-evac requests like tasks, with the med-evac icon: pass 5 for open requests, pass 7
 * for archived ones. Inactive requests are faded.
 */
public class ObjectRenderer extends MapLabelPainter {

    public static void drawMedEvac(ObjMedEvac medEvac, AbstractCanvas canvas, MapViewport viewport, int pass) {
        boolean archived = LinePointFlags.isArchived(medEvac);
        if (pass == 5 && !archived || pass == 7 && archived) {
            boolean selected = LinePointFlags.isSelected(medEvac);
            if (selected)
                SelectionMenu.getInstance().draw(medEvac, canvas, viewport);
            Bitmap icon = MarkerIcons.medevacIconFor(medEvac);
            if (icon != null) {
                PointF p = viewport.getPointOnScreen(medEvac);
                saveAt(canvas, p.x, p.y);
                canvas.drawBitmapAt(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, medEvac.isActive() ? 255 : 100);
                restore(canvas);
            }
            if ((isLabelsVisible() || archived) && !selected)
                drawNameLabel(medEvac, canvas, viewport, 255);
        }
    }
}
