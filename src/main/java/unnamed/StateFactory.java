/*
 * Maps a ConnectionState to a new state object bound to the given machine, with one class for each
 * handled state.
 */
package unnamed;

public class StateFactory {
    public static AbstractRequest createState(ConnectionState state, AbstractStateMachine machine) {
        AbstractRequest handler = null;
        // A constant without a case leaves handler null, and a null state makes the enum switch
        // throw NullPointerException.
        switch (state) {
            case Initial:
                handler = new InitialState(state, machine);
                break;
            case Authing:
                handler = new AuthingState(state, machine);
                break;
            case Authed:
                handler = new AuthedState(state, machine);
                break;
            case Transfer:
                handler = new TransferState(state, machine);
        }

        return handler;
    }
}
