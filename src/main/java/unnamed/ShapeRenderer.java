/*
 * Draws a rectangle or oval map shape at its screen point, sized from its width and height and
 * turned by heading plus map rotation. Each call draws only on the layer matching the shape's
 * selection state, so a shape is painted once across the layer 1 and layer 7 passes. Editing adds
 * dimension captions and the selection menu.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import objects.model.ObjShape;

public class ShapeRenderer extends MapLabelPainter {


    public static void drawShape(ObjShape shape, AbstractCanvas canvas, MapViewport viewport, int layer) {
        // selected shapes are drawn on layer 7, all others on layer 1
        if (layer == 1 && !ShapeSelection.isSelected(shape) || layer == 7 && ShapeSelection.isSelected(shape)) {
            PointF pt = viewport.getPointOnScreen(shape);
            PointD d = GeodesicMath.equatorPointFor(shape.getLocation());
            // Width and height are divided by the per-axis factor GeodesicMath gives for the
            // location, then scaled to screen; the result may be negative, hence abs for the half
            // extents.
            PointF sz = viewport.toScreenSize(new PointD(shape.getWidth() / d.x, shape.getHeight() / d.y));
            int color = shape.getColor();
            float w2 = Math.abs(sz.x / 2);
            float h2 = Math.abs(sz.y / 2);

            // Rotation lasts only until restore, so the discs, menu and label drawn afterwards are
            // unrotated.
            canvas.save();
            canvas.rotate(shape.getHeading() + viewport.getRotation(), pt.x, pt.y);
            canvas.setLineWidth(MapStyle.getLineWidth());

            switch (shape.getShape()) {
                case RECT:
                    // Same box drawn twice, first with the flag true and 60, then false and 255;
                    // the oval below follows the same pattern.
                    canvas.drawRect(pt.x - w2, pt.y - h2, pt.x + w2, pt.y + h2, 0, color, true, 60);
                    canvas.drawRect(pt.x - w2, pt.y - h2, pt.x + w2, pt.y + h2, 0, color, false, 255);
                    if (ShapeSelection.isEditing(shape)) {
                        float textSize = MapStyle.getTextSize() * 0.8f;
                        int rotation = 0;

                        // Headings strictly between 90 and 270 flip captions by 180 so text is not
                        // upside down: heading 200 gives 180, heading 90 gives 0.
                        if (shape.getHeading() > 90 && shape.getHeading() < 270)
                            rotation = 180;

                        canvas.rotate(rotation, pt.x, pt.y);
                        String width = UnitFormatter.formatDistance(canvas.getContext(), shape.getWidth(), UnitMode.SingleUnit);
                        PointF bound = canvas.measureText(width, textSize);
                        canvas.drawText(pt.x - (bound.x / 2), pt.y - h2, width, textSize, MapStyle.getTextColor(), 2, 255);


                        // The angle passed is the flip again plus 90 for headings above 180, else
                        // minus 90: heading 200 gives 270, heading 45 gives -90.
                        canvas.rotate(rotation + (shape.getHeading() > 180 ? 90 : -90), pt.x, pt.y);
                        String height = UnitFormatter.formatDistance(canvas.getContext(), shape.getHeight(), UnitMode.SingleUnit);
                        bound = canvas.measureText(height, textSize);
                        canvas.drawText(pt.x - (bound.x / 2), pt.y - w2, height, textSize, MapStyle.getTextColor(), 2, 255);
                    }
                    break;
                case OVAL:
                    canvas.drawOval(pt.x - w2, pt.y - h2, pt.x + w2, pt.y + h2, color, true, 60);
                    canvas.drawOval(pt.x - w2, pt.y - h2, pt.x + w2, pt.y + h2, color, false, 255);
                    if (ShapeSelection.isEditing(shape)) {
                        float textSize = MapStyle.getTextSize() * 0.8f;
                        int rotation = 0;

                        if (shape.getHeading() > 90 && shape.getHeading() < 270)
                            rotation = 180;

                        canvas.rotate(rotation, pt.x, pt.y);
                        // Oval captions show half the width and height, the radii, placed midway
                        // between centre and edge at w2 / 2 and h2 / 2.
                        String width = UnitFormatter.formatDistance(canvas.getContext(), shape.getWidth() / 2, UnitMode.SingleUnit);
                        PointF bound = canvas.measureText(width, textSize);
                        canvas.drawText(pt.x + (w2 / 2) - (bound.x / 2), pt.y + (bound.y / 2), width, textSize, MapStyle.getTextColor(), 2, 255);

                        canvas.rotate(rotation + (shape.getHeading() > 180 ? 90 : -90), pt.x, pt.y);
                        String height = UnitFormatter.formatDistance(canvas.getContext(), shape.getHeight() / 2, UnitMode.SingleUnit);
                        bound = canvas.measureText(height, textSize);
                        canvas.drawText(pt.x + (h2 / 2) - (bound.x / 2), pt.y + (bound.y / 2), height, textSize, MapStyle.getTextColor(), 2, 255);
                    }
            }
            canvas.restore();

            // Selected shapes get a wider disc of eight line widths, drawn before the three-width
            // colour disc so that one stays on top.
            if (ShapeSelection.isSelected(shape))
                canvas.drawCircle(pt.x, pt.y, MapStyle.getLineWidth() * 8, -0xffff01, true, 150);

            canvas.drawCircle(pt.x, pt.y, MapStyle.getLineWidth() * 3, color, true, 150);

            if (ShapeSelection.isEditing(shape))
                SelectionMenu.getInstance().draw(shape, canvas, viewport);

            // The label appears when labels are on or the shape is selected or highlighted, but
            // never while editing, when the selection menu is drawn instead.
            if ((MapStyle.showLabels() || ShapeSelection.isSelected(shape) || ShapeSelection.isHighlighted(shape)) && !ShapeSelection.isEditing(shape))
                MapLabelPainter.drawCenteredLabel(shape, canvas, viewport, 255);
        }
    }
}
