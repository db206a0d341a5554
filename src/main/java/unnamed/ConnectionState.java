package unnamed;

/**
 * States of the connection state machine (AuthStateMachine).
 */
public enum ConnectionState {
	Initial,
	Authing,
	Authed,
	Transfer
}
