/*
 * Parses a JSON grid description into a GridMetrics by reading eight fixed keys; getInt and
 * getDouble throw JSONException when a key is missing or can't be read as a number, so no partial
 * result is returned.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class GridInfoParser {
	public GridMetrics parseGridInfo(String str) throws JSONException{
	JSONObject obj = new JSONObject(str);
	GridMetrics result = new GridMetrics();

	result.rows = obj.getInt("rows");
	result.columns = obj.getInt("cols");
	result.maxX = obj.getDouble("lat_min");
	result.maxY = obj.getDouble("lng_min");
	result.minX = obj.getDouble("step_lat");
	result.minY = obj.getDouble("step_lng");
	result.scale = obj.getDouble("base_height");
	result.count = obj.getInt("bytes_per_point");
	return result;
	}
}
