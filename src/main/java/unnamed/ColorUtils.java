/*
 * Composites one ARGB color over another and replaces a color's alpha byte, using the Android
 * Color accessors.
 */
package unnamed;

import android.graphics.Color;

/*
 * ColorUtils - Utility class for blending colors and manipulating color
 */

public final class ColorUtils {
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<double[]>();

    /**
     * Combined alpha is 255 - (255-a1)(255-a2)/255 in integer math; e.g. 128 over 128 gives 255 -
     * 16129/255 = 255 - 63 = 192.
     */
    private static int screenAlpha(int alpha, int color) {
        return 255 - ((255 - color) * (255 - alpha)) / 255;
    }

    /**
     * b is the top color: its channels are weighted fully by its alpha, while b2's count only in
     * the part b leaves uncovered.
     */
    public static int blend(int b, int b2) {
        int alpha2 = android.graphics.Color.alpha(b2);
        int alpha1 = android.graphics.Color.alpha(b);
        int sum = screenAlpha(alpha1, alpha2);
        return android.graphics.Color.argb(sum,
                blendChannel(android.graphics.Color.red(b), alpha1, android.graphics.Color.red(b2), alpha2, sum),
                blendChannel(android.graphics.Color.green(b), alpha1, android.graphics.Color.green(b2), alpha2, sum),
                blendChannel(android.graphics.Color.blue(b), alpha1, android.graphics.Color.blue(b2), alpha2, sum));
    }

    private static int blendChannel(int channel1, int alpha1, int channel2, int alpha2, int alpha) {
        // A fully transparent result would divide by zero, so every channel becomes 0.
        if (alpha == 0) {
            return 0;
        }
        return (255 * channel1 * alpha1 + channel2 * alpha2 * (255 - alpha1)) / (255 * alpha);
    }

    /**
     * Keeps the low 24 bits and puts alpha in the top byte; e.g. 0xFF123456 with 128 gives
     * 0x80123456.
     */
    public static int withAlpha(int resId, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        } else {
            return (resId & 0x00FFFFFF) | (alpha << 24);
        }
    }

}
