package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class LoggedApiClient {

    protected SchedulerFactories client;

    public static class ClientDefaults {
        public static int DEFAULT_CAPACITY = 50;
    }

    /**
     * The job manager runs 1 to 3 consumers with load factor 3 and keep-alive 120. Every job event
     * is routed to the logger below.
     */
    protected SchedulerFactories createClient(final Context context) {
        JobManagerConfig.ConfigBuilder builder = new JobManagerConfig.ConfigBuilder(context);
        builder.setListener(createLogger());
        builder.setMinConsumerCount(1);
        builder.setMaxConsumerCount(3);
        builder.setLoadFactor(3);
        builder.setConsumerKeepAlive(120);
        return new SchedulerFactories(context, builder.build());
    }

    protected JobListener createLogger() {
        return new JobListener() {
            // The tag is read once, when the logger is created.
            private final String logTag = LoggedApiClient.this.logTag();

            @Override
            public boolean isDebugMode() {
                return DebugFlags.isDebugMode();
            }

            @Override
            public void debug(String m, Object... args) {
                // Messages go through String.format, so a literal percent sign must be written as
                // %%.
                Log.d(logTag, String.format(m, args));
            }

            @Override
            public void error(String m, Object... args) {
                Log.e(logTag, String.format(m, args));
            }

            @Override
            public void error(Throwable t, String m, Object... args) {
                Log.e(logTag, String.format(m, args), t);
            }
        };
    }

    protected abstract String logTag();

    /**
     * The client is created only once. Later calls keep the existing client even if they pass a
     * different context.
     */
    protected LoggedApiClient init(Context context) {

        if (client == null)
            client = createClient(context);
        return this;

    }

    /**
     * Needs init first, because client is null until then.
     */
    public void send(ObjectBase ms) {
        client.submit(ms);
    }

}
