package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.SystemClock;

import app.App;
import app.RoleChecker;
import app.service.AttachmentsService;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;

import objects.model.ObjBurst;
import objects.model.ObjLayer;
import objects.model.ObjLine;
import objects.model.ObjLinePoint;
import objects.model.ObjMedEvac;
import objects.model.ObjMessage;
import objects.model.ObjOrderNav;
import objects.model.ObjPlayer;
import objects.model.ObjRFPoint;
import objects.model.ObjShape;
import objects.model.ObjStorage;
import objects.model.ObjTarget;
import objects.model.ObjTask;
import objects.model.ObjTrigger;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.ObjWay;
import objects.model.ObjWayPoint;
import objects.model.TrackedObject;
import objects.model.ObjOwnable;
import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;
import objects.model.ObjPlaceable;
import objects.model.ObjAddress;
import objects.model.ObjListener;
import objects.model.ObjOrderStatus;
import objects.model.UnitAction;
import objects.model.GroupedObject;
import objects.model.ObjItemState;

@SuppressLint("UseSparseArrays")
public class MapModel extends Observable implements GameSession, RequestManager.RequestObserver {

	/** The objects by id. */
	private Map<Long, TrackedObject> objectsById;

	/** The messages by id. */
	private Map<Long, ObjMessage> messagesById;

	/** The message queue. */
	private Queue<ObjMessage> messageQueue;

	/** Random number generator. */
	private final Random random = new Random(System.currentTimeMillis());

	/** The player. */
	private ObjPlayer player;

	/** The scheduler. */
	private AnimatedRunnableHelper scheduler = new AnimatedRunnableHelper();

	/** Cache for visibility. */
	private Map<Long, Boolean> visibilityCache = new HashMap<Long, Boolean>();

	/** The null address. */
	private final ObjAddress nullKey = new ObjAddress(0L, (byte) 0);

	/** The unset address. */
	private final ObjAddress unsetKey = new ObjAddress(-1L, (byte) 0);

	/** The current layer. */
	private ObjOwnable currentLayer;

	/** The handler. */
	private Handler handler = new Handler();

	/** The ready state. */
	private boolean ready;

	private Predicate<TrackedObject> pendingFilter = new Predicate<TrackedObject>() {

		@Override
		public boolean apply(TrackedObject input) {
			// This filter is shared by messages and objects: it selects updated items that are not
			// hidden.
			return input.isUpdated() && !input.isHidden();
		}

	};

	private Predicate<TrackedObject> activeFilter = new Predicate<TrackedObject>() {

		@Override
		public boolean apply(TrackedObject input) {
			return input.isRejected();
		}

	};

	private Predicate<TrackedObject> unlockedFilter = new Predicate<TrackedObject>() {

		@Override
		public boolean apply(TrackedObject input) {
			// This selects placeables that are not listed. resetMoving lists them again.
			return input instanceof ObjPlaceable && !((ObjPlaceable)input).isListed();
		}

	};

	private Predicate<ObjMessage> visibleMessageFilter = new Predicate<ObjMessage>() {

		@Override
		public boolean apply(ObjMessage input) {
			// A message counts as visible when another user owns it and it is either unflagged or
			// highlighted.
			return !input.isOwnedByCurrentUser() && (!input.getFlagged() || input.getHighlighted());
		}

	};

	private synchronized FluentIterable<ObjMessage> visibleMessages() {
		return FluentIterable.from(getMessages().values()).filter(visibleMessageFilter);
	}

	/**
	 * Returns unlocked (movable, non-locked) objects.
	 *
	 * @return the unlocked objects
	 */
	private synchronized FluentIterable<TrackedObject> unlockedObjects() {
		return FluentIterable.from(getObjects().values()).filter(unlockedFilter);
	}

	/**
	 * Adds a new object and applies the current template to it.
	 *
	 * @param item
	 *            the object to add
	 * @param reset
	 *            <code>true</code> to fix the object and post a dialog
	 *            message, otherwise the object is marked modified
	 */
	private void addNewObject(LocatedObject item, boolean reset) {
		addObject(item);
		applyTemplate(item);

		if (reset) {
			Orders.setFixed(item, true);
			MessageBus.post(130);
		} else {
			item.markModified();
		}
	}

	/**
	 * Returns the pending messages.
	 *
	 * @return the pending messages
	 */
	private synchronized FluentIterable<ObjMessage> pendingMessages() {
		return FluentIterable.from(getMessages().values()).filter(pendingFilter);
	}

	/**
	 * Attaches the given order to its task and joins it to the objects.
	 *
	 * @param order
	 *            the order
	 * @param linkedObject
	 *            the callback, may be <code>null</code>
	 */
	private void attachOrder(ObjOrderNav order, Callback<TrackedObject> linkedObject) {
		ObjMobileUnit task = order.getTask();
		task.forEachOrder(linkedObject);
		order.setCreated(true);
		getObjects().put(order.getId(), order);
		task.addOrder(order);
		notifyAdded(order, false);
		// If the current user can access the order, the player processes it right away. Otherwise
		// it is only marked modified, and the callback gets the order itself.
		if (order.canCurrentUserAccess()) {
			getPlayer().processOrderNav(order);
		} else {
			order.markModified();
			if (linkedObject != null) {
				linkedObject.onResult(order);
			}
		}
	}

	/**
	 * Returns the pending objects.
	 *
	 * @return the pending objects
	 */
	private synchronized FluentIterable<TrackedObject> pendingObjects() {
		return FluentIterable.from(getObjects().values()).filter(pendingFilter);
	}

	/**
	 * Checks to see whether the given object exists in the map.
	 *
	 * @param closeness
	 *            the object
	 * @return <code>true</code> if the given object exists in the map
	 */
	private boolean containsObject(TrackedObject closeness) {
		return hasObject(closeness.getId());
	}

	/**
	 * Adds the given message to the message queue.
	 *
	 * @param message
	 *            the message
	 */
	private void enqueueMessage(ObjMessage message) {
		messageQueue.offer(message);
	}

	/**
	 * Default handling before observers are notified of a changed object.
	 *
	 * @param object
	 *            the object
	 * @param reset
	 *            the notification flag
	 */
	private void prepareStored(TrackedObject object, boolean reset) {
		// When the reset flag is set, a placeable loses its listed and highlighted state, and any
		// pending DelayedRefresh for it is cancelled.
		if (reset && object instanceof ObjPlaceable && !App.isNeverUpdated()) {
			handler.removeCallbacksAndMessages(object);
			ObjPlaceable elementObj = (ObjPlaceable)object;
			elementObj.setListed(false);
			elementObj.setHighlighted(false);
		}

		// Every stored change re-evaluates all triggers.
		if (hasActiveTrigger()) {
			MessageBus.post(130);
		}
	}

	/**
	 * Collects and processes new location orders.
	 *
	 * @param messages
	 *            the list receiving the results
	 * @return <code>true</code> if a new order was processed
	 */
	private synchronized boolean collectNewOrders(List<ObjListener> messages) {
		boolean relocated = false;
		// Only orders with status NEW are processed, and each result is appended to the caller's
		// list.
		for (ObjOrderNav delta : getPlayer().self().getOrders()) {
			if (delta.getStatus().equals(ObjOrderStatus.NEW)) {
				ObjListener action = getPlayer().processOrderNav(delta);
				messages.add(action);
				relocated = true;
			}
		}

		return relocated;
	}

	/**
	 * Applies a template to an object.
	 *
	 * @param newObj
	 *            the new object
	 */
	private void applyTemplate(LocatedObject newObj) {
		// The template only applies when the template is an ObjRFPoint and the new object is not
		// one. It is consumed once: cleared and detached after being copied.
		if (!(newObj instanceof ObjRFPoint)) {
			LocatedObject selectedObj = Orders.getTemplate();
			if (selectedObj instanceof ObjRFPoint) {
				newObj.setLabel(selectedObj.getLabel());
				newObj.setNote(selectedObj.getNote());
				newObj.setTitle(selectedObj.getName());
				newObj.setAccessLevel(selectedObj.getAccessLevel());
				ObjRFPoint template = (ObjRFPoint)selectedObj;
				// The heading is copied only from a moving template. Speed and the GO action are
				// copied only onto an ObjUnit, and only when the template has a speed.
				if (template.isMoving()) {
					newObj.setHeading(selectedObj.getHeading());
				}

				if (template.hasSpeed() && newObj instanceof ObjUnit) {
					((ObjUnit)newObj).setSpeed(template.getSpeed());
					((ObjUnit)newObj).setAction(ObjUnit.Action.GO);
				}
				App.getInstance().getAttachmentsClient().logTemplate(selectedObj.getId(), newObj.getId(), newObj.getLabel(), newObj.getModifiedTimestamp());
				Orders.clearTemplate();
				selectedObj.detach();
			}
		}
	}

