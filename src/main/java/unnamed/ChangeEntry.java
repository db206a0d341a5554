/*
 * Holds one change-log row for a placed item: its id, modification timestamp, state, display name
 * and a label made of the user name and a relative time. It also carries selection and highlight
 * flags that callers set.
 */
package unnamed;

import android.text.format.DateUtils;

import app.App;

import com.combat.vision.R;

import objects.model.ObjPlaceable;
import objects.model.ObjItemState;

public class ChangeEntry {
	private ObjItemState target;
	private long itemId;
	private long timestamp;
	private String kind;
	private String title;
	private String label;
	private boolean selected, highlighted;
	
	public ChangeEntry(ObjPlaceable feature, ObjItemState feature_state) {
		this.itemId = feature.getId();
		this.timestamp = feature.getModifiedTimestamp();
		this.target = feature_state;		
		this.title = feature.getDisplayName();
		this.kind = feature_state.toString();
		// The label is built once, at construction, so its relative time does not refresh as time
		// passes.
		this.label = feature.getUserName() + ", " + relativeTime();
	}

	/**
	 * Picks a wording from the time since modification. Less than a day gives the time of day,
	 * less than two days gives "yesterday" plus the time, and two to seven whole days give "N days
	 * ago" plus the time. Example: 3.5 days yields "3 … days ago HH:MM". A future timestamp, or
	 * eight or more whole days, gives the full date and time.
	 */
	private String relativeTime() {
		long now = System.currentTimeMillis();
		long elapsed = now - timestamp;
		String result;
		
		if(timestamp > now)
			result = formatDate();
		else if(elapsed < DateUtils.DAY_IN_MILLIS) // today
			result = formatTimeOfDay();
		else if(elapsed < 2 * DateUtils.DAY_IN_MILLIS) // yesterday
			result = App.getResourceString(R.string.changelog_datetime_yesterday) + " " + formatTimeOfDay();
		else if(elapsed / DateUtils.DAY_IN_MILLIS <= 7) // earlier in the week
			result = elapsed / DateUtils.DAY_IN_MILLIS + " " + TimeFormatter.dayWord((int)(elapsed / DateUtils.DAY_IN_MILLIS)) + " " + App.getResourceString(R.string.changelog_datetime_days_ago) + " " + formatTimeOfDay();
		else
			result = formatDate();
		
		return result;
	}

	private String formatDate() {
		return TimeFormatter.formatDateTime(timestamp);
	}
	
	private String formatTimeOfDay() {
		return TimeFormatter.formatTime(timestamp);
	}

	public String getLabel() {
		return label;
	}

	public String getTitle() {
		return title;
	}

	public String getKind() {
		return kind;
	}
	
	public long getItemId() {
		return itemId;
	}
	
	public ObjItemState getTarget() {
		return target;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	public boolean isSelected() {
		return selected;
	}
	
	public boolean isHighlighted() {
		return highlighted;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

}
