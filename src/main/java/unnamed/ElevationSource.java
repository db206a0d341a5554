package unnamed;

/** Terrain height model: height in metres at a point (x = longitude, y = latitude), NaN where unknown. */
public interface ElevationSource {
    double elevationAt(PointD position);
}
