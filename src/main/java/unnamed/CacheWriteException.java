package unnamed;

import java.io.IOException;

/** A downloaded map tile could not be written into its cache. */
public class CacheWriteException extends IOException {
    public CacheWriteException() {
        super("map tile cache write failed");
    }
}
