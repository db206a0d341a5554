/*
 * Serializable state of a signed-in session: identity and side, briefing, sync stamps, the
 * server's map layers and downloaded areas, and the tracked objects and messages kept between
 * syncs. Many getters are aliases over the same fields, so setBounds, getBounds and getSector
 * share mapSectorBounds, and getLabelCounter advances the same counter as nextRFPointNum. Most
 * collection getters return the live field, so callers change the session's own lists and maps.
 * After deserialization mapAreas is never null; the other collections stay null until set.
 */
package app.profile;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import objects.model.ObjMessage;
import objects.model.TrackedObject;

import unnamed.GeoBounds;
import unnamed.MapArea;
import unnamed.MapLayer;
import unnamed.Match;
import unnamed.NetworkTask;
import unnamed.PointD;
import unnamed.TimeFormatter;

/**
 * Current user session content.
 */
public class UserSession implements Serializable {

	public Set<Integer> role;
	public List<SideInfo> sides;
	public List<SideInfo> scenes;
	public String sign = "";
	public int idServer = -1;
	public long idUser = -1;
	public int idScene = -1;
	public int idSide = -1;
	public int sideUpdated;
	public int briefSide = -1;
	public String briefContent = "";
	public int briefUpdated;
	public int mapUpdated;
	public int lastUpdateTime;
	public long clientUpdateTime; // local update time 
	private int mapZoom = 15;
	private static final long serialVersionUID = -7477356698756347322L;
	private List<Long> selectedMapsIds = new ArrayList<Long>();
	private List<MapLayer> serverMaps;
	private Set<NetworkTask> activeAttachmentTasks;
	private Set<NetworkTask> stoppedAttachmentTasks;
	private PointD mapStartPosition;
	private int RFPointNum;
	private List<MapArea> mapAreas = new ArrayList<MapArea>();
	private GeoBounds mapSectorBounds;
	private Map<Long, TrackedObject> objects;
	public transient long messagesBefore;
	private Map<Long, ObjMessage> messages;
	
	public long currentLayerId = -1;
	public int searchRadius = 500;
	
	/**
	 * Called by Java serialization; after the default field read it replaces a null mapAreas so
	 * hasActiveMapArea and mergeMapAreas can iterate it.
	 */
	private void readObject(ObjectInputStream stream)
	     throws IOException, ClassNotFoundException {
		
		stream.defaultReadObject();
		
		if(mapAreas == null)
			mapAreas = new ArrayList<MapArea>();
	}

	
	/**
	 * Sets objects and messages to null and zeroes both update stamps; identity, side, maps and
	 * areas survive.
	 */
	public void reset() {
		setObjectsAndMessages( null, null );
		lastUpdateTime = 0;
		clientUpdateTime = 0;
	}

	public Set<NetworkTask> getActiveAttachmentTasks()
	{
		return activeAttachmentTasks;
	}
	
	public String getSideName()
	{
		return getSideName(idSide);
	}
	
	public List<MapArea> getMapAreas()
	{
		return mapAreas;
	}

	/** The downloaded areas, as the matches whose values a new area list takes over. */
	public List<Match> getMatches()
	{
		// Copies into a new ArrayList typed as Match, so changing the result leaves mapAreas
		// untouched; this compiles only because MapArea is a Match.
		return new ArrayList<Match>(mapAreas);
	}

	public GeoBounds getMapSectorBounds()
	{
		return mapSectorBounds;
	}
	
	public PointD getMapStartPosition()
	{
		return mapStartPosition;
	}
	
	public int getMapZoom()
	{
		return mapZoom;
	}

	public Map<Long, ObjMessage> getMessages()
	{
		return messages;
	}

	public int nextRFPointNum()
	{
		// Pre-increment: the first call after resetRFPointNum returns 1.
		return ++RFPointNum;
	}
	
	public Map<Long, TrackedObject> getObjects()
	{
		return objects;
	}

	public List<Long> getSelectedMapsIds()
	{
		return selectedMapsIds;
	}

	public List<MapLayer> getServerMaps()
	{
		return serverMaps;
	}

	/**
	 * Linear search of sides; returns "" when no side has that id, and throws NullPointerException
	 * if sides was never set.
	 */
	public String getSideName(int idSide)
	{
    String result = "";
    for (SideInfo i : sides)
			if (i.getId() == idSide) {
				result = i.getName();
        break;
      }

    return result;
	}
	
	public Set<NetworkTask> getStoppedAttachmentTasks()
	{
		return stoppedAttachmentTasks;
	}
	
