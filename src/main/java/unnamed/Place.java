package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * One tile position on the map with the images loaded for it: the base map image (the source)
 * and the overlay images drawn over it.
 */
public class Place extends Tile {
    private Bitmap source;
    private final List<Bitmap> overlays = new ArrayList<>();
    private boolean recycled;

    public Place(int x, int y, int zoom) {
        super(x, y, zoom);
    }

    public synchronized Bitmap getSource() {
        return source;
    }

    /** A recycled place takes no more images. */
    public synchronized boolean isResolved() {
        return recycled;
    }

    public synchronized void setPrimaryValue(Bitmap bitmap) {
        if (source != null && source != bitmap) source.recycle();
        source = bitmap;
    }

    public synchronized void setSecondaryValue(Bitmap bitmap) {
        overlays.add(bitmap);
    }

    public boolean isVisibleIn(MapViewport viewport) {
        return viewport.intersectsBounds(TileMath.tileCorner(x, y, z), TileMath.tileCornerEnd(x, y, z));
    }

    /** Draws the base image, then the overlays, over the tile's square in view pixels. */
    public synchronized void draw(AbstractCanvas canvas, MapViewport viewport, MapLayer layer) {
        PointF topLeft = viewport.toViewPixel(TileMath.tileCorner(x, y, z));
        PointF bottomRight = viewport.toViewPixel(TileMath.tileCornerEnd(x, y, z));
        RectF rect = new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
        canvas.drawBitmapWithAlpha(source, rect, 255);
        for (Bitmap overlay : overlays) {
            canvas.drawBitmapWithAlpha(overlay, rect, 255);
        }
    }

    public synchronized void recycle() {
        recycled = true;
        if (source != null) source.recycle();
        source = null;
        for (Bitmap overlay : overlays) overlay.recycle();
        overlays.clear();
    }
}
