/*
 * Paints units on the map canvas with static helpers. drawUnitForPass picks units by pass number
 * and hands them to drawUnit. For the player, or a team the player leads, that is not own side,
 * attached or selected, drawUnit draws a heading arrow with an accuracy circle. For any other unit
 * it draws an action pointer and an age-faded icon, then adds name and recent labels. drawUnit
 * refreshes the static lineWidth before calling drawUnitPath, which reads it.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import app.App;

import java.util.ArrayList;
import java.util.List;

import objects.model.ObjMobileUnit;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;

public class UnitDrawer extends MapLabelPainter {

    /**
     * Shared between calls; holds the width set by the most recent drawUnit.
     */
    static float lineWidth = 1.0f;

    public static void drawAccuracyRange(ObjMobileUnit unit, AbstractCanvas canvas, MapViewport viewport) {
        // Accuracy comes from the user itself or, for a team, from its leader; a leaderless team
        // or any other type draws nothing.
        ObjUnitUser user;
        if (unit instanceof ObjUnitUser) {
            user = (ObjUnitUser) unit;
        } else if (unit instanceof ObjUnitTeam) {
            ObjUnitTeam team = (ObjUnitTeam) unit;
            if (team.getLeader() == null)
                return;
            user = team.getLeader();
        } else {
            return;
        }
        // The circle is drawn only when the reported accuracy is larger than GOOD_ACCURACY.
        if (user.getAccuracy() > App.getServiceSettings().GOOD_ACCURACY) {
            PointF point = viewport.getPointOnScreen(unit);
            PointD eqPoint = GeodesicMath.equatorPointFor(unit.getLocation());
            // Accuracy is divided by each component of the point from equatorPointFor, giving a
            // geographic offset that the viewport converts to pixels. Only its x part is used as
            // the radius, under a faint fill at alpha 40 and a full-opacity outline.
            PointF rad = viewport.geoToScreenOffset(new PointD(user.getAccuracy() / eqPoint.x, user.getAccuracy() / eqPoint.y));
            canvas.setLineWidth(CanvasUtils.getLineWidth());
            canvas.drawCircle(point.x, point.y, rad.x, Color.GRAY, true, 40);
            canvas.drawCircle(point.x, point.y, rad.x, Color.GRAY, false, 255);
        }
    }

    public static void drawUnitPath(AbstractCanvas canvas, MapViewport viewport, ObjUnit unit) {
        if (unit.getLocation() != null && unit.getUnitDetails() != null) {

            PointF unitPointOnScreen = viewport.getPointOnScreen(unit);
            PointF detailPointOnScreen = viewport.toScreen(unit.getUnitDetails());
            // The result's x is used as the screen distance and its y as the rotation angle.
            PointF arrowPolar = ImageUtils.toPolar(detailPointOnScreen, unitPointOnScreen);
            float size = CanvasUtils.getBaseSize();
            // Drawn only when the unit is more than two base sizes from the detail point. With
            // size 10 and distance 50, the circle has radius 5 and the line runs from 5 to 40
            // pixels out, stopping one size short of the unit.
            if (arrowPolar.x > size * 2) {
                canvas.saveCanvas();
                canvas.rotateCanvas(arrowPolar.y, detailPointOnScreen.x, detailPointOnScreen.y);
                canvas.setLineWidth(UnitDrawer.lineWidth);
                canvas.drawCircle(detailPointOnScreen.x, detailPointOnScreen.y, size / 2.0f, CanvasUtils.getStrokeColor(), false, 100);
                canvas.drawLine(detailPointOnScreen.x, detailPointOnScreen.y - size / 2.0f, detailPointOnScreen.x, detailPointOnScreen.y - arrowPolar.x + size, CanvasUtils.getStrokeColor(), 100);
                canvas.restoreCanvas();
            }

        }
    }

    public static void drawLookArrow(AbstractCanvas canvas, PointF center, float angle, @ColorInt int color, boolean filled, int alpha) {

        canvas.saveCanvas();
        // The first ray starts 30 below the heading, and the later turn of 60 puts the second ray
        // 30 above it, so the two rays straddle the heading.
        angle = angle - 30.0f;
        canvas.rotateCanvas(angle, center.x, center.y);

        float h = CanvasUtils.getBaseSize() * 4.0f;
        float arrowSize = CanvasUtils.getBaseSize();
        float sideSize = CanvasUtils.getBaseSize();

        // Each ray is drawn twice, with the width, colour and alpha that CanvasUtils picks for
        // index 0 and index 1.
        for (int i = 0; i <= 1; i++) {
            canvas.saveCanvas();
            canvas.setLineWidth((float) CanvasUtils.widthFor(i, 1.5 * CanvasUtils.getLineWidth()));

            // A ray runs from one base size to four base sizes from the centre; the arrowhead
            // strokes reach back one base size, offset a third of a size to each side.
            canvas.drawCurve(center.x, center.y - sideSize, center.x, center.y - h, CanvasUtils.colorFor(i), filled, CanvasUtils.alphaFor(i, alpha));

            canvas.drawLine(center.x + arrowSize / 3, center.y - h + arrowSize, center.x, center.y - h, CanvasUtils.colorFor(i), CanvasUtils.alphaFor(i, alpha));
            canvas.drawLine(center.x - arrowSize / 3, center.y - h + arrowSize, center.x, center.y - h, CanvasUtils.colorFor(i), CanvasUtils.alphaFor(i, alpha));

            canvas.rotateCanvas(60.0f, center.x, center.y);

            canvas.drawCurve(center.x, center.y - sideSize, center.x, center.y - h, CanvasUtils.colorFor(i), filled, CanvasUtils.alphaFor(i, alpha));

            canvas.drawLine(center.x + arrowSize / 3, center.y - h + arrowSize, center.x, center.y - h, CanvasUtils.colorFor(i), CanvasUtils.alphaFor(i, alpha));
            canvas.drawLine(center.x - arrowSize / 3, center.y - h + arrowSize, center.x, center.y - h, CanvasUtils.colorFor(i), CanvasUtils.alphaFor(i, alpha));

            canvas.restoreCanvas();
        }
        canvas.restoreCanvas();
        // Drawn after the restore, in unrotated coordinates. It starts at the already shifted
        // angle minus 90 and spans 60, the same spread as the rays, at alpha 30.
        canvas.drawArc(center.x, center.y, h, angle - 90.0f, 60.0f, color, true, true, 30);
    }

    public static void drawUnit(ObjUnit unit, AbstractCanvas canvas, MapViewport viewport) {

        lineWidth = CanvasUtils.getLineWidth();

        if (App.getPreferences().showUnitPath) {
            drawUnitPath(canvas, viewport, unit);
        }

        if (LinePointFlags.isSelected(unit)) {
            SelectionMenu.getInstance().draw(unit, canvas, viewport);
        }

        boolean isUnderPlayerTeam = false;
        if (unit instanceof ObjUnitTeam) {
            ObjUnitTeam team = ((ObjUnitTeam) unit);
            // A team counts as the player's when its leader has the player's id.
            if (team.getLeader() != null && team.getLeader().getId() == App.getPlayer().getId()) {
                isUnderPlayerTeam = true;
            }
        }

        boolean isArrowShowed = !LinePointFlags.isOwnSide(unit)
                && !LinePointFlags.isAttached(unit)
                && !LinePointFlags.isSelected(unit)
                && (unit.getId() == App.getPlayer().getId() || isUnderPlayerTeam);

        if (isArrowShowed) {
            drawAccuracyRange((ObjMobileUnit) unit, canvas, viewport);
            drawUnitArrow(unit, canvas, viewport);
        } else {
            PointF location = viewport.getPointOnScreen(unit);
            if (CanvasUtils.isDetailVisible() || LinePointFlags.isOwnSide(unit) || LinePointFlags.isSelected(unit)) {

                canvas.setLineWidth(lineWidth);

                if (unit.getAction().equals(ObjUnit.Action.GO)) {
                    float facing2 = unit.getHeading() + viewport.getRotation();
                    float h2 = CanvasUtils.getBaseSize() * 4.0f;
                    drawPointer(canvas, location, facing2, h2, 1.5 * CanvasUtils.getLineWidth(), false, 255);
                } else if (unit.getAction().equals(ObjUnit.Action.LOOK)) {
                    // Red when the reversed facing equals the active enemy layer number, cyan
                    // otherwise.
                    @ColorInt int lookColor = unit.getReversedFacing() == Constants.getActiveEnemyNumLayer() ? Color.RED : Color.CYAN;
                    drawLookArrow(canvas, location, unit.getHeading() + viewport.getRotation(), lookColor, false, 255);
                }
            }


            Bitmap bitmap = MarkerIcons.unitIconFor(unit, LinePointFlags.isOwnSide(unit));

            //icon
            if (bitmap != null) {
                long timestamp = unit.getModifiedTimestamp();
                long secs = (System.currentTimeMillis() - timestamp) / 1000;
                long mins = secs / 60;
                // Listed units that are not own side, not attached and not the player fade with
                // age: alpha 128 after 24 hours, 191 after an hour, otherwise 255. Minutes are
                // truncated, so 90 minutes gives 191 and exactly 60 gives 255.
                int alpha2 = (unit.isListed() && !LinePointFlags.isOwnSide(unit) && !LinePointFlags.isAttached(unit) && !unit.equals(App.getPlayer())) ?
                        (mins > 24 * 60 ? 128 : (mins > 60 ? 191 : 255)) : 255;


                CanvasUtils.translateTo(canvas, location.x, location.y);
                canvas.drawBitmapAt(bitmap, location.x - (bitmap.getWidth() / 2.0f), location.y - (bitmap.getHeight() / 2.0f), alpha2);
                CanvasUtils.restoreTranslate(canvas);
            }
        }

        //name label
        if ((CanvasUtils.isDetailVisible() || LinePointFlags.isOwnSide(unit) || LinePointFlags.isAttached(unit) || unit.equals(App.getPlayer()) || isUnderPlayerTeam)
                && !LinePointFlags.isSelected(unit) && !isArrowShowed) {
            // Name labels are skipped for selected units and whenever the arrow is shown.
            drawNameLabel(unit, canvas, viewport, 255);
        }

        //recent label
        if ((CanvasUtils.isDetailVisible() || LinePointFlags.isOwnSide(unit) || !unit.isListed())
                && !LinePointFlags.isSelected(unit) && !isArrowShowed) {
            // Recent labels also appear for unlisted units. For a team whose leader was modified
            // later than the team itself, the leader's label is drawn instead.
            if (unit instanceof ObjUnitTeam && ((ObjUnitTeam) unit).getLeader() != null && ((ObjUnitTeam) unit).getLeader().getModifiedTimestamp() > unit.getModifiedTimestamp()) {
                drawRecentLabel(((ObjUnitTeam) unit).getLeader(), canvas, viewport, 255);
            } else {
                drawRecentLabel(unit, canvas, viewport, 255);
            }
        }
    }

    public static void drawUnitArrow(ObjUnit unit, AbstractCanvas canvas, MapViewport viewport) {
        canvas.saveCanvas();
        PointF center = viewport.getPointOnScreen(unit);
        // The polygons are built with their tip at +y, below the centre, so the extra 180 turns
        // that tip upward before the heading and map rotation apply.
        canvas.rotateCanvas(unit.getHeading() + viewport.getRotation() + 180.0f, center.x, center.y);

        List<PointF> points = new ArrayList<>();
        // The white outer shape is 1.1 base sizes and the red one 1.0, leaving a white rim about a
        // tenth of a size wide around the red.
        float size = CanvasUtils.getBaseSize() * 1.1f;
        points.add(new PointF(center.x, center.y + 1.5f * size));
        points.add(new PointF(center.x + size, center.y - size));
        points.add(new PointF(center.x, center.y - size / 2.0f));
        points.add(new PointF(center.x - size, center.y - size));
        points.add(new PointF(center.x, center.y + 1.5f * size));
        canvas.drawPolygon(points, Color.WHITE, true, 255);

        //inner polygon
        List<PointF> points2 = new ArrayList<>();
        size = CanvasUtils.getBaseSize();
        points2.add(new PointF(center.x, center.y + 1.5f * size));
        points2.add(new PointF(center.x + size, center.y - size));
        points2.add(new PointF(center.x, center.y - size / 2.0f));
        points2.add(new PointF(center.x - size, center.y - size));
        points2.add(new PointF(center.x, center.y + 1.5f * size));
        canvas.drawPolygon(points2, Color.RED, true, 255);

        //shine polygon
        List<PointF> shinePoints = new ArrayList<>();
        shinePoints.add(new PointF(center.x, center.y + 1.5f * size));
        shinePoints.add(new PointF(center.x + size, center.y - size));
        shinePoints.add(new PointF(center.x, center.y - size / 2.0f));
        shinePoints.add(new PointF(center.x, center.y + 1.5f * size));
        canvas.drawPolygon(shinePoints, Color.WHITE, true, 150); //shine

        canvas.restoreCanvas();
    }

    public static void drawUnitForPass(ObjUnit unit, AbstractCanvas canvas, MapViewport viewport, int pass) {

        // Pass 4 draws units whose isOwnSide is false and pass 7 draws those whose isOwnSide is
        // true; any other pass draws nothing.
        boolean passTeammates = pass == 4 && !LinePointFlags.isOwnSide(unit);
        boolean passEnemy = pass == 7 && LinePointFlags.isOwnSide(unit);

        if (passTeammates || passEnemy) {
            drawUnit(unit, canvas, viewport);
        }

    }


}
