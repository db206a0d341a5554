package app.devices.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import activities.config.view.ConfigActivity;

import com.combat.vision.R;

import app.App;
import app.SessionTestSupport;
import app.service.HeartRateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import objects.model.UnitState;
import standin.HeartRateSensor;
import standin.StandInServer;

/** A sensor paired in the settings; its readings go through the thresholds to the player's status. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMonitorTest {
	private HeartRateSensor sensor;
	private StandInServer server;

	private void startWithSensor() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		sensor = new HeartRateSensor(app, "00:11:22:33:44:55", "Belt");
		Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, HeartRateService.class),
				new ComponentName(app, HeartRateService.class),
				Robolectric.buildService(HeartRateService.class).create().get().onBind(new Intent(app, HeartRateService.class)));
		server = SessionTestSupport.login("demo", "demo");
	}

	private void connectSensor() throws Exception {
		startWithSensor();
		App.getPreferences().heartrate.BluetoothAddress = "00:11:22:33:44:55";
		App.getPreferences().heartrate.isEnabled = true;
		HeartRateMonitor.getInstance().applySettings();
		awaitConnection();
	}

	private void awaitConnection() throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!sensor.acceptConnection() && System.currentTimeMillis() < end) Thread.sleep(20);
		ShadowLooper.idleMainLooper();
	}

	private HeartRateState send(int bpm) {
		sensor.sendHeartRate(bpm);
		ShadowLooper.idleMainLooper();
		return App.getPlayer().getHeartRateSensor();
	}

	@Test
	public void sensorPairedInSettings() throws Exception {
		startWithSensor();
		try {
			ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
			activity.findViewById(R.id.btn_heartrate_openbt).performClick();
			activity.getFragmentManager().executePendingTransactions();
			ShadowLooper.idleMainLooper();
			sensor.advertise();
			ShadowLooper.idleMainLooper();
			ListView found = activity.getFragmentManager().findFragmentByTag("FindBleRangefinderDialog").getView().findViewById(R.id.foundDevices);
			found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
			((CheckBox) activity.findViewById(R.id.config_heartrate_enabled)).setChecked(true);
			activity.findViewById(R.id.btnSaveConfig).performClick();
			ShadowLooper.idleMainLooper();
			assertEquals("00:11:22:33:44:55", App.getPreferences().heartrate.BluetoothAddress);

			awaitConnection();
			assertEquals(HeartRateState.Injured, send(170));
		} finally {
			server.stop();
		}
	}

	@Test
	public void lowHeartRateInjuresAfterDelay() throws Exception {
		connectSensor();
		try {
			assertEquals(HeartRateState.Injured, send(30));
			Thread.sleep(10500);
			ShadowLooper.idleMainLooper();
			assertTrue(App.getPlayer().hasStatus(UnitState.INJURED));
		} finally {
			server.stop();
		}
	}

	@Test
	public void thresholds() throws Exception {
		connectSensor();
		try {
			assertNull(send(100));
			assertEquals(HeartRateState.Injured, send(39));
			assertNull(send(160));
			assertEquals(HeartRateState.Injured, send(161));
			assertEquals(HeartRateState.Killed, send(0));
			assertNull(send(40));
		} finally {
			server.stop();
		}
	}
}
