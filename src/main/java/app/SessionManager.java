/*
 * Keeps the app's stored user state: preferences, service and network settings in a profile
 * folder, one session file per server, user and scene, and one key pair per login. initialize must
 * run first; it creates the loaders and folders, loads the settings and builds the data folders
 * from the preferred storage path. login then opens the session and keys for a login name and
 * password. saveLogin or updateProfile store the session ids and create the per-server folders.
 * The unit choices in the preferences are pushed to UnitFormatter whenever preferences are loaded
 * or saved.
 */
package app;

import android.content.Context;

import app.profile.NetSettings;
import app.profile.Preferences;
import app.profile.ServiceSettings;
import app.profile.UserKeys;
import app.profile.UserSession;

import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lombok.Getter;

import unnamed.LoginInfo;
import unnamed.MapLayer;
import unnamed.AngleType;
import unnamed.LoginInfoStorage;
import unnamed.AngleUnit;
import unnamed.AesStreamCipher;
import unnamed.DefaultTokenStore;
import unnamed.TokenStore;
import unnamed.CoordinateFormat;
import unnamed.UnitCatalog;
import unnamed.ScopedLookup;
import unnamed.MeasurementSystem;
import unnamed.PrefixedLoader;
import unnamed.InternalSerializedFile;
import unnamed.FileUtils;
import unnamed.UnitFormatter;
import utils.datastorage.environment.StorageDetector;

public class SessionManager {
	private final Context context;
	/**
	 * enabled starts true and gates canUseOnlineMap; initialized makes initialize do its setup
	 * only once.
	 */
	private boolean enabled = true, initialized;
	/**
	 * Set by login: true only when the stored session of that login was read.
	 */
	@Getter private boolean sessionLoaded;
	/**
	 * Every folder path stays null until initStoragePaths has run, or initSessionPaths for the
	 * maps and attachments folders.
	 */
	private String mapsDir, attachmentsDir,
				   commonMapsDir, commonSoundsDir, commonTerrainDir,
				   tempDir, externalStorage, dataDir, keysDir, bugreportsDir;
	@Getter private NetSettings netSettings;
	@Getter private Preferences preferences;
	@Getter private ServiceSettings serviceSettings;
	@Getter private LoginInfo sessionInfo;
	@Getter private UserKeys userKeys;
	@Getter private UserSession session;

	private LoginInfoStorage storage;

	/**
	 * Null when the last login had no stored ids for its name, or after clearSession; saveSession
	 * then writes nothing and returns false.
	 */
	private InternalSerializedFile<UserSession> sessionLoader;
	private PrefixedLoader<UserKeys> keyLoader;
	private ScopedLookup<Preferences> preferencesLoader;
	private ScopedLookup<ServiceSettings> serviceLoader;
	private ScopedLookup<NetSettings> netLoader;
	/**
	 * Holds the key pair in use; login fills it from the stored keys or has initKeys create new
	 * ones.
	 */
	@Getter private TokenStore keyProvider = new DefaultTokenStore();

	protected SessionManager(Context context){
		this.context = context;
	}

	private boolean loadNetSettings() {
		// A missing file or a null read gives fresh NetSettings and false; initialize ignores the
		// result.
		netSettings = netLoader.exists2() ? netLoader.read() : null;

		if (netSettings == null) {
			netSettings = new NetSettings();
			return false;
		} else
			return true;
	}

	private void loadPreferences() {
		preferences = preferencesLoader.exists2() ? preferencesLoader.read() : null;

		// Stored preferences without a language or a storage path are replaced by defaults and
		// written back. Both branches end with the unit settings applied, because savePreferences
		// applies them as well.
		if (preferences == null || Strings.isNullOrEmpty(preferences.language) || preferences.externalStorage == null) {
			preferences = createDefaultPreferences();
			savePreferences();
		} else applyUnitSettings();
	}

