/*
 * Lists three angle kinds, each pairing a string resource id for its display label with a short
 * symbol prefix. getLocalizedNames resolves every label through a Context, in declaration order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public enum AngleType {
    Magnetic(UnitStringIds.units_angle_type_magnetic, "\u0391m="),
    Azimuth(UnitStringIds.units_angle_type_azimuth, "\u0391="),
    Direction(UnitStringIds.units_angle_type_direction, "\u03b1=");

    private int labelResId;

    private String symbol;

    AngleType(int labelId, String symbol) {
        labelResId = labelId;
        this.symbol = symbol;
    }

    /**
     * Each entry's list index equals its ordinal, so a position maps back through values()[i].
     */
    public static List<String> getLocalizedNames(Context ctx) {
        List<String> res = new ArrayList<String>();

        for (AngleType u : AngleType.values()) {
            res.add(ctx.getString(u.labelResId));
        }

        return res;
    }

    public String getPrefix() {
        return symbol;
    }
}
