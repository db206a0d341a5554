package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.App;
import app.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Logging in against the stand-in server, and the ways it can fail. */
@RunWith(RobolectricTestRunner.class)
public class LoginResultTest {
	private StandInServer server;
	private final List<Message> bus = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			bus.add(Message.obtain(msg));
		}
	};

	@Before
	public void setUp() throws Exception {
		StandInSupport.startApp();
		server = StandInSupport.startServer("alice", "secret");
		MessageBus.register(handler);
	}

	@After
	public void tearDown() {
		MessageBus.unregister(handler);
		server.stop();
	}

	private LoginResult login(String nick, String password) throws Exception {
		App.getProfileStore().checkCredentials(nick, password);
		App.getInstance().requestSession(null, false);
		StandInSupport.finishRequests();
		return App.getInstance().getSyncRequest();
	}

	private boolean posted(int what, Object obj) {
		for (Message msg : bus) {
			if (msg.what == what && (obj == null || msg.obj == obj)) return true;
		}
		return false;
	}

	@Test
	public void loginOpensSessionAndReachesLoginScreen() throws Exception {
		LoginResult result = login("alice", "secret");
		assertEquals(0, result.getResultCode());
		assertTrue(posted(150, result));
		assertTrue(App.isSignedIn());
		assertEquals(1, App.getUserSession().idUser);
		assertTrue(app.RoleChecker.hasRole15());
	}

	@Test
	public void wrongPasswordIsRefusedWithItsMessage() throws Exception {
		LoginResult result = login("alice", "wrong");
		assertEquals(2, result.getResultCode());
		assertTrue(posted(190, null));
		assertFalse(App.isSignedIn());
	}

	@Test
	public void newerVersionIsAskedAboutBeforeTheSessionIsTaken() throws Exception {
		server.setVersions(App.getVersionCode() + 1, 0);
		LoginResult result = login("alice", "secret");
		assertEquals(5, result.getResultCode());
		assertTrue(posted(190, null));
		assertFalse(posted(150, result));
		server.setVersions(0, App.getVersionCode() + 1);
		assertEquals(6, login("alice", "secret").getResultCode());
	}

	@Test
	public void deviceClockFarFromServerIsReported() throws Exception {
		server.setClockOffset(3600);
		login("alice", "secret");
		boolean warned = false;
		for (Message msg : bus) {
			warned |= msg.what == 190 && msg.arg1 == 103 && msg.obj instanceof Long;
		}
		assertTrue(warned);
	}

	@Test
	public void noConnectionLogsInOfflineWithStoredSession() throws Exception {
		login("alice", "secret");
		App.getProfileStore().saveLogin();
		App.getProfileStore().updateProfile();
		App.getInstance().clearSession();
		server.stop();
		LoginResult result = login("alice", "secret");
		assertEquals(101, result.getResultCode());
		assertTrue(App.getProfileStore().allowsLoginWithoutBriefing());
		assertTrue(App.isSignedIn());
	}
}
