/*
 * Downloads terrain (SRTM) cells and map tiles for a list of map areas and reports progress to an
 * EventSink, whose isReady() acts as the stop signal. download walks the areas, running
 * downloadSrtmTiles and then downloadTiles for each. downloadTiles asks the server for each
 * layer's tile list through fetchTileInfo, writes tiles newer than the local cache to a JSON file,
 * then replays those files through downloadTile. Progress lives in static fields, so after a stop
 * a later call with null tasks carries on from the same area. One pooled ConnectionRequest serves
 * every request, and failures end up as errorCode, storageError or cancelled.
 */
package unnamed;

import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import app.App;
import app.net.controller.ConnectionPool;
import app.net.controller.ConnectionRequest;
import app.net.tasks.mapupdate.model.SRTMTile;
import app.net.tasks.mapupdate.model.SimpleTile;
import app.net.tasks.mapupdate.model.TileBatch;

import com.google.common.io.ByteStreams;
import com.google.common.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLException;

import org.apache.http.entity.ByteArrayEntity;

public class MapTileDownloader {

    /**
     * Areas being processed; set only by start and kept across calls so a null-task download can
     * resume.
     */
    private static List<MapArea> tasks;

    private static int taskIndex;

    /**
     * Layers keyed by level, built once per area on the first entry to downloadTiles; null means
     * "not built yet".
     */
    private static Map<Integer, List<MapLayer>> tileGroups;

    /**
     * Position in the current group's layer list while tile lists are being requested.
     */
    private static int tileIndex;

    /**
     * Sum over pending batches of listed tiles minus tiles already up to date; reported as the
     * download target.
     */
    private static long tilesToDownload;

    /**
     * Filled by the BriefingUtils grouping call and passed through unchanged in every progress
     * event.
     */
    private static AtomicInteger progressCounter;

    private static Iterator<Map.Entry<Integer, List<MapLayer>>> groupIterator;

    private static Map.Entry<Integer, List<MapLayer>> currentGroup;

    /**
     * Tiles handled in the download phase of the current group, counted even when downloadTile
     * returns null.
     */
    private static long tilesDone;

    /**
     * Sum of each batch's end time minus the last-modified values of its up-to-date tiles;
     * compared against free space and used for the time estimate.
     */
    private static long totalBytesNeeded;

    /**
     * Batches that still have tiles to fetch; their tile lists live only in the cache files named
     * by cacheKey.
     */
    private static List<TileBatch> pendingTasks = new ArrayList<>();

    /**
     * queueIndex and tileInGroupIndex point at the next batch and the next tile within it in the
     * download phase.
     */
    private static int queueIndex;

    private static long tileInGroupIndex;

    private boolean cancelled;

    /**
     * Zero means no error; otherwise a server or internal code set by the handlers in download.
     */
    private int errorCode = 0;

    private boolean storageError;

    private List<MapArea> completedTasks = new ArrayList<>();

    /**
     * Shared by every request in this object, so each request method reconnects it in a finally
     * block.
     */
    private ConnectionRequest controller = ConnectionPool.getInstance().obtainConnection();

    /**
     * (needed, available) pair, set only when free space falls short of totalBytesNeeded.
     */
    private Pair<Long, Long> storageSizes;

    /**
     * True once the terrain step has run for the current area, so a resumed call skips it.
     */
    private static boolean sizesComputed;

    /**
     * (speed, seconds left) pair shown in progress events, or null when no estimate can be made.
     */
    private Pair<Integer, Integer> remainingEstimate;

    /**
     * Builds the cache file path from area index, level, layer index and attempt, e.g. area 2,
     * level 5, layer 0, attempt 0 gives "2_5_0_0" in the profile cache dir.
     */
    private String cacheKey(TileBatch info) {
        return FileUtils.joinPaths(App.getProfileStore().getCacheDir(),
                info.getTileX() + "_" + info.getMapType() + "_" + info.getTileY() + "_" + info.getZoom());
    }

