package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Coordinate display formats; the order is stored as an ordinal in the preferences and shown in spinners. */
public enum CoordinateFormat {
    WGS84_DDDDDDDD(CoordinateSystem.WGS84, UnitStringIds.coordinate_system_format_wgs84_dddddddd),
    WGS84_DDMMMMMM(CoordinateSystem.WGS84, UnitStringIds.coordinate_system_format_wgs84_ddmmmmmm),
    WGS84_DDMMSSSSS(CoordinateSystem.WGS84, UnitStringIds.coordinate_system_format_wgs84_ddmmsssss),
    SK42_DDDDDDDD(CoordinateSystem.SK42, UnitStringIds.coordinate_system_format_sk42_dddddddd),
    SK42_DDMMMMMM(CoordinateSystem.SK42, UnitStringIds.coordinate_system_format_sk42_ddmmmmmm),
    SK42_DDMMSSSSS(CoordinateSystem.SK42, UnitStringIds.coordinate_system_format_sk42_ddmmsssss),
    SK42_RECTANGULAR(CoordinateSystem.SK42_RECTANGULAR, UnitStringIds.coordinate_system_format_sk42_rectanguar),
    UTM(CoordinateSystem.UTM, UnitStringIds.coordinate_system_format_utm),
    MGRS(CoordinateSystem.UTM, UnitStringIds.coordinate_system_format_mgrs);

    private final CoordinateSystem system;
    private final int labelResId;

    CoordinateFormat(CoordinateSystem system, int labelResId) {
        this.system = system;
        this.labelResId = labelResId;
    }

    /** Labels in declaration order, so a label's index is the constant's ordinal. */
    public static List<String> getLabels(Context context) {
        List<String> labels = new ArrayList<>();
        for (CoordinateFormat format : values()) {
            labels.add(context.getString(format.labelResId));
        }
        return labels;
    }

    public boolean isCoordinateSystem(CoordinateSystem system) {
        return this.system == system;
    }

    public CoordinateSystem toCoordinateSystem() {
        return system;
    }
}
