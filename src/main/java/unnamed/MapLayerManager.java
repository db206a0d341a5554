/*
 * Keeps a sorted map from each loaded tile position to its per-layer cached tiles, and feeds loads
 * into a task queue shared by all instances. attach takes the layers of a ready LayerGroup, orders
 * non-overlays first and activates the manager. rebuild drops places outside the zoom window or
 * view, then registers unloaded visible places nearest the focus first. It queues a PRIORITY_0
 * load per layer, plus PRIORITY_1 loads when sync is allowed and the network is up. A failed
 * low-priority load requests the parent tile, and detach cancels and recycles everything.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.util.Pair;

import app.App;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;

/*
 * Tile cache for the map canvas, keyed by place, with one entry per layer.
 */

public class MapLayerManager {
    // shared task queue
    private static TaskQueue taskQueue = new TaskQueue();

    /**
     * Set by attach and consumed by flushPendingRebuild, which then clears every tile and rebuilds
     * once.
     */
    private boolean needsRebuild = true;

    /**
     * Wall-clock milliseconds the last rebuild took, measured with currentTimeMillis.
     */
    private long lastDuration;
    /**
     * Read and cleared by consumeRebuildFlag in the task that attach submits; when the flag was
     * set, that task runs a rebuild.
     */
    private boolean pendingRebuild = false;

    /**
     * Null before attach and after detach; outOfRange and draw read it, and draw guards it with
     * active.
     */
    private MapViewport viewport;
    private boolean active = false;
    /**
     * Layers of the attached group with non-overlay ones first; draw uses only the first entry.
     */
    private List<MapLayer> layers;

    // tile storage: Place -> (MapLayer -> CachedTile)
    protected Map<Place, LinkedHashMap<MapLayer, CachedTile>> tiles = new TreeMap<Place, LinkedHashMap<MapLayer, CachedTile>>(new Comparator<Place>() {
        // Orders by zoom, then x, then y, so two Place objects with the same three values share
        // one map key even as distinct instances.
        @Override
        public int compare(Place a, Place b) {
            int k = a.getZoom() - b.getZoom();
            if (k == 0) { k = a.getX() - b.getX(); }
            if (k == 0) { k = a.getY() - b.getY(); }
            return k;
        }
    });

    /**
     * A place counts as loaded once it has a key in tiles, even while its layer map is still
     * empty.
     */
    private final Predicate<Place> notLoaded = new Predicate<Place>() {
        @Override
        public boolean apply(Place place) {
            return !tiles.containsKey(place);
        }
    };
    /**
     * Keeps zoom levels from the viewport zoom down to six below it. At zoom 15, visible places at
     * 9 through 15 survive, while places at 8 or 16 are removed.
     */
    private final Predicate<Place> outOfRange = new Predicate<Place>() {
        @Override
        public boolean apply(Place place) {
            return place.getZoom() > viewport.getZoom() || place.getZoom() < viewport.getZoom() - 6 || !place.isVisibleIn(viewport);
        }
    };
    private final TileOrdering distanceOrdering = new TileOrdering(); // tiles nearest the focus point come first

    // non-overlay layers first, overlays last
    private final Comparator<MapLayer> layerOrder = new Comparator<MapLayer>() {
        // Returns 0 for two layers of the same kind, and Collections.sort is stable, so the
        // group's order is kept within each kind.
        @Override
        public int compare(MapLayer a, MapLayer b) {
            if (!a.isOverlay() && b.isOverlay()) {
                return -1;
            }
            if (a.isOverlay() && !b.isOverlay()) {
                return 1;
            }
            return 0;
        }
    };

    /**
     * put replaces any existing layer map for the place with an empty one; this is how
     * refreshPlace discards old entries.
     */
    private void registerPlaces(List<Place> list) {
        for (Place place : list) {
            tiles.put(place, new LinkedHashMap<MapLayer, CachedTile>());
        }
    }

    /**
     * With no layers there is nothing to load, so the tile math is skipped; otherwise
     * distanceOrdering is prepared with the current viewport before sorting.
     */
    private List<Place> collectVisiblePlaces() {
        return layers.isEmpty() ? new ArrayList<Place>() :
                FluentIterable.from(TileMath.visibleTiles(viewport)).
                        filter(notLoaded).
                        toSortedList(distanceOrdering.prepare(viewport));
    }

