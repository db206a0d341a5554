/*
 * Keeps the map layers in step with the session, which holds the server's layer list and the
 * selected layer ids. refreshLayers turns these into layers, reusing state from layers with
 * matching ids and releasing the rest. selectLayer writes the user's choice back as loaded flags
 * and as the session's selected ids. Overlays can be loaded together, but selecting a base layer
 * unloads the other base layers.
 */
package unnamed;

import android.content.Context;

import app.App;
import app.profile.UserSession;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class UnitTracker implements LayerGroup {
    private static final Predicate<MapLayer> IS_OVERLAY_PREDICATE = new Predicate<MapLayer>() {
        @Override
        public boolean apply(MapLayer mapLayer) {
            return mapLayer.isOverlay();
        }
    };

    private static final Predicate<MapLayer> IS_LOADED_PREDICATE = new Predicate<MapLayer>() {
        @Override
        public boolean apply(MapLayer mapLayer) {
            return mapLayer.isLoaded();
        }
    };

    /**
     * refreshLayers swaps in a new list and empties the old one, so a list taken from getAllLayers
     * before a refresh ends up empty.
     */
    private List<MapLayer> layers = new ArrayList<>();

    public static String layerName(MapLayer item) {
        return App.getProfileStore().getNameById(item.getId());
    }

    private void releaseAll(List<MapLayer> list) {
        for (MapLayer item : list) {
            item.release();
        }
        list.clear();
    }

    // Removes the layer with the same id as target from the list, without releasing it, and returns it (or null)
    private MapLayer findAndRemove(List<MapLayer> list, final MapLayer target) {
        Optional<MapLayer> match = FluentIterable.from(list).firstMatch(new Predicate<MapLayer>() {
            @Override
            public boolean apply(MapLayer layer) {
                return layer.getId() == target.getId();
            }
        });
        if (match.isPresent())
            list.remove(match.get());
        return (match.isPresent() ? match.get() : null);
    }

    private static <T> boolean isNotEmpty(List<T> items) {
        return items != null && !items.isEmpty();
    }

    public static void setLayers(List<MapLayer> list, UserSession session, boolean forceInit) {
        session.setServerMaps(list);
        // Selects the first server layer when forced or when nothing is selected yet. For example,
        // ids [7, 9] with no selection give selected ids [7]. A null or empty list leaves the
        // selection unchanged.
        if (isNotEmpty(list) && (forceInit || !isNotEmpty(session.getSelectedMapsIds())))
            session.setSelectedMapsIds(Lists.newArrayList(list.get(0).getId()));
    }

    @Override
    public List<MapLayer> getLoadedLayers() {
        return Lists.newArrayList(Iterables.filter(layers, IS_LOADED_PREDICATE));
    }

    @Override
    public boolean hasLayers() {
        return isNotEmpty(layers);
    }

    public boolean hasAny() {
        return !layers.isEmpty();
    }

    public void refreshLayers(Context ctx, UserSession session) {
        List<MapLayer> serverMaps = session.getServerMaps();
        if (isNotEmpty(serverMaps)) {
            // Update maps list
            List<MapLayer> target = new ArrayList<>();
            List<MapLayer> previous = layers;
            List<Long> selectedMaps = session.getSelectedMapsIds();
            for (MapLayer next : serverMaps) {
                // Taking matches out of previous leaves it holding only layers the server no
                // longer lists, which the final releaseAll relies on. Releasing before this step
                // would release layers that are being reused.
                MapLayer old = findAndRemove(previous, next);
                if (old != null)
                    next.copyFrom(old);
                else
                    next.init(ctx, layerName(next));
                target.add(next);
                // Selected ids only switch layers on here. A layer that is not selected keeps
                // whatever loaded state copyFrom or init left it with.
                if (selectedMaps.contains(next.getId()))
                    next.setLoaded(true);
            }
            layers = target;

            // Release maps no longer in use
            releaseAll(previous);
        }
    }

    public void clear() {
        releaseAll(layers);
    }

    public List<MapLayer> getAllLayers() {
        return layers;
    }

    public MapLayer findBaseLayer() {
        return Iterables.find(layers, Predicates.and(Predicates.not(IS_OVERLAY_PREDICATE), IS_LOADED_PREDICATE), null);
    }

    public boolean isBelowResolution(GeoPoint point) {
        // 2^21 is 2,097,152, so the thresholds are about 0.000172 degrees of longitude and
        // 0.0000858 of latitude. A point counts as below them when either coordinate is smaller,
        // and that includes any negative coordinate.
        double xPercent = 360.0 / Math.pow(2.0, 21.0);
        double yPercent = 180.0 / Math.pow(2.0, 21.0);
        return point.getLatitude() < yPercent || point.getLongitude() < xPercent;
    }

    public boolean hasServerMaps(UserSession session) {
        return isNotEmpty(session.getServerMaps());
    }

    public void selectLayer(UserSession session, MapLayer layer, boolean isChecked) {
        if (layer.isOverlay()) {
            layer.setLoaded(isChecked);
        } else {
            // Uncheck other base maps
            for (MapLayer other : Iterables.filter(layers, Predicates.not(IS_OVERLAY_PREDICATE)))
                other.setLoaded(false);
            layer.setLoaded(true);
        }
        // The selected ids are rebuilt, in list order, from the loaded flags of every layer, so
        // overlays and the base layer are included together. toList yields an immutable list.
        session.setSelectedMapsIds(
                FluentIterable.from(layers).filter(new Predicate<MapLayer>() {
                    @Override
                    public boolean apply(MapLayer layer) {
                        return layer.isLoaded();
                    }
                }).transform(new Function<MapLayer, Long>() {
                    @Override
                    public Long apply(MapLayer layer) {
                        return layer.getId();
                    }
                }).toList());
    }
}
