/*
 * Two-way conversion between objects of type T and byte arrays.
 */
package unnamed;

public interface Codec<T> {
    byte[] serialize(T object);

    T deserialize(byte[] bytes);
}
