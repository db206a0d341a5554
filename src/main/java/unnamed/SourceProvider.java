/*
 * Gives access to a SecondaryRecord as source and a Resolver as sink.
 */
package unnamed;

public interface SourceProvider
{
	SecondaryRecord getSource();
	Resolver getSink();
}
