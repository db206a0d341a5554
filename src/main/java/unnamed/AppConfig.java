package unnamed;

/**
 * The stored login as the app reads it (LoginInfo).
 */
public interface AppConfig {
	String getLogin();

	String getPassword();

	/** The name the player goes by: the login. */
	String getUserName();

	/** True once this run signed in at the server, false after an offline login. */
	boolean isOnline();
}
