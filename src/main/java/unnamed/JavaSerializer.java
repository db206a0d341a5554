/*
 * Converts objects to and from bytes with Java's built-in object serialisation over in-memory
 * streams, for use as a Codec. Both directions log any exception and return null instead of
 * throwing.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class JavaSerializer<T> implements Codec<T> {

	@SuppressWarnings("unchecked")
	@Override
	public T deserialize(byte[] value) {
		Object obj = null;
		try {
			ByteArrayInputStream byteInStream = new ByteArrayInputStream(value);
			ObjectInputStream in = new ObjectInputStream(
					byteInStream);
			// The cast is unchecked under erasure, so a value of the wrong type fails only where
			// the caller uses the result.
			obj = (T) in.readObject();
			in.close();
			byteInStream.close();
		} catch (Exception e) {
			Log.e(JavaSerializer.class.getSimpleName(), e.toString());
		}
		return (T) obj;
	}

	@Override
	public byte[] serialize(T object) {
		byte[] bytes = null;

		try {
			ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(
					byteOutStream);
			// The object and everything it references must be Serializable; otherwise the catch
			// below logs the error and null is returned.
			out.writeObject(object);
			bytes = byteOutStream.toByteArray();
			out.close();
			byteOutStream.close();
		} catch (Exception e) {
			Log.e(JavaSerializer.class.getSimpleName(), e.toString());
		}

		return bytes;
	}
}
