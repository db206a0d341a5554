package unnamed;

import static org.junit.Assert.assertEquals;

import app.App;
import app.StandInSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Job 45: the side's briefing page is fetched and kept in the session. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

	@Test
	public void briefingIsStored() throws Exception {
		StandInSupport.startApp();
		StandInServer server = StandInSupport.startServer("alice", "secret");
		try {
			server.setBriefing("<html><body>Orders for today</body></html>");
			App.getProfileStore().checkCredentials("alice", "secret");
			App.getInstance().requestSession(null, false);
			StandInSupport.finishRequests();

			Navigator.execute(new DownloadTask(), null);
			StandInSupport.finishRequests();

			assertEquals("<html><body>Orders for today</body></html>", App.getUserSession().briefContent);
			assertEquals(App.getUserSession().sideUpdated, App.getUserSession().briefUpdated);
		} finally {
			server.stop();
		}
	}
}
