/*
 * A two-level priority enum with no fields or behavior.
 */
package unnamed;

public enum Priority {
	PRIORITY_0, PRIORITY_1
}
