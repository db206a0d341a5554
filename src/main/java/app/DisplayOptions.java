package app;

/**
 * Which kinds of map objects the settings show.
 */
public class DisplayOptions {

    /** Way points belong to the unit paths, shown when the paths are. */
    public static boolean showWayPoints() {
        return App.getPreferences().showUnitPath;
    }
}
