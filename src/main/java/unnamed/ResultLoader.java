/*
 * Keeps the last loaded result of an AsyncTaskLoader. A restarted loader redelivers that result at
 * once and loads again only when nothing is cached or the content has changed.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

public abstract class ResultLoader<D> extends AsyncTaskLoader<D> {
	private Object loadingToken;
	private D result;

	public ResultLoader(Context context) {
		super(context);
	}

	@Override
	public void deliverResult(D data) {
		// After a reset, data is not cached. Otherwise it replaces the cached result and is passed
		// on only while the loader is started.
		if (isReset()) {
			releaseResult(data);
			return;
		}
		D oldResult = result;
		result = data;
		if (isStarted())
			super.deliverResult(data);
		if (oldResult != null && oldResult != data)
			releaseResult(oldResult);
	}

	@Override
	public void onCanceled(D data) {
		super.onCanceled(data);
		releaseResult(data);
	}

	private void releaseResult(D data) {

	}

	@Override
	protected void onReset() {
		onStopLoading();
		if (result != null) {
			releaseResult(result);
			result = null;
		}
		if (loadingToken != null)
			loadingToken = null;
	}

	@Override
	protected void onStartLoading() {
		// With a cached result and no content change, no new load runs. A change recorded with
		// onContentChanged while stopped forces one.
		if (result != null)
			deliverResult(result);
		if (loadingToken == null)
			loadingToken = new Object();
		if (takeContentChanged() || result == null)
			forceLoad();
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}
}
