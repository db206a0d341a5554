/*
 * Static helpers that read the screen configuration and battery level from a Context and set an
 * activity window's brightness.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

public class DeviceInfo {
		
	public static int getScreenHeightDp(Context context) {
		Configuration config = context.getResources().getConfiguration();
		return config.screenHeightDp;
	}
	public static int getSmallestScreenWidthDp(Context context) {
		Configuration config = context.getResources().getConfiguration();
		return config.smallestScreenWidthDp;
	}
	
	public static boolean isPortrait(Context context){
		Configuration config = context.getResources().getConfiguration();
		return (config.orientation == Configuration.ORIENTATION_PORTRAIT);
	}
	
	/**
	 * Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky battery
	 * intent without subscribing. The percentage is level/scale: level 120 with scale 200 gives
	 * 60. It returns −1 when either extra is missing.
	 */
	public static int getBatteryPercent(Context context) {
		Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

		if(level == -1 || scale == -1) {
			return -1;
		}

		return (int)(((float)level / (float)scale) * 100.0f);
	}
	/**
	 * A null activity is ignored.
	 */
	public static void setScreenBrightness(Activity activity, float brightness){
		if (activity == null){
			return;
		}
		// Stays at the window's "follow system" value when the setting cannot be read.
		float defaultBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		try {
			// The system setting runs from 0 to 255 and is scaled to the window's 0–1 range; 128
			// gives about 0.50.
			defaultBrightness = Settings.System.getFloat(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
		} catch (Settings.SettingNotFoundException e) {
			Log.w(DeviceInfo.class.getSimpleName(), "System property 'default brightness' not detected");
		}
		// a brightness of 0 falls back to the system brightness setting
		WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
		layout.screenBrightness = brightness == 0 ? defaultBrightness : brightness;
		activity.getWindow().setAttributes(layout);
	}

}
