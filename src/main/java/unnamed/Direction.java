package unnamed;

/** Neighbour directions of an elevation tile (see FileTileProvider for how they move the key). */
public enum Direction {
    N, S, E, W, NE, NW, SE, SW
}
