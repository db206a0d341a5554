package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Base class which stores common behaviour of storing objects in the file
 */
public abstract class FileStore<T> {
    /**
     * Converts between T and the file's full byte content.
     */
    private Codec<T> serializer;

    /**
     * Creates {@link FileStore} with {@link ClassSerializer}
     * as serializer.
     *
     * @param clazz saved class
     */
    public FileStore(Class<T> clazz) {
        this(new ClassSerializer<T>(clazz));
    }

    /**
     * Creates {@link FileStore} with specified serializer
     *
     * @param serializer serializer for saved object
     */
    public FileStore(Codec<T> serializer) {
        this.serializer = serializer;
    }

    /**
     * @return the path to the file
     */
    public abstract String getFilePath();

    /**
     * Checks if the file for store exists
     *
     * @return true if there is a file
     */
    public boolean exists2() {
        // Also true when the path is a directory.
        File f = new File(getFilePath());
        return f.exists();
    }

    /**
     * Reads the file and deserializes its content
     *
     * @return the stored object
     */
    public T read() {
        // Returns null if the file is missing or reading or deserializing throws. Errors are only
        // logged.
        try {
            File f = new File(getFilePath());
            FileInputStream fis = new FileInputStream(f);
            // The buffer is sized to the file length at the moment of reading.
            byte[] bytes = new byte[(int) f.length()];
            fis.read(bytes);
            fis.close();
            return serializer.deserialize(bytes);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.toString());
        }
        return null;
    }

    /**
     * Writes the object to serialized form to a file.
     * Creates parent directories if needed.
     *
     * @param t the object to store
     * @return if the operation succeeded
     */
    public boolean write(T t) {
        try {
            // Parent directories must exist first, because FileOutputStream does not create them.
            FileUtils.ensureExists(FileUtils.getParentPath(getFilePath()));
            // An existing file is truncated and overwritten.
            FileOutputStream fos = new FileOutputStream(getFilePath());
            try {
                fos.write(serializer.serialize(t));
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.toString());
            return false;
        }
        return true;
    }
}
