/*
 * Pairs a route segment with the point paths that are drawn for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RenderedSegment {
    public RouteSegment route;
    public List<List<PointD>> paths = new ArrayList<>();

    RenderedSegment(RouteSegment route) {
        this.route = route;
    }
}
