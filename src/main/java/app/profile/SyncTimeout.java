/*
 * Enumerates sync interval choices as a seconds count with a label resource, -1 standing for
 * manual. fromSeconds recovers a choice from the seconds value saved in Preferences, and toString
 * gives the localized label.
 */
package app.profile;

import app.App;

import com.combat.vision.R;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;

public enum SyncTimeout
{
	VERY_FAST(10, R.string.config_sync_timeout_value_very_fast),
	FAST(30, R.string.config_sync_timeout_value_fast),
	NORMAL(1 * 60, R.string.config_sync_timeout_value_normal),
	SLOW(2 * 60, R.string.config_sync_timeout_value_slow),
	IDLE1(5 * 60, R.string.config_sync_timeout_value_idle_1),
	IDLE2(15 * 60, R.string.config_sync_timeout_value_idle_2),
	IDLE3(30 * 60, R.string.config_sync_timeout_value_idle_3),
	MANUAL(-1, R.string.config_sync_timeout_value_manual);

	public static SyncTimeout getDefault()
	{
		return NORMAL;
	}

	/**
	 * Exact match on seconds; 45 or any other unlisted value yields NORMAL, 60 s, never null.
	 */
	public static SyncTimeout fromSeconds(final int seconds)
	{
		Optional<SyncTimeout> result = Iterables.tryFind(Arrays.asList(SyncTimeout.values()), new Predicate<SyncTimeout>()
		{
			@Override
			public boolean apply(SyncTimeout c)
			{
				return c.getSeconds() == seconds;
			}
		});
		
		return result.isPresent() ? result.get() : getDefault();
	}

	private final int seconds;
	private final int labelResId;

	private SyncTimeout(int seconds, int labelResId)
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
		// Looked up through App on each call, so the app's resources must be reachable.
		return App.getResourceString(labelResId);
	}
}
