/*
 * Pairs a CollectionOperation with either one changed element or a collection of them; the
 * constructor used decides which field is set and leaves the other null.
 */
package unnamed;

import java.util.Collection;

public class CollectionChange<E> {
	public CollectionChange(CollectionOperation o, E val)
	{
		source = o;
		value = val;
	}
	public CollectionChange(CollectionOperation o, Collection<? extends E> val)
	{
		source = o;
		values = val;
	}
	public CollectionOperation getSource()
	{
		return source;
	}
	public E getValue()
	{
		return value;
	}
	
	private CollectionOperation source;
	private E value;
	private Collection<? extends E> values;
}
