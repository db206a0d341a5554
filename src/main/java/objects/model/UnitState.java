/*
 * Bit-flag states of a unit. Each constant owns a distinct power of two, so any combination packs
 * into one int mask and back.
 */
package objects.model;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public enum UnitState {
    ACTIVE(1),
    CLEAR(2),
    DANGER(4),
    AMMO(8),
    FUEL(64),
    REPAIR(128),
    INJURED(16),
    DEAD(32),
    TO_CCP(256),
    TO_AXP(512);
    private int value;

    UnitState(int initValue) {
        setValue(initValue);
    }

    /**
     * ORs the bits of each state; {ACTIVE, DEAD} gives 1 | 32 = 33, and an empty set gives 0.
     */
    public static int toMask(Set<UnitState> states) {
        int m = 0;
        for (Iterator<UnitState> i = states.iterator(); i.hasNext(); ) {
            UnitState s = i.next();
            m |= s.getValue();
        }
        return m;
    }

    public static Set<UnitState> fromMask(int mask) {
        // The TreeSet follows declaration order, so mask 208 (16 + 64 + 128) comes back as [FUEL,
        // REPAIR, INJURED].
        Set<UnitState> flags = new TreeSet<UnitState>();
        UnitState[] values = values();
        for (UnitState v : values) {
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
