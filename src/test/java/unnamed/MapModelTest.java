package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.App;
import objects.model.ObjItemState;
import objects.model.ObjMessage;
import objects.model.ObjOrderNav;
import objects.model.ObjRFPoint;
import objects.model.ObjTask;
import objects.model.ObjUnitTeam;
import objects.model.TrackedObject;
import objects.model.UnitAction;

@RunWith(RobolectricTestRunner.class)
public class MapModelTest {
    private MapModel model;
    private final List<ModelPair> events = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (App.getInstance() == null) {
            RuntimeEnvironment.getApplication().onCreate();
        }
        App.getProfileStore().login("tester", "secret");
        model = App.getStateManager();
        model.resetState();
        model.loadState();
        model.addObserver(new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                if (arg instanceof ModelPair) {
                    events.add((ModelPair) arg);
                }
            }
        });
    }

    @Test
    public void createUpdateDeleteNotifyObserversAndFindAgain() {
        ObjRFPoint point = model.addRFPoint(new GeoPoint(30.52, 50.45, 0), false);
        assertSame(point, events.get(0).getFirst());
        assertEquals(ObjItemState.CREATED, events.get(0).getSecond());
        assertSame(point, model.findById(point.getId()));
        assertTrue(model.getLayerObjects(model.getActiveLayer()).contains(point));

        point.markModified();
        assertEquals(ObjItemState.UPDATED, events.get(events.size() - 1).getSecond());

        point.detach();
        assertEquals(ObjItemState.DELETED, events.get(events.size() - 1).getSecond());
        assertNull(model.findById(point.getId()));
    }

    @Test
    public void selectionAndEditState() {
        ObjUnitTeam team = model.addUnitTeam(new GeoPoint(30.5, 50.4, 0), false);
        ObjRFPoint point = model.addRFPoint(new GeoPoint(30.6, 50.5, 0), false);

        LinePointFlags.select(team);
        assertTrue(LinePointFlags.isSelected(team));
        assertTrue(Orders.isOrdered(team));
        assertTrue(LinePointFlags.isGroupMode());
        LinePointFlags.deselect(team);
        assertFalse(LinePointFlags.hasSelectedUnits());

        LinePointFlags.selectObject(point);
        Orders.setActive(point);
        assertSame(point, LinePointFlags.getEditedObject());
        assertTrue(LinePointFlags.isSelected(point));
        assertSame(point, LinePointFlags.getSelectedObject());
        LinePointFlags.moveEditedObject(new MapPlace(30.7, 50.6, 0));
        assertEquals(30.7, point.getLocation().x, 1e-9);
        events.clear();
        LinePointFlags.stopEditing();
        assertNull(LinePointFlags.getEditedObject());
        assertSame(point, events.get(0).getFirst());
        assertEquals(ObjItemState.UPDATED, events.get(0).getSecond());
    }

    @Test
    public void issueOrdersQueuesOrderAndMessage() {
        ObjUnitTeam team = model.addUnitTeam(new GeoPoint(30.5, 50.4, 0), false);
        ObjRFPoint dest = model.addRFPoint(new GeoPoint(30.6, 50.5, 0), false);
        Orders.setUnit(team);

        model.issueOrders(dest, UnitAction.MOVE, null);

        ObjOrderNav order = null;
        for (TrackedObject obj : model.getPendingObjectSet()) {
            if (obj instanceof ObjOrderNav) {
                order = (ObjOrderNav) obj;
            }
        }
        assertSame(team, order.getTask());
        List<ObjMessage> messages = model.getPendingMessageList();
        assertEquals(1, messages.size());
        assertSame(order, messages.get(0).getLinkedObject());
    }

    @Test
    public void tickEndsOnlyTimedTasksThatRanOut() {
        ObjTask untimed = model.addTask(new GeoPoint(30.5, 50.4, 0), "untimed", false);
        ObjTask timed = model.addTask(new GeoPoint(30.6, 50.5, 0), "timed", false);
        timed.timed = true;
        timed.timeStatus = ObjTask.Status.FAIL;
        timed.setTime(System.currentTimeMillis() - 1000);

        assertTrue(model.advanceTasks());

        assertEquals(ObjTask.Status.ACT, untimed.getStatus());
        assertTrue(untimed.active);
        assertEquals(ObjTask.Status.FAIL, timed.getStatus());
        assertFalse(timed.active);
    }
}
