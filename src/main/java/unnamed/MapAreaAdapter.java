package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The map areas the server offers, one checkable row each; a downloaded area shows its update
 * mark. A tap on a row selects or unselects it for download.
 */
public class MapAreaAdapter extends ArrayAdapter<MapArea> {
    private final Set<MapArea> selected = new LinkedHashSet<>();

    public MapAreaAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_multiple_choice);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        final MapArea area = getItem(position);
        row.setText(area.isActive() ? area.getName() + " (" + area.getMapUpdated() + ")" : area.getName());
        row.setChecked(selected.contains(area));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.remove(area))
                    selected.add(area);
                row.setChecked(selected.contains(area));
            }
        });
        return row;
    }

    public List<MapArea> getSelectedAreas() {
        return new ArrayList<>(selected);
    }

    @Override
    public void clear() {
        selected.clear();
        super.clear();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
