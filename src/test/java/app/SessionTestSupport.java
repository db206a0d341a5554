package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.combat.vision.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import activities.base.view.LoginActivity;
import activities.map.view.MapActivity;
import standin.StandInServer;

/** Test helper: the app logged in on its login screen as a user of the stand-in server. */
public class SessionTestSupport {

	/**
	 * Starts the app and a stand-in server that grants the user the given roles, and logs in on the
	 * login screen; the caller opens the screen under test, as the login opens the map.
	 */
	public static StandInServer login(String nick, String password, Integer... roles) throws Exception {
		StandInSupport.bindServices(StandInSupport.startApp());
		StandInServer server = StandInSupport.startServer(nick, password);
		server.grant(nick, roles);
		App.getProfileStore().saveNetSettings();
		submitLogin(launch(), nick, password);
		return server;
	}

	/** The login screen as the launcher starts it. */
	public static Intent launch() {
		App app = App.getInstance();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	/** Logs in on the login screen the intent starts and returns the map it opens. */
	public static MapActivity loginScreen(Intent intent, String nick, String password) throws Exception {
		MapActivity map = Robolectric.buildActivity(MapActivity.class, submitLogin(intent, nick, password)).setup().get();
		StandInSupport.finishRequests();
		return map;
	}

	/** Types the user and password into the login screen, presses its button and returns the intent of the screen it starts. */
	private static Intent submitLogin(Intent intent, String nick, String password) throws Exception {
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
		LoginActivity screen = controller.get();
		((EditText) screen.findViewById(R.id.edtLogin)).setText(nick);
		((EditText) screen.findViewById(R.id.activity_auth_password_edit_text)).setText(password);
		screen.findViewById(R.id.btnlogin).performClick();
		StandInSupport.finishRequests();
		// The login screen finished itself: it goes, as on a device, and answers no later login.
		controller.pause().stop().destroy();
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Logs out from the map and returns the login screen's intent. */
	public static Intent logout(MapActivity map) throws Exception {
		map.onBackPressed();
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The login screen clears the task: the map goes at once, as on a device, and takes no later message.
		Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
		instrumentation.callActivityOnPause(map);
		instrumentation.callActivityOnStop(map);
		instrumentation.callActivityOnDestroy(map);
		StandInSupport.finishRequests();
		return shadowOf(App.getInstance()).getNextStartedActivity();
	}

	/** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
	public static void answerDialog(int which) {
		ShadowLooper.idleMainLooper();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((AlertDialog) dialog).getButton(which).performClick();
		ShadowLooper.idleMainLooper();
	}
}
