/*
 * HeartRateMonitor's classification: zero gives Killed, out-of-range gives Injured, otherwise
 * Normal.
 */
package app.devices.heartrate;

public enum HeartRateState {

	Normal,
	Injured,
	Killed,
}
