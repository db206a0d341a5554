/*
 * Maps each status flag to a single-bit int value so that a set of flags can be packed into one
 * int mask and unpacked again.
 */
package objects.model;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public enum StatusFlag {
    CLEAR(1),
    DANGER(2),
    AMMO(8),
    FUEL(4),
    REPAIR(16),
    EQUIPMENT(32),
    CRITICAL(64);
    private int value;

    StatusFlag(int initValue) {
        setValue(initValue);
    }

    /**
     * ORs the bits of every flag in the set; an empty set gives 0, and {DANGER, AMMO} gives 2 | 8
     * = 10.
     */
    public static int toMask(Set<StatusFlag> states) {
        int m = 0;
        for (Iterator<StatusFlag> i = states.iterator(); i.hasNext(); ) {
            StatusFlag s = i.next();
            m |= s.getValue();
        }
        return m;
    }

    public static Set<StatusFlag> fromMask(int mask) {
        // A TreeSet of enums orders by declaration order, not by bit value, so mask 12 comes back
        // as [AMMO, FUEL] even though FUEL's bit is the lower one.
        Set<StatusFlag> flags = new TreeSet<StatusFlag>();
        StatusFlag[] values = values();
        for (StatusFlag v : values) {
            // Bits that match no constant are ignored; mask 128 yields an empty set.
            if ((v.getValue() & mask) != 0) {
                flags.add(v);
            }
        }
        return flags;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }


}
