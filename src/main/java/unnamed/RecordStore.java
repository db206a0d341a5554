/*
 * Stores GameUnit records by long id, with counting, max-id and lookup filtered by a bin flag and
 * kinds.
 */
package unnamed;

import java.util.Collection;

public interface RecordStore {

    long insert(GameUnit object);

    void remove(GameUnit object);

    int count(boolean inBin, Collection<String> kinds);

    Long findMaxId(boolean inBin, Collection<String> kinds);

    GameUnit get(long id);

    int size();

    long upsert(GameUnit object);

    GameUnit find(boolean inBin, Collection<String> kinds);
}