    /**
     * The tile lookup reads entries created by loadLowPriority, so callers run the low-priority
     * pass first. One batch is queued and flushed per layer, and the callback given for each place
     * calls refreshPlace.
     */
    private void loadHighPriority(List<Place> list) {
        if (App.getProfileStore().isSyncAllowed() && App.isNetworkAvailable()) {
            for (final MapLayer layer : layers) {
                for (LoaderTask item : RouteItemFactory.buildItems(list, Priority.PRIORITY_1,
                        new Function<Place, CachedTile>() {
                            @Override
                            public CachedTile apply(Place place) {
                                return tiles.get(place).get(layer);
                            }
                        }, new Callback<Place>() {
                            @Override
                            public void onResult(Place place) {
                                refreshPlace(place);
                            }
                        })) {
                    taskQueue.enqueue(item);
                }
                taskQueue.flush(Priority.PRIORITY_1);
            }
        }
    }
    /**
     * Creates a new CachedTile per layer for each place. If the place was removed in the meantime,
     * the lookup gives null and no entry is made.
     */
    private void loadLowPriority(List<Place> list) {
        // A batch is queued and flushed per layer; the second callback reports per place whether
        // its load succeeded.
        for (final MapLayer layer : layers) {
            for (LoaderTask item : RouteItemFactory.buildFilteredItems(list, Priority.PRIORITY_0,
                    new Function<Place, CachedTile>() {
                        @Override
                        public CachedTile apply(Place place) {
                            LinkedHashMap<MapLayer, CachedTile> layerMap = tiles.get(place);
                            if (layerMap != null) {
                                CachedTile entry = new CachedTile(place, layer);
                                layerMap.put(layer, entry);
                                return entry;
                            }
                            return null;
                        }
                    }, new BiConsumer<Place, Boolean>() {
                        @Override
                        public void accept(Place place, Boolean success) {
                            // A successful load only needs the canvas redrawn.
                            if (success) {
                                viewport.getCanvas().redraw();
                            } else {
                                // For a place without a source, queued tasks for its overlay tiles
                                // are removed as well.
                                if (place.getSource() == null) {
                                    LinkedHashMap<MapLayer, CachedTile> layerMap = tiles.get(place);
                                    if (layerMap != null) {
                                        for(Map.Entry<MapLayer, CachedTile> entry : layerMap.entrySet()) {
                                            if(entry.getKey().isOverlay()) {
                                                taskQueue.remove(entry.getValue());
                                            }
                                        }
                                    }
                                }
                                // Falls back to the parent tile. With viewport zoom 15, a failed
                                // tile (100, 201) at zoom 12 requests (50, 100) at zoom 11 unless
                                // that place is already stored. Nothing is requested at zoom 9 or
                                // below, nor at zoom 0.
                                int z = place.getZoom();
                                if (z > viewport.getZoom() - 6 && z > 0) {
                                    Place parent = new Place(place.getX() >> 1, place.getY() >> 1, z - 1);
                                    if (!tiles.containsKey(parent)) {
                                        refreshPlace(parent);
                                    }
                                }
                            }
                        }
                    })) {
                taskQueue.enqueue(item);
            }
            taskQueue.flush(Priority.PRIORITY_0);
        }
    }

    /**
     * Cancels, recycles and removes every stored place.
     */
    private void clearAll() {
        removeMatching(Predicates.<Place>alwaysTrue());
    }

    /**
     * fromQueue cancels each layer's queued task, and recycle frees the tiles and the place;
     * removing the map entry is left to the caller.
     */
    private void release(Place place, boolean fromQueue, boolean recycle) {
        LinkedHashMap<MapLayer, CachedTile> byLayer = tiles.get(place);
        if (byLayer != null) {
            for (Map.Entry<MapLayer, CachedTile> entry : byLayer.entrySet()) {
                if (fromQueue) {
                    taskQueue.cancel(entry.getValue());
                }
                if (recycle) {
                    entry.getValue().recycle();
                }
            }
        }
        if (recycle) {
            place.recycle();
        }
    }

    /**
     * Removes through the iterator so the TreeMap can be changed during the scan.
     */
    private void removeMatching(Predicate<Place> predicate) {
        Iterator<Place> it = tiles.keySet().iterator();
        while (it.hasNext()) {
            Place place = it.next();
            if (predicate.apply(place)) {
                release(place, true, true);
                it.remove();
            }
        }
    }

    /**
     * Cancels pending loads for the place without recycling, re-registers it with an empty layer
     * map, and queues low- then high-priority loads for it alone.
     */
    private synchronized void refreshPlace(Place place) {
        release(place, true, false);
        List<Place> single = Lists.newArrayList(place);
        registerPlaces(single);
        loadLowPriority(single);
        loadHighPriority(single);
    }

    /**
     * While pendingRebuild is false, the rebuild runs right away on the calling thread.
     */
    private void requestRebuild() {
        if (!pendingRebuild) {
            rebuild();
        } else {
            pendingRebuild = true;
        }
    }

    private boolean consumeRebuildFlag() {
        boolean was = pendingRebuild;
        pendingRebuild = false;
        return was;
    }

