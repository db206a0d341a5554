/*
 * Shows a message dialog proposing to turn on GPS; its yes action opens the system location source
 * settings, and the no label is paired with a null action.
 */
package activities.map.view;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.combat.vision.R;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

public class GpsSettingsDialog {

	/**
	 * Отображает диалог запроса на включение GPS
	 * @param activity активити, к которой принадлежит диалог
	 */
	public static void showEnableGpsDialog(final Activity activity){
		MessageDialogFragment.showDialogWithInit(activity,
				activity.getString(R.string.propose_enable_gps_title),
				activity.getString(R.string.propose_enable_gps),
				new ClickAction() {
					@Override
					public void execute() {
						//Переход в настройки
						activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					}
		}, activity.getString(R.string.dialog_yes), null,
		activity.getString(R.string.dialog_no),null,
				null, null,
				new MessageDialogFragment.Initializer() {
				@Override
				public void configure(MessageDialogFragment fragment) {
					// With cancel turned off, a back press or an outside tap cannot dismiss the
					// dialog; only its buttons close it.
					fragment.setCancelable(false);
				}
		}, null);
	}

}
