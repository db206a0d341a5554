package unnamed;

/**
 * Something the server lists by id whose value the app keeps between lists: a map area and its
 * last update, or an object of a loaded set.
 */
public interface Match {
    int getId();

    Object getValue();

    void setValue(Object value);
}
