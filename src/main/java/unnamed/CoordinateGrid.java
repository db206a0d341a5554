/*
 * Draws coordinate overlays for a map view: sheet boundary lines with their nomenclature names
 * and, for the GenshtabKm grid type at close zoom, a kilometre grid in SK42 rectangular
 * coordinates with numbered sub-squares. All work happens in attach. It captures the viewport
 * corners in raw and SK42 form, picks a MapScale from the zoom in updateScale, then runs
 * drawGridLines, drawLabels and, when enabled, drawGrid and drawSheetNumbers. drawGridLines fills
 * xLines and yLines, which drawLabels then reads, and drawGrid sets gridZone, startLatIndex and
 * startLonIndex, which drawSheetNumbers reads, so the call order matters. When the view spans two
 * zones, the kilometre grid is drawn per zone and clipped at the zone edge.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Color;
import android.graphics.PointF;

import app.App;

import com.combat.vision.R;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;

public class CoordinateGrid extends CanvasOverlay {
    /**
     * Read once when the class is initialised and shared by all instances; mapItemTextSize sizes
     * the sub-square numbers and mapTextSize the heading text at the top of the view.
     */
    private static final float mapItemTextSize = App.getDimensionSize(R.dimen.map_item_text_size);
    private static final float mapTextSize = App.getDimensionSize(R.dimen.map_text_size);

    /**
     * Top-left and bottom-right view corners in SK42 geographic form; they set the visible
     * rectangle for containsPoint and both bound predicates, and the latitude band used when
     * clipping at a zone edge.
     */
    private PointD minCorner;
    private PointD maxCorner;
    /**
     * Bounds-minimum and bounds-maximum corners in SK42 geographic form; drawGridLines spans its
     * lines between them, and a zone-edge crossing is accepted only if its y lies between
     * leftCorner.y and rightCorner.y.
     */
    private PointD leftCorner;
    private PointD rightCorner;
    /**
     * Midpoint of leftCorner and rightCorner, used to place names beside sheet lines when no sheet
     * centre is visible.
     */
    private PointD midPoint;
    /**
     * Unconverted viewport corners (top-left, bounds minimum, bounds maximum), kept for drawGrid,
     * which converts them to rectangular coordinates itself.
     */
    private PointD rawCornerA;
    private PointD rawCornerB;
    private PointD rawCornerC;

    /**
     * Positions of the sheet lines from the latest drawGridLines pass, cleared at its start and
     * read by drawLabels, so drawLabels must run after it.
     */
    private ArrayList<Double> xLines = new ArrayList<>();
    private ArrayList<Double> yLines = new ArrayList<>();

    /**
     * These defaults hold only until the first updateScale, which rewrites scale, stepFactor,
     * stepX and stepY on each attach.
     */
    private MapScale scale = MapScale.Scale10e5;
    /**
     * Kilometres per grid step: the step in metres is 1000 times this, so 2 gives 2000 and 1 gives
     * 1000.
     */
    private int stepFactor = 2;
    private double stepX = 1;
    private double stepY = 1;

    /**
     * updateScale clears both flags, then sets them only for GenshtabKm: denseGrid at zoom 14 and
     * above, showSheetNumbers at 16 and above.
     */
    private boolean denseGrid = false;
    private boolean showSheetNumbers = false;
    /**
     * Null until setGridType is called; a null type never matches GenshtabKm, so only sheet lines
     * and names are drawn.
     */
    private CoordinateUnit gridType;

    /**
     * Colour of the sheet lines and centred sheet names; attach sets it to red after updateScale,
     * before any drawing.
     */
    private int lineColor = Color.RED;
    /**
     * Both are re-read from the colour scheme on every attach, so a scheme change shows on the
     * next redraw.
     */
    private int gridColor = App.getColorScheme().getPrimaryColor();
    private int labelColor = App.getColorScheme().getPrimaryColor();

    /**
     * Set by drawGrid from the view centre: the zone is the millions part of the centre's
     * rectangular y, and the indices give the cell holding the centre, which drawSheetNumbers then
     * divides.
     */
    private int gridZone;
    private int startLatIndex;
    private int startLonIndex;

    /**
     * True when a vertical sheet line lies between the left and right visible edges; drawLabels
     * uses it to see whether such a line crosses the view.
     */
    private Predicate<Double> lonInBounds = new Predicate<Double>() {
        @Override
        public boolean apply(Double input) {
            return minCorner.x <= input && input <= maxCorner.x;
        }
    };

    /**
     * Latitude counterpart with the comparisons reversed, because y is larger at the top-left
     * corner than at the bottom-right.
     */
    private Predicate<Double> latInBounds = new Predicate<Double>() {
        @Override
        public boolean apply(Double input) {
            return minCorner.y >= input && input >= maxCorner.y;
        }
    };

    // region Utility functions

    private int floorIndex(double coord, double step) {
        // 6,123,500 with step 2000 gives 3061.75, which floors to 3061; ceilIndex gives 3062.
        return (int)Math.floor(coord / step);
    }

    private int ceilIndex(double coord, double step) {
        return (int)Math.ceil(coord / step);
    }

    /**
     * Integer millions part of a rectangular y value, which the grid code treats as the zone;
     * 7,412,345 gives 7.
     */
    private int toWholeDegrees(double coord) {
        return (int)(coord / 1_000_000);
    }

    /**
     * A cast truncates toward zero instead of flooring, so a quotient of -2.5 gives -2 here, while
     * floorIndex gives -3.
     */
    private int toUnitIndex(double coord, double step) {
        return (int)(coord / step);
    }

    /**
     * Removes the zone's millions before dividing: 7,412,345 in zone 7 with step 2000 gives
     * 412,345 / 2000 = 206.17, which truncates to 206; the Ceil and Floor variants below give 207
     * and 206.
     */
    private int toGridIndex(double coord, int zone, double step) {
        return (int)((coord - zone * 1_000_000.0) / step);
    }

    private int toGridIndexCeil(double coord, int zone, double step) {
        return (int)Math.ceil((coord - zone * 1_000_000.0) / step);
    }

    private int toGridIndexFloor(double coord, int zone, double step) {
        return (int)Math.floor((coord - zone * 1_000_000.0) / step);
    }

    private boolean containsPoint(double x, double y) {
        // Y axis is flipped
        return (minCorner.x <= x && x <= maxCorner.x &&
                minCorner.y >= y && y >= maxCorner.y);
    }

    /**
     * Pads values below 10 with one leading zero, so 7 becomes "07" and 44 stays "44"; callers
     * reduce values modulo 100 first.
     */
    private String formatTwoDigits(int i) {
        return i < 10 ? "0" + i : Integer.toString(i);
    }

    private String formatCoordPair(int x, int y) {
        return "(" + formatTwoDigits(x) + ", " + formatTwoDigits(y) + ")";
    }

    /**
     * Builds the centre's kilometre indices for the heading. With step 2000 and a centre at x
     * 6,123,456, y 7,412,345: x index 3061 gives 61; zone 7 and y index 206 give 06; the result is
     * "(61, 06)".
     */
    private String formatCurrentCoord() {
        double step = 1_000 * stepFactor; // km
        CoordinatePair latLonSK42 = GeoUtils.fromDegrees(center.y, center.x, CoordinateSystem.SK42_RECTANGULAR);
        int zoneSK42 = toWholeDegrees(latLonSK42.y);
        return formatCoordPair(
                toUnitIndex(latLonSK42.x, step) % 100,
                toGridIndex(latLonSK42.y, zoneSK42, step) % 100);
    }

    /**
     * Grid indices may be fractional; drawSheetNumbers uses this to reach thirds and sixths of a
     * cell.
     */
    private PointF gridToScreen(double x, double y, double stepKm, int zone) {
        PointD point = gridRectToLatLon(x, y, stepKm, zone);
        return projection.toViewPixel(point);
    }

    /**
     * Converts grid indices to geographic form through GeoProjector; the clipping routines join
     * two of these points into a LineSegment.
     */
    private PointD gridToLatLon(double x, double y, double step, int zone) {
        CoordinatePair latLonSK42 = GeoProjector.toGeographic(new DoublePair(x * step, zone * 1_000_000.0 + y * step));
        return new PointD(latLonSK42.x, latLonSK42.y);
    }

    /**
     * Builds the rectangular pair as (zone millions + y * step, x * step) before inverting it; x
     * 3061, y 206, step 2000 and zone 7 give (7,412,000, 6,122,000).
     */
    private PointD gridRectToLatLon(double x, double y, double step, int zone) {
        CoordinatePair latLonDegrees = GeoUtils.fromDatumInverse(
                new CoordinatePair(zone * 1_000_000.0 + y * step, x * step),
                CoordinateSystem.SK42_RECTANGULAR);
        return new PointD(latLonDegrees.x, latLonDegrees.y);
    }

    /**
     * x is taken as longitude and y as latitude, and they are handed to the converter in (y, x)
     * order, as toProjected does.
     */
    private PointF latLonToScreen(double x, double y) {
        CoordinatePair sk42 = GeoUtils.fromDegreesInverse(y, x, CoordinateSystem.SK42);
        return projection.toViewPixel(new PointD(sk42.x, sk42.y));
    }

    /**
     * Every SK42 corner field, and the centre lookup for a single-sheet name, goes through this
     * conversion.
     */
    private PointD toProjected(PointD point) {
        CoordinatePair sk42 = GeoUtils.fromDegrees(point.y, point.x, CoordinateSystem.SK42);
        return new PointD(sk42.x, sk42.y);
    }

    // endregion

    private void updateScale() {
        // Maps zoom to sheet scale: 6 and below 10e5, 7 5e5, 8 and 9 2e5, 10 1e5, 11 50e3, 12
        // 25e3, 13 10e3, 14 50e2, 15 and above 25e2.
        int z = projection.getZoom();

        // The flags and step are reset first, so zooming out clears a dense grid set by an earlier
        // attach.
        denseGrid = false;
        showSheetNumbers = false;
        stepFactor = 2; // 2 km

        if (z <= 6) {
            scale = MapScale.Scale10e5;
        } else if (z == 7) {
            scale = MapScale.Scale5e5;
        } else if (z == 8) {
            scale = MapScale.Scale2e5;
        } else if (z == 9) {
            scale = MapScale.Scale2e5;
        } else if (z == 10) {
            scale = MapScale.Scale1e5;
        } else if (z == 11) {
            scale = MapScale.Scale50e3;
        } else if (z == 12) {
            scale = MapScale.Scale25e3;
        } else if (z == 13) {
            scale = MapScale.Scale10e3;
        } else if (z == 14) {
            scale = MapScale.Scale50e2;
        } else if (z >= 15) {
            scale = MapScale.Scale25e2;
        }

        // For GenshtabKm at zoom 16 the sheet scale is held at 10e3, the grid step drops to 1 km,
        // and sheet numbers are shown.
        if (gridType == CoordinateUnit.GenshtabKm) {
            if (z >= 14) {
                scale = MapScale.Scale10e3;
                denseGrid = true;
            }
            if (z >= 15) {
                stepFactor = 1; // 1 km
            }
            if (z >= 16) {
                showSheetNumbers = true;
            }
        }

        // Update grid
        stepX = scale.getLength();
        stepY = scale.getRatio();
        // attach overwrites lineColor with red right after this call.
        lineColor = scale.getColor();
    }

    /**
     * Only updateScale reads the type, so a change shows from the next attach.
     */
    public void setGridType(CoordinateUnit gridType) {
        this.gridType = gridType;
    }

    /**
     * Each call recomputes the corners, the scale and all drawing from the viewport passed in.
     */
    @Override
    public void attach(AbstractCanvas canvas, MapViewport proj, PointD center) {
        super.attach(canvas, proj, center);

        gridColor = App.getColorScheme().getPrimaryColor();
        labelColor = App.getColorScheme().getPrimaryColor();

        // The raw corners feed drawGrid's rectangular conversions, and the SK42 copies below feed
        // the sheet lines and names.
        rawCornerA = proj.getTopLeft();
        proj.getBottomRight();
        rawCornerB = proj.getBoundsMin();
        rawCornerC = proj.getBoundsMax();

        minCorner = toProjected(proj.getTopLeft());
        maxCorner = toProjected(proj.getBottomRight());
        leftCorner = toProjected(proj.getBoundsMin());
        rightCorner = toProjected(proj.getBoundsMax());
        // Average of the two bounds corners in SK42 geographic form.
        midPoint = new PointD(0.5f * (leftCorner.x + rightCorner.x), 0.5f * (leftCorner.y + rightCorner.y));

        // A given centre is copied into the existing center object; without one, the point under
        // the view's middle pixel is used, e.g. (540, 960) for a 1080 by 1920 view.
        if (center != null) {
            this.center.copyFrom(center);
        } else {
            this.center = proj.pixelToGeo(new PointF(proj.getWidth() / 2f, proj.getHeight() / 2f));
        }

        // Must come before the drawing, which reads stepX, stepY, scale, stepFactor and both
        // flags.
        updateScale();

        // Reset color
        lineColor = Color.RED;

        // drawGridLines fills xLines and yLines before drawLabels reads them.
        drawGridLines();
        drawLabels();

        // drawSheetNumbers runs only after drawGrid, which sets the zone and start indices it
        // needs.
        if (denseGrid) {
            drawGrid();
            if (showSheetNumbers) {
                drawSheetNumbers();
            }
        }
    }

    /**
     * Draws one kilometre line, 1 dp wide. The line whose index equals zeroLine is instead 1.5 dp
     * wide and labelled at every crossing index from kmStart to kmEnd with its kilometre value
     * modulo 100.
     */
    private void drawGridLine(PointF start, PointF finish, int kmIndex, int kmStart, int kmEnd, int zeroLine,
                              double step, int zone, double stepFactor) {
        float strokeWidthDP = 1.0f;
        if (kmIndex == zeroLine) {
            // Choose a label color
            lineColor = Color.GREEN;

            for (int mIndex=kmStart; mIndex<=kmEnd; mIndex++) {
                PointF labelPoint = gridToScreen(kmIndex, mIndex, step, zone);
                float shiftX = labelPoint.x + ImageUtils.dpToPx(1.5f);
                float shiftY = labelPoint.y - ImageUtils.dpToPx(2.5f);
                // With stepFactor 2, crossing index 3072 gives 6144 % 100 = 44, drawn as "44" 1.5
                // dp right of and 2.5 dp above the crossing.
                canvas.drawTextScaled(shiftX, shiftY, formatTwoDigits((int)(mIndex * stepFactor) % 100), textSize, gridColor, 0, 255);
            }
            strokeWidthDP = 1.5f;
        } else {
            lineColor = Color.RED;
        }
        canvas.setLineWidthDP(strokeWidthDP);
        canvas.drawLineBetween(start, finish, gridColor, 255);
    }

    /**
     * Counterpart for the other line family: here the crossing index is the first grid coordinate
     * and runs downward from mStart to mEnd, and each label is rotated by the overlay rotation
     * about its anchor.
     */
    private void drawGridSegment(PointF start, PointF finish, int kmIndex, int mStart, int mEnd, int zeroLine,
                                 double step, int zone, double stepFactor) {
        float strokeWidthDP = 1.0f;
        if (kmIndex == zeroLine) {
            lineColor = Color.GREEN;

            for (int mIndex=mStart; mIndex>=mEnd; mIndex--) {
                PointF labelPoint = gridToScreen(mIndex, kmIndex, step, zone);
                String label = formatTwoDigits((int)(mIndex * stepFactor) % 100);
                float shiftX;
                // Labels for non-negative indices sit 2 dp right of the crossing; negative ones
                // shift left by 2 dp plus their measured width, so they end before it.
                if (mIndex >= 0) {
                    shiftX = ImageUtils.dpToPx(2.0f);
                } else {
                    shiftX = -ImageUtils.dpToPx(2.0f) - canvas.measureText(label, textSize).x;
                }
                // Save and restore bracket each label, so one rotation never carries into the next
                // label or the line.
                canvas.saveCanvas();
                canvas.rotateCanvas(rotation, labelPoint.x, labelPoint.y);
                canvas.drawTextScaled(labelPoint.x + shiftX, labelPoint.y - ImageUtils.dpToPx(2.5f), label, textSize, gridColor, 0, 255);
                canvas.restoreCanvas();
            }
            strokeWidthDP = 1.5f;
        } else {
            lineColor = Color.RED;
        }
        canvas.setLineWidthDP(strokeWidthDP);
        canvas.drawLineBetween(start, finish, gridColor, 255);
    }

    /**
     * Used when the whole view lies in one zone. The first loop draws one line per first index,
     * from leftStart down to rightStart, across leftEnd to rightEnd; the second draws one line per
     * second index. A loop draws nothing when its start lies past its end.
     */
    private void drawSimpleLines(int leftStart, int leftEnd, int rightStart, int rightEnd, int meterZeroLine,
                                 int kmZeroLine, int zone, double step, double stepFactor) {
        for (int i=leftStart; i>=rightStart; i--) {
            drawGridLine(gridToScreen(i, leftEnd, step, zone), gridToScreen(i, rightEnd, step, zone),
                    i, leftEnd, rightEnd, meterZeroLine, step, zone, stepFactor);
        }
        for (int j=leftEnd; j<=rightEnd; j++) {
            drawGridSegment(gridToScreen(leftStart, j, step, zone), gridToScreen(rightStart, j, step, zone),
                    j, leftStart, rightStart, kmZeroLine, step, zone, stepFactor);
        }
    }

    /**
     * Right-hand zone of a two-zone view, where rightBound is the edge longitude. Lines of the
     * first family start at the edge; lines of the second family are clipped to the edge until one
     * crosses it outside the view's latitude range.
     */
    private void drawLatitudeLines(int leftStart, int leftEnd, int rightStart, int rightEnd, int meterZeroLine,
                                   int kmZeroLine, int zone, double rightBound, double step, double stepFactor) {
        for (int i=leftStart; i>=rightStart; i--) {
            PointF finish = gridToScreen(i, rightEnd, step, zone);
            // The line's geographic ends define a straight segment, and the start point is where
            // that segment reaches the edge longitude.
            PointD startLatLon = gridToLatLon(i, leftEnd, step, zone);
            PointD endLatLon = gridToLatLon(i, rightEnd, step, zone);
            LineSegment segment = new LineSegment(startLatLon, endLatLon);
            PointF start = latLonToScreen(rightBound, segment.yAtX(rightBound));
            drawGridLine(start, finish, i, leftEnd, rightEnd, meterZeroLine, step, zone, stepFactor);
        }

        // After the first crossing outside the latitude range, checkBound is false and each later
        // line is drawn whole from leftStart to rightStart; skipped lines leave it true.
        boolean checkBound = true;
        for (int j=leftEnd; j<=rightEnd; j++) {
            PointF start = gridToScreen(rightStart, j, step, zone);
            PointF finish;
            if (checkBound) {
                PointD startLatLon = gridToLatLon(leftStart, j, step, zone);
                PointD endLatLon = gridToLatLon(rightStart, j, step, zone);
                LineSegment segment = new LineSegment(startLatLon, endLatLon);
                // Longitudes of the segment at the top and bottom visible latitudes.
                double distMinY = segment.xAtY(minCorner.y);
                double distMaxY = segment.xAtY(maxCorner.y);

                if (distMinY < rightBound && distMaxY < rightBound) {
                    // Line lies entirely before the zone bound: skip it
                    continue;
                }

                // Latitude where the line meets the edge; it is accepted only between leftCorner.y
                // and rightCorner.y.
                double yCoord = segment.yAtX(rightBound);

                // Check if y is in bounds
                if (yCoord <= leftCorner.y && yCoord >= rightCorner.y) {
                    finish = latLonToScreen(rightBound, yCoord);
                    // With both first-index ends negative, the kept part runs between the
                    // leftStart end and the edge instead of between the edge and the rightStart
                    // end.
                    if (rightStart < 0 && leftStart < 0) {
                        PointF boundEnd = gridToScreen(leftStart, j, step, zone);
                        start = finish;
                        finish = boundEnd;
                    }
                } else {
                    finish = gridToScreen(leftStart, j, step, zone);
                    checkBound = false;
                }
            } else {
                finish = gridToScreen(leftStart, j, step, zone);
            }
            // Endpoint order does not affect labels, which drawGridSegment places by index.
            drawGridSegment(finish, start, j, leftStart, rightStart, kmZeroLine, step, zone, stepFactor);
        }
    }

    /**
     * Mirror of drawLatitudeLines for the left-hand zone: first-family lines end at leftBound, and
     * the second family is walked from rightEnd down to leftEnd, skipping lines whose crossings at
     * both visible latitudes lie past the edge.
     */
    private void drawLatitudeLinesReversed(int leftStart, int leftEnd, int rightStart, int rightEnd, int meterZeroLine,
                                           int kmZeroLine, int zone, double leftBound, double step, double stepFactor) {
        for (int i=leftStart; i>=rightStart; i--) {
            PointF start = gridToScreen(i, leftEnd, step, zone);
            PointD startLatLon = gridToLatLon(i, leftEnd, step, zone);
            PointD endLatLon = gridToLatLon(i, rightEnd, step, zone);
            LineSegment segment = new LineSegment(startLatLon, endLatLon);
            PointF finish = latLonToScreen(leftBound, segment.yAtX(leftBound));
            drawGridLine(start, finish, i, leftEnd, rightEnd, meterZeroLine, step, zone, stepFactor);
        }

        boolean checkBound = true;
        for (int j=rightEnd; j>=leftEnd; j--) {
            PointF start = gridToScreen(rightStart, j, step, zone);
            PointF finish;
            if (checkBound) {
                PointD startLatLon = gridToLatLon(rightStart, j, step, zone);
                PointD endLatLon = gridToLatLon(leftStart, j, step, zone);
                LineSegment segment = new LineSegment(startLatLon, endLatLon);
                double distMinY = segment.xAtY(minCorner.y);
                double distMaxY = segment.xAtY(maxCorner.y);

                if (distMinY > leftBound && distMaxY > leftBound) {
                    // Line lies entirely past the zone bound: skip it
                    continue;
                }

                double yCoord = segment.yAtX(leftBound);

                // Check if y is in bounds
                if (yCoord <= leftCorner.y && yCoord >= rightCorner.y) {
                    finish = latLonToScreen(leftBound, yCoord);
                    // Same re-basing as in the right-hand case when both first-index ends are
                    // negative.
                    if (rightStart < 0 && leftStart < 0) {
                        PointF boundEnd = gridToScreen(leftStart, j, step, zone);
                        start = finish;
                        finish = boundEnd;
                    }
                } else {
                    finish = gridToScreen(leftStart, j, step, zone);
                    checkBound = false;
                }
            } else {
                finish = gridToScreen(leftStart, j, step, zone);
            }
            drawGridSegment(start, finish, j, leftStart, rightStart, kmZeroLine, step, zone, stepFactor);
        }
    }

    /**
     * Splits the cell from startLatIndex - 1 to startLatIndex and from startLonIndex to
     * startLonIndex + 1 into a 3 by 3 block, using two lines each way at thirds, then numbers the
     * nine parts. Needs drawGrid to have set gridZone and the start indices in the same attach.
     */
    private void drawSheetNumbers() {
        resetView();

        // Same step as drawGrid, so the divided cell matches the drawn grid.
        double step = 1_000 * stepFactor; // km

        PointF line1Start = gridToScreen(startLatIndex, startLonIndex + 0.3333333333333333, step, gridZone);
        PointF line1End = gridToScreen(startLatIndex - 1, startLonIndex + 0.3333333333333333, step, gridZone);
        canvas.drawLineBetween(line1Start, line1End, labelColor, 255);

        PointF line2Start = gridToScreen(startLatIndex, startLonIndex + 0.6666666666666666, step, gridZone);
        PointF line2End = gridToScreen(startLatIndex - 1, startLonIndex + 0.6666666666666666, step, gridZone);
        canvas.drawLineBetween(line2Start, line2End, labelColor, 255);

        PointF line3Start = gridToScreen(startLatIndex - 0.3333333333333333, startLonIndex, step, gridZone);
        PointF line3End = gridToScreen(startLatIndex - 0.3333333333333333, startLonIndex + 1, step, gridZone);
        canvas.drawLineBetween(line3Start, line3End, labelColor, 255);

        PointF line4Start = gridToScreen(startLatIndex - 0.6666666666666666, startLonIndex, step, gridZone);
        PointF line4End = gridToScreen(startLatIndex - 0.6666666666666666, startLonIndex + 1, step, gridZone);
        canvas.drawLineBetween(line4Start, line4End, labelColor, 255);

        // Label points sit one sixth inside each third. Parts 1 to 3 run along the startLatIndex
        // side in increasing second index, 4 to 8 continue around the ring, and 9 is the middle
        // part at offsets (-1/2, +1/2).
        double sheetLabelPoints[][] = new double[][]{
                // Sheet 1
                {startLatIndex - 0.16666666666666666, startLonIndex + 0.16666666666666666},
                // Sheet 2
                {startLatIndex - 0.16666666666666666, startLonIndex + 0.16666666666666666 + 0.3333333333333333},
                // Sheet 3
                {startLatIndex - 0.16666666666666666, startLonIndex + 0.16666666666666666 + 0.6666666666666666},
                // Sheet 4
                {startLatIndex - 0.16666666666666666 - 0.3333333333333333, startLonIndex + 0.16666666666666666 + 0.6666666666666666},
                // Sheet 5
                {startLatIndex - 0.16666666666666666 - 0.6666666666666666, startLonIndex + 0.16666666666666666 + 0.6666666666666666},
                // Sheet 6
                {startLatIndex - 0.16666666666666666 - 0.6666666666666666, startLonIndex + 0.16666666666666666 + 0.3333333333333333},
                // Sheet 7
                {startLatIndex - 0.16666666666666666 - 0.6666666666666666, startLonIndex + 0.16666666666666666},
                // Sheet 8
                {startLatIndex - 0.16666666666666666 - 0.3333333333333333, startLonIndex + 0.16666666666666666},
                // Sheet 9
                {startLatIndex - 0.16666666666666666 - 0.3333333333333333, startLonIndex + 0.16666666666666666 + 0.3333333333333333},
        };
        for (int i=1; i<=9; i++) {
            String label = String.valueOf(i);
            PointF size = canvas.measureText(label, mapItemTextSize);
            PointF labelPoint = gridToScreen(sheetLabelPoints[i-1][0], sheetLabelPoints[i-1][1], step, gridZone);
            // Moves the anchor left by half the width and down by the height, so the number is
            // centred on its point.
            labelPoint.offset(-size.x / 2f, size.y / 2f);
            canvas.drawTextAt(labelPoint, label, (int)mapItemTextSize, labelColor, 255);
        }

        release();
    }

    /**
     * Names the sheets outlined by drawGridLines. If no sheet centre is visible, it names sheets
     * around the visible lines instead, or the single sheet under the centre; with sheet numbers
     * on, it also writes the centre's grid indices at the top of the view.
     */
    public void drawLabels() {
        resetView();

        double halfStepX = stepX / 2;
        double halfStepY = stepY / 2;

        boolean contains = false;
        String name = null;

        // Draw names and points
        for (double x: xLines) {
            for (double y: yLines) {

                // The sheet centre lies half a step right of the vertical line and half a step
                // below the horizontal one, since y falls toward the bottom; with steps 6 and 4,
                // the sheet from (30, 56) has centre (33, 54).
                double sheetX = x + halfStepX;
                double sheetY = y - halfStepY;

                // Records whether any sheet centre is visible; names are drawn for every pair
                // either way.
                if (containsPoint(sheetX, sheetY)) {
                    contains = true;
                }
                name = MapSheetNames.formatNomenclature(sheetX, sheetY, scale);

                PointF nameSize = canvas.measureText(name, textSize);
                PointF point = latLonToScreen(sheetX, sheetY);
                canvas.drawTextScaled(point.x - nameSize.x/2f, point.y, name, textSize, lineColor, 0, 255);
            }
        }

        boolean onlyCenter = false;
        // No sheet centre is visible, so labels go around whichever sheet lines cross the view.
        if (!contains) {
            // Center point not in camera bounds
            boolean hasLeft = Iterables.any(xLines, lonInBounds);
            boolean hasRight = Iterables.any(yLines, latInBounds);

            // Both line families are visible: each intersection gets the four surrounding sheet
            // names, offset 10 px diagonally into each quadrant.
            if (hasLeft && hasRight) {
                // Draw four corners
                for (double x: xLines) {
                    for (double y: yLines) {
                        PointF point = latLonToScreen(x, y);
                        int shiftX = 10;
                        int shiftY = 10;

                        String sheet1 = MapSheetNames.formatNomenclature(x - halfStepX, y + halfStepY, scale);
                        PointF sheet1Size = canvas.measureText(sheet1, textSize);
                        canvas.drawTextScaled(point.x - sheet1Size.x - shiftX, point.y - shiftY, sheet1, textSize, Color.BLUE, 0, 255);

                        String sheet4 = MapSheetNames.formatNomenclature(x + halfStepX, y + halfStepY, scale);
                        canvas.measureText(sheet4, textSize);
                        canvas.drawTextScaled(point.x + shiftX, point.y - shiftY, sheet4, textSize, Color.BLUE, 0, 255);

                        String sheet9 = MapSheetNames.formatNomenclature(x + halfStepX, y - halfStepY, scale);
                        PointF sheet9Size = canvas.measureText(sheet9, textSize);
                        canvas.drawTextScaled(point.x + shiftX, point.y + sheet9Size.y + shiftY, sheet9, textSize, Color.BLUE, 0, 255);

                        name = MapSheetNames.formatNomenclature(x - halfStepX, y - halfStepY, scale);
                        PointF nameSize = canvas.measureText(name, textSize);
                        canvas.drawTextScaled(point.x - nameSize.x - shiftX, point.y + nameSize.y + shiftY, name, textSize, Color.BLUE, 0, 255);
                    }
                }
            } else if (hasLeft) {
                // Draw left and right
                for (double x: xLines) {
                    // Only vertical lines are visible: each line gets the names of the sheets on
                    // either side, at the middle latitude.
                    PointF point = latLonToScreen(x, midPoint.y);
                    String leftName = MapSheetNames.formatNomenclature(x - halfStepX, midPoint.y, scale);
                    PointF nameSize = canvas.measureText(leftName, textSize);
                    canvas.drawTextScaled(point.x - nameSize.x - 10f, point.y + nameSize.y, leftName, textSize, Color.BLUE, 0, 255);

                    name = MapSheetNames.formatNomenclature(x + halfStepX, midPoint.y, scale);
                    canvas.drawTextScaled(point.x + 10f, point.y + nameSize.y, name, textSize, Color.BLUE, 0, 255);
                }
            } else if (hasRight) {
                // Draw top and bottom
                for (double y: yLines) {
                    // Only horizontal lines are visible: each line gets names above and below it
                    // at the middle longitude, both centred using the upper name's width.
                    PointF point = latLonToScreen(midPoint.x, y);
                    String topName = MapSheetNames.formatNomenclature(midPoint.x, y + halfStepY, scale);
                    PointF nameSize = canvas.measureText(topName, textSize);
                    canvas.drawTextScaled(point.x - nameSize.x/2f, point.y - 10, topName, textSize, Color.BLUE, 0, 255);

                    name = MapSheetNames.formatNomenclature(midPoint.x, y - halfStepY, scale);
                    canvas.drawTextScaled(point.x - nameSize.x/2f, point.y + nameSize.y + 10f, name, textSize, Color.BLUE, 0, 255);
                }
            } else {
                // Draw just center
                onlyCenter = true;
                // No recorded line lies inside the visible rectangle, including when both lists
                // are empty, so the centre's sheet name is kept for the heading.
                name = MapSheetNames.formatNomenclatureOf(toProjected(center), scale);
            }
        }

        // Heading text is drawn with the canvas turned by the negative of the map rotation about
        // the view centre, and sits at the top edge.
        if (showSheetNumbers && onlyCenter) {
            String coords_s = formatCurrentCoord();
            PointF coords_size = canvas.measureText(coords_s, mapTextSize);
            String sheetLabel = name + " " + coords_s;
            PointF text_size = canvas.measureText(sheetLabel, mapTextSize);
            canvas.saveCanvas();
            canvas.rotateCanvas(-projection.getRotation(), projection.getWidth() / 2, projection.getHeight() / 2); // rotation
            canvas.drawTextScaled(projection.getWidth() / 2f - text_size.x / 2f, text_size.y - ImageUtils.dpToPx(1.0f), name, mapTextSize, Color.BLUE, 0, 255);
            // Name and coordinates share one centred span as wide as "name coords": the name
            // starts at its left end, and the coordinates are placed to end at its right end.
            canvas.drawTextScaled(projection.getWidth() / 2f - (coords_size.x - text_size.x / 2f), text_size.y - ImageUtils.dpToPx(1.0f), coords_s, mapTextSize, labelColor, 0, 255);
            canvas.restoreCanvas();
        } else if (showSheetNumbers) {
            String coords_s = formatCurrentCoord();
            PointF coords_size = canvas.measureText(coords_s, mapTextSize);
            canvas.saveCanvas();
            canvas.rotateCanvas(-projection.getRotation(), projection.getWidth() / 2, projection.getHeight() / 2); // rotation
            // Sheet numbers are on but there is no single-sheet name, so only the centred
            // coordinates are shown.
            canvas.drawTextScaled(projection.getWidth() / 2f - coords_size.x / 2f, coords_size.y - ImageUtils.dpToPx(1.0f), coords_s, mapTextSize, labelColor, 0, 255);
            canvas.restoreCanvas();
        } else if (onlyCenter) {
            PointF text_size = canvas.measureText(name, mapTextSize);
            canvas.saveCanvas();
            canvas.rotateCanvas(-projection.getRotation(), projection.getWidth() / 2, projection.getHeight() / 2);
            // Single sheet without sheet numbers: only the name, placed its own height plus 2 dp
            // from the top.
            canvas.drawTextScaled(projection.getWidth() / 2f - text_size.x / 2f, text_size.y + ImageUtils.dpToPx(2.0f), name, mapTextSize, Color.BLUE, 0, 255);
            canvas.restoreCanvas();
        }

        release();
    }

    /**
     * Draws the sheet lines across the bounds rectangle in SK42 geographic coordinates, stepX
     * apart along x and stepY apart along y, and records each position.
     */
    public void drawGridLines() {
        resetView();

        canvas.setLineWidth(1);

        // Cleared first, so positions from an earlier attach never mix with this pass.
        xLines.clear();
        yLines.clear();

        double step = stepX;
        // Starts at the multiple of step nearest leftCorner.x, which can lie before the edge: with
        // step 6 and leftCorner.x 31.4, round(5.23) = 5 gives 30, then 36, 42, and so on while
        // below rightCorner.x.
        for (double x=Math.round(leftCorner.x / step) * step; x<rightCorner.x; x+=step) {
            PointF start = latLonToScreen(x, leftCorner.y);
            PointF finish = latLonToScreen(x, rightCorner.y);
            canvas.drawLineBetween(start, finish, lineColor, 255);
            xLines.add(x);
        }

        step = stepY;
        // Walks downward from leftCorner.y while above rightCorner.y, so nothing is drawn unless
        // leftCorner.y is the larger value.
        for (double y=Math.round(leftCorner.y / step) * step; y>rightCorner.y; y-=step) {
            PointF start = latLonToScreen(leftCorner.x, y);
            PointF finish = latLonToScreen(rightCorner.x, y);
            canvas.drawLineBetween(start, finish, lineColor, 255);
            yLines.add(y);
        }

        release();
    }

    /**
     * Draws the kilometre grid in SK42 rectangular coordinates. Index bounds come from the min and
     * max viewport corners; if both lie in one zone, a single call draws every line; otherwise
     * each zone is drawn separately and clipped at the 6 degree edge between them.
     */
    private void drawGrid() {
        resetView();

        // 2000 m by default, or 1000 m at zoom 15 and above.
        double step = 1_000 * stepFactor; // km

        // Compute grid bounds
        CoordinatePair latLonSK42LeftBottom = GeoUtils.fromDegrees(rawCornerB.y, rawCornerB.x, CoordinateSystem.SK42_RECTANGULAR);
        CoordinatePair latLonSK42RightTop = GeoUtils.fromDegrees(rawCornerC.y, rawCornerC.x, CoordinateSystem.SK42_RECTANGULAR);

        // Left bottom bound
        int leftBound0 = toWholeDegrees(latLonSK42LeftBottom.y);
        // Each corner takes its zone from its own y, so the two sets of bounds can refer to
        // different zones.
        int leftBound = ceilIndex(latLonSK42LeftBottom.x, step);
        int bottomBound = toGridIndexFloor(latLonSK42LeftBottom.y, leftBound0, step);

        // Right top bound
        int rightBound0 = toWholeDegrees(latLonSK42RightTop.y);
        int topBound = floorIndex(latLonSK42RightTop.x, step);
        int rightBound = toGridIndexCeil(latLonSK42RightTop.y, rightBound0, step);

        // Grid zone
        CoordinatePair latLonSK42Center = GeoUtils.fromDegrees(center.y, center.x, CoordinateSystem.SK42_RECTANGULAR);
        // Zone and starting cell come from the view centre; for x 6,123,456 and step 2000,
        // startLatIndex is ceil(3061.7) = 3062.
        gridZone = toWholeDegrees(latLonSK42Center.y);
        startLatIndex = ceilIndex(latLonSK42Center.x, step);
        startLonIndex = toGridIndexFloor(latLonSK42Center.y, gridZone, step);

        int kmZeroLine = startLatIndex;

        CoordinatePair latLonSK42TopLeft = GeoUtils.fromDegrees(rawCornerA.y, rawCornerA.x, CoordinateSystem.SK42_RECTANGULAR);
        int topLeftBound0 = toWholeDegrees(latLonSK42TopLeft.y);
        int topLeftBound = ceilIndex(latLonSK42TopLeft.x, step);
        int bottomRightBound = toGridIndexFloor(latLonSK42TopLeft.y, topLeftBound0, step);

        // Moved back one index when it reaches the top-left corner's ceiling index: centre index
        // 3062 against a top-left ceiling of 3062 becomes 3061.
        if (kmZeroLine >= topLeftBound) {
            kmZeroLine--;
        }

        int meterZeroLine = startLonIndex;
        // Moved forward one index only when the top-left corner is in the grid zone and the
        // centre's index is at most that corner's floor index.
        if (gridZone == topLeftBound0 && meterZeroLine <= bottomRightBound) {
            meterZeroLine++;
        }

        // Both corners share a zone, so no clipping is needed; kmZeroLine labels the first line
        // family and meterZeroLine the second.
        if (leftBound0 == rightBound0) {
            drawSimpleLines(leftBound, bottomBound, topBound, rightBound, kmZeroLine, meterZeroLine, leftBound0, step, stepFactor);
        } else {
            // Left bound
            double leftBoundDeg = Math.min(0.01, Math.abs((rawCornerB.x - Math.ceil(rawCornerB.x / 6.0) * 6) / 2));
            // Longitude just inside the left zone: the next multiple of 6 above the min corner,
            // pulled back by half the gap but at most 0.01. For 35.9, the gap 0.1 halves to 0.05
            // and is capped, giving 35.99; at exactly 36, the gap is 0 and the point stays on 36.
            double leftLon = Math.ceil(rawCornerB.x / 6) * 6 - leftBoundDeg;
            CoordinatePair latLonSK42 = GeoUtils.fromDegrees(rawCornerC.y, leftLon, CoordinateSystem.SK42_RECTANGULAR);

            // Its position at the max corner's latitude sets the far indices for the left zone,
            // and clipping uses the multiple of 6 above leftCorner.x.
            drawLatitudeLinesReversed(leftBound, bottomBound, floorIndex(latLonSK42.x, step), toGridIndexCeil(latLonSK42.y, leftBound0, step),
                    kmZeroLine, meterZeroLine, leftBound0, Math.ceil(leftCorner.x / 6.0) * 6, step, stepFactor);

            // Right bound
            double rightBoundDeg = Math.min(0.01, Math.abs((rawCornerC.x - Math.floor(rawCornerC.x / 6.0) * 6) / 2));
            // Same construction on the right: the multiple of 6 at or below the max corner's
            // longitude, pushed in by at most 0.01; for 36.3, the half gap 0.15 is capped, giving
            // 36.01.
            double rightLon = Math.floor(rawCornerC.x / 6) * 6 + rightBoundDeg;
            latLonSK42 = GeoUtils.fromDegrees(rawCornerB.y, rightLon, CoordinateSystem.SK42_RECTANGULAR);
            CoordinatePair bottomPoint = GeoUtils.fromDegrees(rawCornerC.y, rightLon, CoordinateSystem.SK42_RECTANGULAR);

            // The right zone's near indices come from that longitude at the min and max corners'
            // latitudes, and clipping uses the multiple of 6 at or below rightCorner.x.
            drawLatitudeLines(ceilIndex(latLonSK42.x, step), toGridIndexFloor(bottomPoint.y, rightBound0, step), topBound,
                    rightBound, kmZeroLine, meterZeroLine, rightBound0, Math.floor(rightCorner.x / 6.0) * 6, step, stepFactor);
        }

        release();
    }
}
