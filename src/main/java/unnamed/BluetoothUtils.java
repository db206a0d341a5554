package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the device can talk to a Bluetooth LE sensor. */
public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    /** True when the device has Bluetooth LE and an adapter. */
    public static boolean isBluetoothAvailable(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            return false;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null;
    }
}
