/*
 * Keeps the user's own unit in step with the device: it follows location and battery updates,
 * decides when a change is worth publishing, and controls which position goes out in snapshots.
 * onLocationUpdate stores each fix and calls markModified when the player moved or the altitude
 * changed enough. It then runs checkProximity, which moves a navigation order on through its
 * waypoints or posts a course-deviation chat message. markModified records the published state
 * that toProtoLocation reads when the hide or deviation preferences are on. savePosition stamps a
 * time and place, and refreshIfStale uses that stamp to decide when to drop the clear status.
 */
package objects.model;

import android.content.Context;
import android.location.Location;
import android.util.Pair;

import app.App;
import app.devices.heartrate.HeartRateState;
import app.profile.Preferences;

import com.combat.vision.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import unnamed.DeviceInfo;
import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.GeodesicMath;
import unnamed.MessageBus;
import unnamed.MessageStatus;
import unnamed.ObjProto;
import unnamed.ObjUnitOuterClass;
import unnamed.ObjUnitUserOuterClass;
import unnamed.PointD;
import unnamed.PointDOuterClass;
import unnamed.UnitFormatter;
import unnamed.UnitMode;

public class ObjPlayer extends ObjUnitUser
{
	private static final long serialVersionUID = 1757223166068905273L;
	/**
	 * Place and time written only by savePosition; refreshIfStale reads them to decide whether the
	 * player has gone stale.
	 */
	private PointD savedPosition;
	private long savedTime;
	/**
	 * The transient fields are skipped by Java serialization, so after deserialization they start
	 * at null, zero or false.
	 */
	private transient HeartRateState heartRateSensor;
	/**
	 * Location and altitude captured at the last markModified; onLocationUpdate compares new fixes
	 * against them.
	 */
	private transient PointD lastPosition;
	private transient double lastBearing;
	/**
	 * Latch so the arrival notification fires once per arrival. It is reset when the player leaves
	 * the radius or when a new waypoint is assigned.
	 */
	private transient boolean wayPointReached;
	/**
	 * Latch so one deviation message goes out per excursion. It is reset once the heading is back
	 * within courseDeviation.
	 */
	private transient boolean courseWarned;
	/**
	 * The position published while hidePos is on. It is frozen at the last markModified made with
	 * hidePos off, or at the last position received.
	 */
	private PointD shownPosition = new PointD();

	public ObjPlayer()
	{
	}

	public ObjPlayer(GameSession session, String name, GeoPoint point)
	{
		super(session, point);
		// The player's object id is its owner id, so the unit is addressed by the user id. The
		// access rules that follow grant only that address.
		this.objectId = ownerId;
		setTitle(name);
		setLabel(name);
		addStatus(UnitState.ACTIVE);
		Set<ObjAddress> objIds = new HashSet<>();
		objIds.add(new ObjAddress(getId(), (byte)0));
		setAccessRules(objIds);
		// PointD takes longitude as x and latitude as y.
		shownPosition = new PointD(point.lon, point.lat);
	}

	public void activate(Context activity, MessageStatus level)
	{
		// The battery level is the device battery percent.
		setTargetIndex(DeviceInfo.getBatteryPercent(activity));
		deleted = false;
		visible = true;
		// Any level other than USUAL drops ACTIVE and always publishes. USUAL restores ACTIVE but
		// republishes only when the last change is at least 30 minutes (1,800,000 ms) old, which
		// acts as a keep-alive.
		if(level != MessageStatus.USUAL)
		{
			removeStatus(UnitState.ACTIVE);
			markModified();
		}
		else
		{
			addStatus(UnitState.ACTIVE);
			if(System.currentTimeMillis() - getModifiedTimestamp() >= 30 * 60 * 1000)
				markModified();
		}
	}

	/**
	 * Offline while locked or logged out: activate drops ACTIVE for any level but USUAL.
	 */
	public boolean isOffline()
	{
		return !hasStatus(UnitState.ACTIVE);
	}

	public void applyTimeouts(Preferences profile)
	{
		// Both timeouts come from the profile and are stored in fields named morale and timeout.
		setMorale(profile.syncTimeout);
		setTimeout(profile.gpsTimeout);
	}

