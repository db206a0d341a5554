/*
 * Builds the map point menu. The title comes first. For role 24 the menu then gets one item per
 * UnitCatalog point id, which adds a line point tagged with that id, and a route button. The
 * common buttons follow, and build finishes the menu.
 */
package unnamed;

import activities.map.view.MapActivity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;

import app.RoleChecker;

import com.combat.vision.R;

public class MapPointMenu extends MapMenu {
    public MapPointMenu(final MapActivity activity) {
        // The sync status is appended to the title only with role 3.
        this.title = activity.getString(R.string.point_capt)
                + (RoleChecker.hasRole3() ? " (" + activity.getSyncStatusText() + ")" : "");

        if (RoleChecker.hasRole24()) {
            for (Integer pointId : UnitCatalog.getPointIds()) {
                // Unboxed once into a local int, which the click handler below captures and passes
                // to setIndex.
                int id = pointId;
                addItem(new MapMenu.MapMenuItem(UnitCatalog.getPointName(id), false, Icons.getIcon(id)) {
                    @Override
                    public void onClick2() {
                        // The location is read when the item is clicked, not when the
                        // menu is built.
                        activity.getCanvasContext().addLinePoint(activity.getSettings(), null, false, true).setIndex(id);
                        activity.hideMenus();
                    }
                });
            }

            Button button = new Button(activity);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both route ends are read when the button is clicked. They are wrapped in an
                    // SrtmDownloadTask and handed to Navigator.buildRoute before the menus close.
                    PointD start = activity.getTileProvider();
                    PointD end = activity.getSettings();
                    SrtmDownloadTask request = new SrtmDownloadTask(start, end);
                    Navigator.buildRoute(request, activity);
                    activity.hideMenus();
                }
            });

            addButton(button, activity, R.string.build_route,
                    BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_create_route));
            button.setBackgroundResource(R.drawable.menu_button_warning);
        }

        // This runs for every role, so without role 24 the menu holds only the title and the
        // common buttons.
        addCommonButtons(activity);
        build(activity);
    }
}
