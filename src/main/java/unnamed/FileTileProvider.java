/*
 * Loads elevation tiles from a directory on demand and keeps them in a map keyed by tile key.
 * getTile tries the map first, else loadTile, which needs both <key>.data and <key>.json. loadTile
 * parses the JSON into GridMetrics via GridInfoParser and passes the raw bytes with those metrics
 * to ElevationTile.load. getAdjacentTile moves a key one cell with shiftKey and fetches the result
 * the same way. Failures are logged and come back as a null tile.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;

public class FileTileProvider implements TileProvider {
    private String directory;
    private HashMap<String, ElevationTile> tileCache = new HashMap<>();

    public FileTileProvider(String directory) {
        this.directory = directory;
    }

    // Keys have the form "blockRow/blockColumn/row_column", row and column running from 0 to 9
    private String shiftKey(String key, Direction direction) {
        // A key not in three slash-separated parts comes back unchanged, so the neighbour lookup
        // returns the same tile; parts that aren't integers make Integer.parseInt throw
        // NumberFormatException.
        String[] parts = key.split("/");
        if (parts.length != 3) {
            return key;
        }

        int blockRow = Integer.parseInt(parts[0]);
        int blockColumn = Integer.parseInt(parts[1]);
        String[] cell = parts[2].split("_");
        int row = Integer.parseInt(cell[0]);
        int column = Integer.parseInt(cell[1]);

        // North steps raise the row and carry into the next block row: "3/5/9_0" moved NE gives
        // row 10, which wraps to 0 with block row 4, then column 1, giving "4/5/0_1".
        if (direction == Direction.NW || direction == Direction.N || direction == Direction.NE) {
            row = row + 1;
            if (row == 10) {
                row = 0;
                blockRow = blockRow + 1;
            }
        }

        // South and west steps borrow the same way, wrapping -1 to 9 and lowering the block index.
        if (direction == Direction.SW || direction == Direction.S || direction == Direction.SE) {
            row = row - 1;
            if (row == -1) {
                row = 9;
                blockRow = blockRow - 1;
            }
        }

        if (direction == Direction.NE || direction == Direction.E || direction == Direction.SE) {
            column = column + 1;
            if (column == 10) {
                column = 0;
                blockColumn = blockColumn + 1;
            }
        }

        if (direction == Direction.SW || direction == Direction.W || direction == Direction.NW) {
            column = column - 1;
            if (column == -1) {
                column = 9;
                blockColumn = blockColumn - 1;
            }
        }

        return blockRow + "/" + blockColumn + "/" + row + "_" + column;
    }

    private GridMetrics readMetadata(File file) {
        StringBuilder builder = new StringBuilder();

        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));

            try {
                // Lines are rejoined with newlines; if reading fails, the text gathered so far is
                // still passed to the parser.
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }

                    builder.append(line);
                    builder.append('\n');
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            Log.e(FileTileProvider.class.getSimpleName(), e.toString());
        }

        try {
            GridInfoParser parser = new GridInfoParser();
            // A JSONException yields null, which makes loadTile skip the tile.
            return parser.parseGridInfo(builder.toString());
        } catch (JSONException e) {
            Log.e(FileTileProvider.class.getSimpleName(), e.toString());
            return null;
        }
    }

    private void loadTile(String key) throws IOException {
        File dataFile = new File(this.directory + "/" + key + ".data");
        // A missing data or metadata file leaves nothing in the map, so getTile returns null and
        // tries again on the next request.
        if (!dataFile.exists()) {
            return;
        }

        File metadataFile = new File(this.directory + "/" + key + ".json");
        if (!metadataFile.exists()) {
            return;
        }

        ElevationTile tile = new ElevationTile(key);
        GridMetrics metrics = this.readMetadata(metadataFile);
        if (metrics == null) {
            return;
        }

        try {
            InputStream stream = new BufferedInputStream(new FileInputStream(dataFile));

            try {
                int length = (int) dataFile.length();
                byte[] data = new byte[length];
                stream.read(data, 0, length);
                tile.load(data, metrics);
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            Log.e(FileTileProvider.class.getSimpleName(), e.toString());
            // A tile that fails to load is stored as null, which reads back the same as a missing
            // entry, so getTile tries loading again next time.
            tile = null;
        }

        this.tileCache.put(key, tile);
    }

    @Override
    public ElevationTile getAdjacentTile(ElevationTile tile, Direction direction) {
        return this.getTile(this.shiftKey(tile.getKey(), direction));
    }

    @Override
    public ElevationTile getTile(String key) {
        ElevationTile tile = this.tileCache.get(key);
        if (tile == null) {
            try {
                this.loadTile(key);
                // loadTile only fills the map, so the result is read back from it.
                tile = this.tileCache.get(key);
            } catch (IOException e) {
                Log.e(FileTileProvider.class.getSimpleName(), e.toString());
                tile = null;
            }
        }

        return tile;
    }
}
