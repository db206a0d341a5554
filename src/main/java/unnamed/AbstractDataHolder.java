/*
 * Backs SourceProvider with two protected fields: getSource returns secondary, getSink returns
 * primary.
 */
package unnamed;

public abstract class AbstractDataHolder implements SourceProvider
{
	protected Resolver primary;
	protected SecondaryRecord secondary;

	@Override
	public SecondaryRecord getSource()
	{
		return secondary;
	}

	@Override
	public Resolver getSink()
	{
		return primary;
	}
}
