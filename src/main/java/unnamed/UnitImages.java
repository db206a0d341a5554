package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import objects.model.ObjMobileUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.UnitState;

/**
 * Status icons of units: one icon per status a user or team reports, rendered from the icon
 * assets under the keys status / u-&lt;state&gt; (users) and status / t-&lt;flag&gt; (teams).
 */
public class UnitImages {

    private static Bitmap statusIcon(String prefix, Object status) {
        ArrayList<String> keys = new ArrayList<>();
        keys.add("status");
        keys.add(prefix + ((Enum<?>) status).name().toLowerCase());
        return IconRenderer.renderIcons(keys, CanvasUtils.getIconSize(), true);
    }

    /** The icons of the unit's statuses, in status order; statuses without an icon are left out. */
    public static List<Bitmap> getUnitImages(ObjMobileUnit unit, Context context) {
        List<Bitmap> images = new ArrayList<>();
        if (unit instanceof ObjUnitUser) {
            for (UnitState state : ((ObjUnitUser) unit).getStatuses()) {
                if (state == UnitState.ACTIVE) continue;
                Bitmap icon = statusIcon("u-", state);
                if (icon != null) images.add(icon);
            }
        } else if (unit instanceof ObjUnitTeam) {
            for (Object flag : ((ObjUnitTeam) unit).getStatuses()) {
                Bitmap icon = statusIcon("t-", flag);
                if (icon != null) images.add(icon);
            }
        }
        return images;
    }

    /** The icon of the unit's first reported status, or of its active state when it reports none. */
    public static Bitmap getStatusBitmap(ObjMobileUnit unit) {
        if (unit == null) return null;
        List<Bitmap> images = getUnitImages(unit, null);
        if (!images.isEmpty()) return images.get(0);
        return unit instanceof ObjUnitUser ? statusIcon("u-", UnitState.ACTIVE) : null;
    }
}
