/*
 * Builds the context menu of order actions for a map object or map point, choosing each item from
 * the target's type, the shared selection kept in LinePointFlags, the player's team role, the
 * control branch and the export apps available. Clicking an item changes the selection, issues a
 * command, exports data through an intent, or opens a search, chart or dialer. Several items
 * reopen a freshly built OrderMenu through showMenuAt, so the item list matches the new selection;
 * others hide the menus. With a null target, location-based items fall back to
 * mapActivity.getSettings().
 */
package unnamed;

import activities.map.view.HeightChartActivity;
import activities.map.view.MapActivity;

import android.content.Intent;
import android.net.Uri;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import objects.model.GroupedObject;
import objects.model.LocatedObject;
import objects.model.ObjBurst;
import objects.model.ObjLayer;
import objects.model.ObjMobileUnit;
import objects.model.ObjOwnable;
import objects.model.ObjPlaceable;
import objects.model.ObjTarget;
import objects.model.ObjUnit;
import objects.model.ObjectGroup;
import objects.model.TrackedObject;
import objects.model.UnitAction;

import utils.interoperability.burst.ImportChecker;
import utils.interoperability.burst.ImportIntentBuilder;

public class OrderMenu extends MapMenu {

    /**
     * Items appear in the order they are added here, and each condition is evaluated once at build
     * time, so an open menu does not follow later state changes.
     */
    public OrderMenu(final MapActivity mapActivity, LocatedObject target) {
        title = mapActivity.getString(R.string.order);

        final LocatedObject fTarget = target;
        boolean isUnit = target instanceof ObjMobileUnit;

        // For mobile units, exactly one of Select and Unselect is added, depending on whether the
        // unit is already in the order set.
        if (isUnit && !LinePointFlags.isOrdered(target)) addItem(new MapMenuItem(mapActivity.getString(R.string.select), false) {
            @Override
            public void onClick2() {
                LinePointFlags.addOrder(fTarget);
                mapActivity.refreshAll();
                mapActivity.hideMenus();
            }
        });

        if (isUnit && LinePointFlags.isOrdered(target)) addItem(new MapMenuItem(mapActivity.getString(R.string.unselect), false) {
            @Override
            public void onClick2() {
                LinePointFlags.removeOrder(fTarget);
                mapActivity.refreshAll();
                mapActivity.hideMenus();
            }
        });

        // After clearing, the menu is rebuilt around the current target rather than closed, so a
        // new selection can be made straight away.
        if (LinePointFlags.getOrders().size() > 0) {
            addItem(new MapMenuItem(mapActivity.getString(R.string.unselect_all), false) {
                @Override
                public void onClick2() {
                    LinePointFlags.clearOrders();
                    mapActivity.refreshAll();
                    mapActivity.showMenuAt(new OrderMenu(mapActivity, LinePointFlags.getCurrentTarget()),true);
                }
            });
        }

        // Shown only outside group mode and only to a team leader; the click replaces the
        // selection with every team member.
        if (!LinePointFlags.isGroupMode() && App.getPlayer().getTeam() != null && App.getPlayer().isLeader()) {
            addItem(new MapMenuItem(mapActivity.getString(R.string.order_to_all), false) {
                @Override
                public void onClick2() {
                    LinePointFlags.clearOrders();
                    for (ObjMobileUnit member : App.getPlayer().getTeam().getMembers()) {
                        LinePointFlags.addOrder(member);
                    }
                    mapActivity.refreshAll();
                    // Whether group mode now holds is decided inside LinePointFlags, so it is
                    // checked again after the members are added; the menu reopens only in that
                    // case.
                    if (LinePointFlags.isGroupMode()) {
                        mapActivity.showMenuAt(new OrderMenu(mapActivity, LinePointFlags.getCurrentTarget()), true);
                    } else {
                        mapActivity.hideMenus();
                    }
                }
            });
        }

        // Replaces any selection with the player alone, then reopens the menu so the items for
        // that selection appear.
        if (!LinePointFlags.isGroupMode()) addItem(new MapMenuItem(mapActivity.getString(R.string.order_to_me), false) {
            @Override
            public void onClick2() {
                LinePointFlags.clearOrders();
                LinePointFlags.addOrder(App.getPlayer().self());
                mapActivity.refreshAll();

                mapActivity.showMenuAt(new OrderMenu(mapActivity, LinePointFlags.getCurrentTarget()), true);
            }
        });

        if (RoleChecker.hasRole27()) {
            // Targeted commands need group mode and a target. They are left out when the only
            // ordered unit is the target itself, for example one selected unit tapped again gets
            // no MOVE or ATTACK on itself.
            boolean groupMode = target != null && LinePointFlags.isGroupMode();
            boolean selectEqualsTarget = LinePointFlags.getOrders().size() == 1 && LinePointFlags.isOrdered(target);
            final MilitaryBranch branch = App.getPreferences().getControlInterfaceType();

            // The first four branches get move, attack, capture and spy; artillery gets suppress,
            // deploy and move.
            if (groupMode && !selectEqualsTarget) switch (branch) {
                case Infrantry:
                case Armor:
                case Aviation:
                case Medevac:
                    addActionItem(mapActivity, target, UnitAction.MOVE);
                    addActionItem(mapActivity, target, UnitAction.ATTACK);
                    addActionItem(mapActivity, target, UnitAction.CAPTURE);
                    addActionItem(mapActivity, target, UnitAction.SPY);
                    break;
                case Artillery:
                    addActionItem(mapActivity, target, UnitAction.SUPPRESS);
                    addActionItem(mapActivity, target, UnitAction.DEPLOY);
                    addActionItem(mapActivity, target, UnitAction.MOVE);
                    break;
            }

            // With no target in group mode, the untargeted commands are offered: BACK for the same
            // four branches, and NONE for every branch, artillery included.
            if (target == null && LinePointFlags.isGroupMode()) {
                switch (branch) {
                    case Infrantry:
                    case Armor:
                    case Aviation:
                    case Medevac:
                        addActionItem(mapActivity, target, UnitAction.BACK);
                        break;
                }

                addActionItem(mapActivity, target, UnitAction.NONE);
            }
        }

        // Target export is offered for any target whenever ImportChecker reports an app able to
        // import targets.
        if (target != null && ImportChecker.canImportTargets(mapActivity)) {
            addItem(new MapMenuItem(mapActivity.getString(R.string.menu_order_export_target), false) {
                @Override
                public void onClick2() {
                    ImportIntentBuilder intentBuilder = ImportIntentBuilder.create();
                    intentBuilder.forTargets(collectExportTargets(target));
                    mapActivity.startActivity(intentBuilder.toIntent());
                }
            });
        }

        // For a target, its whole burst collection is exported; a single burst target uses a
        // one-element set further down.
        if (target instanceof ObjTarget && ImportChecker.canImportImpacts(mapActivity)) {
            addItem(new MapMenuItem(mapActivity.getString(R.string.menu_order_export_impact), false) {
                @Override
                public void onClick2() {
                    ImportIntentBuilder intentBuilder = ImportIntentBuilder.create();
                    intentBuilder.forImpacts(((ObjTarget)target).getBursts());
                    mapActivity.startActivity(intentBuilder.toIntent());

                    // Each exported burst gets setReversed(true) after the intent starts.
                    // refreshAll follows so the map shows the flag.
                    for (ObjBurst burst : ((ObjTarget)target).getBursts()) burst.setReversed(true);
                    mapActivity.refreshAll();
                }
            });
        }

        if (target instanceof ObjBurst && ImportChecker.canImportImpacts(mapActivity)) {
            addItem(new MapMenuItem(mapActivity.getString(R.string.menu_order_export_impact), false) {
                @Override
                public void onClick2() {
                    ImportIntentBuilder intentBuilder = ImportIntentBuilder.create();
                    intentBuilder.forImpacts(Sets.newHashSet((ObjBurst)target));
                    mapActivity.startActivity(intentBuilder.toIntent());

                    ((ObjBurst)target).setReversed(true);
                    mapActivity.refreshAll();
                }
            });
        }

        addItem(new MapMenuItem(mapActivity.getString(R.string.build_route), false) {
            @Override
            public void onClick2() {
                // The route runs from the activity's getTileProvider point to the target's
                // location, or to getSettings when there is no target; the download task goes to
                // SearchExecutor and the menu closes at once.
                PointD start = mapActivity.getTileProvider();
                PointD end = target != null ? target.getLocation() : mapActivity.getSettings();
                SearchExecutor.execute(new SrtmDownloadTask(start, end), mapActivity);
                mapActivity.hideMenus();
            }
        });

        addItem(new MapMenuItem(mapActivity.getString(R.string.what_is_here), false) {
            @Override
            public void onClick2() {
                PointD point = target != null ? target.getLocation() : mapActivity.getSettings();
                // Searches around the same point choice as the route item, within the session's
                // search radius.
                SearchExecutor.execute(new SearchRequest(point, App.getUserSession().getSearchRadius()), mapActivity);
                mapActivity.hideMenus();
            }
        });

        addItem(new HeatmapItem(this, mapActivity.getString(R.string.heatmap), false, mapActivity));

        // && binds tighter than ||, so this reads: night mode, or a grouped target whose group is
        // set.
        if (mapActivity.isNightMode() || target instanceof GroupedObject && ((GroupedObject) target).getGroup() != null) {
            addItem(new MapMenuItem(mapActivity.getString(R.string.height_chart), false) {
                @Override
                public void onClick2() {
                    mapActivity.hideMenus();
                    ArrayList<PointD> points = new ArrayList<PointD>();
                    // In night mode the chart spans the two points getTileProvider and
                    // getSettings; otherwise it has one point per child of the target's group, in
                    // child order. The group is read again and null-checked at click time.
                    if (mapActivity.isNightMode()) {
                        points.add(mapActivity.getTileProvider());
                        points.add(mapActivity.getSettings());
                    } else {
                        ObjectGroup group = ((GroupedObject) target).getGroup();
                        if (group != null) for (GroupedObject child : group.getChildren())
                            points.add(child.getLocation());
                    }

                    mapActivity.startActivity(HeightChartActivity.createIntent(mapActivity, points));
                }
            });
        }

        if (target == null) {
            addItem(new MapMenuItem(mapActivity.getString(R.string.menu_order_i_am_here), false) {
                @Override
                public void onClick2() {
                    // Moves the player to the point given by getSettings and marks the player
                    // modified, then selects and shows the player on the map.
                    App.getPlayer().setLocationEk(mapActivity.getSettings());
                    App.getPlayer().markModified();
                    mapActivity.selectAndShow(App.getPlayer().self(), false);
                    mapActivity.hideMenus();
                }
            });
        }

        // Offered only when getPhone is non-empty; that value goes to the dialer as a tel: URI.
        if (target instanceof ObjUnit && !((ObjUnit) target).getPhone().isEmpty())
            addItem(new MapMenuItem(mapActivity.getString(R.string.menu_order_dial), false) {
                @Override
                public void onClick2() {
                    // The phone string becomes the tel URI's scheme-specific part unchanged;
                    // ACTION_DIAL only fills in the dialer, and the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ((ObjUnit) target).getPhone(), null));
                    mapActivity.startActivity(intent);
                }
            });
    }

