package unnamed;

import java.util.Set;

/**
 * The object a GameUnit stands for: its name, the level that the unit keeps equal to its own,
 * whether it is active, its tags (null when it has none), and the work it computes for the unit.
 */
public abstract class ObjectBase {
	private final String name;
	private final boolean active;
	private final Set<String> tags;
	int level;

	protected ObjectBase(String name, boolean active, Set<String> tags) {
		this.name = name;
		this.active = active;
		this.tags = tags;
	}

	public String getName() {
		return name;
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * The set itself, not a copy: a GameUnit shows later changes to it through its read-only view.
	 */
	public Set<String> getTags() {
		return tags;
	}

	/**
	 * Does this object's work for the unit that holds it, in the given round, and returns its result.
	 */
	public abstract int compute(GameUnit unit, int round);
}
