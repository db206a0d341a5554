/*
 * Formats dates, times, coordinates and durations in seconds into display strings, taking unit
 * words from app resources. Date and time patterns are fixed in shared static formatters. Both
 * duration methods use one ladder of ranges (seconds, minutes, hours, then days) and differ only
 * below one minute and in their zero fallback.
 */
package unnamed;

import android.content.Context;

import app.App;

import com.combat.vision.R;

import java.text.SimpleDateFormat;
import java.util.concurrent.Callable;

/**
 * Работа с датами и протяженностью
 *
 */
public class TimeFormatter
{
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	private static SimpleDateFormat timeFormatM = new SimpleDateFormat("HH:mm:ss");
	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
	private static SimpleDateFormat dateTimeSecondsFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

	/**
	 * Picks the day word from the last two digits: 11 to 19 give datetime_dney; otherwise a last
	 * digit of 2 to 4 gives datetime_dnya, 1 gives datetime_den and the rest give datetime_dney,
	 * so 112 gives dney, 22 dnya and 21 den.
	 */
	public static String dayWord(int count)
	{
		int tensDigit = count % 100;
		int lastDigit = tensDigit % 10;

		if (tensDigit >= 11 && tensDigit <= 19)
			return App.getResourceString(R.string.datetime_dney);

		if(lastDigit>=2 && lastDigit<=4) return App.getResourceString(R.string.datetime_dnya);

		if(lastDigit==1) return App.getResourceString(R.string.datetime_den);

		return App.getResourceString(R.string.datetime_dney);
	}
	/**
	 * Формирует строку по координатам
	 */
	public static String formatCoordinates(Context context, PointD source, boolean doubleLine)
	{
		// Positive y reads north and positive x east, zero or negative the other way; each value
		// is rounded, made absolute and cast to int, so a y of -1234.6 gives south with 1235.
		return App.getResourceString(source.y > 0 ? R.string.north : R.string.south) + ":" +
				UnitFormatter.formatDistance(context, (int) Math.abs(Math.round(source.y)), UnitMode.SingleUnit) +
				(doubleLine ? "\n" : "/") +
				App.getResourceString(source.x > 0 ? R.string.east : R.string.west) + ":" +
				UnitFormatter.formatDistance(context, (int) Math.abs(Math.round(source.x)), UnitMode.SingleUnit);
	}
	/**
	 * Формирует строку по дате
	 */
	public static String formatDate(long time)
	{
		return dateFormat.format(time);
	}
	/**
	 * Формирует строку по дате и времени
	 */
	public static String formatDateTime(long time)
	{
		return dateTimeFormat.format(time);
	}
	/**
	 * Формирует строку по дате и времени
	 */
	public static String formatDateTimeSeconds(long time)
	{
		return dateTimeSecondsFormat.format(time);
	}
	/**
	 * Формирует строку по времени
	 */
	public static String formatTime(long time)
	{
		return timeFormat.format(time);
	}
	/**
	 * Формирует строку по разнице времени
	 */
	public static String formatDuration(long delta)
	{
		return formatDurationOr(delta, null);

	}
	/**
	 * Формирует строку по разнице времени
	 */
	public static String formatDurationOr(long delta, Callable<String> callable)
	{
		String deltaStr = null;

		// For a zero delta, a supplied callable provides the text, and if it throws the plain
		// zero-seconds text is used.
		if(delta==0 && callable != null)
		{
			try {
				deltaStr = callable.call();
			} catch (Exception e) {
				deltaStr = "0 " + App.getResourceString(R.string.sec);
			}
		}
		else if (delta == 0)
		{
			deltaStr = "0 " + App.getResourceString(R.string.sec);
		}
		// Negative deltas match no range and return null.
		if (delta > 0 && delta < 60)
			deltaStr = delta + " " + App.getResourceString(R.string.sec);
		// Integer division truncates before Math.round sees the value, so 119 seconds gives 1 min
		// and 7199 gives 1 hour.
		if (delta >= 60 && delta < 3600)
			deltaStr = Math.round(delta / 60) + " " + App.getResourceString(R.string.min);
		if (delta >= 3600 && delta < 86400)
			deltaStr = Math.round(delta / 3600) + " " + App.getResourceString(R.string.hour);
		if (delta >= 86400)
		{
			int days = Math.round(delta/ 86400);
			// Counts of 100 days or more get a plus sign, so 8640000 seconds gives "100+ "
			// followed by the day word.
			deltaStr = (days < 100) ? days + " " : days + "+ ";
			deltaStr += App.getResourceString(R.string.day);
		}
		return deltaStr;
	}
	/**
	 * Формирует строку по разнице времени
	 */
	public static String formatDurationOrLessThanMinute(long delta,	Callable<String> callable)
	{
		String deltaStr = null;

		if(delta==0 && callable != null)
		{
			try {
				deltaStr = callable.call();
			} catch (Exception e) {
				deltaStr = App.getResourceString(R.string.less_than_min);
			}
		}
		else if (delta == 0)
		{
			deltaStr = App.getResourceString(R.string.less_than_min);
		}
		// Here any delta under one minute, including zero with no callable or a failing callable,
		// shows the less-than-a-minute text.
		if (delta > 0 && delta < 60)
			deltaStr = App.getResourceString(R.string.less_than_min);
		if (delta >= 60 && delta < 3600)
			deltaStr = Math.round(delta / 60) + " " + App.getResourceString(R.string.min);
		if (delta >= 3600 && delta < 86400)
			deltaStr = Math.round(delta / 3600) + " " + App.getResourceString(R.string.hour);
		if (delta >= 86400)
		{
			int days = Math.round(delta / 86400);
			deltaStr = (days < 100) ? days + " " : days + "+ ";
			deltaStr += App.getResourceString(R.string.day);
		}
		return deltaStr;
	}
}
