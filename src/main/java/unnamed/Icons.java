package unnamed;

import android.graphics.Bitmap;

/**
 * Menu icons of the map point kinds.
 */
public class Icons {

    public static Bitmap getIcon(int pointId) {
        return MarkerIcons.lineIcon(pointId);
    }
}
