/*
 * Holds four connection states built by StateFactory and registers which event leads from each
 * state to which. Lifecycle callbacks, activity events and incoming messages are all forwarded to
 * whichever state is current, so the machine's behaviour is that state's behaviour.
 */
package unnamed;

import android.app.Activity;

public class AuthStateMachine extends AbstractStateMachine {

    public AuthStateMachine() {
        AbstractRequest initial = StateFactory.createState(ConnectionState.Initial, this);
        AbstractRequest authing = StateFactory.createState(ConnectionState.Authing, this);
        AbstractRequest authed = StateFactory.createState(ConnectionState.Authed, this);
        AbstractRequest transfer = StateFactory.createState(ConnectionState.Transfer, this);

        // Starts in Initial. Every forwarding method below dereferences currentState, so it must
        // be set before any callback arrives.
        currentState = initial;

        // Initial has an entry for all four events. Authing lacks ToTransfer, Authed lacks
        // ToAuthing and Transfer lacks ToAuthed, and each state has a self-transition.
        addTransition(initial, Event.ToInitial, initial);
        addTransition(initial, Event.ToAuthing, authing);
        addTransition(initial, Event.ToAuthed, authed);
        addTransition(initial, Event.ToTransfer, transfer);

        /**
         * AUTHING
         */
        addTransition(authing, Event.ToInitial, initial);
        addTransition(authing, Event.ToAuthing, authing);
        addTransition(authing, Event.ToAuthed, authed);

        /**
         * AUTHED
         */
        addTransition(authed, Event.ToInitial, initial);
        addTransition(authed, Event.ToAuthed, authed);
        addTransition(authed, Event.ToTransfer, transfer);

        /**
         * TRANSFER
         */
        addTransition(transfer, Event.ToInitial, initial);
        addTransition(transfer, Event.ToAuthing, authing);
        addTransition(transfer, Event.ToTransfer, transfer);
    }

    @Override
    public void onStart() {
        currentState.onStart();
    }

    @Override
    public void onStop() {
        currentState.onStop();
    }

    @Override
    public void onActivityEvent(Activity context, boolean run) {
        currentState.onActivityEvent(context, run);
    }

    @Override
    public void handleEvent(Activity context, MessageStatus status) {
        // внутренняя логика хэндлинга событий меняется в зависимости от текущего состояния
        currentState.handleEvent(context, status);
    }

    /**
     * Compares the current state's model with equals, so right after construction
     * isInState(ConnectionState.Initial) is true.
     */
    public boolean isInState(ConnectionState connectionState) {
        return currentState.getModel().equals(connectionState);
    }
}
