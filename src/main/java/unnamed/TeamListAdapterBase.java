/*
 * Binds mobile units, both teams and users, into list rows with a selection checkbox, a distance,
 * azimuth and speed line relative to the player, status icons, a type icon and a state-coloured
 * caption. Selection state lives in the host: each row asks SelectionListener.isSelected, and
 * check toggles and team clicks are forwarded to it without local handling. Rows are recycled, so
 * every getView pass resets each view's visibility, colour, tag and listeners. The
 * ignoreCheckChange flag keeps the checkbox's own state restore from being reported back as a user
 * change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.App;
import app.RoleChecker;

import com.combat.vision.R;

import java.util.ArrayList;

import objects.model.ObjMobileUnit;
import objects.model.ObjPlayer;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;

/**
 * Адаптер списка групп
 *
 */
public class TeamListAdapterBase extends ArrayAdapter<ObjMobileUnit> implements CompoundButton.OnCheckedChangeListener{

    /**
     * Host that owns selection; it is dereferenced without a null check in getView and in both
     * click paths.
     */
    private SelectionListener selectionListener;
	/**
	 * Запрос состояния из хоста
	 *
	 */
	public  interface SelectionListener
	{
		boolean isSelected(ObjMobileUnit obj);
		void onTeamOpened(ObjUnitTeam obj);
		void onItemChecked(ObjMobileUnit obj, boolean value);
	}


	public TeamListAdapterBase(Context context, ArrayList<ObjMobileUnit> objects, SelectionListener selectionListener)
	{
		super(context, R.layout.teams_item, R.id.txtObjCaption, objects);
		this.selectionListener = selectionListener;
	}

	private int iconFor(ObjUnit unit)
	{
        // Only UNIT-type units get a model-dependent icon from UnitIcons; every other type shows
        // the generic person icon.
        switch (unit.getUnitType()) {
            case UNIT:
                return UnitIcons.getSizeValue(unit.getUnitModel());
            default:
                return R.drawable.obj_man;
        }
	}


	public void replaceItems(ArrayList<ObjMobileUnit> items)
	{
		clear();
		addAll(items);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The parent adapter inflates or reuses teams_item and writes the item's text into
		// txtObjCaption.
		View content = super.getView(position, convertView, parent);
		ObjMobileUnit objMobileUnit = getItem(position);

		boolean isObjTeam = objMobileUnit instanceof ObjUnitTeam;
		ObjPlayer player = App.getPlayer();

		//Выбран ли в списке
		final CheckBox chkObjSelect = (CheckBox)content.findViewById(R.id.chkObjSelect);
		// A recycled checkbox still has this adapter as its listener, so restoring its state would
		// otherwise reach the host as a user check.
		ignoreCheckChange = true;
		chkObjSelect.setChecked(selectionListener.isSelected(objMobileUnit));
		ignoreCheckChange = false;
		chkObjSelect.setTag(objMobileUnit);
		chkObjSelect.setOnCheckedChangeListener(this);

		//Расстояние, азимут и скорость
		TextView txtObjInfo = (TextView)content.findViewById(R.id.txtObjInfo);


		if(player.equals(objMobileUnit))
		{
			txtObjInfo.setVisibility(View.GONE);
		}
		else
		{
			// The pair's first value is the distance and its second the azimuth, both from the
			// player to the unit.
			Pair<Double, Float> distanceAzimuth = App.getDeclinationCalculator().getGeodesicCorrected(
							player.getLocation(), objMobileUnit.getLocation());

			String message = getContext().getString(R.string.distance_azimuth_speed)
					.replace("#dist#", UnitFormatter.formatDistance(getContext(), distanceAzimuth.first, UnitMode.DifferentUnits))
					.replace("#azim#", UnitFormatter.formatAngle(getContext(), distanceAzimuth.second))
					.replace("#speed#", UnitFormatter.formatSpeed(getContext(), objMobileUnit.getSpeed()));

            if (RoleChecker.hasRole3()) message = getContext().getString(R.string.side) + ": " + App.getUserSession().getSideName(objMobileUnit.getCount()) + ". " + message;

			txtObjInfo.setVisibility(View.VISIBLE);
			txtObjInfo.setText(message);
            // Non-team items are cast to ObjUnitUser here; a user marked inactive gets grey text,
            // anything else white.
            txtObjInfo.setTextColor(((objMobileUnit instanceof ObjUnitTeam) ||
                    (!((ObjUnitUser)objMobileUnit).isInactive())) ? Color.WHITE : Color.GRAY);
		}

		LinearLayout caption = (LinearLayout)content.findViewById(R.id.teams_item_info_layout);
		if(objMobileUnit instanceof ObjUnitUser)
		{
			ObjUnitUser objUnitUser = (ObjUnitUser)objMobileUnit;
			StatusRenderer.addUserIcons(getContext(), caption, objUnitUser);
			caption.setVisibility(View.VISIBLE);
		}
		else
		{
			caption.setVisibility(View.GONE);
		}

		StatusRenderer.addStatusIcons(getContext(), (LinearLayout)content.findViewById(R.id.team_item_status_icons_layout), objMobileUnit);


		//Иконка
		ImageView imgLogo = (ImageView)content.findViewById(R.id.logo);
		imgLogo.setImageResource(iconFor(objMobileUnit));
		// Tapping the icon toggles the checkbox, which then reaches the host through
		// onCheckedChanged just like a direct tap.
		imgLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chkObjSelect.setChecked(!chkObjSelect.isChecked());
			}
		});

		//Описание команды
		content.setTag(objMobileUnit);
		content.setOnClickListener(itemClickListener);
		// The caption colour follows the first match: a team that can lead is red, the player
		// green, a user attached to its owner cyan, an active team or non-inactive user white,
		// otherwise grey.
		TextView txtObjCaption = (TextView)content.findViewById(R.id.txtObjCaption);
		//цвет подписи по состоянию объекта
		if ((isObjTeam) && (((ObjUnitTeam)objMobileUnit).canLead()))
		{
			txtObjCaption.setTextColor(Color.RED);
		}
		else if ((!isObjTeam) && (objMobileUnit.equals(player))) {
			txtObjCaption.setTextColor(Color.GREEN);
		}
		else if ((!isObjTeam) && (((ObjUnitUser)objMobileUnit).isAttachedToOwner()))
		{
			txtObjCaption.setTextColor(Color.CYAN);
		}
		else if ((objMobileUnit.isActive()) && (isObjTeam || !((ObjUnitUser)objMobileUnit).isInactive()))
		{
			txtObjCaption.setTextColor(Color.WHITE);
		} else {
			txtObjCaption.setTextColor(Color.GRAY);
		}

		return content;
	}
	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View sender) {
			// Only team rows react to a click; user rows ignore it.
			if (!(sender.getTag() instanceof ObjUnitTeam)) return;
			ObjUnitTeam team = (ObjUnitTeam)sender.getTag();
			//Сразу отправляем - обработка в хосте
			selectionListener.onTeamOpened(team);
		}
	};
	

	/**
	 * True only while getView restores a checkbox, so programmatic changes are not forwarded.
	 */
	private boolean ignoreCheckChange = false;
	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
		if(ignoreCheckChange) return;

		// The unit was attached as the checkbox tag in getView.
		ObjMobileUnit unit = (ObjMobileUnit)view.getTag();
		//Сразу отправляем - обработка в хосте
		selectionListener.onItemChecked(unit, isChecked);
	}
}
