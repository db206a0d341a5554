/*
 * Gives a view's center in window coordinates: its top-left position in the window plus half its
 * width and height, truncated by integer division.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

public class ViewCenterProvider implements PointSupplier {

    private final View view;

    public ViewCenterProvider(View view) {
        this.view = view;
    }

    @Override
    public Point getPoint() {
        int[] midPoint = new int[2];
        view.getLocationInWindow(midPoint);
        int x = midPoint[0] + view.getWidth() / 2;
        int y = midPoint[1] + view.getHeight() / 2;
        return new Point(x, y);
    }
}
