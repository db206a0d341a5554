/*
 * Splits jobs into two tiers by time: a job whose end time has passed on the System.nanoTime clock
 * goes to S0, and any other goes to S1. S0 keeps the given comparator's order, while S1 orders by
 * a PriorityComparator built on it. Counting ready jobs needs a sync time for S1.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;

public class TimeAwarePriorityQueue extends TimeTieredQueue {
    public TimeAwarePriorityQueue(int maxSize, Comparator<GameUnit> genericComparator) {
        super(maxSize, genericComparator, new TimeOrderComparator(genericComparator));
    }

    @Override
    public CountedTags countReadyJobsAt(long lastSyncedAt, Collection<String> knownTypes) {
        // S0 jobs are counted without a time, S1 jobs relative to lastSyncedAt, and the two
        // tallies are merged.
        CountedTags out = super.countReadyJobsInTier(Tier.S0, knownTypes);
        CountedTags s1Out = super.countReadyJobsInTierAt(Tier.S1, lastSyncedAt, knownTypes);
        out.merge(s1Out);
        return out;
    }

    @Override
    public CountedTags countReadyJobs(Collection<String> knownTypes) {
        throw new UnsupportedOperationException("cannot call time aware priority queue's count ready jobs w/o providing a time");
    }

    @Override
    protected JobQueue createQueue(Tier tier, int maxSize, Comparator<GameUnit> genericComparator) {
        if (tier == Tier.S0) {
            return new OrderedJobQueue(genericComparator);
        }
        return new OrderedJobQueue(new PriorityComparator(genericComparator));
    }

    @Override
    protected Tier tierOf(GameUnit job) {
        // getEndTime must be on the System.nanoTime scale for this comparison to hold.
        long now = System.nanoTime();

        // jobs whose time has already come go to S0, the rest to S1
        if (job.getEndTime() <= now) {
            return Tier.S0;
        } else {
            return Tier.S1;
        }
    }
}
