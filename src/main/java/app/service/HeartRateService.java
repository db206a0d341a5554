/*
 * Holds a Bluetooth LE GATT connection to one heart rate device and rebroadcasts its readings
 * inside the app. setTargetDevice stores the address and starts a timer that calls connect every
 * 15 seconds while disconnected, and each attempt arms a 5-second timer that abandons it if the
 * link has not come up. Once connected, the GATT callbacks discover services, enable heart rate
 * and then battery notifications, and forward each value as a package-restricted broadcast.
 * connectionState is shared by timer threads and the GATT callback thread; unbinding closes the
 * connection.
 */
package app.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import unnamed.BluetoothUtils;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
@SuppressLint("NewApi")
public class HeartRateService extends Service {
    public static final String TAG = HeartRateService.class.getSimpleName();
    /**
     * broadcastCharacteristic and setNotifyEnabled match characteristics against the two
     * characteristic UUIDs, and the enable*Notify methods look up services by the two service
     * UUIDs.
     */
    public final static UUID HEART_RATE_MEASUREMENT_UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    public final static UUID BATTERY_LEVEL_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public final static UUID HEART_RATE_SERVICE_UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    public final static UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    /**
     * Goes to CONNECTING in beginConnecting, to CONNECTED or DISCONNECTED in the GATT callback,
     * and back to DISCONNECTED on the 5-second timeout or a failed attempt; connect starts an
     * attempt only from DISCONNECTED.
     */
    private int connectionState = STATE_DISCONNECTED;
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private final static String ACTION_GATT_CONNECTED = "combat.bluetooth.le.ACTION_GATT_CONNECTED";
    private final static String ACTION_GATT_DISCONNECTED = "combat.bluetooth.le.ACTION_GATT_DISCONNECTED";
    private final static String ACTION_GATT_SERVICES_DISCOVERED = "combat.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    private final static String ACTION_DATA_AVAILABLE = "combat.bluetooth.le.ACTION_DATA_AVAILABLE";
    private final static String EXTRA_DATA = "combat.bluetooth.le.EXTRA_DATA";


    /**
     * Target set by setTargetDevice; null means no device, and connect then refuses to start.
     */
    private String deviceAddress = null;
    private Timer disconnectTimer;
    /**
     * Address the current bluetoothGatt was created for; connect compares it with deviceAddress to
     * decide whether that object can be reused.
     */
    private String gattAddress;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    private Timer connectTimer;

    /**
     * Called right after each attempt starts, so the 5-second timeout always covers the attempt in
     * progress.
     */
    private void beginConnecting() {
        connectionState = STATE_CONNECTING;
        startDisconnectTimer();
    }

