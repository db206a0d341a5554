/*
 * Serializable snapshot of a tile list entry: the constructor copies its coordinates, zoom and
 * update stamp, and getters expose all of these except zoom.
 */
package app.net.tasks.mapupdate.model;

import java.io.Serializable;

import unnamed.TileList;

public class SimpleTile implements Serializable
{
	private static final long serialVersionUID = 4688681300391047694L;
	private int x;
	private int y;
	private int zoom;
	private int updated;

	public SimpleTile(TileList.Tile rtile)
	{
		x = rtile.getX();
		y = rtile.getY();
		zoom = rtile.getZoom();
		updated = rtile.getUpdated();
	}
	

	public int getUpdated()
	{
		return updated;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

}
