package unnamed;

import objects.model.LocatedObject;

/**
 * Selection state of a shape on the map, read from {@link LinePointFlags}.
 */
public class ShapeSelection {

    public static boolean isSelected(LocatedObject shape) {
        return LinePointFlags.isSelected(shape);
    }

    public static boolean isHighlighted(LocatedObject shape) {
        return LinePointFlags.isHighlighted(shape);
    }

    /** The shape is the object being edited. */
    public static boolean isEditing(LocatedObject shape) {
        return LinePointFlags.getEditedObject() == shape;
    }
}
