package activities.map.view;

import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.MenuItem;

import java.util.List;

import objects.model.LocatedObject;
import unnamed.SelectionMenuItems;
import unnamed.SelectionMenu;

/** Test helper: the radial menu around the object being edited on the map. */
public class RadialMenuSupport {

	/** A point in the radial menu's sector of the given item, found with the menu's own hit test. */
	public static PointF sectorOf(MapActivity activity, LocatedObject object, int itemId) {
		SelectionMenuItems items = new SelectionMenuItems(activity);
		object.prepareMenu(items);
		List<MenuItem> visible = items.getVisibleItems();
		int index = visible.indexOf(items.findItem(itemId));
		assertTrue("item " + itemId + " not in the menu", index >= 0);
		PointF at = activity.getMap().getPointOnScreen(object);
		for (int r = 10; r < 400; r += 5) {
			for (int angle = 0; angle < 360; angle += 5) {
				PointF p = new PointF(at.x + r * (float) Math.cos(Math.toRadians(angle)), at.y + r * (float) Math.sin(Math.toRadians(angle)));
				if (SelectionMenu.getInstance().hitTest(p, activity.getMap()) == index) return p;
			}
		}
		throw new AssertionError("no sector for item " + index + " of " + visible.size());
	}
}