	/**
	 * Schedules a refresh of the session.
	 */
	private void scheduleRefresh() {
		scheduler.cancelAll();
		// The refresh runs every 300000 ms (5 min). Pending runs are cancelled first, so only one
		// refresh is scheduled at a time.
		scheduler.postWithDelay(new Runnable() {

			@Override
			public void run() {
				periodicRefresh();
			}
		}, 300000, true);
	}

	/**
	 * Stores the given message.
	 *
	 * @param message
	 *            the message
	 * @param triggerHandlers
	 *            <code>true</code> to enqueue the message
	 * @param markModified
	 *            <code>true</code> to mark the message modified
	 */
	private void storeMessage(ObjMessage message, boolean triggerHandlers, boolean markModified) {
		// The message is queued before it is stored and announced. Event 220 is posted whatever
		// the flags are.
		if (triggerHandlers) {
			enqueueMessage(message);
		}

		message.setCreated(true);
		getMessages().put(message.getId(), message);
		notifyAdded(message, false);

		if (markModified) {
			message.markModified();
		}

		MessageBus.post(220);
	}

	/**
	 * Returns all team members.
	 *
	 * @return the team members
	 */
	private Set<ObjMobileUnit> teamMembers() {
		Set<ObjUnitTeam> teams = unitTeams();
		Set<ObjMobileUnit> members = new HashSet<ObjMobileUnit>();
		for (ObjUnitTeam team : teams) {
			members.addAll(team.getSortedOtherMembers());
		}

		return members;
	}

	/**
	 * Returns a collection of known units teams.
	 *
	 * @return a collection of known units teams
	 */
	private Set<ObjUnitTeam> unitTeams() {
		Set<ObjUnitTeam> units = new HashSet<ObjUnitTeam>();
		for (TrackedObject obj : getObjects().values()) {
			if (obj instanceof ObjUnitTeam) {
				units.add((ObjUnitTeam)obj);
			}
		}

		return units;
	}

	/**
	 * Refreshes the player and adds it again if it is missing.
	 */
	private void refreshSelected() {
		getPlayer().clearTransient();
		// This re-adds the player if the removals above took it out of the map.
		if (!containsObject(getPlayer())) {
			addObject(getPlayer());
		}
	}

	/**
	 * Refreshes all items and messages.
	 */
	private void refreshAll() {
		for (TrackedObject item : getObjects().values()) {
			// Deleted objects are skipped, except orders, which are refreshed even when deleted.
			if (!item.isDeleted() || item instanceof ObjOrderNav) {
				item.refresh();
			}
		}

		for (ObjMessage m : getMessages().values()) {
			m.refresh();
		}
	}

	private int typeRank(ObjOwnable obj) {
		if (obj instanceof ObjUnitTeam) {
			return 0;
		}

		if (obj instanceof ObjUnitUser) {
			return 1;
		}

		if (obj instanceof ObjLayer) {
			return 2;
		}

		if (obj instanceof ObjTask) {
			return 3;
		}

		return 4;
	}

	private List<ObjMessage> visibleMessageList() {
		return Lists.newArrayList(visibleMessages());
	}

	/**
	 * Counts the unlocked objects.
	 *
	 * @return the number of unlocked objects
	 */
	public int countUnlocked() {
		return unlockedObjects().size();
	}

	/**
	 * Adds the given object.
	 *
	 * @param item
	 *            the object
	 */
	public synchronized void addObject(TrackedObject item) {
		item.setCreated(true);
		getObjects().put(item.getId(), item);
		notifyAdded(item, false);
	}

	/**
	 * Enqueues all visible messages again.
	 */
	public void requeueMessages() {

		for (ObjMessage message : visibleMessageList()) {
			enqueueMessage(message);
		}
	}

	/**
	 * Gets the pending message list.
	 *
	 * @return the pending message list
	 */
	public List<ObjMessage> pendingMessageList() {
		return Lists.newArrayList(pendingMessages());
	}

	/**
	 * Adds an ObjBurst object.
	 *
	 * @param location
	 *            the location
	 * @param loadScreen
	 *            the parent target
	 * @param reset
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjBurst addBurst(GeoPoint location, ObjTarget loadScreen, boolean reset) {
		ObjBurst burstObj = new ObjBurst(this, location, loadScreen);
		loadScreen.addBurst(burstObj);
		addNewObject(burstObj, reset);
		return burstObj;
	}

	/**
	 * Number of pending messages.
	 *
	 * @return the number of pending messages
	 */
	public int countPending() {
		return pendingMessages().size();
	}

	/**
	 * Adds a layer.
	 *
	 * @param label
	 *            the label
	 * @param markModified
	 *            the mark modified
	 * @return the new layer
	 */
	public ObjLayer addLayer(String label, boolean markModified) {
		ObjLayer layer = new ObjLayer(this, label);
		layer.setTarget(getCurrentLayer());
		addObject(layer);
		if (markModified) {
			layer.markModified();
		}
		return layer;
	}

	/**
	 * Gets the pending objects.
	 *
	 * @return the pending objects
	 */
	public Set<TrackedObject> pendingObjectSet() {
		return Sets.newHashSet(pendingObjects());
	}

	/**
	 * Adds an ObjMedEvac object.
	 *
	 * @param location
	 *            the location
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjMedEvac addMedEvac(GeoPoint location, boolean markNew) {
		ObjMedEvac evac = new ObjMedEvac(this, location, "");
		evac.setTarget(getCurrentLayer());
		addNewObject(evac, markNew);
		return evac;
	}

	/**
	 * Number of pending objects.
	 *
	 * @return the number of pending objects
	 */
	public int countPendingObjects() {
		return pendingObjects().size();
	}

	/**
	 * Issues orders to the selected units.
	 *
	 * @param dest
	 *            the destination
	 * @param action
	 *            the order type
	 * @param linkedObject
	 *            the callback, may be <code>null</code>
	 */
	public void issueOrders(LocatedObject dest, UnitAction action, Callback<TrackedObject> linkedObject) {
		Set<ObjAddress> orderTargets = new HashSet<ObjAddress>();
		ArrayList<ObjMobileUnit> tasks = Orders.getSelectedUnits();
		ObjOrderNav lastOrder = null;

		for (ObjMobileUnit task : tasks) {
			task = task.self();
			// BACK sends each unit to its own team instead of to dest. A unit whose destination is
			// itself gets no order.
			LocatedObject desto = action == UnitAction.BACK ? task.getTeam() : dest;
			if (task.equals(desto)) {
				continue;
			}

			lastOrder = new ObjOrderNav(this, task, desto, action);

			attachOrder(lastOrder, linkedObject);
			// The address kind is 1 for a team and 0 for any other unit.
			orderTargets.add(new ObjAddress(task.getId(), task instanceof ObjUnitTeam ? (byte) 1 : (byte) 0));
		}

		// A message is sent only if at least one order was created. With exactly one selected unit
		// it links to that order. With several units it links to dest, except for BACK, where the
		// destinations differ per unit and no link is set.
		if (lastOrder != null) {
			ObjMessage message = new ObjMessage(this, orderTargets, action.describe(dest));
			// This counts the selected units, not the orders created. One selected unit that was
			// skipped would already have returned above through lastOrder == null.
			if (tasks.size() == 1) {
				message.setLinkedObject(lastOrder);
			} else if (action != UnitAction.BACK) {
				message.setLinkedObject(dest);
			}

			sendMessage(message, true);

			if (linkedObject != null) {
				linkedObject.onResult(message);
			}
		}
	}

	/**
	 * Adds an ObjLinePoint object.
	 *
	 * @param location
	 *            the location
	 * @param prev
	 *            the previous point
	 * @param closed
	 *            the closed flag
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjLinePoint addLinePoint(GeoPoint location, GroupedObject prev, boolean closed, boolean markNew) {
		ObjLinePoint linePoint = new ObjLinePoint(this, location);
		attachPoint(linePoint, prev, closed);
		addNewObject(linePoint, markNew);
		return linePoint;
	}

	/**
	 * Determines whether there are active messages.
	 *
	 * @return <code>true</code> if there are active messages
	 */
	public boolean hasActiveMessage() {
		return FluentIterable.from(getMessages().values()).firstMatch(activeFilter).isPresent();
	}

	/**
	 * Adds an ObjRFPoint object.
	 *
	 * @param location
	 *            the location
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjRFPoint addRFPoint(GeoPoint location, boolean markNew) {
		ObjRFPoint point = new ObjRFPoint(this, location);
		point.setLabel("" + App.getUserSession().getLabelCounter());
		point.setTarget(getCurrentLayer());
		addNewObject(point, markNew);
		return point;
	}

	/**
	 * Determines whether there are active objects.
	 *
	 * @return <code>true</code> if there are active objects
	 */
	public boolean hasActiveObject() {
		return FluentIterable.from(getObjects().values()).firstMatch(activeFilter).isPresent();
	}

