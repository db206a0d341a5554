/*
 * A map figure, either an oval or a rectangle, centred on its location and rotated by its heading,
 * with a size in width and height. Its geometry methods work from those values: getCorners builds
 * the rectangle outline, containsPoint does hit tests, describe3 gives area and perimeter text,
 * and isInView culls against the viewport. A height of zero is read back as the width, which gives
 * a circle or a square. buildSnapshot and applySnapshot map every field to and from an
 * ObjShapeProto message, with the enum stored by ordinal.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;

import app.RoleChecker;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameSession;
import unnamed.GeodesicMath;
import unnamed.GeoPoint;
import unnamed.SelectionMenuItems;
import unnamed.ObjProto;
import unnamed.ObjShapeProto;
import unnamed.PointD;
import unnamed.Polygon;
import unnamed.ShapeRenderer;
import unnamed.UnitFormatter;
import unnamed.UnitMode;

public class ObjShape extends LocatedObject
{
	private static final long serialVersionUID = -3948289290644192882L;
	private ShapeType shape = ShapeType.OVAL;
	private double width;
	private double height;
	private int color;

	public ObjShape()
	{
	}

	public ObjShape(GameSession session, GeoPoint point, ShapeType shapeType, double width, double height)
	{
		super(session, point);
		setShape(shapeType);
		setWidth(width);
		setHeight(height);
		// A new oval starts red and a new rectangle starts blue.
		switch(shapeType)
		{
		case OVAL:
			setColor(Color.RED);
			break;
		case RECT:
			setColor(Color.BLUE);
			break;
		}
	}

	/**
	 * Each corner lies half the diagonal from the centre, at heading plus or minus
	 * atan(width/height). For example, 100 by 100 gives a diagonal of about 141.4 and an angle of
	 * 45, so the corners sit 70.7 away at heading+45, +135, +225 and -45.
	 */
	private List<PointD> getCorners()
	{
		List<PointD> result = new ArrayList<>();
		double diag = Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight());
		double angle2 = Math.toDegrees(Math.atan(getWidth() / getHeight()));
		result.add(GeodesicMath.destinationPoint(getLocation(), getHeading() + angle2, diag / 2));
		result.add(GeodesicMath.destinationPoint(getLocation(), getHeading() - angle2 + 180.0, diag / 2));
		result.add(GeodesicMath.destinationPoint(getLocation(), getHeading() + angle2 + 180.0, diag / 2));
		result.add(GeodesicMath.destinationPoint(getLocation(), getHeading() - angle2, diag / 2));
		return result;
	}

	public int getColor()
	{
		return color;
	}

	public double getHeight()
	{
		// A zero height stands for "same as width", so a shape given one size is round or square.
		return height == 0 ? width : height;
	}

	public String describe3(Context context)
	{
		// For an oval, the radii are half the width and half the height, the area is pi·a·b, and
		// the perimeter is 2·pi·sqrt((a²+b²)/2). For example, 200 by 100 gives radii of 100 and
		// 50, an area of about 15708 and a perimeter of about 496.7.
		if(getShape().equals(ShapeType.OVAL))
			return String.format("%s: %s\n%s: %s\n%s: %s\n%s: %s", getSession().getNameById(R.string.radius) + " 1", UnitFormatter.formatDistance(context, getWidth() / 2, UnitMode.DifferentUnits), getSession().getNameById(R.string.radius) + " 2", UnitFormatter.formatDistance(context, getHeight() / 2, UnitMode.DifferentUnits), getSession().getNameById(R.string.square), UnitFormatter.formatAltitude(context, Math.PI * getWidth() / 2 * getHeight() / 2, UnitMode.DifferentUnits), getSession().getNameById(R.string.perimeter), UnitFormatter.formatDistance(context, 2 * Math.PI * Math.sqrt((getWidth() * getWidth() / 4 + getHeight() * getHeight() / 4) / 2), UnitMode.DifferentUnits));
		else
			return String.format("%s: %s\n%s: %s\n%s: %s\n%s: %s", getSession().getNameById(R.string.width), UnitFormatter.formatDistance(context, getWidth(), UnitMode.DifferentUnits), getSession().getNameById(R.string.height), UnitFormatter.formatDistance(context, getHeight(), UnitMode.DifferentUnits), getSession().getNameById(R.string.square), UnitFormatter.formatAltitude(context, getWidth() * getHeight(), UnitMode.DifferentUnits), getSession().getNameById(R.string.perimeter), UnitFormatter.formatDistance(context, 2 * getWidth() + 2 * getHeight(), UnitMode.DifferentUnits));
	}

	public ShapeType getShape()
	{
		return shape;
	}

	public double getWidth()
	{
		return width;
	}

	public boolean containsPoint(PointD point)
	{
		switch(getShape())
		{
		case OVAL:
			{
				// Gets the distance and bearing from the centre to the point. The bearing is then
				// taken relative to the longer axis: the width lies across the heading, so it
				// needs an extra 90 degrees.
				Pair<Double, Float> pair = GeodesicMath.inverseGeodesic(getLocation(), point);
				double a;
				double b;
				double orient;
				if(getWidth() > getHeight())
				{
					a = getWidth() / 2;
					b = getHeight() / 2;
					orient = Math.toRadians(pair.second - getHeading() + 90);
				}
				else
				{
					a = getHeight() / 2;
					b = getWidth() / 2;
					orient = Math.toRadians(pair.second - getHeading());
				}
				// Radius of the ellipse in the direction of the point
				double t = a * b / Math.sqrt(a * a * Math.sin(orient) * Math.sin(orient) + b * b * Math.cos(orient) * Math.cos(orient));
				// For example, with a=100 and b=50, a point along the long axis gets a radius of
				// 100, and one across it gets 50.
				return pair.first <= t;
			}
		case RECT:
			// A rectangle is tested as a polygon over the four rotated corners, using longitude as
			// x and latitude as y.
			return new Polygon(getCorners()).isInside(point.x, point.y);
		}
		return false;
	}

	public void setColor(int color)
	{
		this.color = color;
	}

	public void setHeight(double height)
	{
		// Sizes are stored as magnitudes, so a negative input becomes positive.
		this.height = Math.abs(height);
	}

	public void setShape(ShapeType shape)
	{
		this.shape = shape;
	}

	@Override
	public String getTypeName()
	{
		return getSession().getNameById(R.string.figure);
	}

	public void setWidth(double width)
	{
		this.width = Math.abs(width);
	}

	@Override
	protected boolean isWritable()
	{
		// Editing needs the base permission and also the role checked by RoleChecker.hasRole25.
		return super.isWritable() && RoleChecker.hasRole25();
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int flags)
	{
		ShapeRenderer.drawShape(this, canvas, viewport, flags);
	}

	@Override
	public void prepareMenu(SelectionMenuItems menu)
	{
		super.prepareMenu(menu);
		boolean active = isEditable();
		menu.findItem(R.id.sec_type).setVisible(active);
		menu.findItem(R.id.sec_move).setVisible(active);
		menu.findItem(R.id.sec_size).setVisible(active);
	}

	@Override
	public boolean isInView(MapViewport viewport, boolean inside)
	{
		PointD center = viewport.getCenter();
		double mapRadius = GeodesicMath.distance(center, viewport.getBoundsMin());
		double distance = GeodesicMath.distance(center, getLocation());
		double radius = Math.sqrt(getWidth() * getWidth() + getHeight() * getHeight()) / 2;
		// The shape counts as in view when the base test says so, or when its bounding circle
		// (half the diagonal) reaches within the distance from the viewport centre to its minimum
		// corner.
		return super.isInView(viewport, inside) || distance - radius <= mapRadius;
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean forFile, boolean anonymize)
	{
		ObjShapeProto.ObjShape.Builder builder = ObjShapeProto.ObjShape.newBuilder();
		builder.setId(objectId);
		builder.setTime(modifiedTimestamp);
		builder.setOwner(ownerId);
		builder.setModifiedBy(currentUserId);
		builder.setIdSide(accessLevel);

		// The builder is new, so these checks set a field only when it differs from the protobuf
		// default.
		if(builder.getVmode() != enabled)
			builder.setVmode(enabled);
		if(builder.getDeleted() != deleted)
			builder.setDeleted(deleted);
		if(!builder.getName().equals(title))
			builder.setName(title);
		if(!builder.getCapt().equals(label))
			builder.setCapt(label);
		if(!builder.getInfo().equals(note))
			builder.setInfo(note);
		if(builder.getLock() != accessLevel2.ordinal())
			builder.setLock(accessLevel2.ordinal());
		if(builder.getVisible() != enabled2)
			builder.setVisible(enabled2);
		if(builder.getLayer() != targetId)
			builder.setLayer(targetId);

		builder.setPos(toProtoLocation());
		builder.setAlt(altitude);
		if(builder.getAngle() != heading)
			builder.setAngle(heading);

		builder.setColor(color);
		// The shape is written as its enum ordinal, so reordering ShapeType changes the meaning of
		// stored data.
		if(builder.getType() != shape.ordinal())
			builder.setType(shape.ordinal());
		builder.setHeight(height);
		builder.setWidth(width);
		ObjShapeProto.ObjShape proto = builder.build();
		return buildProto(forFile, anonymize, new ObjSnapshotStore.ProtoSerializer()
		{
			@Override
			public GeneratedMessageV3 toProto()
			{
				return proto;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder)
			{
				builder.setShape(proto);
			}
		});
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj snapshot)
	{
		boolean result = snapshot.hasShape();
		if(result)
		{
			ObjShapeProto.ObjShape proto = snapshot.getShape();
			objectId = proto.getId();
			altitude = proto.getAlt();
			modifiedTimestamp = proto.getTime();
			ownerId = proto.getOwner();
			currentUserId = proto.getModifiedBy();
			accessLevel = proto.getIdSide();
			deleted = proto.getDeleted();
			title = proto.getName();
			enabled = proto.getVmode();
			label = proto.getCapt();
			note = proto.getInfo();
			ObjPlaceable.AccessLevel[] levels = ObjPlaceable.AccessLevel.values();
			// An out-of-range lock or type index leaves the current value in place instead of
			// failing.
			if(proto.getLock() >= 0 && proto.getLock() < levels.length)
				accessLevel2 = levels[proto.getLock()];
			enabled2 = proto.getVisible();
			targetId = proto.getLayer();

			fromProtoLocation(proto.getPos());
			heading = (float)proto.getAngle();

			color = proto.getColor();
			ShapeType[] shapeTypes = ShapeType.values();
			if(proto.getType() >= 0 && proto.getType() < shapeTypes.length)
				shape = shapeTypes[proto.getType()];
			// Sizes are assigned directly, without the Math.abs that the setters apply.
			height = proto.getHeight();
			width = proto.getWidth();
			loadProto(snapshot);
		}
		return result;
	}

	public enum ShapeType
	{
		OVAL, RECT;
	}
}
