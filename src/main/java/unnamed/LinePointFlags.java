package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.App;

import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;

/**
 * The static state of map selection and editing: the selected object and point, the touched
 * object and point of the gesture under way, the start of a measurement, the object being edited
 * and the selected units (the units an order goes to). Renderers ask it how to draw an object.
 * Selection listeners get a CollectionChange (ADD, REMOVE or CLEAR) for each change of the units.
 */
public class LinePointFlags {

    private static final Set<ObjMobileUnit> selectedUnits = new CopyOnWriteArraySet<ObjMobileUnit>();
    private static volatile LocatedObject selectedObject;
    private static volatile MapPlace selectedPoint;
    /** The place last selected; it stays when the finger lifts, until a tap or an object selection. */
    private static volatile MapPlace cursorPoint;
    private static volatile LocatedObject touchedObject;
    private static volatile MapPlace touchedPoint;
    private static volatile MapPlace anchorPoint;
    private static volatile LocatedObject editedObject;
    private static volatile boolean editChanged;
    /** The edited object as it was when editing started: the undo copy is made of it. */
    private static volatile ObjProto.Obj editSnapshot;

    private static final Observable listeners = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    public static void addListener(Observer observer) {
        listeners.addObserver(observer);
    }

    public static void removeListener(Observer observer) {
        listeners.deleteObserver(observer);
    }

    private static void fire(CollectionOperation operation, LocatedObject unit) {
        listeners.notifyObservers(new CollectionChange<LocatedObject>(operation, unit));
    }

    /** Clears the whole state (a new session or a script run). */
    public static void reset() {
        clearSelection();
        selectedObject = null;
        selectedPoint = null;
        cursorPoint = null;
        touchedObject = null;
        touchedPoint = null;
        anchorPoint = null;
        editedObject = null;
        editChanged = false;
    }

    // ---- selected units (the receivers of an order) ----

    public static void select(ObjMobileUnit unit) {
        if (unit != null && selectedUnits.add(unit)) {
            fire(CollectionOperation.ADD, unit);
        }
    }

    public static void deselect(LocatedObject unit) {
        if (selectedUnits.remove(unit)) {
            fire(CollectionOperation.REMOVE, unit);
        }
    }

    public static void clearSelection() {
        if (!selectedUnits.isEmpty()) {
            selectedUnits.clear();
            fire(CollectionOperation.CLEAR, (LocatedObject) null);
        }
    }

    public static Set<ObjMobileUnit> getSelected() {
        return Collections.unmodifiableSet(selectedUnits);
    }

    public static List<ObjMobileUnit> getMobileUnits() {
        return new ArrayList<ObjMobileUnit>(selectedUnits);
    }

    public static ArrayList<ObjMobileUnit> getSelectedUnits() {
        return new ArrayList<ObjMobileUnit>(selectedUnits);
    }

    public static ArrayList<ObjMobileUnit> getSelection() {
        return getSelectedUnits();
    }

    public static boolean hasSelectedUnits() {
        return !selectedUnits.isEmpty();
    }

    /** Group mode: orders go to the selected units. */
    public static boolean isGroupMode() {
        return hasSelectedUnits();
    }

    /** Makes the given unit the only selected one. */
    public static void setUnit(ObjMobileUnit unit) {
        clearSelection();
        select(unit);
    }

    public static void addSelectedUnit(ObjMobileUnit unit) {
        select(unit);
    }

    public static void clearSelectedUnits() {
        clearSelection();
    }

    public static void setFlag(ObjMobileUnit unit) {
        select(unit);
    }

    public static void clearFlag(ObjMobileUnit unit) {
        deselect(unit);
    }

    public static boolean isFlagged(ObjMobileUnit unit) {
        return selectedUnits.contains(unit);
    }

    public static void addOrder(LocatedObject unit) {
        if (unit instanceof ObjMobileUnit) {
            select((ObjMobileUnit) unit);
        }
    }

    public static void removeOrder(LocatedObject unit) {
        deselect(unit);
    }

    public static boolean isOrdered(LocatedObject unit) {
        return selectedUnits.contains(unit);
    }

    public static Set<ObjMobileUnit> getOrders() {
        return getSelected();
    }

    public static void clearOrders() {
        clearSelection();
    }

    /** The names of the selected units an order to the current target goes to. */
    public static String getUnitNames() {
        return names(false);
    }

    /** The names of the selected units left out because they are the target itself. */
    public static String getExcludedNames() {
        return names(true);
    }

    private static String names(boolean excluded) {
        StringBuilder sb = new StringBuilder();
        for (ObjMobileUnit unit : selectedUnits) {
            if (unit.self().equals(selectedObject) == excluded) {
                sb.append(sb.length() > 0 ? ", " : "").append(unit.getName());
            }
        }
        return sb.toString();
    }

    // ---- selected object and point ----

    public static LocatedObject getSelectedObject() {
        return selectedObject;
    }

    public static LocatedObject getCurrent() {
        return selectedObject;
    }

    public static LocatedObject getCurrentTarget() {
        return selectedObject;
    }

    public static void selectObject(LocatedObject object) {
        selectedObject = object;
        if (object != null) {
            selectedPoint = null;
            cursorPoint = null;
        }
    }

    public static boolean canFocus(ObjMobileUnit unit) {
        return unit != null && !unit.isDeleted();
    }

    public static void focus(ObjMobileUnit unit) {
        selectObject(unit);
    }

    public static MapPlace getSelectedPoint() {
        return selectedPoint;
    }

