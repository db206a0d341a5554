/*
 * Adapts the platform Animatable2.AnimationCallback to an abstract class whose onAnimationStart
 * and onAnimationEnd do nothing unless overridden. getPlatformCallback builds one platform
 * callback that forwards both events to the overriding subclass.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackBridge {
    android.graphics.drawable.Animatable2.AnimationCallback mPlatformCallback;


    /**
     * The callback is created on the first call and cached in mPlatformCallback, so each later
     * call returns the same object and registering or unregistering it refers to one instance.
     */
    android.graphics.drawable.Animatable2.AnimationCallback getPlatformCallback() {
        if (mPlatformCallback == null) {
            mPlatformCallback = new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationStart(Drawable drawable) {
                    AnimationCallbackBridge.this.onAnimationStart(drawable);
                }

                @Override
                public void onAnimationEnd(Drawable drawable) {
                    AnimationCallbackBridge.this.onAnimationEnd(drawable);
                }
            };
        }

        return mPlatformCallback;
    }

    public void onAnimationStart(Drawable drawable) {

    }

    public void onAnimationEnd(Drawable drawable) {

    }
}
