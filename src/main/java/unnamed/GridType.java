package unnamed;

/**
 * The map grid types offered in the settings, each drawing one {@link CoordinateUnit}.
 */
public enum GridType {
    DEGREE(CoordinateUnit.Degree, "Degrees"),
    GENSHTAB_KM(CoordinateUnit.GenshtabKm, "SK-42 km"),
    GENSHTAB_NOMENCLATURE(CoordinateUnit.GenshtabNomenclature, "SK-42 sheets");

    private final CoordinateUnit type;
    private final String title;

    GridType(CoordinateUnit type, String title) {
        this.type = type;
        this.title = title;
    }

    public static GridType[] getAvailable() {
        return values();
    }

    /** The grid type of a stored CoordinateUnit ordinal; unknown values give the first type. */
    public static GridType fromType(int ordinal) {
        for (GridType t : values()) {
            if (t.type.ordinal() == ordinal) return t;
        }
        return values()[0];
    }

    public static GridType fromPreference(int ordinal) {
        return fromType(ordinal);
    }

    public int getIndex() {
        return ordinal();
    }

    public CoordinateUnit getType() {
        return type;
    }

    public CoordinateUnit getFormat() {
        return type;
    }

    @Override
    public String toString() {
        return title;
    }
}
