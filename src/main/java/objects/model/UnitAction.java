/*
 * Lists the unit orders the app can give. Each order carries a numeric id, an ARGB colour and
 * string resource ids for its label, its description template and an optional hint. Text is looked
 * up through App.getResourceString only when asked for. describe fills the description template's
 * placeholders from a target object's name, type, size and position.
 */
package objects.model;

import app.App;

import com.combat.vision.R;

import unnamed.PointD;
import unnamed.UnitCatalog;
import unnamed.UnitFormatter;

public enum UnitAction {
    /**
     * NONE passes 0 as its hint resource, which getHint treats as having no hint.
     */
    NONE(0, 0xFF000000, R.string.todismiss, R.string.dismiss, 0),
    BACK(1, 0xFFFFFFFF, R.string.tocomeback, R.string.comeback, R.string.actLD),
    MOVE(2, 0xFF00FF00, R.string.tomove, R.string.move_to_point, R.string.actMV),
    ATTACK(3, 0xFFFF0000, R.string.toattack, R.string.attack, R.string.actAT),
    CAPTURE(4, 0xFF0000FF, R.string.tocapture, R.string.capture, R.string.actCP),
    SPY(5, 0xFFFFFF00, R.string.tospy, R.string.spy, R.string.actSP),
    SUPPRESS(6, 0xFFFF0000, R.string.tosuppress, R.string.suppress, R.string.actSU),
    DEPLOY(7, 0xFF0000FF, R.string.todeploy, R.string.deploy, R.string.actDE);
    private int id;
    private int color;
    private int labelRes;
    private int descriptionRes;
    private int hintRes;

    UnitAction(int id, int color, int labelRes, int descriptionRes, int hintRes) {
        this.id = id;
        this.color = color;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
        this.hintRes = hintRes;
    }

    /**
     * Linear search over values(); an id that no constant carries, such as 9, gives null.
     */
    static UnitAction fromId(int id) {
        for (final UnitAction value : values()) {
            if (value.getId() == id) {
                return value;
            }
        }
        return null;
    }

    public String getLabel() {
        return App.getResourceString(labelRes);
    }

    public int getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String describe(LocatedObject ptTarget) {
        String point = App.getResourceString(descriptionRes);
        String pt = ptTarget != null ? ptTarget.getName() : "";
        String objectType = "";
        // A non-empty name is wrapped in quotes with a leading space, so Alpha becomes space plus
        // "Alpha"; an empty or missing name removes the placeholder with nothing in its place.
        point = point.replace("#point#", pt.length() > 0 ? " \"" + pt + "\"" : pt);
        // Only ObjUnit targets fill the identity placeholder; for any other target it is replaced
        // by an empty string.
        if (ptTarget instanceof ObjUnit) {
            final ObjUnit unit = (ObjUnit) ptTarget;
            objectType = " " + unit.getTypeLabel();
            // Only units of type UNIT get the catalog size label put before the type label, giving
            // " size type"; other unit types get " type".
            if (unit.getUnitType().equals(ObjUnit.UnitType.UNIT)) {
                objectType = " " + UnitCatalog.getSizeLabel(unit.getUnitModel()) + objectType;
            }
        }
        point = point.replace("#identity#", objectType);
        if (ptTarget != null) {
            // The position's y is passed to the formatter before its x.
            PointD location = ptTarget.getPosition();
            point = point.replace("#pos#", UnitFormatter.formatCoordinates(location.y, location.x));
        }

        return point;
    }

    public String getHint() {
        // A resource id of 0 or below yields an empty string instead of a lookup.
        return hintRes > 0 ? App.getResourceString(hintRes) : "";
    }
}