	private boolean loadServiceSettings() {
		// Same fallback as the network settings: new ServiceSettings and false when nothing is
		// read.
		serviceSettings = serviceLoader.exists2() ? serviceLoader.read() : null;

		if (serviceSettings == null) {
			serviceSettings = new ServiceSettings();
			return false;
		} else
			return true;
	}

	private void applyUnitSettings() {
		UnitFormatter.setUnitSystem(getUnitsMeasurementSystem());
		UnitFormatter.setCoordinateFormat(getCoordinateSystemFormat());
		UnitFormatter.setAngleUnit(getUnitAngle());
		UnitFormatter.setAzimuthUnit(getUnitAngleType());
	}
	
	public boolean isOnlineMapAvailable() {
		// Needs the online map preference and no low-bandwidth network setting. canUseOnlineMap
		// also needs the enabled flag, which setEnabled or setAuthValid can clear and
		// persistUserInfo sets again.
		return preferences.onlineMap && !netSettings.isLowBandwidth();
	}

	public boolean canUseOnlineMap() {
		return isOnlineMapAvailable() && enabled;
	}

	public void initSessionPaths() {
		// Needs dataDir from initStoragePaths and a loaded session. With idServer 3 the folders
		// are data/3/maps and data/3/attachments under the storage path.
		mapsDir = FileUtils.joinPaths(dataDir, String.valueOf(session.idServer), "maps");
		FileUtils.ensureExists(mapsDir);

		attachmentsDir = FileUtils.joinPaths(dataDir, String.valueOf(session.idServer), "attachments");
		FileUtils.ensureExists(attachmentsDir);
	}

	public void initStoragePaths() {

		// Every path comes from the preferences, which loadPreferences guarantees have a storage
		// path; call this again after changing that path so the folders follow it.
		externalStorage = getPreferences().externalStorage;
		FileUtils.ensureExists(externalStorage);

		tempDir = FileUtils.joinPaths(getPreferences().externalStorage, "temp");
		FileUtils.ensureExists(tempDir);

		dataDir = FileUtils.joinPaths(getPreferences().externalStorage, "data");
		FileUtils.ensureExists(dataDir);

		commonMapsDir = FileUtils.joinPaths(dataDir, "common", "maps");
		FileUtils.ensureExists(commonMapsDir);

		commonTerrainDir = FileUtils.joinPaths(dataDir, "common", "terrain");
		FileUtils.ensureExists(commonTerrainDir);

		commonSoundsDir = FileUtils.joinPaths(dataDir, "common", "sounds");
		FileUtils.ensureExists(commonSoundsDir);
	}

	public void initKeys() {
		// Creates a new alias and secret on each call; the keys are not written until
		// persistUserInfo or generateKeyPair runs.
		keyProvider.initialize();
		userKeys = new UserKeys(keyProvider.getAlias(), keyProvider.getSecret());
	}

	public void clearSessionsDir() {
		// Deletes the session files of every login, not only the current one, from the app's
		// internal files folder.
		FileUtils.deletePath(FileUtils.joinPaths(context.getFilesDir().getAbsolutePath(), "sessions"));
	}
	
	public void releaseSessionStore() {
		if (sessionLoader != null)
			sessionLoader.delete();
	}
	
	public boolean saveNetSettings() {
		return netLoader.write(netSettings);
	}
	
	public boolean savePreferences() {
		// The formatter takes the new units even when the write fails.
		applyUnitSettings();
		return preferencesLoader.write(preferences);
	}
	
	public boolean updatePreferences(Preferences preferences) {
		this.preferences = preferences;
		return savePreferences();
	}
	