    /**
     * Writes the tile list to its cache file and clears the batch's own tile list, leaving the
     * file as the only copy; a failed write throws CacheWriteException, which download turns into
     * storageError.
     */
    private void verifyTiles(TileBatch info, List<SimpleTile> tiles) throws CacheWriteException {
        if (FileUtils.saveJson(tiles, cacheKey(info))) {
            info.clearTiles();
        } else {
            throw new CacheWriteException();
        }
    }

    private void updateStorageSize() {
        long availableSpace = (long) FileUtils.getAvailableBytes(new File(App.getProfileStore().getMapsDir()));
        if (availableSpace < totalBytesNeeded) {
            storageSizes = Pair.create(totalBytesNeeded, availableSpace);
        }
    }

    /**
     * Returns true so it can sit after sink.isReady() in an && test and run only when a stop is
     * seen.
     */
    private boolean resetState() {
        resetProgress();
        clearIterators();
        return true;
    }

    /**
     * Nulling tileGroups makes the next downloadTiles call rebuild the groups for the current
     * area.
     */
    private void clearIterators() {
        tileGroups = null;
        progressCounter = null;
        groupIterator = null;
        currentGroup = null;
    }

    /**
     * Clears per-group counters and the pending queue; cache files of unprocessed batches are not
     * deleted here.
     */
    private void resetProgress() {
        tilesDone = 0;
        tileIndex = 0;
        queueIndex = 0;
        tileInGroupIndex = 0;
        tilesToDownload = 0;
        totalBytesNeeded = 0;
        pendingTasks.clear();
        remainingEstimate = null;
    }

    private void deleteCachedTiles(TileBatch info) {
        FileUtils.deletePath(cacheKey(info));
    }

