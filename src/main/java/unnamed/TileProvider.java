package unnamed;

/** Source of elevation tiles by key. */
public interface TileProvider {
    ElevationTile getTile(String key);

    ElevationTile getAdjacentTile(ElevationTile tile, Direction direction);
}
