package unnamed;

/** Column and row of a sample in an elevation tile. */
public class TileIndex {
    public int col;
    public int row;

    public TileIndex(int col, int row) {
        this.col = col;
        this.row = row;
    }
}