	/**
	 * Adds an ObjShape object.
	 *
	 * @param location
	 *            the location
	 * @param shape
	 *            the type
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjShape addShape(GeoPoint location, ObjShape.ShapeType shape, boolean markNew) {
		// Shapes start at one fifth of the view size on both axes: a 1000 view gives 200.
		ObjShape newShape = new ObjShape(this, location, shape, App.getMapCanvas().getViewSize() / 5.0, App.getMapCanvas().getViewSize() / 5.0);
		newShape.setTarget(getCurrentLayer());
		addNewObject(newShape, markNew);
		return newShape;
	}

	/**
	 * Restores the current layer from the player session.
	 */
	public void restoreCurrentLayer() {
		setCurrentLayer((ObjOwnable)getActionById(App.getUserSession().currentLayerId));
	}

	/**
	 * Adds storage.
	 *
	 * @param id
	 *            the ID
	 * @return the new storage
	 */
	public ObjStorage addStorage(String id) {
		ObjStorage store = new ObjStorage(this, id);
		addObject(store);
		return store;
	}

	/**
	 * Reads player session data.
	 */
	public void loadState() {
		if (RoleChecker.hasRole14()) {
			objectsById = App.getUserSession().getStoredObjects();
			messagesById = App.getUserSession().getStoredMessages();
		}

		// The label counter is reset only when no ObjRFPoint survives in the loaded objects, since
		// those points take their labels from that counter.
		if (objectsById != null) {
			boolean messagesVerified = false;
			for (TrackedObject action : objectsById.values()) {
				// Loaded objects are re-bound to this session before anything else reads them.
				action.setSession(this);
				if (action instanceof ObjRFPoint) {
					messagesVerified = true;
				}
			}

			if (!messagesVerified) {
				App.getUserSession().resetLabelCounter();
			}
		} else {
			// A fresh map is used when the role is missing or no stored objects exist.
			objectsById = new ConcurrentHashMap<Long, TrackedObject>();
		}

		if (messagesById != null) {
			for (TrackedObject listener : messagesById.values()) {
				listener.setSession(this);
			}
		} else {
			messagesById = new ConcurrentHashMap<Long, ObjMessage>();
		}

		messageQueue = new PriorityBlockingQueue<ObjMessage>();

		player = (ObjPlayer)getActionById(App.getUserSession().idUser);

		// When there is no stored player for the user ID, one is created. addObject does not
		// notify here, because ready is still false.
		if (player == null) {
			addObject(player = new ObjPlayer(this, App.getAppConfig().getUserName(), App.getDeclinationCalculator().createSample(App.getUserSession().getLastPosition())));
		} else {
			player.setLevel(0);
		}

		player.applyTimeouts(App.getPreferences());
		refreshAll();
		restoreCurrentLayer();
		ChangelogController.getInstance().loadEntries(getObjects().values());

		// The state is written back to the user session only with the role; otherwise the stored
		// state is cleared to null. The periodic refresh is scheduled only with the role.
		if (RoleChecker.hasRole14()) {
			App.getUserSession().setStoredState(objectsById, messagesById);
			scheduleRefresh();
		} else {
			App.getUserSession().setStoredState(null, null);
		}

		// Ready is set last, so the loading steps above send no observer events.
		ready = true;
	}

	/**
	 * Adds an ObjTarget object.
	 *
	 * @param location
	 *            the location
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjTarget addTarget(GeoPoint location, boolean markNew) {
		ObjTarget target = new ObjTarget(this, location, "");
		target.setTarget(getCurrentLayer());
		addNewObject(target, markNew);
		return target;
	}

	/**
	 * Determines whether the model is initialized.
	 *
	 * @return <code>true</code> if the model is initialized
	 */
	public boolean isReady() {
		return ready;
	}

	/**
	 * Adds an ObjTask object.
	 *
	 * @param location
	 *            the location
	 * @param user
	 *            the user
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjTask addTask(GeoPoint location, String user, boolean markNew) {
		ObjTask task = new ObjTask(this, location, user);
		task.setTarget(getCurrentLayer());
		addNewObject(task, markNew);
		return task;
	}

	/**
	 * Attaches the given point to the given line. Creates a new line if
	 * necessary.
	 *
	 * @param point
	 *            the point
	 * @param prev
	 *            the previous point
	 * @param closed
	 *            the closed flag
	 */
	public void attachPoint(ObjLinePoint point, GroupedObject prev, boolean closed) {
		ObjLine line = null;
		// A new line is created when the previous point belongs to no group. The previous point
		// becomes its first child, with no predecessor.
		if (prev instanceof ObjLinePoint) {
			ObjLine oldgroup = (ObjLine)prev.getGroup();
			if (oldgroup == null) {
				oldgroup = new ObjLine(this, closed);
				oldgroup.setTarget(prev.getParent());
				oldgroup.insertChild(prev, null);
				addObject(oldgroup);
				line = oldgroup;
			} else if (oldgroup.isClosed() == closed) {
				line = oldgroup;
			}
		}

		// A point not attached to a line goes into the current layer; an attached point takes the
		// line's parent.
		if (line == null) {
			point.setTarget(getCurrentLayer());
		} else {
			point.setTarget(line.getParent());
			line.insertChild(point, prev);
		}
	}

	/**
	 * Adds an ObjTrigger object.
	 *
	 * @param location
	 *            the location
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjTrigger addTrigger(GeoPoint location, boolean markNew) {
		ObjTrigger trigger = new ObjTrigger(this, location);
		// The storage is named by the trigger ID string, which is the key findStorage uses to look
		// it up again.
		trigger.setStorage(addStorage(String.valueOf(trigger.getId())));
		addNewObject(trigger, markNew);
		return trigger;
	}

	/**
	 * Attaches the given point to the given way. Creates a new sequence if
	 * necessary.
	 *
	 * @param point
	 *            the point
	 * @param prev
	 *            the previous point
	 */
	public void attachWayPoint(ObjWayPoint point, GroupedObject prev) {
		ObjWay seq = null;
		// Unlike attachPoint, a way is joined whatever its state. A new way is created when the
		// previous point has none.
		if (prev instanceof ObjWayPoint) {
			seq = (ObjWay)prev.getGroup();
			if (seq == null) {
				seq = new ObjWay(this);
				seq.setTarget(prev.getParent());
				seq.insertChild(prev, null);
				addObject(seq);
			}
		}

		if (seq == null) {
			point.setTarget(getCurrentLayer());
		} else {
			point.setTarget(seq.getParent());
			seq.insertChild(point, prev);
		}
	}

	/**
	 * Adds an ObjUnit object.
	 *
	 * @param location
	 *            the location
	 * @param facing
	 *            the facing
	 * @param friend
	 *            the unit type
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjUnit addUnit(GeoPoint location, ObjUnit.Facing facing, ObjUnit.UnitType friend, boolean markNew) {
		ObjUnit unit = new ObjUnit(this, location, friend);
		unit.setFacing(facing);
		unit.setTarget(getCurrentLayer());
		addNewObject(unit, markNew);
		return unit;
	}

	/**
	 * Resets move handles and stops animations.
	 */
	public void resetMoving() {
		// The elements are copied into a set first. The filtered view is lazy, and setListed(true)
		// removes each element from it while the loop runs.
		for (TrackedObject obj : Sets.newHashSet(unlockedObjects())) {
			if (obj instanceof ObjPlaceable) {
				ObjPlaceable elementObj = (ObjPlaceable)obj;
				elementObj.setListed(true);
				elementObj.setHighlighted(false);
				handler.removeCallbacksAndMessages(obj);
			}
		}
	}

	/**
	 * Adds a unit team.
	 *
	 * @param location
	 *            the location
	 * @param markModified
	 *            <code>true</code> to mark the team modified
	 * @return the new team
	 */
	public ObjUnitTeam addUnitTeam(GeoPoint location, boolean markModified) {
		ObjUnitTeam unitTeam = new ObjUnitTeam(this, location);
		addObject(unitTeam);
		if (markModified) {
			unitTeam.markModified();
		}
		return unitTeam;
	}

	/**
	 * Notifies all observers (the map display) that an object has been added.
	 *
	 * @param obj
	 *            the object to send
	 * @param reset
	 *            the notification flag
	 */
	public void notifyAdded(TrackedObject obj, boolean reset) {
		// Observers are told only once loadState has finished. Objects added during loading
		// produce no events.
		if (ready) {
			prepareStored(obj, reset);
			setChanged();
			notifyObservers(new ModelPair(obj, ObjItemState.CREATED, reset));
		}
	}

	/**
	 * Adds an ObjWayPoint object.
	 *
	 * @param location
	 *            the location
	 * @param prev
	 *            the previous point
	 * @param dist
	 *            the dist
	 * @param markNew
	 *            the new-object flag
	 * @return the new object
	 */
	public ObjWayPoint addWayPoint(GeoPoint location, GroupedObject prev, int dist, boolean markNew) {
		ObjWayPoint wayPoint = new ObjWayPoint(this, location, dist, App.getPreferences().defaultProximity);
		attachWayPoint(wayPoint, prev);
		addNewObject(wayPoint, markNew);
		return wayPoint;
	}

