package activities.map.modules.canvas.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Test helper: draws one frame of the map into a bitmap, as the render thread does on the surface
 * (under Robolectric the surface holder gives no canvas, so no frame draws on its own).
 */
public class FrameDrawer {

	public static Canvas draw(MapCanvas view, Bitmap bitmap) {
		Canvas canvas = new Canvas(bitmap);
		view.canvas = canvas;
		canvas.drawColor(view.getBackgroundColor());
		view.performFrame();
		view.canvas = null;
		return canvas;
	}

	public static Canvas draw(MapCanvas view) {
		return draw(view, Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
	}
}
