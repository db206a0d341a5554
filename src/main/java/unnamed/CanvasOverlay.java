/*
 * Base for overlays drawn on an AbstractCanvas through a MapViewport. attach supplies the canvas
 * and the projection; resetView saves the canvas and rotates it about the view center, and release
 * restores it, so the two calls must be paired around drawing.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.PointF;

import app.App;

import com.combat.vision.R;

public abstract class CanvasOverlay {
	protected MapViewport projection;
	protected PointD center = new PointD(0, 0);
	protected AbstractCanvas canvas;
	protected float rotation = -90;
	protected float textSize = App.getDimensionSize(R.dimen.map_text_size);

	CanvasOverlay() {
	}

	protected void resetView() {
		canvas.saveCanvas();
		canvas.rotateCanvas(projection.getRotation(), projection.getWidth() / 2, projection.getHeight() / 2);
	}
	
	/**
	 * The center argument is not stored; the center field keeps its initial (0, 0).
	 */
	public void attach(AbstractCanvas canvas, MapViewport projection, PointD center) {
		this.canvas = canvas;
		this.projection = projection;
	}

	protected void release() {
		canvas.restoreCanvas();
	}

	protected PointF toPixel(double lon, double lat) {
		return projection.toViewPixel(new PointD(lon, lat));
	}
	
	protected PointF geoToPixel(PointD geoPoint) {
		return projection.toViewPixel(geoPoint);
	}
}
