/*
 * Hands out increasing int identifiers from one shared atomic counter, starting at 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static AtomicInteger counter = new AtomicInteger(0);
    public static int nextId() {
        return counter.incrementAndGet();
    }
}
