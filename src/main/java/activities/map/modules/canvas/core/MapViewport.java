/*
 * Keeps the map view's center, integer zoom, fractional scale and rotation, and converts between
 * geographic coordinates, world pixels, unrotated view pixels and rotated screen pixels.
 * updateViewport is the point every change passes through. It projects the center to world pixels,
 * derives the corner coordinates and the visible bounds, saves a snapshot, then notifies the
 * canvas layers, the track recorder and the heat map generator. If a new view falls outside the
 * world, the last saved state is restored instead. zoomAround combines zoom, scale, pan and
 * rotation into one update and reports whether zooming and moving happened.
 */
package activities.map.modules.canvas.core;

import android.graphics.PointF;

import app.App;

import objects.model.LocatedObject;

import unnamed.BooleanPair;
import unnamed.CoordinateProjection;
import unnamed.GeodesicMath;
import unnamed.HeatMapGenerator;
import unnamed.ImageUtils;
import unnamed.MercatorProjection;
import unnamed.PointD;
import unnamed.TrackRecorder;

public class MapViewport {

    /**
     * Turns coordinates into normalized values; projectToPixels and pixelsToGeo scale these by the
     * world size for the current zoom and scale.
     */
    private final CoordinateProjection projection;
    private final float tileSize;
    private MapCanvas canvas;
    private int width;
    private int height;
    /**
     * Fractional multiplier applied to the tile size on top of the integer zoom.
     */
    private float scale = 1.0f;
    private int zoom;
    /**
     * Anchor passed to the last zoomAround call, kept for getTouchPoint.
     */
    private PointD touchPoint;
    private PointD center = new PointD();
    /**
     * Center in world pixels at the current zoom and scale; it must be recomputed after either
     * changes, because toViewPixel and pixelToGeo measure from it.
     */
    private PointD pixelCenter = new PointD();
    /**
     * topLeft and bottomRight are the coordinates of the unrotated screen corners; boundsMin and
     * boundsMax are the area used for visibility tests and may be larger.
     */
    private PointD topLeft, bottomRight, boundsMin, boundsMax;
    private float rotation = 0;
    private ViewSnapshot snapshot = new ViewSnapshot();

    public MapViewport() {
        this.projection = new MercatorProjection();
        this.tileSize = ImageUtils.dpToPx(256);
    }

    /**
     * Converts a pixel distance into a coordinate delta by multiplying it by the coordinate span
     * per pixel of the current corners.
     */
    private PointD pixelToDelta(PointF touchDist){
        double spanX = bottomRight.x - topLeft.x,
                incX = spanX / width;
        double spanY = bottomRight.y - topLeft.y,
                incY = spanY / height;
        return new PointD(touchDist.x * incX, touchDist.y * incY);
    }

    /**
     * Rotates a view pixel about the screen center by rotation degrees, with angle 0 pointing up
     * (sin gives x, -cos gives y); rotateToMap applies the negated angle to undo this.
     */
    private PointF rotateToScreen(PointF pixlTouch) {
        PointF center = new PointF(width / 2.0f, height / 2.0f);
        PointF polar = ImageUtils.toPolar(center, pixlTouch);
        polar.y += rotation;
        double radius = Math.sqrt((width / 2.0f - pixlTouch.x) * (width / 2.0f - pixlTouch.x) +
                (height / 2.0f - pixlTouch.y) * (height / 2.0f - pixlTouch.y));
        return new PointF(
                (float) ((width / 2) + (radius * Math.sin(polar.y * Math.PI / 180))),
                (float) ((height / 2) + (-radius * Math.cos(polar.y * Math.PI / 180))));
    }

    private PointF rotateToMap(PointF pixelTouch) {
        float rotation = -this.rotation;
        PointF center = new PointF(width / 2.0f, height / 2.0f);
        PointF polar = ImageUtils.toPolar(center, pixelTouch);
        polar.y += rotation;
        double radius = Math.sqrt((width / 2.0f - pixelTouch.x) * (width / 2.0f - pixelTouch.x) +
                (height / 2.0f - pixelTouch.y) * (height / 2.0f - pixelTouch.y));
        return new PointF(
                (float) ((width / 2) + (radius * Math.sin(polar.y * Math.PI / 180))),
                (float) ((height / 2) + (-radius * Math.cos(polar.y * Math.PI / 180))));
    }