    /**
     * Two phases per level group: first list every layer's tiles and queue those needing download,
     * then fetch the queued tiles. A stop seen at any check resets progress and returns.
     */
    private void downloadTiles(final EventSink sink) throws IOException, HttpStatusException {
        final MapArea task = tasks.get(taskIndex);
        // Builds groups only on the first entry for this area; the current-location case groups
        // all layers rather than those of the area.
        if (tileGroups == null) {
            progressCounter = new AtomicInteger(0);
            Map<Integer, List<MapLayer>> regionGroups;
            if (task.isCurrentLocation()) {
                regionGroups = BriefingUtils.groupAllByLevel(progressCounter);
            } else {
                regionGroups = BriefingUtils.groupByLevel(task, progressCounter);
            }
            tileGroups = regionGroups;
            groupIterator = tileGroups.entrySet().iterator();
            if (groupIterator.hasNext()) {
                currentGroup = groupIterator.next();
            }
        }
        while (currentGroup != null) {
            final int zoomLevel = currentGroup.getKey();
            if (sink.isReady() && resetState()) {
                return;
            }
            // Group start event with zero tile counts and no byte totals.
            sink.onTilesProgress(taskIndex, tasks.size(), 0, 0, zoomLevel, progressCounter.get(), 0, 0,
                    remainingEstimate, null, true, true);
            while (tileIndex < currentGroup.getValue().size()) {
                final MapLayer tile = currentGroup.getValue().get(tileIndex);
                final AtomicInteger retryCount = new AtomicInteger(0);
                final TileBatch.Builder info = TileBatch.newBuilder();
                int j = 0;
                do {
                    if (sink.isReady() && resetState()) {
                        return;
                    }
                    sink.onTilesProgress(taskIndex, tasks.size(), tileIndex + 1, currentGroup.getValue().size(),
                            zoomLevel, progressCounter.get(), 0, 0, remainingEstimate, null, true, true);
                    try {
                        int tileId = task != null ? task.getId() : 0;
                        long serverId = tile.getId();
                        info.setTileX(taskIndex);
                        info.setMapType(zoomLevel);
                        info.setServerMap(tile);
                        info.setTileY(tileIndex);
                        info.setTileCount(currentGroup.getValue().size());
                        info.setZoom(j);
                        // Fills the builder with the server's tile list, timing fields and tile
                        // count; on a stop or 404 it returns leaving only the fields set above.
                        fetchTileInfo(tileId, serverId, zoomLevel, j, sink, info);
                        if (sink.isReady() && resetState()) {
                            return;
                        }
                        TileBatch tInfo = info.build();
                        List<SimpleTile> toCacheTiles = new ArrayList<>();
                        long upToDateCount = 0;
                        long upToDateSum = 0;
                        for (TileList.Tile tileInfo : tInfo.getTiles()) {
                            if (sink.isReady() && resetState()) {
                                return;
                            }
                            TileRecord record = tInfo.getServerMap().getCache()
                                    .getRecord(Thread.currentThread().getId(), tInfo.getMapType(), tileInfo.getX(),
                                            tileInfo.getY(), false);
                            // A tile is queued when there is no local record or the local one is
                            // older than the server's update time.
                            if (record == null || record.getLastModifiedInSeconds() < tileInfo.getUpdated()) {
                                toCacheTiles.add(new SimpleTile(tileInfo));
                            } else {
                                upToDateCount++;
                                upToDateSum += record.getLastModified();
                            }
                        }
                        if (!toCacheTiles.isEmpty()) {
                            pendingTasks.add(tInfo);
                            // getSizeBytes holds the listed tile count, so 10 listed with 3 up to
                            // date adds 7.
                            tilesToDownload += tInfo.getSizeBytes() - upToDateCount;
                            if (hasBytes(tInfo)) {
                                totalBytesNeeded += tInfo.getEndTime() - upToDateSum;
                            }
                            verifyTiles(tInfo, toCacheTiles);
                        }
                        // Leaves the do-loop once a layer has been listed.
                        break;
                    } catch (HttpStatusException ex) {
                        // Error code 14 is swallowed: j becomes 0, the loop test 1 < 0 fails and
                        // the layer is skipped. Any other code propagates to download.
                        if (ex.getErrorCode() == 14) {
                            j = 0;
                        } else {
                            throw ex;
                        }
                    }
                } while (++j < retryCount.get());
                tileIndex++;
            }
            // Checked once per group, after all its layers are listed and before any tile is
            // fetched.
            updateStorageSize();
            long totalUploaded = 0;
            long totalDuration = 0;
            while (queueIndex < pendingTasks.size()) {
                if (sink.isReady() && resetState()) {
                    return;
                }
                TileBatch batch = pendingTasks.get(queueIndex);
                List<SimpleTile> simpleTiles = loadCachedTiles(batch);
                // A null load skips the batch's tiles but still deletes its file and moves on.
                if (simpleTiles != null) {
                    while (tileInGroupIndex < simpleTiles.size()) {
                        if (sink.isReady() && resetState()) {
                            return;
                        }
                        sink.onTilesProgress(batch.getTileX(), tasks.size(), batch.getTileY() + 1, batch.getTileCount(),
                                batch.getMapType(), progressCounter.get(), tilesDone, tilesToDownload,
                                remainingEstimate, storageSizes, false, false);
                        SimpleTile t = simpleTiles.get((int) tileInGroupIndex);
                        // Returns (bytes, elapsed ms) per tile, or null on a stop or 404.
                        Pair<Integer, Integer> result = downloadTile(new CachedTile(t.getX(), t.getY(), batch.getMapType(),
                                batch.getServerMap()), t.getUpdated(), sink);
                        if (result != null) {
                            totalUploaded += result.first;
                            totalDuration += result.second;
                            if (hasBytes(batch)) {
                                try {
                                    // Speed is bytes per whole second of accumulated time. E.g.
                                    // 500000 bytes in 2500 ms gives 250000; with 30500000 needed,
                                    // 30000000 / 250000 = 120, rounded to 2 minutes, gives 120
                                    // seconds. Under one second of total time, or a speed of 0,
                                    // divides by zero and the catch clears the estimate.
                                    int speed = (int) (totalUploaded / (totalDuration / 1000));
                                    long skipped = totalBytesNeeded - totalUploaded;
                                    long msLeft = skipped / speed;
                                    double left = msLeft;
                                    double roundedLeff = Math.round(left / 60.0);
                                    int seconds = Double.valueOf(roundedLeff * 60).intValue();
                                    remainingEstimate = Pair.create(speed, seconds);
                                } catch (Exception ex) {
                                    remainingEstimate = null;
                                }
                            } else {
                                remainingEstimate = null;
                            }
                        }
                        tilesDone++;
                        tileInGroupIndex++;
                    }
                }
                deleteCachedTiles(batch);
                queueIndex++;
                tileInGroupIndex = 0;
            }
            // Moves to the next group; resetProgress clears the counters so the next group starts
            // from zero.
            currentGroup = groupIterator.hasNext() ? groupIterator.next() : null;
            resetProgress();
        }
        // All groups done: clearing the iterators makes the next area rebuild its groups.
        clearIterators();
    }

