/*
 * Five boolean flags, all false by default, set one at a time and queried in two groups.
 */
package unnamed;

public class StateFlags {
    private boolean highlighted;
    private boolean selected;
    private boolean pinned;
    private boolean locked;
    private boolean visible;

    public boolean hasAnyState() {
        return locked || visible || pinned || selected || highlighted;
    }

    /**
     * Leaves out selected and highlighted, so an object that is only selected or highlighted has
     * some state but no local state.
     */
    public boolean hasLocalState() {
        return locked || visible || pinned;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
