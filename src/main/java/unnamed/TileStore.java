/*
 * Maps a coordinate pair to elevation tile files on disk, builds the request for a missing tile,
 * and turns a response into an SRTMTile. TileCoordinates splits the pair into a tile directory
 * (tileX/tileY under the profile's tiles directory) and an offset pair naming an
 * offsetX_offsetY.data file of raw bytes and a .json file of the tile. saveTile and isTileStored
 * must be given the same pair so both resolve to the same files.
 */
package unnamed;

import app.App;
import app.net.tasks.mapupdate.model.SRTMTile;
import app.net.tasks.mapupdate.model.TileCoordinates;
import unnamed.SrtmRequestProtos.RequestSrtm;
import unnamed.ResponseSrtmProto.ResponseSrtm;

import java.io.ByteArrayInputStream;

public class TileStore {

    public static boolean isTileStored(int lat, int lng) {
        TileCoordinates coordinates = new TileCoordinates(lat, lng);

        String tileDir = tileDirPath(coordinates.tileX, coordinates.tileY);
        String dataFilePath = dataFilePath(tileDir, coordinates.offsetX, coordinates.offsetY);
        String jsonFilePath = jsonFilePath(tileDir, coordinates.offsetX, coordinates.offsetY);
        // A tile counts as stored only when both files exist, so a save that wrote the data file
        // but failed on the JSON is reported as missing.
        return FileUtils.exists4(dataFilePath) && FileUtils.exists4(jsonFilePath);
    }

    public static RequestSrtm newAttachmentRequest(int lat, int lng) {
        RequestSrtm.RequestSrtmBuilder builder = RequestSrtm.newBuilder();
        builder.setVer(App.getVersionCode());
        builder.setUser(App.getUserSession().idUser);
        builder.setSign(App.getUserSession().sign);

        builder.setLatX10(lat);
        builder.setLngX10(lng);
        return builder.build();
    }

    public static SRTMTile toSrtmTile(ResponseSrtm srtm) {
        SRTMTile tile = new SRTMTile();
        tile.rows = srtm.getRows();
        tile.cols = srtm.getCols();
        tile.step_lat = srtm.getStepLat();
        tile.step_lng = srtm.getStepLng();
        tile.lat_min = srtm.getLatMin();
        tile.lng_min = srtm.getLngMin();
        tile.base_height = srtm.getBaseHeight();
        tile.bytes_per_point = srtm.getBytesPerPoint();
        // toByteArray copies the bytes out of the ByteString, so the tile owns its own array.
        tile.data = srtm.getData().toByteArray();
        return tile;
    }

    private static String dataFilePath(String tileDir, int offsetX, int offsetY) {
        // For offsets 3 and 7 the name is "3_7.data".
        String fileName = offsetX + "_" + offsetY + ".data";
        return FileUtils.joinPaths(tileDir, fileName);
    }

    private static String tileDirPath(int tileX, int tileY) {
        String tilesDir = App.getProfileStore().getTilesDir();
        return FileUtils.joinPaths(tilesDir, String.valueOf(tileX), String.valueOf(tileY));
    }

    private static String jsonFilePath(String tileDir, int offsetX, int offsetY) {
        String fileName = offsetX + "_" + offsetY + ".json";
        return FileUtils.joinPaths(tileDir, fileName);
    }

    public static void saveTile(int x, int y, SRTMTile tile) throws StorageException {
        TileCoordinates coordinates = new TileCoordinates(x, y);

        String tileDir = tileDirPath(coordinates.tileX, coordinates.tileY);
        // Each step runs only if the one before succeeded; any failure ends in StorageException,
        // and a data file already written is left in place.
        boolean ok = FileUtils.ensureExists(tileDir);
        if (ok) {
            ok = FileUtils.copyStreamToFile(new ByteArrayInputStream(tile.data),
                    dataFilePath(tileDir, coordinates.offsetX, coordinates.offsetY));
        }

        if (ok) {
            ok = FileUtils.saveJson(tile, jsonFilePath(tileDir, coordinates.offsetX, coordinates.offsetY));
        }

        if (!ok) {
            throw new StorageException();
        }
    }

}
