package unnamed;

/**
 * A result handed back to the caller once an action is done.
 */
public interface Callback<T> {
    void onResult(T result);
}
