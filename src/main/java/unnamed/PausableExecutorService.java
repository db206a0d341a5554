/*
 * Adds bulk pause, resume and cancel operations to the standard ExecutorService contract.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface PausableExecutorService extends ExecutorService
{

	public void pauseAll();

	public void resumeAll();

	public void cancelAll();

}
