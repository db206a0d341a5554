/*
 * Walks a shared list of Transition items one at a time, handing each to a callback that either
 * gives the transition a runner to call later or calls that runner at once. Each runner pulls the
 * next item from the shared iterator, so the chain advances only as runners fire. A start call
 * runs the lead action once before the first item, and after the last item the middle action runs,
 * then the tail action. With no items only the tail runs. One process-wide instance is reached
 * through getInstance.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class ChainRunner {
    /**
     * Field order matters: each callback is initialised above the StepRunnable built from it,
     * because initialisers run top to bottom and a callback declared later would still be null.
     */
    private Callback<Transition> leadCallback = new Callback<Transition>() {
        @Override
        public void onResult(Transition object) {
            if (object.hasLead()) {
                object.attachLead(ChainRunner.this.leadRunner);
            } else {
                ChainRunner.this.leadRunner.run();
            }
        }
    };
    private Iterator<Transition> currentIterator;
    private Runnable leadRunner = new StepRunnable(this.leadCallback);
    private Callback<Transition> middleCallback = new Callback<Transition>() {
        @Override
        public void onResult(Transition object) {
            if (object.hasMiddle()) {
                object.attachMiddle(ChainRunner.this.middleRunner);
            } else {
                ChainRunner.this.middleRunner.run();
            }
        }
    };
    private Runnable middleRunner = new StepRunnable(this.middleCallback);
    private Runnable onComplete;
    private Runnable onFinished;
    private Callback<Transition> tailCallback = new Callback<Transition>() {
        @Override
        public void onResult(Transition object) {
            if (object.hasTail()) {
                object.attachTail(ChainRunner.this.tailRunner);
            } else {
                ChainRunner.this.tailRunner.run();
            }
        }
    };
    private Runnable tailRunner = new StepRunnable(this.tailCallback);
    private List<Transition> items = Lists.newArrayList();

    private class StepRunnable implements Runnable {
        private Callback<Transition> callback;

        StepRunnable(Callback<Transition> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // A null iterator means no sequence is in progress, so a runner fired after completion
            // or before any start does nothing.
            if (ChainRunner.this.currentIterator != null) {
                if (ChainRunner.this.currentIterator.hasNext()) {
                    this.callback.onResult(ChainRunner.this.currentIterator.next());
                    return;
                }
                // Cleared first so a runner fired again for the finished sequence does nothing.
                ChainRunner.this.currentIterator = null;
                if (ChainRunner.this.onComplete != null) {
                    ChainRunner.this.onComplete.run();
                }
                if (ChainRunner.this.onFinished != null) {
                    ChainRunner.this.onFinished.run();
                }
            }
        }
    }

    /**
     * Starting again while a sequence is pending replaces the iterator and both end actions, so
     * runners still held by earlier transitions advance the new sequence.
     */
    private void runSequence(Runnable lead, Runnable middle, Runnable tail, Callback<Transition> callback) {
        this.onComplete = middle;
        this.onFinished = tail;
        this.currentIterator = this.items.iterator();
        if (this.currentIterator.hasNext()) {
            if (lead != null) {
                lead.run();
            }
            callback.onResult(this.currentIterator.next());
        } else if (tail != null) {
            tail.run();
        }
    }

    public static ChainRunner getInstance() {
        return InstanceHolder.instance;
    }

    public void startWithLead(Runnable lead, Runnable middle, Runnable tail) {
        runSequence(lead, middle, tail, this.leadCallback);
    }

    public void startWithTail(Runnable lead, Runnable middle, Runnable tail) {
        runSequence(lead, middle, tail, this.tailCallback);
    }

    public void startWithMiddle(Runnable lead, Runnable middle, Runnable tail) {
        runSequence(lead, middle, tail, this.middleCallback);
    }

    private ChainRunner() {
    }

    private static class InstanceHolder {
        private static final ChainRunner instance = new ChainRunner();
    }
}
