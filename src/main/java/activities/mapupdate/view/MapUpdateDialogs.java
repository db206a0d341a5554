/*
 * Shows the map-download prompts and connects their buttons to App. The missing-map dialog offers
 * three choices: a full download, a terrain-only download, or opening MapUpdateActivity to pick
 * areas. Both downloads go through downloadMap, which sends one MapArea to App.sendMessages. The
 * cancel dialog calls App.cancelPendingSync when the user confirms. The not-exists, not-available
 * and sector-empty dialogs each set App's scene flag to true after being shown, but the cancel
 * dialog does not.
 */
package activities.mapupdate.view;

import android.app.Activity;

import app.App;

import com.combat.vision.R;
import com.google.common.collect.Lists;

import unnamed.MapArea;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

/**
 * Диалоги, отвечающие за загрузку карт при их отсутствии<br/>
 *
 */
public class MapUpdateDialogs {

    /**
     * Builds the neutral-button action of the missing-map dialog, which starts MapUpdateActivity
     * from the given activity so areas can be chosen there.
     */
    private ClickAction createOpenAdvancedListener(final Activity activity) {
        return new ClickAction() {

            @Override
            public void execute() {
                activity.startActivity(MapUpdateActivity.createIntent(activity));
            }
        };
    }

    /**
     * Sends a single MapArea stamped with the session's mapUpdated value, passing terrainOnly
     * through unchanged: true asks for terrain only, false for all maps.
     */
    private void downloadMap(boolean terrainOnly) {
        MapArea mapArea = new MapArea();
        mapArea.setMapUpdated(App.getUserSession().mapUpdated);
        App.getInstance().sendMessages(terrainOnly, Lists.newArrayList(mapArea));
    }

    /**
     * Диалог подтверждения отмены загрузки карты
     */
    public void showCancelDialog(final Activity activity) {
        // The "no" action is null, so declining only closes the dialog and the pending sync is
        // left running.
        MessageDialogFragment.showYesNoDialog(activity, activity.getString(R.string.task_update_map_title),
            activity.getString(R.string.task_update_map_cancel_dialog), new ClickAction() {

                @Override
                public void execute() {
                    App.getInstance().cancelPendingSync();
                }

            }, null);
    }

    /**
     * Диалог, предлагающий загрузить отсутствующую карту
     */
    public void showMapNotExistsDialog(final Activity activity) {

        String advancedActionText = activity.getString(R.string.task_update_map_advanced_neutral_action);
        MessageDialogFragment.showDialogWithInit(
            activity,
            activity.getString(R.string.task_update_map_not_exists_dialog_title),
            activity.getString(R.string.task_update_map_not_exists_dialog_content),
            new ClickAction() {
                // Positive button starts a full download, with terrainOnly set to false.
                @Override
                public void execute() {
                    downloadMap(false);
                }
            },
            activity.getString(R.string.task_update_map_not_exists_dialog_positive_button),
            new ClickAction() {
                // Negative button starts a terrain-only download.
                @Override
                public void execute() {
                    downloadMap(true);
                }
            },
            activity.getString(R.string.task_update_map_not_exists_dialog_negative_button),
            createOpenAdvancedListener(activity),
            advancedActionText,
            null,
            null,
            null);

        App.getInstance().setSceneFlag(true);
    }

    /**
     * Сообщение о недоступности карты
     */
    public void showMapNotAvailableDialog(Activity context) {
        MessageDialogFragment.showMessage(
            context,
            context.getString(R.string.task_update_map_is_not_available_dialog_title),
            context.getString(R.string.task_update_map_is_not_available_dialog_content));
        App.getInstance().setSceneFlag(true);
    }

    /**
     * Сообщение о пустом секторе
     */
    public void showSectorEmptyDialog(final Activity activity) {
        MessageDialogFragment.showMessage(activity,
            activity.getString(R.string.task_update_map_sector_is_empty_dialog_title),
            activity.getString(R.string.task_update_map_sector_is_empty_dialog_content));
        App.getInstance().setSceneFlag(true);
    }

}
