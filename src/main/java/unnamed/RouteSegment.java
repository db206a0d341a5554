/*
 * Holds a route segment's id and display fields and computes its length in the background.
 * calculateDistance sums geodesic distances between consecutive track points from TrackRecorder,
 * stores the total in distance and reports back through the callback.
 */
package unnamed;

import android.location.Location;
import android.os.AsyncTask;

import app.App;

public class RouteSegment {
    public int order;
    public String name;
    public Double distance;
    public boolean enabled = true;
    private boolean calculating;
    private int id;

    public RouteSegment(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void calculateDistance(final Callback<RouteSegment> callback) {
        // A call made while a calculation runs is ignored, and its callback is never invoked.
        if (!this.calculating) {
            this.calculating = true;
            AsyncTask<RouteSegment, Void, Double> task = new AsyncTask<RouteSegment, Void, Double>() {
                @Override
                protected Double doInBackground(RouteSegment... segments) {
                    PointD previous = null;
                    double total = 0.0D;

                    // Fewer than two track points give a total of 0.0; PointD takes longitude
                    // first.
                    for (Location location : TrackRecorder.getInstance().getTrackPoints(segments[0])) {
                        PointD current = new PointD(location.getLongitude(), location.getLatitude());
                        if (previous != null) {
                            // Only the first value of the geodesic pair is summed.
                            double step = (Double) App.getDeclinationCalculator().getGeodesic(previous, current).first;
                            total += step;
                        }

                        previous = current;
                    }

                    return total;
                }

                @Override
                protected void onPostExecute(Double result) {
                    // onPostExecute runs on the main thread, so distance and the flag are written
                    // there before the callback sees them.
                    RouteSegment.this.distance = result;
                    RouteSegment.this.calculating = false;
                    if (callback != null) {
                        callback.onResult(RouteSegment.this);
                    }

                }
            };
            RouteSegment[] segments = new RouteSegment[]{this};
            task.execute(segments);
        }
    }
}
