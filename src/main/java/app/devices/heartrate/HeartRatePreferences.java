/*
 * Serializable heart-rate settings that HeartRateMonitor reads: target device, enabled flag, and
 * injured-range bounds defaulting to 40 and 160.
 */
package app.devices.heartrate;

import java.io.Serializable;

public class HeartRatePreferences implements Serializable {

	private static final long serialVersionUID = -4013830501752428372L;

	public boolean isEnabled;
	public String BluetoothAddress = "";
	public String BluetoothName = "";
	public int InjuredMin = 40;
	public int InjuredMax = 160;
}