	public boolean saveSession() {
		// Nothing is marked read unless the write succeeded; with no loader the result is false.
		boolean result = sessionLoader != null ? sessionLoader.write(session) : false;
		
		if (result) 
			session.markAllRead();
		
		return result;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	//====================================================================================================
	// SESSIONS LOADING

	public void persistUserInfo() {
		// Needs login to have run, because keyLoader and sessionInfo come from it. It writes the
		// ids, the keys and the session, then re-enables online use.
		sessionInfo.setServerId(session.idServer);
		sessionInfo.setUserId(session.idUser);
		sessionInfo.setSceneId(session.idScene);
		storage.save(sessionInfo);

		keyLoader.write(userKeys);
		saveSession();
		enabled = true;
	}

	public void initialize() {
		// The order matters: the loaders must exist before the loads, and loadPreferences must run
		// before initStoragePaths, which reads the storage path from it.
		if (!initialized) {
			// The profile, keys and bug report folders sit under the primary storage path, not
			// under the preferred storage path used for data.
			String root = StorageDetector.getInstance().getPrimaryPath(context);
			String profile = FileUtils.joinPaths(root, "profile");
			FileUtils.ensureExists(profile);
			
			keysDir = FileUtils.joinPaths(profile, "keys");
			FileUtils.ensureExists(keysDir);
			
			bugreportsDir = FileUtils.joinPaths(root, "bugreports");
			FileUtils.ensureExists(bugreportsDir);

			storage = new LoginInfoStorage(context);
			
			preferencesLoader = new ScopedLookup<Preferences>(Preferences.class, profile, "preferences");
			serviceLoader = new ScopedLookup<ServiceSettings>(ServiceSettings.class, profile, "service");
			netLoader = new ScopedLookup<NetSettings>(NetSettings.class, profile, "net");

			// Reads the remembered login; login reads it again before it compares names.
			sessionInfo = storage.load();

			loadPreferences();
			loadServiceSettings();
			loadNetSettings();
			initStoragePaths();
			initialized = true;
		}
	}

	public boolean loadSession(int idServer, long idUser, int idScene, List<String> credentials) {
		// The file name joins the ids, so server 2, user 1005 and scene 7 give 2_1005_7; the login
		// and password are passed as credentials. The loader is kept even when no file exists, so
		// a later save creates the file.
		sessionLoader = new InternalSerializedFile<UserSession>(context, "sessions", idServer + "_" + idUser + "_" + idScene, credentials);
		session = sessionLoader.exists() ? sessionLoader.read() : null;

		if (session == null) {
			// A fresh session with false means there was nothing to restore.
			session = new UserSession();
			return false;
		} else
			return true;
	}

	public boolean login(String login, String password) {
		List<String> credentials = Arrays.asList(login, password);

		sessionInfo = storage.load();

		// The stored ids are used to open a session file only when the remembered login equals
		// this one.
		if (sessionInfo.hasLogin(login)) {
			sessionLoaded = loadSession(sessionInfo.getServerId(), sessionInfo.getUserId(), sessionInfo.getSceneId(),
					credentials);
		} else {
			// There is no session file until updateProfile creates one from the ids the server
			// assigns.
			sessionLoader = null;
			session = new UserSession();
			sessionLoaded = false;
		}
		// sessionInfo is replaced by a record in which only this login and password are set;
		// saveLogin or persistUserInfo fill in the ids later.
		sessionInfo = new LoginInfo();
		sessionInfo.setLogin(login);
		sessionInfo.setPassword(password);

		// The key file is named by the lower-cased login, so logins that differ only in case share
		// keys. Stored keys go into the key provider; otherwise new keys are created.
		keyLoader = new PrefixedLoader<>(keysDir, login.toLowerCase(), credentials);
		userKeys = keyLoader.exists() ? keyLoader.read() : null;
		if (userKeys != null) {
			keyProvider.store(userKeys.getPublicKey(), userKeys.getPrivateKey());
		} else {
			initKeys();
		}

		return sessionLoaded;
	}

	public void clearUserInfo() {
		// Blanks the remembered login and ids in storage; the session in memory is kept.
		sessionInfo.setLogin("");
		sessionInfo.setPassword("");
		sessionInfo.setServerId(0);
		sessionInfo.setUserId(0);
		sessionInfo.setSceneId(0);
		storage.save(sessionInfo);
	}

	public String getBugreportsDir() {
		return bugreportsDir;
	}

	public String getCommonMapsDir() {
		return commonMapsDir;
	}

	public String getCommonSoundsDir() {
		return commonSoundsDir;
	}

	public String getCommonTerrainDir() {
		return commonTerrainDir;
	}

	public AngleType getUnitAngleType() {
		// The stored number is an index into the enum values, so a number outside their range
		// throws ArrayIndexOutOfBoundsException. The three getters below work the same way.
		return AngleType.values()[preferences.unitAngleType];
	}
	
	public AngleUnit getUnitAngle() {
		return AngleUnit.values()[preferences.unitAngle];
	}
	
	public CoordinateFormat getCoordinateSystemFormat() {
		return CoordinateFormat.values()[preferences.coordinateSystemFormat];
	}
	
	public MeasurementSystem getUnitsMeasurementSystem() {
		return MeasurementSystem.values()[preferences.unitsMesurementSystem];
	}

	public AngleType getAngleType() {
		return getUnitAngleType();
	}

	public AngleUnit getAngleUnit() {
		return getUnitAngle();
	}

	public CoordinateFormat getCoordinateFormat() {
		return getCoordinateSystemFormat();
	}

	public MeasurementSystem getUnitSystem() {
		return getUnitsMeasurementSystem();
	}

	public MeasurementSystem getDistanceUnit() {
		return getUnitsMeasurementSystem();
	}

	public String getDataDir() {
		return dataDir;
	}

	public Preferences createDefaultPreferences() {
		Locale locale = Locale.getDefault();
		// Uses the device language when UnitCatalog lists it, and the primary storage path as the
		// storage path.
		String language = locale.getLanguage();
		
		// Default language is English
		if (UnitCatalog.getLanguageCodes().indexOf(language) == -1)
			language = Locale.ENGLISH.getLanguage();
		
		Preferences prefs = new Preferences(language);
		prefs.externalStorage = StorageDetector.getInstance().getPrimaryPath(context);
		
		return prefs;
	}

	public String getMapsDirFor(long mapId) {
		// Ids above Integer.MAX_VALUE use the shared maps folder: 2147483648 goes to the common
		// maps folder, while 5 goes to the maps folder of the session's server.
		return mapId > Integer.MAX_VALUE ? getCommonMapsDir() : getMapsDir();
	}

	public int getWindowMode() {
		// Translate the stored window mode; unknown modes give -1
		switch (preferences.WindowMode) {
		case 0: return 0;
		case 1: return 1;
		// A stored 2 returns 8.
		case 2: return 8;
		default: return -1;
		}
	}

	public String getAttachmentsDir() {
		return attachmentsDir;
	}

	public String getMapsDir() {
		return mapsDir;
	}

	public String getTempDir() {
		return tempDir;
	}

	public String getExternalStorage() {
		return externalStorage;
	}

	public void clearSession() {
		// After this, saveSession returns false, and any method that reads the session needs a new
		// login first.
		session = null;
		sessionLoader = null;
	}

	//====================================================================================================
	// LOGIN

	/**
	 * Opens the stored session of this login; true when it could be read with this password,
	 * which allows an offline login.
	 */
	public boolean checkCredentials(String login, String password) {
		// Runs a full login, so it also replaces sessionInfo and loads or creates keys.
		return login(login, password);
	}

	/** Remembers the login with the ids of its session, whose folders are set up. */
	public void saveLogin() {
		// Unlike persistUserInfo, it writes neither the keys nor the session; it also creates the
		// session's maps and attachments folders.
		sessionInfo.setServerId(session.idServer);
		sessionInfo.setUserId(session.idUser);
		sessionInfo.setSceneId(session.idScene);
		storage.save(sessionInfo);
		initSessionPaths();
	}

	/** After a server login: the session gets the file of the ids the server gave, and is saved. */
	public void updateProfile() {
		// With ids 1, 42 and 3 the name is 1_42_3. The current loader is kept only when its path
		// already ends in that name; otherwise the session moves to a new file opened with the
		// current login and password.
		String name = session.idServer + "_" + session.idUser + "_" + session.idScene;
		if (sessionLoader == null || !sessionLoader.getPath().endsWith(java.io.File.separator + name)) {
			sessionLoader = new InternalSerializedFile<UserSession>(context, "sessions", name,
					Arrays.asList(sessionInfo.getLogin(), sessionInfo.getPassword()));
		}
		// persistUserInfo then stores the signed-in flag with the ids and writes the keys and the
		// session.
		sessionInfo.setSignedIn(true);
		persistUserInfo();
	}

	public void clearLogin() {
		clearUserInfo();
	}

	/** A new key pair for the current login, stored at once. */
	public void generateKeyPair() {
		initKeys();
		// Before the first login there is no key file, so the new keys stay in memory only.
		if (keyLoader != null) {
			keyLoader.write(userKeys);
		}
	}

	/** Without a connection the login goes on when the stored session of this login was opened. */
	public boolean allowsLoginWithoutBriefing() {
		return sessionLoaded;
	}

	public NetSettings getSettings() {
		return netSettings;
	}

	public boolean saveConnectionSettings() {
		return saveNetSettings();
	}

	public boolean saveStorageSettings() {
		return savePreferences();
	}

	/** The folders follow a new storage choice. */
	public void applyStorageSettings() {
		initStoragePaths();
	}

	public String getDataStoragePath() {
		return getExternalStorage();
	}

	public boolean save(Preferences preferences) {
		return updatePreferences(preferences);
	}

	public Preferences createDefaults() {
		return createDefaultPreferences();
	}

	/** Saves the session (periodic auto-save). */
	public boolean sync() {
		return saveSession();
	}

	public void setAuthValid(boolean value) {
		setEnabled(value);
	}

	public boolean isSyncAllowed() {
		return canUseOnlineMap();
	}

	public int getScreenOrientation() {
		return getWindowMode();
	}

	/** The name of the server map layer with this id, or "". */
	public String getNameById(long id) {
		// A linear scan in which the first match wins; with no session or no map list the result
		// is empty.
		if (session != null && session.getServerMaps() != null) {
			for (MapLayer layer : session.getServerMaps()) {
				if (layer.getId() == id) {
					return layer.getName();
				}
			}
		}
		return "";
	}

	/** The session whose server maps and chosen maps the map layers load. */
	public UserSession getMapFiles() {
		return session;
	}

	public String getBugReportDir() {
		return bugreportsDir;
	}

	public String getAttachmentsPath() {
		return attachmentsDir;
	}

	public String getCacheDir() {
		return tempDir;
	}

	public String getTilesDir() {
		return commonTerrainDir;
	}

	public String getSoundsDir() {
		return commonSoundsDir;
	}

	/** Encrypts the player's own copies of objects with the key of the current login. */
	public static class SelfCipher {
		private final AesStreamCipher cipher;

		SelfCipher(List<String> credentials) {
			cipher = new AesStreamCipher(credentials);
		}

		/** The encrypted bytes, or the bytes unchanged when encryption fails. */
		public byte[] encrypt(byte[] data) {
			try {
				java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
				cipher.encrypt(new java.io.ByteArrayInputStream(data), out);
				return out.toByteArray();
			} catch (java.io.IOException | java.security.GeneralSecurityException e) {
				// The failure is only logged.
				android.util.Log.e(SelfCipher.class.getSimpleName(), e.toString());
				return data;
			}
		}
	}

	public SelfCipher getCipher() {
		// A new cipher is built on each call from the current login and password, so it follows
		// the latest login.
		return new SelfCipher(Arrays.asList(sessionInfo.getLogin(), sessionInfo.getPassword()));
	}

	/** The angle type headings are shown in. */
	public AngleType getActiveProfile() {
		return getUnitAngleType();
	}

	public AngleType getCurrentProfile() {
		return getUnitAngleType();
	}
}