	/**
	 * Notifies all observers (the map display) that an object has been
	 * rejected.
	 *
	 * @param obj
	 *            the object to send
	 * @param reset
	 *            the notification flag
	 */
	public void notifyRejected(TrackedObject obj, boolean reset) {
		if (ready) {
			setChanged();
			notifyObservers(new ModelPair(obj, ObjItemState.REJECTED, reset));
		}
	}

	/**
	 * Notifies all observers (the map display) with a pause event.
	 */
	public void notifyCleared() {
		if (ready) {
			setChanged();
			notifyObservers(new PauseEvent());
		}
	}

	/**
	 * Draws the objects that are visible for the given canvas.
	 *
	 * @param canvas
	 *            the canvas
	 * @param viewport
	 *            the viewport
	 * @param scalePercent
	 *            the scale percent
	 */
	public void updateCanvas(AbstractCanvas canvas, MapViewport viewport, int scalePercent) {
		if (canvas != null && viewport != null) {
			for (final TrackedObject object : getObjects().values()) {
				if (object instanceof ObjPlaceable && !object.isDeleted() && ((ObjPlaceable)object).isDrawn()) {
					ObjPlaceable element = (ObjPlaceable)object;
					element.draw(canvas, viewport, scalePercent);

					// Only elements that are neither listed nor already highlighted get a delayed
					// refresh.
					if (!element.isListed() && !element.isHighlighted()) {
						element.setHighlighted(true);
						// The element is passed as the Handler token so that
						// removeCallbacksAndMessages(element) in prepareStored and resetMoving can
						// cancel this pending refresh. Highlighted is set first, so each element
						// is scheduled at most once until the refresh runs, 15000 ms (15 s) later.
						handler.postAtTime(new DelayedRefresh(element), object, SystemClock.uptimeMillis() + 15000);
					}
				} else if (object instanceof ObjOrderNav && !object.isDeleted() && ((ObjOrderNav)object).getTask() != null && (((ObjOrderNav)object).getRelatedObject() != null) && (((ObjOrderNav)object).getTask().isDrawn() || ((ObjOrderNav)object).getRelatedObject().isDrawn() && ((ObjOrderNav)object).getTask().isShown()) && (object.equals(((ObjOrderNav)object).getTask().getActiveOrder()) || ((ObjOrderNav)object).getStatus().equals(ObjOrderStatus.NEW))) {
					NavArrowRenderer.drawArrowForState(((ObjOrderNav)object), canvas, viewport, scalePercent);
				}
			}
		}
	}

	/**
	 * Returns an object from the head of the queue without removing it. Returns
	 * <code>null</code> if the queue is empty.
	 *
	 * @return an object from the head of the queue without removing it.
	 */
	public ObjMessage peekMessage() {
		return messageQueue.peek();
	}

	/**
	 * Updates the draw state and screen points of the objects for the given
	 * viewport.
	 *
	 * @param mapViewport
	 *            the viewport
	 */
	public void updateRendering(MapViewport mapViewport) {
		clearVisibility();

		for (TrackedObject object : getObjects().values()) {
			if (object instanceof ObjPlaceable) {
				((ObjPlaceable)object).updateDrawState(mapViewport);

				if (object instanceof LocatedObject) {
					// Undrawn objects get a null screen point, which keeps them out of
					// findNearestPoint.
					if (((LocatedObject)object).isDrawn()) {
						((LocatedObject)object).setScreenPoint(mapViewport.toScreen(((LocatedObject)object).getLocation()));
					} else {
						((LocatedObject)object).setScreenPoint(null);
					}
				}
			}
		}
	}

	/**
	 * Returns an object from the head of the queue and removes it. Returns
	 * <code>null</code> if the queue is empty.
	 *
	 * @return an object from the head of the queue and removes it.
	 */
	public ObjMessage pollMessage() {
		return messageQueue.poll();
	}

	/**
	 * Advances all tasks, decrementing timers and setting status to complete as
	 * needed.
	 *
	 * @return <code>true</code> if any running task was advanced,
	 *         <code>false</code> otherwise
	 */
	public boolean advanceTasks() {
		Predicate<TrackedObject> taskPred = new Predicate<TrackedObject>() {

			@Override
			public boolean apply(TrackedObject tracked) {
				if (tracked instanceof ObjTask) {
					ObjTask task = ((ObjTask)tracked);
					// Only shown, active, unfinished ACT tasks count, and only if the current user
					// can access or owns them.
					return task.isShown() && task.getStatus().equals(ObjTask.Status.ACT) && task.active && !task.isFinished() && (tracked.canCurrentUserAccess() || tracked.isOwnedByCurrentUser());
				} else {
					return false;
				}
			}
		};

		boolean updated = false;

		for (TrackedObject tracked : Collections2.filter(getObjects().values(), taskPred)) {
			ObjTask task = (ObjTask)tracked;
			task.decrementTimer();

			// A task at or below zero remaining time is deactivated. A task whose base type is not
			// ACT reverts to that type; otherwise its action is completed.
			if (task.getRemainingTime() <= 0) {
				task.active = false;
				task.markModified();
				if (!task.timeStatus.equals(ObjTask.Status.ACT)) {
					task.setStatus(task.timeStatus);
				} else {
					task.completeAction();
				}

				App.getInstance().sendNotifyCommand("3");
			}

			// This is set for every matching task, even when its timer has not yet run out.
			updated = true;
		}

		return updated;
	}

	/**
	 * Updates state after delta.
	 *
	 * @param objChanges
	 *            the IDs of the objects to remove
	 * @param playerChange
	 *            the player changed flag
	 */
	public void applyChanges(List<Long> objChanges, boolean playerChange) {

		boolean selectedLayer = false;
		for (TrackedObject obj : getObjects().values()) {
			// An object is kept only if it is editable and also updated, not deleted, or an order.
			// Every other object is removed here, along with the IDs passed in.
			if ((obj.isUpdated() || !obj.isDeleted() || obj instanceof ObjOrderNav) && obj.isEditable()) {
				continue;
			}

			removeEffect(obj);
		}

		for (Long objRes : objChanges) {
			TrackedObject obj = getActionById(objRes);
			if (obj != null) {
				removeEffect(obj);
			}
		}

		refreshSelected();

		// The current layer is dropped if it is no longer in the object map or is no longer
		// visible.
		if (getCurrentLayer() != null && (!hasObject(getCurrentLayer().getId()) || !getCurrentLayer().isVisible())) {
			selectedLayer = true;
		}

		if (selectedLayer) {
			clearCurrentLayer();
		}

		refreshAll();

		// Handle any new orders

		List<ObjListener> actions = new ArrayList<ObjListener>();
		// New orders force the player-changed path below, even if the caller passed false.
		if (collectNewOrders(actions)) {
			playerChange = true;
			App.getInstance().deferOrApplyLock();
		}

		// Here the player is marked modified and the map is centered on the player.
		if (App.isNeverUpdated()) {
			getPlayer().markModified();
			App.getInstance().deferOrApplyLock();
			App.getMapCanvas().centerOn(getPlayer().getLocation());
		}

		if (playerChange) {
			App.getInstance().sendNotifyCommand("3");
			MessageBus.post(220);
		}
	}

	/**
	 * Evaluates all triggers that are not deleted.
	 *
	 * @return <code>true</code> if any trigger evaluated to <code>true</code>
	 */
	public boolean hasActiveTrigger() {

		boolean active = false;

		ArrayList<ObjTrigger> triggers = activeTriggers();
		for (ObjTrigger trigger : triggers) {
			// This uses |= rather than ||, so every trigger's evaluate() still runs after one
			// returns true.
			active |= trigger.evaluate();
		}

		return active;
	}

	/**
	 * @see unnamed.GameSession#getRound()
	 */
	@Override
	public int getRound() {
		return App.getUserSession().idSide;
	}

	/**
	 * Detaches the objects of the given layer, except layers and units.
	 *
	 * @param layer
	 *            the layer
	 */
	public void clearLayerObjects(ObjOwnable layer) {
		for (ObjPlaceable obj : getSlots(layer)) {
			// Layers and mobile units stay attached. Everything else in the layer is detached.
			if (!(obj instanceof ObjLayer) && !(obj instanceof ObjMobileUnit)) {
				obj.detach();
			}
		}
	}

	/**
	 * Stores the given object and notifies observers.
	 *
	 * @param object
	 *            the object
	 */
	public synchronized void placeObject(TrackedObject object) {

		// Messages are always notified as added, never as updated or deleted. Flagged messages are
		// stored but not queued.
		if (object instanceof ObjMessage) {
			ObjMessage message = (ObjMessage)object;
			getMessages().put(message.getId(), message);
			if (!message.getFlagged()) {
				enqueueMessage(message);
			}

			notifyAdded(object, true);
		} else {
			// This must be computed before the put below. Once the object is stored, the check
			// would always report it as present, and new objects would be handled as updates.
			boolean isNew = !containsObject(object);

			getObjects().put(object.getId(), object);

			if (isNew) {
				if (!object.isDeleted()) {
					notifyAdded(object, true);
				}
			}

			else if (object.isDeleted()) {
				deleteObject(object, true);
			} else {
				notifyUpdated(object, true);
			}
		}

	}

