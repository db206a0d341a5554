package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a BLE heart-rate sensor (no device is rebuilt): plays one through Robolectric's
 * Bluetooth shadows. It answers LE scans, accepts the GATT connection the app opens, offers the
 * Heart Rate service 0x180D / measurement 0x2A37 and sends the values it is told to send.
 */
public class HeartRateSensor {
	private static final UUID SERVICE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
	private static final UUID MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
	private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

	private final BluetoothAdapter adapter;
	private final BluetoothDevice device;
	private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
	private final BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(MEASUREMENT,
			BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
	private BluetoothGatt gatt;

	/** Switches on the phone's Bluetooth LE and puts the sensor in range. */
	public HeartRateSensor(Context context, String address, String name) {
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		shadowOf(adapter).setEnabled(true);
		device = adapter.getRemoteDevice(address);
		shadowOf(device).setName(name);
		measurement.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
				BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
		service.addCharacteristic(measurement);
	}

	/** Answers every running LE scan with this sensor. */
	public void advertise() {
		for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks())
			callback.onLeScan(device, -60, new byte[0]);
	}

	/** Accepts the latest GATT connection opened to the sensor; false while none is open. */
	public boolean acceptConnection() {
		List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
		if (gatts.isEmpty()) return false;
		gatt = gatts.get(gatts.size() - 1);
		shadowOf(gatt).addDiscoverableService(service);
		shadowOf(gatt).notifyConnection(device.getAddress());
		return true;
	}

	/** Sends one Heart Rate Measurement notification: flags 0 (8-bit value), then the bpm. */
	public void sendHeartRate(int bpm) {
		measurement.setValue(new byte[]{0, (byte) bpm});
		shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement);
	}
}
