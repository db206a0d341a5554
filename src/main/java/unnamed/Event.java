package unnamed;

/**
 * Edges of the connection state machine: each names the state it leads to.
 */
public enum Event {
	ToInitial,
	ToAuthing,
	ToAuthed,
	ToTransfer
}
