/*
 * Draws a compass rose over the map canvas, centred on the viewport's view centre. It draws a
 * translucent disk with a ring of ticks every 10 degrees, then a ring of grid marks in the
 * profile's angle unit. Next come a star toward the geodesic angle to the player's target, a green
 * dot at the player's bearing to that target, and a red needle. Last comes a block of text:
 * heading, δ, γ and the coordinates of the map centre. Each layer sets its rotation between
 * saveCanvas and restoreCanvas, so rotations never carry over from one layer to the next.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapCanvasHost;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Color;
import android.graphics.PointF;

import app.App;

import java.util.ArrayList;
import java.util.List;

public class CompassOverlay extends CanvasUtils {

    public static void drawCompass(MapCanvasHost host, AbstractCanvas canvas, MapViewport viewport) {

        PointF viewCenter = viewport.getViewCenter();
        // Ring radius is 60% of the smaller of the centre's x and y; a centre of (540, 960) gives
        // r1 = 324.
        int r1 = (int) (0.6 * Math.min(viewCenter.x, viewCenter.y));
        // One twentieth of the shorter canvas side; 1080 px gives sizeOuter 54 and sizeInner 27.
        int sizeOuter = Math.min(canvas.getWidth(), canvas.getHeight()) / 20;
        int sizeInner = sizeOuter / 2;
        float rotationCanvas = host.getCenterY();
        float rotationGrid = host.getZoom();
        float targetAngle = host.getRotation2();
        float player_angle = host.getScale();
        float npc_angle = host.getCenterX();
        boolean isShowGrid = host.isGridVisible();

        float gridStartAngleDegrees;

        int count = 0;
        int numberStep = 0;

        // MilNATO gives 64 marks numbered every 4th, MilSU 60 marks numbered every 5th, both
        // starting at 0; any other unit gives 12 marks numbered every 3rd, starting at
        // rotationCanvas minus npc_angle.
        switch (App.getProfileStore().getAngleUnit()) {
            case MilNATO: {
                gridStartAngleDegrees = 0.0f;
                count = 64;
                numberStep = 4;
            }
            break;
            case MilSU: {
                gridStartAngleDegrees = 0.0f;
                count = 60;
                numberStep = 5;
            }
            break;
            default: {
                gridStartAngleDegrees = rotationCanvas - npc_angle;
                count = 12;
                numberStep = 3;
            }
            break;
        }

        canvas.saveCanvas();
        canvas.rotateCanvas(viewport.getRotation() + npc_angle, viewCenter.x, viewCenter.y);
        canvas.setLineWidth(getLineWidth());
        // The disk radius r1 + sizeOuter + sizeInner covers both rings; alpha 100 leaves it partly
        // see-through.
        canvas.drawCircle(viewCenter.x, viewCenter.y, r1 + sizeOuter + sizeInner,
                          getBackgroundColor(), true, 100);

        // With the Direction angle type the cardinal slots show degree numbers instead of letters.
        String[] cardinals = !App.getProfileStore().getAngleType().equals(AngleType.Direction) ? new String[]{"E", "S",
                "W", "N"} : new String[]{"90", "180", "270", "0"};

        // Each step turns the canvas a further 10 degrees before drawing at the top, so step i
        // lands at i × 10 degrees, and 36 steps add up to a full turn.
        for (int i = 1; i <= 36; i++) {
            int textSize = sizeInner;
            int tickLength = sizeOuter / 4;
            canvas.rotateCanvas(10, viewCenter.x, viewCenter.y);
            // Multiples of 30 that are not multiples of 90 get a number, e.g. i = 3 gives "30".
            // The multiples of 90 (i = 9, 18, 27, 36) take cardinals[(i − 1) / 9], indexes 0–3, so
            // i = 36 shows "N" or "0".
            if (i % 3 == 0 && i % 9 != 0) {
                textSize = sizeInner;
                tickLength = textSize;
                String lable = String.valueOf(i * 10);
                float w = canvas.measureText(lable, textSize).x / 2;
                canvas.drawTextStyled(viewCenter.x - w, viewCenter.y - r1 + sizeInner * 0.2f, lable,
                                  sizeInner, getForegroundColor(), 0, 255);
            } else if (i % 9 == 0) {
                textSize = (int) (sizeOuter * 1.2);
                tickLength = sizeInner;
                String lable = cardinals[(i - 1) / 9];
                float w = canvas.measureText(lable, textSize).x / 2;
                canvas.drawTextStyled(viewCenter.x - w, viewCenter.y - r1 + sizeOuter * 0.4f, lable,
                                  textSize, getForegroundColor(), 0, 255);
            }
            // The tick sits below the centre, at the outer edge of the ring, so it points the
            // opposite way from this step's label.
            canvas.drawLine(viewCenter.x, viewCenter.y + r1 + sizeOuter,
                            viewCenter.x, viewCenter.y + r1 + sizeOuter - tickLength,
                    getForegroundColor(), 255);
        }

        // The previous loop ended a full turn round, so only this extra rotation sets where the
        // grid starts.
        canvas.rotateCanvas(gridStartAngleDegrees, viewCenter.x, viewCenter.y);
        for (int i = 1; i <= count; i++) {
            // Step i sits at i × 360 / count degrees; with 64 marks each step is 5.625 degrees.
            canvas.rotateCanvas(360.0f / count, viewCenter.x, viewCenter.y);
            String lable;
            float width;
            // Only every numberStep-th mark shows its index (e.g. 5, 10 … 60 for MilSU); the rest
            // are dots.
            if (i % numberStep == 0) {
                lable = String.valueOf(i);
                width = canvas.measureText(lable, sizeInner).x / 2;
            } else {
                lable = "•";
                width = canvas.measureText(lable, sizeInner).x / 2;
            }
            canvas.drawTextStyled(viewCenter.x - width, viewCenter.y - r1 - sizeOuter - sizeInner * 0.25f,
                              lable, sizeInner, getForegroundColor(), 0, 255);
        }
        canvas.restoreCanvas();

        if (App.getPlayer().getTargetObject() != null) {
            float declinationAngle = (float) App.getDeclinationCalculator().getGeodesic(App.getPlayer().getPosition(),
                    App.getPlayer().getTargetObject().getPosition()).second;
            canvas.saveCanvas();
            canvas.rotateCanvas(viewport.getRotation() + declinationAngle, viewCenter.x,
                                viewCenter.y);
            float centerX = viewCenter.x;
            // The star's centre lies just outside r1, between the needle tip and the grid ring.
            float centerY = viewCenter.y - r1 - (float) sizeOuter / 1.5f;
            int radius = sizeOuter / 3;
            List<PointF> points = new ArrayList<>();
            float angle = 0.0f;
            // After five points the angle has gone round twice (5 × 144 = 720), so the polygon
            // closes on its start.
            for (int i = 0; i < 5; i++) {
                float x = (float) Math.sin(angle) * radius + centerX;
                float y = centerY - (float) Math.cos(angle) * radius;
                points.add(new PointF(x, y));
                // 144 degrees between consecutive star points
                angle = (float) (angle + 2.5132741228718345);
            }
            canvas.drawPolygon(points, Color.BLUE, true, 255);
            canvas.restoreCanvas();
        }

        if (App.getPlayer().getTargetObject() != null) {
            canvas.saveCanvas();
            // The bearing is cast to Float, so the pair's second value must be a Float or this
            // throws.
            canvas.rotateCanvas(viewport.getRotation() + (Float) App.getPlayer().getDistanceAndBearing().second,
                                viewCenter.x, viewCenter.y);
            int radius = sizeOuter / 3;
            canvas.setLineWidth(getLineWidth());
            // A black outline, then a green fill one pixel smaller, so a thin black rim stays
            // visible.
            canvas.drawCircle(viewCenter.x, viewCenter.y - r1 - (float) sizeOuter / 1.5f,
                                                                   radius, Color.BLACK, false, 255);
            canvas.drawCircle(viewCenter.x, viewCenter.y - r1 - (float) sizeOuter / 1.5f,
                              radius - 1, Color.GREEN, true, 255);
            canvas.restoreCanvas();
        }

        canvas.saveCanvas();
        canvas.rotateCanvas(viewport.getRotation() + rotationCanvas, viewCenter.x, viewCenter.y);
        canvas.setLineWidth(getLineWidth() * 2);
        // A red line goes up from the centre to r1, and a curve runs down the same length; the
        // triangle below puts its tip sizeOuter beyond r1.
        canvas.drawLine(viewCenter.x, viewCenter.y, viewCenter.x, viewCenter.y - r1,
                        Color.RED, 255);
        canvas.drawCurve(viewCenter.x, viewCenter.y, viewCenter.x, viewCenter.y + r1,
                        Color.RED, true, 255);

        List<PointF> points = new ArrayList<>();
        points.add(new PointF(viewCenter.x - sizeOuter / 3.0f, viewCenter.y - r1));
        points.add(new PointF(viewCenter.x + sizeOuter / 3.0f, viewCenter.y - r1));
        points.add(new PointF(viewCenter.x, viewCenter.y - r1 - sizeOuter));
        canvas.drawPolygon(points, Color.RED, true, 255);
        canvas.restoreCanvas();

        canvas.saveCanvas();
        // The text block rotates by −rotationGrid only while the grid is visible; otherwise it is
        // drawn unrotated.
        canvas.rotateCanvas(isShowGrid ? -rotationGrid : 0, viewCenter.x, viewCenter.y);
        float headingTextSize = getTextSize() * 2.0f;
        // The heading is rotationCanvas minus npc_angle, normalized, with the angle type's prefix
        // in front.
        String str = App.getProfileStore().getAngleType().getPrefix() +
                UnitFormatter.formatAngle(App
                                                  .getInstance(), Distance.normalizeAngle(rotationCanvas - npc_angle));

        float w = canvas.measureText(str, headingTextSize).x;
        canvas.drawTextScaled(viewCenter.x - w / 2, viewCenter.y - r1 * 0.8f + headingTextSize, str, headingTextSize, getForegroundColor(), 0, 255);

        // The smaller lines use 1.5 times the base text size and are stacked at 2.5 and 3.5 times
        // that size below the heading.
        int delta = (int) (getTextSize() * 1.5);
        str = "δ=" + UnitFormatter.formatAngle(App.getInstance(), targetAngle);
        w = canvas.measureText(str, delta).x;
        canvas.drawTextScaled(viewCenter.x - w / 2, viewCenter.y - r1 * 0.8f + delta * 2.5f, str, delta, getForegroundColor(), 0, 255);

        delta = (int) (getTextSize() * 1.5);
        str = "γ=" + UnitFormatter.formatAngle(App.getInstance(), player_angle);
        w = canvas.measureText(str, delta).x;
        canvas.drawTextScaled(viewCenter.x - w / 2, viewCenter.y - r1 * 0.8f + delta * 3.5f, str, delta, getForegroundColor(), 0, 255);

        PointD physicalLocation = viewport.getCenter();
        // formatCoordinates is given y before x.
        str = UnitFormatter.formatCoordinates(physicalLocation.y, physicalLocation.x);
        w = canvas.measureText(str, delta).x;
        // The coordinates go below the outer rings rather than inside the disk.
        canvas.drawTextScaled(viewCenter.x - w / 2,
                          sizeInner + (viewCenter.y + r1 + delta * 0.9f + sizeOuter),
                          str, delta, getForegroundColor(), 2, 255);

        // Matches the saveCanvas before the text block, leaving the canvas as it was when this
        // method was called.
        canvas.restoreCanvas();
    }

}
