/*
 * Enumerates five item views: a cursor and four corner positions.
 */
package unnamed;

public enum ItemView {
    CURSOR, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}
