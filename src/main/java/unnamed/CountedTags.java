/*
 * Counts items and uses tag sets so shared tags are not counted twice when two counts merge.
 */
package unnamed;

import java.util.Set;

public class CountedTags  {

    private int count;

    private Set<String> tags;

    public CountedTags(int count, Set<String> tags) {
        this.count = count;
        this.tags = tags;
    }

    public int getCount() {
        return count;
    }

    /**
     * Mutates this: {a,b} count 2 merged with {b,c} count 2 gives {a,b,c} count 3. If either set
     * is null, the counts simply add.
     */
    public CountedTags merge(CountedTags other) {
        if (tags != null && other.tags != null) {
            int dup = 0;
            for (String tag : other.tags) {
                if (!tags.add(tag)) {
                    dup++;
                }
            }
            count += other.count - dup;
        } else {
            count += other.count;
            if (tags == null) {
                tags = other.tags;
            }
        }
        return this;
    }

}