    /**
     * Posts a protobuf briefing for one layer and copies the server's answer into the builder.
     */
    private void fetchTileInfo(int taskId, long serverId, int mapType, int z, final EventSink sink,
                               TileBatch.Builder info) throws IOException, HttpStatusException {
        try {
            controller.sendWithRetry(App.getNetSettings().getTileInfoUrl(),
                    new ByteArrayEntity(BriefingUtils.buildBriefing(taskId, serverId, mapType, z).toByteArray()),
                    new ConnectionRequest.StopCheck() {
                        @Override
                        public boolean isStopped() {
                            return sink.isReady();
                        }
                    },
                    new ConnectionRequest.ReadyCheck() {
                        @Override
                        public boolean isReady() {
                            return sink.isEnabled();
                        }
                    },
                    new ConnectionRequest.ResponseValidator() {
                        @Override
                        public boolean validate(ConnectionRequest controller) {
                            // Only protobuf responses are accepted.
                            return controller.isProtobuf();
                        }
                    });

            // A stop or 404 returns quietly so the caller treats the layer as having no tiles.
            if (sink.isReady() || controller.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                return;
            }

            if (controller.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                // 403 maps to error code 0 and 500 to 7; download stores these in errorCode.
                throw new HttpStatusException(HttpURLConnection.HTTP_FORBIDDEN, 0);
            } else if (controller.getResponseCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                throw new HttpStatusException(HttpURLConnection.HTTP_INTERNAL_ERROR, 7);
            }

            TileInfoProto.TileInfoResponse response = TileInfoProto.TileInfoResponse.PARSER.parseFrom(controller.getValidatedInputStream());
            // A nonzero server code is raised with status 403 and that code, e.g. 14, which the
            // caller skips.
            if (response.getErrorCode() != 0) {
                throw new HttpStatusException(HttpURLConnection.HTTP_FORBIDDEN, response.getErrorCode());
            }
            info.setTileSize(response.getTileSize());
            info.setStartTime(response.getStartTime());
            info.setEndTime(response.getEndTime());
            info.setTiles(response.getTilesList());
            info.setSizeBytes(response.getTilesList().size());
        } finally {
            controller.reconnect();
        }
    }

