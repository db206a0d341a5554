package standin;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Device stand-in for tests: the location manager as an app targeting API 30 or lower (this one
 * targets 29) sees it, where the GpsStatus listener is still accepted (Robolectric's refuses it on
 * every SDK above 30). No satellite status is ever reported; locations come through
 * simulateLocation as before.
 */
@Implements(LocationManager.class)
public class GpsStatusLocationManager extends ShadowLocationManager {

	@Implementation
	protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
		return true;
	}

	@Implementation
	protected void removeGpsStatusListener(GpsStatus.Listener listener) {
	}
}
