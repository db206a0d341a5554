package unnamed;

/**
 * Singleton that delegates policy checks to the currently active policy.
 * Every call to {@code getInstance()} returns the same instance.
 * Use {@link #isAllowed()} to check whether the current policy is allowed.
 */
public class DelegatingPolicyHolder extends Policy {

    /**
     * Volatile so that other threads never see a partly built instance through the unlocked first
     * check.
     */
    private static volatile DelegatingPolicyHolder instance;

    private Policy activePolicy;
    private Policy defaultPolicy;

    private DelegatingPolicyHolder() {
        defaultPolicy = new DefaultPolicy();
        activePolicy = defaultPolicy;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static DelegatingPolicyHolder getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (DelegatingPolicyHolder.class) {
                if (instance == null) {
                    instance = new DelegatingPolicyHolder();
                }
                return instance;
            }
        }
    }

    @Override
    public boolean isAllowed() {
        // Delegates to the active policy, which starts out as the DefaultPolicy.
        return activePolicy.isAllowed();
    }
}
