package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageBusTest {
    /** A fresh bus, as in a new process: other tests may leave started activities registered. */
    @Before
    public void freshBus() {
        MessageBus.handlers.clear();
    }

    @Test
    public void deliversPostedCodeToRegisteredHandlerOnMainLooper() {
        final List<Message> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                got.add(Message.obtain(msg));
            }
        };
        MessageBus.register(handler);
        MessageBus.post(220);
        MessageBus.postWithValue(190, 12);
        ShadowLooper.idleMainLooper();
        MessageBus.unregister(handler);
        MessageBus.post(130);
        ShadowLooper.idleMainLooper();
        assertEquals(2, got.size());
        assertEquals(220, got.get(0).what);
        assertEquals(190, got.get(1).what);
        assertEquals(12, got.get(1).arg1);
    }
}
