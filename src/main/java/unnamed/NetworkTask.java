/*
 * Models one background network operation whose lifecycle moves through created, starting,
 * started, stopping, stopped, finished and failed. start submits the work to an executor, and the
 * worker runs produceResult. Each outcome (progress, result or exception) is posted to the host's
 * handler, where state and error code are set and the host's source is notified. State changes are
 * guarded by the task's monitor. Transient fields such as future, host and progress are not kept
 * by Java serialization, and host is set again only by start.
 */
package unnamed;

import app.net.controller.ConnectionRequest;

import android.content.Context;

import com.combat.vision.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** Представляет собой сетевую операцию, выполняемую через {@link ConnectionRequest}. */
public abstract class NetworkTask<T> implements Serializable {

	private final int id;
	private int errorCode;
	private final AttachmentOperation type;
	private transient int progress;

	/** Время, переданное вместе с последним значением прогресса */
	protected transient long lastProgressTime;

	private LifecycleState state;
	private boolean resumeRequested;
	private transient Future future;
	private boolean cancelled;
	private transient HandlerProvider host;
	private boolean dropped;
	/**
	 * Each constructor call takes the next value. setIdCounter moves the counter: after
	 * setIdCounter(40), the next task gets id 41.
	 */
	private final static AtomicInteger idCounter = new AtomicInteger();

	private static final long serialVersionUID = 4238279560444162240L;

	protected NetworkTask(TaskParams params) {
		type = params.getType();
		id = idCounter.incrementAndGet();
		resumeRequested = params.isResumable();
		state = LifecycleState.created;
	}

	/**
	 * Throws an unchecked exception when the worker was interrupted, for example by tryCancel.
	 * start's catch then reports code 7 through postFailure, which turns stopping into stopped.
	 */
	protected synchronized void checkInterrupted() {
		if (Thread.currentThread().isInterrupted()) {
			throw new RuntimeException();
		}
	}

	public static void setIdCounter(int value) {
		idCounter.set(value);
	}
	public static int getIdCounter() { return idCounter.get(); }

	public final synchronized boolean cancel() {
		cancelled = true;
		return tryCancel();
	}

	protected abstract int getResultCode(T result);

	/** Called once when the task has finished; true asks to remove its progress notification. */
	public boolean handleResult(Context context) { return false; }

	/**
	 * Returns true when nothing is running afterwards. A task still starting is marked stopped, so
	 * the submitted runnable skips its work, and idle states need no change. A started task is
	 * moved to stopping and its thread is interrupted. It returns false because the final state
	 * arrives later from postFailure or postResult.
	 */
	public final synchronized boolean tryCancel() {
		switch (state) {
			case starting:
				state = LifecycleState.stopped;
				/* fall through */
			case created:
			case finished:
			case stopped:
			case failed:
				return true;
			case started:
				state = LifecycleState.stopping;
				future.cancel(true);
				return false;
		}
		return false;
	}

	public final synchronized boolean start(final HandlerProvider host, ExecutorService executor) {
		this.host = host;
		// Starts only when there is a host and no pending resume request (cleared by
		// consumeResumeRequest), and only from created, or from stopped or failed when isReady
		// allows. Otherwise it returns false and submits nothing.
		if (this.host != null && !resumeRequested
			&& (
				state == LifecycleState.created    || ((state == LifecycleState.stopped || state == LifecycleState.failed)
				&& isReady()))) {
			errorCode = 0;
			state = LifecycleState.starting;
			future = executor.submit(new Runnable() {
				@Override
				public void run() {
					try {
						boolean success;
						synchronized (NetworkTask.this) {
							// Rechecks state inside the worker because tryCancel may have moved
							// starting to stopped between submit and run. In that case no
							// progress, result or failure is posted.
							success = state.equals(LifecycleState.starting);
							if (success)
								state = LifecycleState.started;
						}
						if (success) {
							// Passing -1 as the previous value forces an initial progress post of
							// 0.
							publishProgress(-1, 0, 0);
							postResult(produceResult());
						}
					} catch (Exception ex) {
						// 101 - нет соединения, 7 - прочие ошибки
						int errCode = ex instanceof IOException ? 101 : 7;
						postFailure(errCode);
					}
				}
			});
			return true;
		}
		return false;
	}

	protected abstract T produceResult() throws IOException;

	private void postResult(final T result) {
		final NetworkTask<T> task = this;
		host.getHandler().post(new Runnable() {
			@Override
			public void run() {
				// getResultCode runs on the handler thread; 0 means success and any other code
				// marks the task failed.
				final int code = getResultCode(result);
				if (code == 0) {
					synchronized (NetworkTask.this) {
						errorCode = code;
						state = LifecycleState.finished;
					}
					host.getSource().onItemAdded(task);
				}
				else {
					synchronized (NetworkTask.this) {
						errorCode = code;
						state = LifecycleState.failed;
					}
					host.getSource().onItemChanged(task);
				}
			}
		});
	}

