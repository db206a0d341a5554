package utils.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.devices.heartrate.HeartRateMonitor;

/**
 * Follows the Bluetooth adapter: the heart-rate sensor is let go while Bluetooth is off and
 * looked for again when it comes on.
 */
public class BluetoothBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON)
            HeartRateMonitor.getInstance().setSuspended(false);
        else if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF)
            HeartRateMonitor.getInstance().setSuspended(true);
    }
}
