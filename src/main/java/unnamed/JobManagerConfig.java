package unnamed;

import android.content.Context;

public class JobManagerConfig {
    private SchedulerFactory schedulerFactory;
    private JobStorage jobStorage;
    private JobListener listener;

    private String jobManagerName = "default_job_manager";
    private int maxConsumerCount = 5;
    private int minConsumerCount = 0;
    private int consumerKeepAlive = 15;
    private int loadFactor = 3;
    private boolean enabled = false;

    private JobExecutor jobExecutor;

    public int getConsumerKeepAlive() {
        return consumerKeepAlive;
    }

    public JobListener getListener() {
        return listener;
    }

    public JobExecutor getJobExecutor() {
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

    public JobStorage getJobStorage() {
        return jobStorage;
    }

    public SchedulerFactory getSchedulerFactory() {
        return schedulerFactory;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private JobManagerConfig() {
    }

    public static final class ConfigBuilder {
        private JobManagerConfig config;
        private Context context;

        public ConfigBuilder(Context context) {
            config = new JobManagerConfig();
            this.context = context.getApplicationContext();
        }

        public JobManagerConfig build() {
            if (config.schedulerFactory == null) {
                config.schedulerFactory = new SchedulerFactories.DefaultSchedulerFactory();
            }

            if (config.jobStorage == null) {
                config.jobStorage = new DefaultJobStorage(context);
            }

            return config;
        }

        public ConfigBuilder setConsumerKeepAlive(int consumerKeepAlive) {
            config.consumerKeepAlive = consumerKeepAlive;

            return this;
        }

        public ConfigBuilder setListener(JobListener listener) {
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
