package unnamed;

import app.App;

public class DebugFlags
{
    /**
     * Both flags only narrow debugMode and never turn anything on while it is off.
     */
    private static boolean tracing = true;
    private static boolean profiling = true;

    /**
     * Check if debugging is activated.
     * @return true if debugging is running
     */
    public static boolean isDebugMode()
    {
        return App.getPreferences().debugMode;
    }

    public static boolean isProfiling()
    {
        return profiling && isDebugMode();
    }

    public static boolean isTracing()
    {
        return tracing && isDebugMode();
    }
}
