/*
 * Builds marker bitmaps by assembling a list of string keys and passing it to IconRenderer: a
 * category comes first, followed by attributes such as theme folder, affiliation, type, status or
 * damage. Each private Keys helper supplies a base list that the public methods extend. Two
 * rendering paths differ only in size and a flag. renderIcon derives a small size from the menu
 * item height, and buildIcon uses the canvas icon size. Most methods that take a model object go
 * through buildIcon, and the ones built from plain parameters go through renderIcon. Attribute
 * keys are built from enum ordinals, so the order of those enum constants is part of the key
 * format.
 */
package unnamed;

import android.graphics.Bitmap;

import app.App;

import com.combat.vision.R;

import java.util.ArrayList;

import objects.model.ObjBurst;
import objects.model.ObjLinePoint;
import objects.model.ObjMedEvac;
import objects.model.ObjRFPoint;
import objects.model.ObjTarget;
import objects.model.ObjTask;
import objects.model.ObjTrigger;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.ObjWayPoint;

public class MarkerIcons
{
    /**
     * Default chain: the equipment type, then the catalog's default identity for that type.
     */
    public static Bitmap unitIcon(ObjUnit.Facing a)
    {
        return unitIconByType(a, ObjUnit.UnitType.EQUI);
    }

    public static Bitmap unitIconByType(ObjUnit.Facing a, ObjUnit.UnitType t)
    {
        return unitIconByIdentity(a, t, UnitCatalog.getDefaultIdForType(t));
    }

    public static Bitmap unitIconByIdentity(ObjUnit.Facing a, ObjUnit.UnitType t, int id)
    {
        return renderIcon(unitKeys(a, t, id));
    }

    public static Bitmap unitIconSized(ObjUnit.Facing a, ObjUnit.UnitType t, int id, ObjUnit.UnitModel size)
    {
        ArrayList<String> k = unitKeys(a, t, id);
        k.add("size-" + size.ordinal());
        return renderIcon(k);
    }