	/**
	 * @see unnamed.GameSession#deleteObject(TrackedObject, boolean)
	 */
	@Override
	public void deleteObject(TrackedObject obj, boolean reset) {
		// Deleting the current layer clears it first, so the session's layer ID does not point to
		// a removed object.
		if (obj instanceof ObjOwnable && obj.equals(getCurrentLayer())) {
			clearCurrentLayer();
		}

		if (ready) {
			prepareStored(obj, reset);
			setChanged();
			notifyObservers(new ModelPair(obj, ObjItemState.DELETED, reset));
		}

		AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
		builder.setOperation(((RequestManager.AttachmentOperation)null).attachments);
		builder.setObjectId(obj.getId());
		builder.start(App.getInstance(), AttachmentsService.ServiceAction.obj_deleted);
	}

	/**
	 * Clears visibility cache.
	 */
	public void clearVisibility() {
		visibilityCache.clear();
	}

	/**
	 * Removes the given message from the queue.
	 *
	 * @param message
	 *            the message
	 */
	public void removeMessage(ObjMessage message) {
		messageQueue.remove(message);
	}

	/**
	 * Stores the given message and marks it modified.
	 *
	 * @param message
	 *            the message
	 * @param enqueue
	 *            <code>true</code> to enqueue the message
	 */
	@Override
	public void sendMessage(ObjMessage message, boolean enqueue) {
		storeMessage(message, enqueue, true);
	}

	/**
	 * Clears the message queue.
	 */
	public void clearMessages() {
		messageQueue.clear();
	}

	/**
	 * Clears the current layer.
	 */
	public void clearCurrentLayer() {
		setCurrentLayer(null);
	}

	/**
	 * Enqueues the given message and posts a layer update.
	 *
	 * @param received
	 *            the message
	 */
	@Override
	public void deliverMessage(ObjMessage received) {
		ObjMessage repl = received;
		enqueueMessage(repl);
		MessageBus.post(220);
	}

	/**
	 * Reset placement.
	 *
	 * @param selected
	 *            the selected units
	 */
	public void resetPlacement(Collection<ObjMobileUnit> selected) {
		for (ObjMobileUnit unit : selected) {
			unit.notifyTeam(false);
		}

		notifyChanged();
	}

	/**
	 * Resets the state and loads it again.
	 */
	public synchronized void restart() {
		// The order matters: loadState rebuilds everything that resetState cleared.
		resetState();
		loadState();
	}

	/**
	 * Returns the unset address.
	 *
	 * @return the unset address
	 */
	@Override
	public ObjAddress getBoard() {
		return unsetKey;
	}

	/**
	 * Notifies all observers (the map display) with a resume event.
	 */
	public void notifyTick() {
		if (ready) {
			setChanged();
			notifyObservers(new ResumeEvent());
		}
	}

	/**
	 * Returns the player.
	 *
	 * @return the player
	 */
	@Override
	public synchronized ObjPlayer getPlayer() {
		return player;
	}

	/**
	 * Returns the element with the given title or the storage with the given
	 * trigger ID, <code>null</code> if no such object exists.
	 *
	 * @param string
	 *            the string
	 * @return the matching object, <code>null</code> if object does not exist
	 */
	public synchronized TrackedObject findByName(final String string) {
		Optional<TrackedObject> item = Iterables.tryFind(getObjects().values(), new Predicate<TrackedObject>() {

			@Override
			public boolean apply(TrackedObject obj) {
				// The && operators bind tighter than ||, so this matches a placeable by title or a
				// storage by trigger ID.
				return obj instanceof ObjPlaceable && ((ObjPlaceable)obj).getName().equals(string) || obj instanceof ObjStorage && ((ObjStorage)obj).getTriggerId().equals(string);
			}
		});

		return item.isPresent() ? item.get() : null;
	}

	/**
	 * Removes all messages related to the given object.
	 *
	 * @param object
	 *            the object
	 */
	@Override
	public void applyEffect(TrackedObject object) {
		// This removes every message linked to the object, not the object itself.
		for (TrackedObject effect : getRelated(object)) {
			removeEffect(effect);
		}
	}

	/**
	 * Returns the message with the given ID, <code>null</code> if object does
	 * not exist.
	 *
	 * @param id
	 *            the ID
	 * @return the message with the given ID, <code>null</code> if object does
	 *         not exist
	 */
	public synchronized ObjMessage getMessageById(long id) {
		return getMessages().get(id);
	}

	/**
	 * Sets the current layer.
	 *
	 * @param layer
	 *            the layer
	 */
	public void setCurrentLayer(ObjOwnable layer) {
		currentLayer = layer;
		if (layer != null) {
			App.getUserSession().currentLayerId = layer.getId();
		} else {
			// No layer is stored as -1 in the session, which restoreCurrentLayer later looks up
			// again.
			App.getUserSession().currentLayerId = -1;
		}
	}

	/**
	 * Determines whether the given object is the current template.
	 *
	 * @param location
	 *            the object to check
	 * @return <code>true</code> if the object is the current template,
	 *         <code>false</code> otherwise
	 */
	@Override
	public boolean canCast(LocatedObject location) {
		return Orders.isTemplate(location);
	}

	/**
	 * Returns the object with the given ID, <code>null</code> if object does not
	 * exist.
	 *
	 * @param id
	 *            the ID
	 * @return the object with the given ID, <code>null</code> if object does not
	 *         exist
	 */
	public synchronized TrackedObject findAnyById(long id) {
		TrackedObject retval = getActionById(id);
		return retval != null ? retval : getMessageById(id);
	}

	/**
	 * Sets heading and speed of an object.
	 *
	 * @param template
	 *            the object
	 * @param heading
	 *            the heading, ignored if NaN
	 * @param speed
	 *            the speed, ignored if NaN
	 */
	public void setPosition(LocatedObject template, float heading, float speed) {

		// A NaN argument means "leave unchanged". The float is widened to double for the NaN
		// check, which keeps NaN as NaN.
		if (!Double.isNaN(heading)) {
			template.setHeading(heading);

			if (template instanceof ObjRFPoint) {
				((ObjRFPoint)template).setMoving(true);
			}
		}

		if (!Double.isNaN(speed)) {
			// On an ObjRFPoint the speed is stored with the has-speed flag, which applyTemplate
			// later reads. On an ObjUnit the speed also sets the GO action.
			if (template instanceof ObjRFPoint) {
				((ObjRFPoint)template).setSpeed(speed);
				((ObjRFPoint)template).setHasSpeed(true);
			} else if (template instanceof ObjUnit) {
				((ObjUnit)template).setSpeed(speed);
				((ObjUnit)template).setAction(ObjUnit.Action.GO);
			}
		}
	}

	/**
	 * Updates the pending attachment operations of the affected object.
	 */
	@Override
	public void onStateChanged(RequestManager source, NetworkTask task, LifecycleState newState) {
		boolean notifyUi = false;

		// Each transfer kind tracks its running tasks in its own pending set of the object.
		// Because add and remove return whether the set changed, the UI is notified only when
		// membership actually changed. A successful finish always notifies.
		switch (task.getTaskType()) {
			case upload_attachment: {
				AttachmentTransferTask uploadTask = (UploadAttachmentTask)task;
				// Tasks whose object is no longer in either map are ignored.
				TrackedObject srcObj = findAnyById(uploadTask.getObjectId());
				if (srcObj != null) {
					switch (newState) {
						case finished:
							// A cancelled upload still reaches finished. Its task is then cleared
							// from the pending set, but no attachment is added.
							if (!task.isCancelled()) {
								srcObj.addAttachment(uploadTask.getAttachment());
							}
							srcObj.pendingCreates.remove(task);
							notifyUi = true;
							break;
						case stopped:
						case stopping:
						case failed:
							notifyUi = srcObj.pendingCreates.remove(task);
							break;
						case starting:
						case created:
						case started:
							notifyUi = srcObj.pendingCreates.add(task);
							break;
					}

					if (notifyUi) {
						MessageBus.postWithTarget(140, srcObj);
					}
				}

				break;
			}
			case download_attachment: {
				AttachmentTransferTask downloadTask = (AttachmentDownloadTask)task;
				TrackedObject srcObj = findAnyById(downloadTask.getObjectId());
				if (srcObj != null) {
					switch (newState) {
						case finished:
							notifyUi = srcObj.pendingDeletes.remove(task);
							MessageBus.postWithTarget(142, downloadTask.getAttachment().getFileName());
							break;
						case stopped:
						case stopping:
						case failed:
							notifyUi = srcObj.pendingDeletes.remove(task);
							break;
						case starting:
						case created:
						case started:
							notifyUi = srcObj.pendingDeletes.add(task);
							break;
					}

					if (notifyUi) {
						MessageBus.postWithTarget(140, srcObj);
					}
				}
				break;
			}
			case delete_attachment: {
				AttachmentTask deleteTask = (AttachmentTask)task;
				TrackedObject srcObj = findAnyById(deleteTask.getObjectId());
				if (srcObj != null) {
					switch (newState) {
						case finished:
							srcObj.removeAttachment(deleteTask.getResult());
							srcObj.pendingUpdates.remove(task);
							MessageBus.postWithTarget(141, srcObj);
							notifyUi = true;
							break;
						case stopped:
						case stopping:
						case failed:
							notifyUi = srcObj.pendingUpdates.remove(task);
							break;
						case starting:
						case created:
						case started:
							notifyUi = srcObj.pendingUpdates.add(task);
							break;
					}

					if (notifyUi) {
						MessageBus.postWithTarget(140, srcObj);
					}
				}

				break;
			}
			case get_attachment_list: {
				AttachmentListTask listTask = (AttachmentListTask)task;
				TrackedObject srcObj = findAnyById(listTask.getObjectId());
				if (srcObj != null) {
					switch (newState) {
						case finished:
							srcObj.setAttachments(listTask.getResult());
							srcObj.pendingRejects.remove(task);
							MessageBus.postWithTarget(141, srcObj);
							notifyUi = true;
							break;
						case stopped:
						case stopping:
						case failed:
							notifyUi = srcObj.pendingRejects.remove(task);
							break;
						case starting:
						case created:
						case started:
							notifyUi = srcObj.pendingRejects.add(task);
							break;
					}

					if (notifyUi) {
						MessageBus.postWithTarget(140, srcObj);
					}
				}
				break;
			}
		}
	}

