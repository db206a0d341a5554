package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;

import objects.model.ObjTrigger;

// Отображение графических обозначений пунктов сигнализации на карте
public class TriggerRenderer extends MapLabelPainter {
    // Отобразить на карте пункт сигнализации
    // trigger - пункт сигнализации
    // canvas - канвас для отображения пункта сигнализиации
    // viewport - представление с параметрами отображения карты
    private static void drawTrigger(ObjTrigger trigger, AbstractCanvas canvas, MapViewport viewport) {
        if (LinePointFlags.isLineEndPoint(trigger))
            SelectionMenu.getInstance().draw(trigger, canvas, viewport);

        Bitmap bitmap = MarkerIcons.triggerIconFor(trigger);

        if (bitmap != null) {
            PointF p = viewport.getPointOnScreen(trigger);
            CanvasUtils.saveAndTransform(canvas, p.x, p.y);
            canvas.drawBitmapAt(bitmap, p.x - bitmap.getWidth() / 2.0f, p.y - bitmap.getHeight() / 2.0f, 255);
            CanvasUtils.restore(canvas);
        }

        if ((CanvasUtils.areLabelsShown() || LinePointFlags.isTriggered(trigger)) && !LinePointFlags.isLineEndPoint(trigger))
            MapLabelPainter.drawNameLabel(trigger, canvas, viewport, 255);
    }

    // Отобразить на карте пункт сигнализации
    // trigger - пункт сигнализации
    // canvas - канвас для отображения пункта сигнализиации
    // viewport - представление с параметрами отображения карты
    // m - режим отображения пунктов сигнализиации
    public static void drawTriggerForMode(ObjTrigger trigger, AbstractCanvas canvas, MapViewport viewport, int m) {
        if (m == 3 && !LinePointFlags.isTriggered(trigger) || m == 7 && LinePointFlags.isTriggered(trigger))
            drawTrigger(trigger, canvas, viewport);
    }
}
