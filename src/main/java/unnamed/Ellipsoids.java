/*
 * Holds three shared, mutable ellipsoid instances that are built once in a static initializer,
 * each from a semi-major axis and a flattening.
 */
package unnamed;

/** Содержит в себе экземпляры эллипсоидов, определенных в других системах координат. */
public abstract class Ellipsoids {
	/** Эллипсоид Красовского */
	public static Ellipsoid ellipsoidPrimary;
	
	public static Ellipsoid ellipsoidSecondary;
	
	/** Эллипсоид WGS84 */
	public static Ellipsoid ellipsoidTertiary;

	static {
		ellipsoidPrimary = new Ellipsoid();
		ellipsoidPrimary.semiMajorAxis = 6378245;
		ellipsoidPrimary.flattening = 0.003352329869259135;
		// Squared eccentricity is derived as e² = 2f − f². For the tertiary values, 2·0.0033528107
		// − 0.0000112413 ≈ 0.0066943800.
		ellipsoidPrimary.eccentricitySquared = 2.0 * 0.003352329869259135 - Math.pow(0.003352329869259135, 2);
		
		ellipsoidSecondary = new Ellipsoid();
		ellipsoidSecondary.semiMajorAxis = 6378136;
		ellipsoidSecondary.flattening = 0.0033528037351842955;
		ellipsoidSecondary.eccentricitySquared = 2.0 * 0.0033528037351842955 - Math.pow(0.0033528037351842955, 2.0);
		
		ellipsoidTertiary = new Ellipsoid();
		ellipsoidTertiary.semiMajorAxis = 6378137;
		ellipsoidTertiary.flattening = 0.0033528106647474805;
		ellipsoidTertiary.eccentricitySquared = 2.0 * 0.0033528106647474805 - Math.pow(0.0033528106647474805, 2.0);
	}
}
