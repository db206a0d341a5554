package app.net.tasks.mapupdate.model;

// Splits a point into a tile index and an offset inside a tile of size 10.
public class TileCoordinates {
    public int tileX;
    public int tileY;
    public int offsetX;
    public int offsetY;

    public TileCoordinates(int x, int y) {
        // Integer division truncates toward zero: 23 gives tile 2, offset 3, but -3 gives tile 0,
        // offset -3.
        tileX = x / 10;
        tileY = y / 10;
        offsetX = x % 10;
        offsetY = y % 10;
    }
}
