/*
 * Runs tasks on worker threads, one per available processor, and lets callers hold back the start
 * of new tasks. pauseAll and resumeAll flip a shared flag under one lock, and each worker checks
 * that flag in beforeExecute, waiting on the condition until it clears. cancelAll empties the
 * queue without touching running tasks. resumeAll also queues barrier tasks that occupy all
 * workers at once.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** Пул потоков по числу процессоров с возможностью приостановки запуска задач */
public class BoundedThreadPool extends ThreadPoolExecutor implements PausableExecutorService {

	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	private static final int corePoolSize = CPU_COUNT;
	/**
	 * Core and maximum sizes are equal, so the pool never grows beyond CPU_COUNT threads. Because
	 * the queue is unbounded, extra tasks wait in the queue.
	 */
	private static final int maxPoolSize = corePoolSize;

	private boolean paused;
	private ReentrantLock lock = new ReentrantLock();
	private Condition unpaused = lock.newCondition();
	/**
	 * The party count equals CPU_COUNT, which matches the number of BarrierWaiter tasks that
	 * resumeAll submits. Being cyclic, the barrier resets after each trip and can serve the next
	 * resumeAll.
	 */
	private CyclicBarrier barrier = new CyclicBarrier(CPU_COUNT);

	public static BoundedThreadPool create(String poolName) {
		return new BoundedThreadPool(corePoolSize, maxPoolSize, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(poolName));
	}

	private BoundedThreadPool(int poolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit,
		BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory)
	{
		super(poolSize, maxPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory);
	}

	@Override
	public void pauseAll() {
		lock.lock();
		try {
			// This sets the pause flag; tasks picked up after this block in beforeExecute.
			paused = true;
			unpaused.signalAll();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void cancelAll() {
		lock.lock();
		try {
			// Tasks already running go on; tasks still waiting in the queue are dropped.
			getQueue().clear();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void resumeAll() {
		lock.lock();
		try {
			paused = false;
			unpaused.signalAll();
		} finally {
			lock.unlock();
		}
		// Each waiter blocks its worker until all CPU_COUNT waiters have arrived, so the barrier
		// trips only once every pool thread is running one of them.
		for (int i = 0; i < CPU_COUNT; i++) {
			execute(new BarrierWaiter(barrier));
		}
	}

	private static class BarrierWaiter implements Runnable {
		private CyclicBarrier barrier;

		@Override
		public void run() {
			try {
				barrier.await();
			} catch (InterruptedException | BrokenBarrierException e) {
			}
		}

		private BarrierWaiter(CyclicBarrier barrier) {
			this.barrier = barrier;
		}
	}

	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		super.beforeExecute(t, r);
		lock.lock();
		try {
			// The loop rechecks the flag after each wake-up, because signalAll from pauseAll or a
			// spurious wake-up can return while still paused. An interrupt restores the thread's
			// flag and lets the task run.
			while (paused) {
				unpaused.await();
			}
		} catch (InterruptedException ie) {
			t.interrupt();
			Log.e(getClass().getSimpleName(), ie.toString());
		} finally {
			lock.unlock();
		}
	}

	private static class NamedThreadFactory implements ThreadFactory {

		private final String prefix;
		private final AtomicInteger threadCount;

		private NamedThreadFactory(String prefix) {
			this.prefix = prefix;
			this.threadCount = new AtomicInteger(1);
		}

		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, prefix + " Thread #" + threadCount.getAndIncrement());
		}
	}
}
