package unnamed;

import android.content.Context;

/** Makes job clients that log under a tag. */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static LoggedApiClient create(Context context, final String tag) {
        return new LoggedApiClient() {
            @Override
            protected String logTag() {
                return tag;
            }
        }.init(context);
    }
}
