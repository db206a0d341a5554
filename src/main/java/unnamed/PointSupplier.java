package unnamed;

import android.graphics.Point;

public interface PointSupplier {
	/**
	 * Returns a new Point on each call, so a caller may change it without affecting others.
	 */
	PointSupplier DEFAULT = new PointSupplier() {
		public Point getPoint() {
			return new Point(1000000, 1000000);
		}
	};

	Point getPoint();
}
