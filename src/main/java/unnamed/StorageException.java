package unnamed;

import java.io.IOException;

/** A terrain tile could not be stored on the device. */
public class StorageException extends IOException {
    public StorageException() {
        super("terrain tile could not be stored");
    }
}
