/*
 * Runs a caller-supplied callback once when external media is ejected, shared or unmounted.
 * register builds its filter from the same action list that onReceive checks, and adds the file
 * data scheme because these media broadcasts carry a file URI. The fired flag then turns every
 * later matching broadcast into a no-op.
 */
package utils.datastorage.environment;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.common.collect.Lists;

import java.util.List;

public class MediaStateBroadcastReceiver extends BroadcastReceiver {
    private static final List<String> MEDIA_ACTIONS = Lists.newArrayList(
            Intent.ACTION_MEDIA_EJECT,
            Intent.ACTION_MEDIA_SHARED,
            Intent.ACTION_MEDIA_UNMOUNTED
    );

    private Runnable callback;
    private boolean fired;

    public void register(Context context, Runnable callback) {
        IntentFilter filter = new IntentFilter();
        filter.addDataScheme(ContentResolver.SCHEME_FILE);
        for (String action : MEDIA_ACTIONS) {
            filter.addAction(action);
        }
        context.registerReceiver(this, filter);
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MEDIA_ACTIONS.contains(intent.getAction()) && !fired) {
            callback.run();
            fired = true;
        }
    }
}
