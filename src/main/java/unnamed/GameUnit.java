/*
 * Holds one game element's id, level, count, name, start and end times, timeout and tags, tied to
 * an owning ObjectBase. The constructors copy the level into the owner, and setLevel keeps the two
 * in step. Equality and hashing rest on the id once it is set. computeForOwner hands this unit
 * back to the owner's compute.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Игровой элемент
 */
public class GameUnit {
    /**
     * Null until setId is called when built with the short constructor.
     */
    protected Long id;
    protected boolean valid;
    /**
     * Transient, so Java serialization leaves the owner out.
     */
    transient ObjectBase owner;
    protected int level; // apLevelOn
    protected int count; // кол-во
    protected String name; // name
    protected boolean active;
    protected long startTime;
    protected long endTime;
    protected final Set<String> tags;
    protected long timeout;

    /**
     * Takes the name from the object, starts the count at 0 and reads startTime from
     * System.nanoTime(), which has no fixed origin and can only be compared with other nanoTime
     * readings.
     */
    public GameUnit(int apLevelOn, ObjectBase object, long endTime, long timeout) {
        this(
                null,
                apLevelOn,
                object.getName(),
                0,
                object,
                System.nanoTime(),
                endTime,
                timeout
        );
    }


    public GameUnit(Long id, int apLevelOn, String name, int count, ObjectBase owner,
                    long startTime, long endTime, long timeout) {
        this.id = id;
        this.level = apLevelOn;
        this.name = name;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.owner = owner;
        // Writes the level into the owner, so owner must not be null.
        this.owner.level = apLevelOn;
        this.timeout = timeout;
        // A snapshot of the owner's flag at construction; later changes on the owner do not show
        // here.
        this.active = owner.isActive();
        // A read-only view of the owner's set rather than a copy, so changes the owner makes still
        // show through; null when the owner has no tags.
        tags = owner.getTags() == null ? null : Collections.unmodifiableSet(owner.getTags());
    }

    public long getStartTime() {
        return startTime;
    }

    void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ObjectBase getOwner() {
        return owner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameUnit)) {
            return false;
        }
        GameUnit other = (GameUnit) o;
        // Apart from identity, equality depends only on ids, and both must be set.
        return id != null && other.id != null && id.equals(other.id);
    }

    public int getLevel() {
        return level;
    }

    /**
     * Updates the owner's level as well, so both stay equal.
     */
    public void setLevel(int level) {
        this.level = level;
        this.owner.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int c) {
        this.count = c;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) { this.timeout = timeout; }

    @Override
    public int hashCode() {
        // intValue keeps only the low 32 bits, so ids 1 and 4294967297 share hash 1 yet stay
        // unequal. Units without an id fall back to identity hashing, which matches equals.
        return id == null ? super.hashCode() : id.intValue();
    }

    public Set<String> getTags() {
        return tags;
    }

    /**
     * False for both a null set and an empty set.
     */
    public boolean hasTags() {
        return tags != null && tags.size() > 0;
    }

    public boolean isValid() {
        return valid;
    }

    public synchronized void touch() {
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The owner computes the result with this unit as its first argument.
     */
    public final int computeForOwner(int roundScript) {
        return owner.compute(this, roundScript);
    }

}
