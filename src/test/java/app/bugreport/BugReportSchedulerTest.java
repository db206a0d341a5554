package app.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.SessionTestSupport;
import app.StandInSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import standin.StandInServer;

/** A crash writes a report; after the next login the 5-minute upload sends and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class BugReportSchedulerTest {

	@Test
	public void crashReportIsUploadedAndDeleted() throws Exception {
		StandInSupport.startApp();
		BugReporter.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		File dir = new File(BugReporter.getInstance().getReportDir());
		assertEquals(1, dir.list().length);

		StandInServer server = SessionTestSupport.login("demo", "demo");
		try {
			ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
			long end = System.currentTimeMillis() + 10000;
			while (dir.list().length > 0 && System.currentTimeMillis() < end) Thread.sleep(50);
			assertEquals(1, server.getErrorReports().size());
			assertFalse(dir.list().length > 0);
		} finally {
			server.stop();
		}
	}
}
