package activities.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import com.combat.vision.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import app.App;
import app.SessionTestSupport;
import objects.model.ObjRFPoint;
import standin.StandInServer;
import unnamed.GeoPoint;

/** Commands typed into the script console and the interpreter's rules. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleActivityTest {
	private StandInServer server;
	private ConsoleActivity console;

	@Before
	public void setUp() throws Exception {
		server = SessionTestSupport.login("alice", "secret", 2, 25);
		console = Robolectric.buildActivity(ConsoleActivity.class).setup().get();
		console.findViewById(R.id.btnClear).performClick();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Types the line, presses execute and waits until the console shows what is expected. */
	private String run(String line, String expected) throws InterruptedException {
		((EditText) console.findViewById(R.id.edtInput)).setText(line);
		console.findViewById(R.id.btnExecute).performClick();
		WebView web = console.findViewById(R.id.webOutput);
		String shown = "";
		for (int i = 0; i < 250 && !shown.contains(expected); i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
			shown = shadowOf(web).getLastLoadDataWithBaseURL().data;
		}
		assertTrue(shown, shown.contains(expected));
		return shown;
	}

	@Test
	public void expressionsAndVariables() throws Exception {
		run("eval(2+3)", "</br>5</br>");
		run("eval((2+3)*4)", "</br>20</br>");
		run("eval(2-5+1)", "</br>-2</br>");
		App.getStateManager().addStorage("vars");
		run("vars~n = 7-2; log(n is [vars~n])", "n is 5");
	}

	@Test
	public void conditionsAndLoops() throws Exception {
		run("if (2 > 1) then log(big) else log(small)", "Result: TRUE");
		assertTrue(run("if (1 > 2) then log(big) else log(small)", "Result: FALSE").contains("small"));
		ObjRFPoint a = App.getStateManager().addRFPoint(new GeoPoint(30.1, 50.1), false);
		ObjRFPoint b = App.getStateManager().addRFPoint(new GeoPoint(30.2, 50.2), false);
		a.setTitle("A");
		b.setTitle("B");
		run("foreach(\"A,B\") setinfo(@obj, seen)", "Items processed: 2");
		assertEquals("seen", a.getNote());
		assertEquals("seen", b.getNote());
	}

	@Test
	public void commandsChangeTheModel() throws Exception {
		ObjRFPoint a = App.getStateManager().addRFPoint(new GeoPoint(30.1, 50.1), false);
		a.setTitle("A");
		run("setcapt(A, Bridge)", "setcapt: CORRECT");
		assertEquals("Bridge", a.getLabel());
		run("setinfo(Nowhere, x)", "Object \"Nowhere\" not found");
	}

	@Test
	public void sayIsSpoken() throws Exception {
		App.getPreferences().useTTS = true;
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		run("say(NULL, @side, \"Move out\")", "say: CORRECT");
		ShadowLooper.idleMainLooper();
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().endsWith("Move out"));
	}

	@Test
	public void printIsSaidByThePlayer() throws Exception {
		String said = run("say(@player, ready, -1)", "say: ");
		console.findViewById(R.id.btnClear).performClick();
		String printed = run("print(\"ready\")", "print: ");
		assertEquals(said.replace("say(@player, ready, -1)", "").replace("say:", ""), printed.replace("print(\"ready\")", "").replace("print:", ""));
	}

	@Test
	public void unknownAndMalformedAreReported() throws Exception {
		run("fly(1)", "fly: ERROR");
		run("setinfo(A, x; log(after)", "setinfo : invalid parameters. Command skipped.");
		run("log(still running)", "still running");
	}
}
