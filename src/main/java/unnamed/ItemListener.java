/*
 * Callbacks fired when a network task is added, removed or changed.
 */
package unnamed;

public interface ItemListener {
    void onItemAdded(NetworkTask task);

    void onItemRemoved(NetworkTask task);

    void onItemChanged(NetworkTask task);
}
