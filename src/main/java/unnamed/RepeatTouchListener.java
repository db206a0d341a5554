/*
 * Turns a press into repeated clicks. The listener fires once on touch down, again after
 * initialDelay ms, and then every interval ms until the finger lifts or the gesture is cancelled.
 * The Handler, the pressed view and the repeating runnable are shared between onTouch and the
 * scheduled callbacks.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class RepeatTouchListener implements View.OnTouchListener {

    private Handler handler = new Handler();
    private View pressedView;

    private int initialDelay;
    private final int interval;
    private final View.OnClickListener clickListener;


    public RepeatTouchListener(int initialDelay, int interval, View.OnClickListener clickListener) {
        if (clickListener == null)
            throw new IllegalArgumentException("null runnable");
        if (initialDelay < 0 || interval < 0)
            throw new IllegalArgumentException("negative interval");

        this.initialDelay = initialDelay;
        this.interval = interval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removing any pending repeat first stops a second down event from starting a
                // parallel chain.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                pressedView = v;
                pressedView.setPressed(true);

                clickListener.onClick(v);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                pressedView.setPressed(false);
                pressedView = null;
                return true;
        }

        return false;
    }

    private Runnable repeatRunnable = new Runnable() {
        public void run() {
            // The next repeat is posted before the click runs, and only removeCallbacks on up or
            // cancel stops the chain.
            handler.postDelayed(this, interval);

            clickListener.onClick(pressedView);
        }
    };

}
