/*
 * Base expandable-list adapter that holds an ordered list of child lists, each shown under a fixed
 * title; subclasses supply the child rows. The titles are fixed at construction, and the number of
 * lists may never exceed the number of titles. Contents are replaced by calling clearGroups and
 * then addGroup.
 */
package activities.attachments.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class GroupedListAdapter<T> extends BaseExpandableListAdapter {
	private final LayoutInflater inflater;
	private final LinkedList<List<T>> groups;
	private final String[] groupNames;

	/**
	 * Resolves each string resource id in order, so title i belongs to group i.
	 */
	private static String[] loadGroupNames(Context context, int[] groupResIds) {
		final String[] groupNames =
				new String[groupResIds.length];

		for (int i = 0; i < groupResIds.length; i++) {
			groupNames[i] = context.getString(groupResIds[i]);
		}

		return groupNames;
	}

	public GroupedListAdapter(Context context, int[] groupResIds) {
		this(context, loadGroupNames(context, groupResIds));
	}

	public GroupedListAdapter(Context context, String[] groupNames) {
		this(context, new LinkedList<List<T>>(), groupNames);
	}

	/**
	 * The given list is kept, not copied, so addGroup and clearGroups change the caller's list.
	 */
	public GroupedListAdapter(Context context, LinkedList<List<T>> gs, String[] groupNames) {
		if (gs.size() > groupNames.length) {
			throw new IllegalArgumentException("lists size must be less or equals groupName size");
		}

		inflater = (LayoutInflater)
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		groups = gs;
		this.groupNames = groupNames;
	}

	/**
	 * Throws once the count reaches the number of titles; with three titles, the fourth add fails
	 * unless clearGroups runs first.
	 */
	public void addGroup(ArrayList<T> group) {
		if (groups.size() >= groupNames.length) {
			throw new IllegalArgumentException("lists size must be less or equals groupName length");
		}

		groups.add(group);
	}

	public void clearGroups() {
		groups.clear();
	}

	/**
	 * Ids are plain positions within a group or the list of groups.
	 */
	@Override public long getChildId(int groupPosition, int childPosition) { return childPosition; }
	@Override public long getGroupId(int groupPosition) { return groupPosition; }
	@Override public List<T> getGroup(int groupPosition) { return groups.get(groupPosition); }
	@Override public T getChild(int groupPosition, int childPosition) { return groups.get(groupPosition).get(childPosition); }
	@Override public boolean hasStableIds() { return true; }
	@Override public boolean isChildSelectable(int groupPosition, int childPosition) { return true; }
	@Override public int getChildrenCount(int groupPosition) { return groups.get(groupPosition).size(); }
	@Override public int getGroupCount() { return groups.size(); }

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view;
		int captionViewKey = R.id.caption;
		TextView captionView;

		// The caption view is cached as the row's tag, so recycled group rows skip findViewById.
		if (convertView == null) {
			view = inflater.inflate(R.layout.network_task_list_group, null);
			captionView = view.findViewById(captionViewKey);
			view.setTag(captionView);
		} else {
			view = convertView;
			captionView = (TextView) view.getTag();
		}

		// The title is picked by position, so group i always shows groupNames[i].
		captionView.setText(groupNames[groupPosition]);
		return view;
	}
}
