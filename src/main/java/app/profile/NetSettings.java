/*
 * Holds network configuration: the API server base, bandwidth, reconnect count, proxy, timeout and
 * trust flags, and image size limits. Each endpoint getter except getUpdateUrl appends a fixed
 * path to API_Server at call time, so changing that one field redirects them all. Bandwidth is
 * kept as a raw number and mapped to a ConnectionLevel by two thresholds, and several flags derive
 * from that level. The later getters mostly return what an earlier one returns under another name.
 */
package app.profile;

public class NetSettings
{
	/**
	 * Transient, so the default is left out of serialization; isDefaultServer compares API_Server
	 * against it.
	 */
	private final transient String apiServerDefault = "https://server.example";
	public String API_Server = apiServerDefault;
	/**
	 * Built once from the default base, so it does not follow later changes to API_Server.
	 */
	public String URL_Update = apiServerDefault + "/upload/app/client.apk";
	/**
	 * Starts at EDGE's 384000, which getBandwidthLevel places in MEDIUM.
	 */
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

	/**
	 * Two thresholds: below 128000 is LOW (IRIDIUM 2400, HARRIS_HF 120000), below 1000000 is
	 * MEDIUM (GPRS 171000, EDGE 384000), and 1000000 upward, HARRIS_SPR included, is HIGH.
	 */
	public ConnectionLevel getBandwidthLevel()
	{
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
	
	/**
	 * A bandwidth matching no listed type gets UNKNOWN's 20000 ms delay.
	 */
	public int getBandwidthDelay()
	{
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
    // A format pattern with one string slot and four integer slots; the caller fills them with
    // String.format.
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
		// Exact string comparison, so a trailing slash or different letter case counts as a custom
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

	/** Size limits of images fetched in full. */
	public static class DownloadSettings
	{
		/** Largest image in thousands of pixels; 0 is no limit. */
		public int maxKilopix = 0;

		public int getMaxKilopix()
		{
			return maxKilopix;
		}
	}

	/** Size limits of images sent as attachments. */
	public static class ImageSettings
	{
		public int maxSizeKb = 500;
		public int maxDimension = 1600;

		public int getMaxSizeKb()
		{
			return maxSizeKb;
		}

		public int getMaxDimension()
		{
			return maxDimension;
		}
	}

	public int TIMEOUT = 15000;
	public boolean SYSTEM_TRUST = false;
	public DownloadSettings DOWNLOAD = new DownloadSettings();
	public ImageSettings IMAGES = new ImageSettings();

	/** Connect timeout in ms; reads wait twice as long. */
	public int getTimeout()
	{
		return TIMEOUT;
	}

	/** False: an https server must be signed by the app's own certificate. */
	public boolean isSystemTrustEnabled()
	{
		return SYSTEM_TRUST;
	}

	public boolean isSecureConnection()
	{
		return isServerValid();
	}

	/** Too little bandwidth for the online map. */
	public boolean isOfflineOnly()
	{
		return isLowBandwidth();
	}

	/** Leaving the app costs traffic worth a warning unless the link is fast. */
	public boolean isTrafficWarningEnabled()
	{
		// True for LOW and MEDIUM, so EDGE's 384000 still warns while HARRIS_SPR's 1000000 does
		// not.
		return getBandwidthLevel() != ConnectionLevel.HIGH;
	}

	/** A request to the server is running. */
	public boolean isUpdating()
	{
		return unnamed.SearchExecutor.isBusy();
	}

	public DownloadSettings getDownloadSettings()
	{
		return DOWNLOAD;
	}

	public ImageSettings getImageSettings()
	{
		return IMAGES;
	}

	public String getAttachmentListUrl()
	{
		return getListAttachUrl();
	}

	/** Downloads; deleting goes to getDeleteAttachUrl. */
	public String getAttachmentUrl()
	{
		return getGetAttachUrl();
	}

	public String getTileInfoUrl()
	{
		return getTilesListUrl();
	}

	public String getBugReportUrl()
	{
		return getAndroidErrorUrl();
	}

	public String getObjectListUrl()
	{
		return getAreasUrl();
	}

	public String getDirectionsApiUrl()
	{
		return getDirectionsUrl();
	}

	public String getUploadUrl()
	{
		return getPostAttachUrl();
	}

	/**
	 * Returns the unfilled pattern from getTileUrl, not a finished URL.
	 */
	public String getTileFormat()
	{
		return getTileUrl();
	}

}