	/**
	 * Gets the selectable units.
	 *
	 * @return the selectable units
	 */
	public ArrayList<ObjMobileUnit> getSelectableUnits() {
		return new ArrayList<ObjMobileUnit>(Collections2.filter(selectableUnits(), new VisibleObjectPredicate()));
	}

	/**
	 * Reset state.
	 */
	public void resetState() {

		ready = false;

		scheduler.cancelAll();

		// After a reset, the maps and queue are null until loadState runs again. Calls made in
		// between will fail on them.
		objectsById = null;
		messagesById = null;
		messageQueue = null;

		player = null;

		currentLayer = null;
		Orders.reset();
		ChangelogController.getInstance().clear();
		PairKeyedCache.getInstance().clear();
	}

	/**
	 * @see unnamed.GameSession#removeEffect(TrackedObject)
	 */
	@Override
	public synchronized void removeEffect(TrackedObject effect) {
		// Messages and other objects live in separate maps. Only located objects can also be the
		// current template.
		if (effect instanceof ObjMessage) {
			getMessages().remove(effect.getId());
		} else {
			getObjects().remove(effect.getId());

			if (effect instanceof LocatedObject) {
				Orders.removeTemplate((LocatedObject)effect);
			}
		}

		effect.delete();
	}

	/**
	 * Runs the periodic refresh and schedules the next one.
	 */
	public void periodicRefresh() {
		if (isReady()) {
			if (App.getUserSession().isAutoSyncEnabled()) {
				App.getProfileStore().sync();
			}

			// Rescheduling happens only while ready, so after resetState the refresh chain stops.
			scheduleRefresh();
		}
	}

	/**
	 * @see unnamed.GameSession#swapItems(ObjOwnable, ObjOwnable)
	 */
	@Override
	public void swapItems(ObjOwnable source, ObjOwnable dest) {
		for (ObjPlaceable child : getSlots(source)) {
			// Mobile units move to dest even when it is null, and they are not marked modified.
			// Other children go to the player when dest is null.
			boolean notModified = child instanceof ObjMobileUnit;
			if (!notModified && dest == null) {
				child.setTarget(getPlayer());
			} else {
				child.setTarget(dest);
			}

			if (!notModified) {
				child.markModified();
			}
		}
	}

	/**
	 * @see unnamed.GameSession#getTick()
	 */
	@Override
	public long getTick() {
		return App.getUserSession().idUser;
	}

	/**
	 * Gets all units that are not deleted.
	 *
	 * @return the units
	 */
	public ArrayList<ObjMobileUnit> selectableUnits() {
		ArrayList<ObjMobileUnit> view = new ArrayList<ObjMobileUnit>();
		for (TrackedObject obj : getObjects().values()) {
			if (obj instanceof ObjMobileUnit && !obj.isDeleted()) {
				view.add((ObjMobileUnit)obj);
			}
		}
		return view;
	}

	/**
	 * Replace object.
	 *
	 * @param data
	 *            the data
	 */
	public void replaceObject(LocatedObject data) {
		// The previous entry is read before placeObject overwrites it. The modified mark and the
		// template swap both depend on the old instance.
		LocatedObject stored = (LocatedObject)getActionById(data.getId());
		placeObject(data);
		// The object is marked modified when it is new or the stored copy was not updated; an
		// updated stored copy leaves the mark as placeObject left it.
		if (stored == null || !stored.isUpdated()) {
			data.markModified();
		}

		if (Orders.isTemplate(stored)) {
			Orders.replaceTemplate(data);
		}

		refreshAll();
	}

	/**
	 * @see unnamed.GameSession#createMessage(java.lang.String,
	 *      java.util.Set, boolean, TrackedObject, boolean)
	 */
	@Override
	public ObjMessage createMessage(String text, Set<ObjAddress> targets, boolean queueDeliver, TrackedObject originObj, boolean enqueue) {
		ObjMessage message = new ObjMessage(this, targets, text);
		if (queueDeliver) {
			message.setEnabled(false);
		}

		message.setLinkedObject(originObj);

		sendMessage(message, enqueue);

		return message;
	}

	/**
	 * Gets the current layer.
	 *
	 * @return the layer
	 */
	public ObjOwnable getCurrentLayer() {
		return currentLayer;
	}

	/**
	 * @see unnamed.GameSession#getNameById(int)
	 */
	@Override
	public String getNameById(int resource) {
		return App.getResourceString(resource);
	}

	/**
	 * Finds the nearest point to the given click point.
	 *
	 * @param point
	 *            the point clicked
	 * @param elementDist
	 *            the distance
	 * @return the nearest point to the given click point
	 */
	public LocatedObject findNearestPoint(PointF point, float elementDist) {
		// Squared distances are compared, so no square root is needed. An elementDist of 10 px
		// gives a limit of 100. Points exactly on the radius are excluded, and on equal distances
		// the later point wins.
		double minDist = elementDist * elementDist;
		LocatedObject candidate = null;
		double shortest = 0;

		for (Iterator<TrackedObject> i = getObjects().values().iterator(); i.hasNext();) {
			TrackedObject item = i.next();
			if (item instanceof LocatedObject) {
				LocatedObject element = (LocatedObject)item;
				// Only drawn elements that have a screen point from updateRendering are
				// candidates.
				if (element.isDrawn() && element.getScreenPoint() != null) {
					double dist = ImageUtils.squaredDistance(point, element.getScreenPoint());
					if (dist < minDist) {
						if (candidate == null || dist <= shortest) {
							shortest = dist;
							candidate = element;
						}
					}
				}
			}
		}

		return candidate;
	}

	/**
	 * @see unnamed.GameSession#findStorage(ObjTrigger)
	 */
	@Override
	public ObjStorage findStorage(ObjTrigger object) {
		String id = String.valueOf(object.getId());
		TrackedObject storeObj = findByName(id);
		if (storeObj == null) {
			storeObj = addStorage(id);
		}

		// Returns null when the name matches an object that is not an ObjStorage, for example a
		// placeable whose title equals the trigger ID.
		return storeObj instanceof ObjStorage ? (ObjStorage)storeObj : null;
	}

	/**
	 * @see unnamed.GameSession#notifyUpdated(TrackedObject, boolean)
	 */
	@Override
	public void notifyUpdated(TrackedObject obj, boolean reset) {
		if (ready) {
			prepareStored(obj, reset);
			setChanged();
			notifyObservers(new ModelPair(obj, ObjItemState.UPDATED, reset));
		}
	}

