package unnamed;

import android.util.Pair;

/**
 * onTilesProgress carries a start/end span and pairs; onTerrainProgress carries only four ints and
 * one flag.
 */
public interface EventSink {
	boolean isEnabled();

	boolean isReady();

	void onTilesProgress(int first, int second, int third, int fourth, int fifth, int sixth,
			long start, long end, Pair<Integer, Integer> intPair,
			Pair<Long, Long> longPair, boolean firstFlag, boolean secondFlag);

	void onTerrainProgress(int first, int second, int third, int fourth, boolean flag);

	void onSkipHandled();
}
