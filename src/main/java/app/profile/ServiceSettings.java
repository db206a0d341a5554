/*
 * Public, freely changed tuning values for position fixes, accuracy, satellite counts and
 * timeouts, read by code elsewhere.
 */
package app.profile;

public class ServiceSettings
{
	public float UPDATE_DIST 			= 5;
	public int UPDATE_INTERVAL 			= 1000;
	public float GOOD_ACCURACY 			= 30;
	public double MIN_SPEED 			= 0.9;
	public int MIN_SATELLITES 			= 4;
	public int GPS_DATA_TTL 			= 30000;

	/**
	 * 5 * 60000 = 300000, ten times TIMEOUT_CONNECTION.
	 */
	public int TIMEOUT_CONNECTION_COLD  = 5 * 60000;
	public int TIMEOUT_CONNECTION       = 30000;
	public int TIMEOUT_FIRST_DATA		= 20000;
	public int TIMEOUT_DATA             = 15000;
	public int TIMEOUT_SATELLITES		= 10000;
	
	public int ACCURACY_DELTA = 2;
	public int MAX_GOOD_DATA_COUNT      = 2;

	public long CHECK_STATE_INTERVAL = 1000;
}
