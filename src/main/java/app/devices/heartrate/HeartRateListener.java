/*
 * Callbacks from HeartRateMonitor; acceptState decides whether a pending state becomes stable.
 */
package app.devices.heartrate;

public interface HeartRateListener {

	boolean acceptState(HeartRateState state);

	void onHeartRate(int value);

	void onError(HeartRateError error);

	void onStateChanged(HeartRateState newState, long delayMillis);

	void dismiss();

	void onConnected();

	void onDisconnected();
}
