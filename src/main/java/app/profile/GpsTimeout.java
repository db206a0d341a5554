/*
 * Enumerates GPS timeout choices as a seconds count plus a label resource, where 0 means
 * continuous and the negative values -1 and -2 mark manual and disabled. fromSeconds turns a
 * stored seconds value back into a choice, and toString gives the localized label.
 */
package app.profile;

import app.App;

import com.combat.vision.R;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;

public enum GpsTimeout
{
	CONTINUOUS(0, R.string.config_gps_timeout_value_continuous),
	TIMEOUTE_15_SECONDS(15, R.string.config_gps_timeout_value_timeout_15_seconds),
	TIMEOUTE_30_SECONDS(30, R.string.config_gps_timeout_value_timeout_30_seconds),
	TIMEOUTE_1_MINUTE(1 * 60, R.string.config_gps_timeout_value_timeout_1_minute),
	TIMEOUTE_2_MINUTES(2 * 60, R.string.config_gps_timeout_value_timeout_2_minutes),
	TIMEOUTE_5_MINUTES(5 * 60, R.string.config_gps_timeout_value_timeout_5_minutes),
	TIMEOUTE_15_MINUTES(15 * 60, R.string.config_gps_timeout_value_timeout_15_minutes),
	TIMEOUTE_30_MINUTES(30 * 60, R.string.config_gps_timeout_value_timeout_30_minutes),
	MANUAL(-1, R.string.config_gps_timeout_value_manual),
	DISABLED(-2, R.string.config_gps_timeout_value_disable);

	public static GpsTimeout getDefault()
	{
		// Same value that Preferences starts gpsTimeout with.
		return TIMEOUTE_1_MINUTE;
	}

	/**
	 * Linear search over values() for an equal seconds count; an unlisted value such as 45 yields
	 * the one-minute default, never null.
	 */
	public static GpsTimeout fromSeconds(final int seconds)
	{
		Optional<GpsTimeout> result = Iterables.tryFind(Arrays.asList(GpsTimeout.values()), new Predicate<GpsTimeout>()
		{
			@Override
			public boolean apply(GpsTimeout c)
			{
				return c.getSeconds() == seconds;
			}
		});
		
		return result.isPresent() ? result.get() : getDefault();
	}

	private final int seconds;
	private final int labelResId;

	private GpsTimeout(int seconds, int labelResId)
	{
		this.seconds = seconds;
		this.labelResId = labelResId;
	}

	public int getSeconds()
	{
		return seconds;
	}

	@Override
	public String toString()
	{
		return App.getResourceString(labelResId);
	}
}
