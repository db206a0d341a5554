/*
 * Holds job manager settings that are filled through the nested ConfigBuilder and read through
 * getters. The builder writes straight into one private instance, so build returns that same
 * object, and a setter called after build changes the config already returned. When none was set,
 * build supplies the library's DefaultQueueFactory and a NetworkUtilImpl bound to the application
 * context.
 */
package unnamed;

import android.content.Context;

import com.birbit.android.jobqueue.DefaultQueueFactory;
import com.birbit.android.jobqueue.QueueFactory;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.birbit.android.jobqueue.network.NetworkUtilImpl;

public class JobManagerConfig {
    private QueueFactory schedulerFactory;
    private NetworkUtil jobStorage;
    private CustomLogger listener;

    /**
     * These defaults apply unless a builder setter overrides them. No setter checks ranges, so a
     * minimum above the maximum, for example, is stored as given.
     */
    private String jobManagerName = "default_job_manager";
    private int maxConsumerCount = 5;
    private int minConsumerCount = 0;
    private int consumerKeepAlive = 15;
    private int loadFactor = 3;
    private boolean enabled = false;

    private DependencyInjector jobExecutor;

    public int getConsumerKeepAlive() {
        return consumerKeepAlive;
    }

    public CustomLogger getListener() {
        return listener;
    }

    public DependencyInjector getJobExecutor() {
        return jobExecutor;
    }

    public String getJobManagerName() {
        return jobManagerName;
    }

    public int getLoadFactor() {
        return loadFactor;
    }

    public int getMaxConsumerCount() {
        return maxConsumerCount;
    }

    public int getMinConsumerCount() {
        return minConsumerCount;
    }

    public NetworkUtil getJobStorage() {
        return jobStorage;
    }

    public QueueFactory getSchedulerFactory() {
        return schedulerFactory;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Private so that instances come only from ConfigBuilder.
     */
    private JobManagerConfig() {
    }

    public static final class ConfigBuilder {
        private JobManagerConfig config;
        private Context context;

        /**
         * Keeps the application context rather than the passed one, so a builder created from an
         * Activity does not hold that Activity.
         */
        public ConfigBuilder(Context context) {
            config = new JobManagerConfig();
            this.context = context.getApplicationContext();
        }

        public JobManagerConfig build() {
            // The null checks keep a value that is already set. Defaults are therefore created on
            // the first build, and later builds find the fields non-null and reuse them.
            if (config.schedulerFactory == null) {
                config.schedulerFactory = new DefaultQueueFactory();
            }

            if (config.jobStorage == null) {
                config.jobStorage = new NetworkUtilImpl(context);
            }

            return config;
        }

        /**
         * Each setter returns this so calls chain, as in new
         * ConfigBuilder(ctx).setMaxConsumerCount(3).setLoadFactor(2).build().
         */
        public ConfigBuilder setConsumerKeepAlive(int consumerKeepAlive) {
            config.consumerKeepAlive = consumerKeepAlive;

            return this;
        }

        /**
         * A null listener is stored as is; build does not fill in a default for it.
         */
        public ConfigBuilder setListener(CustomLogger listener) {
            config.listener = listener;

            return this;
        }

        public ConfigBuilder setLoadFactor(int loadFactor) {
            config.loadFactor = loadFactor;

            return this;
        }

        public ConfigBuilder setMaxConsumerCount(int maxConsumerCount) {
            config.maxConsumerCount = maxConsumerCount;

            return this;
        }

        public ConfigBuilder setMinConsumerCount(int minConsumerCount) {
            config.minConsumerCount = minConsumerCount;

            return this;
        }
    }
}
