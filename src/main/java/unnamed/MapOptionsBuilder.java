package unnamed;

import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;

import android.view.MenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;

import com.combat.vision.R;

/** The map options of R.menu.menu_map_options as check items, driven by MapOptionsListener. */
public class MapOptionsBuilder {

	public static MapMenu build(MapActivity activity, MapViewport viewport, final ItemView placement) {
		MenuBuilder menu = new MenuBuilder(activity);
		new MenuInflater(activity).inflate(R.menu.menu_map_options, menu);
		return ActionMenuBuilder.ofResource(activity, R.string.system, menu)
				.setCheckListener(new MapOptionsListener(new MapOptionsBuilder(), activity, viewport))
				.setViewFactory(new ActionMenuBuilder.ViewFactory() {
					@Override
					public ItemView createView(MapMenu builder) {
						return placement;
					}
				})
				.build();
	}
}
