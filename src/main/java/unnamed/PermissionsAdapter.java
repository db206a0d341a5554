package unnamed;

import activities.edit.view.PermissionsActivity;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.List;

import objects.model.ObjAddress;

/**
 * The addressees of the edited object. Entries that come from the object itself are greyed and
 * fixed; the others can be removed while the permissions are editable (not inherited).
 */
public class PermissionsAdapter extends ArrayAdapter<ObjAddress> {
	private final PermissionsActivity activity;

	public PermissionsAdapter(PermissionsActivity activity, int resource, List<ObjAddress> objects) {
		super(activity, resource, objects);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.permissions_item, parent, false);
		final ObjAddress address = getItem(position);
		TextView name = (TextView) row.findViewById(R.id.permissions_item_name);
		name.setText(address.getModifierSymbol() + address.getName());
		boolean fixed = activity.appliesToObject(address);
		name.setEnabled(!fixed);
		name.setTypeface(null, activity.isDirectPermission(address) ? Typeface.BOLD : Typeface.NORMAL);
		View delete = row.findViewById(R.id.permissions_item_delete);
		delete.setVisibility(!fixed && activity.isPermissionsEnabled() && activity.canEditPermission(address)
				? View.VISIBLE : View.INVISIBLE);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.getPermissions().remove(address);
				remove(address);
			}
		});
		return row;
	}
}
