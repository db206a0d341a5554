/*
 * Lists the map scales, each carrying a length, a ratio and a display colour fixed at construction
 * and exposed read-only through getters.
 */
package unnamed;

import android.graphics.Color;

public enum MapScale {
    /**
     * Ratio is always two thirds of length (6.0 gives 4.0, 0.125 gives 1/12), and from Scale2e5
     * down each length halves; red stays at 255 while green climbs from 0 to 255, running from red
     * to yellow.
     */
    Scale10e5(6.0, 4.0, Color.rgb(0xFF, 0, 0)),
    Scale5e5(3.0, 2.0, Color.rgb(0xFF, 30, 0)),
    Scale2e5(1.0, 2.0 / 3.0, Color.rgb(0xFF, 60, 0)),
    Scale1e5(0.5, 1.0 / 3.0, Color.rgb(0xFF, 95, 0)),
    Scale50e3(0.25, 1.0 / 6.0, Color.rgb(0xFF, 127, 0)),
    Scale25e3(0.125, 1.0 / 12.0, Color.rgb(0xFF, 160, 0)),
    Scale10e3(0.0625, 1.0 / 24.0, Color.rgb(0xFF, 190, 0)),
    Scale50e2(0.03125, 1.0 / 48.0, Color.rgb(0xFF, 222, 0)),
    Scale25e2(0.015625, 1.0 / 96.0, Color.rgb(0xFF, 0xFF, 0));

    private double length;
    private int color;
    private double ratio;

    MapScale(double length, double ratio, int color) {
        setup(length, ratio, color);
    }

    private void setup(double length, double ratio, int color) {
        this.length = length;
        this.ratio = ratio;
        this.color = color;
    }

    public double getLength() {
        return length;
    }

    public int getColor() {
        return color;
    }

    public double getRatio() {
        return ratio;
    }
}