	private void postFailure(final int errCode) {
		final NetworkTask<T> task = this;
		host.getHandler().post(new Runnable() {
			@Override
			public void run() {
				synchronized (NetworkTask.this) {
					// A stopping task was cancelled, so its exception ends the task as stopped and
					// errorCode keeps its previous value.
					if (state != LifecycleState.stopping) {
						errorCode = errCode;
						state = LifecycleState.failed;
					} else {
						state = LifecycleState.stopped;
					}
				}

				host.getSource().onItemChanged(task);
			}
		});
	}

	protected final int publishProgress(final int previousProgress, final int currentProgress, final long procTime) {
		// Posts only when progress rose by at least 5 or on the first call. From 10, a value of 14
		// returns 10 with no post, while 15 posts and returns 15, so callers pass the return value
		// back as previousProgress.
		if (((currentProgress - previousProgress) >= 5) || (previousProgress == -1)) {
			host.getHandler().post(new Runnable() {
				@Override
				public void run() {
					progress = currentProgress;
					lastProgressTime = procTime;
					host.getSource().onItemRemoved(NetworkTask.this);
				}
			});
			return currentProgress;
		}
		return previousProgress;
	}

	public int getId() { return id; }

	public int getProgress() { return progress; }

	/** Возвращает текущее состояние задачи. */
	public final synchronized LifecycleState getState() { return state; }

	public final AttachmentOperation getTaskType() { return type; }

	/** Переводит выполняющуюся задачу в состояние stopped. */
	public synchronized void markStopped() {
		// Other states, including finished and failed, are left unchanged.
		switch(state) {
			case starting:
			case started:
			case stopping:
				state = LifecycleState.stopped;
				break;
		}
	}

	/** true - можно стартовать операцию. */
	public abstract boolean isReady();

	/** Возвращает true, если задача доступна для выполнения. */
	public boolean isAvailable(Context context) { return true; }

	/** Возвращаться краткое описание задачи. */
	public String getTitle(Context ctx) {
		return getClass().getSimpleName();
	}


	public String getErrorMessage(Context context) {
		// Codes come from getResultCode or from start's catch (101 for IOException, 7 otherwise).
		// 0 yields null, and any unlisted code, 7 included, falls to the system-error string.
		switch (errorCode) {
			case 0:
				return null;
			case 15:
				return context.getString(R.string.RES_DOS_TIMEOUT);
			case 101:
				return context.getString(R.string.RES_NO_CONNECTION);
			case 2:
				return context.getString(R.string.RES_LOGIN_ERROR);
			case 3:
				return context.getString(R.string.RES_NO_TEAM);
			case 4:
				return context.getString(R.string.RES_NO_SCENE);
			case 5:
				return context.getString(R.string.RES_VER_INFO);
			case 6:
				return context.getString(R.string.RES_VER_ERROR);
			case 8:
				return context.getString(R.string.RES_ROLE_CHANGED);
			case 9:
				return context.getString(R.string.RES_SCENE_LOCKED);
			case 11:
				return context.getString(R.string.RES_SESSION_LOST);
			case 12:
				return context.getString(R.string.RES_KEY_OUTDATED);
			case 13:
				return context.getString(R.string.RES_USER_LOCKED);
			default:
				return context.getString(R.string.RES_SYSTEM_ERROR);
		}
	}

	protected final ConnectionRequest getController() {
		return host.getNetController();
	}

	public boolean isResumeRequested() { return resumeRequested; }

	public boolean isCancelled() { return cancelled; }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Equality and hashCode use only the class and id, so a task keeps its identity across
		// state changes.
		if (o == null || getClass() != o.getClass()) return false;
		NetworkTask that = (NetworkTask) o;
		return id == that.id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		return "NetworkTask{" +
			"id=" + id +
			", type=" + type +
			", state=" + state +
			", errCode=" + errorCode +
			'}';
	}

	public boolean isDropped() { return dropped; }

	public void setDropped(boolean value) { this.dropped = value; }

	/**
	 * Returns whether a resume was requested and clears the flag, so it reports true at most once
	 * per request and lets start proceed.
	 */
	public final synchronized boolean consumeResumeRequest() {
		boolean consumed = resumeRequested;
		resumeRequested = false;
		return consumed;
	}

	public static abstract class TaskParams {
		private final AttachmentOperation type;
		private boolean resumable;

		protected TaskParams(AttachmentOperation type) {
			this.type = type;
		}

		public AttachmentOperation getType() { return type; }

		public boolean isResumable() { return resumable; }

		public void setResumable(boolean value) { resumable = value; }
	}
}
