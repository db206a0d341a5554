package unnamed;

/** Where LogFacade sends its messages. */
public interface Logger {
    boolean isEnabled();

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void error(Throwable error, String message, Object... args);
}
