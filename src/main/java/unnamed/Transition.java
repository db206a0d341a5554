package unnamed;

/**
 * An item of ChainRunner: up to three steps (lead, middle, tail). An item that has a step holds
 * the chain and runs the given Runnable when its step is done.
 */
public interface Transition {
    boolean hasLead();
    void attachLead(Runnable next);
    boolean hasMiddle();
    void attachMiddle(Runnable next);
    boolean hasTail();
    void attachTail(Runnable next);
}
