/*
 * Holds per-tile state for a level behind read-only getters. Only the level is set by the
 * constructor, so a new instance starts disabled and not dirty, with timestamp 0 and null label
 * and tags.
 */
package unnamed;

import java.util.HashSet;

public class TileState {

    private boolean enabled = false;
    private int level;
    private long timestamp;
    private String label = null;
    private HashSet<String> tags;
    private boolean dirty = false;

    public TileState(int level) {
        this.level = level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the set itself rather than a copy, so edits by callers change this state.
     */
    public HashSet<String> getTags() {
        return tags;
    }

    public boolean isDirty() {
        return dirty;
    }
}
