/*
 * Turns heart-rate broadcasts from HeartRateService into Normal, Injured or Killed states and
 * reports them to a single HeartRateListener. connect binds the service and registers
 * gattReceiver, which forwards connection events and passes each data string to
 * handleHeartRateData. handleHeartRateData classifies the reading and calls updateState when the
 * state changes. A changed state stays pending for delayMillis on a Timer, and StateTimerTask
 * makes it stableState only if the listener's acceptState agrees. handleHeartRateData and
 * StateTimerTask.run both lock the monitor, so state, stableState and timer change under one lock.
 */
package app.devices.heartrate;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import app.App;
import app.service.HeartRateService;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BluetoothUtils;

public class HeartRateMonitor {

	/**
	 * getInstance looks the monitor up under this name through the application context's
	 * getSystemService and casts the result.
	 */
	public static final String SERVICE_NAME = "b";
	/**
	 * How long a changed state stays pending before StateTimerTask asks the listener to confirm
	 * it.
	 */
	private long delayMillis;
	private HeartRateService service;
	/**
	 * Classification of the latest valid reading, which may still be awaiting confirmation.
	 */
	private HeartRateState state;
	/**
	 * Last state the listener accepted; updateState compares new states against it.
	 */
	private HeartRateState stableState = HeartRateState.Normal;
	/**
	 * Non-null only while a state is pending; StateTimerTask compares against it to ignore stale
	 * runs.
	 */
	private Timer timer;
	private HeartRateListener listener;
	/**
	 * Set by connect and cleared by disconnectService, so the receiver is unregistered and the
	 * service unbound once per successful connect.
	 */
	private boolean receiverRegistered;

	public HeartRateMonitor(int delaySeconds) {
		// For example, delaySeconds 10 gives a 10000 ms pending period.
		delayMillis = 1000 * delaySeconds;
		this.state = HeartRateState.Normal;
	}