    private void startDisconnectTimer() {
        // Cancelling first keeps at most one timeout pending, and also ends the old Timer's
        // background thread.
        cancelDisconnectTimer();
        this.disconnectTimer = new Timer();
        this.disconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The check runs under the same lock the GATT callback uses, so a link that came
                // up in time is left alone; for example, connected at 3 s means the state is
                // CONNECTED by 5 s and the task returns.
                synchronized (HeartRateService.this) {
                    if (connectionState != STATE_CONNECTING)
                        return;
                    // Resetting to DISCONNECTED lets the next polling run start a fresh attempt.
                    onDisconnectTimeout();
                    if (bluetoothGatt != null)
                        bluetoothGatt.disconnect();
                }
            }
        }, 5000);

    }

    /**
     * Fixed-delay polling, first after 1 ms and then every 15 seconds; runs only act while
     * DISCONNECTED, so an attempt at 0 s that times out at 5 s is retried at about 15 s.
     */
    private void startConnectTimer() {
        cancelConnectTimer();
        this.connectTimer = new Timer();
        this.connectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (connectionState == STATE_DISCONNECTED) {
                    connect();
                }
            }
        }, 1L, 15000);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            try {
                // Other new states, such as connecting or disconnecting, are ignored.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    synchronized (HeartRateService.this) {
                        // State change and timeout cancel happen together under the lock, so the
                        // timer task cannot act on a CONNECTING that is no longer true.
                        connectionState = STATE_CONNECTED;
                        cancelDisconnectTimer();
                    }
                    broadcastAction(ACTION_GATT_CONNECTED);
                    Log.i(TAG, "Connected to GATT server.");
                    // Discovery starts on every new connection; notifications are enabled only in
                    // onServicesDiscovered, once the services are known.
                    bluetoothGatt.discoverServices();

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    synchronized (HeartRateService.this) {
                        // Returning to DISCONNECTED is what lets the polling timer reconnect on
                        // its next run, if polling is still active.
                        connectionState = STATE_DISCONNECTED;
                        cancelDisconnectTimer();
                    }
                    Log.i(TAG, "Disconnected from GATT server.");
                    broadcastAction(ACTION_GATT_DISCONNECTED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            try {
                if (status == BluetoothGatt.GATT_SUCCESS) {

                    // The services broadcast and the battery subscription both depend on the heart
                    // rate service being present; a device without it gets neither.
                    if (enableHeartRateNotify()) {
                        broadcastAction(ACTION_GATT_SERVICES_DISCOVERED);
                        enableBatteryLevelNotify();
                    }

                } else {
                    Log.w(TAG, "onServicesDiscovered received: " + status);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            try {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Reads and notifications share one path, so receivers get the same broadcast
                    // whichever way a value arrived.
                    broadcastCharacteristic(ACTION_DATA_AVAILABLE, characteristic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            try {
                broadcastCharacteristic(ACTION_DATA_AVAILABLE, characteristic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private void broadcastAction(final String action) {
        final Intent intent = new Intent(action);
        // Restricting the Intent to this package keeps the broadcast among the app's own
        // receivers.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void broadcastCharacteristic(final String action,
                                         final BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);
        intent.setPackage(getPackageName());

        // Characteristics other than the two known ones produce no broadcast.
        if (HEART_RATE_MEASUREMENT_UUID.equals(characteristic.getUuid())) {
            // Bit 0 of the measurement's flags byte selects a UINT16 or a UINT8 read.
            int flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

            int format;
            // Example: flags 0x00 followed by 0x48 reads one unsigned byte at offset 1 and gives
            // "72"; with bit 0 set, bytes 1 and 2 are read as one little-endian 16-bit value.
            if ((flag & 0x01) != 0) {
                format = BluetoothGattCharacteristic.FORMAT_UINT16;
                Log.d(TAG, "Heart rate format UINT16.");
            } else {
                format = BluetoothGattCharacteristic.FORMAT_UINT8;
                Log.d(TAG, "Heart rate format UINT8.");
            }
            final int value = characteristic.getIntValue(format, 1);
            intent.putExtra(EXTRA_DATA, String.valueOf(value));
            sendBroadcast(intent);
        } else if (BATTERY_LEVEL_UUID.equals(characteristic.getUuid())) {
            // The battery level is the single byte at offset 0; 0x55 becomes "85".
            final int value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
            intent.putExtra(EXTRA_DATA, String.valueOf(value));
            sendBroadcast(intent);
        }

    }

    /**
     * Returns true without starting anything when already connected or connecting; otherwise it
     * needs an adapter from initialize and a target address. True means an attempt was started,
     * not that the link is up, which is reported later through onConnectionStateChange.
     */
    private boolean connect() {
        try {
            if (connectionState == STATE_CONNECTED) {
                return true;
            } else if (connectionState == STATE_CONNECTING) {
                return true;
            } else if (this.bluetoothAdapter != null && this.deviceAddress != null) {
                connectionState = STATE_DISCONNECTED;
                // A new GATT object is created when the address changed or none exists, otherwise
                // the old one is reconnected; the old object is closed before being replaced, so
                // only one exists at a time.
                if (!this.deviceAddress.equals(this.gattAddress) || this.bluetoothGatt == null) {
                    BluetoothDevice device = this.bluetoothAdapter.getRemoteDevice(this.deviceAddress);
                    if (device == null) {
                        Log.w(TAG, "Device not found.  Unable to connect.");
                        return false;
                    } else {
                        if (this.bluetoothGatt != null)
                            this.bluetoothGatt.close();
                        // autoConnect false makes this a direct connection attempt, bounded by the
                        // timeout armed in beginConnecting.
                        this.bluetoothGatt = device.connectGatt(this, false, gattCallback);
                        Log.d(TAG, "Trying to create a new connection.");
                        this.gattAddress = this.deviceAddress;
                        beginConnecting();
                        return true;
                    }
                } else {
                    Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
                    if (this.bluetoothGatt.connect()) {
                        beginConnecting();
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
                return false;
            }
        } catch (Exception e) {
            // Any exception during an attempt resets to DISCONNECTED so polling can try again.
            connectionState = STATE_DISCONNECTED;
            disconnectGatt();
            if (disconnectTimer != null)
                disconnectTimer.cancel();
            e.printStackTrace();
        }

        return false;

    }

    private void cancelDisconnectTimer() {
        if (this.disconnectTimer != null)
            this.disconnectTimer.cancel();
        this.disconnectTimer = null;
    }

    private void cancelConnectTimer() {
        if (this.connectTimer != null) {
            this.connectTimer.cancel();
            this.connectTimer = null;
        }
    }

    private void disconnectGatt() {
        try {
            // Only asks the stack to disconnect; the state change arrives through the callback,
            // and the GATT object stays open for reuse by connect.
            if (this.bluetoothAdapter != null && this.bluetoothGatt != null) {
                this.bluetoothGatt.disconnect();
            } else {
                Log.w(TAG, "BluetoothAdapter not initialized");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when there is no GATT object or the device has no battery service; called only
     * after heart rate notifications were enabled.
     */
    private boolean enableBatteryLevelNotify() {
        if (this.bluetoothGatt == null) {
            return false;
        }
        BluetoothGattService gattService = bluetoothGatt.getService(BATTERY_SERVICE_UUID);
        if (gattService == null) {
            return false;
        }
        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(BATTERY_LEVEL_UUID);
        setNotifyEnabled(gattCharacteristic, true);
        return true;
    }

    /**
     * Its result decides in onServicesDiscovered whether the services broadcast is sent and the
     * battery subscription follows.
     */
    private boolean enableHeartRateNotify() {
        if (this.bluetoothGatt == null) {
            return false;
        }
        BluetoothGattService gattService = bluetoothGatt.getService(HEART_RATE_SERVICE_UUID);
        if (gattService == null) {
            return false;
        }
        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(HEART_RATE_MEASUREMENT_UUID);
        setNotifyEnabled(gattCharacteristic, true);
        return true;
    }

    /**
     * Runs from onCreate; on failure bluetoothAdapter stays null, and connect, disconnectGatt and
     * setNotifyEnabled then only log a warning.
     */
    private boolean initialize() {
        if (!BluetoothUtils.isBluetoothAvailable(this))
            return false;

        if (this.bluetoothManager == null) {
            this.bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            if (this.bluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        bluetoothAdapter = this.bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    private void onDisconnectTimeout() {
        // Only a pending attempt is abandoned here. The timer task then calls disconnect on the
        // GATT only for such an attempt.
        if (connectionState == STATE_CONNECTING) {
            connectionState = STATE_DISCONNECTED;
            cancelDisconnectTimer();
        }
    }

    /**
     * Turns on local delivery with setCharacteristicNotification, then, for either known
     * characteristic, writes ENABLE_NOTIFICATION_VALUE to its descriptor so the device starts
     * sending; other characteristics get only the local call.
     */
    private void setNotifyEnabled(BluetoothGattCharacteristic characteristic, boolean enabled) {
        try {
            if (this.bluetoothAdapter != null && this.bluetoothGatt != null) {
                bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
                if (HEART_RATE_MEASUREMENT_UUID.equals(characteristic.getUuid())) {
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    bluetoothGatt.writeDescriptor(descriptor);
                } else if (BATTERY_LEVEL_UUID.equals(characteristic.getUuid())) {

                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
                            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    bluetoothGatt.writeDescriptor(descriptor);
                }
            } else {
                Log.w(TAG, "BluetoothAdapter not initialized");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private final IBinder binder = new LocalBinder();

    /**
     * Starts or restarts the 15-second polling loop; whether a target address is set is checked
     * later, by connect.
     */
    public void startPolling() {
        startConnectTimer();
    }

    /**
     * Stops polling and any pending timeout and asks the device to disconnect, but keeps the GATT
     * object so a later connect to the same address can reuse it.
     */
    public void stopConnecting() {
        cancelDisconnectTimer();
        cancelConnectTimer();
        disconnectGatt();
    }

    /**
     * Unlike stopConnecting, this also closes and drops the GATT object, so the next connect
     * builds a new one through connectGatt.
     */
    public void closeGatt() {
        try {
            cancelDisconnectTimer();
            cancelConnectTimer();

            if (this.bluetoothGatt == null) {
                return;
            }
            disconnectGatt();
            this.bluetoothGatt.close();
            this.bluetoothGatt = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class LocalBinder extends Binder {
        public HeartRateService getService() {
            return HeartRateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The result of initialize is not checked; a failed setup shows up later as connect
        // returning false.
        this.initialize();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Once the last client unbinds, both timers stop and the connection is closed.
        closeGatt();
        return super.onUnbind(intent);
    }


    /**
     * deviceAddress must be non-null, and an empty string clears the target. Any current link is
     * dropped first, and polling restarts only with an address and isEnabled true; for example
     * ("", true) stops everything.
     */
    public void setTargetDevice(String deviceAddress, boolean isEnabled) {
        disconnectGatt();
        this.deviceAddress = deviceAddress.equals("") ? null : deviceAddress;

        if (this.deviceAddress == null || !isEnabled) {
            stopConnecting();
        } else {
            startPolling();
        }
    }


    /**
     * Returns the services found by the last discovery, or null when no GATT object exists.
     */
    public List<BluetoothGattService> getServices() {
        if (this.bluetoothGatt != null) {
            return this.bluetoothGatt.getServices();
        }

        return null;
    }
}