	// Advances to the next waypoint once the current one is reached; otherwise warns about course deviation.
	private boolean checkProximity(Context context)
	{
		LocatedObject targetObject = getTargetObject();
		if(targetObject == null)
			return false;
		Pair<Double, Float> pair = getDistanceAndBearing();
		ObjWayPoint objWayPoint;
		int proximity;
		// A waypoint with a positive getProximity uses that value as its radius. Other targets use
		// the default proximity preference.
		boolean atTarget = targetObject instanceof ObjWayPoint;
		if(atTarget && (objWayPoint = (ObjWayPoint)targetObject).getProximity() > 0)
			proximity = objWayPoint.getProximity();
		else
			proximity = App.getPreferences().defaultProximity;
		// Distance from getDistanceAndBearing is compared with the chosen radius. For example, a
		// waypoint proximity of 20 and a distance of 18 counts as reached.
		boolean reached = pair.first <= proximity;
		if(reached)
		{
			if(!wayPointReached)
			{
				wayPointReached = true;
				App.getInstance().sendNotifyCommand("2");
				// Only a MOVE order toward a waypoint in an ObjWay advances. The order's target
				// switches to the next child, and the latch is cleared so the next waypoint can
				// trigger its own arrival.
				if(getMoveState() == UnitAction.MOVE && atTarget)
				{
					ObjWayPoint point = (ObjWayPoint)targetObject;
					ObjWay objWay = (ObjWay)point.getGroup();
					if(objWay != null)
					{
						GroupedObject nextObject = objWay.getNextChild(point);
						if(nextObject != null)
						{
							ObjOrderNav order = getActiveOrder();
							order.setRelatedObject(nextObject);
							order.markModified();
							wayPointReached = false;
							// Distance and bearing are read again, now toward the new target, so
							// the chat message reports where to go next.
							Pair<Double, Float> targetInfo = getDistanceAndBearing();
							String message = getSession().getNameById(R.string.new_waypoint).replace("#azim#", UnitFormatter.formatAngle(context, targetInfo.second)).replace("#dist#", UnitFormatter.formatDistance(context, targetInfo.first, UnitMode.DifferentUnits)).replace("°", " " + getSession().getNameById(R.string.units_angle_degree_word));
							ObjMessage chatMessage = new ObjMessage(getSession(), null, getAccessRules(), message);
							chatMessage.setLinkedObject(order);
							getSession().deliverMessage(chatMessage);
						}
					}
				}
			}
		}
		else
		{
			wayPointReached = false;
			if(App.getPreferences().checkCourse)
			{
				if(getAction().equals(ObjUnit.Action.GO))
				{
					float bearing = getHeading();
					Float toBearing = pair.second;
					// The difference is folded into -180..180. For example, a heading of 350 and a
					// bearing of 10 give 340, which becomes -20, so the deviation is 20 degrees.
					float delta = bearing - toBearing;
					if(delta > 180)
						delta -= 360;
					if(delta < -180)
						delta += 360;
					if(Math.abs(delta) > App.getPreferences().courseDeviation)
					{
						if(!courseWarned)
						{
							courseWarned = true;
							Set<ObjAddress> objIds = new HashSet<>();
							objIds.add(new ObjAddress(getId(), (byte)0));
							String message = getSession().getNameById(R.string.course_deviation).replace("#azim#", UnitFormatter.formatAngle(context, delta)).replace("°", " " + getSession().getNameById(R.string.units_angle_degree_word));
							ObjMessage chatMessage = new ObjMessage(getSession(), null, objIds, message);
							chatMessage.setLinkedObject(this);
							getSession().deliverMessage(chatMessage);
						}
					}
					else
						courseWarned = false;
				}
			}
		}
		return reached;
	}

	@Override
	public void markModified()
	{
		// The published state is captured right after the base class marks the change, so later
		// distance checks measure from what was last sent.
		super.markModified();
		lastPosition = getLocation();
		lastBearing = getAltitude();
		// While hidePos is on, shownPosition is left untouched, so the hidden player keeps
		// announcing its last public spot.
		if(!App.getPreferences().hidePos)
			shownPosition = getLocation();
	}

	@Override
	public boolean isVisible3()
	{
		return !isAttachedToOwner();
	}

	@Override
	public boolean isInactive()
	{
		// True when the user session's client update time is more than one hour (3,600,000 ms) in
		// the past.
		return App.getUserSession().clientUpdateTime < System.currentTimeMillis() - 60 * 60 * 1000;
	}

	@Override
	protected PointDOuterClass.PointD toProtoLocation()
	{
		PointD sendPos;
		// There are three outcomes: the frozen shownPosition, the exact location when posDeviation
		// is 0, or a point moved posDeviation away on a random bearing of 0 to 360 degrees, picked
		// again on each call.
		if(App.getPreferences().hidePos)
			sendPos = shownPosition;
		else
		{
			if(App.getPreferences().posDeviation == 0)
				sendPos = location;
			else
				sendPos = GeodesicMath.destinationPoint(location, Math.random() * 360, App.getPreferences().posDeviation);
		}
		PointDOuterClass.PointD.PointDBuilder builder = PointDOuterClass.PointD.newBuilder();
		builder.setX(sendPos.x);
		builder.setY(sendPos.y);
		return builder.build();
	}

	@Override
	protected void fromProtoLocation(PointDOuterClass.PointD point)
	{
		// The received position is copied into shownPosition first, so a hidden player keeps
		// echoing the last position it received.
		shownPosition.setXY(point.getX(), point.getY());
		super.fromProtoLocation(point);
	}

