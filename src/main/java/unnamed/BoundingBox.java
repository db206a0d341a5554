/*
 * Axis-aligned rectangle kept as two corners, with y growing upward: topLeft holds the minimum x
 * and maximum y, bottomRight the maximum x and minimum y. A box with either corner null is empty
 * and contains nothing.
 */
package unnamed;

public class BoundingBox {
	public PointD topLeft;
	public PointD bottomRight;

	public BoundingBox() {
	};

	public BoundingBox(PointD topLeft, PointD bottomRight) {
		this.topLeft = topLeft;
		this.bottomRight = bottomRight;
	}

	@Override
	public BoundingBox clone() {
		// A half-set box comes back fully empty; otherwise both corners are new PointD objects.
		if (isEmpty()) {
			return new BoundingBox();
		}
		return new BoundingBox(new PointD(topLeft.x, topLeft.y), new PointD(bottomRight.x, bottomRight.y));
	}

	/**
	 * Edges count as inside. With topLeft (0,10) and bottomRight (10,0), the points (5,5) and
	 * (10,0) are inside, but (5,11) is not.
	 */
	public boolean containsPoint(PointD point) {
		if (isEmpty()) {
			return false;
		}

		if (point.x >= topLeft.x && point.x <= bottomRight.x) {
			if (point.y >= bottomRight.y && point.y <= topLeft.y) {
				return true;
			}
		}

		return false;
	}

	public boolean containsBox(BoundingBox box) {
		if (box.isEmpty()) {
			return false;
		}

		return containsPoint(box.topLeft) && containsPoint(box.bottomRight);
	}

	/**
	 * Both boxes need both corners set; each coordinate must differ by strictly less than epsilon.
	 */
	public boolean almostEquals(BoundingBox box, double epsilon) {
		if (box == null) {
			return false;
		}

		return Math.abs(box.topLeft.x - topLeft.x) < epsilon && Math.abs(box.topLeft.y - topLeft.y) < epsilon
				&& Math.abs(box.bottomRight.x - bottomRight.x) < epsilon
				&& Math.abs(box.bottomRight.y - bottomRight.y) < epsilon;
	}

	/**
	 * An empty box first becomes the point itself, which the min/max step leaves unchanged.
	 * Extending (0,10)/(10,0) to (15,-2) gives (0,10)/(15,-2).
	 */
	public void extendTo(PointD point) {
		if (topLeft == null || bottomRight == null) {
			topLeft = new PointD(point);
			bottomRight = new PointD(point);
		}

		double left = Math.min(topLeft.x, point.x);
		double right = Math.max(bottomRight.x, point.x);
		double top = Math.max(topLeft.y, point.y);
		double bottom = Math.min(bottomRight.y, point.y);

		topLeft = new PointD(left, top);
		bottomRight = new PointD(right, bottom);
	}

	public boolean isEmpty() {
		return topLeft == null || bottomRight == null;
	}

	public void setCorners(PointD tl, PointD br) {
		topLeft = tl;
		bottomRight = br;
	}
}
