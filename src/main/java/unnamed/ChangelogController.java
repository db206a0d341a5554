/*
 * Keeps a list of change entries for tracked map objects and shows them, newest first, in a list
 * view on the map screen. Entries arrive by two paths: loadEntries collects them from a batch of
 * objects, and update, acting as an Observer, adds one entry per ModelPair event on the UI thread.
 * attach must run with the activity before any event that touches the adapter or posts to the UI
 * thread, since both use fields set there. Pause and resume events set and clear a suspended flag
 * that drops incoming ModelPair changes while it is set.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.App;

import com.combat.vision.R;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import objects.model.ObjPlaceable;
import objects.model.TrackedObject;

/**
 * Changes auditor
 */
public class ChangelogController implements Observer {
    private ChangelogAdapter adapter;
    private Comparator<ChangeEntry> comparator = new Comparator<ChangeEntry>() {
        @Override
        public int compare(ChangeEntry lhs, ChangeEntry rhs) {
            // Negating the sign gives descending timestamps: lhs 100 and rhs 200 yield
            // signum(-100) * -1 = 1, so the older entry sorts after the newer one.
            return Long.signum(lhs.getTimestamp() - rhs.getTimestamp()) * -1;
        }
    };
    private List<ChangeEntry> entries = new ArrayList<>();
    private boolean suspended;
    private MapActivity activity;
    private ListView listView;

    public static ChangelogController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void notifyDataChanged() {
        Runnable notifyRun = new NotifyRunnable();
        // Runs the refresh inline when already on the main thread, otherwise posts it through the
        // attached activity.
        if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
            notifyRun.run();
        } else {
            activity.runOnUiThread(notifyRun);
        }
    }

    /**
     * Empties both the adapter, when attached, and the backing list, since each holds its own
     * entries.
     */
    public synchronized void clear() {
        if (adapter != null) {
            adapter.clear();
        }
        entries.clear();
    }

    public void loadEntries(Collection<TrackedObject> objects) {
        final Iterable<TrackedObject> updated = Iterables.filter(objects, new Predicate<TrackedObject>() {
            @Override
            public boolean apply(TrackedObject input) {
                // Keeps placeable objects that were updated or are not yet listed; all others are
                // skipped.
                return input instanceof ObjPlaceable && (input.isUpdated() || !((ObjPlaceable)input).isListed());
            }
        });
        for (TrackedObject o : updated) {
            if (o instanceof ObjPlaceable) {
                ChangeEntry e = new ChangeEntry((ObjPlaceable) o, o.getState());
                e.setSelected(o.isUpdated());
                e.setHighlighted(((ObjPlaceable) o).isListed());
                // Entries go only into the backing list; the adapter sees them at the next attach,
                // which copies this list.
                entries.add(e);
            }
        }
    }

    public boolean hasEntries() {
        // Reads the adapter, so attach must have run first.
        return !adapter.isEmpty();
    }

    public ChangelogController attach(MapActivity activity) {
        this.activity = activity;
        listView = (ListView) activity.findViewById(R.id.changelog_view);
        // The adapter gets its own copy of entries, so later additions must go to both lists, as
        // applyUpdate does.
        adapter = new ChangelogAdapter(activity, new ArrayList<ChangeEntry>(entries));
        listView.setAdapter(adapter);
        adapter.sort(comparator);
        activity.findViewById(R.id.changelog_reviewed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.getStateManager().startServicesIfNeeded();
                adapter.notifyDataSetChanged();
                activity.updateMessagesBadge();
                activity.hideChangelog();
            }
        });
        return this;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof ModelBoundTask) {
            notifyDataChanged();
        } else if (arg instanceof ModelPair && !suspended) {
            Runnable r = new UpdateRunnable(arg);
            if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
                r.run();
            } else {
                activity.runOnUiThread(r);
            }
        } else if (arg instanceof PauseEvent && App.isNeverUpdated()) {
            suspended = true;
        } else if (arg instanceof ResumeEvent) {
            suspended = false;
            notifyDataChanged();
        }
    }

    /**
     * Holder idiom: class initialization creates the instance on the first getInstance call,
     * lazily and once, with the JVM guarding it across threads.
     */
    private static class InstanceHolder {
        private static final ChangelogController INSTANCE = new ChangelogController();
    }

    private class UpdateRunnable implements Runnable {
        private Object object;

        UpdateRunnable(Object object) {
            this.object = object;
        }

        private synchronized void applyUpdate(ModelPair pair) {
            TrackedObject o = pair.getFirst();
            if (o instanceof ObjPlaceable) {
                ChangeEntry e = new ChangeEntry((ObjPlaceable) o, pair.getSecond());
                // A set flag on the pair marks the entry unselected; the pair's second value is
                // the state recorded in the entry.
                e.setSelected(!pair.isFlag());
                e.setHighlighted(((ObjPlaceable) o).isListed());
                adapter.add(e);
                entries.add(e);
                // Re-sorting after every add keeps the newest entry at the top.
                adapter.sort(comparator);
            }
        }

        @Override
        public void run() {
            applyUpdate((ModelPair) object);
        }
    }

    private class NotifyRunnable implements Runnable {

        @Override
        public void run() {
            adapter.notifyDataSetChanged();
        }
    }
}
