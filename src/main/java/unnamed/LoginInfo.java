package unnamed;

import java.io.Serializable;

/**
 * The last login and the ids of its session file.
 */
public class LoginInfo implements AppConfig, Serializable {
	private static final long serialVersionUID = 1L;

	private String login = "";
	private String password = "";
	private int serverId;
	private long userId;
	private int sceneId;
	private transient boolean signedIn;

	/** Logins match whatever their letter case. */
	public boolean hasLogin(String other) {
		return !login.isEmpty() && login.equalsIgnoreCase(other);
	}

	@Override
	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String getUserName() {
		return login;
	}

	@Override
	public boolean isOnline() {
		return !signedIn;
	}

	public void setSignedIn(boolean signedIn) {
		this.signedIn = signedIn;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}
}
