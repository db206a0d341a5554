package app;

import app.profile.UserSession;

/**
 * What the chat offers, from the session the server gave.
 */
public class Features {
	public static boolean isUnreadCounterEnabled() {
		return true;
	}

	/** The user belongs to a side. */
	public static boolean canMessageCurrentSide() {
		UserSession session = App.getUserSession();
		return session != null && session.idSide >= 0;
	}

	/** The scene has more than one side. */
	public static boolean canMessageAllSides() {
		UserSession session = App.getUserSession();
		return session != null && session.sides != null && session.sides.size() > 1;
	}
}
