/*
 * Adapts a list of tasks to rows showing caption, distance and azimuth, route, note and status
 * icon. Tapping a row opens a status dialog when allowed. Row actions either come from a popup
 * menu or from inline buttons, depending on which the layout has, and both feed one id-based
 * handler. Status, visibility and delete changes call back into the activity to refresh the list.
 */
package unnamed;

import activities.edit.view.EditActivity;
import activities.map.view.MapActivity;
import activities.tasks.view.TasksActivity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;

import java.util.List;

import objects.model.ObjTask;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

@SuppressLint("ViewHolder")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class TaskListAdapter extends ArrayAdapter<ObjTask> {
	final TasksActivity activity;

	/**
	 * These fields are shared by all rows and reassigned in each getView call. The fill helpers
	 * write into whichever row was inflated most recently, so they must run right after the fields
	 * are assigned.
	 */
	private TextView
			captionView,
			timeDistanceView,
			infoView,
			insidersView;

	public TaskListAdapter(TasksActivity context, List<ObjTask> values) {
		super(context, R.layout.task_item, values);
		this.activity = context;
	}

	/**
	 * Colours the whole resource string, from 0 to its length, with the message colour.
	 */
	private Spannable styledText(int resId) {
		Spannable s =  new SpannableString(activity.getResources().getString(resId));
		s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.message_in_dark)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}


	/**
	 * Only entries 1 and 2 of the status array are offered; StatusClickListener adds one to the
	 * picked index to match.
	 */
	private void showStatusDialog(final ViewHolder holder) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		String[] items = activity.getResources().getStringArray(R.array.task_status_list);
		builder.setTitle(R.string.task_status_capt).setItems(
				new String[]{items[1], items[2]}, new StatusClickListener(this, holder));
		builder.create().show();
	}

	private void fillRouteLine(ObjTask task) {
		insidersView.append(styledText(R.string.from));
		insidersView.append(task.getOwnerName());
		insidersView.append("; ");
		insidersView.append(styledText(R.string.to));
		insidersView.append(task.describeGroupMembers());
	}

	/**
	 * Distance and azimuth run from the player's position to the task location. The time is
	 * appended only for timed tasks.
	 */
	private void fillDistanceLine(ObjTask task) {
		Pair<Double, Float> distanceAndAzimuth = App.getDeclinationCalculator().getGeodesicCorrected(
				App.getPlayer().getPosition(), task.getLocation());
		timeDistanceView.append(styledText(R.string.distance));
		timeDistanceView.append(": ");
		timeDistanceView.append(
				UnitFormatter.formatDistance(getContext(), distanceAndAzimuth.first, UnitMode.DifferentUnits));

		timeDistanceView.append("; ");
		timeDistanceView.append(styledText(R.string.azimuth));
		timeDistanceView.append(": ");
		timeDistanceView.append(
				UnitFormatter.formatAngle(getContext(), distanceAndAzimuth.second));

		if (task.timed) {
			timeDistanceView.append("; ");
			timeDistanceView.append(styledText(R.string.time));
			timeDistanceView.append(": ");
			timeDistanceView.append(
					TimeFormatter.formatDateTime(
						task.getTime()));
		}
	}

	/**
	 * Shared by the popup menu items and the inline buttons, so menu item ids and layout button
	 * ids must match. Unknown ids do nothing.
	 */
	private void handleMenuAction (int id, final ViewHolder holder)
	{
		if (id == R.id.task_item_show_on_map_button)
		{
			Intent intent = new Intent(activity, MapActivity.class);
			intent.putExtra("focus_on_item_key", holder.task.getId());
			activity.startActivity(intent);
		}
		else if (id == R.id.btnLayerShow)
		{
			setTaskVisible(holder.task, true);
		}
		else if (id == R.id.btnLayerHide)
		{
			setTaskVisible(holder.task, false);
		}
		else if (id == R.id.btnTaskEdit)
		{
			EditActivity.launch(activity, holder.task);
		}
		else if (id == R.id.btnTaskDel)
		{
			MessageDialogFragment.showYesNoDialog(
					activity, activity.getString(R.string.dialog_title_attention), activity
							.getString(R.string.do_you_really_want_to_delete_this_task),
					new ClickAction() {
						@Override
						public void execute() {
							// The task is detached before the list refreshes, so the refreshed
							// list reflects the deletion.
							holder.task.detach();
							activity.refreshList();
						}
					}, null);
		}
	}

	final void setTaskVisible(ObjTask task, boolean visible) {
		task.setLayerVisible(visible);

		// When hiding a task leaves the active layer invisible, the state manager falls back to
		// the default layer. The list refreshes in every case.
		if (!visible && App.getStateManager().getActiveLayer() != null &&
			!App.getStateManager().getActiveLayer().isVisible())
				App.getStateManager().switchToDefaultLayer();
		activity.refreshList();
	}

	final void updateStatusIcon(ViewHolder holder) {
		holder.statusIcon.setImageResource(holder.task.getIconResource());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates and fills a new row.
		ObjTask task = getItem(position);
		LayoutInflater inflater = (LayoutInflater)
				activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.task_item, parent, false);

		captionView = rowView.findViewById(R.id.txtTaskCaption);
		// With role 3, the caption adds the user name looked up by the task's count value.
		String userName = RoleChecker.hasRole3() ? " (" + App.getUserSession().getUserNameById(task.getCount()) + ")" : "";
		captionView.setText(task.getLabel() + userName);
		if (task.canCurrentUserAccess())
			captionView.setTextColor(Color.WHITE);
		else
			captionView.setTextColor(Color.GRAY);

		timeDistanceView = rowView.findViewById(R.id.task_item_time_and_distance);
		fillDistanceLine(task);

		insidersView = rowView.findViewById(R.id.task_item_insiders);
		fillRouteLine(task);

		infoView = rowView.findViewById(R.id.txtTaskInfo);
		infoView.setText(task.getNote());
		// The holder ties this row's status icon to its task for the listeners below.
		final ViewHolder holder = new ViewHolder();
		holder.task = task;
		holder.statusIcon = rowView.findViewById(R.id.imgTaskStatus);
		updateStatusIcon(holder);

		rowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (holder.task.canChangeStatus())
					showStatusDialog(holder);
				else
					Toast.makeText(activity, R.string.task_status_cannot_be_changed, Toast.LENGTH_SHORT).show();
			}
		});

		View.OnClickListener btnClikListener = new View.OnClickListener() {
			@Override public void onClick(View v) {
				handleMenuAction(v.getId(), holder);
			}
		};

		// Layouts with a "more" button use a popup menu. Other layouts must contain all five
		// action buttons, or the calls below fail on null views.
		View btnMore = rowView.findViewById(R.id.btnMore);
		if (btnMore != null)
		{
			btnMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final PopupMenu popupMenu = new PopupMenu(activity, v);
					popupMenu.inflate(R.menu.menu_task_item);
					popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem menuItem) {
							handleMenuAction(menuItem.getItemId(), holder);
							return true;
						}
					});
					Menu menu = popupMenu.getMenu();
					menu.findItem(R.id.task_item_show_on_map_button).setEnabled(task.isActive());
					// Only one of show layer and hide layer is visible, depending on whether the
					// task's layer is currently visible.
					menu.findItem(R.id.btnLayerShow).setEnabled(task.isActive()).setVisible(!task.isLayerVisible());
					menu.findItem(R.id.btnLayerHide).setEnabled(task.isActive()).setVisible(task.isLayerVisible());
					menu.findItem(R.id.btnTaskEdit).setEnabled(task.isEditable2());
					menu.findItem(R.id.btnTaskDel).setEnabled(task.isSelected());
					PopupIconHelper.forceShowPopupIcon(popupMenu);

					popupMenu.show();
				}
			});
		} else {
			View showMapBtn = rowView.findViewById(R.id.task_item_show_on_map_button);
			View lShowBtn = rowView.findViewById(R.id.btnLayerShow);
			View lHideBtn = rowView.findViewById(R.id.btnLayerHide);
			View editBtn = rowView.findViewById(R.id.btnTaskEdit);
			View delBtn = rowView.findViewById(R.id.btnTaskDel);

			showMapBtn.setEnabled(task.isActive());
			lShowBtn.setEnabled(task.isActive());
			lHideBtn.setEnabled(task.isActive());
			editBtn.setEnabled(task.isEditable2());
			delBtn.setEnabled(task.isSelected());
			if (task.isLayerVisible())
			{
				lShowBtn.setVisibility(View.GONE);
				lHideBtn.setVisibility(View.VISIBLE);
			} else {
				lShowBtn.setVisibility(View.VISIBLE);
				lHideBtn.setVisibility(View.GONE);
			}

			showMapBtn.setOnClickListener(btnClikListener);
			lShowBtn.setOnClickListener(btnClikListener);
			lHideBtn.setOnClickListener(btnClikListener);
			editBtn.setOnClickListener(btnClikListener);
			delBtn.setOnClickListener(btnClikListener);
		}

		return rowView;
	}

	/**
	 * Pairs a row's task with its status icon view. The constructor is private, so it is created
	 * only inside the adapter.
	 */
	class ViewHolder {
		ObjTask task;
		ImageView statusIcon;

		private ViewHolder() {}
	}
}
