/*
 * Draws and drives a radial menu around the selected map object: a ring of 72-degree sectors with
 * five label positions, one sector per visible item, whose items the object supplies through
 * prepareMenu. One shared instance, reached through getInstance, must be attached to a MapActivity
 * before selecting, drawing or hit testing, because attach creates the item set and sizes the
 * radii. hitTest turns a screen point into a sector index that selectMenuItem accepts.
 * dragSelected then applies the chosen item as the finger moves, unlink finishes a link drag, and
 * clearSelectedMenuItem fires the chosen item's click action. These methods, along with selection
 * and drawing, hold one lock over the shared selection state.
 */
package unnamed;

import activities.chat.view.ChatActivity;
import activities.edit.view.EditActivity;
import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MenuItem;
import android.view.View;

import app.App;

import com.combat.vision.R;
import com.google.common.base.Strings;

import objects.model.GroupedObject;
import objects.model.LocatedObject;
import objects.model.ObjLine;
import objects.model.ObjLinePoint;
import objects.model.ObjMobileUnit;
import objects.model.ObjShape;
import objects.model.ObjTrigger;
import objects.model.ObjUnit;
import objects.model.ObjWayPoint;

import utils.dialog.ClickAction;
import utils.dialog.MessageDialogFragment;

public class SelectionMenu
{
    /**
     * Colour for outlines and text, taken from CanvasUtils on attach; draw turns white into black
     * before using it.
     */
    private int color = Color.BLACK;
    private LocatedObject selected;
    private SelectionMenuItems menu;
    private MapActivity activity;
    private float middleRadius;
    private float textSize;
    /**
     * Sector width in degrees. Five sectors fill the full circle, which the modulo 5 in hitTest
     * relies on.
     */
    private int spacing = 72;
    private MenuItem selectedItem;
    private final Object lock = new Object();

    // label position of the menu sector with the given index, relative to the object
    private PointF offsetFor(int i)
    {
        // Fixed offsets for five positions, in multiples of middleRadius. Any index outside 0 to 4
        // gets no offset, so its label lands on the object itself.
        if (i == 0)
        {
            return new PointF(middleRadius, 2f * middleRadius);
        }
        if (i == 1)
        {
            return new PointF(-2f * middleRadius, 3f * middleRadius);
        }
        if (i == 2)
        {
            return new PointF(-3.8f * middleRadius, 0.5f * middleRadius);
        }
        if (i == 3)
        {
            return new PointF(-2f * middleRadius, -2f * middleRadius);
        }
        if (i == 4)
        {
            return new PointF(1.3f * middleRadius, -middleRadius);
        }
        return new PointF(0, 0);
    }

    /**
     * With a base size of 10, middleRadius is 15, so the ring used for drawing and hit testing
     * runs from 22.5 to 60, with an extra outline at 57.
     */
    private float innerRadius()
    {
        return middleRadius * 1.5f;
    }

    private float outerRadius()
    {
        return middleRadius * 4.0f;
    }

    /**
     * The holder class is only initialized on the first call, so the instance is created lazily,
     * and class initialization guarantees it is created only once.
     */
    public static SelectionMenu getInstance()
    {
        return SelectionMenu.SingletonHolder.instance;
    }

    private SelectionMenu()
    {
    }

    /**
     * Needs attach to have run first, since menu is created there.
     */
    public void clearSelection()
    {
        synchronized (lock)
        {
            selected = null;
            menu.resetItems();
        }
    }

    /**
     * Rebuilds the item list for the new object. Returns false when the object adds no visible
     * items, which includes a null object.
     */
    public boolean selectObject(LocatedObject o)
    {
        synchronized (lock)
        {
            selected = o;
            menu.resetItems();
            if (o != null)
                o.prepareMenu(menu);
            return menu.hasVisibleItems();
        }
    }

