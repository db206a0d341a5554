/*
 * A showcase Target that supplies a point. DEFAULT returns a new Point at (1000000, 1000000) on
 * each call.
 */
package unnamed;

import android.graphics.Point;

import com.github.amlcurran.showcaseview.targets.Target;

public interface PointSupplier extends Target {
	PointSupplier DEFAULT = new PointSupplier() {
		public Point getPoint() {
			return new Point(1000000, 1000000);
		}
	};

	Point getPoint();
}
