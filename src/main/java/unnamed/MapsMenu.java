/*
 * Builds the maps menu from a list of map layers: overlay layers become check items that switch
 * that layer on the canvas, and other layers become highlight items that switch the main map. Each
 * item keeps its layer as its tag and reads the layer's loaded state to decide whether it shows as
 * checkable or selected. A map-update button is added only while the app is not syncing. The menu
 * is placed top left when forRightHand is 1, otherwise top right.
 */
package unnamed;

import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;
import activities.mapupdate.view.MapUpdateActivity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;

import app.App;

import com.combat.vision.R;

import java.util.List;

public class MapsMenu extends MapMenu
{
	public MapsMenu(final MapActivity mapActivity, MapViewport viewport, List<MapLayer> items)
	{
		title = mapActivity.getString(R.string.maps_menu_caption);
		for(final MapLayer layer : items)
		{
			if(layer.isOverlay())
			{
				addItem(new MapMenuItem(
						layer.getName(), true, false, layer)
				{
					@Override
					public boolean isCheckable() {
						// An overlay can be ticked only once its layer is loaded.
						return ((MapLayer)tag).isLoaded();
					}

					@Override
					public void onCheckChanged(boolean value) {
						mapActivity.refreshCanvas(((MapLayer)tag), value);
					}
				});
			}
			else
			{
				addItem(new MapMenuItem(
						layer.getName(), false, true, layer)
				{
					@Override
					public boolean isSelected() {
						return ((MapLayer)tag).isLoaded();
					}

					@Override
					public void onHighlightChanged(boolean value) {
						mapActivity.hidePanels(false, false);
						//уже выбранную основную карту не переключаем
						MapLayer main = mapActivity.getAttachmentsLayer().getMainLayer();
						// The canvas is refreshed when there is no main layer or a different layer
						// is current, so highlighting the current main layer again changes
						// nothing.
						if(main==null)
						{
							mapActivity.refreshCanvas(((MapLayer)tag), value);
						}
						else if(main.getId() != layer.getId())
						{
							mapActivity.refreshCanvas(((MapLayer)tag), value);
						}

					}
				});

			}
		}

		if (!App.getInstance().isSyncing()) {
			Button btnUpdate = new Button(mapActivity);
			btnUpdate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Menus are closed before the update screen is started.
					mapActivity.hideMenus();
					mapActivity.startActivity(MapUpdateActivity.createIntent(mapActivity));
				}
			});
			setupItemWithTextRes(btnUpdate, mapActivity, R.string.update_map,
					BitmapFactory.decodeResource(mapActivity.getResources(), android.R.drawable.ic_dialog_map));
		}
		setMode((App.getPreferences()).forRightHand == 1 ? ItemView.LEFT_TOP : ItemView.RIGHT_TOP);
	}
}
