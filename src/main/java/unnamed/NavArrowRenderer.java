/*
 * Draws a priority-coloured arrow on the map canvas from an order task's screen position toward
 * its related object. Nothing is drawn when either end is missing, the object is hidden, or the
 * two points are too close. The canvas is rotated about the task so the arrow can be drawn
 * straight along the y axis, and then restored.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import objects.model.GroupedObject;
import objects.model.ObjOrderNav;
import objects.model.ObjOrderStatus;

/**
 * Отрисовка стрелки от задачи заказа к связанному объекту
 */
public class NavArrowRenderer extends CanvasUtils {

    public static void drawArrow(ObjOrderNav objOrderNav, Boolean neworder, AbstractCanvas canvas, MapViewport viewport) {

        if (objOrderNav.getTask() != null && objOrderNav.getRelatedObject() != null && !objOrderNav.getRelatedObject().isHidden()) {
            PointF taskCoords = viewport.getPointOnScreen(objOrderNav.getTask());
            PointF gOrgCoords = viewport.getPointOnScreen(objOrderNav.getRelatedObject());

            // x - расстояние, y - угол поворота
            PointF pointPolar1 = ImageUtils.toPolar(taskCoords, gOrgCoords);
            // Gap left before the target: 1.1 arrow sizes for a single object, 0.2 for a
            // GroupedObject.
            float vectorLength;

            if (!(objOrderNav.getRelatedObject() instanceof GroupedObject)) {
                vectorLength = getArrowSize() * 1.1F;
            } else {
                vectorLength = getArrowSize() * 0.2F;
            }

            // Draws only when the target lies farther away than that gap, so the shaft length
            // stays positive.
            if (pointPolar1.x > vectorLength) {
                int color = objOrderNav.getPriority().getColor();

                canvas.setLineWidth(LinePointFlags.isHighlighted(objOrderNav.getTask()) ? getLineWidth() * 3f : getLineWidth());
                canvas.saveCanvas();
                // After rotating about the task, the shaft runs upward from it. With distance 100
                // and arrow size 20 on a single object, the gap is 22, the tip sits 78 above the
                // task, and the two head lines end at x minus and plus 10, 58 above the task.
                canvas.rotateCanvas(pointPolar1.y, taskCoords.x, taskCoords.y);
                canvas.drawCurve(taskCoords.x, taskCoords.y, taskCoords.x, taskCoords.y - pointPolar1.x + vectorLength, color, neworder, 200);

                canvas.drawLine(taskCoords.x, taskCoords.y - pointPolar1.x + vectorLength, taskCoords.x - getArrowSize() / 2f, taskCoords.y - pointPolar1.x + vectorLength + getArrowSize(), color, 255);
                canvas.drawLine(taskCoords.x, taskCoords.y - pointPolar1.x + vectorLength, taskCoords.x + getArrowSize() / 2f, taskCoords.y - pointPolar1.x + vectorLength + getArrowSize(), color, 255);

                // Undoes the rotation so later drawing on the canvas is not affected.
                canvas.restoreCanvas();
            }
        }
    }

    public static void drawArrowForState(ObjOrderNav objOrderNav, AbstractCanvas canvas, MapViewport viewport, int state) {
        // Only state 2 draws anything, and the curve is flagged as new when the order status
        // equals NEW.
        if (state == 2) {
            drawArrow(objOrderNav, objOrderNav.getStatus().equals(ObjOrderStatus.NEW), canvas, viewport);
        }
    }
}