	// Skips the refresh while the last saved position is recent and close by.
	public boolean refreshIfStale()
	{
		// This applies only when the player, or the owner it is attached to, has the clear status.
		if(isClear() || (isAttachedToOwner() && getOwner().isClear()))
		{
			boolean moved = false;
			if(savedPosition != null && savedTime != 0)
			{
				long interval = System.currentTimeMillis() - savedTime;
				// A saved record older than 5 minutes (300,000 ms), or more than 500 away from the
				// current location, counts as moved. With no saved record it always counts as
				// moved.
				if(interval > 5 * 60 * 1000 || GeodesicMath.distance(getLocation(), savedPosition) > 500)
					moved = true;
			}
			else
				moved = true;
			if(moved)
			{
				// Removes the clear status and publishes. When attached, the owner is also marked
				// modified.
				removeClearStatus();
				markModified();
				if(isAttachedToOwner())
				{
					getOwner().isInactiveOrDead();
					getOwner().markModified();
				}
				return true;
			}
		}
		return false;
	}

	public void savePosition()
	{
		savedTime = System.currentTimeMillis();
		savedPosition = getLocation();
	}

	public ObjListener processOrderNav(ObjOrderNav order)
	{
		// The returned listener has been fed the message and order callbacks. Callers read the
		// events from it.
		ObjListener listener = new ObjListener();
		boolean correct = true;
		ObjOrderNav oldOrder = null;
		// A NONE priority cancels: the current order is taken off and the new one is completed. An
		// order with a related object replaces the current one. Anything else is rejected and
		// leaves the current order alone.
		if(order.getPriority() == UnitAction.NONE)
		{
			oldOrder = takeOrder();
			order.markCompleted();
		}
		else if(order.getRelatedObject() != null)
		{
			oldOrder = takeOrder();
			if(order.isOwnedByCurrentUser())
				order.markProcessing();
			else
				order.markReceived();
		}
		else
		{
			correct = false;
			order.markRejected();
		}
		// For an order from another user, its status text is sent back to that user's address with
		// the order linked.
		if(!order.isOwnedByCurrentUser())
		{
			Set<ObjAddress> recipient = new HashSet<>();
			recipient.add(new ObjAddress(order.getOwnerId(), (byte)0));
			ObjMessage chatMessage = new ObjMessage(getSession(), recipient, order.getStatus().toString());
			chatMessage.setLinkedObject(order);
			getSession().sendMessage(chatMessage, false);
			listener.onMessage(chatMessage);
		}
		if(correct)
		{
			// The replaced order is reported as removed only when the new one was accepted and the
			// old one is still in the session.
			if(oldOrder != null && getSession().hasObject(oldOrder.getId()))
				listener.onOrderRemoved(oldOrder);
		}
		if(getSession().hasObject(order.getId()))
			listener.onOrderUpdated(order);
		MessageBus.post(222);
		return listener;
	}

	// Copies this player's unit data, without id and name, into a new ObjUnit.
	public ObjUnit exportAsUnit() throws IOException
	{
		// Takes a file-style snapshot of the user part and strips id and name, so the new unit
		// keeps its own id and gets no name.
		ObjUnitUserOuterClass.ObjUnitUser2.Builder userBuilder = ObjUnitUserOuterClass.ObjUnitUser2.newBuilder(buildSnapshot(true, false).getUnitUser());
		userBuilder.clearId();
		userBuilder.clearName();
		ObjUnitUserOuterClass.ObjUnitUser2 userProto = userBuilder.build();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		userProto.writeTo(bos);
		ObjUnit unit = new ObjUnit(getSession(), getPosition(), getUnitType());
		unit.setSession(getSession());
		ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
		ObjProto.Obj.ObjectBuilder objSnapshotBuilder = ObjProto.Obj.newBuilder();
		// The user bytes are parsed as an ObjUnit2 and merged over the new unit's own snapshot, so
		// fields are matched by their protobuf field numbers.
		ObjUnitOuterClass.ObjUnit2.Builder unitBuilder = ObjUnitOuterClass.ObjUnit2.newBuilder(unit.buildSnapshot(true, false).getUnit());
		unitBuilder.mergeFromObjUnit(ObjUnitOuterClass.ObjUnit2.PARSER.parseFrom(bis));
		objSnapshotBuilder.setUnit(unitBuilder.build());
		unit.applySnapshot(objSnapshotBuilder.build());
		unit.setStance(ObjUnit.Stance.DEST);
		unit.markModified();
		return unit;
	}

	public HeartRateState getHeartRateSensor()
	{
		return heartRateSensor;
	}

	public void setHeartRateSensor(HeartRateState heartRateSensor)
	{
		this.heartRateSensor = heartRateSensor;
	}

	public void clearTransient()
	{
		// markModified runs only when there was an active order to drop.
		if(getActiveOrder() != null)
		{
			setActiveOrder(null);
			markModified();
		}
	}

	public void onLocationUpdate(Context context, Location location)
	{
		// The fix is always stored. It is published only when not hidden, after the first update,
		// and either there is no earlier record, the move is over 15 from lastPosition, or the
		// altitude differs by over 15 from the value stored in lastBearing.
		setLocationFromDevice(location);
		if(!App.getPreferences().hidePos && !App.isNeverUpdated())
		{
			if(lastPosition == null || GeodesicMath.distance(getLocation(), lastPosition) > 15 ||  Math.abs(getAltitude() - lastBearing) > 15)
				markModified();
		}
		checkProximity(context);
		MessageBus.post(270);
	}
}
