/*
 * OuterRef instances return the Container they were created within.
 */
package unnamed;

public class Container {
	protected class OuterRef {
		public Container getOuter() {
			return Container.this;
		}
	}
}
