package app;

import static org.junit.Assert.assertEquals;

import app.profile.BandwidthType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the settings set before login (server address, bandwidth) are saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

	@Test
	public void connectionSettingsAreSavedAndReadBack() {
		App app = StandInSupport.startApp();
		App.getConnectionSettings().API_Server = "http://127.0.0.1:8080";
		App.getConnectionSettings().BANDWIDTH = BandwidthType.LTE.getBandwidth();
		App.getSettingsManager().saveConnectionSettings();

		SessionManager reloaded = new SessionManager(app);
		reloaded.initialize();
		assertEquals("http://127.0.0.1:8080", reloaded.getNetSettings().API_Server);
		assertEquals(BandwidthType.LTE.getBandwidth(), reloaded.getNetSettings().BANDWIDTH);
	}
}
