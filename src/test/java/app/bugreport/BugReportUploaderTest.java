package app.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.App;
import app.StandInSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import standin.StandInServer;
import unnamed.FileUtils;

/** Job 54: a stored crash report goes to /api/androiderror and is deleted once accepted. */
@RunWith(RobolectricTestRunner.class)
public class BugReportUploaderTest {

	@Test
	public void reportIsUploadedAndDeleted() throws Exception {
		StandInSupport.startApp();
		StandInServer server = StandInSupport.startServer("alice", "secret");
		try {
			App.getProfileStore().checkCredentials("alice", "secret");
			BugReport report = new BugReport();
			report.setDate("2026-01-01");
			report.setDeviceInfo("device");
			report.setDump("trace");
			String path = FileUtils.joinPaths(App.getProfileStore().getBugReportDir(), "1.json");
			FileUtils.saveJson(report, path);

			new BugReportUploader().execute(path).get();
			ShadowLooper.idleMainLooper();

			assertEquals(1, server.getErrorReports().size());
			assertFalse(new File(path).exists());
		} finally {
			server.stop();
		}
	}
}
