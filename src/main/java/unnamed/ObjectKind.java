package unnamed;

/** The kinds of queued items, by their job priority. */
public enum ObjectKind {
    DEFAULT(1);

    public final int value;

    ObjectKind(int value) {
        this.value = value;
    }
}
