package unnamed;

/**
 * The possible states of a lifecycle.
 */
public enum LifecycleState
{
	/**
	 * Constant names are lowercase, so name() and valueOf use lowercase text.
	 */
	created,
	starting,
	started,
	stopping,
	stopped,
	failed,
	finished
}
