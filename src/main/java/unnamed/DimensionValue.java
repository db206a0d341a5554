package unnamed;

import android.content.res.Resources;

import androidx.core.content.res.ComplexColorCompat;

/** A colour value read from an attribute: a plain colour, or the colour of a colour resource. */
public final class DimensionValue {
    private final int value;

    private DimensionValue(int value) {
        this.value = value;
    }

    public static DimensionValue of(int value) {
        return new DimensionValue(value);
    }

    /** The colour of a colour resource, or null where the resource is none. */
    public static DimensionValue fromResource(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat color = ComplexColorCompat.inflate(resources, id, theme);
        return color == null ? null : of(color.getColor());
    }

    public int getValue() {
        return value;
    }
}