	/**
	 * Checks objects first and messages only if no object is pending; a null map counts as nothing
	 * unread, and an item is unread while isUploaded is false.
	 */
	public boolean hasUnread()
	{
		if(		objects != null
				&&
				Iterables.any(objects.values(), new Predicate<TrackedObject>()
							{
								@Override
								public boolean apply(TrackedObject o)
								{
									return !o.isUploaded();
								}
							}))
		{
			return true;
		}
		else if(		messages != null
				&&
				Iterables.any(messages.values(), new Predicate<ObjMessage>()
						{
							@Override
							public boolean apply(ObjMessage o)
							{
								return !o.isUploaded();
							}
						}))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * An area counts only when it is both visible and active; an empty list gives false.
	 */
	public boolean hasActiveMapArea()
	{
		return Iterables.any(mapAreas, new Predicate<MapArea>()
		{
			@Override
			public boolean apply(MapArea mapArea)
			{
				return mapArea.isVisible() && mapArea.isActive();
			}
		});
	}
	
	public void resetRFPointNum()
	{
		RFPointNum = 0;
	}
	
	/**
	 * Marks every stored object and message as uploaded, so hasUnread then returns false.
	 */
	public void markAllRead()
	{
		if(objects != null)
			for(TrackedObject o : objects.values())
				o.setUploaded(true);
		if(messages != null)
			for(ObjMessage o : messages.values())
				o.setUploaded(true);		
	}

	public void setAttachmentTasks(Set<NetworkTask> activeAttachmentTasks,
	                               Set<NetworkTask> StoppedAttachmentTasks) {
		this.activeAttachmentTasks = activeAttachmentTasks;
		this.stoppedAttachmentTasks = StoppedAttachmentTasks;
	}

	public void setObjectsAndMessages(Map<Long, TrackedObject> objects, Map<Long, ObjMessage> messages)
	{
		this.objects = objects;
		this.messages = messages;
	}

	/**
	 * Replace-by-id merge: each existing area whose id appears in the new list is removed, then
	 * all new areas are appended. With old ids 1,2 and new ids 2,3 the result is 1,2,3, where 2 is
	 * the new area. Duplicates within the argument are all added.
	 */
	public void mergeMapAreas(final List<MapArea> mapAreas)
	{
		Iterables.removeIf(this.mapAreas, new Predicate<MapArea>()
		{
			@Override
			public boolean apply(final MapArea mapArea)
			{
				return FluentIterable.from(mapAreas).firstMatch(new Predicate<MapArea>()
				{
					@Override
					public boolean apply(MapArea newArea)
					{
						return mapArea.getId() == newArea.getId();
					}
				}).isPresent();
			}
		});
		
		this.mapAreas.addAll(mapAreas);
	}

	public void setMapSectorBounds(GeoBounds mapSectorBounds)
	{
		this.mapSectorBounds = mapSectorBounds;
	}

	public void setMapStartPosition(PointD mapStartPosition)
	{
		this.mapStartPosition = mapStartPosition;
	}

	public void setMapZoom(int mapZoom)
	{
		this.mapZoom = mapZoom;
	}

	public void setSelectedMapsIds(List<Long> selectedMapsIds)
	{
		this.selectedMapsIds = selectedMapsIds;
	}

	public void setServerMaps(List<MapLayer> serverMaps)
	{
		this.serverMaps = serverMaps;
	}

	public List<MapLayer> getLayers()
	{
		return serverMaps;
	}

	public boolean hasMap()
	{
		return serverMaps != null && !serverMaps.isEmpty();
	}

	/** The bounds the server gave at login (corners x1,y1 and x2,y2 as lon,lat). */
	public void setBounds(double x1, double y1, double x2, double y2)
	{
		// Normalizes corner order: the bounds get the smaller x and larger y first, then the
		// larger x and smaller y, so swapping the corners changes nothing. Corners (30,10) and
		// (20,40) build GeoBounds(20, 40, 30, 10).
		setMapSectorBounds(new GeoBounds(Math.min(x1, x2), Math.max(y1, y2), Math.max(x1, x2), Math.min(y1, y2)));
	}

	public GeoBounds getBounds()
	{
		return mapSectorBounds;
	}

	public GeoBounds getSector()
	{
		return mapSectorBounds;
	}

	public int getDefaultZoom()
	{
		return mapZoom;
	}

	/** Where the map starts: the server's start position, or 0,0 before a login. */
	public PointD getLastPosition()
	{
		// Returns a fresh PointD on each call while unset, so changing it does not set
		// mapStartPosition.
		return mapStartPosition != null ? mapStartPosition : new PointD();
	}

	public int getLabelCounter()
	{
		return nextRFPointNum();
	}

	public void resetLabelCounter()
	{
		resetRFPointNum();
	}

	public String resolveName(long idSide)
	{
		// Narrows the long to int first, so ids beyond the int range wrap before the search.
		return getSideName((int) idSide);
	}

	public Map<Long, TrackedObject> getStoredObjects()
	{
		return objects;
	}

	public Map<Long, ObjMessage> getStoredMessages()
	{
		return messages;
	}

	public void setStoredState(Map<Long, TrackedObject> objects, Map<Long, ObjMessage> messages)
	{
		setObjectsAndMessages(objects, messages);
	}

	/** The session is saved periodically once it is signed in. */
	public boolean isAutoSyncEnabled()
	{
		// True once sign is non-null and non-empty; the initial "" or a null sign reads as not
		// signed in.
		return sign != null && !sign.isEmpty();
	}

	/** The display name of the user with this id, as the model knows it, or "?". */
	public String getUserNameById(long id)
	{
		TrackedObject user = app.App.getModel().getActionById(id);
		// Anything the model returns that is not an ObjUnitUser, null included, gives "?".
		return user instanceof objects.model.ObjUnitUser ? ((objects.model.ObjUnitUser) user).getDisplayName2() : "?";
	}

	/** The session token searches are made with. */
	public String getSessionId()
	{
		return sign;
	}

	/** Radius of a "what is here" search, in metres. */
	public int getSearchRadius()
	{
		return searchRadius;
	}

	/** When the last sync ended, or "" before the first. */
	public String getStatusText()
	{
		// clientUpdateTime starts at 0 and reset sets it back to 0, which is what yields the empty
		// string.
		return clientUpdateTime > 0 ? TimeFormatter.formatDateTime(clientUpdateTime) : "";
	}

}
