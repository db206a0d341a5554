package unnamed;

/** Makes the matches of loaded objects. */
public final class ObjectMatches {
    private ObjectMatches() {
    }

    public static ObjectMatch.Builder builder() {
        return new ObjectMatch.Builder();
    }
}
