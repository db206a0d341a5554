/*
 * Looks up a cached tile record for the current request and reports the outcome to the callback.
 * The record is found by the running thread's id, and its bitmap becomes the result. A stale
 * record has its data cleared and is handed back to CacheStore. create returns a TaskHandle whose
 * build gives back the enclosing task.
 */
package unnamed;

import android.util.Log;

public class RouteBuilderFactory extends LoaderTask {
	protected RouteBuilderFactory() {
	}

	public static TaskHandle create() {
		return new RouteBuilderFactory().new TaskHandle();
	}

	@Override
	protected Void doInBackground(Void... params) {
		request.reset();
		request.mark("l");
		// Tracks whether the callback already ran, so an error thrown inside onComplete does not
		// report the same request twice.
		boolean notified = false;
		try {
			TileRecord record = CacheStore.find(Thread.currentThread().getId(), request);
			if (record != null && !record.isEmpty()) {
				request.setResult(record.getBitmap());
				if (request.isFresh()) {
					request.mark("+L");
				} else {
					request.mark("-L");
					record.setData(null);
					CacheStore.release(record);
				}
			} else {
				request.setResult(null);
			}
			if (!isCancelled() && callback != null) {
				notified = true;
				callback.onComplete(this, request);
			}
		} catch (OutOfMemoryError | Exception err) {
			Log.e(RouteBuilderFactory.class.getName(), err.toString());
			request.mark("-err");
			if (!notified && !isCancelled() && callback != null) {
				request.setResult(null);
				callback.onComplete(this, request);
			}
		}
		return null;
	}

	public class TaskHandle extends Builder {
		protected TaskHandle() {
			super();
		}

		@Override
		public LoaderTask build() {
			return RouteBuilderFactory.this;
		}
	}
}
