package unnamed;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns places into background tasks, one per place, all sharing the given priority.
 */
public class RouteItemFactory {
    public static List<BackgroundTask> buildItems(
            List<Place> places,
            Priority priority,
            Function<Place, TileEntry> tileProvider,
            Callback<Place> callback) {

        List<BackgroundTask> tasks = new ArrayList<>();

        // The tile entry may be null here and is still set on the builder. The completion callback
        // ignores the finished entry and only reports the place.
        for (final Place place : places) {
            TileEntry tileEntry = tileProvider.apply(place);

            BackgroundTask.Builder builder = RouteBuilders.newBuilder();
            builder.setPriority(priority);
            builder.setTileEntry(tileEntry);
            builder.setCallback(new BackgroundTask.Callback() {
                @Override
                public void onComplete(BackgroundTask backgroundTask1, TileEntry tileEntry) {
                    callback.onResult(place);
                }
            });

            tasks.add(builder.build());
        }

        return tasks;
    }

    public static List<BackgroundTask> buildFilteredItems(
            List<Place> places,
            Priority priority,
            Function<Place, TileEntry> tileProvider,
            BiConsumer<Place, Boolean> callback) {

        List<BackgroundTask> tasks = new ArrayList<>();

        for (final Place place : places) {
            TileEntry tileEntry = tileProvider.apply(place);

            // Places without a tile entry get no task and never reach the callback, so the
            // returned list can be shorter than places.
            if (tileEntry == null) {
                continue;
            }

            BackgroundTask.Builder builder = RouteBuilderFactory.newBuilder();
            builder.setPriority(priority);
            builder.setTileEntry(tileEntry);
            builder.setCallback(new BackgroundTask.Callback() {
                @Override
                public void onComplete(BackgroundTask backgroundTask1, TileEntry tileEntry1) {
                    // Locking on TileEntry.class makes completions from every list built here run
                    // one at a time, so the isResolved check and the value write are never
                    // interleaved.
                    synchronized (TileEntry.class) {
                        // A place that is already resolved gets no callback at all.
                        if (!place.isResolved()) {
                            if (tileEntry1.isSuccess()) {
                                if (tileEntry1.getResult().isPrimary()) {
                                    place.setPrimaryValue(tileEntry1.getValue());
                                } else {
                                    place.setSecondaryValue(tileEntry1.getValue());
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
