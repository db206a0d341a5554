/*
 * Keeps a process-wide set of live ConnectionRequest objects: obtainConnection creates each one
 * with the pool as its release listener and records it, release drops it, and cancelAll
 * disconnects every recorded request on a background thread, all under the lock object.
 */
package app.net.controller;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Set;

public class ConnectionPool implements ConnectionRequest.ReleaseListener {

	/**
	 * Class initialization of this holder builds the single pool lazily and thread-safely on the
	 * first getInstance call.
	 */
	private static class InstanceHolder {
		private static ConnectionPool instance = new ConnectionPool();
	}

	public static ConnectionPool getInstance()
    {
		return InstanceHolder.instance;
	}

	private Set<ConnectionRequest> connections = new HashSet<>();
	private Object lock = new Object();

	// This method is called by released connection.
	@Override
	public synchronized void release(ConnectionRequest connection) {
		synchronized (lock) {
			connections.remove(connection);
		}
	}  

	/**
	 * Creates a connection.
	 */
	public ConnectionRequest obtainConnection() {
		final ConnectionRequest connection;
		synchronized (lock) {
			connections.add(connection = new ConnectionRequest(this));
		}
		return connection;
	}

	/**
	 * Closes all open connections.
	 */
	public void cancelAll() {
		(new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... voids) {
				synchronized (lock) {
					for (ConnectionRequest connection : connections) {
						connection.disconnect(false);
					}
				}
				return null;
			}
		}).execute();
	}

	private ConnectionPool() {
	}

}
