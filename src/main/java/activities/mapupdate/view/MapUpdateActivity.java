package activities.mapupdate.view;

import activities.base.view.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.combat.vision.R;

/**
 * Активити загрузки карт.
 */
public class MapUpdateActivity extends BaseActivity {

    /**
     * Создаёт Intent для запуска MapUpdateActivity.
     * @param context текущий контекст
     * @return созданный Intent
     */
    public static Intent createIntent(Activity context) {
        // Explicit intent only; the caller starts it, as MapUpdateDialogs does from the neutral
        // button of the missing-map dialog.
        return new Intent(context, MapUpdateActivity.class);
    }

    @Override
    protected void prepareData(Bundle savedInstanceState) {
        // no - op
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // All map-selection UI comes from this layout; this activity keeps no state of its own.
        setContentView(R.layout.activity_map_update_advanced);
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {
        // no - op
    }

}
