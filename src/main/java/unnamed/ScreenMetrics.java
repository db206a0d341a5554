package unnamed;

import android.content.res.Resources;

/**
 * Screen density of the device.
 */
public class ScreenMetrics {

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
