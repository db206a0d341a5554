/*
 * Base for request state machines that keeps the connection state model and the callback machine
 * given at construction.
 */
package unnamed;

public abstract class AbstractRequest implements StateMachine {
   protected AbstractStateMachine callback;
   protected ConnectionState model;

   public AbstractRequest(ConnectionState model, AbstractStateMachine callback) {
      this.model = model;
      this.callback = callback;
   }

   public ConnectionState getModel() {
      return this.model;
   }
}
