package unnamed;

import com.combat.vision.R;

import objects.model.ObjUnit;

/**
 * List icons of the unit sizes, smallest to largest.
 */
public class UnitIcons {
    private static final int[] SIZE_ICONS = {R.drawable.obj_fireteam, R.drawable.obj_squad, R.drawable.obj_section,
            R.drawable.obj_platoon, R.drawable.obj_company, R.drawable.obj_battalion, R.drawable.obj_regiment};

    public static int getSizeValue(ObjUnit.UnitModel size) {
        return size == null ? R.drawable.obj_man : SIZE_ICONS[Math.min(size.ordinal(), SIZE_ICONS.length - 1)];
    }
}
