/*
 * Paints the heat map as squares over the viewport when HeatMapGenerator is enabled and has a
 * result, stepping by its tile size from the top-left corner.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

public class GridOverlayRenderer {
    public static void drawGrid(AbstractCanvas canvas, MapViewport viewport) {
        if (HeatMapGenerator.getInstance().isEnabled() && HeatMapGenerator.getInstance().hasResult()) {
            int tileSize = HeatMapGenerator.getInstance().getTileSize();

            for (int y = 0; y < viewport.getHeight(); y += tileSize) {
                for (int x = 0; x < viewport.getWidth(); x += tileSize) {
                    int color = HeatMapGenerator.getInstance().getValue(x, y);
                    // Zero means no value and is not drawn; with a 100 by 50 viewport and tile
                    // size 20, cells start at x 0 to 80 and y 0 to 40, and the last row reaches
                    // past the bottom edge.
                    if (color != 0) {
                        canvas.drawRect(x, y, x + tileSize, y + tileSize, color, 150);
                    }
                }
            }
        }

    }
}
