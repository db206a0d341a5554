package unnamed;

/**
 * The stored login as the app reads it (LoginInfo).
 */
public interface AppConfig {
	String getLogin();

	String getPassword();

	/** The name the player goes by: the login. */
	String getUserName();

	/**
	 * True while the server is not asked for what a panel shows (this run has not signed in at the
	 * server: an offline login); false once it has, so the info panel requests an object's
	 * attachments.
	 */
	boolean isOnline();
}