    /**
     * Returns true when at least one new place was registered.
     */
    protected boolean update() {
        List<Place> visible = collectVisiblePlaces();
        registerPlaces(visible);
        loadLowPriority(visible);
        loadHighPriority(visible);
        return !visible.isEmpty();
    }

    protected void removeOutOfRange() {
        removeMatching(outOfRange);
    }

    /**
     * Does nothing unless the group is ready, leaving the manager inactive. Otherwise it marks a
     * full rebuild as needed, for flushPendingRebuild to carry out.
     */
    public synchronized void attach(LayerGroup group, MapViewport vp) {
        if (group.isReady()) {
            layers = group.getLayers();
            Collections.sort(layers, layerOrder);
            viewport = vp;
            active = true;
            needsRebuild = true;
            taskQueue.submit(new TaskQueue.Task() {
                @Override
                public void run() {
                    if (consumeRebuildFlag()) {
                        rebuild();
                    }
                }
            });
        }
    }

    /**
     * Cancels and recycles every tile before deactivating, after which draw and requestUpdate do
     * nothing.
     */
    public synchronized void detach() {
        clearAll();
        active = false;
        viewport = null;
    }

    /**
     * @return number of places in the tile map
     */
    public int getTileCount() {
        return tiles.size();
    }

    public long getLastDuration() {
        return lastDuration;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * These one-line methods are alternative names that forward to the main operations.
     */
    public void clear() { detach(); }

    public int getActiveTileCount() { return getTileCount(); }

    public long getRealignSpeed() { return getLastDuration(); }

    public boolean invalidateLayers() { return flushPendingRebuild(); }

    public void onViewportChanged() { requestUpdate(); }

    public void reload() { reloadAll(); }

    /**
     * First counts, for each parent position, how many stored children have a source; a parent
     * with four or more such children is skipped, since they cover it. Drawing is rotated about
     * the viewport centre and uses only the first layer.
     */
    public synchronized void draw(AbstractCanvas canvas) {
        if (active) {
            Map<Place, Integer> childCounts = new HashMap<Place, Integer>();
            Iterator<Place> it = tiles.keySet().iterator();
            while (it.hasNext()) {
                Place place = it.next();
                if (place.getSource() != null && place.getZoom() > 0) {
                    // The parent has half the coordinates one zoom level up; e.g. (7, 10) at zoom
                    // 12 maps to (3, 5) at zoom 11.
                    Place parent = new Place(place.getX() >> 1, place.getY() >> 1, place.getZoom() - 1);
                    Integer count = childCounts.get(parent);
                    if (count == null) { count = 0; }
                    childCounts.put(parent, count + 1);
                }
            }

            canvas.saveCanvas();
            canvas.rotateCanvas(viewport.getRotation(), viewport.getWidth() / 2, viewport.getHeight() / 2);

            it = tiles.keySet().iterator();
            while (it.hasNext()) {
                Place place = it.next();
                Integer count = childCounts.get(place);
                if (count != null && count >= 4) {
                    continue;
                }
                place.draw(canvas, viewport, layers.get(0));
            }
            canvas.restoreCanvas();
        }
    }

    /**
     * The flag is cleared before everything is cleared and rebuilt, so this runs at most once per
     * attach; the return value says whether it ran.
     */
    public synchronized boolean flushPendingRebuild() {
        if (active && needsRebuild) {
            needsRebuild = false;
            clearAll();
            rebuild();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Re-queues high-priority loads for every stored place, using the entries already in their
     * layer maps.
     */
    public synchronized void reloadAll() {
        loadHighPriority(Lists.newArrayList(tiles.keySet()));
    }

    public synchronized void requestUpdate() {
        if (active) {
            requestRebuild();
        }
    }

    /**
     * Pruning comes before update, so stale places are released before new ones are found and
     * queued.
     */
    protected void rebuild() {
        long nanoTime = System.currentTimeMillis();
        removeOutOfRange();
        update();
        lastDuration = System.currentTimeMillis() - nanoTime;
    }

    /**
     * Sorts tiles by squared distance to a focus tile; prepare must run before each sort because
     * it sets that centre.
     */
    private class TileOrdering extends Ordering<Tile> {
        private Pair<Integer, Integer> center;

        @Override
        public int compare(Tile a, Tile b) {
            return TileMath.squaredDistance(center, a.getCoords()) - TileMath.squaredDistance(center, b.getCoords());
        }

        /**
         * Uses the touch point when it lies within the viewport bounds, otherwise the viewport
         * centre, and converts it to a tile at the current zoom.
         */
        public TileOrdering prepare(MapViewport viewport) {
            PointD point = viewport.getTouchPoint();
            if (point == null || !viewport.containsInBounds(point)) {
                point = viewport.getCenter();
            }
            center = TileMath.tileAt(point.x, point.y, viewport.getZoom());
            return this;
        }
    }
}
