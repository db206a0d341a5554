package unnamed;

/** A rule that allows or refuses something. */
public abstract class Policy {
    public abstract boolean isAllowed();
}
