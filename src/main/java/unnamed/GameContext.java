package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import objects.model.LocatedObject;
import objects.model.ObjAddress;
import objects.model.ObjLayer;
import objects.model.ObjLinePoint;
import objects.model.ObjMessage;
import objects.model.ObjMobileUnit;
import objects.model.ObjOwnable;
import objects.model.ObjPlaceable;
import objects.model.ObjPlayer;
import objects.model.ObjTask;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjWayPoint;
import objects.model.TrackedObject;
import objects.model.UnitAction;

/**
 * The map model as the objects, menus and screens see it: objects kept, found by id or place and
 * created; units and teams; the current layer; the message queues; the notify/on hooks.
 */
public interface GameContext {

    // ids and change hooks
    long createId();
    void notifyChanged();
    void notifyCreated(TrackedObject obj);
    void notifyUpdated(TrackedObject obj, boolean reset);
    void notifyRejected(TrackedObject obj, boolean reset);
    void deleteObject(TrackedObject obj, boolean reset);
    void onObjectModified(TrackedObject obj, boolean reset);
    void onObjectDeleted(TrackedObject obj, boolean reset);
    void onObjectReset(TrackedObject obj);
    String getString(int resource);
    boolean isReady();
    boolean isLoaded();

    // finding
    TrackedObject findById(long id);
    TrackedObject findObject(long id);
    TrackedObject getById(long id);
    LocatedObject findObjectAt(PointF point, float distance);
    Map<Long, TrackedObject> getTracks();
    ArrayList<ObjTask> getTasks(boolean actualOnly);

    // creating
    ObjTask createObject(GeoPoint location, String name, boolean markNew);
    ObjUnit createUnit(GeoPoint location, ObjUnit.Facing facing, ObjUnit.UnitType type, boolean markNew);
    ObjUnit getOrCreateUnit(GeoPoint location, ObjUnit.Facing facing, ObjUnit.UnitType type, boolean markNew);
    ObjUnitTeam createTeam(GeoPoint location, boolean markModified);
    ObjLayer createLayer(String label, boolean markModified);
    void linkWayPoints(ObjWayPoint point, ObjWayPoint prev);
    void linkLinePoints(ObjLinePoint point, ObjLinePoint prev, boolean closed);
    void createOrder(LocatedObject dest, UnitAction action, Callback<TrackedObject> callback);

    // units and teams
    ObjMobileUnit getOwnUnit();
    ObjMobileUnit getCurrentUnit();
    ObjPlayer getPosition();
    int getSide();
    ObjAddress getCurrentUserAddress();
    ArrayList<ObjMobileUnit> getTeamMembers(ObjUnitTeam team);
    void dropUnits(Collection<ObjMobileUnit> units);
    boolean isSelected(LocatedObject object);

    // the current layer and the layer tree
    ObjOwnable getSelected();
    void setSelected(ObjOwnable layer);
    ObjOwnable getSelectedObject();
    ObjOwnable getActiveLayer();
    void setActiveLayer(ObjOwnable layer);
    ObjOwnable getMapCanvas();
    ObjOwnable getLayerSet();
    void clearActiveLayer();
    void switchToDefaultLayer();
    void restoreSelection();
    void refreshLayers();
    void clearSelection();
    void clearLayer(ObjOwnable layer);
    ArrayList<ObjPlaceable> getLayerObjects(ObjOwnable layer);
    void moveChildren(ObjOwnable source, ObjOwnable dest);
    Map<ObjOwnable, Set<ObjOwnable>> getLayerTree(boolean showUnlinked, int side);
    void update(MapViewport viewport);
    void drawLayer(AbstractCanvas canvas, MapViewport viewport, int pass);

    // message queues: unread (queued), unsent (pending) and incoming objects
    int getPendingMessageCount();
    ObjMessage nextPendingMessage();
    void clearPendingMessages();
    int getSpeechQueueSize();
    ObjMessage pollSpeechMessage();
    int getUnreadMessagesCount();
    int getUnsentMessagesCount();
    int getUnsentObjectsCount();
    boolean hasFailedMessages();
    boolean hasFailedObjects();
    int getIncomingCount();
    List<ObjMessage> getPendingMessageList();
    Set<TrackedObject> getPendingObjectSet();
    void broadcastMessage(ObjMessage message);
    void startServicesIfNeeded();

    // state
    void saveState();
    void saveState(long unitId) throws IOException;
}
