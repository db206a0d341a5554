/*
 * Downloads one image for a request in the background, and uses the cached record for that request
 * to choose between a full download, a conditional download or none. doInBackground looks the
 * request up in CacheStore and calls fetchImage. fetchImage sends the request over a pooled
 * connection, keeps the bytes and their last-modified time in fields, and turns other statuses
 * into an HttpStatusException. doInBackground then stores a new record and calls the callback, or
 * writes the failure into the cache.
 */
package unnamed;

import android.util.Log;

import app.App;
import app.net.controller.ConnectionPool;
import app.net.controller.ConnectionRequest;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ImageFetchTask extends LoaderTask {

    private ConnectionRequest connection;
    /**
     * Stays null unless a 200 response was read in full; doInBackground treats null as nothing new
     * to store or report.
     */
    private byte[] imageBytes;
    /**
     * Seconds, taken from the last-modified milliseconds by integer division, so 5999 becomes 5.
     */
    private long maxAge;

    protected ImageFetchTask() {
        // The connection is taken once per task, and each outcome of fetchImage calls reconnect on
        // it afterwards.
        this.connection = ConnectionPool.getInstance().obtainConnection();
    }

    private void fetchImage(String successMsg, String errorMsg)
            throws IOException, HttpStatusException {
        // Any If-Modified-Since header that doInBackground set beforehand applies to this send.
        connection.send(BriefingUtils.formatSign(this.request), null);
        switch (connection.getResponseCode()) {
            case HttpURLConnection.HTTP_OK:
                // A cancelled task reads no body, so imageBytes stays null and nothing is cached
                // or reported.
                if (isCancelled()) {
                    connection.reconnect();
                    request.trace(errorMsg);
                    break;
                }
                String contentType = connection.getConnection().getContentType();
                // A missing content type is accepted, but any non-image type is thrown as not
                // found, so the cache gets an empty record.
                if (contentType != null && !contentType.startsWith("image/")) {
                    connection.reconnect();
                    throw new HttpStatusException(HttpURLConnection.HTTP_NOT_FOUND, 0);
                }
                try {
                    imageBytes = ByteStreams.toByteArray(connection.getInputStream());
                    maxAge = connection.getLastModified() / 1000;
                } finally {
                    // This runs even when reading the stream fails, so the connection is reset
                    // before the IOException reaches doInBackground.
                    connection.reconnect();
                }
                request.trace(successMsg);
                break;
            case HttpURLConnection.HTTP_FORBIDDEN:
                connection.reconnect();
                throw new HttpStatusException(connection.getResponseCode(), 11);
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_NOT_MODIFIED:
                connection.reconnect();
                throw new HttpStatusException(connection.getResponseCode(), 0);
            default:
                connection.reconnect();
                throw new HttpStatusException(connection.getResponseCode(), 7);
        }
    }

    public static FetchHandle createHandle() {
        return new ImageFetchTask().new FetchHandle();
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (App.isNetworkAvailable()) {
            request.trace("/d");
            TileRecord rec = CacheStore.find(Thread.currentThread().getId(), request);
            try {
                if (rec == null) { // if rec is not found it will fetch
                    fetchImage("+n", "-n");
                } else if (rec.isEmpty()) {
                    if (!rec.isRecent()) {
                        // The record stores seconds but the header takes milliseconds, so 120
                        // becomes 120000.
                        connection.setIfModifiedSince(rec.getLastModifiedInSeconds() * 1000L);
                        fetchImage("+c", "-c");
                    } else {
                        this.request.trace("+s");
                    }
                } else if (!rec.isRecent()) {
                    connection.setIfModifiedSince(rec.getLastModifiedInSeconds() * 1000L);
                    fetchImage("+r", "-r");
                } else {
                    this.request.trace("+ok");
                }
                // This holds only after a 200 whose body was read; cache hits and cancelled
                // fetches skip the store and the callback.
                if (imageBytes != null) {
                    rec = new TileRecord(this.request, imageBytes, maxAge, System.currentTimeMillis() / 1000);
                    CacheStore.put(rec);
                    this.request.trace("+D");
                    if (!isCancelled() && this.callback != null)
                        this.callback.onComplete(this, this.request);
                }
            } catch (HttpStatusException httpEx) {
                this.request.trace("-eD1:" + httpEx.getErrorCode());
                switch (httpEx.getErrorCode()) {
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        App.getProfileStore().setAuthValid(false);
                        break;
                    // The cached copy is still current, so only its last-check time is refreshed
                    // and saved.
                    case HttpURLConnection.HTTP_NOT_MODIFIED:
                        if (rec != null) {
                            rec.setLastCheckForUpdates(System.currentTimeMillis() / 1000);
                            CacheStore.put(rec);
                        }
                        break;
                    case HttpURLConnection.HTTP_NOT_FOUND:
                        // A record with no bytes lets later runs take the empty-record branch
                        // instead of fetching again at once.
                        CacheStore.put(new TileRecord(this.request, null, maxAge, System.currentTimeMillis() / 1000));
                        break;
                    default:
                        Log.e(ImageFetchTask.class.getSimpleName(), httpEx.toString());
                        break;
                }
            } catch (IOException ie) {
                this.request.trace("-eD2");
                Log.e(ImageFetchTask.class.getSimpleName(), ie.toString());
            } catch (OutOfMemoryError e) {
                this.request.trace("-eD3");
                Log.e(ImageFetchTask.class.getSimpleName(), e.toString());
            } catch (Exception e) {
                this.request.trace("-eD4");
                Log.e(ImageFetchTask.class.getSimpleName(), e.toString());
            }
        }
        // The result is always null; callers get the outcome through the cache and the callback.
        return null;
    }

    public class FetchHandle extends Builder {

        protected FetchHandle() {
            super();
        }

        @Override
        public LoaderTask build() {
            // Returns the enclosing task, so each handle builds the one task that createHandle
            // made with it.
            return ImageFetchTask.this;
        }

    }
}
