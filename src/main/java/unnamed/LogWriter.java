package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Writer that sends each line written to it to the debug log under the given tag.
 * Text is logged when a newline is written or on flush/close.
 */
@Deprecated
public class LogWriter extends Writer {

    private StringBuilder builder;
    private final String tag;

    public LogWriter(String tag) {
        builder = new StringBuilder(128);
        this.tag = tag;
    }

    private void flushBuilder() {
        if (builder.length() > 0) {
            Log.d(tag, builder.toString());
            builder.delete(0, builder.length());
        }
    }

    @Override()
    public void flush() {
        flushBuilder();
    }

    /**
     * Each '\n' logs the pending text and is itself dropped; a '\r' stays in the line.
     */
    @Override()
    public void write(char[] buffer, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char aChar = buffer[offset + i];
            if (aChar == '\n') {
                flushBuilder();
            } else {
                builder.append(aChar);
            }
        }
    }

    /**
     * Only logs any pending text; later writes still buffer and log.
     */
    @Override
    public void close() {
        flushBuilder();
    }
}
