package unnamed;

import activities.map.view.MapActivity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.combat.vision.R;

/**
 * Rows of the map menu list, one per item. Items built with checked get a check box that a click
 * toggles; items built with highlighted are chosen by a click or a long click; other items run
 * onClick2 on a click and performClick on a long click.
 */
public class MenuAdapter extends BaseAdapter {
	private final MapActivity activity;
	private final MapMenu menu;

	public MenuAdapter(MapActivity activity, MapMenu menu) {
		this.activity = activity;
		this.menu = menu;
	}

	@Override
	public int getCount() {
		return menu.getItems().size();
	}

	@Override
	public MapMenu.MapMenuItem getItem(int position) {
		return menu.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MapMenu.MapMenuItem item = getItem(position);
		int height = (int) activity.getResources().getDimension(R.dimen.menu_item_height);
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		row.setBackgroundResource(item.getIconRes());

		if (item.checked) {
			final CheckBox box = new CheckBox(activity);
			box.setChecked(item.isCheckable());
			box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					item.setChecked(isChecked);
				}
			});
			item.checkBox = box;
			row.addView(box);
		}

		TextView text = new TextView(activity);
		text.setText(item.title);
		text.setTextColor(item.isVisible() ? Color.WHITE : activity.getResources().getColor(R.color.item_disabled));
		text.setGravity(Gravity.CENTER_VERTICAL);
		if (item.icon != null) {
			Drawable icon = new BitmapDrawable(activity.getResources(), item.icon);
			icon.setBounds(0, 0, Math.min(height, item.icon.getWidth()), Math.min(height, item.icon.getHeight()));
			text.setCompoundDrawables(icon, null, null, null);
		}
		row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (item.checkBox != null) {
					item.checkBox.toggle();
				} else if (item.highlighted) {
					item.setHighlighted(!item.isSelected());
				} else {
					item.onClick2();
				}
				notifyDataSetChanged();
			}
		});
		row.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (item.highlighted) {
					item.setHighlighted(!item.isSelected());
				} else {
					item.performClick();
				}
				notifyDataSetChanged();
				return true;
			}
		});
		return row;
	}
}
