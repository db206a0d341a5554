package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import app.App;

import objects.model.LocatedObject;
import objects.model.ObjAddress;
import objects.model.ObjMobileUnit;
import objects.model.ObjPlayer;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;

/**
 * The selection as the order and chat screens see it (shared with LinePointFlags), the units
 * chosen as message receivers, and the template: the object last placed by the user, whose marks
 * a following new object takes over when it is a marker.
 */
public class Orders extends LinePointFlags {

    private static volatile LocatedObject template;

    /** Selects the object and edits it. */
    public static void select(LocatedObject object, boolean pan) {
        startEditing(object, pan);
    }

    public static void reset() {
        LinePointFlags.reset();
        template = null;
    }

    // ---- chosen receivers: the selected units, as the contacts picker writes them ----

    public static void addChosen(ObjMobileUnit unit) {
        select(unit);
    }

    public static void removeChosen(ObjMobileUnit unit) {
        deselect(unit);
    }

    public static boolean isChosen(ObjMobileUnit unit) {
        return isFlagged(unit);
    }

    public static Set<ObjMobileUnit> getChosen() {
        return getSelected();
    }

    public static void clear() {
        clearSelection();
    }

    /** The addresses of the chosen units: 0 for a user, 1 for a team. */
    public static Set<ObjAddress> chosenReceivers(boolean all) {
        Set<ObjAddress> receivers = new LinkedHashSet<ObjAddress>();
        for (ObjMobileUnit unit : getSelected()) {
            receivers.add(new ObjAddress(unit.getId(), unit instanceof ObjUnitUser ? (byte) 0 : (byte) 1));
        }
        return receivers;
    }

    // ---- the player's own hierarchy ----

    public static boolean isInPlayerTeam(ObjMobileUnit unit) {
        ObjPlayer player = App.getPlayer();
        ObjUnitTeam team = player != null ? player.getTeam() : null;
        return team != null && unit.isInTeam(team, true);
    }

    public static boolean isPlayerLeader(ObjMobileUnit unit) {
        ObjPlayer player = App.getPlayer();
        return player != null && unit.equals(player.getLeader());
    }

    public static boolean isPlayerSubordinate(ObjMobileUnit unit) {
        ObjPlayer player = App.getPlayer();
        return player != null && unit instanceof ObjUnitUser && player.equals(((ObjUnitUser) unit).getLeader());
    }

    // ---- template ----

    public static LocatedObject getTemplate() {
        return template;
    }

    public static boolean isTemplate(LocatedObject object) {
        return object != null && object.equals(template);
    }

    /** A fixed object becomes the template and the edited object, sent when editing ends; unfixing the template drops it. */
    public static void setFixed(LocatedObject object, boolean fixed) {
        if (fixed) {
            template = object;
            startEditing(object, false);
            notifyChanged();
        } else if (isTemplate(object)) {
            template = null;
        }
    }

    public static void clearTemplate() {
        template = null;
    }

    public static void removeTemplate(LocatedObject object) {
        if (isTemplate(object)) {
            template = null;
        }
    }

    public static void replaceTemplate(LocatedObject object) {
        template = object;
    }
}
