package unnamed;

import android.os.Handler;

/**
 * The app-wide bus of Handler messages. It shares the handler set of HandlerRegistry, so a handler
 * registered through either class gets every code; each message is delivered on the looper of its
 * handler (the main looper for the activities and App).
 */
public class MessageBus extends HandlerRegistry {

    public static void post(int what) {
        broadcast(what);
    }

    public static void post(int what, Object obj) {
        broadcast(what, obj);
    }

    public static void postWithTarget(int what, Object target) {
        broadcast(what, target);
    }

    public static void postWithValue(int what, int value) {
        broadcast(what, value);
    }

    public static void send(int what) {
        broadcast(what);
    }

    public static void send(int what, Object obj) {
        broadcast(what, obj);
    }

    public static void sendMessage(int what, Object obj) {
        broadcast(what, obj);
    }

    public static void sendEmptyMessage(int what) {
        broadcast(what);
    }

    public static void addHandler(Handler handler) {
        register(handler);
    }

    public static void removeHandler(Handler handler) {
        unregister(handler);
    }
}
