/*
 * Static logging entry points that forward each call to one replaceable Logger. Until setDelegate
 * is called, the default discards all messages and reports logging as disabled.
 */
package unnamed;

public class LogFacade {
   private static Logger delegate = new Logger() {
      @Override
      public boolean isEnabled() {
         return false;
      }

      @Override
      public void debug(String message, Object... args) {
      }

      @Override
      public void info(String message, Object... args) {
      }

      @Override
      public void error(Throwable error, String message, Object... args) {
      }
   };

   public static void debug(String message, Object... args) {
      delegate.debug(message, args);
   }

   public static void error(Throwable error, String message, Object... args) {
      delegate.error(error, message, args);
   }

   public static void info(String message, Object... args) {
      delegate.info(message, args);
   }

   public static boolean isEnabled() {
      return delegate.isEnabled();
   }

   /**
    * Replaces the target for all later static calls; the argument is stored as given.
    */
   public static void setDelegate(Logger logger) {
      delegate = logger;
   }
}
