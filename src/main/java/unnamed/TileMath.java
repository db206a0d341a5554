/*
 * Converts between longitude/latitude and slippy-map tile indices in the Web Mercator scheme,
 * where zoom z has 2^z tiles per axis, x grows east and y grows south. The forward conversions
 * clamp their result to the valid tile range. The inverse ones give the longitude and latitude of
 * a tile's north-west corner. visibleTiles combines the forward conversions to list the tiles
 * covering a viewport at two zoom levels.
 */
package unnamed;

import android.graphics.Point;
import android.util.Pair;

import activities.map.modules.canvas.core.MapViewport;

import java.util.ArrayList;
import java.util.List;

public class TileMath {
    public static int squaredDistance(Pair<Integer, Integer> a, Pair<Integer, Integer> b) {
        // Squared Euclidean distance between two tile index pairs; (0,0) and (3,4) give 25.
        return (int) (Math.ceil(Math.pow(a.first - b.first, 2) + Math.pow(a.second - b.second, 2)));
    }

    public static Pair<Integer, Integer> tileAt(double lon, double lat, int zoom) {
        return Pair.create(tileX(lon, zoom), tileY(lat, zoom));
    }

    public static int tileX(double lon, int osmZoom) {
        // At zoom 1, longitude 0 gives floor(180 / 360 * 2) = 1; longitude 180 gives 2, which is
        // clamped to 1.
        int xtile = (int) Math.floor((lon + 180) / 360 * (1 << osmZoom));
        if (xtile < 0) {
            xtile = 0;
        } else if (xtile >= (1 << osmZoom)) {
            xtile = ((1 << osmZoom) - 1);
        }
        return (xtile);
    }

    public static int tileY(double lat, int osmZoom) {
        // Latitude 0 at zoom 1 gives floor((1 - ln(1) / π) / 2 * 2) = 1; latitudes near the poles
        // fall outside the range and are clamped to the edge tiles.
        int ytile = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(lat)) + 1 / Math.cos(Math.toRadians(lat))) / Math.PI) / 2
                * (1 << osmZoom));
        if (ytile < 0) {
            ytile = 0;
        } else if (ytile >= (1 << osmZoom)) {
            ytile = ((1 << osmZoom) - 1);
        }
        return (ytile);
    }

    public static double tileYToLat(int y, int zoom) {
        // y = 0 gives atan(sinh(π)), about 85.05 degrees, the top edge of the map.
        double n = Math.PI - (2.0 * Math.PI * y) / (1 << zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public static PointD tileCorner(int x, int y, int zoom) {
        return new PointD(tileXToLon(x, zoom), tileYToLat(y, zoom));
    }

    public static double tileXToLon(int x, int zoom) {
        return x / (double) (1 << zoom) * 360.0 - 180;
    }

    public static PointD tileCornerEnd(int x, int y, int zoom) {
        // Uses the next tile's north-west corner, which is the south-east corner of tile (x, y).
        return new PointD(tileXToLon(x + 1, zoom), tileYToLat(y + 1, zoom));
    }

    public static List<Place> visibleTiles(MapViewport viewport) {
        List<Place> result = new ArrayList<>();
        // Covers the current zoom and the one below it; at zoom 0 only zoom 0 is listed.
        for (int z = viewport.getZoom(); z >= viewport.getZoom() - 1 && z >= 0; z--) {
            // The bounds' x is read as longitude and y as latitude.
            Point r1 = new Point(tileX(viewport.getBoundsMin().x, z), tileY(viewport.getBoundsMin().y, z));
            Point r2 = new Point(tileX(viewport.getBoundsMax().x, z), tileY(viewport.getBoundsMax().y, z));
            for (int x = r1.x; x <= r2.x; x++) {
                for (int y = r1.y; y <= r2.y; y++) {
                    result.add(new Place(x, y, z));
                }
            }
        }
        return result;
    }
}
