/*
 * Preset proximity distances in meters, recovered from a stored meter value and shown as a
 * formatted distance.
 */
package app.profile;

import app.App;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;

import unnamed.UnitFormatter;
import unnamed.UnitMode;

public enum MarchProximity
{
	MEDEVAC(10),
	INFANTRY_MARCH(50),
	ARMOR_MARCH(100),
	AVIATION_WP(1000);

	public static MarchProximity getDefault()
	{
		return INFANTRY_MARCH;
	}
	
	/**
	 * Exact match on meters; 75 or any other unlisted distance returns INFANTRY_MARCH, 50 m.
	 */
	public static MarchProximity fromMeters(final int meters)
	{
		Optional<MarchProximity> result = Iterables.tryFind(Arrays.asList(MarchProximity.values()), new Predicate<MarchProximity>()
		{
			@Override
			public boolean apply(MarchProximity p)
			{
				return p.getMeters() == meters;
			}
		});
		
		return result.isPresent() ? result.get() : getDefault();
	}

	private final int meters;

	private MarchProximity(int meters)
	{
		this.meters = meters;
	}

	public int getMeters()
	{
		return meters;
	}

	@Override
	public String toString()
	{
		// The label is formatted from the meter count through UnitFormatter as a single unit
		// rather than taken from a string resource.
		return UnitFormatter.formatDistance(App.getInstance(), meters, UnitMode.SingleUnit);
	}
}
