package activities.attachments.model;

/**
 * The value returned from onProgress is passed back as lastProgress on the next call.
 */
public interface ProgressListener {

    /**
     * Tells listener the progress of stream.
     * @param lastProgress the last reported progress.
     * @param currentLoadedBytes count of already loaded bytes.
     * @return new value to report.
     */
    int onProgress(int lastProgress, long currentLoadedBytes);
}
