/*
 * Creates, on first init, a background job queue whose library logging goes to Android Log under
 * the tag from logTag, and lets callers queue jobs on it with send. Subclasses supply the tag;
 * init must run before send, because the queue is built only there.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;

public abstract class LoggedApiClient {

    /**
     * Stays null until init runs.
     */
    protected JobManager client;

    public static class ClientDefaults {
        public static int DEFAULT_CAPACITY = 50;
    }

    /**
     * The queue runs between one and three consumer threads, adding a thread for each three
     * waiting jobs, and idle threads stop after 120 seconds.
     */
    protected JobManager createClient(final Context context) {
        Configuration.Builder builder = new Configuration.Builder(context);
        builder.customLogger(createLogger());
        builder.minConsumerCount(1);
        builder.maxConsumerCount(3);
        builder.loadFactor(3);
        builder.consumerKeepAlive(120);
        return new JobManager(builder.build());
    }

    protected CustomLogger createLogger() {
        return new CustomLogger() {
            // Read once, when the logger is created, so the tag a subclass returns later has no
            // effect on it.
            private final String logTag = LoggedApiClient.this.logTag();

            @Override
            public boolean isDebugEnabled() {
                // Debug output is written only while the app-wide debug flag is on.
                return DebugFlags.isDebugMode();
            }

            @Override
            public void d(String m, Object... args) {
                Log.d(logTag, String.format(m, args));
            }

            @Override
            public void e(String m, Object... args) {
                Log.e(logTag, String.format(m, args));
            }

            @Override
            public void e(Throwable t, String m, Object... args) {
                Log.e(logTag, String.format(m, args), t);
            }

            @Override
            public void v(String m, Object... args) {
                Log.v(logTag, String.format(m, args));
            }
        };
    }

    protected abstract String logTag();

    protected LoggedApiClient init(Context context) {

        // Later calls keep the existing queue, so init can be called more than once without
        // building a second one.
        if (client == null)
            client = createClient(context);
        return this;

    }

    /**
     * Requires init to have run first; otherwise client is null and this throws
     * NullPointerException.
     */
    public void send(Job ms) {
        client.addJob(ms);
    }

}
