package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import objects.model.ObjUnitTeam;

/**
 * Draws a team's unit marker in its pass, as {@link UnitDrawer} draws every unit.
 */
public class RenderHelper {

    public static void drawTeam(ObjUnitTeam team, AbstractCanvas canvas, MapViewport viewport, int pass) {
        UnitDrawer.drawUnitForPass(team, canvas, viewport, pass);
    }
}
