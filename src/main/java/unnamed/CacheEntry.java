package unnamed;

/** A value kept in PairKeyedCache. */
public class CacheEntry {
}
