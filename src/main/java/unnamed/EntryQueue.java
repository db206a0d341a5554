/*
 * Keeps GameUnit records in a Heap ordered by the comparator below, and hands out the unit that
 * the heap's peek returns for a flag and collection once its end time has passed. upsert stamps a
 * fresh id from a shared counter before adding. insert re-adds a unit under its existing id. find
 * removes the unit it returns, so a caller that wants the unit queued again must insert it.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;

public class EntryQueue implements RecordStore {
	private final long lifetime;
	private Heap heap;
	/**
	 * The counter is pre-incremented, so the first upsert assigns -2147483647.
	 */
	private long sequence = -2147483648L;
	public final Comparator<GameUnit> comparator = new Comparator<GameUnit>() {
		public int compare(GameUnit a, GameUnit b) {
			// A higher level sorts first, because compareInts returns -1 when a > b. Ties go to
			// the earlier start time, then to the lower id, since those results are negated.
			int result = EntryQueue.compareInts(a.getLevel(), b.getLevel());
			if (result != 0) {
				return result;
			} else {
				result = -EntryQueue.compareLongs(a.getStartTime(),
						b.getStartTime());
				if (result != 0) {
					return result;
				} else {
					result = -EntryQueue.compareLongs(a.getId(), b.getId());
					return result != 0 ? result : result;
				}
			}
		}
	};

	public EntryQueue(long lifetime, String name, boolean flag) {
		this.lifetime = lifetime;
		this.heap = new Heap(5, this.comparator);
	}

	public long insert(GameUnit unit) {
		this.remove(unit);
		unit.setTimeout(Long.MIN_VALUE);
		this.heap.add(unit);
		return unit.getId();
	}

	public void remove(GameUnit unit) {
		this.heap.remove(unit);
	}

	public int count(boolean flag, Collection<String> coll) {
		return this.heap.select(flag, coll).count();
	}

	public Long findMaxId(boolean flag, Collection<String> coll) {
		GameUnit unit = this.heap.peek(flag, coll);
		return unit == null ? null : unit.getEndTime();
	}

	public GameUnit get(long id) {
		return this.heap.getById(id);
	}

	public int size() {
		return this.heap.size();
	}

	public synchronized long upsert(GameUnit unit) {
		unit.setId(++this.sequence);
		this.heap.add(unit);
		return unit.getId();
	}

	public GameUnit find(boolean flag, Collection<String> coll) {
		GameUnit unit = this.heap.peek(flag, coll);
		if (unit != null) {
			// End times are compared against System.nanoTime(), so they must be on that clock. A
			// unit that is not yet due is left in the heap and null is returned.
			if (unit.getEndTime() > System.nanoTime()) {
				unit = null;
			} else {
				unit.setTimeout(this.lifetime);
				unit.setCount(unit.getCount() + 1);
				this.heap.remove(unit);
			}
		}

		return unit;
	}

	private static int compareInts(int a, int b) {
		if (a > b) {
			return -1;
		} else {
			return b > a ? 1 : 0;
		}
	}

	private static int compareLongs(long a, long b) {
		if (a > b) {
			return -1;
		} else {
			return b > a ? 1 : 0;
		}
	}
}
