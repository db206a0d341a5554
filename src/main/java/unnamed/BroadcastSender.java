package unnamed;

import android.content.Context;

/**
 * The sending side of LocalBroadcasts.
 */
public class BroadcastSender {
	public static LocalBroadcasts getInstance(Context context) {
		return LocalBroadcasts.getInstance(context);
	}
}
