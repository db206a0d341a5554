/*
 * Names four download states: two waiting states, running and unknown.
 */
package unnamed;

public enum DownloadStatus {
	
	WAITING_NOT_READY,
	WAITING_READY,
	RUNNING,
	UNKNOWN;	
}
