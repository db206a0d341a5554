/*
 * Tracks network tasks through their lifecycle and tells registered observers of every change.
 * Each task accepted by add is indexed by id in requestsById and may also sit in one of three
 * insertion-ordered sets: pending once it has started or asked to resume, waiting after the task
 * reports itself added, and completed when it finishes ready or is moved there. Tasks are started
 * with hostCallbacks, which supplies the item listener, a main-thread handler and a pooled
 * connection, together with a single-thread executor. Observers are held weakly, so one no longer
 * referenced elsewhere drops out without removeObserver.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.net.controller.ConnectionPool;
import app.net.controller.ConnectionRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestManager {
    /**
     * Dummy value for the observer map, which serves as a weak set.
     */
    private static final Object presentMarker = new Object();
    protected final Map<Integer, NetworkTask> requestsById = new ConcurrentHashMap<Integer, NetworkTask>();
    protected final Set<NetworkTask> pending = new LinkedHashSet<NetworkTask>();
    protected final Set<NetworkTask> completed = new LinkedHashSet<NetworkTask>();
    protected final Set<NetworkTask> waiting = new LinkedHashSet<NetworkTask>();
    protected final ExecutorService executor = Executors.newFixedThreadPool(1);
    protected final HandlerProvider hostCallbacks = new HandlerProvider() {

        private final ItemListener listener = new ItemListener() {
            @Override
            public void onItemAdded(NetworkTask item) {
                // Only a task still in pending moves to waiting; events for tasks already moved or
                // removed are ignored.
                if (pending.remove(item)) {
                    waiting.add(item);
                    notifyObservers(item);
                }
            }

            @Override
            public void onItemRemoved(NetworkTask item) {
                // Removal only notifies; set membership is left unchanged.
                notifyObservers(item);
            }

            @Override
            public void onItemChanged(NetworkTask item) {
                // A task leaving pending goes to completed when ready and not cancelled; otherwise
                // it is dropped from the id index and belongs to no set.
                if (pending.remove(item)) {
                    if (item.isReady() && !item.isCancelled()) {
                        completed.add(item);
                    } else {
                        requestsById.remove(item.getId());
                    }
                    notifyObservers(item);
                }
            }
        };

        @Override
        public ItemListener getSource() {
            return listener;
        }

        @Override
        public Handler getHandler() {
            return mainHandler;
        }

        @Override
        public ConnectionRequest getNetController() {
            return controller;
        }
    };
    private final Map<RequestObserver, Object> observers = new WeakHashMap<RequestObserver, Object>();
    private final Object lock = new Object();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConnectionRequest controller = ConnectionPool.getInstance().obtainConnection();

    public RequestManager(RequestObserver defaultObserver) {
        addObserver(defaultObserver);

    }

    private void schedule(NetworkTask item) {
        // A task that neither starts nor asks to resume stays indexed by id but sits in no set.
        if (item.start(hostCallbacks, executor) || item.isResumeRequested()) {
            pending.add(item);
        }
    }

    private void removeMatching(Set<NetworkTask> one, unnamed.AttachmentOperation op) {
        for (Iterator<NetworkTask> i = one.iterator(); i.hasNext(); ) {
            NetworkTask item = i.next();
            if (op == null || item.getTaskType().equals(op)) {
                // A task whose cancel fails stays in the set, and observers are still told of its
                // current state.
                if (item.cancel()) {
                    i.remove();
                    requestsById.remove(item.getId());
                }
                notifyObservers(item);
            }
        }
    }

    public void onBytesSent(long bytes) {
    }

    public void onBytesReceived(long bytes) {
    }

    public void add(NetworkTask item, boolean asCompleted) {
        // A task whose id is already registered is ignored entirely, with no notification.
        if (item != null && !requestsById.containsKey(item.getId())) {
            requestsById.put(item.getId(), item);
            if (asCompleted) {
                completed.add(item);
            } else {
                schedule(item);
            }
            notifyObservers(item);
        }
    }

    public void shutdown() {
        executor.shutdown();
    }

    public ArrayList<NetworkTask> getPending() {
        return new ArrayList<NetworkTask>(pending);
    }

    public ArrayList<NetworkTask> getWaiting() {
        return new ArrayList<NetworkTask>(waiting);
    }

    public ArrayList<NetworkTask> getCompleted() {
        return new ArrayList<NetworkTask>(completed);
    }

    public NetworkTask getById(int id) {
        return requestsById.get(id);
    }

    public void addObserver(RequestObserver observer) {
        synchronized (lock) {
            observers.put(observer, presentMarker);
        }
    }

    public void clearMatching(unnamed.AttachmentOperation op) {
        // Removing from a ConcurrentHashMap while iterating its values is allowed; its iterator is
        // weakly consistent and does not throw ConcurrentModificationException.
        for (Iterator<NetworkTask> i = requestsById.values().iterator(); i.hasNext(); ) {
            NetworkTask item = i.next();
            // A null op matches every task.
            if (op == null || item.getTaskType().equals(op)) {
                // Only a task that cancels is removed from every set and the index; observers are
                // told either way.
                if (item.cancel()) {                                // delete only if possible
                    pending.remove(item);
                    completed.remove(item);
                    waiting.remove(item);
                    requestsById.remove(item.getId());
                }
                notifyObservers(item);
            }
        }
    }

    public void remove(NetworkTask item) {
        if (item != null && requestsById.containsKey(item.getId())) {
            if (item.cancel()) {                                // delete only if possible
                pending.remove(item);
                completed.remove(item);
                waiting.remove(item);
                requestsById.remove(item.getId());
            }
            notifyObservers(item);
        }
    }

    public void cancelPending(unnamed.AttachmentOperation op) {
        // Only pending and completed are searched; waiting tasks stay.
        removeMatching(pending, op);
        removeMatching(completed, op);
    }

    public void retryCompleted(unnamed.AttachmentOperation op) {
        for (Iterator<NetworkTask> i = completed.iterator(); i.hasNext(); ) {
            NetworkTask item = i.next();
            if (op == null || item.getTaskType().equals(op)) {
                // Removal goes through the iterator; schedule adds only to pending, so the
                // completed set is not changed behind the loop.
                i.remove();
                schedule(item);
                notifyObservers(item);
            }
        }
    }

    public void retry(NetworkTask request) {
        if (request != null && requestsById.containsKey(request.getId())) {
            // Only a task in completed is retried; a pending or waiting one is left alone and no
            // notification is sent.
            if (completed.remove(request)) {
                schedule(request);
                notifyObservers(request);
            }
        }
    }

    public void completePending(unnamed.AttachmentOperation op) {
        for (Iterator<NetworkTask> i = pending.iterator(); i.hasNext(); ) {
            NetworkTask item = i.next();
            if (op == null || item.getTaskType().equals(op)) {
                // tryCancel decides the move; on failure the task stays pending, but observers
                // still hear of it.
                if (item.tryCancel()) {                    // cancel only if possible
                    i.remove();
                    completed.add(item);
                }
                notifyObservers(item);
            }
        }
    }

    public void completeOne(NetworkTask item) {
        if (item != null && requestsById.containsKey(item.getId())) {
            // Unlike completePending, this also takes the task out of waiting and accepts it from
            // any set.
            if (item.tryCancel()) {                        // cancel only if possible
                pending.remove(item);
                waiting.remove(item);
                completed.add(item);
            }
            notifyObservers(item);
        }
    }

    public void removeObserver(RequestObserver observer) {
        synchronized (lock) {
            observers.remove(observer);
        }
    }

    public void clearObservers() {
        synchronized (lock) {
            observers.clear();
        }
    }

    protected void notifyObservers(NetworkTask item) {
        // The state is read once before locking, so every observer in this pass sees the same
        // value.
        LifecycleState state = item.getState();
        synchronized (lock) {
            for (Map.Entry<RequestObserver, Object> entry : observers.entrySet()) {
                // Callbacks run on the calling thread while the lock is held.
                entry.getKey().onStateChanged(this, item, state);
            }
        }
    }

    public enum AttachmentOperation {
        attachments, attachments_list;

        public static AttachmentOperation fromOrdinal(int ord) {
            final AttachmentOperation[] values = values();
            // Out-of-range ordinals give null: ord 1 gives attachments_list, while 2 or -1 give
            // null.
            return ord >= 0 && ord < values.length ? values[ord] : null;
        }

        public static AttachmentOperation fromRequest(final NetworkTask task) {
            // Upload and download map to attachments, delete and list requests map to
            // attachments_list, and any other type maps to null.
            switch (task.getTaskType()) {
                case upload_attachment:
                case download_attachment:
                    return attachments;
                case delete_attachment:
                case get_attachment_list:
                    return attachments_list;
                default:
                    return null;
            }
        }
    }

    public interface RequestObserver {
        void onStateChanged(RequestManager manager, NetworkTask item, LifecycleState state);
    }
}
