package unnamed;

import java.nio.charset.StandardCharsets;

/** Stores an object of one class as JSON text. */
public class ClassSerializer<T> implements Codec<T> {
    private final Class<T> clazz;

    public ClassSerializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public byte[] serialize(T object) {
        return FileUtils.toJson2(object, false).getBytes(StandardCharsets.UTF_8);
    }

    /** Null where the text is not JSON of the class. */
    @Override
    public T deserialize(byte[] bytes) {
        return clazz.cast(FileUtils.parseJson(new String(bytes, StandardCharsets.UTF_8), clazz));
    }
}
