/*
 * Animator evaluator that blends two ARGB colors, shared through one static instance.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class GammaColorEvaluator implements TypeEvaluator {
   private static final GammaColorEvaluator instance = new GammaColorEvaluator();

   public static GammaColorEvaluator getInstance() {
      return instance;
   }

   // interpolates the color channels in linear space (gamma 2.2) and converts back
   @Override
   public Object evaluate(float fraction, Object startValue, Object endValue) {
      // Both values must be boxed Integer colors or the casts throw; each channel is unpacked by
      // shift and mask and scaled to 0..1.
      int startColor = (Integer)startValue;
      float startA = (float)(startColor >> 24 & 255) / 255.0F;
      int endColor = (Integer)endValue;
      float startR = (float)Math.pow((double)((float)(startColor >> 16 & 255) / 255.0F), 2.2D);
      float startG = (float)Math.pow((double)((float)(startColor >> 8 & 255) / 255.0F), 2.2D);
      float startB = (float)Math.pow((double)((float)(startColor & 255) / 255.0F), 2.2D);
      float endR = (float)Math.pow((double)((float)(endColor >> 16 & 255) / 255.0F), 2.2D);
      float endG = (float)Math.pow((double)((float)(endColor >> 8 & 255) / 255.0F), 2.2D);
      float endB = (float)Math.pow((double)((float)(endColor & 255) / 255.0F), 2.2D);
      // Example: black to white at fraction 0.5 blends to 0.5 in linear space, and 0.5^0.4545 ≈
      // 0.73 gives 186 instead of the 128 of a plain blend.
      float red = (float)Math.pow((double)(startR + (endR - startR) * fraction), 0.45454545454545453D) * 255.0F;
      float green = (float)Math.pow((double)(startG + (endG - startG) * fraction), 0.45454545454545453D) * 255.0F;
      float blue = (float)Math.pow((double)(startB + fraction * (endB - startB)), 0.45454545454545453D) * 255.0F;
      // Alpha is blended without the gamma curve and is already shifted into the top byte before
      // the final OR.
      int alpha = Math.round((startA + ((float)(endColor >> 24 & 255) / 255.0F - startA) * fraction) * 255.0F) << 24;
      return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
   }
}
