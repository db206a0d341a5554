/*
 * Builds the map's task menu. For users with role 3, the title shows the sync status. Users with
 * roles 2 or 3 get four preset items, each of which creates an object named after its label. They
 * also get an item that creates an unnamed object and opens it in EditActivity. The layers and
 * back items are added for everyone.
 */
package unnamed;

import activities.edit.view.EditActivity;
import activities.map.view.MapActivity;

import android.graphics.Bitmap;

import app.RoleChecker;

import com.combat.vision.R;

public class TaskMenu extends MapMenu {
    public TaskMenu(final MapActivity g) {
        // The sync status text is appended in parentheses only when RoleChecker.hasRole3() is
        // true.
        title = g.getString(R.string.task) + ( RoleChecker.hasRole3() ? (" ("+g.getSyncStatusText()+")") : "");

        if (RoleChecker.hasRole23()) {
            // All task items share the same icon bitmap.
            Bitmap bitmap = MarkerIcons.taskIcon();

            addItem(new MapMenuItem(g.getString(R.string.tocapture), false, bitmap) {
                @Override
                public void onClick2() {
                    // The object takes the item's label as its name, so each preset item differs
                    // only in that string.
                    g.getCanvasContext().createObject(g.getSettings(), g.getString(R.string.tocapture), true);

                    g.hideMenus();
                }
            });

            addItem(new MapMenuItem(g.getString(R.string.todestroy), false, bitmap) {
                @Override
                public void onClick2() {
                    g.getCanvasContext().createObject(g.getSettings(), g.getString(R.string.todestroy), true);

                    g.hideMenus();
                }
            });

            addItem(new MapMenuItem(g.getString(R.string.tohold), false, bitmap) {
                @Override
                public void onClick2() {
                    g.getCanvasContext().createObject(g.getSettings(), g.getString(R.string.tohold), true);

                    g.hideMenus();
                }
            });

            addItem(new MapMenuItem(g.getString(R.string.tospy), false, bitmap) {
                @Override
                public void onClick2() {
                    g.getCanvasContext().createObject(g.getSettings(), g.getString(R.string.tospy), true);

                    g.hideMenus();
                }
            });

            addItem(new MapMenuItem(g.getString(R.string.other), false, bitmap) {
                @Override
                public void onClick2() {
                    // Here the menus are hidden before the editor is launched for the newly
                    // created, unnamed object.
                    g.hideMenus();

                    EditActivity.launch(g, g.getCanvasContext().createObject(g.getSettings(), "", true));
                }
            });
        }

        // These two items are added whatever roles the user has.
        addLayersItem(g);

        addBackItem(g);
    }
}
