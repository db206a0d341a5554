/*
 * Pairs a long id with a byte array, both set in the constructor and read back through two
 * getters.
 */
package objects.model;

public class Payload {
    private long id;
    private byte[] data;

    public Payload(long id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public long getId() {
        return id;
    }
}