    /**
     * Requests one terrain cell; returns the converted tile, or null on a stop, a 404 or a nonzero
     * result.
     */
    private SRTMTile fetchSrtmTile(final int lon, final int lat, final EventSink sink) throws IOException, HttpStatusException {
        try {
            controller.sendWithRetry(App.getNetSettings().getSrtmUrl(),
                    new ByteArrayEntity(TileStore.newAttachmentRequest(lon, lat).toByteArray()),
                    new ConnectionRequest.StopCheck() {
                        @Override
                        public boolean isStopped() {
                            return sink.isReady();
                        }
                    },
                    new ConnectionRequest.ReadyCheck() {
                        @Override
                        public boolean isReady() {
                            return sink.isEnabled();
                        }
                    },
                    new ConnectionRequest.ResponseValidator() {
                        @Override
                        public boolean validate(ConnectionRequest controller) throws IOException {
                            // Non-200 replies are also accepted so their status reaches the
                            // 403/500 checks below.
                            return controller.isProtobuf() || controller.getResponseCode() != HttpURLConnection.HTTP_OK;
                        }
                    });
            if (sink.isReady() || controller.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (controller.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new HttpStatusException(HttpURLConnection.HTTP_FORBIDDEN, 0);
            } else if (controller.getResponseCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                throw new HttpStatusException(HttpURLConnection.HTTP_INTERNAL_ERROR, 7);
            }
            ResponseSrtmProto.ResponseSrtm response = ResponseSrtmProto.ResponseSrtm.PARSER.parseFrom(controller.getValidatedInputStream());
            if (response.getRes() == 0) {
                return TileStore.toSrtmTile(response);
            } else {
                return null;
            }
        } finally {
            controller.reconnect();
        }
    }

    /**
     * Visits tenth-degree cells covering the area and fetches each one not already stored.
     */
    private void downloadSrtmTiles(final EventSink sink) throws IOException, HttpStatusException {
        MapArea task = tasks.get(taskIndex);

        GeoBounds section;
        if (task.isCurrentLocation()) {
            section = App.getUserSession().getBounds();
        } else {
            section = new GeoBounds(task.getWest(), task.getNorth(), task.getEast(), task.getSouth());
        }

        // Bounds are scaled by 10 and floored, e.g. west 10.05 and east 10.25 give 100..102, north
        // 50.19 and south 50.0 give 501..500, so total is 3 * 2 = 6.
        int startLat = (int) Math.floor(section.west * 10);
        int startLon = (int) Math.floor(section.north * 10);
        int endLat = (int) Math.floor(section.east * 10);
        int endLon = (int) Math.floor(section.south * 10);
        int total = (Math.abs(startLon - endLon) + 1) * (Math.abs(startLat - endLat) + 1);

        int progress = 1;
        sink.onTerrainProgress(taskIndex, tasks.size(), progress, total, false);
        // The first index rises, the second falls from the north-derived value to the
        // south-derived one.
        for (int lat = startLat; lat <= endLat; lat++) {
            for (int lon = startLon; lon >= endLon; lon--) {
                if (sink.isReady()) {
                    return;
                }

                if (!TileStore.isTileStored(lon, lat)) {
                    SRTMTile tile = fetchSrtmTile(lon, lat, sink);
                    if (tile != null) {
                        TileStore.saveTile(lon, lat, tile);
                    }
                }

                // Post-increment reports 1 twice at the start and total after the last cell.
                sink.onTerrainProgress(taskIndex, tasks.size(), progress++, total, false);
            }
        }
    }

    /**
     * Fetches one tile image and stores it in its source's cache with oldModified as both
     * timestamps; the elapsed time covers the whole request.
     */
    private Pair<Integer, Integer> downloadTile(final CachedTile tile, long oldModified, final EventSink sink) throws IOException, HttpStatusException {
        try {
            long startTime = System.currentTimeMillis();
            // No body and no validator: the signed URL alone identifies the tile.
            controller.sendWithRetry(BriefingUtils.formatSign(tile),
                    null, new ConnectionRequest.StopCheck() {
                        @Override
                        public boolean isStopped() {
                            return sink.isReady();
                        }
                    },
                    new ConnectionRequest.ReadyCheck() {
                        @Override
                        public boolean isReady() {
                            return sink.isEnabled();
                        }
                    },
                    null);

            if (sink.isReady() || controller.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }

            if (controller.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new HttpStatusException(HttpURLConnection.HTTP_FORBIDDEN, 0);
            } else if (controller.getResponseCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                throw new HttpStatusException(HttpURLConnection.HTTP_INTERNAL_ERROR, 7);
            }

            TileRecord record = new TileRecord(tile, ByteStreams.toByteArray(controller.getInputStream()), oldModified, oldModified);
            if (!tile.getSource().getCache().store(record)) {
                // A failed cache write becomes storageError in download.
                throw new CacheWriteException();
            }
            return Pair.create(record.getData().length, (int) (System.currentTimeMillis() - startTime));
        } finally {
            controller.reconnect();
        }
    }

    /**
     * Resets every static progress field for a new list of areas.
     */
    private void start(List<MapArea> tasks) {
        MapTileDownloader.tasks = tasks;
        tilesToDownload = 0;
        totalBytesNeeded = 0;
        taskIndex = 0;
        tileGroups = null;
        tileIndex = 0;
        queueIndex = 0;
        tilesDone = 0;
        tileInGroupIndex = 0;
        pendingTasks.clear();
        groupIterator = null;
        currentGroup = null;
        sizesComputed = false;
    }

    /**
     * Batches with end time 0 add nothing to totalBytesNeeded and give no time estimate.
     */
    private boolean hasBytes(TileBatch task) {
        return task.getEndTime() > 0L;
    }

    private List<SimpleTile> loadCachedTiles(TileBatch info) {
        // TypeToken keeps the generic element type so the JSON loads as a list of SimpleTile.
        final Type type = new TypeToken<List<SimpleTile>>() {
        }.getType();
        return (List<SimpleTile>) FileUtils.loadJsonType(type, cacheKey(info));
    }

    public List<MapArea> getCompletedTasks() {
        return completedTasks;
    }

    public boolean hasError() {
        return errorCode != 0;
    }

    /**
     * Hands the callback the (needed, available) pair, null unless space fell short, and returns
     * whether a storage error ended the run.
     */
    public boolean provideSizes(Callback<Pair<Long, Long>> callback) {
        if (callback != null) {
            callback.onResult(storageSizes);
        }
        return storageError;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * True only when there is no error code and no storage error; a cancelled run with neither
     * also counts.
     */
    public boolean isSuccessful() {
        return !hasError() && !provideSizes(null);
    }

    /**
     * Null tasks keep the previous list and indices, resuming after a stop. offlineOnly runs only
     * the terrain step, and such areas are never marked completed.
     */
    public void download(boolean offlineOnly, List<MapArea> tasks, EventSink sink) {
        cancelled = false;
        storageError = false;
        errorCode = 0;
        if (tasks != null) {
            start(tasks);
        }
        try {
            // keeps the InterruptedException handler below reachable for the compiler
            if (false) {
                throw (InterruptedException) null;
            }
            if (!App.isNetworkAvailable()) {
                // No network is reported through HttpStatusException as code 101.
                throw new HttpStatusException(HttpURLConnection.HTTP_OK, 101);
            }
            while (taskIndex < MapTileDownloader.tasks.size()) {
                if (sink.isReady()) {
                    return;
                }
                MapArea task = MapTileDownloader.tasks.get(taskIndex);
                // Terrain runs once per area; the flag is cleared at the end of each area.
                if (!sizesComputed) {
                    downloadSrtmTiles(sink);
                    sink.onSkipHandled();
                    sizesComputed = true;
                }

                if (!offlineOnly) {
                    downloadTiles(sink);
                    // Read before onSkipHandled. If it clears the stop, the loop carries on, but this
                    // task is not marked completed.
                    boolean stopped = sink.isReady();
                    sink.onSkipHandled();

                    if (sink.isReady()) {
                        return;
                    }

                    if (!stopped) {
                        task.markCompleted();
                        completedTasks.add(task);
                    }
                }
                sizesComputed = false;
                taskIndex++;
            }
        } catch (InterruptedException | InterruptedIOException te) {
            Log.e(MapTileDownloader.class.getSimpleName(), te.toString());
            cancelled = true;
        } catch (HttpStatusException th) {
            Log.e(MapTileDownloader.class.getSimpleName(), th.toString());
            errorCode = th.getErrorCode();
        } catch (InvalidProtocolBufferException th) {
            Log.e(MapTileDownloader.class.getSimpleName(), th.toString());
            errorCode = 7;
        } catch (SocketException | SSLException | EOFException se) {
            Log.e(MapTileDownloader.class.getSimpleName(), se.toString());
            errorCode = 101;
        } catch (SQLiteException | CacheWriteException se) {
            Log.e(MapTileDownloader.class.getSimpleName(), se.toString());
            storageError = true;
        } catch (IOException te) {
            Log.e(MapTileDownloader.class.getSimpleName(), te.toString());
            // Other IO errors count as cancellation when a stop was requested, otherwise as code
            // 7.
            if (sink.isReady()) {
                cancelled = true;
            } else {
                errorCode = 7;
            }
        } catch (Exception th) {
            Log.e(MapTileDownloader.class.getSimpleName(), th.toString());
            errorCode = 7;
        }
    }
}
