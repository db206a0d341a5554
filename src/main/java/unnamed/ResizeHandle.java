package unnamed;

/**
 * Where a map menu is anchored: a top corner of the screen or the cursor.
 */
public enum ResizeHandle {
    LEFT_TOP, RIGHT_TOP, CURSOR
}
