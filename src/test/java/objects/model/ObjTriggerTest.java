package objects.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import activities.base.view.ConsoleActivity;
import app.App;
import app.SessionTestSupport;
import standin.StandInServer;
import unnamed.GeoPoint;

/** The app evaluates a trigger's condition and runs its scripts as it turns true and false; the log is in the console. */
@RunWith(RobolectricTestRunner.class)
public class ObjTriggerTest {
	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 25);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void scriptsRunAsTheConditionChanges() throws Exception {
		ConsoleActivity console = Robolectric.buildActivity(ConsoleActivity.class).setup().get();
		console.findViewById(R.id.btnClear).performClick();
		ObjRFPoint gate = App.getStateManager().addRFPoint(new GeoPoint(30.5, 50.45), false);
		gate.setTitle("Gate");
		ObjTrigger trigger = App.getStateManager().addTrigger(new GeoPoint(30.5, 50.45), false);
		trigger.setTitle("Watch");
		trigger.setCondition("isexist(\"Gate\")");
		trigger.setOnActivateScript("setinfo(Gate, opened)");
		trigger.setTriggerOn(true);

		assertTrue(shown(console, "Trigger \"Watch\" onActivated end").contains("setinfo: CORRECT"));
		assertEquals("opened", gate.getNote());
		assertTrue(trigger.isActive2());

		trigger.setOnDeactivateScript("setinfo(Gate, shut)");
		trigger.setCondition("isexist(\"Nowhere\")");
		shown(console, "Trigger \"Watch\" onDeactivated end");
		assertEquals("shut", gate.getNote());
	}

	/** Waits, as the app ticks, until the console shows the text; returns what it shows. */
	private static String shown(ConsoleActivity console, String text) throws InterruptedException {
		WebView web = console.findViewById(R.id.webOutput);
		String shown = "";
		for (int i = 0; i < 150 && !shown.contains(text); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			if (shadowOf(web).getLastLoadDataWithBaseURL() != null) shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
		}
		assertTrue(shown, shown.contains(text));
		return shown;
	}
}
