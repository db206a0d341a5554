package unnamed;

/** The policy in force until another is set: it refuses. */
public class DefaultPolicy extends Policy {
    @Override
    public boolean isAllowed() {
        return false;
    }
}
