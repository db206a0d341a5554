package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.combat.vision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the radial menu of a selected map object (R.menu.menu_selection). Every item starts
 * hidden; the object's prepareMenu shows those that apply. Indexes count the visible items.
 */
public class SelectionMenuItems {
    private final MenuBuilder menu;
    private MenuItem.OnMenuItemClickListener listener;

    public SelectionMenuItems(Context context) {
        menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(R.menu.menu_selection, menu);
        for (int i = 0; i < menu.size(); i++)
            menu.getItem(i).setActionView(new View(context));
        resetItems();
    }

    public MenuItem findItem(int id) {
        return menu.findItem(id);
    }

    public int size() {
        return menu.size();
    }

    /** Hides every item. */
    public void resetItems() {
        for (int i = 0; i < menu.size(); i++)
            menu.getItem(i).setVisible(false);
    }

    public List<MenuItem> getVisibleItems() {
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).isVisible())
                items.add(menu.getItem(i));
        return items;
    }

    public boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }

    public MenuItem getItem(int visibleIndex) {
        return getVisibleItems().get(visibleIndex);
    }

    public CharSequence getItemText(int visibleIndex) {
        return getItem(visibleIndex).getTitle();
    }

    /** The item's icon drawn into a bitmap, or null for an item without one. */
    public Bitmap getItemBitmap(int visibleIndex) {
        Drawable icon = getItem(visibleIndex).getIcon();
        if (icon == null || icon.getIntrinsicWidth() <= 0 || icon.getIntrinsicHeight() <= 0)
            return null;
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The sector colour: red to delete, green to edit, grey for the rest. */
    public int getItemColor(int visibleIndex) {
        int id = getItem(visibleIndex).getItemId();
        if (id == R.id.sec_delete_object)
            return Color.rgb(200, 40, 40);
        if (id == R.id.sec_edit_object)
            return Color.rgb(40, 150, 60);
        return Color.GRAY;
    }

    public void setItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    /** Performs the item as if it was clicked. */
    public boolean invokeItem(MenuItem item) {
        return listener != null && listener.onMenuItemClick(item);
    }
}
