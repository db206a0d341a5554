/*
 * Builds the map's layer menu: first a root entry that clears the selection, then a depth-first,
 * indented list of the layer tree filtered to what the player may see. Checking an entry toggles
 * the layer's visibility, and highlighting it makes the layer the current selection. Items read
 * their state live from the activity's canvas context. One hintShown flag per menu instance makes
 * the hint toast appear once.
 */
package unnamed;

import activities.layers.view.LayersActivity;
import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;

import java.util.Map;
import java.util.Set;

import objects.model.ObjLayer;
import objects.model.ObjMobileUnit;
import objects.model.ObjOwnable;
import objects.model.ObjPlayer;
import objects.model.ObjTask;
import objects.model.ObjUnitTeam;

public class LayerTreeMenu extends MapMenu {

    private boolean hintShown;

    public LayerTreeMenu(final MapActivity activity, MapViewport mapViewport) {
        title = activity.getString(R.string.layers_list);

        // Keys map a node to its children; the null key holds the top-level entries that seed the
        // recursion.
        Map<ObjOwnable, Set<ObjOwnable>> layerTree = App.getStateManager().getLayerTree(false, 0);
        addItem(new MapMenuItem(activity.getString(R.string.root_layer), false, true, null) {
            @Override
            public boolean isSelected() {
                return activity.getCanvasContext().getSelected() == null;
            }

            @Override
            public void onHighlightChanged(boolean isChecked) {
                activity.getCanvasContext().setSelected(null);
                activity.refreshAll();
            }
        });
        addLayerItems(activity, layerTree, layerTree.get(null), "");
        // The text view opens the full layers screen, but it is handed to setupItemWithTextRes
        // only when RoleChecker.hasRole20 is true.
        TextView tv = new TextView(activity);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideMenus();
                activity.openActivity(LayersActivity.class);
            }
        });
        if (RoleChecker.hasRole20()) {
            Bitmap layers_icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.gui_layers);
            setupItemWithTextRes(tv, activity, R.string.layers_list, layers_icon);
        }
        // With a viewport, the menu is anchored to a top corner: left when forRightHand is 1,
        // right otherwise. Without a viewport it gets a back item instead.
        if (mapViewport != null) {
            this.setMode(App.getPreferences().forRightHand == 1 ? ItemView.LEFT_TOP : ItemView.RIGHT_TOP);
        } else {
            addBackItem(activity);
        }
    }

    private void addLayerItems(final MapActivity activity, final Map<ObjOwnable, Set<ObjOwnable>> layerTree, Set<ObjOwnable> layers, final String indent) {
        // A null set means the node has no children, which ends the recursion.
        if (layers == null) return;
        final ObjPlayer player = activity.getCanvasContext().getPlayer();
        final ObjUnitTeam locusTeam = activity.getCanvasContext().getPlayer().getTeam();
        boolean attachedToTeam = player.isAttachedToOwner();
        for (final ObjOwnable layer : layers) {

            // Lists only layers, tasks, the current selection, the player, the player's team,
            // teams the player is in and, when the player is attached, mobile units of that team.
            // Because the recursive call comes after this check, a skipped node's whole subtree is
            // skipped too.
            if (!(layer instanceof ObjLayer ||
                    layer instanceof ObjTask ||
                    layer.equals(activity.getCanvasContext().getSelected()) ||
                    layer.equals(player) ||
                    layer.equals(locusTeam) ||
                    (layer instanceof ObjUnitTeam && player.isInTeam((ObjUnitTeam) layer, true)) ||
                    (layer instanceof ObjMobileUnit && attachedToTeam && ((ObjMobileUnit) layer).isInTeam(locusTeam, false)))
            ) continue;

            addItem(new MapMenuItem(indent + layer.getLabel(), true, true, layer) {
                @Override
                public boolean isCheckable() {
                    return ((ObjOwnable) tag).isVisible();
                }

                @Override
                public boolean isSelected() {
                    return tag.equals(activity.getCanvasContext().getSelected());
                }

                @Override
                public boolean isVisible() {
                    return ((ObjOwnable) tag).isActive();
                }

                @Override
                public void onCheckChanged(boolean isChecked) {
                    // An inactive layer cannot be toggled; the user is told so instead.
                    if (((ObjOwnable) tag).isActive()) {
                        ((ObjOwnable) tag).setVisible2(isChecked);
                        if (!isChecked) {
                            // Hiding a layer clears the selection; if a selection still exists
                            // afterwards and is not visible, restoreSelection is called.
                            activity.getCanvasContext().clearSelection();
                            if (activity.getCanvasContext().getSelected() != null &&
                                    !activity.getCanvasContext().getSelected().isVisible()) {
                                activity.getCanvasContext().restoreSelection();
                            }
                        }
                        activity.refreshAll();
                        // The long-click hint appears only after the first successful toggle in
                        // this menu.
                        if (!hintShown) {
                            Toast.makeText(activity, R.string.layer_selected_via_longclick, Toast.LENGTH_SHORT).show();
                            hintShown = true;
                        }
                    } else {
                        Toast.makeText(activity, R.string.layer_can_not_be_selected, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onHighlightChanged(boolean isChecked) {
                    if (!((ObjOwnable) tag).isActive()) {
                        Toast.makeText(activity, R.string.layer_can_not_be_selected, Toast.LENGTH_SHORT).show();
                    } else if (((ObjOwnable) tag).getCount() != activity.getCanvasContext().getSide()) {
                        Toast.makeText(activity, R.string.layer_of_other_side_can_not_be_selected, Toast.LENGTH_SHORT).show();
                    } else {
                        if (!((ObjOwnable) tag).isVisible()) {
                            ((ObjOwnable) tag).setVisible2(true);
                        }
                        activity.getCanvasContext().setSelected((ObjOwnable) tag);
                        activity.refreshAll();
                    }
                }
            });
            Set<ObjOwnable> childs = layerTree.get(layer);
            // Each level adds four spaces, so a grandchild label is indented by eight.
            addLayerItems(activity, layerTree, childs, indent + "    ");
        }
    }

}
