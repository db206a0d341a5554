package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What GpxParser and GpxWriter share: the extension handlers and the GPX time formats (UTC).
 */
public class BaseGpxParser {
    protected final ArrayList<XmlNodeHandler> extensionParsers = new ArrayList<>();
    /** Written times: 2020-01-31T10:20:30Z. */
    protected final SimpleDateFormat timeFormat = utc("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /** Read times with milliseconds: 2020-01-31T10:20:30.000Z. */
    protected final SimpleDateFormat fullTimeFormat = utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /** Read times without milliseconds, Z or an offset such as +0200. */
    protected final SimpleDateFormat altTimeFormat = utc("yyyy-MM-dd'T'HH:mm:ssX");

    public void addExtensionParser(XmlNodeHandler handler) {
        extensionParsers.add(handler);
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
