package activities.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import activities.map.view.MapActivity;
import app.App;
import app.StandInSupport;
import objects.model.ObjTarget;
import standin.StandInServer;
import unnamed.GeoPoint;

/** From the program's start: the launcher's login screen, the map, a sync, logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
	private App app;
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		app = StandInSupport.startApp();
		StandInSupport.bindServices(app);
		server = StandInSupport.startServer("demo", "demo", "bob", "bob");
		App.getProfileStore().saveNetSettings();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** LoginActivity from the launch intent (or the intent the app started), as a device starts it. */
	private LoginActivity open(Intent intent) {
		if (intent == null) intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
	}

	/** Types into the real fields, clicks the real button and runs the requests; the intent started next. */
	private Intent login(Activity screen, String nick, String password) throws Exception {
		((EditText) screen.findViewById(R.id.edtLogin)).setText(nick);
		((EditText) screen.findViewById(R.id.activity_auth_password_edit_text)).setText(password);
		screen.findViewById(R.id.btnlogin).performClick();
		StandInSupport.finishRequests();
		return Shadows.shadowOf(screen).getNextStartedActivity();
	}

	private MapActivity openMap(Intent started) throws Exception {
		assertNotNull(started);
		assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());
		MapActivity map = Robolectric.buildActivity(MapActivity.class, started).setup().get();
		StandInSupport.finishRequests();
		return map;
	}

	/** Back on the map, "log out" in the exit dialog; the intent the app starts. */
	private Intent logout(MapActivity map) throws Exception {
		map.onBackPressed();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandInSupport.finishRequests();
		return Shadows.shadowOf(app).getNextStartedActivity();
	}

	private String latestDialogText() {
		ShadowLooper.idleMainLooper();
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void loginSyncAndLogout() throws Exception {
		MapActivity map = openMap(login(open(null), "demo", "demo"));
		ObjTarget target = App.getModel().addTarget(new GeoPoint(37.6, 55.7), false);
		map.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
		assertEquals(0, app.getLogoutRequest().getResultCode());
		Intent back = logout(map);
		assertNull(App.getUserSession());
		assertFalse(App.getModel().isReady());

		// A second client: another user on the login screen the app returned to gets the object.
		map = openMap(login(open(back), "bob", "bob"));
		map.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
		assertNotNull(App.getModel().getActionById(target.getId()));
	}

	@Test
	public void wrongPasswordShowsItsMessage() throws Exception {
		LoginActivity screen = open(null);
		assertNull(login(screen, "demo", "wrong"));
		assertEquals(app.getString(R.string.RES_LOGIN_ERROR), latestDialogText());
		assertNull(App.getUserSession());
	}

	@Test
	public void noServerLogsInOfflineWithStoredCredentials() throws Exception {
		Intent back = logout(openMap(login(open(null), "demo", "demo")));
		server.stop();
		openMap(login(open(back), "demo", "demo"));
		assertTrue(App.isSignedIn());
	}

	/** The login screen's join, forgot-password and website buttons open the server's pages in the browser. */
	@Test
	public void joinForgotAndWebsiteOpenTheBrowser() {
		LoginActivity screen = open(null);
		String url = App.getNetSettings().API_Server;
		int[] buttons = {R.id.txtjoin, R.id.txtforgot, R.id.txtWebSite};
		String[] pages = {url + "/join", url + "/forgot", url};
		for (int i = 0; i < buttons.length; i++) {
			screen.findViewById(buttons[i]).performClick();
			Intent browser = Shadows.shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			assertEquals(pages[i], browser.getDataString());
		}
	}

	/** The server is set in the login screen's settings (gear button) and the login goes there. */
	@Test
	public void serverSetBeforeLoginIsUsed() throws Exception {
		String url = server.getUrl();
		App.getNetSettings().API_Server = "http://localhost:1";
		App.getProfileStore().saveNetSettings();
		LoginActivity screen = open(null);
		screen.findViewById(R.id.login_settings_imageview).performClick();
		LoginSettingsActivity settings = Robolectric.buildActivity(LoginSettingsActivity.class,
				Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
		android.preference.Preference field = settings.findPreference(app.getString(R.string.pref_key_server_url));
		assertEquals("http://localhost:1", field.getSummary());
		field.getOnPreferenceChangeListener().onPreferenceChange(field, url);
		assertEquals(url, field.getSummary());
		settings.finish();
		openMap(login(screen, "demo", "demo"));
		assertEquals(url, App.getNetSettings().API_Server);
		assertNotNull(App.getUserSession());
	}

	/**
	 * The server ends the session of an outdated key; the next sign-in is told so, "yes" makes
	 * a new key pair and the login goes on with it.
	 */
	@Test
	public void outdatedKeyIsRenewed() throws Exception {
		MapActivity map = openMap(login(open(null), "demo", "demo"));
		String oldKey = App.getUserKeys().getPublicKey();
		server.expireKey("demo");
		map.findViewById(R.id.btnSynhro).performClick();
		StandInSupport.finishRequests();
		LoginActivity screen = open(Shadows.shadowOf(app).getNextStartedActivity());
		assertNull(login(screen, "demo", "demo"));
		assertEquals(app.getString(R.string.RES_KEY_OUTDATED), latestDialogText());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		StandInSupport.finishRequests();
		assertFalse(oldKey.equals(App.getUserKeys().getPublicKey()));
		openMap(Shadows.shadowOf(screen).getNextStartedActivity());
		assertNotNull(App.getUserSession());
	}
}
