/*
 * Adapts a list of Bluetooth devices to list rows that show each device's name and address. Row
 * views are reused through a holder kept in each view's tag.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.List;

public class DeviceListAdapter extends ArrayAdapter<BluetoothDevice> {

    public DeviceListAdapter(Context context, List<BluetoothDevice> items) {
        // Layout resource 0 is passed because getView inflates its own row layout and never uses
        // the adapter's default one.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        // A new row is inflated once and its two text views are cached in the tag; a recycled row
        // skips the lookups and only gets new text.
        if (null == v) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            v = inflater.inflate(R.layout.devices_list_item, null);

            holder = new ViewHolder();

            holder.nameView = (TextView) v.findViewById(R.id.name);
            holder.addressView = (TextView) v.findViewById(R.id.address);

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        BluetoothDevice device = getItem(position);
        holder.nameView.setText(device.getName());
        holder.addressView.setText(device.getAddress());

        return v;
    }

    private class ViewHolder {
        TextView nameView;
        TextView addressView;
    }

}
