/*
 * Draws a latitude/longitude grid over the map canvas, with degree-minute-second labels along two
 * axis lines that pass through a center point. On attach the center is chosen, then drawGrid runs,
 * then drawLabels; this order matters. drawGrid picks a spacing from the visible longitude span
 * and draws every grid line. It also moves the center onto a nearby grid line and fills two maps
 * from label text to coordinate. drawLabels reads that center and those maps to draw the axis
 * lines and the text.
 */
package unnamed;

import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.HashMap;
import java.util.Map;

public class GridLayer extends CanvasOverlay  {
	private Map<String, Double> lonLabels = new HashMap<String, Double>();
	private Map<String, Double> latLabels = new HashMap<String, Double>();

	@Override
	public void attach (AbstractCanvas canvas, MapViewport viewport, PointD center) {
		super.attach(canvas, viewport, center);
		if (center != null) {
			this.center.copyFrom(center);
		}
		else {
			// With no center given, the geographic point under the middle pixel of the viewport is
			// used.
			this.center = viewport.pixelToGeo(new PointF(viewport.getWidth() / 2.0F, viewport.getHeight() / 2.0F));
		}
		// drawLabels depends on the label maps and the snapped center that drawGrid produces, so
		// drawGrid must run first.
		drawGrid();
		drawLabels();
	}

	/**
	 * Chooses a line colour from a coordinate value, with a tolerance of 1e-10. Values near 10 or
	 * 1 give red. A value v with v*6 or v*60 near 1 gives orange; for example 1/6 times 6 is 1.
	 * Every other value gives yellow, since the last two branches return the same colour.
	 */
	private int gridColor(double d) {
		if (Distance.approxEqual(d, 10, 1e-10)) {
			return Color.rgb(0xFF, 0x0, 0);
		}
		else if (Distance.approxEqual(d, 1, 1e-10)) {
			return Color.rgb(0xFF, 0x0, 0);
		}
		else if (Distance.approxEqual(d * 6, 1, 1e-10)) {
			return Color.rgb(0xE1, 0x5A, 0x00);
		}
		else if (Distance.approxEqual(d * 60, 1, 1e-10)) {
			return Color.rgb(0xE1, 0x5A, 0x00);
		}
		else if (Distance.approxEqual(d * 360, 1, 1e-10)) {
			return Color.rgb(0xFF, 0xD7, 0x00);
		}
		else {
			return Color.rgb(0xFF, 0xD7, 0x00);
		}
	}

	private double secondsToMinutes(double secs) {
		return secs / 60;
	}

	private double secondsToDegrees(double secs) {
		return secs / 3600;
	}

	/**
	 * Turns the longitude width of the bounds into seconds, then picks a step in degrees. Width
	 * 30° is 108000 s, more than 20 degrees, so the step is 6. Width 10° is 600 minutes, more than
	 * 180, so the step is 1. Width 2° is 120 minutes, so the step is 1/6. Width 0.1° is 360 s, so
	 * the step is 1/60.
	 */
	private double gridStep() {
		double seconds = (projection.getBoundsMax().x - projection.getBoundsMin().x) * 3600;

		if (secondsToDegrees(seconds) > 20) {
			return 6;
		}
		if (secondsToMinutes(seconds) > 3 * 60) {
			return 1;
		}
		else if (secondsToMinutes(seconds) > 20) {
			return (double) 1 / 6;
		}
		else if (seconds > 3 * 60) {
			return (double) 1 / 60;
		}
		else if (seconds > 20) {
			return (double) 1 / 360;
		}
		else {
			return (double) 1 / 3600;
		}
	}

	public void drawGrid() {
		resetView();
		lonLabels.clear();
		latLabels.clear();

		canvas.setLineWidthDP(1);
		int color;

		double step = gridStep();
		// The start is rounded to the nearest multiple of the step. It can land just before the
		// minimum bound; for example 12.3 with a step of 1 gives 12.
		for (double lon = Math.round(projection.getBoundsMin().x / step) * step; lon < projection.getBoundsMax().x; lon += step) {
			// Snap the center to one of the grid lines around it
			if ((center.x > lon) && (center.x < lon + step)) {
				// A center that lies strictly between two lines moves onto lon when that line is
				// east of the top-left corner, and onto lon + step otherwise.
				center.x = lon > projection.getTopLeft().x ? lon : lon + step;
			}
			color = gridColor(lon);
			PointF sp = toPixel(lon, projection.getBoundsMin().y);
			PointF ep = toPixel(lon, projection.getBoundsMax().y);
			canvas.drawLineBetween(sp, ep, color, 255);
			// Keys are formatted strings, so two coordinates that format to the same text leave a
			// single entry, and the later one is kept.
			lonLabels.put(UnitFormatter.formatDms(lon, GeoUtils.CoordinateAxis.Lon), lon);
		}
		// This loop runs downward and only when getBoundsMin().y is greater than
		// getBoundsMax().y.
		for (double lat = Math.round(projection.getBoundsMin().y / step) * step; lat > projection.getBoundsMax().y; lat -= step) {
			// Same snapping as for longitude, mirrored because latitude steps downward.
			if ((center.y < lat) && (center.y > lat - step)) {
				center.y = lat < projection.getTopLeft().y ? lat : lat - step;
			}
			color = gridColor(lat);
			PointF sp = toPixel(projection.getBoundsMin().x, lat);
			PointF ep = toPixel(projection.getBoundsMax().x, lat);
			canvas.drawLineBetween(sp, ep, color, 255);
			latLabels.put(UnitFormatter.formatDms(lat, GeoUtils.CoordinateAxis.Lat), lat);
		}
		release();
	}

	public void drawLabels() {
		resetView();
		canvas.setLineWidthDP(1.5f);

		// center here is the point drawGrid snapped, so the axis lines fall on grid lines.
		PointF cpx = geoToPixel(center);
		PointF topLeftPx = geoToPixel(projection.getBoundsMin());
		PointF bottomRightPx = geoToPixel(projection.getBoundsMax());

		canvas.drawLine(topLeftPx.x, cpx.y, bottomRightPx.x, cpx.y, gridColor(center.y), 255);
		for (String label : lonLabels.keySet()) {
			// Each longitude label sits where its line crosses the center's latitude, moved 1.5dp
			// right and 2dp up.
			PointF pt = toPixel(lonLabels.get(label), center.y);
			canvas.drawTextScaled(
					pt.x + ImageUtils.dpToPx(1.5f),
					pt.y - ImageUtils.dpToPx(2),
					label, textSize, Color.RED, Color.TRANSPARENT, 255);
		}

		canvas.drawLine(cpx.x, topLeftPx.y, cpx.x, bottomRightPx.y, gridColor(center.x), 255);
		for (String label : latLabels.keySet()) {
			// Save and restore wrap each rotation, so one label's rotation about its anchor does
			// not carry over to the next label.
			canvas.saveCanvas();
			PointF pt = toPixel(center.x, latLabels.get(label));
			canvas.rotateCanvas(rotation, pt.x, pt.y);
			canvas.drawTextScaled(
					pt.x + ImageUtils.dpToPx(2),
					pt.y - ImageUtils.dpToPx(2),
					label, textSize, Color.RED, Color.TRANSPARENT, 255);
			canvas.restoreCanvas();
		}
		release();
	}
}
