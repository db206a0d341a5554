/*
 * Failure kinds passed to HeartRateListener.onError by HeartRateMonitor.
 */
package app.devices.heartrate;

public enum HeartRateError {

	ConnectError,
	DataError
}
