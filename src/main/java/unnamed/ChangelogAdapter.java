/*
 * Binds ChangeEntry items to changelog_item rows for a MapActivity and looks up each entry's
 * object through App.getStateManager() by item id. A tap selects the object on the map and
 * explains by toast why it may not sync. A long tap drops a rejected entry from the list. The row
 * background is chosen from the entry's selected and highlighted flags together with the object's
 * state. Row views are recycled through a ViewHolder whose position is rewritten on every bind, so
 * listeners set up once act on the entry currently shown.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.App;

import com.combat.vision.R;

import java.util.List;

import objects.model.LocatedObject;
import objects.model.ObjItemState;
import objects.model.ObjPlaceable;
import objects.model.TrackedObject;

import utils.dialog.MessageDialogFragment;

public class ChangelogAdapter extends ArrayAdapter<ChangeEntry> {
    private MapActivity activity;
    private LayoutInflater inflater;

    public ChangelogAdapter(MapActivity activity, List<ChangeEntry> entries) {
        super(activity, 0, entries);
        this.activity = activity;
        // The string is the system service name for a LayoutInflater.
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ChangelogAdapter.ViewHolder();
            view = this.inflater.inflate(R.layout.changelog_item, parent, false);
            view.setClickable(true);
            // Listeners are attached only when the row is first inflated; they read
            // holder.position at click time, so a recycled row acts on its current entry.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    ChangeEntry entry = ChangelogAdapter.this.getItem(holder.position);
                    TrackedObject object = App.getStateManager().findObject(entry.getItemId());
                    // Deleted objects and anything that isn't a LocatedObject, including a null
                    // lookup, can't be shown on the map and get the cannot-display toast.
                    if (object instanceof LocatedObject && !object.isDeleted()) {
                        ChangelogAdapter.this.activity.selectAndShow((LocatedObject) object, true);
                        if (object.isHidden()) {
                            MessageDialogFragment.showToastRes(clicked.getContext(), R.string.changelog_item_cannot_be_synced);
                        } else if (entry.getTarget().equals(ObjItemState.REJECTED)) {
                            MessageDialogFragment.showToastRes(clicked.getContext(), R.string.changelog_item_rejected);
                        }
                    } else {
                        MessageDialogFragment.showToastRes(clicked.getContext(), R.string.changelog_can_not_dispaly_item);
                    }

                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View clicked) {
                    ChangeEntry entry = ChangelogAdapter.this.getItem(holder.position);
                    // Only rejected entries whose object still exists are removed; returning false
                    // otherwise lets the long press fall through.
                    if (entry.getTarget().equals(ObjItemState.REJECTED) && App.getStateManager().findObject(entry.getItemId()) != null) {
                        ChangelogAdapter.this.remove(entry);
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            holder.objectText = (TextView) view.findViewById(R.id.textview_object);
            holder.actionText = (TextView) view.findViewById(R.id.textview_action);
            holder.authorDateText = (TextView) view.findViewById(R.id.textview_author_and_date);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        ChangeEntry entry = this.getItem(position);
        // Must be set on every bind, not only on inflation, since the click listeners rely on it.
        holder.position = position;
        holder.objectText.setText(entry.getTitle());
        holder.actionText.setText(entry.getKind());
        holder.authorDateText.setText(entry.getLabel());
        // A selected entry stays marked only while its object exists and is updated; otherwise its
        // flag is cleared here, so later binds take the unselected branches.
        if (entry.isSelected()) {
            TrackedObject object = App.getStateManager().findObject(entry.getItemId());
            if (object != null && object.isUpdated()) {
                if (object.isHidden()) {
                    view.setBackgroundResource(R.drawable.menu_item_disabled);
                } else if (entry.getTarget().equals(ObjItemState.REJECTED)) {
                    view.setBackgroundResource(R.drawable.menu_item_error);
                } else {
                    view.setBackgroundResource(R.drawable.menu_item_selected);
                }
            } else {
                entry.setSelected(false);
                view.setBackgroundResource(R.drawable.menu_item_selector);
            }
        } else if (!entry.isHighlighted()) {
            TrackedObject object = App.getStateManager().findObject(entry.getItemId());
            if (object instanceof ObjPlaceable && !((ObjPlaceable) object).isListed()) {
                view.setBackgroundResource(R.drawable.menu_item_warning);
            } else {
                entry.setHighlighted(true);
                view.setBackgroundResource(R.drawable.menu_item_selector);
            }
        } else {
            view.setBackgroundResource(R.drawable.menu_item_selector);
        }

        return view;
    }

    private static class ViewHolder {
        int position;
        TextView actionText;
        TextView authorDateText;
        TextView objectText;
    }
}
