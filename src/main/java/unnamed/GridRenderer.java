/*
 * Draws a map coordinate grid with the renderer chosen by the current unit format, degrees by
 * default. Degree format goes to one layer, while both Genshtab formats share a second renderer
 * that is told the grid type before each attach.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

public class GridRenderer {
    private CoordinateUnit format = CoordinateUnit.Degree;
    private GridLayer degreeRenderer = new GridLayer();
    private CoordinateGrid genshtabRenderer = new CoordinateGrid();

    public void draw(AbstractCanvas canvas, MapViewport viewport, PointD paddingInset) {
        switch (format) {
            case Degree:
                degreeRenderer.attach(canvas, viewport, paddingInset);
                break;
            case GenshtabKm:
            case GenshtabNomenclature:
                genshtabRenderer.setGridType(format);
                genshtabRenderer.attach(canvas, viewport, paddingInset);
                break;
        }
    }

    public void setFormat(CoordinateUnit format) {
        this.format = format;
    }
}