	private final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder service) {
			// On bind, the service gets the saved target address and enabled flag. It is set back
			// to null on disconnect so that callers' null checks skip it.
			HeartRateMonitor.this.service = ((HeartRateService.LocalBinder) service).getService();
			if (HeartRateMonitor.this.service != null) {
				HeartRateMonitor.this.service.setTargetDevice(App.getPreferences().heartrate.BluetoothAddress, App.getPreferences().heartrate.isEnabled);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			HeartRateMonitor.this.service = null;
		}
	};

	private final BroadcastReceiver gattReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			try {
				final String action = intent.getAction();
				// Unmatched actions are ignored. Any exception here, including a null action or
				// getServices before the service is bound, is reported as ConnectError.
				switch (action) {
					case "combat.bluetooth.le.ACTION_GATT_CONNECTED":
						notifyConnected();
						break;
					case "combat.bluetooth.le.ACTION_GATT_DISCONNECTED":
						notifyDisconnected();
						break;
					case "combat.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED":
						service.getServices();
						break;
					case "combat.bluetooth.le.ACTION_DATA_AVAILABLE":
						handleHeartRateData(intent.getStringExtra("combat.bluetooth.le.EXTRA_DATA"));
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
				notifyError(HeartRateError.ConnectError);
			}
		}
	};

	private void notifyStateChanged(HeartRateState state, long delayMillis) {
		if (listener != null) {
			listener.onStateChanged(state, delayMillis);
		}
	}

	/**
	 * Null data is ignored, and non-numeric data ends in DataError. With the default bounds of 40
	 * and 160, a reading of 0 gives Killed, 35 or 170 gives Injured, and 100 gives Normal.
	 * updateState runs only when the classification differs from the current state, and every
	 * parsed value is passed to onHeartRate after the state handling.
	 */
	private synchronized void handleHeartRateData(String data) {
		if (data != null) {
			try {

				int heartRate = Integer.parseInt(data);
				if (heartRate == 0) {
					if (this.state != HeartRateState.Killed) {
						this.state = HeartRateState.Killed;
						updateState();
					}
				} else if (isInjured(heartRate)) {
					if (this.state != HeartRateState.Injured) {
						this.state = HeartRateState.Injured;
						updateState();
					}
				} else {
					if (this.state != HeartRateState.Normal) {
						this.state = HeartRateState.Normal;
						updateState();
					}
				}

				notifyHeartRate(heartRate);
			} catch (Exception e) {
				e.printStackTrace();
				notifyError(HeartRateError.DataError);
			}
		}
	}

	/**
	 * Example with stableState Normal: a reading of 0 sets Killed, starts the timer and sends
	 * onStateChanged(Killed, delayMillis). If 80 arrives before the delay ends, the state is
	 * Normal again, equal to stableState, so the timer is only cancelled and dismissed.
	 */
	private void updateState() {

		cancelTimer();
		if (state != stableState) {
			// the new state becomes stable only after the delay, if the listener accepts it
			this.timer = new Timer();
			timer.schedule(new StateTimerTask(), delayMillis);

			notifyStateChanged(state, delayMillis);
		}
	}

	/**
	 * With no listener this returns false, so stableState never changes.
	 */
	private boolean confirmState(HeartRateState state) {
		if (listener != null) {
			return listener.acceptState(state);
		}
		return false;
	}

	/**
	 * dismiss is sent only when a pending timer is actually cancelled. This ends every pending
	 * state, whether it was confirmed, rejected or replaced by a newer change.
	 */
	private void cancelTimer() {
		if (this.timer != null) {
			this.timer.cancel();
			this.timer = null;
			notifyDismiss();
		}
	}

	public static HeartRateMonitor getInstance() {
		return (HeartRateMonitor) App.getContext().getSystemService(SERVICE_NAME);
	}

	public static boolean isConnected() {
		// True only when the service is bound and BluetoothUtils reports Bluetooth available for
		// it.
		return getInstance().service != null && BluetoothUtils.isBluetoothAvailable(getInstance().service);
	}

	private boolean isInjured(int heartRate) {

		HeartRatePreferences prefs = App.getPreferences().heartrate;
		// && binds tighter than ||, so the rule reads (rate > 0 and rate < InjuredMin) or rate >
		// InjuredMax. With defaults 40 and 160, 39 and 161 are injured while 40 and 160 are not.
		return heartRate > 0
				&& heartRate < prefs.InjuredMin
				|| heartRate > prefs.InjuredMax;
	}

	private static IntentFilter createIntentFilter() {
		// Registers the same four actions that gattReceiver's switch handles.
		IntentFilter f = new IntentFilter();
		f.addAction("combat.bluetooth.le.ACTION_GATT_CONNECTED");
		f.addAction("combat.bluetooth.le.ACTION_GATT_DISCONNECTED");
		f.addAction("combat.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
		f.addAction("combat.bluetooth.le.ACTION_DATA_AVAILABLE");
		return f;
	}

	private void notifyConnected() {
		if (listener != null) {
			listener.onConnected();
		}
	}

	private void notifyHeartRate(int value) {
		if (listener != null) {
			listener.onHeartRate(value);
		}
	}

	private void notifyDisconnected() {
		if (listener != null) {
			listener.onDisconnected();
		}
	}

	private void notifyDismiss() {
		if (listener != null) {
			listener.dismiss();
		}
	}

	private void notifyError(HeartRateError error) {
		if (listener != null) {
			listener.onError(error);
		}
	}

	public void setListener(HeartRateListener listener) {
		this.listener = listener;
	}

	/**
	 * Re-applies saved preferences after they change; it does nothing until the service is bound.
	 */
	public void applySettings() {
		if (service != null) {
			service.setTargetDevice(App.getPreferences().heartrate.BluetoothAddress, App.getPreferences().heartrate.isEnabled);
		}
	}

	public void disconnectService(Context context) {
		if (service != null) {
			service.closeGatt();
		}
		// Unregistering a receiver that is not registered throws IllegalArgumentException, so this
		// flag guards the second call.
		if (receiverRegistered) {
			receiverRegistered = false;
			context.unregisterReceiver(gattReceiver);
			context.unbindService(serviceConnection);
		}
	}

	/**
	 * Returns false without binding when Bluetooth is unavailable. A true result only means
	 * binding was requested; service is set later in onServiceConnected.
	 */
	public boolean connect(Context context) {
		if (BluetoothUtils.isBluetoothAvailable(context)) {
			Intent serviceUIntent = new Intent(context, HeartRateService.class);
			context.bindService(serviceUIntent, serviceConnection, Context.BIND_AUTO_CREATE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				// From Android 13 on, RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
				context.registerReceiver(gattReceiver, createIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
			} else {
				// Before Android 13 only senders holding this signature permission (this app) get through.
				context.registerReceiver(gattReceiver, createIntentFilter(), "com.combat.vision.permission.HEART_RATE_DATA", null);
			}
			receiverRegistered = true;
			return true;
		}
		return false;
	}

	public void setSuspended(boolean isSuspended) {
		if (service != null) {
			if (isSuspended) {
				// While suspended the service is given an empty address with enabled false.
				// Resuming re-applies the saved preferences, as applySettings does.
				service.setTargetDevice("", false);
			} else {
				service.setTargetDevice(App.getPreferences().heartrate.BluetoothAddress, App.getPreferences().heartrate.isEnabled);
			}
		}
	}

	private class StateTimerTask extends TimerTask {

		/**
		 * updateState assigns the new Timer before it constructs this task, so owner is the timer
		 * this task was scheduled on.
		 */
		private final Timer owner = timer;

		@Override
		public void run() {
			synchronized (HeartRateMonitor.this) {
				// If a newer updateState replaced or cancelled the timer while this run waited for
				// the lock, the run leaves everything untouched.
				if (timer != owner) {
					return;
				}
				// If the listener rejects the state, state keeps the new value while stableState
				// does not change. Repeats of the same reading then trigger no new timer, and a
				// return to the old stable state starts none either.
				if (confirmState(state)) {
					stableState = state;
				}

				// Clears timer and sends the dismiss that closes this pending state.
				cancelTimer();
			}
		}
	}

}