    /**
     * Every command item shares this menu, the target and the activity; its label comes from the
     * action itself.
     */
    private void addActionItem(MapActivity mapActivity, LocatedObject target, UnitAction action) {
        addItem(new SendOrderItem(this, action.getLabel(), false, action, target, mapActivity));
    }

    // The target itself plus the located objects attached to it, without groups, layers and bursts.
    private List<LocatedObject> collectExportTargets(LocatedObject target) {
        List<LocatedObject> result = new ArrayList<LocatedObject>();
        result.add(target);

        if (target instanceof ObjOwnable)
            for (ObjPlaceable objPlaceable : App.getStateManager().getSlots((ObjOwnable)target)) {
                if (objPlaceable instanceof ObjectGroup || objPlaceable instanceof ObjLayer) continue;
                if (!(objPlaceable instanceof LocatedObject)) continue;
                if (objPlaceable instanceof ObjBurst) continue;
                result.add((LocatedObject) objPlaceable);
            }
        else if (target instanceof GroupedObject) {
            // For grouped objects, everything selectable along with the target is added except the
            // target's own group, keeping only located objects.
            Set<TrackedObject> selectables = target.getSelectables();
            selectables.remove(((GroupedObject) target).getGroup());
            for (TrackedObject selectable : selectables) if (selectable instanceof LocatedObject) result.add((LocatedObject) selectable);
        }

        return result;
    }
}
