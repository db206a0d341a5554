/*
 * Base for background jobs run as an AsyncTask that carry a CachedTile request, a Priority model
 * and a ResultCallback, set through the inner Builder, while a CompletionListener hears once the
 * task either finishes or is cancelled.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class LoaderTask extends AsyncTask<Void, Void, Void> {

    protected CachedTile request;
    protected Priority model;
    protected ResultCallback callback;
    protected CompletionListener listener;

    protected LoaderTask() { }

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the request tile's key, so setRequest must have run first or this throws
     * NullPointerException.
     */
    public CachedTile.TileKey createBuilder() { return this.request.getKey(); }
    public Priority getModel() { return model; }

    @Override
    protected void onPostExecute(Void status) {
        super.onPostExecute(status);

        if(listener != null) { listener.onFinished(this); }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

        if(listener != null) { listener.onFinished(this); }
    }

    public interface ResultCallback {
        void onComplete(LoaderTask task, CachedTile tile);
    }

    public interface CompletionListener {
        void onFinished(LoaderTask task);
    }

    /**
     * As an inner class, a Builder exists only through an existing LoaderTask; each setter writes
     * into that enclosing task and returns the builder for chaining.
     */
    public abstract class Builder {
        protected Builder() { }

        public abstract LoaderTask build();

        public Builder setRequest(CachedTile request) {
            LoaderTask.this.request = request;
            return this;
        }
        public Builder setCallback(ResultCallback callback) {
            LoaderTask.this.callback = callback;
            return this;
        }
        public Builder setModel(Priority model) {
            LoaderTask.this.model = model;
            return this;
        }
    }
}
