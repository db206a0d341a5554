/*
 * Dialog that scans for Bluetooth LE devices and reports the one the user taps. onCreateView
 * checks LE support, gets the default adapter and turns it on if needed, then lists each device
 * the scan callback reports, dropping repeats. Tapping a row packs the device's address and name
 * into an Intent for the listener and dismisses the dialog. onDestroyView stops the scan and
 * unregisters the state receiver if startScan registered it.
 */
package unnamed;

import activities.config.view.IntentCallback;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.combat.vision.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class BleDeviceDialogFragment extends DialogFragment {

    private BluetoothAdapter bluetoothAdapter;

    private DeviceListAdapter deviceAdapter;

    private IntentCallback listener;

    private boolean stateRegistered;

    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Adapter updates are posted to the UI thread. getPosition finds a device by equals,
            // which BluetoothDevice bases on its address, so each device is listed once however
            // often it is seen.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (deviceAdapter.getPosition(device) < 0) {
                        deviceAdapter.add(device);
                    }
                }
            });
        }
    };

    /**
     * Switching the adapter on is asynchronous, so a scan asked for while it was off starts when
     * it reports STATE_ON.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ERROR is the fallback when the extra is missing, so only an explicit STATE_ON starts
            // the scan. Intermediate states such as STATE_TURNING_ON are ignored.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                startScan();
            }
        }
    };

    /**
     * Check bluetooth support and enable if it was disabled.
     *
     * @return true if a bluetooth adapter is available.
     */
    private boolean initBluetooth() {
        PackageManager pm = getActivity().getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(getActivity(), R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            return false;
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }

        if (!bluetoothAdapter.isEnabled()) {
            // enable() only requests the switch and returns before the adapter is on, which is why
            // startScan may have to wait for the state broadcast.
            bluetoothAdapter.enable();
        }

        return bluetoothAdapter != null;
    }

    private void onDeviceSelected(int position) {
        if (listener != null) {
            // The address identifies the device; getName can return null for a device that has no
            // name available.
            BluetoothDevice device = deviceAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("BTAddress", device.getAddress());
            intent.putExtra("BTDevice", device.getName());
            listener.handle(intent);
        }
        // The dialog is dismissed even without a listener, so a tap always closes it.
        dismiss();
    }

    /**
     * Only called after initBluetooth succeeded, so bluetoothAdapter is set. An adapter still
     * switching on is scanned once it is on.
     */
    private void startScan() {
        if (bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.startLeScan(scanCallback);
        } else {
            // The receiver is registered on the activity, so stopScan unregisters it on the same
            // activity; stateRegistered records that this happened.
            getActivity().registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            stateRegistered = true;
        }
    }

    private void stopScan() {
        // Unregistering a receiver that isn't registered throws IllegalArgumentException, so the
        // flag guards the call.
        if (stateRegistered) {
            stateRegistered = false;
            getActivity().unregisterReceiver(stateReceiver);
        }
        // No adapter when bluetooth LE is unsupported or missing
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    public void setListener(IntentCallback listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.config_bt_title);

        // The view is inflated without a parent, so layout params on the layout's root are not
        // applied.
        View rootView = inflater.inflate(R.layout.dialog_findbt, null);

        boolean bluetoothInitialized = initBluetooth();
        if (bluetoothInitialized) {
            deviceAdapter = new DeviceListAdapter(getActivity(), new ArrayList<>());
            ListView list = (ListView) rootView.findViewById(R.id.foundDevices);
            list.setAdapter(deviceAdapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onDeviceSelected(position);
                }
            });

            startScan();
        } else { 
            Toast.makeText(getActivity(), R.string.err_bt_nodevice, Toast.LENGTH_LONG).show();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        stopScan();
        super.onDestroyView();
    }

}
