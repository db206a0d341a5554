/*
 * Holds one target's id, name, integer position, strength, width, shape kind and azimuth as a
 * serializable record. It is filled only through the nested builder, which writes straight into
 * one enclosing instance.
 */
package utils.interoperability.burst;

import java.io.Serializable;

public class TargetBundle implements Serializable {
	private static final long serialVersionUID = 5861241889043526297L;
	private double azimuth;
	private int d;
	private String guid;
	private int h;
	private String name;
	private int type;
	private int w;
	private int x;
	private int y;

	private TargetBundle() {
	}

	public static Builder newBuilder() {
		// Each call makes a new bundle and an inner builder bound to it, so separate builders
		// never share a bundle.
		return new TargetBundle().new Builder();
	}

	public class Builder {
		private Builder() {
		}

		public TargetBundle build() {
			// Hands back the same instance the setters filled, not a copy, so later setter calls
			// still change the bundle already returned.
			return TargetBundle.this;
		}

		public Builder setAzimuth(double azimuth) {
			TargetBundle.this.azimuth = azimuth;
			return this;
		}

		public Builder setShapeKind(int shapeKind) {
			TargetBundle.this.d = shapeKind;
			return this;
		}

		public Builder setGuid(String guid) {
			TargetBundle.this.guid = guid;
			return this;
		}

		/**
		 * The value lands in field h, which ImpactBundle's setIntensity also fills.
		 */
		public Builder setStrength(int intensity) {
			TargetBundle.this.h = intensity;
			return this;
		}

		public Builder setName(String name) {
			TargetBundle.this.name = name;
			return this;
		}

		public Builder setWidth(int width) {
			TargetBundle.this.w = width;
			return this;
		}

		public Builder setX(int x) {
			TargetBundle.this.x = x;
			return this;
		}

		public Builder setY(int y) {
			TargetBundle.this.y = y;
			return this;
		}
	}
}
