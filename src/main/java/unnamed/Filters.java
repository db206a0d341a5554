package unnamed;

import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;

/**
 * Which units the command-panel grids list: every mobile unit in the expanded grid, only the
 * active ones otherwise. The "deleted" forms ignore the deleted flag, so a unit just deleted is
 * found again for removal.
 */
public class Filters {

    public static boolean matches(LocatedObject object, boolean expanded) {
        return matchesDeleted(object, expanded) && !object.isDeleted();
    }

    public static boolean matchesDeleted(LocatedObject object, boolean expanded) {
        return object instanceof ObjMobileUnit && (expanded || ((ObjMobileUnit) object).isActive());
    }

    public static boolean matchesRemoved(LocatedObject object, boolean expanded) {
        return matchesDeleted(object, expanded);
    }

    public static boolean accepts(LocatedObject object, boolean expanded) {
        return matches(object, expanded);
    }

    public static boolean acceptsDeleted(LocatedObject object, boolean expanded) {
        return matchesDeleted(object, expanded);
    }
}
