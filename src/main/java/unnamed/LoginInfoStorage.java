package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last LoginInfo in the app's private preferences.
 */
public class LoginInfoStorage {
	private final SharedPreferences preferences;

	public LoginInfoStorage(Context context) {
		preferences = context.getSharedPreferences("login", Context.MODE_PRIVATE);
	}

	/** The stored login, or an empty one. */
	public LoginInfo load() {
		LoginInfo info = new LoginInfo();
		info.setLogin(preferences.getString("login", ""));
		info.setPassword(preferences.getString("password", ""));
		info.setServerId(preferences.getInt("serverId", 0));
		info.setUserId(preferences.getLong("userId", 0));
		info.setSceneId(preferences.getInt("sceneId", 0));
		return info;
	}

	public boolean save(LoginInfo info) {
		return preferences.edit()
				.putString("login", info.getLogin())
				.putString("password", info.getPassword())
				.putInt("serverId", info.getServerId())
				.putLong("userId", info.getUserId())
				.putInt("sceneId", info.getSceneId())
				.commit();
	}
}
