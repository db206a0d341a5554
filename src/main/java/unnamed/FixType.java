package unnamed;

/** GPX fix types; toString gives the value written in a file. */
public enum FixType {
    NONE("none"), TWO_D("2d"), THREE_D("3d"), DGPS("dgps"), PPS("pps");

    private final String value;

    FixType(String value) {
        this.value = value;
    }

    /** The type of a GPX value, or null for a value GPX does not define. */
    public static FixType fromValue(String value) {
        for (FixType type : values())
            if (type.value.equals(value))
                return type;
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
