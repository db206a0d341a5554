package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Whether an installed app takes an intent: menu items for outside apps show only then. */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static boolean canHandleAction(Context context, String action) {
        return canHandleIntent(context, new Intent(action));
    }
}
