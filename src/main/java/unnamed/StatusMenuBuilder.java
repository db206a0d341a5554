package unnamed;

import activities.map.view.MapActivity;

import android.view.Menu;
import android.view.MenuInflater;
import android.widget.Button;

import androidx.appcompat.view.menu.MenuBuilder;

import app.App;

import com.combat.vision.R;

import java.util.HashSet;
import java.util.Set;

import objects.model.ObjUnitTeam;
import objects.model.StatusFlag;
import objects.model.UnitState;

/**
 * The own status menu (one check item per unit state) or the group status menu (one per status
 * flag of the player's team), with the update button of R.menu.menu_status under the items.
 */
public class StatusMenuBuilder {
	private static final UnitState[] UNIT_STATES = {UnitState.DEAD, UnitState.INJURED, UnitState.REPAIR,
			UnitState.AMMO, UnitState.FUEL, UnitState.DANGER, UnitState.TO_AXP, UnitState.TO_CCP, UnitState.CLEAR};
	private static final int[] UNIT_NAMES = {R.string.iamout, R.string.injured, R.string.need_repair,
			R.string.low_ammo, R.string.low_fuel, R.string.in_danger, R.string.to_axp, R.string.to_ccp, R.string.all_clear};
	private static final StatusFlag[] GROUP_FLAGS = {StatusFlag.CRITICAL, StatusFlag.EQUIPMENT, StatusFlag.REPAIR,
			StatusFlag.AMMO, StatusFlag.FUEL, StatusFlag.DANGER, StatusFlag.CLEAR};
	private static final int[] GROUP_NAMES = {R.string.critical_loss, R.string.equipment_lost, R.string.need_repair,
			R.string.low_ammo, R.string.low_fuel, R.string.in_danger, R.string.all_clear};

	private final Enum<?>[] states;
	private final Set<Enum<?>> statuses = new HashSet<>();

	private StatusMenuBuilder(boolean group) {
		states = group ? GROUP_FLAGS : UNIT_STATES;
	}

	public static MapMenu build(final MapActivity activity, boolean group, ItemView placement) {
		final StatusMenuBuilder builder = new StatusMenuBuilder(group);
		final ObjUnitTeam team = App.getPlayer().getTeam();
		MenuBuilder menu = new MenuBuilder(activity);
		new MenuInflater(activity).inflate(R.menu.menu_status, menu);
		menu.findItem(R.id.update_statuses).setActionView(new Button(activity));
		if (!group || team != null) {
			builder.statuses.addAll(group ? team.getStatuses() : App.getPlayer().getStatuses());
			int[] names = group ? GROUP_NAMES : UNIT_NAMES;
			for (int i = 0; i < names.length; i++)
				menu.add(Menu.NONE, i, i, names[i]).setCheckable(true);
		}

		ActionMenuBuilder.ItemClickListener update;
		if (group) {
			update = new ActionMenuBuilder.ItemClickListener() {
				@Override
				public void onItemClick(int id) {
					if (id == R.id.update_statuses && team != null) {
						Set<StatusFlag> flags = new HashSet<>();
						for (Enum<?> state : builder.statuses) flags.add((StatusFlag) state);
						team.setStatuses(flags);
						team.markModified();
						App.getInstance().syncStatuses();
						activity.refreshAll();
						activity.hidePanels(false, false);
					}
				}
			};
		} else {
			update = new StatusDialogListener(builder, builder.statuses, activity);
		}

		final ItemView mode = placement;
		return ActionMenuBuilder.ofResource(activity, group ? R.string.group_actual_status : R.string.unit_actual_status, menu)
				.setCheckListener(new ActionMenuBuilder.CheckListener() {
					@Override
					public boolean isItemCheckable(int id) {
						return id >= 0 && id < builder.states.length && builder.statuses.contains(builder.states[id]);
					}

					@Override
					public void onCheckChanged(int id, boolean checked) {
						if (checked) builder.statuses.add(builder.states[id]);
						else builder.statuses.remove(builder.states[id]);
					}
				})
				.setItemClickListener(update)
				.setViewFactory(new ActionMenuBuilder.ViewFactory() {
					@Override
					public ItemView createView(MapMenu menu) {
						return mode;
					}
				})
				.build();
	}
}