	/**
	 * Group by the layer that contains the object.
	 *
	 * @param showUnlinked
	 *            the show unlinked flag
	 * @param teamFilter
	 *            the value {@code getCount()} must match, ignored when not
	 *            positive
	 * @return the layer items
	 */
	public Map<ObjOwnable, Set<ObjOwnable>> groupByLayer(boolean showUnlinked, int teamFilter) {
		Map<ObjOwnable, Set<ObjOwnable>> items = new HashMap<ObjOwnable, Set<ObjOwnable>>();

		for (TrackedObject entry : getObjects().values()) {
			// ObjUnitUser entries appear only if they have a target, are the player, or the
			// current user has role 2.
			if (entry instanceof ObjOwnable && !entry.isDeleted() && (!showUnlinked || ((ObjOwnable)entry).isReachable()) && (teamFilter <= 0 || entry.getCount() == teamFilter) && (!(entry instanceof ObjUnitUser) || ((ObjUnitUser)entry).getTargetObject() != null || entry.equals(getPlayer()) || RoleChecker.hasRole2())) {
				ObjOwnable child = (ObjOwnable)entry;
				ObjOwnable layer = child.getParent();
				if (items.get(layer) == null) {
					items.put(layer, new TreeSet<ObjOwnable>(new Comparator<ObjOwnable>() {

						@Override
						public int compare(ObjOwnable lhs, ObjOwnable rhs) {
							// Ranks run 0 to 4 (teams, users, layers, tasks, everything else), so
							// this difference is small and the sign alone gives the order.
							int typeCompare = typeRank(lhs) - typeRank(rhs);

							if (typeCompare == 0) {
								typeCompare = lhs.getLabel().compareToIgnoreCase(rhs.getLabel());
							}

							if (typeCompare == 0) {
								// The TreeSet treats a comparison of 0 as a duplicate. Without
								// this ID tie-break, two objects with the same rank and label
								// would collapse into one entry, and one would vanish from the
								// grouped view.
								typeCompare = Long.signum(lhs.getId() - rhs.getId());
							}

							return typeCompare;
						}
					}));
				}

				items.get(layer).add(child);
			}
		}

		return items;
	}

	/**
	 * Returns a new ID.
	 *
	 * @return a new ID
	 */
	@Override
	public long createId() {
		Map<Long, TrackedObject> objects;
		long retVal = -1;
		do {
			objects = objectsById;
			// The high 32 bits hold whole seconds and the low 32 bits a random int. The int is
			// masked to 0xFFFFFFFF so a negative value cannot sign-extend over the seconds. For
			// example, 5000 ms and a random value of -1 give (5 << 32) | 0xFFFFFFFF = 25769803775.
			// The loop draws again until the ID is not already a key in the object map.
			retVal = ((long)System.currentTimeMillis() / 1000) << 32 | (((long)random.nextInt()) & 0xFFFFFFFFL);
		} while (objects.get(retVal) != null);

		return retVal;
	}

	/**
	 * Gets the members of the given team, or the selectable units that are in
	 * no team if the team is <code>null</code>.
	 *
	 * @param team
	 *            the team, may be <code>null</code>
	 * @return the sorted units
	 */
	public ArrayList<ObjMobileUnit> unitMembers(ObjUnitTeam team) {
		ArrayList<ObjMobileUnit> targets = new ArrayList<ObjMobileUnit>();
		if (team != null) {
			targets.addAll(team.getSortedOtherMembers());
		} else {
			// With no team, this returns the visible, selectable units that belong to no known
			// team.
			ArrayList<ObjMobileUnit> units = getSelectableUnits();
			Set<ObjMobileUnit> teamMembers = teamMembers();
			for (ObjMobileUnit unit : units) {
				if (!teamMembers.contains(unit)) {
					targets.add(unit);
				}
			}
		}

		Collections.sort(targets, new ObjectOrdering.TypeAndNameComparator());

		return targets;
	}

	/**
	 * @see unnamed.GameSession#notifyCreated(TrackedObject)
	 */
	@Override
	public void notifyCreated(TrackedObject obj) {
		AttachmentsService.AttachmentsServiceBuilder builder = new AttachmentsService.AttachmentsServiceBuilder();
		builder.setOperation(((RequestManager.AttachmentOperation)null).attachments);
		builder.setObjectId(obj.getId());
		builder.start(App.getInstance(), AttachmentsService.ServiceAction.obj_created);
	}

	/**
	 * Returns the messages.
	 *
	 * @return the messages
	 */
	public Map<Long, ObjMessage> getMessages() {
		return messagesById;
	}

	/**
	 * Returns the null address.
	 *
	 * @return the null address
	 */
	@Override
	public ObjAddress getGrid() {
		return nullKey;
	}

	/**
	 * Returns the objects.
	 *
	 * @return the objects
	 */
	public Map<Long, TrackedObject> getObjects() {
		return objectsById;
	}

	/**
	 * Returns whether the given object is visible. While the map activity is
	 * current, the result is cached.
	 *
	 * @return <code>true</code> if the object is visible
	 */
	@Override
	public boolean canMove(ObjOwnable location) {
		// The cache is used only while the map activity is current. updateRendering clears it on
		// each pass, so cached values last one frame at most.
		if (!App.getInstance().isCurrentActivity(MapActivity.class)) {
			return location.isVisible();
		}

		Boolean visible = visibilityCache.get(location.getId());

		if (visible == null) {
			visible = location.isVisible();
			visibilityCache.put(location.getId(), visible);
		}

		return visible;
	}

	/**
	 * Gets the texts of all messages in the message queue.
	 *
	 * @return the texts of all messages in the message queue.
	 */
	public List<String> messageTexts() {
		ArrayList<String> list = new ArrayList<String>();
		for (ObjMessage message : messageQueue) {
			list.add(message.getBody());
		}

		return list;
	}

	/**
	 * Returns the object with the given ID in the current session,
	 * <code>null</code> if object does not exist.
	 *
	 * @param id
	 *            the object ID
	 * @return the object with the given ID in the current session,
	 *         <code>null</code> if object does not exist
	 */
	@Override
	public synchronized TrackedObject getActionById(long id) {
		return getObjects().get(id);
	}

	/**
	 * Gets the size of the message queue.
	 *
	 * @return the size of the message queue
	 */
	public int messageCount() {
		return messageQueue.size();
	}

	/**
	 * Returns all messages related to the given object.
	 *
	 * @param linkedObj
	 *            the object to check
	 * @return all messages related to the given object
	 */
	@Override
	public List<TrackedObject> getRelated(TrackedObject linkedObj) {
		List<TrackedObject> list = new ArrayList<TrackedObject>();
		for (ObjMessage message : getMessages().values()) {
			if (linkedObj.equals(message.getLinkedObject())) {
				list.add(message);
			}
		}

		// The related messages are sorted by modification time, oldest first.
		Collections.sort(list, new Comparator<TrackedObject>() {

			@Override
			public int compare(TrackedObject lhs, TrackedObject rhs) {
				return Long.signum(lhs.getModifiedTimestamp() - rhs.getModifiedTimestamp());
			}
		});

		return list;
	}

	/**
	 * Returns the active tasks.
	 *
	 * @return the active tasks
	 */
	public ArrayList<ObjTask> tasksList() {
		return collectTasks(false);
	}

	/**
	 * @see unnamed.GameSession#notifyChanged()
	 */
	@Override
	public void notifyChanged() {

		if (ready) {
			setChanged();
			notifyObservers(new SettingsEvent());
		}
	}

	/**
	 * Collect the tasks.
	 *
	 * @return the tasks
	 */
	public ArrayList<ObjTask> collectTasks(boolean filtered) {
		ArrayList<ObjTask> tasks = new ArrayList<ObjTask>();
		for (TrackedObject object : getObjects().values()) {
			if (object instanceof ObjTask && ((ObjTask)object).isActive() && (!filtered || ((ObjTask)object).getStatus().equals(ObjTask.Status.ACT))) {
				tasks.add((ObjTask)object);
			}
		}

		return tasks;
	}

	/**
	 * Checks to see whether an object with the given ID exists in the map.
	 *
	 * @param id
	 *            the ID
	 * @return <code>true</code> if an object with the given ID exists in the map
	 */
	@Override
	public synchronized boolean hasObject(long id) {
		return getObjects().containsKey(id);
	}

	/**
	 * Gets the triggers that are not deleted.
	 *
	 * @return the triggers
	 */
	public ArrayList<ObjTrigger> activeTriggers() {
		// The objects are filtered first, so the cast below only sees ObjTrigger instances.
		return Lists.newArrayList(Iterables.transform(Iterables.filter(getObjects().values(), new Predicate<TrackedObject>() {

			@Override
			public boolean apply(TrackedObject obj) {
				return obj instanceof ObjTrigger && !obj.isDeleted();
			}
		}), new Function<TrackedObject, ObjTrigger>() {

			@Override
			public ObjTrigger apply(TrackedObject input) {
				return (ObjTrigger)input;
			}
		}));
	}

	/**
	 * Returns slots for the given item.
	 *
	 * @param parent
	 *            the item
	 * @return the slots of the given item
	 */
	@Override
	public ArrayList<ObjPlaceable> getSlots(ObjOwnable parent) {

		ArrayList<ObjPlaceable> objects = new ArrayList<ObjPlaceable>();

		for (TrackedObject object : getObjects().values()) {
			if (object instanceof ObjPlaceable && !object.isDeleted()) {
				ObjPlaceable child = (ObjPlaceable)object;
				if (Objects.equal(child.getParent(), parent)) {
					objects.add(child);
				}
			}
		}

		return objects;
	}

