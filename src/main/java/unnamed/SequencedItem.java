package unnamed;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A base class for an item with an embedded counter.
 * <br/>Equality and hash code use the counter value taken when the item was created.
 */
public abstract class SequencedItem extends Job
{
	private static AtomicInteger idCounter = new AtomicInteger();
	
	protected int instanceId;
	
	protected SequencedItem()
	{
		// A new item starts in the DEFAULT kind.
		super (new Params (ObjectKind.DEFAULT.value));
		// One counter serves every subclass, and it wraps to negative values after
		// Integer.MAX_VALUE creations.
		instanceId = idCounter.getAndIncrement();
	}
	
	/**
	 *	Compares items of the same class by their instance IDs.
	 *	@param other the matching object
	 *	@return true if the instance IDs match
	 */
	@Override
	public boolean equals (Object other)
	{
		if (this == other)
			return true;
		// Items of different classes are never equal, even with the same id.
		if (other == null || getClass() != other.getClass())
			return false;
		
		SequencedItem o = (SequencedItem) other;
		
		return instanceId == o.instanceId;
	}
	
	@Override
	public int hashCode()
	{
		return instanceId;
	}
	
	/**
	 *	@return the instance ID, which also numbers the job's notifications
	 */
	public int getJobId()
	{
		return instanceId;
	}
}
