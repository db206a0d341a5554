package app.service;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;

import app.App;
import app.SessionTestSupport;
import app.profile.GpsTimeout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Job 10: a GPS location from the location manager reaches the player through LocationService. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationServiceTest.GpsStatusLocationManager.class)
public class LocationServiceTest {

	/** The app targets SDK 30, where GpsStatus listeners are allowed; Robolectric refuses them above SDK 30. */
	@Implements(LocationManager.class)
	public static class GpsStatusLocationManager extends ShadowLocationManager {
		@Implementation
		protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
			return true;
		}

		@Implementation
		protected void removeGpsStatusListener(GpsStatus.Listener listener) {
		}
	}

	@Test
	public void gpsLocationReachesPlayer() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		StandInServer server = SessionTestSupport.login("demo", "demo");
		try {
			App.getPreferences().gpsTimeout = GpsTimeout.CONTINUOUS.getSeconds();
			App.getLocationService().reloadSettings();
			ShadowLooper.idleMainLooper();

			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(55.75);
			fix.setLongitude(37.62);
			fix.setAccuracy(5);
			fix.setTime(System.currentTimeMillis());
			Shadows.shadowOf(manager).simulateLocation(fix);
			ShadowLooper.idleMainLooper();

			assertEquals(37.62, App.getStateManager().getPlayer().getLocation().x, 1e-6);
			assertEquals(55.75, App.getStateManager().getPlayer().getLocation().y, 1e-6);
		} finally {
			server.stop();
		}
	}
}
