package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Broadcasts inside the app: registered receivers whose filter matches get the intent on the main
 * thread; nothing leaves the process.
 */
public class LocalBroadcasts {
	private static LocalBroadcasts instance;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<BroadcastReceiver, IntentFilter> receivers = new ConcurrentHashMap<>();

	private LocalBroadcasts(Context context) {
		this.context = context;
	}

	public static synchronized LocalBroadcasts getInstance(Context context) {
		if (instance == null) {
			instance = new LocalBroadcasts(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	public void register(BroadcastReceiver receiver, IntentFilter filter) {
		receivers.put(receiver, filter);
	}

	public void unregister(BroadcastReceiver receiver) {
		receivers.remove(receiver);
	}

	public void sendBroadcast(final Intent intent) {
		for (final Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
			if (entry.getValue().match(intent.getAction(), intent.getType(), intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcasts") >= 0) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (receivers.containsKey(entry.getKey())) {
							entry.getKey().onReceive(context, intent);
						}
					}
				});
			}
		}
	}
}
