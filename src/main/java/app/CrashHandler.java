/*
 * Passes each uncaught exception to every added handler in the order they were added, then to the
 * default handler that was in place before install, if it was kept. The holder class creates the
 * single instance the first time getInstance is called.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final List<Thread.UncaughtExceptionHandler> handlers = new ArrayList<>();
	private Thread.UncaughtExceptionHandler defaultHandler;
	
	public static CrashHandler getInstance() {
		return HandlerHolder.instance;
	}
	
	private static class HandlerHolder {
		private static final CrashHandler instance = new CrashHandler();
	}
	
	private CrashHandler() {}
	
	public void addHandler(Thread.UncaughtExceptionHandler handler) {
		handlers.add(handler);
	}

	public void install(boolean isRelease) {
		// Outside release the earlier default is dropped, so only the added handlers run.
		defaultHandler = isRelease ? Thread.getDefaultUncaughtExceptionHandler() : null;
		
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		for (Thread.UncaughtExceptionHandler e : handlers)
			e.uncaughtException(thread, ex);
		
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