    /**
     * Example: affiliation ordinal 1, type ordinal 0 and id 5 give unit, the current theme folder,
     * affiliation-1, type-0, identity-5. The theme folder is read from preferences on every call,
     * so a theme change only affects icons built afterwards.
     */
    private static ArrayList<String> unitKeys(ObjUnit.Facing a, ObjUnit.UnitType t, int id)
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("unit");
        k.add(App.getPreferences().iconsThemeFolder);
        k.add("affiliation-" + a.ordinal());
        k.add("type-" + t.ordinal());
        k.add("identity-" + id);
        return k;
    }

    /**
     * Unlike unitIconSimple, this adds a mobility key for equipment unless forText is set, and it
     * renders at the canvas icon size. The identity slot is filled from the unit count and the
     * affiliation from the reversed facing.
     */
    public static Bitmap unitIconFor(ObjUnit unit, boolean forText)
    {
        ArrayList<String> k = unitKeys(unit.getReversedFacing(), unit.getUnitType(), unit.getUnitCount());

        switch (unit.getUnitType())
        {
            case UNIT:
                k.add("size-" + unit.getUnitModel().ordinal());
                break;
            case EQUI:
                if (!forText)
                    k.add("mobility-" + unit.getLevel().ordinal());
                break;
            default:
                break;
        }

        // Only one status key is added; the user check is tested first and wins if both tests
        // would pass.
        if (unit instanceof ObjUnitUser)
        {
            k.add("status_u-" + ((ObjUnitUser) unit).getPrimaryStatusCode());
        }
        else if (unit instanceof ObjUnitTeam)
        {
            k.add("status_t-" + ((ObjUnitTeam) unit).getStatusPriority());
        }

        k.add("damage-" + unit.getStance().ordinal());
        return buildIcon(k);
    }


    public static Bitmap waypointIconByType(int t)
    {
        return renderIcon(waypointKeys(t));
    }

    private static ArrayList<String> waypointKeys(int id)
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("waypoint");
        k.add("type-" + id);
        return k;
    }

    public static Bitmap waypointIcon(ObjWayPoint wp)
    {
        return buildIcon(waypointKeys(wp.getIndex()));
    }

    public static Bitmap burstIcon()
    {
        return renderIcon(burstKeys());
    }

    private static ArrayList<String> burstKeys()
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("burst");
        return k;
    }

    /**
     * The exported key is 1 when the burst is reversed and 0 otherwise.
     */
    public static Bitmap exportedBurstIcon(ObjBurst b)
    {
        ArrayList<String> k = burstKeys();
        k.add("exported-" + (b.isReversed() ? "1" : "0"));
        return buildIcon(k);
    }


    /**
     * Same keys as unitIconSized, but with a mobility level where that method puts the size.
     */
    public static Bitmap unitIconMobility(ObjUnit.Facing a, ObjUnit.UnitType t, int id, ObjUnit.Level mobility)
    {
        ArrayList<String> k = unitKeys(a, t, id);
        k.add("mobility-" + mobility.ordinal());
        return renderIcon(k);
    }

    private static Bitmap buildIcon(ArrayList<String> k)
    {
        return IconRenderer.renderIcons(k, CanvasUtils.getIconSize(), true);
    }

    public static Bitmap medevacIcon()
    {
        return renderIcon(medevacKeys());
    }

    private static ArrayList<String> medevacKeys()
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("medevac");
        return k;
    }

    public static Bitmap medevacIconFor(ObjMedEvac o)
    {
        ArrayList<String> k = medevacKeys();
        k.add("status-" + o.getStatus().ordinal());
        return buildIcon(k);
    }

    public static Bitmap medevacStatusIcon(ObjTask.Status s)
    {
        ArrayList<String> k = medevacKeys();
        k.add("status-" + s.ordinal());
        return renderIcon(k);
    }


    /**
     * Size example: a menu item height of 48 and a default limit of 4 give 12, which is halved to
     * 6 before rendering.
     */
    private static Bitmap renderIcon(ArrayList<String> keys)
    {
        float sizeD = App.getDimensionSize(R.dimen.menu_item_height) / UnitCatalog.getDefaultLimit();
        return IconRenderer.renderIcons(keys, sizeD / 2.0f, false);
    }


    public static Bitmap lineIcon(int id)
    {
        return renderIcon(lineKeys(id));
    }

    private static ArrayList<String> lineKeys(int id)
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("line");
        k.add("identity-" + id);
        return k;
    }


    /**
     * The point's index fills the identity slot, so a point with index n gets the same keys as
     * lineIcon(n), rendered at the canvas size.
     */
    public static Bitmap linePointIcon(ObjLinePoint l)
    {
        return buildIcon(lineKeys(l.getIndex()));
    }


    public static Bitmap rangefinderIcon(ObjRFPoint rf)
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("rangefinder");
        return buildIcon(k);
    }


    public static Bitmap targetIcon()
    {
        return renderIcon(targetKeys());
    }

    private static ArrayList<String> targetKeys()
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("target");
        return k;
    }

    public static Bitmap targetIconFor(ObjTarget t)
    {
        return buildIcon(targetKeys());
    }


    public static Bitmap taskIcon()
    {
        return renderIcon(taskKeys());
    }

    private static ArrayList<String> taskKeys()
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("task");
        return k;
    }

    /**
     * Key order is the category, then the updated flag as 1 or 0, then the status ordinal.
     */
    public static Bitmap taskIconFor(ObjTask t)
    {
        ArrayList<String> k = taskKeys();
        k.add("updated-" + (t.isUpdated() ? "1" : "0"));
        k.add("status-" + t.getStatus().ordinal());
        return buildIcon(k);
    }

    public static Bitmap taskStatusIcon(ObjTask.Status s)
    {
        ArrayList<String> k = taskKeys();
        k.add("status-" + s.ordinal());
        return renderIcon(k);
    }


    public static Bitmap triggerIcon()
    {
        return renderIcon(triggerKeys());
    }

    private static ArrayList<String> triggerKeys()
    {
        ArrayList<String> k = new ArrayList<>();
        k.add("trigger");
        return k;
    }

    public static Bitmap triggerIconFor(ObjTrigger t)
    {
        return buildIcon(triggerKeys());
    }

    /**
     * Lighter variant that the command grid uses for its cells. It adds the size for UNIT types
     * and the status and damage keys, adds no mobility key, and renders through renderIcon.
     */
    public static Bitmap unitIconSimple(ObjUnit unit)
    {
        ArrayList<String> k = unitKeys(unit.getReversedFacing(), unit.getUnitType(), unit.getUnitCount());

        if (unit.getUnitType().equals(ObjUnit.UnitType.UNIT))
        {
            k.add("size-" + unit.getUnitModel().ordinal());
        }

        if (unit instanceof ObjUnitUser)
        {
            k.add("status_u-" + ((ObjUnitUser) unit).getPrimaryStatusCode());
        }
        else if (unit instanceof ObjUnitTeam)
        {
            k.add("status_t-" + ((ObjUnitTeam) unit).getStatusPriority());
        }

        k.add("damage-" + unit.getStance().ordinal());
        return renderIcon(k);
    }

    /**
     * Uses the catalog's secondary affiliation with the equipment-type default chain of unitIcon.
     */
    public static Bitmap defaultUnitIcon()
    {
        return unitIcon(UnitCatalog.getSecondaryAffiliation());
    }
}
