/*
 * A hidden map point that holds motion state (moving, heading, optional speed) set through its
 * setters and draws itself through PointRenderer. describe2 turns that state into a text line.
 * buildSnapshot returns null and applySnapshot always returns false, so the point produces no
 * snapshot and accepts none.
 */
package objects.model;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.content.Context;

import app.App;

import com.combat.vision.R;

import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.SelectionMenuItems;
import unnamed.ObjProto;
import unnamed.PointRenderer;
import unnamed.UnitFormatter;

public class ObjRFPoint extends LocatedObject
{
	private static final long serialVersionUID = 2761451904862004461L;
	private float speed;
	private boolean hasSpeed;
	private boolean moving;

	public ObjRFPoint()
	{
	}

	@Override
	public boolean isHidden()
	{
		return true;
	}

	public ObjRFPoint(GameSession session, GeoPoint point)
	{
		super(session, point);
	}

	public String describe2(Context context)
	{
		StringBuilder sb = new StringBuilder();
		// When moving, the text is the "moving" label, then the angle-type prefix with the
		// formatted heading, then ", speed" if hasSpeed is set. When not moving, it is only the
		// "stay" label.
		if(isMoving())
		{
			sb.append(getSession().getNameById(R.string.moving));
			sb.append(" ");
			sb.append(App.getProfileStore().getAngleType().getPrefix());
			sb.append(UnitFormatter.formatAngle(context, getHeading()));
			if(hasSpeed())
			{
				sb.append(", ");
				sb.append(UnitFormatter.formatSpeed(context, getSpeed()));
			}
		}
		else
			sb.append(getSession().getNameById(R.string.stay));
		return sb.toString();
	}

	public float getSpeed()
	{
		return speed;
	}

	public boolean isMoving()
	{
		return moving;
	}

	public boolean hasSpeed()
	{
		return hasSpeed;
	}

	public void setMoving(boolean moving)
	{
		this.moving = moving;
	}

	public void setHasSpeed(boolean hasSpeed)
	{
		this.hasSpeed = hasSpeed;
	}

	public void setSpeed(float speed)
	{
		this.speed = speed;
	}

	@Override
	public String getTypeName()
	{
		return getSession().getNameById(R.string.point);
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int flags)
	{
		PointRenderer.drawPoint(this, canvas, viewport, flags);
	}

	@Override
	public void prepareMenu(SelectionMenuItems menu)
	{
		super.prepareMenu(menu);
		boolean active = isEditable();
		menu.findItem(R.id.sec_transform_object).setVisible(active);
		// Move is offered only when the point is editable and also moving. Transform needs only
		// editable.
		menu.findItem(R.id.sec_move).setVisible(active && isMoving());
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean forFile, boolean anonymize)
	{
		return null;
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj snapshot)
	{
		return false;
	}
}
