package unnamed;

public class AnimatedRunnableHelper extends HandlerTask {

	/**
	 * Cancels any pending task, then runs the task repeatedly every
	 * duration milliseconds.
	 */
	public void postWithDelay(final Runnable task, final int duration,
			boolean delayFirstRun) {
		cancelTask();
		pendingTask = new Runnable() {

			@Override
			public void run() {
				task.run();
				// Re-posting after task.run() measures the period from the end of each run, so a
				// slow task stretches the interval.
				handler.postDelayed(pendingTask, duration);
			}
		};
		handler.postDelayed(pendingTask, delayFirstRun ? duration : 0);
	}

}