    public void draw(LocatedObject object, AbstractCanvas canvas, MapViewport viewport)
    {
        synchronized (lock)
        {
            // Each visible item i gets the sector starting at -72 - 72i degrees, so item 0 spans
            // -72 to 0 and item 1 spans -144 to -72, while its label uses position 4 - i.
            PointF start = viewport.getPointOnScreen(object);
            int offset = -spacing;
            canvas.setLineWidth(1);

            for (int i = 0; i < menu.getVisibleItems().size(); i++)
            {
                int id = 4 - i;
                if (color == Color.WHITE)
                    color = Color.BLACK;

                PointF vo = offsetFor(id);

                // Order matters: the translucent fill is drawn first, then the outlines and the
                // icon or text, and the inner circle last, so the lines sit on top of the fill.
                canvas.drawArc(start.x, start.y, outerRadius(), offset - i * spacing, spacing, menu.getItemColor(i), true, true, 100);

                canvas.drawArc(start.x, start.y, 3.8f * middleRadius, offset - i * spacing, spacing, color, false, true, 255);

                canvas.drawArc(start.x, start.y, outerRadius(), offset - i * spacing, spacing, color, false, true, 255);

                Bitmap bitmap = menu.getItemBitmap(i);
                if (bitmap != null)
                {
                    // The padding differences of the item's action view shift the bitmap; an item
                    // with more top padding than bottom padding is drawn lower by that difference.
                    View itemView = menu.getItem(i).getActionView();
                    int yc = itemView.getPaddingTop() - itemView.getPaddingBottom();
                    int xc = itemView.getPaddingLeft() - itemView.getPaddingRight();

                    canvas.drawBitmapAt(bitmap, start.x + vo.x + xc, start.y + vo.y + yc, 255);
                }
                else
                {
                    // Items without a bitmap show their text at three quarters of the text size.
                    canvas.drawTextStyled(start.x + vo.x, start.y + vo.y, String.valueOf(menu.getItemText(i)), (int) (0.75 * textSize), color, 0, 255);
                }
                canvas.drawArc(start.x, start.y, innerRadius(), offset - i * spacing, spacing, color, false, true, 255);

            }
        }
    }


    // returns the index of the hit menu item, -1 inside the inner circle, -2 for no hit
    public int hitTest(PointF pos, MapViewport viewport)
    {
        synchronized (lock)
        {
            if (selected == null)
                return -2;
            PointF start = viewport.getPointOnScreen(selected);
            // pa.x is the screen distance from the object and pa.y is the angle, in degrees as the
            // sector arithmetic below uses it.
            PointF pa = ImageUtils.toPolar(start, pos);

            if (pa.x < innerRadius())
                return -1;

            // Worked cases with 72-degree sectors: an angle of 90 gives (90 + 270) / 72 = 5 and 5
            // % 5 = 0, so index 4; an angle of 0 gives 270 / 72 = 3, so index 1. Indices past the
            // visible count, and points beyond the outer radius, count as no hit.
            int index = 4 - ((int) pa.y + 270) / spacing % 5;
            if (index >= 0 && index < menu.getVisibleItems().size() && pa.x <= outerRadius())
            {
                return index;
            }

            return -2;
        }
    }


