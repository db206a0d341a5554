/*
 * Copies heart-rate settings from Preferences into the views of the given Activity and back again.
 * bindPreferences fills the enabled checkbox, the Bluetooth device label and the two injured-rate
 * fields, and keeps the device address and name in fields. savePreferences writes those fields and
 * the current view contents into prefs.heartrate. bindPreferences should run first, because
 * savePreferences copies the stored address and name as they stand, which are null if nothing was
 * bound.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.devices.heartrate.HeartRateMonitor;
import app.devices.heartrate.HeartRatePreferences;
import app.profile.Preferences;

import activities.config.view.IntentCallback;

import com.combat.vision.R;
import com.google.common.base.Strings;

public class HeartRateConfigView {
	private Activity activity;

	public HeartRateConfigView(Activity a) {
		activity = a;
	}

	@SuppressLint("NewApi")
	private void showBleDialog(IntentCallback callback) {
		BleDeviceDialogFragment dlg = new BleDeviceDialogFragment();

		dlg.setListener(callback);
		dlg.show(activity.getFragmentManager(), "FindBleRangefinderDialog");
	}

	private String bluetoothName;
	private String bluetoothAddress;

	public void bindPreferences(Preferences prefs) {
		final CheckBox edit = (CheckBox) activity.findViewById(R.id.config_heartrate_enabled);
		// The listener is attached before the stored value is applied, so a saved enabled state is
		// unchecked again when no monitor is connected; enabling only holds while HeartRateMonitor
		// reports a connection.
		edit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					if (!HeartRateMonitor.isConnected()) edit.setChecked(false);
				}
			}
		});
		edit.setChecked(prefs.heartrate.isEnabled);
		bluetoothAddress = prefs.heartrate.BluetoothAddress;
		bluetoothName = prefs.heartrate.BluetoothName;
		// The label keeps its layout text when no name was stored.
		if (!Strings.isNullOrEmpty(bluetoothName)) {
			((TextView) activity.findViewById(R.id.config_heartrate_bt_name)).setText(bluetoothName);
		}
		activity.findViewById(R.id.btn_heartrate_openbt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens unless the monitor is connected; if it is, the monitor is
				// suspended before the picker opens.
				if(!HeartRateMonitor.isConnected()) return;
				HeartRateMonitor rate = HeartRateMonitor.getInstance();
				rate.setSuspended(true);
				showBleDialog(new IntentCallback() {
					@Override
					public void handle(Intent intent) {
							// The picked device's address and name come from the "BTAddress" and
							// "BTDevice" extras and replace the stored pair and the label text.
							bluetoothAddress = intent.getExtras().getString("BTAddress");
							bluetoothName = intent.getExtras().getString("BTDevice");
							((TextView) activity.findViewById(R.id.config_heartrate_bt_name)).setText(bluetoothName);
					}
				});
			}
		});
		EditText mininj = (EditText) activity.findViewById(R.id.config_heartrate_mininj_edit);
		EditText maxinj = (EditText) activity.findViewById(R.id.config_heartrate_maxinj_edit);
		mininj.setText(String.valueOf(prefs.heartrate.InjuredMin));
		maxinj.setText(String.valueOf(prefs.heartrate.InjuredMax));
	}

	public void savePreferences(final Preferences prefs) {
		HeartRatePreferences heartRPref = prefs.heartrate;
		heartRPref.BluetoothAddress = bluetoothAddress;
		heartRPref.BluetoothName = bluetoothName;
		CheckBox edit = (CheckBox) activity.findViewById(R.id.config_heartrate_enabled);
		EditText mininj = (EditText) activity.findViewById(R.id.config_heartrate_mininj_edit);
		EditText maxinj = (EditText) activity.findViewById(R.id.config_heartrate_maxinj_edit);
		// Integer.parseInt throws on empty, non-numeric or out-of-int-range text, so "" or "abc"
		// in the minimum field stores 40, and the same input in the maximum field stores 160.
		try {
			prefs.heartrate.InjuredMin = Integer.parseInt(mininj.getText().toString());
		} catch (Exception e) {
			prefs.heartrate.InjuredMin = 40; // default value
		}
		try {
			prefs.heartrate.InjuredMax = Integer.parseInt(maxinj.getText().toString());
		} catch (Exception e) {
			prefs.heartrate.InjuredMax = 160; // default value
		}
		prefs.heartrate.isEnabled = edit.isChecked();
	}
}
