package unnamed;

/** Reference ellipsoid parameters; instances are set up in {@link Ellipsoids}. */
public class Ellipsoid {
	/** Semi-major axis, metres */
	public double semiMajorAxis;
	public double flattening;
	public double eccentricitySquared;
}
