package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.App;
import app.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** What one user syncs up, another user's sync brings down. */
@RunWith(RobolectricTestRunner.class)
public class RefreshEventTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		StandInSupport.startApp();
		server = StandInSupport.startServer("alice", "secret", "bob", "secret");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void loginAndLoad(String nick) throws Exception {
		App.getProfileStore().checkCredentials(nick, "secret");
		App.getInstance().requestSession(null, false);
		StandInSupport.finishRequests();
		assertEquals(0, App.getInstance().getSyncRequest().getResultCode());
		App.getProfileStore().saveLogin();
		App.getProfileStore().updateProfile();
		App.getStateManager().loadState();
	}

	private RefreshEvent sync() throws Exception {
		App.getInstance().startLockSync(null, MessageStatus.USUAL);
		StandInSupport.finishRequests();
		return App.getInstance().getLogoutRequest();
	}

	@Test
	public void objectGoesUpAndComesBackToAnotherUser() throws Exception {
		loginAndLoad("alice");
		App.getPlayer().markModified();
		long sent = App.getPlayer().getId();
		assertEquals(0, sync().getResultCode());
		assertTrue(server.getObjectCount() > 0);

		App.getStateManager().resetState();
		App.getInstance().clearSession();
		loginAndLoad("bob");
		RefreshEvent result = sync();
		assertEquals(0, result.getResultCode());
		assertNotNull(App.getModel().getActionById(sent));
		assertTrue(App.getUserSession().lastUpdateTime > 0);
	}
}
