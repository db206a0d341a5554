package unnamed;

/**
 * Three LRU pools of 256 entries each, plus 32 node slots.
 */
public class CacheHolder {
    ObjectPool<ArrayRow> primaryCache = new LruTileCacheMap<>(256);
    ObjectPool<ArrayRow> secondaryCache = new LruTileCacheMap<>(256);
    ObjectPool<ResolutionNode> itemCache = new LruTileCacheMap<>(256);
    ResolutionNode[] slots = new ResolutionNode[32];
}