	/**
	 * @see unnamed.GameSession#assignTask(ObjOwnable, ObjTask.ChangeType)
	 */
	@Override
	public void assignTask(ObjOwnable parent, ObjTask.ChangeType assign) {
		for (final TrackedObject object1 : getObjects().values()) {

			if (object1 instanceof ObjTask && !object1.isDeleted()) {
				ObjTask task = (ObjTask)object1;
				if (task.getStatus().equals(ObjTask.Status.ACT) && Objects.equal(task.getParent(), parent)) {
					task.assign(assign, false);
				}
			}
		}
	}

	/**
	 * Counts the number of messages for the current user.
	 *
	 * @return the number of messages for the current user
	 */
	public int visibleMessageCount() {
		return visibleMessages().size();
	}

	/**
	 * @see unnamed.GameSession#getCreatedAt()
	 */
	@Override
	public long getCreatedAt() {
		return createId();
	}

	@Override
	public void onObjectModified(TrackedObject obj, boolean reset) {
		notifyUpdated(obj, reset);
	}

	@Override
	public void onObjectDeleted(TrackedObject obj, boolean reset) {
		deleteObject(obj, reset);
	}

	@Override
	public void onObjectReset(TrackedObject obj) {
		notifyCreated(obj);
	}

	@Override
	public String getString(int resource) {
		return getNameById(resource);
	}

	@Override
	public boolean isLoaded() {
		return isReady();
	}

	@Override
	public TrackedObject findById(long id) {
		return findAnyById(id);
	}

	@Override
	public TrackedObject findObject(long id) {
		return findAnyById(id);
	}

	@Override
	public TrackedObject getById(long id) {
		return findAnyById(id);
	}

	@Override
	public LocatedObject findObjectAt(PointF point, float distance) {
		return findNearestPoint(point, distance);
	}

	@Override
	public Map<Long, TrackedObject> getTracks() {
		return getObjects();
	}

	@Override
	public ArrayList<ObjTask> getTasks(boolean actualOnly) {
		return collectTasks(actualOnly);
	}

	@Override
	public ObjTask createObject(GeoPoint location, String name, boolean markNew) {
		return addTask(location, name, markNew);
	}

	@Override
	public ObjUnit createUnit(GeoPoint location, ObjUnit.Facing facing, ObjUnit.UnitType type, boolean markNew) {
		return addUnit(location, facing, type, markNew);
	}

	@Override
	public ObjUnit getOrCreateUnit(GeoPoint location, ObjUnit.Facing facing, ObjUnit.UnitType type, boolean markNew) {
		return addUnit(location, facing, type, markNew);
	}

	@Override
	public ObjUnitTeam createTeam(GeoPoint location, boolean markModified) {
		return addUnitTeam(location, markModified);
	}

	@Override
	public ObjLayer createLayer(String label, boolean markModified) {
		return addLayer(label, markModified);
	}

	@Override
	public void linkWayPoints(ObjWayPoint point, ObjWayPoint prev) {
		attachWayPoint(point, prev);
	}

	@Override
	public void linkLinePoints(ObjLinePoint point, ObjLinePoint prev, boolean closed) {
		attachPoint(point, prev, closed);
		// Both points are sent again, and with them the line they now belong to.
		prev.markModified();
		point.markModified();
	}

	@Override
	public void createOrder(LocatedObject dest, UnitAction action, Callback<TrackedObject> callback) {
		issueOrders(dest, action, callback);
	}

	/**
	 * Returns the unit the player acts as: the owner unit when attached, else the player.
	 */
	@Override
	public ObjMobileUnit getOwnUnit() {
		return getPlayer().self();
	}

	@Override
	public ObjMobileUnit getCurrentUnit() {
		return getOwnUnit();
	}

	@Override
	public ObjPlayer getPosition() {
		return getPlayer();
	}

	@Override
	public int getSide() {
		return getRound();
	}

	@Override
	public ObjAddress getCurrentUserAddress() {
		return new ObjAddress(getTick(), (byte) 0);
	}

	@Override
	public ArrayList<ObjMobileUnit> getTeamMembers(ObjUnitTeam team) {
		return unitMembers(team);
	}

	@Override
	public void dropUnits(Collection<ObjMobileUnit> units) {
		resetPlacement(units);
	}

	@Override
	public boolean isSelected(LocatedObject object) {
		return LinePointFlags.isSelected(object);
	}

	@Override
	public ObjOwnable getSelected() {
		return getCurrentLayer();
	}

	@Override
	public void setSelected(ObjOwnable layer) {
		setCurrentLayer(layer);
	}

	@Override
	public ObjOwnable getSelectedObject() {
		return getCurrentLayer();
	}

	@Override
	public ObjOwnable getActiveLayer() {
		return getCurrentLayer();
	}

	@Override
	public void setActiveLayer(ObjOwnable layer) {
		setCurrentLayer(layer);
	}

	@Override
	public ObjOwnable getMapCanvas() {
		return getCurrentLayer();
	}

	@Override
	public ObjOwnable getLayerSet() {
		return getCurrentLayer();
	}

	@Override
	public void clearActiveLayer() {
		clearCurrentLayer();
	}

	@Override
	public void switchToDefaultLayer() {
		clearCurrentLayer();
	}

	@Override
	public void restoreSelection() {
		clearCurrentLayer();
	}

	@Override
	public void refreshLayers() {
		clearCurrentLayer();
	}

	/**
	 * Drops the cached visibility, so that a layer just shown or hidden is checked again.
	 */
	@Override
	public void clearSelection() {
		clearVisibility();
	}

	@Override
	public void clearLayer(ObjOwnable layer) {
		clearLayerObjects(layer);
	}

	@Override
	public ArrayList<ObjPlaceable> getLayerObjects(ObjOwnable layer) {
		return getSlots(layer);
	}

	@Override
	public void moveChildren(ObjOwnable source, ObjOwnable dest) {
		swapItems(source, dest);
	}

	@Override
	public Map<ObjOwnable, Set<ObjOwnable>> getLayerTree(boolean showUnlinked, int side) {
		return groupByLayer(showUnlinked, side);
	}

	@Override
	public void update(MapViewport viewport) {
		updateRendering(viewport);
	}

	@Override
	public void drawLayer(AbstractCanvas canvas, MapViewport viewport, int pass) {
		updateCanvas(canvas, viewport, pass);
	}

	@Override
	public int getPendingMessageCount() {
		return messageCount();
	}

	@Override
	public ObjMessage nextPendingMessage() {
		return pollMessage();
	}

	@Override
	public void clearPendingMessages() {
		clearMessages();
	}

	@Override
	public int getSpeechQueueSize() {
		return messageCount();
	}

	@Override
	public ObjMessage pollSpeechMessage() {
		return pollMessage();
	}

	@Override
	public int getUnreadMessagesCount() {
		return visibleMessageCount();
	}

	@Override
	public int getUnsentMessagesCount() {
		return countPending();
	}

	@Override
	public int getUnsentObjectsCount() {
		return countPendingObjects();
	}

	@Override
	public boolean hasFailedMessages() {
		return hasActiveMessage();
	}

	@Override
	public boolean hasFailedObjects() {
		return hasActiveObject();
	}

	@Override
	public int getIncomingCount() {
		return countUnlocked();
	}

	@Override
	public List<ObjMessage> getPendingMessageList() {
		return pendingMessageList();
	}

	@Override
	public Set<TrackedObject> getPendingObjectSet() {
		return pendingObjectSet();
	}

	/**
	 * Stores and queues a local message without marking it for sending.
	 */
	@Override
	public void broadcastMessage(ObjMessage message) {
		storeMessage(message, true, false);
	}

	/**
	 * Lists the incoming objects again once the user has reviewed them.
	 */
	@Override
	public void startServicesIfNeeded() {
		resetMoving();
	}

	/**
	 * Writes the objects and messages to the user session and saves it (only with role 14, as
	 * loadState reads them).
	 */
	@Override
	public void saveState() {
		if (ready && RoleChecker.hasRole14() && App.getProfileStore().getSession() != null) {
			App.getUserSession().setStoredState(objectsById, messagesById);
			App.getProfileStore().saveSession();
		}
	}

	/**
	 * Keeps the player's present state as a unit on the map.
	 */
	@Override
	public void saveState(long unitId) throws IOException {
		addObject(getPlayer().exportAsUnit());
	}

	/**
	 * Resets the listed and highlighted state of an element after a delay and
	 * notifies observers.
	 */
	private class DelayedRefresh implements Runnable {

		/** The target object. */
		ObjPlaceable target;

		/**
		 * Instantiates a new delayed refresh.
		 *
		 * @param element
		 *            the element to refresh
		 */
		public DelayedRefresh(ObjPlaceable element) {
			this.target = element;
		}

		@Override
		public void run() {
			// This runs on the handler thread and re-lists the element before telling observers.
			target.setListed(true);
			target.setHighlighted(false);
			setChanged();
			notifyObservers(new ModelBoundTask(target));
		}
	}

}
