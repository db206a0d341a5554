/*
 * Lets any thread post Message objects to a static set of Android Handlers, with each handler
 * receiving its own obtained message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/*
 * HandlerRegistry - Thread-safe set of handlers for broadcasting messages.
 * register(handler) adds a handler; broadcast(...) sends a message to every registered handler.
 * unregister(handler) removes it and clears pending messages for that handler.
 */
public class HandlerRegistry {
    /**
     * Backed by ConcurrentHashMap, so broadcasts can iterate while other threads register or
     * unregister; a handler added mid-broadcast may or may not get that message.
     */
    protected static Set<Handler> handlers = Collections.newSetFromMap(new ConcurrentHashMap<Handler, Boolean>());

    public static void register(Handler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    public static void broadcast(int what) {
        // A missing arg1 defaults to 0, and arg2 is always 0 in the messages built here.
        broadcast(what, 0);
    }

    public static void broadcast(int what, int arg1) {
        for (Handler handler : handlers) {
            send(handler, what, arg1);
        }
    }

    public static void broadcast(int what, int arg1, Object obj) {
        for (Handler handler : handlers) {
            send(handler, what, arg1, obj);
        }
    }

    public static void broadcast(int what, Object obj) {
        for (Handler handler : handlers) {
            send(handler, what, obj);
        }
    }

    /**
     * Alias for broadcast(what).
     */
    public static void sendMessage(int what) {
        broadcast(what);
    }

    /**
     * Each call obtains a fresh Message from the target handler, because one Message cannot be
     * queued on several handlers at once.
     */
    public static void send(Handler handler, int what, int arg1) {
        Message message = handler.obtainMessage(what, arg1, 0);
        handler.sendMessage(message);
    }

    public static void send(Handler handler, int what, int arg1, Object obj) {
        Message message = handler.obtainMessage(what, arg1, 0, obj);
        handler.sendMessage(message);
    }

    public static void send(Handler handler, int what, Object obj) {
        Message message = handler.obtainMessage(what, obj);
        handler.sendMessage(message);
    }

    /**
     * Pending messages and callbacks are removed only when the handler was actually registered;
     * null or unknown handlers are ignored.
     */
    public static void unregister(Handler handler) {
        if (handler != null && handlers.remove(handler)) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
