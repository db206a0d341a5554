package app.profile;

public class NetSettings
{
	private final transient String apiServerDefault = "https://server.example";
	public String API_Server = apiServerDefault;
	/**
	 * Built once from the default server, so changing API_Server later does not change this URL.
	 */
	public String URL_Update = apiServerDefault + "/upload/app/client.apk";
	public int BANDWIDTH = BandwidthType.EDGE.getBandwidth();
	public int RECONNECTION_COUNT_BY_SOCKET_TIMEOUT = 3;
	public boolean CHECK_CONNECTION = true;
	public boolean PROXY_ENABLED = false;
	public String PROXY_HOST = "";
	public int PROXY_PORT = 0;
	public String PROXY_USERNAME = "";
	public String PROXY_PASSWORD = "";
	private static final int LOW_BANDWIDTH_LIMIT     = 128000;
	private static final int MEDIUM_BANDWIDTH_LIMIT = 1000000;
	
	public String getUpdateUrl()
	{
		return URL_Update;
	}

	public String getAreasUrl()
	{
		return API_Server + "/api/areas";
	}

	public String getAuthUrl()
	{
		return API_Server + "/api/auth";
	}

	public ConnectionLevel getBandwidthLevel()
	{
		// Thresholds use the same unit as BandwidthType values: below 128000 is LOW and below
		// 1000000 is MEDIUM. The EDGE default of 384000 gives MEDIUM.
		if (BANDWIDTH < LOW_BANDWIDTH_LIMIT)
			return ConnectionLevel.LOW;
		else if (BANDWIDTH < MEDIUM_BANDWIDTH_LIMIT)
			return ConnectionLevel.MEDIUM;
		else
			return ConnectionLevel.HIGH;
	}

	public String getBriefingUrl()
	{
		return API_Server + "/api/briefing";
	}

	public String getAndroidErrorUrl()
	{
		return API_Server + "/api/androiderror";		
	}
	
	public int getBandwidthDelay()
	{
		// Only exact BandwidthType values match; any other number gets UNKNOWN's 20000 ms delay.
		return BandwidthType.fromBandwidth(BANDWIDTH).getDelayMs();
	}

	public String getDeleteAttachUrl()
	{
		return API_Server + "/api/deleteattach/";
	}

	public String getGeocodeUrl()
	{
		return API_Server + "/api/geocode/json";
	}

	public String getGetAttachUrl()
	{
		return API_Server + "/api/getattach/";
	}

	public String getListAttachUrl()
	{
		return API_Server + "/api/listattach/";
	}

	public String getTileUrl()
	{
    // Format template with one string and four integer placeholders, meant for String.format.
    return API_Server + "/api/tile/%s/%d/%d/%d/%d";
	}

	public String getPostAttachUrl()
	{
		return API_Server + "/api/postattach/";
	}

	public String getDirectionsUrl()
	{
		  return  API_Server + "/api/directions/json";
	}

	public String getSrtmUrl()
	{
		return API_Server + "/api/srtm";
	}

	public String getTilesListUrl()
	{
		return API_Server + "/api/tileslist";
	}

	public String getTransferUrl()
	{
		return API_Server + "/api/transfer";
	}

	public boolean isDefaultServer()
	{
		// Plain string equality, so a trailing slash or a case difference counts as another
		// server.
		return apiServerDefault.equals(API_Server);
	}

	public boolean isLowBandwidth()
	{
		return getBandwidthLevel().equals(ConnectionLevel.LOW);
	}

	public boolean isServerValid()
	{
		return app.net.controller.ConnectionRequest.isHttpsUrl(API_Server);
	}

}