    /**
     * World size in pixels is scaledTileSize * 2^zoom; at zoom 10 and scale 1 that is 1024 tiles
     * across.
     */
    private PointD projectToPixels(double lat, double lon) {
        PointD pixels = projection.project(lat, lon);
        pixels.x *= (scaledTileSize() * (1 << zoom));
        pixels.y *= (scaledTileSize() * (1 << zoom));
        return pixels;
    }

    /**
     * Inverse of projectToPixels: divides by the same world size before unprojecting.
     */
    private PointD pixelsToGeo(double x, double y) {
        double width = scaledTileSize() * (1 << zoom);
        double height = scaledTileSize() * (1 << zoom);
        return projection.unproject(x / width, y / height);
    }

    private float scaledTileSize() {
        return tileSize * scale;
    }

    public int getZoom() {
        return this.zoom;
    }

    /**
     * The min/max normalization lets the two bounds corners come in either order. Edges count as
     * inside.
     */
    public boolean containsInBounds(PointD point) {
        double left = Math.min(boundsMin.x, boundsMax.x);
        double right = Math.max(boundsMin.x, boundsMax.x);
        double bottom = Math.min(boundsMin.y, boundsMax.y);
        double top = Math.max(boundsMin.y, boundsMax.y);
        return point.x >= left && point.x <= right && point.y >= bottom && point.y <= top;
    }

    /**
     * On each axis the box passes if it crosses the low edge, crosses the high edge, or lies
     * within the bounds. Example on x: bounds 0..10 with box -5..5 passes through the first
     * clause; box 2..3 passes through the third.
     */
    public boolean intersectsBounds(PointD first, PointD second) {
        PointD topLeft = new PointD(
                Math.min(first.x, second.x),
                Math.min(first.y, second.y));
        PointD bottomRight = new PointD(
                Math.max(first.x, second.x),
                Math.max(first.y, second.y));
        PointD boundsTopLeft = new PointD(
                Math.min(this.boundsMin.x, this.boundsMax.x),
                Math.min(this.boundsMin.y, this.boundsMax.y));
        PointD boundsBottomRight = new PointD(
                Math.max(this.boundsMin.x, this.boundsMax.x),
                Math.max(this.boundsMin.y, this.boundsMax.y));
        return ((topLeft.x < boundsTopLeft.x && bottomRight.x > boundsTopLeft.x)
                || (topLeft.x < boundsBottomRight.x && bottomRight.x > boundsBottomRight.x)
                || (topLeft.x >= boundsTopLeft.x && bottomRight.x <= boundsBottomRight.x))
                && ((topLeft.y < boundsTopLeft.y && bottomRight.y > boundsTopLeft.y)
                || (topLeft.y < boundsBottomRight.y && bottomRight.y > boundsBottomRight.y)
                || (topLeft.y >= boundsTopLeft.y && bottomRight.y <= boundsBottomRight.y));
    }

    /**
     * If the canvas has no size yet, updateViewport returns early and isReady stays false until a
     * later update.
     */
    public void attachCanvas(MapCanvas canvas, int baseZoom) {
        this.canvas = canvas;
        this.width = canvas.getWidth();
        this.height = canvas.getHeight();
        this.zoom = baseZoom;
        updateViewport();
    }

    public boolean isReady() {
        return topLeft != null && bottomRight != null
                && boundsMin != null && boundsMax != null;
    }

    public boolean hasSize() {
        return width > 0 && height > 0;
    }

    /**
     * Divides a coordinate span by the span per pixel, so the sign follows the order of the
     * corners.
     */
    public PointF geoToScreenOffset(PointD geo) {
        double spanX = bottomRight.x - topLeft.x;
        double spanY = bottomRight.y - topLeft.y;
        float x = (float) (geo.x / (spanX / width));
        float y = (float) (geo.y / (spanY / height));
        return new PointF(x, y);
    }

    public PointF toScreen(PointD geo) {
        return rotateToScreen(toViewPixel(geo));
    }

    /**
     * Gives the position in the unrotated view: the world-pixel offset from pixelCenter plus half
     * the screen.
     */
    public PointF toViewPixel(PointD geo) {
        PointD pixels = projectToPixels(geo.x, geo.y);
        float x = (float) (pixels.x + width / 2.0 - pixelCenter.x);
        float y = (float) (pixels.y + height / 2.0 - pixelCenter.y);
        return new PointF(x, y);
    }

    public void setCenter(PointD location) {
        this.center = location;
        updateViewport();
    }

