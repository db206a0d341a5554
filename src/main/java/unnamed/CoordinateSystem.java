package unnamed;

/** Datum or grid a pair of coordinates is given in. */
public enum CoordinateSystem {
    WGS84,
    SK42,
    SK42_RECTANGULAR,
    UTM
}
