/*
 * Turns a list of places into loader tasks that each fetch the tile the provider maps that place
 * to, at the given priority. buildItems makes one task per place and reports the place when its
 * task completes. buildFilteredItems skips places with no tile. On completion it stores the
 * fetched bitmap into the place and reports whether one arrived.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class RouteItemFactory {
    public static List<LoaderTask> buildItems(
            List<Place> places,
            Priority priority,
            Function<Place, CachedTile> tileProvider,
            Callback<Place> callback) {

        List<LoaderTask> tasks = new ArrayList<>();

        for (final Place place : places) {
            // The provider's result is used as is, so a null tile still gets a task here, unlike
            // in buildFilteredItems.
            CachedTile tileEntry = tileProvider.apply(place);

            LoaderTask.Builder builder = ImageFetchTask.createHandle();
            builder.setModel(priority);
            builder.setRequest(tileEntry);
            builder.setCallback(new LoaderTask.ResultCallback() {
                @Override
                public void onComplete(LoaderTask backgroundTask1, CachedTile tileEntry) {
                    callback.onResult(place);
                }
            });

            tasks.add(builder.build());
        }

        return tasks;
    }

    public static List<LoaderTask> buildFilteredItems(
            List<Place> places,
            Priority priority,
            Function<Place, CachedTile> tileProvider,
            BiConsumer<Place, Boolean> callback) {

        List<LoaderTask> tasks = new ArrayList<>();

        for (final Place place : places) {
            CachedTile tileEntry = tileProvider.apply(place);

            // A null tile means no task for that place. The returned list can then be shorter than
            // places, and the callback never hears of that place.
            if (tileEntry == null) {
                continue;
            }

            LoaderTask.Builder builder = RouteBuilderFactory.create();
            builder.setModel(priority);
            builder.setRequest(tileEntry);
            builder.setCallback(new LoaderTask.ResultCallback() {
                @Override
                public void onComplete(LoaderTask backgroundTask1, CachedTile tileEntry1) {
                    // Locking on CachedTile.class makes completions from every list built here run
                    // one at a time, so the isResolved check and the value write are never
                    // interleaved.
                    synchronized (CachedTile.class) {
                        // A place already resolved is left untouched and not reported again.
                        // Otherwise a bitmap from a non-overlay source fills the primary value,
                        // one from an overlay source fills the secondary value, and the callback
                        // gets TRUE. A tile without a bitmap reports FALSE.
                        if (!place.isResolved()) {
                            if (tileEntry1.hasBitmap()) {
                                if (!tileEntry1.getSource().isOverlay()) {
                                    place.setPrimaryValue(tileEntry1.takeBitmap());
                                } else {
                                    place.setSecondaryValue(tileEntry1.takeBitmap());
                                }

                                callback.accept(place, Boolean.TRUE);
                            } else {
                                callback.accept(place, Boolean.FALSE);
                            }
                        }
                    }
                }
            });

            tasks.add(builder.build());
        }

        return tasks;
    }
}
