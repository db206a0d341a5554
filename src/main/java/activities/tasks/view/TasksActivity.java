/*
 * Shows the task list, with timed tasks first ordered by time and the rest ordered by distance
 * from the player. Tasks come from App's state manager, filtered by the actualOnly menu toggle.
 * Every reload goes through loadTasks, so the sort is always applied. refreshList reloads while
 * keeping the scroll position. It runs on a non-silent refresh event from MessageBus (received
 * only between onStart and onStop), on a successful edit result, on the filter toggle and on
 * restart.
 */
package activities.tasks.view;

import activities.base.view.BaseActivity;
import activities.edit.view.EditActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import app.App;

import com.combat.vision.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import objects.model.ObjTask;

import unnamed.GeodesicMath;
import unnamed.MessageBus;
import unnamed.RefreshEvent;
import unnamed.TaskListAdapter;

/**
 * Содержит список задач.
 */
public class TasksActivity extends BaseActivity {

    private ListView tasksList;
    private TaskListAdapter tasksAdapter;

    /**
     * Passed to getTasks. It starts false and flips on each tap of the menu toggle.
     */
    private boolean actualOnly;

    private Comparator<ObjTask> taskComparator;

    private MenuItem actualOnlyItem;

    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
            // Only messages with what equal to 150 that carry a RefreshEvent are handled; silent
            // events and any other payload are ignored.
            case 150: {
                if (!(msg.obj instanceof RefreshEvent)) {
                    break;
                }
                RefreshEvent refreshEvent = (RefreshEvent) msg.obj;
                if (refreshEvent.isSilent()) {
                    break;
                }
                refreshList();
                break;
            }
            }
        }

    };

    public TasksActivity() {
        taskComparator = new Comparator<ObjTask>() {

            @Override
            public int compare(ObjTask lhs, ObjTask rhs) {
                int result = 0;
                // A timed task always sorts before an untimed one, whichever side it is on.
                if (lhs.timed && !rhs.timed) {
                    result = -1;
                } else if (!lhs.timed && rhs.timed) {
                    result = 1;
                } else if (lhs.timed) {
                    // Long.signum reduces the long difference to -1, 0 or 1 before the int cast.
                    // Casting the raw difference could drop high bits: a delta of 4294967296 would
                    // become 0 and wrongly count as equal.
                    long delta = lhs.getTime() - rhs.getTime();
                    result = (int) Long.signum(delta);
                    if (result == 0) {
                        result = lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                } else {
                    // Untimed tasks sort by distance from the player. Equal distances fall back to
                    // the name.
                    double deltaDist =
                        GeodesicMath.distance(App.getPlayer().getPosition(), lhs.getPosition()) -
                            GeodesicMath.distance(App.getPlayer().getPosition(), rhs.getPosition());
                    // For example, distances of 120.0 and 80.5 give a delta of 39.5 and a signum
                    // of 1, so the nearer rhs task sorts first.
                    result = (int) Math.signum(deltaDist);
                    if (result == 0) {
                        result = lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                }
                return result;
            }
        };
    }

    @Override
    protected void prepareData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tasks_list);

        tasksAdapter = new TaskListAdapter(this, loadTasks());
        tasksList = (ListView) findViewById(R.id.tasks_list_view);
        tasksList.setAdapter(tasksAdapter);
        setTitle(R.string.action_tasks);
    }

    private List<ObjTask> loadTasks() {
        // The returned ArrayList is sorted in place before it is handed to the adapter.
        ArrayList<ObjTask> tasks = App.getStateManager().getTasks(actualOnly);
        Collections.sort(tasks, taskComparator);

        return tasks;
    }

    public void refreshList() {
        // Saves the first visible row index and its pixel offset below the list's top padding, so
        // setSelectionFromTop can restore the scroll position after the adapter is refilled. With
        // no visible child the offset is 0.
        int index = tasksList.getFirstVisiblePosition();
        View v = tasksList.getChildAt(0);
        int top = (v == null) ? 0 : (v.getTop() - tasksList.getPaddingTop());
        tasksAdapter.clear();
        tasksAdapter.addAll(loadTasks());
        tasksList.setSelectionFromTop(index, top);
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from EditActivity's edit request reloads the list; a cancelled
        // edit leaves it unchanged.
        if ((requestCode == EditActivity.REQUEST_EDIT) && (resultCode == Activity.RESULT_OK)) {
            refreshList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tasks, menu);
        actualOnlyItem = menu.findItem(R.id.menu_tasks_actual_only);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.menu_tasks_refresh) {
            // Consumes the refresh item without reloading the list here.
            App.getInstance().deferOrApplyLock();

            return true;
        } else if (id == R.id.menu_tasks_actual_only) {
            // actualOnlyItem is set in onCreateOptionsMenu, which runs before any item can be
            // selected. The icon and title offer the other mode; for example, while filtering to
            // actual tasks, the item offers "show all".
            actualOnly = !actualOnly;
            actualOnlyItem.setIcon(actualOnly ? R.drawable.ic_tasks_action_show_all : R.drawable.ic_tasks_action_show_actual);
            actualOnlyItem.setTitle(actualOnly ? R.string.tasks_activity_menu_actual_only_show_all
                : R.string.tasks_activity_menu_actual_only_show_actual);
            refreshList();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The handler is unregistered while the activity is stopped, so events sent during that
        // time are missed; reloading on restart catches up.
        refreshList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the handler only refreshes the list while the
        // activity is started.
        MessageBus.register(refreshHandler);
    }

    @Override
    protected void onStop() {
        MessageBus.unregister(refreshHandler);
        super.onStop();
    }
}
