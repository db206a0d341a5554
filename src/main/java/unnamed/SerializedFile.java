/*
 * Keeps one object per file. write serializes it with JavaSerializer and encrypts the bytes into
 * the file through an AesStreamCipher built from the constructor's path segments. read decrypts
 * the whole file into memory and deserializes it. Subclasses give the location through getPath,
 * which every method calls afresh. read and write log failures and report them as null or false
 * instead of throwing.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public abstract class SerializedFile<T> {
    private final AesStreamCipher codec;
    private final Codec<T> serializer = new JavaSerializer<T>();

    public SerializedFile(List<String> pathSegments) {
        // The cipher is built once and reused by every read and write of this instance.
        this.codec = new AesStreamCipher(pathSegments);
    }

    public boolean delete() {
        // A missing file counts as deleted, so repeated calls return true.
        if (!exists()) return true;
        File file = new File(getPath());
        return file.delete();
    }

    public abstract String getPath();

    public boolean exists() {
        File file = new File(getPath());
        return file.exists();
    }

    /**
     * Returns null on any failure: missing file, failed decryption or bad serialized data. The
     * input stream is closed on every path.
     */
    public T read() {
        T result = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(getPath());

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            this.codec.decrypt(fis, baos);
            byte[] bytes = baos.toByteArray();

            // Deserialization works on the full decrypted byte array, so the whole file is held in
            // memory.
            result = this.serializer.deserialize(bytes);

            baos.flush();
            baos.close();

            fis.close();
        } catch (Exception ex) {
            Log.e(this.getClass().getSimpleName(), ex.toString());
            result = null;
        } finally {
            if (fis != null) {
                // Closes the stream when an exception skipped the close inside the try block.
                try { fis.close(); } catch (Exception ignored) { }
            }
        }
        return result;
    }

    /**
     * Opening the stream truncates an existing file before encryption runs, so a failure from
     * there on leaves it empty or partial.
     */
    public boolean write(T obj) {
        boolean ret = false;
        FileOutputStream fos = null;
        try {
            // Serializing before opening the file means an object that fails to serialize leaves
            // any existing file untouched.
            byte[] bytes = this.serializer.serialize(obj);

            // The parent directory is created first, so a first write into a new folder does not
            // fail for want of it.
            FileUtils.ensureExists(FileUtils.getParentPath(getPath()));
            fos = new FileOutputStream(getPath());

            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            this.codec.encrypt(bais, fos);

            fos.flush();
            fos.close();
            bais.close();

            ret = true;
        } catch (Exception ex) {
            Log.e(this.getClass().getSimpleName(), ex.toString());
            ret = false;
        } finally {
            if (fos != null) {
                try { fos.close(); } catch (Exception ignored) { }
            }
        }
        return ret;
    }
}
