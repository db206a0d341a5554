/*
 * Holds one impact's ids, labels, integer position and intensity as a serializable record. It is
 * filled only through the nested builder, which writes straight into one enclosing instance.
 */
package utils.interoperability.burst;

import java.io.Serializable;

public class ImpactBundle implements Serializable {
	private static final long serialVersionUID = -728271503117482130L;
	private String guid;
	private int h;
	private String name;
	private String targetGuid;
	private String targetName;
	private int x;
	private int y;

	private ImpactBundle() {
	}

	public static Builder newBuilder() {
		// Each call makes a new bundle and an inner builder bound to it, so two builders never
		// write to the same bundle.
		return new ImpactBundle().new Builder();
	}

	public class Builder {
		private Builder() {
		}

		public ImpactBundle build() {
			// Returns the instance the setters wrote to, not a copy, so setter calls made after
			// build still change that bundle.
			return ImpactBundle.this;
		}

		public Builder setGuid(String guid) {
			ImpactBundle.this.guid = guid;
			return this;
		}

		public Builder setIntensity(int intensity) {
			ImpactBundle.this.h = intensity;
			return this;
		}

		public Builder setName(String name) {
			ImpactBundle.this.name = name;
			return this;
		}

		public Builder setTargetGuid(String targetGuid) {
			ImpactBundle.this.targetGuid = targetGuid;
			return this;
		}

		public Builder setTargetName(String targetName) {
			ImpactBundle.this.targetName = targetName;
			return this;
		}

		public Builder setX(int x) {
			ImpactBundle.this.x = x;
			return this;
		}

		public Builder setY(int y) {
			ImpactBundle.this.y = y;
			return this;
		}
	}
}
