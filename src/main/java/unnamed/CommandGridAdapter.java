/*
 * Shows a single row of mobile units in a GridView, one column per unit, each cell holding the
 * unit's icon and name, and reacts to Observable notifications according to their runtime type.
 * Subclasses fill the items in loadItems, which runs from the constructors, and handle data and
 * selection events. update routes each event and drops data events while paused. TapListener uses
 * itemAt to map a touch point to a cell, then turns a confirmed tap into selecting the unit on the
 * map and a long press into opening its editor. An optional UnitCallback sees every cell after its
 * icon and label are bound.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.combat.vision.R;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import objects.model.LocatedObject;
import objects.model.ObjMobileUnit;

public abstract class CommandGridAdapter extends ArrayAdapter<ObjMobileUnit> implements Observer
{
    GestureDetector.OnGestureListener gestureListener;
    GridView gridView;
    protected MapActivity activity;
    private boolean paused;
    boolean expanded;
    private UnitCallback listener;
    PanelState panelState = new PanelState();



    /**
     * Both constructors pass resource id 0 because getView inflates its own layout. init runs
     * loadItems inside this super constructor call, so fields that a subclass initializes in their
     * declarations are not yet set when its loadItems runs.
     */
    CommandGridAdapter(MapActivity activity, GridView gridView, boolean expanded)
    {
        super(activity, 0);
        init(activity, gridView, expanded);
    }

    CommandGridAdapter(MapActivity activity, GridView gridView, List<ObjMobileUnit> defaultList, boolean expanded)
    {
        super(activity, 0, defaultList);
        init(activity, gridView, expanded);
    }

    private void init(MapActivity activity, GridView gridView, boolean expanded)
    {
        this.activity = activity;
        this.gridView = gridView;
        this.expanded = expanded;
        loadItems();
    }


    public void dismiss()
    {}

    /**
     * Linear scan over the adapter items that returns the first one with a matching id, or null
     * when none matches, including on an empty adapter.
     */
    ObjMobileUnit findItemById(long id)
    {
        for (int i = 0; i < getCount(); i++)
            if (getItem(i).getId() == id) return getItem(i);

        return null;
    }


    /**
     * Sizes the grid so all items fit in one row. With 3 items and a column width dimension of 80,
     * it gets 3 columns and a layout 240 wide; with no items the width is 0.
     */
    public void adjustColumns()
    {
        gridView.setNumColumns(getCount());
        // one column width per item
        int w = (int) (activity.getResources().getDimension(R.dimen.command_panel_gridview_column_width) * getCount());
        int h = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
        gridView.setLayoutParams(params);
    }

    public GestureDetector.OnGestureListener getGestureListener()
    {
        return this.gestureListener;
    }

    /**
     * pointToPosition yields a negative value when the point hits no cell, so the range check maps
     * misses, as well as positions past the current count, to null.
     */
    ObjMobileUnit itemAt(MotionEvent e)
    {
        int position = gridView.pointToPosition((int) e.getX(), (int) e.getY());
        if (position >= 0 && position < getCount())
            return getItem(position);
        else
            return null;
    }

    public int itemCount()
    {
        return getCount();
    }

    /**
     * The ViewHolder is stored as the view's tag, so the child lookups happen only when a cell is
     * first inflated and recycled views reuse them. The inflate call passes no parent, hence the
     * lint suppression.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        ObjMobileUnit unit = getItem(position);

        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.command_panel_tabcontent_gridview_item, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.cm_gridview_item_imageview);
            viewHolder.icon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHolder.label = (TextView) convertView.findViewById(R.id.cm_gridview_item_textview);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.icon.setImageBitmap(MarkerIcons.unitIconSimple(unit));
        viewHolder.label.setText(unit.getName());
        // Runs after the icon and label are set, so the callback can override either of them for
        // this unit.
        if (listener != null)
            listener.onUnitBound(viewHolder, unit);

        return convertView;
    }

    public static class ViewHolder
    {
        public ImageView icon;
        public TextView label;
    }

    protected abstract void loadItems();

    public abstract void onDataEvent(ModelPair change);

    public abstract void onSelectionEvent(CollectionChange<LocatedObject> change);

    /**
     * A ResumeEvent calls this with null, so subclass overrides must accept a null event.
     */
    public void onSettings(SettingsEvent event)
    {
        setExpanded(expanded);
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    public void setListener(UnitCallback listener)
    {
        this.listener = listener;
    }

    /**
     * Touches with no cell under them do nothing, but single taps are still reported as consumed.
     */
    protected class TapListener extends GestureDetector.SimpleOnGestureListener
    {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            ObjMobileUnit target = itemAt(e);
            if (target != null)
                activity.selectAndShow(target.self(), true);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            ObjMobileUnit target = itemAt(e);
            if (target != null)
                activity.openEditor(target.self());
        }
    }

    /**
     * Dispatches on the notification's runtime type; objects of any other type are ignored.
     */
    @Override
    public void update(Observable observable, Object o)
    {
        if (o instanceof CollectionChange)
        {
            //noinspection unchecked
            CollectionChange<LocatedObject> change = (CollectionChange<LocatedObject>) o;
            onSelectionEvent(change);
        }
        else if (o instanceof ModelPair)
        {
            // Data changes that arrive while paused are dropped, not queued, and nothing here
            // replays them on resume.
            if (!paused)
                onDataEvent((ModelPair) o);
        }
        else if (o instanceof SettingsEvent)
        {
            onSettings((SettingsEvent) o);
        }
        else if (o instanceof PauseEvent)
        {
            paused = true;
        }
        else if (o instanceof ResumeEvent)
        {
            // Settings are reapplied before the pause flag clears, so the first data event
            // accepted after resume comes after that refresh.
            onSettings(null);
            paused = false;
        }
    }
}