    /**
     * Measures the geodesic distance between two points placed symmetrically about the view center
     * on the horizontal line, in unrotated view pixels.
     */
    public double distanceForPixels(float pixels) {
        PointD start = pixelToGeo(new PointF(width / 2.0f - pixels / 2.0f, height / 2.0f));
        PointD end = pixelToGeo(new PointF(width / 2.0f + pixels / 2.0f, height / 2.0f));
        return Math.abs(GeodesicMath.distance(start, end));
    }

    public void updateViewport() {
        if (!hasSize()) return;
        pixelCenter = projectToPixels(center.x, center.y);
        topLeft = pixelsToGeo(pixelCenter.x - width / 2.0f, pixelCenter.y - height / 2.0f);
        bottomRight = pixelsToGeo(pixelCenter.x + width / 2.0f, pixelCenter.y + height / 2.0f);
        // Out of the world's range: go back to the last valid state if there is one
        if (topLeft.x < -180 || bottomRight.x > 180 || topLeft.y > 85 || bottomRight.y < -85) {
            if (snapshot.isSaved()) {
                snapshot.restore();
                // Returning here skips the listeners below, so they are not notified of the
                // rejected view.
                return;
            }
        }
        if (App.getPreferences().rotateMap) {
            // A rotated view needs bounds covering the whole screen diagonal
            float radius = (float) Math.sqrt(width * width + height * height);
            // Example: on a 1080x1920 view the diagonal is about 2203 px, so the bounds cover a
            // 2203-px square that contains the screen at any rotation.
            boundsMin = pixelsToGeo(pixelCenter.x - radius / 2.0f, pixelCenter.y - radius / 2.0f);
            boundsMax = pixelsToGeo(pixelCenter.x + radius / 2.0f, pixelCenter.y + radius / 2.0f);
        } else {
            boundsMin = topLeft;
            boundsMax = bottomRight;
        }
        // The bounds are set before the listeners run, because the track recorder reads them
        // through the getters.
        snapshot.save();
        canvas.getLayerManager().onViewportChanged();
        TrackRecorder.getInstance().updateBounds(getBoundsMin(), getBoundsMax());
        HeatMapGenerator.getInstance().generate(this);
    }

    public PointD screenToGeo(PointF screenPixel) {
        return pixelToGeo(rotateToMap(screenPixel));
    }

    public PointD pixelToGeo(PointF mapPixel) {
        return pixelsToGeo(pixelCenter.x + (mapPixel.x - width / 2.0),
                pixelCenter.y + (mapPixel.y - height / 2.0));
    }

    /**
     * Changes only the zoom field; pixelCenter and the bounds stay stale until setCenter or
     * updateViewport runs.
     */
    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /**
     * Zoom is clamped to 6..21: at zoom 20 a diff of +3 becomes +1. The first branch is a pure pan
     * with no zoom or scale change. The second branch keeps a geographic anchor inside the bounds
     * at the same view position. The third branch zooms about the current center. The returned
     * pair is (zooming, moving); zooming reflects only zoomDiff, not a scale change.
     */
    public BooleanPair<Boolean, Boolean> zoomAround(PointD center, int zoomDiff,
            PointD screenCenter, float scale, float rotation) {
        this.touchPoint = screenCenter;
        if (this.zoom + zoomDiff > 21) zoomDiff = 21 - this.zoom;
        else if (this.zoom + zoomDiff < 6) zoomDiff = 6 - this.zoom;
        boolean zooming = zoomDiff != 0, moving;
        if (!(zooming || scale != this.scale)) {
            moving = true;
            if (center != null) setCenter(center);
            else moving = false;
        } else if (screenCenter != null && containsInBounds(screenCenter)) {
            // Keep the touched point at the same place on screen while zooming
            moving = true;
            // The center is replaced without updateViewport, so toViewPixel below measures from
            // it.
            if (center != null) {
                this.center = center;
                this.pixelCenter = projectToPixels(center.x, center.y);
            }
            PointF pixlOld = toViewPixel(screenCenter);
            this.zoom = this.zoom + zoomDiff;
            this.scale = scale;
            // Recomputed in the new world-pixel space so that pixlNew is comparable with pixlOld.
            this.pixelCenter = projectToPixels(this.center.x, this.center.y);
            PointF pixlNew = toViewPixel(screenCenter);
            // Example on a 1000-px-wide view: the anchor at x 300 moves to x 100 after doubling.
            // The offset gives 100 + (500 - 300) = 300, and centering there puts the anchor back
            // at 300.
            pixlNew.offset(width / 2.0f - pixlOld.x, height / 2.0f - pixlOld.y);
            setCenter(pixelToGeo(pixlNew));
        } else {
            moving = false;
            this.zoom = this.zoom + zoomDiff;
            this.scale = scale;
            if (center == null) updateViewport();
            else {
                moving = true;
                setCenter(center);
            }
        }
        // Rotation is applied last, so the conversions in this call run without the new angle.
        this.rotation = rotation;
        return BooleanPair.of(zooming, moving);
    }

