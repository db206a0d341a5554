/*
 * Enumerates the states a synchronization moves through.
 */
package unnamed;

public enum SyncState {
	Initial,
	Syncing,
	Success,
	Error
}
