/*
 * Gives a placeable object a geographic position, heading and altitude, and uses them for map
 * visibility, text descriptions and the selection menu. The position is a PointD with x as
 * longitude and y as latitude, as setLocationFromDevice and describe show. getLocation returns a
 * new PointD on each call, so changes to the result do not reach the stored position. Altitude is
 * NaN when unknown, and describe leaves it out in that case.
 */
package objects.model;

import android.content.Context;
import android.graphics.PointF;
import android.location.Location;

import app.App;

import com.combat.vision.R;

import activities.map.modules.canvas.core.MapViewport;

import unnamed.Distance;
import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.LinePointFlags;
import unnamed.SelectionMenuItems;
import unnamed.PointD;
import unnamed.PointDOuterClass;
import unnamed.UnitFormatter;
import unnamed.UnitMode;

abstract public class LocatedObject extends ObjPlaceable {
	private static final long serialVersionUID = 2403267189159267989L;

	protected float heading;
	/**
	 * NaN means no altitude is known. describe skips the altitude line for it, and
	 * setLocationFromDevice writes it when the fix has none.
	 */
	protected double altitude = Double.NaN;
	protected PointD location;

	private transient PointF screenPoint;

	protected PointDOuterClass.PointD toProtoLocation() {
		PointDOuterClass.PointD.PointDBuilder builder = PointDOuterClass.PointD.newBuilder();
		builder.setX(location.x);
		builder.setY(location.y);
		return builder.build();
	}

	protected void fromProtoLocation(PointDOuterClass.PointD location) {
		// location can still be null here, for example on an object made with the no-argument
		// constructor.
		if (this.location == null) {
			this.location = new PointD();
		}
		this.location.setXY(location.getX(), location.getY());
	}

	public LocatedObject(GameSession session, GeoPoint location) {
		super(session);
		setLocation(location);
	}

	public void prepareMenu(SelectionMenuItems menu) {
		menu.findItem(R.id.sec_edit_object).setVisible(isEditable2());
		menu.findItem(R.id.sec_delete_object).setVisible(isSelected());
	}

	public boolean isVisible2() {
		return isActionable();
	}

	@Override
	public void refresh() {
		super.refresh();
		// Ensures that location is non-null after refresh, so getLocation and toProtoLocation can
		// dereference it.
		if (location == null) {
			location = new PointD();
		}
	}

	@Override
	public void updateDrawState(MapViewport mapViewport) {
		// An object is drawn only when isVisible3 allows it and its point lies inside the viewport
		// or LinePointFlags marks it always visible.
		setDrawn(isVisible3() && isInView(mapViewport, true));
	}

	public double getAltitude() {
		return altitude;
	}

	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}

	public float getHeading() {
		// The heading is stored as given and normalized only when read.
		return Distance.normalizeDegrees(heading);
	}

	public void setHeading(float heading) {
		this.heading = heading;
	}

	public float getDistance() {
		// Subtracts the declination at this position from the normalized heading without
		// normalizing again, so a heading of 2 with a declination of 5 gives -3.
		return getHeading() - App.getDeclinationCalculator().getDeclination(getLocation());
	}

	public GeoPoint getPosition() {
		PointD locationEk = getLocation();
		return new GeoPoint(locationEk.x, locationEk.y, getAltitude());
	}

	public PointD getLocation() {
		return new PointD(location.x, location.y);
	}

	/*
	 * set both PointD and altitude
	 */
	public void setLocation(GeoPoint loc) {
		// A null point leaves both position and altitude unchanged.
		if (loc != null) {
			setLocationEk(loc);
			setAltitude(loc.altitude);
		}
	}

	public void setLocationEk(PointD locationEk) {
		// The first call creates the stored point, and later calls update that same instance in
		// place.
		if (location == null) {
			location = new PointD(locationEk);
		} else {
			location.copyFrom(locationEk);
		}
	}

	public void setLocationFromDevice(Location location) {
		setLocationEk(new PointD(location.getLongitude(), location.getLatitude()));
		// A fix without altitude resets altitude to NaN rather than keeping the older value.
		setAltitude(location.hasAltitude() ? location.getAltitude() : Double.NaN);
	}

	public boolean isInView(MapViewport mapViewport, boolean addPadding) {
		return mapViewport.containsInBounds(getLocation()) || LinePointFlags.isAlwaysVisible(this);
	}

	public String describe(Context context) {
		PointD location = getLocation();
		// Coordinates are passed latitude first, y before x.
		StringBuilder builder = new StringBuilder(UnitFormatter.formatCoordinatesMultiline(location.y, location.x, true));
		if (!Double.isNaN(getAltitude())) {
			String altitude = UnitFormatter.formatDistance(context, getAltitude(), UnitMode.SingleUnit);
			builder.append("\n");
			builder.append(getSession().getNameById(R.string.altitude));
			builder.append(": ");
			builder.append(altitude);
		}
		return builder.toString();
	}

	public String describeGroupMembers() {
		StringBuilder builder = new StringBuilder();
		int badSubjectCount = 0;
		int index = 0;
		for (ObjAddress address : getAddresses()) {
			// An address is listed when it resolves to a unit or has id 0. Any other address is
			// only counted, so addresses A, B and one unresolved give "A, B" followed by the
			// formatted "and n unknown" text with 1. The order follows the HashSet from
			// getAddresses.
			if (address.getUnit() != null || address.getId() == 0) {
				if (index > 0) {
					builder.append(", ");
				}
				builder.append(address.getModifierSymbol());
				builder.append(address.getName());
				++index;
			} else {
				++badSubjectCount;
			}
		}
		if (badSubjectCount > 0) {
			builder.append(" ");
			builder.append(String.format(getSession().getNameById(R.string.and_n_unknown), badSubjectCount));
		}
		return builder.toString();
	}

	/**
	 * Can be dragged on the map: editable and not locked.
	 */
	public boolean isMovable() {
		// isEditable2 and isLocked come from the superclasses, and both must allow dragging.
		return isEditable2() && !isLocked();
	}

	public PointF getScreenPoint() {
		return screenPoint;
	}

	public void setScreenPoint(PointF screenPoint) {
		this.screenPoint = screenPoint;
	}

	public LocatedObject() {
	}
}
