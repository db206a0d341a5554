/*
 * Supplies MapCanvas with the map viewport, grid settings and view flags; MapCanvas.onDraw calls
 * refresh each frame before reading the map, zoom, settings and label visibility.
 */
package activities.map.modules.canvas.core;

import unnamed.GeoPoint;
import unnamed.PointD;

/**
 * Источник состояния карты для {@link MapCanvas}.
 */
public interface MapCanvasHost {

    MapViewport getMap();

    GeoPoint getSettings();

    boolean isReady();

    float getScale();

    float getRotation2();

    void refresh();

    PointD getTileProvider();

    boolean isTrackVisible();

    boolean isGridVisible();

    boolean isLabelVisible();

    boolean isNightMode();

    float getCenterX();

    float getCenterY();

    float getZoom();
}
