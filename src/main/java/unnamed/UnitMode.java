/*
 * Two-value enum: SingleUnit or DifferentUnits.
 */
package unnamed;

public enum UnitMode {
    SingleUnit, DifferentUnits
}
