/*
 * Runs a group of ViewPropertyAnimatorCompat animations together as one unit. On start it applies
 * a shared duration, interpolator and listener to each animator. One internal listener adapter is
 * attached to every animator. It forwards only the first start callback of a run, and it forwards
 * one end callback once as many ends have arrived as there are animators; it then resets its
 * counters and clears the started flag. add and the setters are ignored while the chain is
 * started, so configuration belongs before start().
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

/**
 * Poor man's animator set thing
 */
public class AnimationChain {
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    /**
     * This adapter is shared by all animators, so its counters track the whole chain. Callbacks
     * pass null as the view because no single view stands for the group.
     */
    private final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ViewPropertyAnimatorListenerAdapter() {
        private boolean notified = false;
        private int finished = 0;

        @Override
        public void onAnimationEnd(View view) {
            finished++;
            // With three animators, only the third end callback notifies and resets.
            if (finished == animators.size()) {                                                     // try to notify on actual end
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                onEnd();
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Later animators starting in the same run are ignored, so the listener hears one
            // start per run.
            if (notified) {
                return;
            }
            notified = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        // Clears both counters and the started flag so the chain can be started again.
        void onEnd() {
            finished = 0;
            notified = false;
            resetState();
        }
    };
    ViewPropertyAnimatorListener listener;
    private boolean started;
    /**
     * A negative value leaves each animator's own duration in place.
     */
    private long duration = -1;
    private Interpolator interpolator;

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewPropertyAnimatorCompat a : animators) {
            a.cancel();
        }
        started = false;
    }

    void resetState() {
        started = false;
    }

    public AnimationChain add(ViewPropertyAnimatorCompat set) {
        if (!started) {
            animators.add(set);
        }
        return this;
    }

    public AnimationChain playSequentially(ViewPropertyAnimatorCompat previous, ViewPropertyAnimatorCompat next) {
        animators.add(previous);
        // The delay is read from previous's duration at this call, so a duration applied later by
        // start() does not change it.
        next.setStartDelay(previous.getDuration());
        animators.add(next);
        return this;
    }

    public AnimationChain setDuration(long ms) {
        if (!started) {
            duration = ms;
        }
        return this;
    }

    public AnimationChain setInterpolator(Interpolator custom) {
        if (!started) {
            interpolator = custom;
        }
        return this;
    }

    public AnimationChain setListener(ViewPropertyAnimatorListener l) {
        if (!started) {
            listener = l;
        }
        return this;
    }

    public void start() {
        if (started) {
            return;
        }
        for (ViewPropertyAnimatorCompat a : animators) {
            // Settings are pushed to each animator just before it starts, so they override values
            // set on the animators earlier.
            if (duration >= 0) {
                a.setDuration(duration);
            }
            if (interpolator != null) {
                a.setInterpolator(interpolator);
            }
            if (listener != null) {
                a.setListener(listenerAdapter);
            }
            a.start();
        }
        started = true;
    }
}
