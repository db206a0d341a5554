/*
 * Pairs a tile position with the layer it comes from, and holds the tile's bitmap. The constructor
 * builds a TileKey from the coordinates and the layer id once, so the key stays fixed for the
 * tile's life. Load requests, cancellation and trace steps all go through the LabelRegistry
 * singleton, keyed on this tile. recycle, setBitmap and takeBitmap are synchronized on the tile.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Pair;

/**
 * Represents a map tile paired with the layer it originated from.
 */
public class CachedTile extends Tile {

    // Loading handled by LabelRegistry

    protected Bitmap bitmap;
    protected final MapLayer source;
    protected final TileKey key;

    public CachedTile(int x, int y, int z, MapLayer source) {
        super(x, y, z);
        this.source = source;
        // createKey reads source.getId(), so source must be assigned before this line, and a null
        // layer throws here.
        this.key = createKey();
    }

    public CachedTile(Tile tile, MapLayer source) {
        this(tile.getX(), tile.getY(), tile.getZ(), source);
    }

    public static class TileKey extends Pair<Tile.Coordinates, Long> {

        public TileKey(Tile.Coordinates coordinates, Long layerId) {
            super(coordinates, layerId);
        }

        public static TileKey create(Tile.Coordinates coordinates, long layerId) {
            return new TileKey(coordinates, layerId);
        }

        @Override
        public String toString() {
            // For coordinates (3, 5) on layer 7 this gives "[(3, 5), 7]".
            return String.format("[(%d, %d), %d]", first.first, first.second, second);
        }

    }

    private TileKey createKey() {
        return TileKey.create(getCoordinates(), source.getId());
    }

    public void requestLoad(String applyId) {
        LabelRegistry.getInstance().addLabel(this, applyId);
    }

    public void cancelLoad() {
        LabelRegistry.getInstance().removeLabel(this);
    }

    public MapLayer getSource() {
        return source;
    }

    public MapLayer getLayer() {
        return source;
    }

    /** Appends a step of the tile's loading to its debug label. */
    public void trace(String step) {
        LabelRegistry.getInstance().addLabel(this, step);
    }

    public void mark(String step) {
        trace(step);
    }

    /** Starts a new load: the debug label and any earlier image are dropped. */
    public void reset() {
        LabelRegistry.getInstance().removeLabel(this);
        // The old bitmap is only dropped, not recycled.
        setBitmap(null);
    }

    public void setResult(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    /** The load gave an image. */
    public boolean isFresh() {
        return hasBitmap();
    }

    public TileKey getKey() {
        return key;
    }

    public boolean hasBitmap() {
        return bitmap != null;
    }

    public synchronized void recycle() {
        if (bitmap != null) {
            // Frees the pixel memory, then nulls the field so hasBitmap turns false and a second
            // recycle does nothing.
            bitmap.recycle();
            bitmap = null;
        }
    }

    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public synchronized Bitmap takeBitmap() {
        // Hands the bitmap to the caller and clears the field, so a later recycle on this tile
        // cannot free a bitmap the caller still uses.
        Bitmap tempBitmap = bitmap;
        bitmap = null;
        return tempBitmap;
    }

}
