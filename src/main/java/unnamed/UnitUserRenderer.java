package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import objects.model.ObjUnitUser;

/**
 * Draws a user's unit marker in its pass, as {@link UnitDrawer} draws every unit.
 */
public class UnitUserRenderer {

    public static void draw(ObjUnitUser user, AbstractCanvas canvas, MapViewport viewport, int pass) {
        UnitDrawer.drawUnitForPass(user, canvas, viewport, pass);
    }
}
