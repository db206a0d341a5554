package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * A set of names, some of which only stay in the set until an expiry time.
 */
public class ExpiringNameSet
{
	private final TreeSet<String> names = new TreeSet<> ();
	private final Map<String, Long> expiry = new HashMap<> ();
	/**
	 * Minimum of the expiry map, or Long.MAX_VALUE when the map is empty. getNames trusts
	 * cachedList up to this time.
	 */
	private long earliestExpiry = Long.MAX_VALUE;
	private ArrayList<String> cachedList;

	private long getEarliestExpiry()
	{
		long m = Long.MAX_VALUE;
		for (Long t : expiry.values())
			 if (t < m)
				m = t;
		return m;
	}
	
	/**
	 * Add a single name.
	 * @param id the name
	 */
	public synchronized void addName (String id)
	{
		if (names.add (id))
			cachedList = null;
	}
	
	/**
	 * Remove a single name.
	 * @param id the name
	 */
	public synchronized void removeName (String id)
	{
		if (names.remove (id))
			cachedList = null;
	}
	
	/**
	 * Sets the expiry time for a name, unless a later one is already set.
	 * @param id the name
	 * @param time the expiry time in nanoseconds
	 */
	public synchronized void setExpiry (String id, long time)
	{
		// An earlier time never replaces a later one, so an expiry can only be extended.
		Long centralTime = expiry.get (id);

		if (centralTime != null && centralTime > time)
			return;
		
		expiry.put (id, time);
		earliestExpiry = getEarliestExpiry ();
		cachedList = null;
	}
	
	/**
	 * Returns null when no expiry is pending.
	 */
	public synchronized Long getNextExpiry()
	{
		if (earliestExpiry == Long.MAX_VALUE)
			return null;
		else
			return earliestExpiry;
	}
	
	/**
	 * Requests the names from the set.
	 * <br>The result is cached until a name changes or an expiry time passes.
	 * @return A collection of names
	 */
	synchronized public Collection<String> getNames ()
	{
		long currentTime = currentNanos();
		if (cachedList != null && currentTime <= earliestExpiry)
			return cachedList;

		// Re-create the cache when it has expired
		if (expiry.isEmpty())
		{
			cachedList = new ArrayList<> (names);
			earliestExpiry = Long.MAX_VALUE;
		}
		else
		{
			// Names with a pending expiry are added even if addName was never called for them.
			// Entries whose time has passed are dropped from the map for good.
			TreeSet<String> newSet = new TreeSet<> (names);
			Iterator<Map.Entry<String, Long>> it = expiry.entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry<String,Long> entry = it.next();
				if (entry.getValue() > currentTime)
				{
					if (!newSet.contains (entry.getKey()))
						newSet.add (entry.getKey());
				}
				else	// the time has expired
					it.remove(); // Remove expired entries as they are encountered
			}
			
			cachedList = new ArrayList<> (newSet);
			earliestExpiry = getEarliestExpiry();
		}
		
		return cachedList;
	}

	/**
	 * Expiry times given to setExpiry must come from this same clock, since nanoTime values only
	 * make sense relative to each other.
	 */
	protected long currentNanos()
	{
		return System.nanoTime();
	}
}
