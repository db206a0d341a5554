package unnamed;

/**
 * A place picked on the map (cursor, anchor or tapped point): longitude, latitude and altitude,
 * the altitude NaN when unknown.
 */
public class MapPlace extends GeoPoint {
    private static final long serialVersionUID = 1L;

    public MapPlace(double longitude, double latitude, double altitude) {
        super(longitude, latitude, altitude);
    }
}
