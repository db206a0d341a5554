package unnamed;

/** The app-wide source of the settings holder (AppSettings). */
public final class LocaleStore implements SecondaryRecord {
    private static final LocaleStore INSTANCE = new LocaleStore();

    private LocaleStore() {
    }

    public static LocaleStore getInstance() {
        return INSTANCE;
    }
}