    public void attach(final MapActivity activity)
    {
        synchronized (lock)
        {
            // Reattaching the same activity keeps the existing menu. A different activity gets a
            // new SelectionMenuItems with no items, and the click listener captures that activity.
            if (this.activity == activity)
                return;
            this.activity = activity;
            menu = new SelectionMenuItems(activity.getBaseContext());
            menu.setItemClickListener(new MenuItem.OnMenuItemClickListener()
            {
                @Override
                public boolean onMenuItemClick(MenuItem item)
                {
                    int itemId = item.getItemId();
                    // Each branch handles one item id. Any other id returns false, so the click is
                    // reported as unhandled.
                    if (itemId == R.id.sec_move)
                    {
                        if (selected instanceof ObjUnit)
                            ((ObjUnit) selected).setAction(ObjUnit.Action.GO);
                        else if (selected instanceof ObjShape)
                            selected.setHeading(0);
                        Orders.notifyChanged();
                    }
                    else if (itemId == R.id.sec_sector)
                    {
                        if (selected instanceof ObjUnit)
                            ((ObjUnit) selected).setAction(ObjUnit.Action.LOOK);
                        Orders.notifyChanged();
                    }
                    else if (itemId == R.id.sec_none)
                    {
                        selected.setHeading(0);
                        if (selected instanceof ObjUnit)
                            ((ObjUnit) selected).setAction(ObjUnit.Action.NONE);
                        Orders.notifyChanged();
                    }
                    else if (itemId == R.id.sec_size)
                    {
                        if (selected instanceof ObjShape)
                        {
                            // Turns the shape into a square of equal area, so 4 by 9 becomes 6 by
                            // 6.
                            double size = (Math.sqrt(((ObjShape) selected).getWidth() * ((ObjShape) selected).getHeight()));
                            ((ObjShape) selected).setHeight(size);
                            ((ObjShape) selected).setWidth(size);
                        }
                        Orders.notifyChanged();
                    }
                    else if (itemId == R.id.sec_edit_object)
                    {
                        if (selected != null)
                            EditActivity.launch(activity, selected);
                    }
                    else if (itemId == R.id.sec_delete_object)
                    {
                        confirmDelete(activity, selected);
                    }
                    else if (itemId == R.id.sec_type)
                    {
                        if (selected instanceof ObjWayPoint)
                            activity.showMenuAt(new PointCaptureList(activity), true);
                        if (selected instanceof ObjLinePoint)
                            activity.showMenuAt(new LinePointTypeMenu(activity), true);
                        if (selected instanceof ObjShape)
                            activity.showMenuAt(new ShapeCatalog(activity), true);
                    }
                    else if (itemId == R.id.sec_link)
                    {
                        if (selected instanceof GroupedObject && ((GroupedObject) selected).getGroup() != null)
                        {
                            ((GroupedObject) selected).getGroup().removeChild(((GroupedObject) selected), true);
                            Orders.notifyChanged();
                        }
                    }
                    else if (itemId == R.id.sec_task_status)
                    {
                        activity.showMenuAt(new TaskStatusMenu(activity), true);
                    }
                    else if (itemId == R.id.sec_trigger_on)
                    {
                        ((ObjTrigger) selected).setTriggerOn(true);
                        Orders.notifyChanged();
                        // Reselecting reruns prepareMenu against the trigger's changed state.
                        selectObject(selected);
                    }
                    else if (itemId == R.id.sec_trigger_off)
                    {
                        ((ObjTrigger) selected).setTriggerOn(false);
                        Orders.notifyChanged();
                        selectObject(selected);
                    }
                    else if (itemId == R.id.sec_trigger_reset)
                    {
                        ((ObjTrigger) selected).reset2();
                        selectObject(selected);
                    }
                    else if (itemId == R.id.sec_transform_object)
                    {
                        activity.transformObject(selected.getPosition());
                    }
                    else if (itemId == R.id.sec_send_message)
                    {
                        if (selected instanceof ObjMobileUnit)
                            ChatActivity.openChat(activity, (ObjMobileUnit) selected);
                    }
                    else
                    {
                        return false;
                    }

                    return true;
                }
            });

            // CanvasUtils.update is called before the base size and menu colour are read, so the
            // radii, text size and colour come from values read after that update.
            CanvasUtils.update();
            middleRadius = CanvasUtils.getBaseSize() * 1.5f;
            textSize = CanvasUtils.getBaseSize() * 2.2f;
            color = CanvasUtils.getMenuColor();
        }
    }


    /**
     * Fires the click action of the item chosen by selectMenuItem; selectedItem itself stays set
     * afterwards.
     */
    public void clearSelectedMenuItem()
    {
        synchronized (lock)
        {
            if (selectedItem != null)
            {
                menu.invokeItem(selectedItem);
            }
        }
    }


    /**
     * Takes a visible-item index such as hitTest returns; -1, -2 or any other out-of-range value
     * clears the pending item.
     */
    public void selectMenuItem(int itemId)
    {
        synchronized (lock)
        {
            if (itemId >= 0 && itemId < menu.getVisibleItems().size())
                selectedItem = menu.getVisibleItems().get(itemId);
            else
                selectedItem = null;
        }
    }