    public float getRotation() {
        return rotation;
    }

    public MapCanvas getCanvas() {
        return this.canvas;
    }

    public PointF getViewCenter() {
        return new PointF(width / 2.0f, height / 2.0f);
    }

    public int getHeight() {
        return height;
    }

    public PointD getTouchPoint() {
        return touchPoint;
    }

    public PointD getTopLeft() {
        return topLeft;
    }

    public PointD getBoundsMin() {
        return this.boundsMin;
    }

    public double getScaleMeters() {
        int dimension = Math.min(height, width);
        return distanceForPixels(dimension);
    }

    /**
     * Both touches are unrotated first, so the drag is measured in map pixels. The center moves by
     * start minus end, which makes the content follow the finger. The result is the proposed new
     * center; nothing is applied here.
     */
    public PointD panByPixels(PointF startTouch, PointF endTouch) {
        startTouch = rotateToMap(startTouch);
        endTouch = rotateToMap(endTouch);
        return pixelsToGeo(pixelCenter.x + startTouch.x - endTouch.x,
                pixelCenter.y + startTouch.y - endTouch.y);
    }

    public PointD getCenter() {
        return center;
    }

    public PointD getBottomRight() {
        return bottomRight;
    }

    public PointD getBoundsMax() {
        return boundsMax;
    }

    /**
     * The screen point is computed only while the object's cached value is null; after that the
     * stored value is returned.
     */
    public PointF getPointOnScreen(LocatedObject eko) {
        if (eko.getScreenPoint() == null) eko.setScreenPoint(toScreen(eko.getLocation()));
        return eko.getScreenPoint();
    }

    public int getWidth() {
        return width;
    }

    /**
     * The methods from here down delegate directly to the methods above under other names.
     */
    public int getZoomLevel() { return getZoom(); }

    /** True once a canvas with a size is attached. */
    public boolean isAttached() { return canvas != null && hasSize(); }

    public boolean isLayersVisible() { return isReady(); }

    public BooleanPair<Boolean, Boolean> apply(PointD center, int zoomDiff, PointD screenCenter, float scale, float rotation) {
        return zoomAround(center, zoomDiff, screenCenter, scale, rotation);
    }

    public PointD fromScreen(PointF screenPixel) { return screenToGeo(screenPixel); }

    public PointD panBy(PointF startTouch, PointF endTouch) { return panByPixels(startTouch, endTouch); }

    public PointF toScreenSize(PointD geo) { return geoToScreenOffset(geo); }

    public void centerOn(PointD location) { setCenter(location); }

    /** Metres spanned by the shorter screen side. */
    public double getViewSize() { return getScaleMeters(); }

    public void resetRotation() { this.rotation = 0; }

    /**
     * Saves references; restore puts the saved center back and copies the other values into the
     * current objects. Rotation and boundsMin/boundsMax are not part of the snapshot.
     */
    private class ViewSnapshot {

        /**
         * References to the live objects at save time, not copies.
         */
        PointD savedCenter, savedPixelCenter, savedTopLeft, savedBottomRight;
        int savedZoom;
        float savedScale;
        boolean saved;

        void save() {
            savedCenter = center;
            savedPixelCenter = pixelCenter;
            savedTopLeft = topLeft;
            savedBottomRight = bottomRight;
            savedZoom = zoom;
            savedScale = scale;
            saved = true;
        }

        public boolean isSaved() {
            return saved;
        }

        /**
         * The center reference is swapped back. The other points are copied into the current
         * objects, so callers holding them from getTopLeft or getBottomRight see the restored
         * values.
         */
        public void restore() {
            center = savedCenter;
            pixelCenter.copyFrom(savedPixelCenter);
            topLeft.copyFrom(savedTopLeft);
            bottomRight.copyFrom(savedBottomRight);
            zoom = savedZoom;
            scale = savedScale;
        }
    }
}
