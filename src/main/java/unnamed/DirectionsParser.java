/*
 * Turns a directions reply into a waypoint chain: parseRoutes takes the first route's encoded
 * overview polyline, decodePolyline turns it into GeoPoints carrying the declination model's
 * value, and createWayPoints thins them into waypoints through the state manager.
 */
package unnamed;

import app.App;

import java.util.ArrayList;
import java.util.List;

import objects.model.GroupedObject;
import objects.model.ObjWayPoint;

import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsParser {

    // Decodes a single Google Maps encoded polyline string into a list of GeoPoints.
    private List<GeoPoint> decodePolyline(String encodedPolylineStr) {
        List<GeoPoint> list = new ArrayList<>();
        int i = 0, len = encodedPolylineStr.length();
        int lat = 0, lon = 0;
        while (i < len) {
            int shift = 0, result = 0;
            while (true) {
                // Each character minus 63 holds five value bits; a value of 32 or more means
                // another chunk follows.
                int b = ((int) encodedPolylineStr.charAt(i++)) - 63;
                result |= (b & 31) << shift;
                shift += 5;
                if (b < 32) {
                    break;
                }
            }
            // The lowest bit marks a negative delta: result 3 gives ~1 = -2, and result 4 gives 2.
            // The delta is added to the running latitude.
            int deltaLat = ((result & 1) != 0 ? (result >> 1) ^ 0xFFFFFFFF : result >> 1) + lat;
            lat = deltaLat;

            shift = 0;
            result = 0;
            while (true) {
                int b = ((int) encodedPolylineStr.charAt(i++)) - 63;
                result |= (b & 31) << shift;
                shift += 5;
                if (b < 32) {
                    break;
                }
            }
            int deltaLon = ((result & 1) != 0 ? result >> 1 ^ 0xFFFFFFFF : result >> 1) + lon;
            lon = deltaLon;

            // Sums are in 1e-5 degrees, so 3850000 becomes 38.5. PointD takes longitude first.
            PointD point = new PointD((double) lon / 1e5, (double) deltaLat / 1e5);

            double mag = App.getDeclinationCalculator().getModelDeclination(point);

            list.add(new GeoPoint(point, mag));
        }

        return list;
    }

    // Skips points that lie close to the previous waypoint and keep nearly the same bearing.
    public GroupedObject createWayPoints(List<GeoPoint> points) {
        ObjWayPoint first = null;
        int count = 0;
        int arrayLen = points.size();
        GeoPoint next;
        ObjWayPoint prevWayPt = null;
        double angleToPrev = -1;
        double angleToNext;

        for (GeoPoint point: points) {
            count++;
            if (prevWayPt != null) {
                angleToPrev = GeodesicMath.inverseGeodesic(prevWayPt.getPosition(), point).second;
            }
            // count is one past the current index, so points.get(count) is the following point;
            // the last point gets no next bearing.
            if (count < arrayLen) {
                next = points.get(count);
                angleToNext = GeodesicMath.inverseGeodesic(point, next).second;
            } else {
                angleToNext = -1;
            }
            // && binds tighter than ||, so the first and last points are always kept. Any other
            // point is kept only when a bearing is missing or differs by more than 3, and it also
            // lies more than 100 from the last kept waypoint.
            if ((prevWayPt == null) || (count == arrayLen) ||
                    ((angleToPrev < 0) || (angleToNext < 0) || (Math.abs(angleToPrev - angleToNext) > 3)) &&
                    (GeodesicMath.distance(prevWayPt.getPosition(), point) > 100)) {
                prevWayPt = App.getStateManager().addWayPoint(point, prevWayPt, UnitCatalog.getDefaultValue(), false);
                if (first == null) {
                    first = prevWayPt;
                }
            }
        }

        // An empty list adds nothing and returns null without applying flags or posting.
        if (first != null) {
            LinePointFlags.apply(first, false);
            MessageBus.post(130);
        }

        return first;
    }

    List<GeoPoint> parseRoutes(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // An empty routes array or a missing key raises JSONException, which yields null.
            JSONObject jlegs = json.getJSONArray("routes").getJSONObject(0).getJSONObject("overview_polyline");
            String geometry = jlegs.getString("points");
            return decodePolyline(geometry);
        } catch (JSONException je) {
            return null;
        }
    }


    String buildDirectionsUrl(double srcLat, double srcLon, double dstLat, double dstLon) {
        return App.getNetSettings().getDirectionsApiUrl() + "?origin=" + srcLat + "," + srcLon +
                "&destination=" + dstLat + "," + dstLon +
                "&mode=driving&alternatives=false" +
                "&key=YOUR_API_KEY";
    }
}
