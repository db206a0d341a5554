package unnamed;

import java.util.Objects;

/**
 * Key of a rendered bitmap: what was rendered, at which scale, and whether it was cropped.
 */
public class CacheKey<T> {
    private final T source;
    private final float scale;
    private final boolean crop;

    public CacheKey(T source, float scale, boolean crop) {
        this.source = source;
        this.scale = scale;
        this.crop = crop;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey<?> other = (CacheKey<?>) o;
        return Float.compare(scale, other.scale) == 0 && crop == other.crop && Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, scale, crop);
    }
}
