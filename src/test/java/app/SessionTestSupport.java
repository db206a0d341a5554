package app;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;

import standin.StandInServer;

/** Test helper: the app logged in as a user of the stand-in server, with the given roles. */
public class SessionTestSupport {

	public static StandInServer login(String nick, String password, Integer... roles) throws Exception {
		App app = StandInSupport.startApp();
		StandInServer server = StandInSupport.startServer(nick, password);
		App.getProfileStore().checkCredentials(nick, password);
		app.requestSession(null, false);
		StandInSupport.finishRequests();
		App.getProfileStore().saveLogin();
		App.getProfileStore().updateProfile();
		App.getStateManager().loadState();
		App.getUserSession().role = new HashSet<>(Arrays.asList(roles));
		StandInSupport.bindServices(app);
		app.startServicesIfNeeded();
		ShadowLooper.idleMainLooper();
		return server;
	}

	/** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
	public static void answerDialog(int which) {
		ShadowLooper.idleMainLooper();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((AlertDialog) dialog).getButton(which).performClick();
		ShadowLooper.idleMainLooper();
	}
}
