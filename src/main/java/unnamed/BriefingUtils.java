/*
 * Builds signed tile requests for the current account and sorts the account's map layers into
 * buckets by zoom level, from 6 to 21. Both grouping methods fill a TreeMap ordered by level. They
 * also report the highest level that received a layer through the AtomicInteger passed in, and
 * leave it unchanged when no level does.
 */
package unnamed;

import app.App;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Дополнительные методы для обработки брифинга: группировка по уровню
 */
public class BriefingUtils {

    /**
     * Appends layer to the list for level am, creating and storing that list on first use, so no
     * empty bucket is ever stored.
     */
    private static void addToBucket(MapLayer layer, int am, Map<Integer, List<MapLayer>> levelMap) {
        List<MapLayer> levelBucket = levelMap.get(am);
        if (levelBucket == null) {
            levelBucket = new ArrayList<MapLayer>();
            levelMap.put(am, levelBucket);
        }
        levelBucket.add(layer);
    }

    /**
     * The configured tile format receives its arguments in a fixed order (account sign, layer id,
     * zoom, x, y), so the format string must consume them in that order.
     */
    public static String formatSign(CachedTile neededTile) {
        return String.format(
                App.getConfig().getTileFormat(), App.getAccount().sign,
                neededTile.getLayer().getId(), neededTile.getZoom(),
                neededTile.getX(), neededTile.getY()
        );
    }

    /**
     * Version, user and sign come from the global App state, so the account must already be set
     * when this runs; the caller supplies area, view, zoom and page.
     */
    public static RequestTilesListProto.RequestTilesList buildBriefing(int area, long view, int zoom, int page) {
        RequestTilesListProto.RequestTilesList.Builder requestBuilder = RequestTilesListProto.RequestTilesList.newBuilder();
        requestBuilder.setVer(App.getVersion());
        requestBuilder.setUser(App.getAccount().idUser);
        requestBuilder.setSign(
                App.getAccount().sign
        );
        requestBuilder.setArea(area);
        requestBuilder.setView(view);
        requestBuilder.setZoom(zoom);
        requestBuilder.setPage(page);
        return requestBuilder.build();
    }

    public static Map<Integer, List<MapLayer>> groupByLevel(MapArea area, AtomicInteger maxLevel) {
        Map<Integer, List<MapLayer>> levelMap = new TreeMap<>();
        // Levels are visited in ascending order, so the last maxLevel.set call leaves the highest
        // level that got a layer.
        for (int am = 6; am <= 21; am++) {
            for (final GridCell gridCell : area.getCells()) {
                // A cell is matched to the first account layer whose id equals the cell's key; a
                // cell with no such layer adds nothing.
                Optional<MapLayer> found = FluentIterable.from(App.getAccount().getLayers()).firstMatch(new Predicate<MapLayer>() {
                    @Override
                    public boolean apply(MapLayer mapLayer) {
                        return mapLayer.getId() == gridCell.getKey();
                    }
                });
                // The cell's row and column serve as an inclusive level range here: a cell with
                // row 8 and column 10 puts its layer into buckets 8, 9 and 10 only.
                if (found.isPresent() && (am < gridCell.getRow() || am > gridCell.getColumn())) {
                    found = Optional.absent();
                }

                if (found.isPresent()) {
                    addToBucket(
                            found.get(), am, levelMap
                    );
                    maxLevel.set(am);
                }
            }
        }
        return levelMap;
    }

    public static Map<Integer, List<MapLayer>> groupAllByLevel(AtomicInteger maxLevel) {
        Map<Integer, List<MapLayer>> levelMap = new TreeMap<Integer, List<MapLayer>>();
        // Each layer goes into every bucket from its min to its max level, clipped to 6..21: min
        // 10 and max 12 give buckets 10, 11 and 12, while max 25 stops at 21.
        for (int am = 6; am <= 21; am++) {
            for (MapLayer mapLayer : App.getAccount().getLayers()) {
                if (am < mapLayer.getMinLevel() || am > mapLayer.getMaxLevel()) {
                    continue;
                }
                addToBucket(mapLayer, am, levelMap);
                maxLevel.set(am);
            }
        }
        return levelMap;
    }

}
