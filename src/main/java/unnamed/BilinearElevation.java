/*
 * Estimates elevation at a position by bilinear interpolation over gridded tiles read from a
 * folder through a FileTileProvider. elevationAt hands the position to sampleAt. sampleAt derives
 * a tile key from the coordinates, loads that tile and finds the four grid nodes around the point.
 * When the point lies past the loaded tile's bounds, it takes some of those nodes from
 * neighbouring tiles. interpolateCell then blends the four corners through repeated
 * interpolateEdge calls. A missing tile, a NaN corner value or an exception during the lookup
 * makes the result Double.NaN.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("DefaultLocale")
public class BilinearElevation implements ElevationSource {
	
	/**
	 * Supplies tiles by key and their neighbours by direction; it is created once in the
	 * constructor and shared by every lookup.
	 */
	TileProvider source;
	
	/**
	 * Either a grid node taken from a tile or a point produced by edge interpolation, carrying its
	 * position and elevation.
	 */
	private class Sample {
		double lon, lat;
		double value;
	}
	
	public BilinearElevation(String folder) {
		source = new FileTileProvider(folder);
	}
	
	/**
	 * Returns the point on segment s0–s1 at the query longitude when lon lies within the segment's
	 * longitude span and the two ends differ in longitude; otherwise it returns the point at the
	 * query latitude. Example: s0 at lon 10 with value 100 and s1 at lon 11 with value 200 give,
	 * for lon 10.25, (100·0.75 + 200·0.25)/1 = 125. Latitude is blended with the same weights.
	 */
	private Sample interpolateEdge(double lon, double lat, Sample s0, Sample s1) {
		Sample s2 = new Sample();
		
		// lon lies within the edge's longitude span, interpolate along longitude
		if(((s0.lon >= lon && s1.lon <= lon) || (s1.lon >= lon && s0.lon <= lon)) && s0.lon != s1.lon) { 
			s2.value = (s0.value * (s1.lon - lon) + s1.value * (lon - s0.lon)) / (s1.lon - s0.lon);
			s2.lon = lon;
			s2.lat = (s0.lat * (s1.lon - lon) + s1.lat * (lon - s0.lon)) / (s1.lon - s0.lon);
		}
		else { // otherwise interpolate along latitude
			s2.value = (s0.value * (s1.lat - lat) + s1.value * (lat - s0.lat)) / (s1.lat - s0.lat);
			s2.lon = (s0.lon * (s1.lat - lat) + s1.lon * (lat - s0.lat)) / (s1.lat - s0.lat);
			s2.lat = lat;
		}
		
		return s2;
	}
	
	/**
	 * The corners go round the cell, so s0–s1 and s2–s3 are one pair of opposite edges and s1–s2
	 * and s3–s0 the other. Each edge yields a point level with the query on either longitude or
	 * latitude. Interpolating between the points from the two opposite edges of each pair gives
	 * two estimates at (lon, lat), and the method returns their average.
	 */
	private double interpolateCell(double lon, double lat, Sample s0, Sample s1, Sample s2, Sample s3) {
		Sample s4, s5, s6, s7, s8, s9;
		s4 = interpolateEdge(lon, lat, s0, s1);
		s5 = interpolateEdge(lon, lat, s1, s2);
		s6 = interpolateEdge(lon, lat, s2, s3);
		s7 = interpolateEdge(lon, lat, s3, s0);
	
		s8 = interpolateEdge(lon, lat, s4, s6);
		s9 = interpolateEdge(lon, lat, s5, s7);
		
		return 0.5 * (s8.value + s9.value); // average of the two midpoint values
	}
	
	private double valueAt(ElevationTile tile, int col, int row) {
		return tile.valueAt(col, row);
	}

	
	/**
	 * Each branch below fills index0..index3 and tile..tile3 for the corners in that order, and
	 * the corner positions are rebuilt from them further down. Every branch therefore has to keep
	 * the corner order that interpolateCell relies on.
	 */
	private double sampleAt(double lon, double lat) {
		// this function performs bilinear interpolation of an elevation point using elevation data
		
		// get tile that covers corresponding lat lon
		String key = tileKey(lon, lat);
		
		// tile indices for corner values
		TileIndex index0 = new TileIndex(0, 0);
		TileIndex index1 = new TileIndex(0, 0);
		TileIndex index2 = new TileIndex(0, 0);
		TileIndex index3 = new TileIndex(0, 0);

		ElevationTile tile = source.getTile(key);
		
		// No tile exists for the key, so there is no data to interpolate from.
		if(tile == null)
			return Double.NaN;
		
		// tiles holding the other three corners
		ElevationTile tile1, tile2, tile3;
				
		// both lat lon in tile
		if(lon >= tile.minLon() && lon <= tile.maxLon() && lat >= tile.minLat() && lat <= tile.maxLat()) {
			// Columns count westward from maxLon and rows count northward from minLat. Example:
			// minLon 10, maxLon 11, lonStep 0.25 and lon 10.6 give (11−10.6)/0.25 = 1.6, so column
			// 1, the node at 10.75. That node sits at or east of the query, and the next column,
			// at 10.5, lies to its west. The row, by the same truncation, is the node at or south
			// of the query.
			index0 = new TileIndex((int)((tile.maxLon() - lon) / tile.lonStep()), (int)((lat - tile.minLat()) / tile.latStep()));

			// The corners run index0 → one row north → one row north and one column west → one
			// column west, which closes the cell around the point.
			index1 = new TileIndex(index0.col, index0.row + 1);
			index2 = new TileIndex(index0.col + 1, index0.row + 1);
			index3 = new TileIndex(index0.col + 1, index0.row);
			
			tile1 = tile2 = tile3 = tile;
		}
		
		// in lon range of tile, but not lat
		else if(lon >= tile.minLon() && lon <= tile.maxLon()) {
			// Longitude lies inside this tile but latitude does not. The column still comes from
			// this tile, the row is pinned to its first or last row, and the two remaining corners
			// come from the neighbours returned for the given Direction values.
			index0.col = (int)((tile.maxLon() - lon) / tile.lonStep());

			if(lat < tile.minLat()) {
				index0.row = 0;
				
				tile2 = source.getAdjacentTile(tile, Direction.W);
			
				if(tile2 == null)
					return Double.NaN;
				
				// When the neighbour also spans lon, both far corners lie in it and its own column
				// mapping applies. Otherwise the corners are split across that neighbour and its
				// next neighbour.
				if(lon >= tile2.minLon() && lon <= tile2.maxLon()) {
					index3.col = (int)((tile2.maxLon() - lon) / tile2.lonStep());
					index3.row = tile2.rows() - 1;

					index2 = new TileIndex(index3.col + 1, index3.row);

					tile3 = tile2;
				}
				else if(lon > tile2.maxLon()) {
					tile2 = source.getAdjacentTile(tile, Direction.W);	
					tile3 = source.getAdjacentTile(tile2, Direction.N);
					
					if(tile2 == null || tile3 == null)
						return Double.NaN;
					
					index2 = new TileIndex(0, tile2.rows() - 1);
					index3 = new TileIndex(tile3.columns() - 1, tile3.rows() - 1);
				}
				else {
					tile3 = source.getAdjacentTile(tile, Direction.W);	
					tile2 = source.getAdjacentTile(tile3, Direction.S);
					
					if(tile2 == null || tile3 == null)
						return Double.NaN;
					
					index2 = new TileIndex(0, tile2.rows() - 1);
					index3 = new TileIndex(tile3.columns() - 1, tile3.rows() - 1);
				}
			}
			else {
				index0.row = tile.rows() - 1;
				
				tile2 = source.getAdjacentTile(tile, Direction.E);
				
				if(tile2 == null)
					return Double.NaN;
				
				if(lon >= tile2.minLon() && lon <= tile2.maxLon()) {
					index3.col = (int)((tile2.maxLon() - lon) / tile2.lonStep());
					index3.row = 0;
					
					index2 = new TileIndex(index3.col + 1, index3.row);

					tile3 = tile2;
				}
				else if(lon > tile2.maxLon()) {
					tile2 = source.getAdjacentTile(tile, Direction.E);	
					tile3 = source.getAdjacentTile(tile2, Direction.N);

					if(tile2 == null || tile3 == null)
						return Double.NaN;
					
					index2 = new TileIndex(0, 0);
					index3 = new TileIndex(tile3.columns() - 1, 0);
				}
				else {
					tile3 = source.getAdjacentTile(tile, Direction.E);	
					tile2 = source.getAdjacentTile(tile3, Direction.S);

					if(tile2 == null || tile3 == null)
						return Double.NaN;
					
					index2 = new TileIndex(0, 0);
					index3 = new TileIndex(tile3.columns() - 1, 0);
				}
			}
			
			// index1 is one column west of index0 in the same tile.
			index1 = new TileIndex(index0.col + 1, index0.row);
			
			tile1 = tile;
		}
		
		// in lat range of tile, but not lon
		else if(lat >= tile.minLat() && lat <= tile.maxLat()) {
			// Latitude lies inside this tile but longitude does not. The row comes from this tile,
			// the column is pinned to an edge column, and the other corners come from neighbouring
			// tiles chosen by comparing lat with their bounds.
			if(lon < tile.minLon()) {
				tile = source.getTile(key);
				
				index0 = new TileIndex(tile.columns() - 1, (int)((lat - tile.minLat()) / tile.latStep()));
				
				tile2 = source.getAdjacentTile(tile, Direction.S);
				
				if(tile2 == null)
					return Double.NaN;
								
				if(lat >= tile2.minLat() && lat <= tile2.maxLat()) {
					index3.row = (int)((lat - tile2.minLat()) / tile2.latStep());
					
					index2 = new TileIndex(index3.col, index3.row + 1);

					tile3 = tile2;
				}
				else if(lat < tile2.minLat()) {
					index2 = new TileIndex(0, 0);
					
					tile3 = source.getAdjacentTile(tile2, Direction.W);
						
					if(tile3 == null)
						return Double.NaN;

					index3.row = tile3.rows() - 1;					
				}
				else {
					ElevationTile next = source.getAdjacentTile(tile2, Direction.E);
					
					if(next == null)
						return Double.NaN;
					
					index2 = new TileIndex(0, 0);
					index3.row = tile2.rows() - 1;
					
					tile3 = tile2;
					tile2 = next;
				}
			}
			else {
				index0.row = (int)((lat - tile.minLat()) / tile.latStep());

				tile2 = source.getAdjacentTile(tile, Direction.N);
				
				if(tile2 == null)
					return Double.NaN;
				
				if(lat >= tile2.minLat() && lat <= tile2.maxLat()) {
					index3.col = tile2.columns() - 1;
					index3.row = (int)((lat - tile2.minLat()) / tile2.latStep());
					
					index2 = new TileIndex(index3.col, index3.row + 1);
					
					tile3 = tile2;
				}
				else if(lat < tile2.minLat()) {
					index2 = new TileIndex(tile2.columns() - 1, 0);
					
					tile3 = source.getAdjacentTile(tile2, Direction.W);
										
					if(tile3 == null)
						return Double.NaN;

					index3 = new TileIndex(tile3.columns() - 1, tile3.rows() - 1);
				}
				else {
					ElevationTile next = source.getAdjacentTile(tile2, Direction.E);

					if(next == null)
						return Double.NaN;

					index2 = new TileIndex(next.columns() - 1, 0);
					index3 = new TileIndex(tile2.columns() - 1, tile2.rows() - 1);
					
					tile3 = tile2;
					tile2 = next;
				}
			}

			// index1 is one row north of index0 in the same tile.
			index1 = new TileIndex(index0.col, index0.row + 1);
			
			tile1 = tile;
		}
		
		// both lat lon out of tile range
		else {
			// Both coordinates lie outside this tile, so index0 is pinned to one of its corner
			// nodes. The other three corners are collected from neighbouring tiles, with each
			// index clamped to an edge or computed from lon or lat when that tile covers it.
			if(lon < tile.minLon()) {
				if(lat < tile.minLat()) {
					index0 = new TileIndex(tile.columns() - 1, 0);
					
					tile1 = source.getAdjacentTile(tile, Direction.S);
					
					if(tile1 == null)
						return Double.NaN;
					
					if(lat < tile1.minLat()) {
						index1 = new TileIndex(0, 0);
						
						tile2 = source.getAdjacentTile(tile1, Direction.W);
												
						if(tile2 == null)
							return Double.NaN;
						
						index2 = new TileIndex(0, tile2.rows() - 1);
					}
					else {
						index2 = new TileIndex(0, (int)((lat - tile1.minLat()) / tile1.latStep()));
						index1 = new TileIndex(0, index2.row + 1);
						
						tile2 = tile1;
					}
					
					tile3 = source.getAdjacentTile(tile, Direction.W);	
					
					if(tile3 == null)
						return Double.NaN;
					
					if(lon < tile3.minLon())
						index3 = new TileIndex(tile3.columns() - 1, tile3.rows() - 1);
					else
						index3 = new TileIndex((int)((tile3.maxLon() - lon) / tile3.lonStep()), tile3.rows() - 1);
				}
				else {
					index0 = new TileIndex(tile.columns() - 1, tile.rows() - 1);
					
					tile1 = source.getAdjacentTile(tile, Direction.S);
					
					if(tile1 == null)
						return Double.NaN;

					if(lat > tile1.maxLat()) {
						index1 = new TileIndex(0, tile1.rows() - 1);
						
						tile2 = source.getAdjacentTile(tile1, Direction.E);
						
						index2 = new TileIndex(0, 0);
					}
					else {
						index1 = new TileIndex(0, (int)((lat - tile1.minLat()) / tile1.latStep()));
						index2 = new TileIndex(0, index1.row + 1);
						
						tile2 = tile1;
					}
					
					tile3 = source.getAdjacentTile(tile, Direction.E);	
					
					if(lon < tile3.minLon())
						index3 = new TileIndex(tile3.columns() - 1, 0);
					else
						index3 = new TileIndex((int)((tile3.maxLon() - lon) / tile3.lonStep()), 0);
				}
			}
			else {
				if(lat < tile.minLat()) {
					index0 = new TileIndex(0, 0);

					tile1 = source.getAdjacentTile(tile, Direction.N);
					
					if(tile1 == null)
						return Double.NaN;
					
					if(lat < tile1.minLat()) {
						index1 = new TileIndex(tile1.columns() - 1, 0);
						
						tile2 = source.getAdjacentTile(tile1, Direction.W);
												
						if(tile2 == null)
							return Double.NaN;
						
						index2 = new TileIndex(tile2.columns() - 1, tile2.rows() - 1);
					}
					else {
						index2 = new TileIndex(tile1.columns() - 1, (int)((lat - tile1.minLat()) / tile1.latStep()));
						index1 = new TileIndex(index2.col, index2.row + 1);
						
						tile2 = tile1;
					}
					
					tile3 = source.getAdjacentTile(tile, Direction.W);	
					
					if(tile3 == null)
						return Double.NaN;
					
					if(lon > tile3.maxLon())
						index3 = new TileIndex(0, tile3.rows() - 1);
					else
						index3 = new TileIndex((int)((tile3.maxLon() - lon) / tile3.lonStep()) + 1, tile3.rows() - 1);
				}
				else {
					index0 = new TileIndex(0, tile.rows() - 1);

					tile1 = source.getAdjacentTile(tile, Direction.N);
										
					if(tile1 == null)
						return Double.NaN;
					
					if(lat > tile1.maxLat()) {
						index1 = new TileIndex(tile1.columns() - 1, tile1.rows() - 1);
						
						tile2 = source.getAdjacentTile(tile1, Direction.E);
						
						if(tile2 == null)
							return Double.NaN;

						index2 = new TileIndex(tile2.columns() - 1, 0);
					}
					else {
						index1 = new TileIndex(tile1.columns() - 1, (int)((lat - tile1.minLat()) / tile1.latStep()));
						index2 = new TileIndex(index1.col, index1.row + 1);
						
						tile2 = tile1;
					}
					
					tile3 = source.getAdjacentTile(tile, Direction.E);

					if(tile3 == null)
						return Double.NaN;
					
					if(lon > tile3.maxLon())
						index3 = new TileIndex(0, 0);
					else
						index3 = new TileIndex((int)((tile3.maxLon() - lon) / tile3.lonStep()) + 1, 0);
				}
			}
		}
		
		// Final guard: a corner tile that is still null makes the result NaN before any tile is
		// read.
		if(tile == null || tile1 == null || tile2 == null || tile3 == null)
			return Double.NaN;
		
		Sample s0 = new Sample();
		Sample s1 = new Sample();
		Sample s2 = new Sample();
		Sample s3 = new Sample();
		
		// Positions are rebuilt from each corner's own tile, so the corners can come from
		// different tiles and still hold real node coordinates. Example: minLon 10, 5 columns,
		// lonStep 0.25 and col 1 give 10 + (5−1−1)·0.25 = 10.75, which matches the node picked
		// above.
		s0.lon = tile.minLon() + (tile.columns() - 1 - index0.col) * tile.lonStep();
		s0.lat = tile.minLat() + index0.row * tile.latStep();
			
		s1.lon = tile1.minLon() + (tile1.columns() - 1 - index1.col) * tile1.lonStep();
		s1.lat = tile1.minLat() + index1.row * tile1.latStep();
		
		s2.lon = tile2.minLon() + (tile2.columns() - 1 - index2.col) * tile2.lonStep();
		s2.lat = tile2.minLat() + index2.row * tile2.latStep();
		
		s3.lon = tile3.minLon() + (tile3.columns() - 1 - index3.col) * tile3.lonStep();
		s3.lat = tile3.minLat() + index3.row * tile3.latStep();

		s0.value = valueAt(tile, index0.col, index0.row); 
		s1.value = valueAt(tile1, index1.col, index1.row); 
		s2.value = valueAt(tile2, index2.col, index2.row); 
		s3.value = valueAt(tile3, index3.col, index3.row); 
		
		// A single NaN corner makes the result NaN.
		if(Double.isNaN(s0.value) || Double.isNaN(s1.value) || Double.isNaN(s2.value) || Double.isNaN(s3.value))
			return Double.NaN; // we need 4 points to do bilinear interpolation
		
		// interpolate between the four data points
		return interpolateCell(lon, lat, s0, s1, s2, s3);
	}
	
	/**
	 * Joins the truncated integer parts of lon and lat with the first decimal digit of each
	 * absolute fractional part. Example: lon 12.37 and lat 45.81 give "12/45/3_8". The cast
	 * truncates toward zero.
	 */
	private String tileKey(double lon, double lat) {
		return (int)lon + "/" + (int)lat + "/" + (int)(Math.abs(lon) % 1 * 10) + "_" + (int)(Math.abs(lat) % 1 * 10);
	}

	@Override
	public double elevationAt(PointD position) {
		try {
			return sampleAt(position.y, position.x);
		} catch (Exception e) {
			return Double.NaN;
		}
	}
}
