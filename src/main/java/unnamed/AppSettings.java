/*
 * Lazily built singleton, created by the holder class on the first getInstance call, that puts
 * ModelSetLoader and LocaleStore into the primary and secondary fields inherited from
 * AbstractDataHolder.
 */
package unnamed;

public class AppSettings extends AbstractDataHolder {

    public static AppSettings getInstance() {
        return SettingsHolder.instance;
    }

    private AppSettings() {
        this.primary = ModelSetLoader.getInstance();
        this.secondary = LocaleStore.getInstance();
    }

    private static class SettingsHolder {
        private static AppSettings instance = new AppSettings();
    }
}
