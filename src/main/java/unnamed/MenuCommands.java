package unnamed;

import activities.attachments.model.AttachmentFilter;
import activities.attachments.view.AttachmentsFilterActivity;
import activities.base.view.BriefingActivity;
import activities.base.view.ConsoleActivity;
import activities.map.modules.canvas.core.MapViewport;
import activities.map.view.MapActivity;
import activities.tasks.view.TasksActivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;

import objects.model.ObjTask;

/** Factory of the map menus: add (at the cursor), own and group status, system and mission. */
public class MenuCommands {
	public static final int add = 0;
	public static final int status = 1;
	public static final int group_status = 2;
	public static final int system = 3;
	public static final int mission = 4;

	/** A menu of a map button gets the bottom corner on the buttons' side. */
	public static MapMenu createMenu(MapActivity activity, MapViewport viewport, int kind) {
		ItemView placement = viewport == null ? ItemView.CURSOR
				: App.getPreferences().forRightHand == 1 ? ItemView.RIGHT_BOTTOM : ItemView.LEFT_BOTTOM;
		switch (kind) {
			case status:
			case group_status:
				return StatusMenuBuilder.build(activity, kind == group_status, placement);
			case system:
				return systemMenu(activity, viewport, placement);
			case mission:
				MapMenu menu = new MissionMenu(activity);
				menu.setMode(placement);
				return menu;
			default:
				return new AddMenu(activity);
		}
	}

	public static MapMenu createMenu(MapActivity activity, int kind) {
		return createMenu(activity, null, kind);
	}

	public static MapMenu createSimpleMenu(MapActivity activity, int kind) {
		return createMenu(activity, null, kind);
	}

	private static MapMenu systemMenu(final MapActivity activity, MapViewport viewport, ItemView placement) {
		MapMenu menu = MapOptionsBuilder.build(activity, viewport, placement);
		addActivityItem(menu, activity, R.string.briefing, android.R.drawable.ic_menu_agenda, new Intent(activity, BriefingActivity.class));
		addActivityItem(menu, activity, R.string.console, android.R.drawable.ic_menu_info_details, new Intent(activity, ConsoleActivity.class));
		addActivityItem(menu, activity, R.string.attachments_gallery_filter_activity_title, android.R.drawable.ic_menu_gallery,
				new Intent(activity, AttachmentsFilterActivity.class).putExtra("extra_key_filter", new AttachmentFilter()));
		return menu;
	}

	private static void addActivityItem(MapMenu menu, final MapActivity activity, int textRes, int iconRes, final Intent screen) {
		TextView item = new TextView(activity);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.hideMenus();
				activity.startActivity(screen);
			}
		});
		menu.setupItemWithTextRes(item, activity, textRes, BitmapFactory.decodeResource(activity.getResources(), iconRes));
	}

	/** What can be put at the cursor; each entry needs the role that writes that kind of object. */
	public static class AddMenu extends MapMenu {
		public AddMenu(final MapActivity activity) {
			title = activity.getString(R.string.add) + (RoleChecker.hasRole3() ? " (" + activity.getSyncStatusText() + ")" : "");
			if (RoleChecker.hasRole22())
				addItem(new MapMenuItem(activity.getString(R.string.unit), false, MarkerIcons.unitIcon(UnitCatalog.getPrimaryAffiliation())) {
					@Override
					public void onClick2() {
						activity.showMenuOnMap(new UnitMenu(activity), false);
					}
				});
			if (RoleChecker.hasRole21())
				addItem(new MapMenuItem(activity.getString(R.string.group), false, MarkerIcons.defaultUnitIcon()) {
					@Override
					public void onClick2() {
						activity.getCanvasContext().createTeam(activity.getSettings(), true);
						activity.hideMenus();
					}
				});
			if (RoleChecker.hasRole23())
				addItem(new MapMenuItem(activity.getString(R.string.task), false, MarkerIcons.taskIcon()) {
					@Override
					public void onClick2() {
						activity.showMenuOnMap(new TaskMenu(activity), false);
					}
				});
			if (RoleChecker.hasRole24())
				addItem(new MapMenuItem(activity.getString(R.string.point), false, null) {
					@Override
					public void onClick2() {
						activity.showMenuOnMap(new MapPointMenu(activity), false);
					}
				});
			if (RoleChecker.hasRole25())
				addItem(new MapMenuItem(activity.getString(R.string.figure), false, null) {
					@Override
					public void onClick2() {
						activity.getCanvasContext().addShape(activity.getSettings(), UnitCatalog.getShapes().get(0), true);
						activity.hideMenus();
					}
				});
			addItem(new MapMenuItem(activity.getString(R.string.way), false, MarkerIcons.waypointIconByType(0)) {
				@Override
				public void onClick2() {
					activity.getCanvasContext().addWayPoint(activity.getSettings(), null, 0, true);
					activity.hideMenus();
				}
			});
			addItem(new MapMenuItem(activity.getString(R.string.target), false, MarkerIcons.targetIcon()) {
				@Override
				public void onClick2() {
					activity.getCanvasContext().addTarget(activity.getSettings(), true);
					activity.hideMenus();
				}
			});
			addItem(new MapMenuItem(activity.getString(R.string.medevac), false, MarkerIcons.medevacIcon()) {
				@Override
				public void onClick2() {
					activity.getCanvasContext().addMedEvac(activity.getSettings(), true);
					activity.hideMenus();
				}
			});
			if (RoleChecker.hasRole2())
				addItem(new MapMenuItem(activity.getString(R.string.trigger), false, MarkerIcons.triggerIcon()) {
					@Override
					public void onClick2() {
						activity.getCanvasContext().addTrigger(activity.getSettings(), true);
						activity.hideMenus();
					}
				});
			addLayersItem(activity);
		}
	}

	/** The tasks on the map; a click shows one, the button opens the task list. */
	public static class MissionMenu extends MapMenu {
		public MissionMenu(final MapActivity activity) {
			title = activity.getString(R.string.action_tasks);
			for (final ObjTask task : activity.getCanvasContext().tasksList()) {
				addItem(new MapMenuItem(task.getLabel(), false, MarkerIcons.taskIconFor(task)) {
					@Override
					public void onClick2() {
						activity.hideMenus();
						activity.selectAndShow(task, true);
					}
				});
			}
			TextView item = new TextView(activity);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.hideMenus();
					activity.openActivity(TasksActivity.class);
				}
			});
			setupItemWithTextRes(item, activity, R.string.action_tasks, MarkerIcons.taskIcon());
		}
	}
}
