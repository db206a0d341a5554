package unnamed;

import objects.model.ObjUnit;

/**
 * Fixed values of the map drawing.
 */
public class Constants {

    /** Affiliation whose units draw their look sector in red: the hostile side. */
    public static ObjUnit.Facing getActiveEnemyNumLayer() {
        return ObjUnit.Facing.H;
    }
}
