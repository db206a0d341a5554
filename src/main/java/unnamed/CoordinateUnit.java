/*
 * Coordinate display units; each constant holds a settable precision that starts at zero and is
 * shared by all its users.
 */
package unnamed;

public enum CoordinateUnit {

    Degree,

    GenshtabKm,

    GenshtabNomenclature;

    private int precision;

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

}
