package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 3: join / forgot / website open the browser at the server's pages. */
@RunWith(RobolectricTestRunner.class)
public class BrowserLauncherTest {

	@Test
	public void opensTheBrowserAtTheAddress() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BrowserLauncher.open(activity, "http://127.0.0.1:8080/join");
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://127.0.0.1:8080/join", intent.getDataString());
	}
}
