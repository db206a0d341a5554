/*
 * Describes one batch of map tiles for a layer: its tile list, byte size, map type, position,
 * count, zoom, tile size and timing. Instances come only from newBuilder(), whose inner Builder
 * writes straight into the enclosing batch and returns that same object from build(). Because
 * build() hands back the object the Builder keeps editing, setter calls made after build() still
 * change the batch already returned.
 */
package app.net.tasks.mapupdate.model;

import java.util.List;

import unnamed.MapLayer;
import unnamed.TileList;

public class TileBatch
{
	private List<TileList.Tile> tiles;
	private long sizeBytes;
	private int mapType;
	private MapLayer serverMap;
	private int tileX;
	private int tileY;
	private int tileCount;
	private int zoom;
	private int tileSize;
	private long startTime;
	private long endTime;

	/**
	 * Private so that newBuilder is the only way to get an instance.
	 */
	private TileBatch()
	{

	}
	
	/**
	 * Drops the tile list so getTiles then returns null; every other field keeps its value.
	 */
	public void clearTiles()
	{
		tiles = null;
	}
	
	public int getTileX()
	{
		return tileX;
	}

	public List<TileList.Tile> getTiles()
	{
		return tiles;
	}
	
	public int getZoom()
	{
		return zoom;
	}

	public long getSizeBytes()
	{
		return sizeBytes;
	}

	public MapLayer getServerMap()
	{
		return serverMap;
	}

	public static TileBatch.Builder newBuilder() {
        // Creates the batch first and binds a Builder to it as an inner instance.
        return new TileBatch().new Builder();
    }

	public class Builder {
	// Setter methods
	public TileBatch.Builder setTiles(List<TileList.Tile> tiles)
	{
		TileBatch.this.tiles = tiles;
		return this;
	}

	public Builder setSizeBytes(long sizeBytes)
	{
		TileBatch.this.sizeBytes = sizeBytes;
		return this;
	}

	public Builder setMapType(int mapType)
	{
		TileBatch.this.mapType = mapType;
		return this;
	}

	public Builder setServerMap(MapLayer serverMap)
	{
		TileBatch.this.serverMap = serverMap;
		return this;
	}

	public Builder setTileX(int tileX)
	{
		TileBatch.this.tileX = tileX;
		return this;
	}

	public Builder setTileY(int tileY)
	{
		TileBatch.this.tileY = tileY;
		return this;
	}

	public Builder setTileCount(int tileCount)
	{
		TileBatch.this.tileCount = tileCount;
		return this;
	}

	public TileBatch.Builder setZoom(int zoom)
	{
		TileBatch.this.zoom = zoom;
		return this;
	}

	public Builder setTileSize(int tileSize)
	{
		TileBatch.this.tileSize = tileSize;
		return this;
	}

	public Builder setStartTime(long startTime)
	{
		TileBatch.this.startTime = startTime;
		return this;
	}

	public Builder setEndTime(long endTime)
	{
		TileBatch.this.endTime = endTime;
		return this;
	}
	
	/**
	 * No copy and no checks: any field never set keeps its Java default, null for the list and
	 * layer and 0 for the numbers.
	 */
	public TileBatch build() {
            return TileBatch.this;
    	}

	}

    public long getEndTime()
{
	return endTime;
}

	public int getMapType()
	{
		return mapType;
	}

	public int getTileCount()
	{
		return tileCount;
	}
    public int getTileY() {
        return tileY;
    }
}
