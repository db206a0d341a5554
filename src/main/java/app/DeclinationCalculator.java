package app;

import android.hardware.GeomagneticField;
import android.util.Pair;

import unnamed.BilinearElevation;
import unnamed.CoordinatePair;
import unnamed.CoordinateSystem;
import unnamed.ElevationSource;
import unnamed.Distance;
import unnamed.GeoPoint;
import unnamed.GeoUtils;
import unnamed.GeodesicMath;
import unnamed.MapPlace;
import unnamed.PointD;

/**
 * initialize must run before any other call; profileStore and declinationModel stay null until
 * then.
 */
public class DeclinationCalculator {
	private ElevationSource declinationModel;
	private SessionManager profileStore;

	/** Текущее местоположение */
	private PointD lastLocation;
	/** Модель магнитного склонения */
	private GeomagneticField geomagneticField;

	private CoordinateSystem getDatum() {
		return CoordinateSystem.SK42;
	}

	private void updateGeomagneticField(PointD location) {
		// The field is rebuilt only when the point moves beyond isNear tolerance 1.0; otherwise
		// the cached field and its creation time are reused.
		if (lastLocation == null || !lastLocation.isNear(location, 1.0)) {
			double elevation = getModelDeclination(location);
			// y is latitude, x is longitude; a NaN model value is passed as altitude 0.
			geomagneticField = new GeomagneticField((float)location.y, (float)location.x, (float)(Double.isNaN(elevation) ? 0.0 : elevation), System.currentTimeMillis());
			lastLocation = location;
		}
	}

	public float getDirection(PointD location) {
		// The point is converted to SK42 before the meridian convergence is taken.
		CoordinatePair coord = GeoUtils.fromDegrees(location.y, location.x, getDatum());
		return GeodesicMath.meridianConvergence(new PointD(coord.longitude, coord.latitude));
	}

	public float getDeclination(PointD location) {
		// Any unit angle type other than Magnetic or Direction gives 0.
		switch(profileStore.getUnitAngleType()) {
		case Magnetic:
			return getMagneticDeclination(location);		
		case Direction:
			return getDirection(location);
		default:
			return 0.0f;
		}
	}

	public float getMagneticDeclination(PointD location) {
		updateGeomagneticField(location);
		return geomagneticField.getDeclination();
	}

	public Pair<Double, Float> getGeodesic(PointD p1, PointD p2) {
		return GeodesicMath.inverseGeodesic(p1, p2);
	}

	public Pair<Double, Float> getGeodesicCorrected(PointD p1, PointD p2) {
		Pair<Double, Float> result = GeodesicMath.inverseGeodesic(p1, p2);
		// Azimuth minus declination at p1, then normalized. Example: azimuth 5 with declination 10
		// gives -5 before normalizing.
		return Pair.create(result.first, Distance.normalize(result.second - getDeclination(p1)));
	}

	public double getModelDeclination(PointD point) {
		return declinationModel.elevationAt(point);
	}

	protected void initialize(SessionManager profileStore) {
		this.profileStore = profileStore;
		this.declinationModel = new BilinearElevation(profileStore.getCommonTerrainDir());
	}

	public GeoPoint createSample(PointD pt) {
		return new GeoPoint(pt, getModelDeclination(pt));
	}

	/** The map place at pt with the terrain height there (NaN where no terrain is loaded). */
	public MapPlace toGeo(PointD pt) {
		return new MapPlace(pt.x, pt.y, getModelDeclination(pt));
	}
}
