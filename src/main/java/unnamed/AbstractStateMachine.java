/*
 * Keeps a table of states and the events that move between them. On each accepted event it
 * replaces the current state and pushes the new state's model to every registered Observer.
 * Subclasses fill the table through addTransition and must set currentState before the first
 * processEvent, because the error path reads the state's class name. Two entry hooks reset the
 * search executor or start a sync through the app singleton.
 */
package unnamed;

import android.app.Activity;

import app.App;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

// Finite-state machine
public abstract class AbstractStateMachine extends Observable implements StateMachine {
    /**
     * Within this class only processEvent replaces it, and only after an edge lookup succeeds.
     */
    protected AbstractRequest currentState;
    /**
     * Adjacency map of state to (event to next state); equals and hashCode of states and events
     * decide which entry matches.
     */
    protected Map<AbstractRequest, Map<Event, AbstractRequest>> transitions = new HashMap<>();

    /**
     * The inner map for a state is created on first use. Adding the same state and event again
     * overwrites the earlier target, so the last call wins.
     */
    protected void addTransition(AbstractRequest state, Event event, AbstractRequest nextState) {
        Map<Event, AbstractRequest> edges = transitions.get(state);

        if (edges == null) {
            edges = new HashMap<>();
            transitions.put(state, edges);
        }

        edges.put(event, nextState);
    }

    public void processEvent(Event event) {
        Map<Event, AbstractRequest> edges = transitions.get(currentState);

        // An event with no edge from the current state throws and leaves the state unchanged. For
        // example, state S with an edge only for event A that receives B reports S and B in the
        // message.
        if (edges != null && edges.containsKey(event)) {
            currentState = edges.get(event);

            // Observable delivers nothing unless setChanged comes first.
            this.setChanged();

            this.notifyObservers(currentState.getModel());
        } else {
            String machineName = this.getClass().getSimpleName();
            String stateName = currentState.getClass().getSimpleName();
            String eventName = event.toString();

            throw new IllegalStateException(
                    machineName + ": Edge is not defined\n" +
                            "Current state: " + stateName + "\n" +
                            "Event: " + eventName);
        }
    }

    /** Entered Initial: a request still running belongs to the old session. */
    public void onEnter() {
        SearchExecutor.reset();
    }

    /** Entered Authing: start the login request; run asks for a sync after it. */
    public void onAuthing(Activity activity, boolean run) {
        App.getInstance().startSync(activity, run);
    }
}
