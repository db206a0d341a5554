/*
 * Binds ObjSummary items to list rows, each showing a text line and a progress bar. getView
 * inflates a row only when no recycled view is given and caches the row's two child views in a
 * ViewHolder stored as the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.List;

import objects.model.ObjSummary;

public class ResourceListAdapter extends ArrayAdapter<ObjSummary>
{

	/**
	 * Caches the two child views so recycled rows skip findViewById.
	 */
	private static class ViewHolder
	{

		TextView		typeView;
		ProgressBar	amountBar;

	}

	public ResourceListAdapter(Context context, List<ObjSummary> resources)
	{
		// The layout resource id is 0 because getView inflates its own layout rather than using
		// the one the ArrayAdapter was given.
		super(context, 0, resources);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ObjSummary resource = getItem(position);

		ViewHolder holder;

		if (convertView == null)
		{
			convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.infopanel_resources_item, parent, false);
			holder = new ViewHolder();
			holder.typeView = (TextView) convertView.findViewById(R.id.resource_type);
			holder.amountBar = (ProgressBar) convertView.findViewById(R.id.resource_amount);
			convertView.setTag(holder);
		}
		else
			holder = (ViewHolder) convertView.getTag();

		// For a null item the recycled row keeps whatever text and bar state it showed before.
		if (resource != null)
		{
			// A key "Fuel" with quantity 3 and weight 10 shows as "Fuel = 3/10".
			holder.typeView.setText(resource.getKey() + " = " + resource.getQuantity() + "/" + resource.getWeight());
			// The bar uses weight as its maximum; at weight 0 the bar is hidden with INVISIBLE,
			// which keeps its layout space so rows stay the same height.
			if (resource.getWeight() != 0)
			{
				holder.amountBar.setMax(resource.getWeight());
				holder.amountBar.setProgress(resource.getQuantity());
				holder.amountBar.setVisibility(View.VISIBLE);
			}
			else
				holder.amountBar.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

}
