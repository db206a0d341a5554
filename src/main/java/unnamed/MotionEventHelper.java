package unnamed;

import android.view.MotionEvent;

/**
 * Pointer access of a touch event.
 */
public class MotionEventHelper {

    public static int getActionIndex(MotionEvent event) { return event.getActionIndex(); }

    public static int getPointerCount(MotionEvent event) { return event.getPointerCount(); }

    public static float getX(MotionEvent event, int pointerIndex) { return event.getX(pointerIndex); }

    public static float getY(MotionEvent event, int pointerIndex) { return event.getY(pointerIndex); }
}
