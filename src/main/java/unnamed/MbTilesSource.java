package unnamed;

/**
 * The tile database layout (an MBTiles file: tables tiles and metadata, see {@link TileDatabase})
 * and its versions.
 */
public class MbTilesSource {

    public enum DbVersion {
        /** tiles has only the tile, its size unknown and no update check. */
        Version_1(1),
        /** Adds cmbt_tile_last_check_for_updates and cmbt_tile_data_length. */
        Version_183(183);

        public static final DbVersion CURRENT = Version_183;

        private final int code;

        DbVersion(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
