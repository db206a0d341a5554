/*
 * Hosts TeamsListFragment for choosing the main unit and forwards events to it. A non-silent
 * RefreshEvent from MessageBus (received between onStart and onStop) and each restart make the
 * fragment reset its current team. An edit result either discards or releases the fragment's new
 * team. Back finishes the activity only when confirmSelection returns false. teamsFragment is set
 * in initViews, and every later callback depends on it.
 */
package activities.teams.view;

import activities.base.view.BaseActivity;
import activities.edit.view.EditActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.combat.vision.R;

import unnamed.MessageBus;
import unnamed.RefreshEvent;

/**
 * Предоставляет возможность выбрать основной юнит.
 *
 */
public class TeamsActivity extends BaseActivity {

    private TeamsListFragment teamsFragment;

    private Handler refreshHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
            // Same filter as the task list: only a RefreshEvent under what 150 that is not silent
            // resets the current team.
            case 150: {
                if (!(msg.obj instanceof RefreshEvent)) {
                    break;
                }
                RefreshEvent refreshEvent = (RefreshEvent) msg.obj;
                if (refreshEvent.isSilent()) {
                    break;
                }
                teamsFragment.resetCurrentTeam();
                break;
            }
            }
        }

    };

    @Override
    protected void prepareData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_team_list);
        setTitle(R.string.units_selection);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of adding a second copy.
        Fragment fragment = fm.findFragmentById(R.id.fragment_teams_list);
        if (fragment == null) {
            FragmentTransaction ft = fm.beginTransaction();

            teamsFragment = new TeamsListFragment();
            ft.add(R.id.fragment_teams_list, teamsFragment);
            ft.commit();
        } else {
            teamsFragment = (TeamsListFragment) fragment;
        }
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from the edit screen discards the new team and resets the current
        // team; any other result releases the new team instead.
        if (requestCode == EditActivity.REQUEST_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                teamsFragment.discardNewTeam();
                teamsFragment.resetCurrentTeam();
            } else {
                teamsFragment.releaseNewTeam();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When confirmSelection returns true, the activity is left open.
        if (!teamsFragment.confirmSelection()) {
            // Завершаем активити
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The handler is unregistered while the activity is stopped, so events sent during that
        // time are missed; resetting on restart catches up.
        teamsFragment.resetCurrentTeam();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MessageBus.register(refreshHandler);
    }

    @Override
    protected void onStop() {
        MessageBus.unregister(refreshHandler);
        super.onStop();
    }

}
