package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

/**
 * Image decoding and screen-geometry helpers.
 */
public class ImageUtils {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Polar form of point as seen from center: x is the distance, y the angle in degrees clockwise
     * from straight up (screen y grows downward).
     */
    public static PointF toPolar(PointF center, PointF point) {
        float dx = point.x - center.x;
        float dy = point.y - center.y;
        float angle = (float) Math.toDegrees(Math.atan2(dx, -dy));
        if (angle < 0) angle += 360;
        return new PointF((float) Math.sqrt(dx * dx + dy * dy), angle);
    }

    public static float distanceSquared(PointF a, PointF b) {
        float dx = a.x - b.x, dy = a.y - b.y;
        return dx * dx + dy * dy;
    }

    public static double squaredDistance(PointF a, PointF b) {
        return distanceSquared(a, b);
    }

    public static Bitmap decodeByteArray(byte[] data) {
        return data == null || data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** Decodes at the largest power-of-two sample size that keeps both sides at least width x height. */
    public static Bitmap decodeScaledFile(String path, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        while (width > 0 && height > 0 && opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Decodes so that the longer side is at most maxDimension. Fast scaling samples by a power of
     * two only; otherwise the sampled image is scaled to the exact size.
     */
    public static Bitmap decodeSampledFile(String path, int maxDimension, boolean fastScaling) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int longer = Math.max(opts.outWidth, opts.outHeight);
        if (longer <= 0) return null;
        int sample = 1;
        while (maxDimension > 0 && longer / (sample * 2) >= maxDimension) sample *= 2;
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null || fastScaling || maxDimension <= 0) return bitmap;
        float ratio = (float) maxDimension / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (ratio >= 1) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }
}
