package app.profile;

/**
 * Status of the connection.<p>
 * <table>
 * <tr><th>Level</th><th>Description</th></tr>
 * <tr><td>LOW</td><td>Low bandwidth</td></tr>
 * <tr><td>MEDIUM</td><td>Medium bandwidth</td></tr>
 * <tr><td>HIGH</td><td>High bandwidth</td></tr>
 * </table>
 */
public enum ConnectionLevel{
	
	/**
	 * MEDIUM's maxSize is 1024 * 4 = 4096. HIGH has 0 for both values.
	 */
	LOW(50, 480), MEDIUM(200, 1024 * 4)/*4KB*/, HIGH( 0 , 0 );
	private ConnectionLevel(int interval, int maxSize){
		updateInterval = interval;
		this.maxSize = maxSize;
	}
	private int updateInterval;
	private int maxSize;
	public int getUpdateInterval()	{
		return updateInterval;
	}
	public int getMaxSize()	{
		return maxSize;
	}
}
