/*
 * An atomic counter hands each caller a distinct increasing int, starting at 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestCodeGenerator
{
	private static AtomicInteger nextIdCounter = new AtomicInteger(0);

	public static int nextId()
	{
		return nextIdCounter.incrementAndGet();
	}

}