    public static void setSelectedPoint(MapPlace point) {
        selectedPoint = point;
        if (point != null) {
            selectedObject = null;
            cursorPoint = point;
        }
    }

    public static void clearSelectedPoint() {
        selectedPoint = null;
    }

    /** The cursor: the selected object's place, else the selected point, else the place last selected. */
    public static MapPlace getCursorPoint() {
        LocatedObject object = selectedObject;
        if (object != null) {
            PointD p = object.getLocation();
            return new MapPlace(p.x, p.y, object.getAltitude());
        }
        return selectedPoint != null ? selectedPoint : cursorPoint;
    }

    /** The start of a measurement or a selection rectangle. */
    public static MapPlace getAnchorPoint() {
        return anchorPoint;
    }

    /** Starts a new measurement at the present cursor. */
    public static void resetMeasurement() {
        anchorPoint = getCursorPoint();
    }

    // ---- the gesture under way ----

    public static LocatedObject getTouchedObject() {
        return touchedObject;
    }

    public static void setTouchedObject(LocatedObject object) {
        touchedObject = object;
        touchedPoint = null;
    }

    public static MapPlace getTouchedPoint() {
        return touchedPoint;
    }

    public static void setTouchedPoint(MapPlace point) {
        touchedPoint = point;
        touchedObject = null;
    }

    public static void touchSelectedObject() {
        setTouchedObject(selectedObject);
    }

    public static void touchSelectedPoint() {
        setTouchedPoint(selectedPoint);
    }

    /**
     * Ends a touch: the touched object becomes the selected one. A tap drops the kept cursor; after
     * a long press the cursor stays at the place the press selected.
     */
    public static void applyTouch(boolean select) {
        selectObject(touchedObject);
        if (!select) {
            cursorPoint = null;
        }
    }

    // ---- editing ----

    public static void startEditing(LocatedObject object, boolean pan) {
        stopEditing();
        setActive(object);
        selectObject(object);
        setTouchedObject(object);
        SelectionMenu.getInstance().selectObject(object);
    }

    public static void apply(LocatedObject object, boolean pan) {
        startEditing(object, pan);
    }

    /** Ends editing; changes made on the map are committed and a copy from before them is offered for undo (bus 120). */
    public static void stopEditing() {
        if (editedObject != null && editChanged && !editedObject.isDeleted()) {
            editedObject.markModified();
            LocatedObject copy = copyBeforeEditing();
            if (copy != null) {
                MessageBus.post(120, copy);
            }
        }
        editedObject = null;
        editChanged = false;
    }

    public static LocatedObject getEditedObject() {
        return editedObject;
    }

    public static LocatedObject getActiveObject() {
        return editedObject;
    }

    public static void setActive(LocatedObject object) {
        editedObject = object;
        editSnapshot = object != null ? object.buildSnapshot(true, false) : null;
        editChanged = false;
    }

    /** A new object made from the snapshot taken when editing started; null for a kind that keeps no snapshot. */
    private static LocatedObject copyBeforeEditing() {
        try {
            LocatedObject copy = editedObject.getClass().newInstance();
            copy.setSession(App.getStateManager());
            return copy.applySnapshot(editSnapshot) ? copy : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void commitActiveObject() {
        if (editedObject != null) {
            editedObject.markModified();
            editChanged = false;
        }
    }

    public static void moveEditedObject(MapPlace point) {
        LocatedObject object = editedObject;
        if (object != null && point != null) {
            object.setLocation(new GeoPoint(point.x, point.y, object.getAltitude()));
            notifyChanged();
        }
    }

    /** The edited object was changed on the map; the map is drawn again. */
    public static void notifyChanged() {
        editChanged = true;
        if (App.getStateManager() != null) {
            App.getStateManager().notifyChanged();
        }
    }

    public static void refresh() {
        notifyChanged();
    }

    public static void resetSelection() {
        selectedObject = null;
        selectedPoint = null;
        cursorPoint = null;
        touchedObject = null;
        touchedPoint = null;
    }

    // ---- how the renderers draw an object ----

    /** The edited object and the selected units carry the selection marks. */
    public static boolean isSelected(LocatedObject object) {
        return object != null && (object.equals(editedObject) || selectedUnits.contains(object));
    }

    /** Selected, edited or selected-unit objects are drawn on top, with their label. */
    public static boolean isForeground(LocatedObject object) {
        return object != null && (object.equals(selectedObject) || isSelected(object));
    }

    public static boolean isEmphasized(LocatedObject object) {
        return isForeground(object);
    }

    public static boolean isArchived(LocatedObject object) {
        return isForeground(object);
    }

    public static boolean isTriggered(LocatedObject object) {
        return isForeground(object);
    }

    public static boolean isMarker(LocatedObject object) {
        return isForeground(object);
    }

    public static boolean isOwnSide(LocatedObject object) {
        return isForeground(object);
    }

    public static boolean isHighlighted(LocatedObject object) {
        return isForeground(object);
    }

    public static boolean isAlwaysVisible(LocatedObject object) {
        return isForeground(object);
    }

    public static boolean isAttached(LocatedObject object) {
        return object != null && object.equals(selectedObject);
    }

    public static boolean isMarked(LocatedObject object) {
        return isAttached(object);
    }

    public static boolean hasOverlay(LocatedObject object) {
        return isSelected(object);
    }

    public static boolean isLineEndPoint(LocatedObject object) {
        return isSelected(object);
    }
}
