package unnamed;

import android.content.Context;

import app.profile.UserSession;

import java.util.List;

/**
 * The map layers shown on the canvas, under the names the map screen and the layer manager use.
 */
public interface LayerGroup {

    List<MapLayer> getAllLayers();

    List<MapLayer> getLoadedLayers();

    boolean hasLayers();

    boolean hasAny();

    void refreshLayers(Context ctx, UserSession session);

    void clear();

    MapLayer findBaseLayer();

    boolean hasServerMaps(UserSession session);

    boolean isBelowResolution(GeoPoint point);

    /** Ready to draw: some layer is loaded. */
    default boolean isReady() { return !getLoadedLayers().isEmpty(); }

    default List<MapLayer> getLayers() { return getLoadedLayers(); }

    default List<MapLayer> getMaps() { return getAllLayers(); }

    default boolean hasMaps() { return hasAny(); }

    default void load(Context ctx, UserSession session) { refreshLayers(ctx, session); }

    default void release() { clear(); }

    default boolean isAvailable(UserSession session) { return hasServerMaps(session); }

    /** The sector spans less than one tile pixel at the highest zoom. */
    default boolean isSectorEmpty(GeoBounds sector) {
        return isBelowResolution(new GeoPoint(sector.east - sector.west, sector.north - sector.south));
    }

    default MapLayer getMainLayer() { return findBaseLayer(); }
}
