package unnamed;

/**
 * Status a lock sync passes to the server with the player's pending objects.
 */
public enum MessageStatus {
	USUAL,
	LOGOUT,
	HARD_LOCK,
	SOFT_LOCK
}
