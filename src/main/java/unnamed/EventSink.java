package unnamed;

import android.util.Pair;

/**
 * onTilesProgress carries the tiles done and to download, the expected times and the space needed;
 * onTerrainProgress carries only four ints and one flag.
 */
public interface EventSink {
	boolean isEnabled();

	boolean isReady();

	void onTilesProgress(int current, int total, int groupId, int numGroups, int subGroupId, int numSubGroups,
			long tilesDone, long tilesToDownload, Pair<Integer, Integer> expectedTimes,
			Pair<Long, Long> spaceNeeded, boolean indefinite, boolean erase);

	void onTerrainProgress(int current, int total, int terrainDone, int terrainTotal, boolean indefinite);

	void onSkipHandled();
}
