/*
 * Contract for loading an image, or its thumbnail, into an ImageView and reporting completion
 * through a Callback.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    public interface Callback {
        public void onComplete();
    }

    public void load(Context context, ImageView view, Callback callback);
    public void loadThumbnail(Context context, ImageView view, Callback callback);
}
