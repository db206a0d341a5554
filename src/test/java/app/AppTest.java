package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.StandInServer;
import unnamed.MessageStatus;
import unnamed.RefreshEvent;

/** A lock is sent to the server with its status; logging out syncs and ends the session. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private App app;
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		app = StandInSupport.startApp();
		server = StandInSupport.startServer("alice", "secret");
		App.getProfileStore().checkCredentials("alice", "secret");
		app.requestSession(null, false);
		StandInSupport.finishRequests();
		App.getProfileStore().saveLogin();
		App.getProfileStore().updateProfile();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void softLockIsSentWithItsStatus() throws Exception {
		App.getStateManager().loadState();
		app.stopSession();
		app.lockApp(false);
		StandInSupport.finishRequests();
		RefreshEvent lock = app.getLogoutRequest();
		assertEquals(MessageStatus.SOFT_LOCK, lock.getStatus());
		assertEquals(0, lock.getResultCode());
	}

	@Test
	public void logoutSyncsThenReturnsToLogin() throws Exception {
		StandInSupport.bindServices(app);
		app.startServicesIfNeeded();
		app.logout(null);
		StandInSupport.finishRequests();
		assertNull(App.getUserSession());
		Intent start = Shadows.shadowOf(app).getNextStartedActivity();
		assertTrue(start.hasExtra("appLogoutErrorCode"));
	}
}
