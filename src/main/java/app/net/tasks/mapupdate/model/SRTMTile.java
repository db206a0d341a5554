/*
 * Plain holder for a grid of height data with its lat/lng origin, cell counts and spacing; data is
 * transient, so serialization skips it.
 */
package app.net.tasks.mapupdate.model;

public class SRTMTile
{
	public transient byte[] data;
	public double lng_min;
	public double lat_min;
	public int cols;
	public int rows;
	public double step_lng;
	public double step_lat;
	public int base_height;
	public int bytes_per_point;
}
