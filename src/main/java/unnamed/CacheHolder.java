/*
 * Groups three object pools, each built with 256, and a 32-slot solver variable array as state for
 * code in this package.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.SolverVariable;

public class CacheHolder {
    ObjectPool<ArrayRow> primaryCache = new LruTileCacheMap<>(256);
    ObjectPool<ArrayRow> secondaryCache = new LruTileCacheMap<>(256);
    ObjectPool<SolverVariable> itemCache = new LruTileCacheMap<>(256);
    SolverVariable[] slots = new SolverVariable[32];
}