    public void dragSelected(PointF screenPos, MapViewport viewport)
    {
        synchronized (lock)
        {
            if (selectedItem != null && selected != null)
            {
                PointF start = viewport.getPointOnScreen(selected);
                PointF pa = ImageUtils.toPolar(start, screenPos);
                int id = selectedItem.getItemId();

                if (id == R.id.sec_move)
                {
                    // The heading is the drag angle minus the map rotation, so it stays in map
                    // terms: dragging at 100 degrees on a map rotated by 30 stores 70.
                    selected.setHeading(pa.y - viewport.getRotation());

                    if (selected instanceof ObjUnit)
                        ((ObjUnit) selected).setAction(ObjUnit.Action.GO);
                    Orders.notifyChanged();
                }
                else if (id == R.id.sec_sector)
                {
                    selected.setHeading(pa.y - viewport.getRotation());

                    if (selected instanceof ObjUnit)
                        ((ObjUnit) selected).setAction(ObjUnit.Action.LOOK);
                    Orders.notifyChanged();
                }
                else if (id == R.id.sec_size)
                {
                    // Splits the drag vector along the object's own axes after removing its
                    // heading and the map rotation. The sine part sets the width and the cosine
                    // part sets the height, each converted from pixels to distance and enlarged by
                    // ten percent.
                    if (selected instanceof ObjShape)
                    {

                        ((ObjShape) selected).setWidth(1.1f * viewport.distanceForPixels(pa.x * (float) Math.sin(Math.toRadians(pa.y - selected.getHeading() - viewport.getRotation()))));
                        ((ObjShape) selected).setHeight(1.1f * viewport.distanceForPixels(pa.x * (float) Math.cos(Math.toRadians(pa.y - selected.getHeading() - viewport.getRotation()))));
                        Orders.notifyChanged();
                    }
                }
                else if (id == R.id.sec_link)
                {
                    if (selected instanceof GroupedObject)
                    {
                        // Looks for an object within one base size of the finger.
                        LocatedObject obj = App.getStateManager().findObjectAt(screenPos, CanvasUtils.getBaseSize());
                        // Snapping needs an object of exactly the same class that has no group
                        // yet; otherwise the curve follows the finger and any earlier snap target
                        // is dropped. This class match is what lets unlink cast the selected
                        // object to the target's type.
                        if (obj == null || !obj.getClass().equals(selected.getClass()) || ((GroupedObject) obj).getGroup() != null)
                        {
                            ((GroupedObject) selected).setCurvePoint(screenPos);
                            ((GroupedObject) selected).setPrevious(null);
                        }
                        else
                        {
                            ((GroupedObject) selected).setCurvePoint(viewport.getPointOnScreen(obj));
                            ((GroupedObject) selected).setPrevious((GroupedObject) obj);
                        }
                    }
                }
            }
        }
    }

    /**
     * Completes a link drag. The preview curve is cleared, and only a recorded target leads to
     * linking the two objects, selecting that target and refreshing the activity.
     */
    public void unlink()
    {
        synchronized (lock)
        {
            if (selectedItem != null && selectedItem.getItemId() == R.id.sec_link && selected instanceof GroupedObject)
            {
                GroupedObject nextObj = ((GroupedObject) selected).getPrevious();

                ((GroupedObject) selected).setCurvePoint(null);

                if (nextObj != null)
                {
                    ((GroupedObject) selected).setPrevious(null);

                    if (nextObj instanceof ObjWayPoint)
                    {
                        App.getStateManager().linkWayPoints((ObjWayPoint) nextObj, (ObjWayPoint) selected);
                    }
                    else if (nextObj instanceof ObjLinePoint)
                    {
                        // Passes on the closed flag of the selected point's line, or false when
                        // the point has no group.
                        boolean isClosed = ((ObjLinePoint) selected).getGroup() != null && ((ObjLine) ((ObjLinePoint) selected).getGroup()).isClosed();
                        App.getStateManager().linkLinePoints((ObjLinePoint) nextObj, (ObjLinePoint) selected, isClosed);
                    }
                    Orders.select(nextObj, true);
                    activity.refreshAll();
                }
            }
        }
    }

    private static class SingletonHolder
    {
        private static SelectionMenu instance = new SelectionMenu();
    }

    /**
     * Deletes only after a yes answer; without an activity or an object, no dialog is shown.
     */
    private void confirmDelete(final MapActivity activity, final LocatedObject selected)
    {
        if (activity == null || selected == null)
            return;
        // The #obj# placeholder becomes a space followed by the quoted name, or nothing when the
        // name is null or empty.
        String question = activity.getString(R.string.realy_want_delete).replace("#obj#", Strings.isNullOrEmpty(selected.getName()) ? "" : " \"" + selected.getName() + "\"");
        MessageDialogFragment.showYesNoDialog(activity, activity.getString(R.string.confirm), question, new ClickAction()
        {
            @Override
            public void execute()
            {
                // Detaches the object, then clears the selection and the active object before
                // redrawing.
                selected.detach();
                Orders.resetSelection();
                Orders.refresh();
                Orders.setActive(null);
                activity.refreshAll();
            }
        }, null);
    }
}
