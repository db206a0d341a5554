package unnamed;

import android.location.Address;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.App;

/**
 * Asks the server's geocoder: a place for an address (its first result goes to bus code 460,
 * which pans the map), or the places at a point within a radius in metres (bus code 470, "what
 * is here"). The reply is JSON: {"results":[{"formatted_address":…,
 * "geometry":{"location":{"lat":…,"lng":…}}}]}.
 */
public class SearchRequest extends DialogTask {
    private final String address;
    private final String sign;
    private final PointD point;
    private final int radius;
    private final List<Address> found = new ArrayList<>();

    public SearchRequest(String address, String sign) {
        this.address = address;
        this.sign = sign;
        this.point = null;
        this.radius = 0;
    }

    public SearchRequest(PointD point, int radius) {
        this.address = null;
        this.sign = App.getUserSession().getSessionId();
        this.point = point;
        this.radius = radius;
    }

    @Override
    public void runInBackground() {
        try {
            String query = point != null
                    ? String.format(Locale.US, "latlng=%f,%f&radius=%d", point.y, point.x, radius)
                    : "address=" + URLEncoder.encode(address, "UTF-8");
            controller.post(App.getNetSettings().getGeocodeUrl() + "?" + query + "&sign=" + URLEncoder.encode(String.valueOf(sign), "UTF-8"), null);
            JSONArray results = new JSONObject(controller.readAsString()).optJSONArray("results");
            for (int i = 0; results != null && i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
                Address place = new Address(Locale.getDefault());
                place.setAddressLine(0, result.optString("formatted_address", null));
                place.setLatitude(location.getDouble("lat"));
                place.setLongitude(location.getDouble("lng"));
                found.add(place);
            }
            resultCode = 0;
        } catch (IOException e) {
            Log.e(SearchRequest.class.getSimpleName(), e.toString());
            resultCode = 101;
        } catch (Exception e) {
            Log.e(SearchRequest.class.getSimpleName(), e.toString());
            resultCode = 7;
        } finally {
            controller.reconnect();
        }
    }

    @Override
    public void processResult() {
        if (point != null)
            MessageBus.post(470, found);
        else
            MessageBus.post(460, found.isEmpty() ? null : found.get(0));
    }
}
