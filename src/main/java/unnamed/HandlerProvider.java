/*
 * Interface supplying a Handler, an ItemListener source and a ConnectionRequest network
 * controller.
 */
package unnamed;

import android.os.Handler;

import app.net.controller.ConnectionRequest;

public interface HandlerProvider {
    Handler getHandler();
    ItemListener getSource();
    ConnectionRequest getNetController();
}
