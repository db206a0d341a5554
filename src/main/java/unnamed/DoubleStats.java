package unnamed;

/**
 *	Statistical values held as doubles.
 */
public class DoubleStats
{
	public double minValue;

	public double maxValue;

	public double sum;

	public double sumOfSquares;

	public double firstValue;

	public double lastValue;

	/**
	 * Kept as a double, so sum / count divides in floating point.
	 */
	public double count;
}
