/*
 * Runs as a bound service that turns on GPS and optionally network location updates, and
 * broadcasts the latest location with a status value. In continuous mode updates stay on. In
 * discrete mode each search collects fixes until one is stable or a timeout fires, then reports
 * and stops. checkState reschedules itself on the handler and starts or stops listening.
 * onLocationChanged and onGpsStatusChanged update the shared fields that checkState and
 * getGpsStatus read. Settings and provider changes go through reset followed by
 * onProvidersChanged, which restarts the cycle.
 */
package app.service;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.App;
import app.profile.ServiceSettings;
import app.profile.GpsTimeout;

import unnamed.BroadcastSender;

public class LocationService extends Service implements LocationListener, GpsStatus.Listener
{
	private static final String TAG = LocationService.class.getSimpleName();
	
	/**
	 * Read once when the service is constructed; every interval, timeout and accuracy threshold
	 * below comes from it.
	 */
	private final ServiceSettings settings = App.getServiceSettings();
	private final IBinder binder = new LocationBinder();
	private LocationManager locationManager;
	/**
	 * Most recent accepted location. It is cleared at the start of each search, and in continuous
	 * mode when data goes stale without satellites.
	 */
	private Location lastLocation;
	/**
	 * Used in discrete mode only: the most accurate fix of the current search, and the baseline
	 * against which goodDataCount is counted.
	 */
	private Location bestLocation;
    private long lastGpsFixTime;
	private long lastDataTime;
	private int satelliteCount;
	private int goodDataCount;
	private long searchStartTime;
	/**
	 * Zero means satellites are considered found. Any other value is the moment they were lost,
	 * which hasSatelliteFix measures against TIMEOUT_SATELLITES.
	 */
	private long satellitesLostTime;
	private int gpsTimeoutMillis;
	private boolean updatesRequested;
	/**
	 * Stays true until the first GPS-provider location. While true, shouldStopSearch uses the cold
	 * timeout and onLocationChanged reports every location even in discrete mode.
	 */
	private boolean coldStart = true;
	private boolean discreteMode;
	private boolean enabled;
	/**
	 * Lets discrete mode start a search before the last data goes stale. startListening consumes
	 * it, and allowRestart sets it.
	 */
	private boolean restartAllowed = true;
	private boolean fallbackProvider;
	private boolean gpsAssisted;
	private boolean satelliteWaitNotified;
	private final Handler handler = new Handler();
	/**
	 * Re-posts itself from checkState, so callers remove pending copies before posting to keep a
	 * single loop.
	 */
	private final Runnable periodicCheck = new Runnable()
	{
		@Override
		public void run()
		{
			checkState();
		}
	};
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}
	
	@Override
	public void onCreate()
	{
        super.onCreate();
		locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
		// Any change in provider state resets listening and restarts it. The receiver is
		// unregistered in onDestroy.
		registerReceiver(providerReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        applySettings();
	}
	
	@Override
	public void onDestroy()
	{
		unregisterReceiver(providerReceiver);
		// Runs before locationManager is cleared, because stopListening still calls into it.
		reset();
		locationManager = null;
        super.onDestroy();
	}
	
	private void startListening()
	{
		// Cleared even when the method returns early, so the next discrete search needs
		// allowRestart or stale data.
		restartAllowed = false;
		if(!enabled || !hasEnabledProvider() || !hasLocationPermission()) return;
		bestLocation = null;
		lastLocation = null;
        lastGpsFixTime = 0;
		goodDataCount = 0;
		// A non-zero value stops onGpsStatusChanged from recording a loss time before the first
		// GPS fix; that fix sets it back to 0.
		satellitesLostTime = 1;
		locationManager.addGpsStatusListener(this);
		// Network updates are requested only in assisted mode and only if the device has that
		// provider. Both providers feed the same onLocationChanged.
		if(gpsAssisted && locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER))
        {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, settings.UPDATE_INTERVAL, settings.UPDATE_DIST, this);
        }
		if(locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER))
        {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, settings.UPDATE_INTERVAL, settings.UPDATE_DIST, this);
        }
		// Set even if neither provider exists, so stopListening still removes the listeners and
		// broadcasts a status.
		updatesRequested = true;
		// searchStartTime is 0 only before the first search, which getGpsStatus reads as
		// NOT_STARTED.
		searchStartTime = System.currentTimeMillis();
		reportStatus();
	}
	
	private void reset()
	{
		// Drops the pending check so nothing restarts listening until onProvidersChanged or
		// requestFix schedules the loop again.
		handler.removeCallbacks(periodicCheck);
		stopListening();
		lastDataTime = 0;
	}
	
	private void stopListening()
	{
		// The guard makes removal and the status broadcast happen once per search.
		if(updatesRequested)
		{
			if(hasLocationPermission())
			{
				locationManager.removeUpdates(this);
				locationManager.removeGpsStatusListener(this);
			}
			updatesRequested = false;
			reportStatus();
		}
	}
	
	private void logMessage(String message)
	{
		Log.wtf(TAG, message);
	}
	
	private void refresh()
	{
		// Posting runs the reset and restart later on the thread the handler was created on, not
		// inside the caller.
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				reset();
				onProvidersChanged();
			}
		});
	}

	private void checkState()
	{
		if(discreteMode)
		{
			// Starts a search only when idle and when a restart was allowed or the data is stale.
			// Example: with a 60 s timeout and the last data 70 s old, a new search begins.
			if(!updatesRequested && enabled && hasEnabledProvider() && (restartAllowed || isLastDataStale()))
			{
				startListening();
			}
			if(updatesRequested)
			{
				if(shouldStopSearch() || hasStableFix())
				{
					// The location is broadcast while updatesRequested is still true, so it
					// carries DISCRETE_SEARCHING. stopListening then broadcasts the final OK or
					// FAIL status.
					if(lastLocation != null) reportLocation();
					logMessage("Searching duration = " + getSearchDuration()/1000);
					stopListening();
				}
			}
		}
		else
		{
			if(!updatesRequested && enabled && hasEnabledProvider())
			{
				startListening();
			}
			// Broadcasts once per satellite loss. onLocationChanged clears the flag when GPS data
			// returns.
			if(!satelliteWaitNotified && !hasSatelliteFix())
			{
				satelliteWaitNotified = true;
				reportStatus();
			}
			// Drops the location only when GPS data is older than GPS_DATA_TTL and satellites are
			// also missing, so isAccurate turns false.
			if(lastLocation != null && !isGpsDataFresh() && !hasSatelliteFix())
			{
				lastLocation = null;
				reportStatus();
			}
		}
		handler.postDelayed(periodicCheck, settings.CHECK_STATE_INTERVAL);
	}
	
	private long getSearchDuration()
	{
		return System.currentTimeMillis() - searchStartTime;
	}
	
	private GPSStatusParcel getGpsStatus()
	{
		// The order of checks matters: device-disabled wins over app-disabled, which wins over the
		// mode-specific states.
		if(!hasEnabledProvider()) return GPSStatusParcel.DISABLED_IN_DEVICE;
		else if(!enabled) return GPSStatusParcel.DISABLED_IN_APP;
		else if(discreteMode)
		{
			if(updatesRequested) return GPSStatusParcel.DISCRETE_SEARCHING;
			else if(searchStartTime == 0) return GPSStatusParcel.NOT_STARTED;
			else return isAccurate() ? GPSStatusParcel.DISCRETE_OK : GPSStatusParcel.DISCRETE_FAIL;
		}
		else if(updatesRequested) return isAccurate() ? GPSStatusParcel.CONTINUE_GOOD_ACC : GPSStatusParcel.CONTINUE_BAD_ACC;
		else return GPSStatusParcel.NOT_STARTED;
	}
	
	private boolean hasLocationPermission()
	{
		// The GPS provider and the GPS status listener need the precise location grant.
		return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
				PackageManager.PERMISSION_GRANTED;
	}

    private boolean hasSatelliteFix()
    {
        // A grace period applies after a loss. Example: MIN_SATELLITES 4, two satellites in use,
        // lost 5 s ago, TIMEOUT_SATELLITES 10 s gives true.
        return satelliteCount >= settings.MIN_SATELLITES || System.currentTimeMillis() - satellitesLostTime < settings.TIMEOUT_SATELLITES;
    }

    private boolean isLastDataStale()
    {
        return System.currentTimeMillis() - lastDataTime > gpsTimeoutMillis;
    }

    private boolean hasEnabledProvider()
    {
        // The network provider counts as enabled here even when assisted mode is off.
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || fallbackProvider);
    }
	
	private boolean hasStableFix()
	{
		// A fix is stable after enough good readings, with a speed, either slow or with a bearing,
		// and with accuracy below GOOD_ACCURACY.
		return goodDataCount >= settings.MAX_GOOD_DATA_COUNT && lastLocation != null &&
				lastLocation.hasSpeed() && (lastLocation.getSpeed() < settings.MIN_SPEED ||
				lastLocation.hasBearing()) && lastLocation.getAccuracy() < settings.GOOD_ACCURACY;
	}
	
	private boolean shouldStopSearch()
	{
		String reason = null;
		long duration = getSearchDuration();
		// The checks below overwrite reason in turn, so only the last one that matches is logged.
		if(coldStart)
		{
			if(duration > settings.TIMEOUT_CONNECTION_COLD) reason = "Cold start timeout";
		}
		else
		{
			if(duration > settings.TIMEOUT_CONNECTION) reason = "Searching timeout";
			// Until a GPS-provider location arrives, the shorter TIMEOUT_FIRST_DATA also ends the
			// search.
			if(lastLocation == null || !lastLocation.getProvider().equals(LocationManager.GPS_PROVIDER))
			{
				if(duration > settings.TIMEOUT_FIRST_DATA) reason = "No GPS data timeout";
			}
		}
		// An accurate fix followed by no new data for TIMEOUT_DATA ends the search, whatever the
		// other timeouts say.
		if(lastLocation != null && lastLocation.getAccuracy() < settings.GOOD_ACCURACY)
		{
			if(System.currentTimeMillis() - lastDataTime > settings.TIMEOUT_DATA)
			{
				reason = "Last data timeout";
			}
		}
		if(reason != null)
		{
			logMessage(reason);
			return true;
		}
		return false;
	}
	
	private void onProvidersChanged()
	{
		// The loop starts only when location is usable. Otherwise the status broadcast lets
		// listeners see the disabled state.
		if(enabled && hasEnabledProvider() && hasLocationPermission()) checkState();
		if(!updatesRequested) reportStatus();
	}
	
	private final BroadcastReceiver providerReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			reset();
			onProvidersChanged();
		}
	};
	
	@Override
	public void onGpsStatusChanged(int event)
	{
		if(event == GpsStatus.GPS_EVENT_STOPPED)
		{
			satelliteCount = 0;
		}
		else if(event == GpsStatus.GPS_EVENT_SATELLITE_STATUS)
		{
			satelliteCount = 0;
			if(locationManager != null)
			{
				GpsStatus status = locationManager.getGpsStatus(null);
				for(GpsSatellite satellite : status.getSatellites())
				{
					// Only satellites used in the fix are counted, and the count is rebuilt from
					// zero on each event.
					if(satellite.usedInFix()) satelliteCount++;
				}
			}
			// The fixed 4 is separate from MIN_SATELLITES. The loss time is recorded only once,
			// while it is still 0.
			if(satelliteCount < 4 && satellitesLostTime == 0)
			{
				satellitesLostTime = System.currentTimeMillis();
				logMessage("Satellites lost, waiting " + (settings.TIMEOUT_SATELLITES / 1000) + " seconds");
			}
		}
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// Updated for every location, including those ignored below, so the staleness and
		// data-timeout checks see any provider.
		lastDataTime = System.currentTimeMillis();
		if(coldStart && location.getProvider().equals(LocationManager.GPS_PROVIDER))
		{
			coldStart = false;
			logMessage("Cold start mode disabled");
		}
		// Network locations are ignored while satellites give a fix.
		if(!location.getProvider().equals(LocationManager.GPS_PROVIDER) && hasSatelliteFix()) return;
		
		// Drops a GPS fix clearly worse than the current network fix while GPS data is fresh.
		// Example: network 20, delta 5, GPS 30 gives 25 ≤ 30, so it is dropped.
		if(lastLocation != null && !lastLocation.getProvider().equals(LocationManager.GPS_PROVIDER) &&
				location.getProvider().equals(LocationManager.GPS_PROVIDER) &&
				lastLocation.getAccuracy() + settings.ACCURACY_DELTA <= location.getAccuracy() &&
				isGpsDataFresh()) return;
		
		if(location.getProvider().equals(LocationManager.GPS_PROVIDER) && satellitesLostTime != 0)
		{
			satellitesLostTime = 0;
			satelliteWaitNotified = false;
			logMessage("Satellites found (" + satelliteCount + ")");
		}
		
		logMessage("ACC " + location.getProvider() + " " + location.getAccuracy() + " SPD" + location.hasSpeed() + " " + location.getSpeed() + "  AZM" + location.hasBearing() + " " + location.getBearing() + " GOOD " + goodDataCount);
		
		if(discreteMode)
		{
			// Accuracy 0 fills the counter at once, meeting the count part of hasStableFix.
			if(location.getAccuracy() == 0) goodDataCount = settings.MAX_GOOD_DATA_COUNT;
			// Example with delta 5 and good accuracy 20, best 12: a fix of 10 is ≥ 7, so the count
			// rises. A fix of 6 gives 11 < 12, so the count resets and 6 becomes best.
			if(bestLocation == null) bestLocation = location;
			else if(location.getAccuracy() >= bestLocation.getAccuracy() - settings.ACCURACY_DELTA &&
					location.getAccuracy() <= settings.GOOD_ACCURACY) goodDataCount++;
			if(location.getAccuracy() + settings.ACCURACY_DELTA < bestLocation.getAccuracy())
			{
				goodDataCount = 0;
				bestLocation = location;
			}
		}
		
		lastLocation = location;
        // Set for any accepted location, not only GPS-provider ones.
        lastGpsFixTime = System.currentTimeMillis();

		// Outside cold start, discrete mode reports only when checkState ends the search.
		if(!discreteMode || coldStart) reportLocation();
	}

	@Override
	public void onProviderDisabled(String provider)
	{
	}

	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}
	
	public boolean isGpsDataFresh()
	{
        // Starts at 0, so data counts as stale until the first location.
        return System.currentTimeMillis() - lastGpsFixTime < settings.GPS_DATA_TTL;
    }
	
	public boolean isDiscreteMode()
	{
		return discreteMode;
	}
	
	public Location getLocation()
	{
		return lastLocation;
	}
	
	public boolean isAccurate()
	{
		return lastLocation != null && lastLocation.getAccuracy() <= settings.GOOD_ACCURACY;
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}
	
	public void reportLocation()
	{
		GPSStatusParcel status = getGpsStatus();
		// Both broadcasts share one action, and receivers tell them apart by the "location" extra.
		// The status is computed when the broadcast is sent.
		Intent intent = new Intent("broadcast");
		intent.putExtra("location", lastLocation);
		intent.putExtra("status", (Parcelable)status);
		BroadcastSender.getInstance(getApplicationContext()).sendBroadcast(intent);
		logMessage("Reporting location and status: " + status);
	}
	
	public void reportStatus()
	{
		GPSStatusParcel status = getGpsStatus();
		Intent intent = new Intent("broadcast");
		intent.putExtra("status", (Parcelable)status);
		BroadcastSender.getInstance(getApplicationContext()).sendBroadcast(intent);
		logMessage("Reporting status: " + status);
	}
	
	public void allowRestart()
	{
		// Ignored while searching, so the running search is not followed by an immediate restart.
		if(!updatesRequested) restartAllowed = true;
	}
	
	public void applySettings()
	{
		boolean settingsChanged = false;
		
		// The timeout is in seconds, and the CONTINUOUS and DISABLED values select modes rather
		// than a duration.
		int gpsTimeout = App.getPreferences().gpsTimeout;
		int gpsTimeoutMillis = gpsTimeout * 1000;
		if(this.gpsTimeoutMillis != gpsTimeoutMillis)
		{
			this.gpsTimeoutMillis = gpsTimeoutMillis;
			settingsChanged = true;
		}
		
		boolean value = gpsTimeout != GpsTimeout.CONTINUOUS.getSeconds();
		if(discreteMode != value)
		{
			discreteMode = value;
			settingsChanged = true;
		}
		
		value = gpsTimeout != GpsTimeout.DISABLED.getSeconds();
		if(enabled != value)
		{
			enabled = value;
			settingsChanged = true;
		}
		
		value = App.getPreferences().gpsAssisted;
		if(gpsAssisted != value)
		{
			gpsAssisted = value;
			settingsChanged = true;
		}
		
		// Refreshes only on change. In onCreate the comparison is against the field defaults.
		if(settingsChanged) refresh();
	}
	
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
		refresh();
	}
	
	public void setDiscreteMode(boolean discreteMode)
	{
		this.discreteMode = discreteMode;
		refresh();
	}
	
	public Location getLastLocation()
	{
		return getLocation();
	}

	/** GPS is on in the app's settings. */
	public boolean isRunning()
	{
		return enabled;
	}

	/** A location arrived within the data lifetime. */
	public boolean hasFix()
	{
		return lastLocation != null && isGpsDataFresh();
	}

	public boolean isPrecise()
	{
		return hasFix() && isAccurate();
	}

	/** Starts a new search now, unless one is running. */
	public void requestFix()
	{
		allowRestart();
		// Removing first keeps a single loop. The posted check starts a search right away if idle.
		handler.removeCallbacks(periodicCheck);
		handler.post(periodicCheck);
	}

	/** Keeps GPS on continuously, e.g. while the map is shown; restart begins a new search. */
	public void startContinuous(boolean restart)
	{
		discreteMode = false;
		// With restart, listening stops and begins anew. Without it, current listening continues
		// and only the check runs.
		if(restart) refresh();
		else requestFix();
	}

	/** Returns to the mode the settings give, discrete unless the GPS timeout is continuous. */
	public void stopDiscrete()
	{
		// There is no refresh here, so the mode takes effect at the next checkState.
		discreteMode = App.getPreferences().gpsTimeout != GpsTimeout.CONTINUOUS.getSeconds();
	}

	/** Reports the current location (if any) and status again, so a resumed screen shows them. */
	public void resumeUpdates()
	{
		if(lastLocation != null) reportLocation();
		else reportStatus();
	}

	public void reloadSettings()
	{
		applySettings();
	}

	public class LocationBinder extends Binder
	{
		public LocationService getService()
		{
			return LocationService.this;
		}
	}
}
