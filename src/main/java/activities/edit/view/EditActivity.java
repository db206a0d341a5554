/*
 * Edits one map object in place, chosen by the id passed to launch. prepareData looks the object
 * up, then records its parent and access rules so onBackPressed can put them back on cancel.
 * initViews inflates one shared layout and hides each section that does not match the object's
 * type. onResume fills the widgets either from the object or from the uiState bundle captured in
 * onPause. The Save button copies every widget value back through saveCommonFields and its
 * type-specific helpers before finishing with RESULT_OK.
 */
package activities.edit.view;

import activities.attachments.view.AttachmentSourceMenu;
import activities.base.view.BaseActivity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.App;
import app.RoleChecker;
import app.profile.MarchProximity;

import com.combat.vision.R;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import objects.model.GroupedObject;
import objects.model.LocatedObject;
import objects.model.ObjAddress;
import objects.model.ObjLayer;
import objects.model.ObjLinePoint;
import objects.model.ObjMedEvac;
import objects.model.ObjMobileUnit;
import objects.model.ObjOwnable;
import objects.model.ObjPlaceable;
import objects.model.ObjRFPoint;
import objects.model.ObjShape;
import objects.model.ObjTask;
import objects.model.ObjTrigger;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.ObjWayPoint;
import objects.model.TrackedObject;

import unnamed.CoordinateFormat;
import unnamed.CoordinatePair;
import unnamed.CoordinateSystem;
import unnamed.GeoUtils;
import unnamed.RequestCodeGenerator;
import unnamed.LinePointFlags;
import unnamed.PointD;
import unnamed.UnitCatalog;
import unnamed.UnitFormatter;

public class EditActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Request code that launch passes to startActivityForResult, so the parent can recognise this
	 * screen's result in its own onActivityResult.
	 */
	public static final int REQUEST_EDIT = RequestCodeGenerator.nextId();
	
	/**
	 * Copy of the object's access rules taken when editing starts. onBackPressed writes it back so
	 * that cancelling discards rule changes made while this screen was open. onSaveInstanceState
	 * keeps it across recreation.
	 */
	private Set<ObjAddress> oldAddresses;
	/**
	 * Parent the object had when editing started. onBackPressed restores it when the parent
	 * differs. Across recreation it is saved as an id, with 0 meaning none.
	 */
	private ObjOwnable oldLayer;
	private Button takeOwnershipButton;
	private EditText caption, info, name, affiliationA, affiliationB, affiliationC, affiliationD, affiliationE, affiliationF,
			colorField, changeCode, triggerCondition, triggerOnActivate, triggerOnDeactivate, triggerDelay, altitude,
			patientCountA, patientCountB, patientCountC, ambulatoryCountL, ambulatoryCountA, ambulatoryCountE,
			speed, phone;
	private EditText coordinates, timeField, dateField;
	private Spinner lockSpinner, coordinatesSystemSpinner;
	private Spinner affiliationSpinner, unitTypeSpinner, unitSizeSpinner, identitySpinner, mobilitySpinner, damageSpinner,
			rankSpinner, targetStatusSpinner, timeStatusSpinner, colorSpinner, pointTypeSpinner, proximitySpinner,
			safetySpinner, markingSpinner;
	private CheckBox triggerRepeatable, triggerActive, triggerGlobal, invisible, targetShared, timeActive, timeHint,
			readOnly, visibleMode, equipmentA, equipmentB, equipmentC, equipmentD;
	private TextView ownerText;
	private ImageButton addAttachmentButton, updateAltitudeButton;
	/**
	 * Stays null when the intent has no usable id or the id does not resolve to a placeable
	 * object. In that case prepareData finishes the activity, and the view methods return early.
	 */
	private ObjPlaceable editedObject;
	/**
	 * Format the coordinates text is currently written in. The spinner listener converts the text
	 * from this format to the newly chosen one, and parseCoordinateInput parses with it, so it
	 * must always match the text on screen.
	 */
	private CoordinateFormat currentCoordinateSystemFormat;
	/**
	 * Widget values captured in onPause. When non-null, onResume restores from it instead of
	 * reloading from the object, so typed but unsaved input survives a pause or a recreation.
	 */
	private Bundle uiState;
	
	/**
	 * Always starts from the profile's default format, not from a previously chosen one. The
	 * spinner is selected by enum ordinal, which relies on CoordinateFormat.getLabels listing
	 * entries in enum order.
	 */
	private void loadCoordinateFields() {
		currentCoordinateSystemFormat = App.getProfileStore().getCoordinateFormat();
		PointD position = ((LocatedObject) editedObject).getPosition();
		// The pair is built as (y, x), the reverse of PointD's order. parseCoordinateInput swaps
		// them back when it builds a PointD.
		coordinates.setText(GeoUtils.formatCoordinate(new CoordinatePair(position.y, position.x),
				CoordinateSystem.WGS84, currentCoordinateSystemFormat));
		coordinatesSystemSpinner.setSelection(currentCoordinateSystemFormat.ordinal());
		double altValue = ((LocatedObject) editedObject).getAltitude();
		// Altitude is shown after toYards converts it for the profile's unit system.
		// saveCoordinateFields applies toMetres with the same unit system, so the round trip
		// returns the stored unit.
		altitude.setText(String.valueOf(GeoUtils.toYards(altValue, App.getProfileStore().getUnitSystem())));
	}
	
	private void saveCoordinateFields() {
		// Any parse failure leaves the location unchanged and only shows a toast. The altitude
		// below is still attempted independently.
		try {
			((LocatedObject) editedObject).setLocationEk(parseCoordinateInput());
		} catch (Exception e) {
			Toast.makeText(this, R.string.coordinates_format_error_message, Toast.LENGTH_SHORT).show();
		}
		// A blank or unparsable altitude is silently ignored, so the stored altitude stays as it
		// was.
		try {
			((LocatedObject) editedObject).setAltitude(GeoUtils.toMetres(Double.parseDouble(altitude.getText().toString()
					.trim()), App.getProfileStore().getUnitSystem()));
		} catch (Exception e) {}
	}
	
	private void loadLayerFields() {
		// Two of these checkboxes are inverted: visibleMode is checked when the object is not
		// hidden, and invisible is checked when it is not shown. saveLayerFields applies the same
		// inversions.
		visibleMode.setChecked(!editedObject.isHidden());
		readOnly.setChecked(((ObjOwnable) editedObject).isLocked2());
		invisible.setChecked(!editedObject.isShown());
	}
	
	private void saveLayerFields() {
		((ObjOwnable) editedObject).setHidden(!visibleMode.isChecked());
		((ObjOwnable) editedObject).setPinned(readOnly.isChecked());
		editedObject.setShown(!invisible.isChecked());
		// Layers are only refreshed when a layer set exists and is currently not visible.
		if (App.getStateManager().getLayerSet() != null && !App.getStateManager().getLayerSet().isVisible()) App.getStateManager()
				.refreshLayers();
	}
	
	private void loadMedEvacFields() {
		patientCountA.setText(String.valueOf(((ObjMedEvac)editedObject).grid.countA));
		patientCountB.setText(String.valueOf(((ObjMedEvac)editedObject).grid.countB));
		patientCountC.setText(String.valueOf(((ObjMedEvac)editedObject).grid.countC));
		// equipmentA acts as the "none" choice. It is checked exactly when the equipment set is
		// empty, and saveMedEvacFields adds nothing for it.
		equipmentA.setChecked(((ObjMedEvac)editedObject).equipment.isEmpty());
		equipmentB.setChecked(((ObjMedEvac)editedObject).equipment.contains(ObjMedEvac.EquipmentType.HOIST));
		equipmentC.setChecked(((ObjMedEvac)editedObject).equipment.contains(ObjMedEvac.EquipmentType.EXTRACT));
		equipmentD.setChecked(((ObjMedEvac)editedObject).equipment.contains(ObjMedEvac.EquipmentType.CONVENIENCE));
		ambulatoryCountL.setText(String.valueOf(((ObjMedEvac)editedObject).casualties.countL));
		ambulatoryCountA.setText(String.valueOf(((ObjMedEvac)editedObject).casualties.countA));
		ambulatoryCountE.setText(String.valueOf(((ObjMedEvac)editedObject).casualties.countE));
		// The safety and marking spinners are selected by ordinal because initViews builds their
		// adapters from the enums' values(), so each position equals an ordinal.
		safetySpinner.setSelection(((ObjMedEvac)editedObject).safety.ordinal());
		markingSpinner.setSelection(((ObjMedEvac)editedObject).marking.ordinal());
		affiliationA.setText(String.valueOf(((ObjMedEvac)editedObject).details.countA));
		affiliationB.setText(String.valueOf(((ObjMedEvac)editedObject).details.countB));
		affiliationC.setText(String.valueOf(((ObjMedEvac)editedObject).details.countC));
		affiliationD.setText(String.valueOf(((ObjMedEvac)editedObject).details.countD));
		affiliationE.setText(String.valueOf(((ObjMedEvac)editedObject).details.countE));
		affiliationF.setText(String.valueOf(((ObjMedEvac)editedObject).details.countF));
	}
	
	/**
	 * A blank or non-numeric field keeps the value currently stored for it.
	 */
	private void saveMedEvacFields() {
		((ObjMedEvac)editedObject).grid.countA = parseIntOr(patientCountA, ((ObjMedEvac)editedObject).grid.countA);
		((ObjMedEvac)editedObject).grid.countB = parseIntOr(patientCountB, ((ObjMedEvac)editedObject).grid.countB);
		((ObjMedEvac)editedObject).grid.countC = parseIntOr(patientCountC, ((ObjMedEvac)editedObject).grid.countC);
		((ObjMedEvac)editedObject).equipment.clear();
		// The set was cleared just above, so only the checked boxes B to D end up in it. With only
		// equipmentA checked, the set is empty, which is how "none" is stored.
		if (equipmentB.isChecked()) ((ObjMedEvac)editedObject).equipment.add(ObjMedEvac.EquipmentType.HOIST);
		if (equipmentC.isChecked()) ((ObjMedEvac)editedObject).equipment.add(ObjMedEvac.EquipmentType.EXTRACT);
		if (equipmentD.isChecked()) ((ObjMedEvac)editedObject).equipment.add(ObjMedEvac.EquipmentType.CONVENIENCE);
		((ObjMedEvac)editedObject).casualties.countL = parseIntOr(ambulatoryCountL, ((ObjMedEvac)editedObject).casualties.countL);
		((ObjMedEvac)editedObject).casualties.countA = parseIntOr(ambulatoryCountA, ((ObjMedEvac)editedObject).casualties.countA);
		((ObjMedEvac)editedObject).casualties.countE = parseIntOr(ambulatoryCountE, ((ObjMedEvac)editedObject).casualties.countE);
		((ObjMedEvac)editedObject).safety = ObjMedEvac.SafetyLevel.values()[safetySpinner.getSelectedItemPosition()];
		((ObjMedEvac)editedObject).marking = ObjMedEvac.MarkingType.values()[markingSpinner.getSelectedItemPosition()];
		((ObjMedEvac)editedObject).details.countA = parseIntOr(affiliationA, ((ObjMedEvac)editedObject).details.countA);
		((ObjMedEvac)editedObject).details.countB = parseIntOr(affiliationB, ((ObjMedEvac)editedObject).details.countB);
		((ObjMedEvac)editedObject).details.countC = parseIntOr(affiliationC, ((ObjMedEvac)editedObject).details.countC);
		((ObjMedEvac)editedObject).details.countD = parseIntOr(affiliationD, ((ObjMedEvac)editedObject).details.countD);
		((ObjMedEvac)editedObject).details.countE = parseIntOr(affiliationE, ((ObjMedEvac)editedObject).details.countE);
		((ObjMedEvac)editedObject).details.countF = parseIntOr(affiliationF, ((ObjMedEvac)editedObject).details.countF);
	}
	
	private void loadLinePointFields() {
		// The spinner position and the stored index differ, and UnitCatalog maps between them in
		// both directions. saveLinePointFields uses getPointId for the reverse mapping.
		pointTypeSpinner.setSelection(UnitCatalog.indexOfPoint(((GroupedObject) editedObject).getIndex()));
	}
	
	private void saveLinePointFields() {
		((GroupedObject) editedObject).setIndex(UnitCatalog.getPointId(pointTypeSpinner.getSelectedItemPosition()));
	}
	
	private void loadRangeFinderFields() {
		// Speed is stored in metres per second and shown in the profile's unit, so
		// saveRangeFinderFields converts it back with speedToMetresPerSecond.
		speed.setText("" + GeoUtils.speedFromMetresPerSecond(((ObjRFPoint) editedObject).getSpeed(), App.getProfileStore().getUnitSystem()));
	}
	
	/**
	 * The speed is stored in metres per second and shown in the profile's unit system, so it is
	 * converted in both directions. A blank or non-numeric field keeps the current speed.
	 */
	private void saveRangeFinderFields() {
		try {
			((ObjRFPoint) editedObject).setSpeed(GeoUtils.speedToMetresPerSecond(Float.parseFloat(speed.getText()
					.toString().trim()), App.getProfileStore().getUnitSystem()));
		} catch (NumberFormatException e) {}
	}
	
	private void loadShapeFields() {
		// A negative index means the colour is not in the catalog list. The spinner is then
		// swapped for the free hex field.
		int color = UnitCatalog.indexOfColor(((ObjShape) editedObject).getColor());
		if (color >= 0) {
			colorSpinner.setSelection(color);
		} else {
			colorSpinner.setVisibility(View.GONE);
			colorField.setVisibility(View.VISIBLE);
			// The colour int is written as uppercase hex without a leading "#". For example,
			// 0xFF123456 shows as "FF123456", and saving prefixes "#" again before
			// Color.parseColor reads it as ARGB.
			colorField.setText(Integer.toHexString(((ObjShape) editedObject).getColor()).toUpperCase());
		}
	}
	
	private void saveShapeFields() {
		// Whether the hex field is hidden decides the colour source. The field becomes visible in
		// loadShapeFields or when the spinner listener in initViews meets an entry whose value is
		// 0.
		if (colorField.getVisibility() == View.GONE) {
			((ObjShape) editedObject).setColor(UnitCatalog.getColorValue(colorSpinner.getSelectedItemPosition()));
		} else {
			// A text that Color.parseColor rejects, such as "XYZ" or an empty field, leaves the
			// current colour unchanged and shows a toast.
			try {
				((ObjShape) editedObject).setColor(Color.parseColor("#" + colorField.getText().toString()));
			} catch (Exception e) {
				Toast.makeText(this, R.string.color_format_error_message, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	private void loadTaskFields() {
		// Both status spinners use the same task status list and the same catalog mapping.
		// targetStatus goes through the getter and setter, while timeStatus is a plain field.
		targetStatusSpinner.setSelection(UnitCatalog.indexOfTaskStatus(((ObjTask) editedObject).getStatus()));
		timeStatusSpinner.setSelection(UnitCatalog.indexOfTaskStatus(((ObjTask) editedObject).timeStatus));
		targetShared.setChecked(((ObjTask) editedObject).shared);
		changeCode.setText(((ObjTask) editedObject).password);
		// Splits the stored epoch milliseconds into the five picker fields in local time. getYear
		// counts years since 1900, so adding 1900 gives the full year that DatePickerDialog
		// expects. The month stays zero-based in both Date and the picker.
		Date date = new Date();
		date.setTime(((ObjTask) editedObject).getTime());
		dateYear = date.getYear() + 1900;
		dateMonth = date.getMonth();
		dateDay = date.getDate();
		timeHour = date.getHours();
		timeMinute = date.getMinutes();
		updateDateTimeText();
		timeActive.setChecked(((ObjTask) editedObject).timed);
		timeHint.setChecked(((ObjTask) editedObject).timeHint);
	}
	
	private void saveTaskFields() {
		((ObjTask) editedObject).setStatus(UnitCatalog.getTaskStatus(targetStatusSpinner.getSelectedItemPosition()));
		((ObjTask) editedObject).timeStatus = UnitCatalog.getTaskStatus(timeStatusSpinner.getSelectedItemPosition());
		((ObjTask) editedObject).shared = targetShared.isChecked();
		((ObjTask) editedObject).password = changeCode.getText().toString().trim();
		// Rebuilds a local time from the picker fields, starting from the current instant. Only
		// the seconds are explicitly zeroed.
		Date date = new Date();
		date.setSeconds(0);
		date.setMinutes(timeMinute);
		date.setHours(timeHour);
		// The day is set to 1 before the year and month change so that a short target month cannot
		// roll over. For example, if today is the 31st and the target month has 30 days, calling
		// setMonth first would spill into the next month. The real day is applied last.
		date.setDate(1);
		date.setYear(dateYear - 1900);
		date.setMonth(dateMonth);
		date.setDate(dateDay);
		((ObjTask) editedObject).setTime(date.getTime());
		((ObjTask) editedObject).timed = timeActive.isChecked();
		((ObjTask) editedObject).timeHint = timeHint.isChecked();
	}
	
	private void loadTriggerFields() {
		// The condition and both scripts are plain strings that saveTriggerFields writes back
		// unchanged, without trimming, unlike most other text fields here.
		triggerCondition.setText(((ObjTrigger) editedObject).getCondition());
		triggerOnActivate.setText(((ObjTrigger) editedObject).getOnActivateScript());
		triggerOnDeactivate.setText(((ObjTrigger) editedObject).getOnDeactivateScript());
		triggerActive.setChecked(((ObjTrigger) editedObject).isActive());
		triggerRepeatable.setChecked(((ObjTrigger) editedObject).isRepeatable());
		triggerGlobal.setChecked(((ObjTrigger) editedObject).isPersistent());
		// Shown as a plain integer. saveTriggerFields falls back to the current value when the
		// field does not parse.
		triggerDelay.setText(String.valueOf(((ObjTrigger) editedObject).getCooldownSeconds()));
	}
	
	/**
	 * A blank or non-numeric delay keeps the current value. update() runs after all
	 * trigger fields are set.
	 */
	private void saveTriggerFields() {
		((ObjTrigger) editedObject).setCondition(triggerCondition.getText().toString());
		((ObjTrigger) editedObject).setOnActivateScript(triggerOnActivate.getText().toString());
		((ObjTrigger) editedObject).setOnDeactivateScript(triggerOnDeactivate.getText().toString());
		((ObjTrigger) editedObject).setActive(triggerActive.isChecked());
		((ObjTrigger) editedObject).setRepeatable(triggerRepeatable.isChecked());
		((ObjTrigger) editedObject).setPersistent(triggerGlobal.isChecked());
		((ObjTrigger) editedObject).setCooldownSeconds(parseIntOr(triggerDelay, ((ObjTrigger) editedObject).getCooldownSeconds()));
		((ObjTrigger) editedObject).evaluate();
	}
	
	private void loadUnitFields() {
		// Which identity list is used depends on the unit type, so the type spinner is set first.
		// updateUnitSpinners then rebuilds the identity adapter for that type before any identity
		// position is selected.
		ObjUnit obj = (ObjUnit) editedObject;
		// Mobile units have no affiliation row, because initViews hides it and gives the spinner
		// no adapter, so it is neither loaded nor saved for them.
		if (!(editedObject instanceof ObjMobileUnit)) {
			affiliationSpinner.setSelection(UnitCatalog.indexOfAffiliation(obj.getReversedFacing()));
		}
		int index = UnitCatalog.indexOfUnitType(obj.getUnitType());
		unitTypeSpinner.setSelection(index);
		// updateUnitSpinners also stores the index as the spinner's tag. When the spinner later
		// reports this same selection, the listener sees no change and does not rebuild the list.
		// A rebuild would reset the identity to the type's default.
		updateUnitSpinners(index);
		switch (obj.getUnitType()) {
			case UNIT:
				identitySpinner.setSelection(UnitCatalog.indexOfUnit(obj.getUnitCount()));
				// The size spinner is only meaningful for the UNIT type, and mobility only for
				// EQUI. updateUnitSpinners shows and hides those rows to match.
				unitSizeSpinner.setSelection(UnitCatalog.indexOfSize(((ObjUnit) editedObject).getUnitModel()));
				break;
			case EQUI:
				identitySpinner.setSelection(UnitCatalog.indexOfEquipment(obj.getUnitCount()));
				mobilitySpinner.setSelection(UnitCatalog.indexOfMobility(obj.getLevel()));
				break;
			case INST:
				identitySpinner.setSelection(UnitCatalog.indexOfInstallation(obj.getUnitCount()));
				break;
			case AVIA:
				identitySpinner.setSelection(UnitCatalog.indexOfAviation(obj.getUnitCount()));
				break;
			default:
				break;
		}
		if (editedObject instanceof ObjUnitUser) {
			rankSpinner.setSelection(UnitCatalog.indexOfRank(((ObjUnitUser) editedObject).getQuantity()));
		}
		// Damage is looked up by the ordinal of the object's stance.
		damageSpinner.setSelection(UnitCatalog.indexOfDamage(obj.getStance().ordinal()));
		speed.setText("" + GeoUtils.speedFromMetresPerSecond(obj.getSpeed(), App.getProfileStore().getUnitSystem()));
		phone.setText(obj.getPhone());
	}
	
	private void saveUnitFields() {
		// The unit type is taken from the spinner first. The switch then uses the new type to
		// decide how the identity position maps to an id. Attributes that are hidden for that type
		// are reset to the catalog's defaults.
		ObjUnit obj = (ObjUnit) editedObject;
		if (!(editedObject instanceof ObjMobileUnit)) {
			obj.setFacing(UnitCatalog.getAffiliation(affiliationSpinner.getSelectedItemPosition()));
		}
		obj.setUnitType(UnitCatalog.getUnitType(unitTypeSpinner.getSelectedItemPosition()));
		switch (obj.getUnitType()) {
			case UNIT:
				obj.setUnitCount(UnitCatalog.getUnitId(identitySpinner.getSelectedItemPosition()));
				obj.setUnitModel(UnitCatalog.getSize(unitSizeSpinner.getSelectedItemPosition()));
				obj.setLevel(UnitCatalog.getDefaultMobility(obj.getUnitType()));
				break;
			case EQUI:
				obj.setUnitCount(UnitCatalog.getEquipmentId(identitySpinner.getSelectedItemPosition()));
				obj.setUnitModel(UnitCatalog.getDefaultSize(obj.getUnitType()));
				// EQUI is the only type whose mobility comes from the spinner. The other types get
				// getDefaultMobility, and UNIT is the only type whose size comes from its spinner.
				obj.setLevel(UnitCatalog.getMobility(mobilitySpinner.getSelectedItemPosition()));
				break;
			case INST:
				obj.setUnitCount(UnitCatalog.getInstallationId(identitySpinner.getSelectedItemPosition()));
				obj.setUnitModel(UnitCatalog.getDefaultSize(obj.getUnitType()));
				obj.setLevel(UnitCatalog.getDefaultMobility(obj.getUnitType()));
				break;
			case AVIA:
				obj.setUnitCount(UnitCatalog.getAviationId(identitySpinner.getSelectedItemPosition()));
				obj.setUnitModel(UnitCatalog.getDefaultSize(obj.getUnitType()));
				obj.setLevel(UnitCatalog.getDefaultMobility(obj.getUnitType()));
				break;
			default:
				break;
		}
		// Rank is only written for user units, matching initViews, which only gives the rank
		// spinner an adapter for them.
		if (obj instanceof ObjUnitUser) {
			((ObjUnitUser) obj).setQuantity(UnitCatalog.getRankId(rankSpinner.getSelectedItemPosition()));
		}
		obj.setStance(UnitCatalog.getDamageType(damageSpinner.getSelectedItemPosition()));
		// A blank or non-numeric speed keeps the stored speed. The text is converted from the
		// profile's unit back to metres per second.
		try {
			obj.setSpeed(GeoUtils.speedToMetresPerSecond(Float.parseFloat(speed.getText().toString().trim()),
					App.getProfileStore().getUnitSystem()));
		} catch (NumberFormatException e) {}
		obj.setPhone(phone.getText().toString().trim());
	}
	
	private void loadWayPointFields() {
		// For waypoints the shared point type spinner is filled from wp_list in initViews, so
		// positions map through the weapon functions rather than the point functions used for line
		// points.
		pointTypeSpinner.setSelection(UnitCatalog.indexOfWeapon(((ObjWayPoint) editedObject).getIndex()));
		// The stored proximity in metres is mapped to the nearest MarchProximity through
		// fromMeters. The adapter is built from MarchProximity.values(), so the ordinal is also
		// the spinner position.
		proximitySpinner.setSelection(MarchProximity.fromMeters(((ObjWayPoint) editedObject).getProximity()).ordinal());
	}
	
	private void saveWayPointFields() {
		((ObjWayPoint) editedObject).setIndex(UnitCatalog.getWeaponId(pointTypeSpinner.getSelectedItemPosition()));
		((ObjWayPoint) editedObject).setProximity(((MarchProximity) proximitySpinner.getSelectedItem()).getMeters());
	}
	
	/**
	 * Picker state for tasks. loadTaskFields fills these fields, the dialogs change them,
	 * saveTaskFields reads them, and onSaveInstanceState keeps them. The month is zero-based.
	 */
	private int timeHour, timeMinute, dateYear, dateMonth, dateDay;
	
	/**
	 * Keeps the picked hour and minute and refreshes the text. Nothing is written to the task
	 * until Save.
	 */
	private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hour, int minute) {
			timeHour = hour;
			timeMinute = minute;
			updateDateTimeText();
		}
	};
	
	/**
	 * Keeps the picked year, zero-based month and day. The month stays zero-based here, and only
	 * updateDateTimeText adds 1 for display.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			dateYear = year;
			dateMonth = month;
			dateDay = day;
			updateDateTimeText();
		}
	};
	
	/**
	 * Builds "HH:MM" and "YYYY/MM/DD" from the picker fields. For example, hour 9, minute 5, month
	 * index 0 and day 3 display as "09:05" and ".../01/03".
	 */
	private void updateDateTimeText() {
		timeField.setText(new StringBuilder().append(padTwoDigits(timeHour)).append(":")
				.append(padTwoDigits(timeMinute)));
		dateField.setText(new StringBuilder().append(padTwoDigits(dateYear)).append("/")
				.append(padTwoDigits(dateMonth + 1)).append("/").append(padTwoDigits(dateDay)));
	}

	/**
	 * Only the object's id travels in the intent. prepareData looks the object up again, so the
	 * edits apply to the live instance held by the state manager. The app is flagged with
	 * setInBackground(true) before the parent starts this screen.
	 */
	public static void launch(Activity parent, ObjPlaceable object) {
		App.getInstance().setInBackground(true);
		Intent intent = new Intent(parent, EditActivity.class);
		intent.putExtra("objectToEdit", object.getId());
		parent.startActivityForResult(intent, REQUEST_EDIT);
	}
	
	/**
	 * Throws when the text does not parse in the current format. Both callers catch the exception
	 * and show a coordinates error toast.
	 */
	private PointD parseCoordinateInput() {
		CoordinatePair coordinate = GeoUtils.parseCoordinate(coordinates.getText().toString().trim(),
				currentCoordinateSystemFormat);
		// Input in an SK42-based format is passed through fromDegreesInverse. Other formats are
		// used exactly as parsed.
		if (currentCoordinateSystemFormat.isCoordinateSystem(CoordinateSystem.SK42))
				coordinate = GeoUtils.fromDegreesInverse(coordinate.first, coordinate.second, CoordinateSystem.SK42);
		// Swaps the pair's (first, second) into PointD's (x, y) order, undoing the swap made in
		// loadCoordinateFields.
		return new PointD(coordinate.second, coordinate.first);
	}
	
	/**
	 * Zero-pads values below 10, so 7 becomes "07" and 12 stays "12". A four-digit year passes
	 * through unchanged.
	 */
	private static String padTwoDigits(int number) {
		return number >= 10 ? String.valueOf(number) : "0" + number;
	}
	
	/**
	 * The text is trimmed first, so " 12 " parses as 12. Blank input, text like "12a" and values
	 * beyond int range all throw NumberFormatException and return the fallback.
	 */
	private static int parseIntOr(EditText field, int fallback) {
		try {
			return Integer.parseInt(field.getText().toString().trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
	
	/**
	 * For grouped objects the colour lives on the group and is read and written through getSize
	 * and setSize. Objects without a group keep the colour section hidden, as initViews also
	 * decides.
	 */
	private void loadColorFields() {
		if (((GroupedObject) editedObject).getGroup() != null) {
			int color = UnitCatalog.indexOfColor(((GroupedObject) editedObject).getGroup().getSize());
			if (color >= 0) {
				colorSpinner.setSelection(color);
			} else {
				colorSpinner.setVisibility(View.GONE);
				colorField.setVisibility(View.VISIBLE);
				colorField.setText(Integer.toHexString(((GroupedObject) editedObject).getGroup().getSize())
						.toUpperCase());
			}
		}
	}
	
	/**
	 * markGroupDirty runs after either branch, including when the hex text fails to parse and the
	 * colour is left unchanged.
	 */
	private void saveColorFields() {
		if (((GroupedObject) editedObject).getGroup() != null) {
			if (colorField.getVisibility() == View.GONE) {
				((GroupedObject) editedObject).getGroup().setSize(
						UnitCatalog.getColorValue(colorSpinner.getSelectedItemPosition()));
			} else {
				try {
					((GroupedObject) editedObject).getGroup().setSize(
							Color.parseColor("#" + colorField.getText().toString()));
				} catch (Exception e) {
					Toast.makeText(this, R.string.color_format_error_message, Toast.LENGTH_SHORT).show();
				}
			}
			((GroupedObject) editedObject).markGroupDirty();
		}
	}
	
	private void loadCommonFields() {
		caption.setText(editedObject.getLabel());
		// Each text field is fully selected after it is filled, so typing replaces the old value.
		caption.selectAll();
		info.setText(editedObject.getNote());
		info.selectAll();
		name.setText(editedObject.getName());
		name.selectAll();
		ownerText.setText(editedObject.getOwnerName());
		ObjUnitUser owner = editedObject.getOwner();
		// The ownership button stays visible only when every condition holds: the object is not
		// itself a user, it has an owner other than the player, the player is attached to an
		// owner, and that owner is in the player's team. The empty branch is what keeps the button
		// visible.
		if (!(editedObject instanceof ObjUnitUser) && owner != null && !owner.equals(App.getPlayer()) && App.getPlayer().isAttachedToOwner()
				&& owner.isInTeam(App.getPlayer().getTeam(), true)) {
		} else {
			takeOwnershipButton.setVisibility(View.GONE);
		}
		// The spinner is selected by the access level ordinal. It is disabled when the object is
		// not editable, and saveCommonFields then skips writing the access level.
		lockSpinner.setSelection(editedObject.getAccessLevel().ordinal());
		lockSpinner.setEnabled(editedObject.isEditable3());
		// objects with coordinates
		if (editedObject instanceof LocatedObject) loadCoordinateFields();
		// unit fields
		if (editedObject instanceof ObjUnit) loadUnitFields();
		// These instanceof checks are independent, so an object that matches several types runs
		// each matching loader in this order.
		if (editedObject instanceof ObjWayPoint) loadWayPointFields();
		if (editedObject instanceof ObjLinePoint) loadLinePointFields();
		if (editedObject instanceof GroupedObject) loadColorFields();
		if (editedObject instanceof ObjShape) loadShapeFields();
		if (editedObject instanceof ObjTask) loadTaskFields();
		if (editedObject instanceof ObjMedEvac) loadMedEvacFields();
		if (editedObject instanceof ObjTrigger) loadTriggerFields();
		if (editedObject instanceof ObjRFPoint) loadRangeFinderFields();
		if (editedObject instanceof ObjOwnable) loadLayerFields();
	}
	
	private void saveCommonFields() {
		editedObject.setLabel(caption.getText().toString().trim());
		editedObject.setNote(info.getText().toString().trim());
		// Only users who pass hasRole2 can change the object's title. For the others the name row
		// is hidden in initViews and the title is left alone.
		if (RoleChecker.hasRole2()) editedObject.setTitle(name.getText().toString().trim());
		if (editedObject.isEditable3()) editedObject.setAccessLevel(
				ObjPlaceable.AccessLevel.values()[lockSpinner.getSelectedItemPosition()]);
		// objects with coordinates
		if (editedObject instanceof LocatedObject) saveCoordinateFields();
		// unit fields
		if (editedObject instanceof ObjUnit) saveUnitFields();
		if (editedObject instanceof ObjWayPoint) saveWayPointFields();
		if (editedObject instanceof ObjLinePoint) saveLinePointFields();
		if (editedObject instanceof GroupedObject) saveColorFields();
		if (editedObject instanceof ObjShape) saveShapeFields();
		if (editedObject instanceof ObjTrigger) saveTriggerFields();
		if (editedObject instanceof ObjTask) saveTaskFields();
		if (editedObject instanceof ObjMedEvac) saveMedEvacFields();
		if (editedObject instanceof ObjRFPoint) saveRangeFinderFields();
		// The layer fields are saved last, so any layer refresh in saveLayerFields runs after
		// every other field has been written.
		if (editedObject instanceof ObjOwnable) saveLayerFields();
	}
	
	@Override
	protected void setupListeners(Bundle savedInstanceState) {
		// prepareData has already called finish when no object was found. This guard and the one
		// in initViews skip all view work for that case.
		if (editedObject == null) return;
		// The date and time fields get their listeners in initViews, and only for tasks. The
		// listeners here are the ones every object type needs.
		findViewById(R.id.btnSave).setOnClickListener(this);
		findViewById(R.id.btnEditPermission).setOnClickListener(this);
		addAttachmentButton.setOnClickListener(this);
		takeOwnershipButton.setOnClickListener(this);
		updateAltitudeButton.setOnClickListener(this);
	}
	
	@Override
	protected void prepareData(Bundle savedInstanceState) {
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("objectToEdit")) {
			// A missing extra reads as 0, and ids of 0 or below are treated as no object. A result
			// that is not an ObjPlaceable is ignored, and the activity then finishes.
			long objectId = intent.getLongExtra("objectToEdit", 0);
			if (objectId > 0) {
				TrackedObject temp = App.getStateManager().findById(objectId);
				if (temp instanceof ObjPlaceable) editedObject = (ObjPlaceable) temp;
			}
		}
		if (editedObject == null) {
			finish();
			return;
		}
		if (savedInstanceState == null) {
			// On a fresh start, the snapshot is taken from the live object. The rules are copied
			// into a new set so later changes to the object's own set do not alter the snapshot.
			oldLayer = editedObject.getParent();
			oldAddresses = new HashSet<ObjAddress>(editedObject.getAccessRules());
		} else {
			// After recreation, the parent is looked up again by its saved id, with 0 meaning no
			// parent. The rules come back from the bundle instead of from the object, which may
			// have changed meanwhile.
			long oldLayerId = savedInstanceState.getLong("oldLayer");
			if (oldLayerId != 0) oldLayer = (ObjOwnable) App.getStateManager().findById(oldLayerId);
			oldAddresses = (Set<ObjAddress>) savedInstanceState.getSerializable("oldAddresses");
		}
		if (savedInstanceState != null) {
			// A missing key reads as 0, which selects the first CoordinateFormat.
			// onSaveInstanceState only skips the key when no format had been set.
			currentCoordinateSystemFormat =
					CoordinateFormat.values()[savedInstanceState.getInt("currentCoordinateSystemFormat")];
			// Restoring uiState here makes onResume repopulate the widgets from the saved bundle
			// instead of calling loadCommonFields.
			uiState = savedInstanceState.getBundle("uiBundle");
			timeHour = savedInstanceState.getInt("timeHour");
			timeMinute = savedInstanceState.getInt("timeMinute");
			dateYear = savedInstanceState.getInt("dateYear");
			dateMonth = savedInstanceState.getInt("dateMonth");
			dateDay = savedInstanceState.getInt("dateDay");
		}
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		if (editedObject == null) return;
		setContentView(R.layout.activity_edit);
		TextView txtCapt = (TextView) findViewById(R.id.txtCapt);
		caption = (EditText) findViewById(R.id.edtCapt);
		TextView txtInfo = (TextView) findViewById(R.id.txtInfo);
		info = (EditText) findViewById(R.id.edtInfo);
		name = (EditText) findViewById(R.id.edtName);
		ownerText = (TextView) findViewById(R.id.txtOwner);
		takeOwnershipButton = (Button) findViewById(R.id.btnTakeOwnership);
		lockSpinner = (Spinner) findViewById(R.id.spnLock);
		addAttachmentButton = (ImageButton) findViewById(R.id.btnAddAttachment);
		coordinatesSystemSpinner = (Spinner) findViewById(R.id.spnCoordinatesSystem);
		TextView coordinatesText = (TextView) findViewById(R.id.txtCoordinates);
		coordinates = (EditText) findViewById(R.id.edtCoordinates);
		TextView altitudeText = (TextView) findViewById(R.id.txtAltitude);
		altitude = (EditText) findViewById(R.id.edtAltitude);
		updateAltitudeButton = (ImageButton) findViewById(R.id.btnUpdateAltitude);
		TextView speedText = (TextView) findViewById(R.id.txtSpeed);
		speed = (EditText) findViewById(R.id.edtSpeed);
		visibleMode = (CheckBox) findViewById(R.id.chkVisibleMode);
		readOnly = (CheckBox) findViewById(R.id.chkReadOnly);
		invisible = (CheckBox) findViewById(R.id.chkInvisible);
		affiliationSpinner = (Spinner) findViewById(R.id.spnAffiliation);
		unitTypeSpinner = (Spinner) findViewById(R.id.spnUnitType);
		identitySpinner = (Spinner) findViewById(R.id.spnIdentity);
		unitSizeSpinner = (Spinner) findViewById(R.id.spnInitSize);
		mobilitySpinner = (Spinner) findViewById(R.id.spnMobility);
		damageSpinner = (Spinner) findViewById(R.id.spnDamage);
		phone = (EditText) findViewById(R.id.edtPhone);
		rankSpinner = (Spinner) findViewById(R.id.spnRank);
		dateField = (EditText) findViewById(R.id.edtDate);
		timeField = (EditText) findViewById(R.id.edtTime);
		targetStatusSpinner = (Spinner) findViewById(R.id.spnTargStatus);
		timeStatusSpinner = (Spinner) findViewById(R.id.spnTimeStatus);
		targetShared = (CheckBox) findViewById(R.id.chkTargShared);
		changeCode = (EditText) findViewById(R.id.edtChangeCode);
		timeActive = (CheckBox) findViewById(R.id.chkTimActive);
		timeHint = (CheckBox) findViewById(R.id.chkTimHint);
		patientCountA = (EditText) findViewById(R.id.edtPatientsA);
		patientCountB = (EditText) findViewById(R.id.edtPatientsB);
		patientCountC = (EditText) findViewById(R.id.edtPatientsC);
		ambulatoryCountL = (EditText) findViewById(R.id.edtAmbulatoriesL);
		ambulatoryCountA = (EditText) findViewById(R.id.edtAmbulatoriesA);
		ambulatoryCountE = (EditText) findViewById(R.id.edtAmbulatoriesE);
		equipmentA = (CheckBox) findViewById(R.id.chkEquipmentA);
		equipmentB = (CheckBox) findViewById(R.id.chkEquipmentB);
		equipmentC = (CheckBox) findViewById(R.id.chkEquipmentC);
		equipmentD = (CheckBox) findViewById(R.id.chkEquipmentD);
		safetySpinner = (Spinner) findViewById(R.id.spnSafety);
		markingSpinner = (Spinner) findViewById(R.id.spnMarking);
		affiliationA = (EditText) findViewById(R.id.edtAffiliationsA);
		affiliationB = (EditText) findViewById(R.id.edtAffiliationsB);
		affiliationC = (EditText) findViewById(R.id.edtAffiliationsC);
		affiliationD = (EditText) findViewById(R.id.edtAffiliationsD);
		affiliationE = (EditText) findViewById(R.id.edtAffiliationsE);
		affiliationF = (EditText) findViewById(R.id.edtAffiliationsF);
		colorSpinner = (Spinner) findViewById(R.id.spnColor);
		colorField = (EditText) findViewById(R.id.edtColor);
		pointTypeSpinner = (Spinner) findViewById(R.id.spnPointType);
		proximitySpinner = (Spinner) findViewById(R.id.spnProximity);
		triggerCondition = (EditText) findViewById(R.id.edtTrgCond);
		triggerOnActivate = (EditText) findViewById(R.id.edtTrgOnActivate);
		triggerOnDeactivate = (EditText) findViewById(R.id.edtTrgOnDeactivate);
		triggerDelay = (EditText) findViewById(R.id.edtTrgDelay);
		triggerRepeatable = (CheckBox) findViewById(R.id.chkTrgRepeatable);
		triggerActive = (CheckBox) findViewById(R.id.chkTrgActive);
		triggerGlobal = (CheckBox) findViewById(R.id.chkTrgGlobal);
		// append the object type to the caption label
		txtCapt.setText(txtCapt.getText().toString() + " (" + editedObject.getTypeName() + ")");
		if (editedObject instanceof ObjMedEvac) {
			// For evacuation requests some labels get a number prefix, and the related fields in
			// the MedEvac section are numbered in the same sequence.
			txtCapt.setText("2. " + txtCapt.getText().toString());
			coordinatesText.setText("1. " + coordinatesText.getText().toString());
			txtInfo.setText("9. " + txtInfo.getText().toString());
		}
		// altitude unit
		altitudeText.setText(altitudeText.getText().toString()
				+ " (" + UnitFormatter.getDistanceUnitLabel(this, App.getProfileStore().getUnitSystem()) + ")");
		// speed unit
		speedText.setText(speedText.getText().toString()
				+ " (" + UnitFormatter.getSpeedUnitLabel(this, App.getProfileStore().getUnitSystem()) + ")");
		// fill object lock spinner
		String[] array = getResources().getStringArray(R.array.locks);
		// Users without hasRole2 only get the first two access levels. The positions of those two
		// entries still match the first two AccessLevel ordinals that saveCommonFields indexes.
		if (!RoleChecker.hasRole2()) {
			array = new String[]{ array[0], array[1] };
		}
		ArrayAdapter<String> spinnerArrayAdapter =
				new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lockSpinner.setAdapter(spinnerArrayAdapter);
		lockSpinner.setPrompt(getResources().getString(R.string.lockcapt));
		if (RoleChecker.hasRole2()) {
			// The object id is shown as a hint in the name field, so it is visible while the field
			// is empty.
			name.setHint("" + editedObject.getId());
		} else {
			findViewById(R.id.llObjName).setVisibility(View.GONE);
		}
		// fill coordinate system spinner
		if (editedObject instanceof LocatedObject) {
			spinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
							CoordinateFormat.getLabels(this));
			spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			coordinatesSystemSpinner.setAdapter(spinnerArrayAdapter);
			coordinatesSystemSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					CoordinateFormat nFormat = CoordinateFormat.values()[arg2];
					if (!nFormat.equals(currentCoordinateSystemFormat)) {
						try {
							String input = coordinates.getText().toString().trim();
							coordinates.setText(GeoUtils.reformatCoordinates(input,
									currentCoordinateSystemFormat, nFormat));
						} catch (Exception e) {
							Toast.makeText(EditActivity.this, R.string.coordinates_format_error_message,
									Toast.LENGTH_SHORT).show();
						} finally {
							currentCoordinateSystemFormat = nFormat;
						}
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
			});
			// When isVisible2 is false, the position, altitude and speed cannot be edited. The
			// values are still shown.
			if (!((LocatedObject) editedObject).isVisible2()) {
				coordinates.setEnabled(false);
				altitude.setEnabled(false);
				updateAltitudeButton.setEnabled(false);
				speed.setEnabled(false);
			}
		} else {
			findViewById(R.id.llCoordinates).setVisibility(View.GONE);
		}
		// enable mode selection if possible
		if (editedObject instanceof ObjLayer) {
			addAttachmentButton.setVisibility(View.GONE);
		}
		// Layer controls are only offered for ownable objects. The visible-mode box needs
		// hasRole2, and mobile units never show the invisible box.
		if (editedObject instanceof ObjOwnable) {
			if (!RoleChecker.hasRole2()) {
				visibleMode.setVisibility(View.GONE);
			}
			if (editedObject instanceof ObjMobileUnit) {
				invisible.setVisibility(View.GONE);
			}
		} else {
			findViewById(R.id.llLayer).setVisibility(View.GONE);
		}
		// enable unit fields
		if (editedObject instanceof ObjUnit) {
			if (!(editedObject instanceof ObjMobileUnit)) {
				String[] affArray = getResources().getStringArray(R.array.affiliation_list);
				ArrayAdapter<String> affSpinnerArrayAdapter =
						new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, affArray);
				affSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				affiliationSpinner.setAdapter(affSpinnerArrayAdapter);
				affiliationSpinner.setPrompt(getResources().getString(R.string.affiliation_title));
			} else {
				findViewById(R.id.llAffiliation).setVisibility(View.GONE);
			}
			String[] typeArray = getResources().getStringArray(R.array.unit_type_list);
			ArrayAdapter<String> typeSpinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, typeArray);
			typeSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			unitTypeSpinner.setAdapter(typeSpinnerArrayAdapter);
			unitTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					boolean changed = arg0.getTag(R.id.spnUnitType) == null ? false :
							((int) arg0.getTag(R.id.spnUnitType)) != arg2;
					if (changed) {
						updateUnitSpinners(arg2);
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
			});
			String[] sizeArray = getResources().getStringArray(R.array.size_list);
			ArrayAdapter<String> sizeSpinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sizeArray);
			sizeSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			unitSizeSpinner.setAdapter(sizeSpinnerArrayAdapter);
			unitSizeSpinner.setPrompt(getResources().getString(R.string.unit_size_title));
			String[] mobilityArray = getResources().getStringArray(R.array.mobility_list);
			ArrayAdapter<String> mobilitySpinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mobilityArray);
			mobilitySpinnerArrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			mobilitySpinner.setAdapter(mobilitySpinnerArrayAdapter);
			mobilitySpinner.setPrompt(getResources().getString(R.string.mobility_title));
			String[] damageArray = getResources().getStringArray(R.array.damage_list);
			ArrayAdapter<String> damageSpinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, damageArray);
			damageSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			damageSpinner.setAdapter(damageSpinnerArrayAdapter);
		} else {
			findViewById(R.id.lltUnit).setVisibility(View.GONE);
		}
		// speed is only shown for units and range-finder points
		if (!(editedObject instanceof ObjUnit
				|| editedObject instanceof ObjRFPoint)) {
			speedText.setVisibility(View.GONE);
			speed.setVisibility(View.GONE);
		}
		// evacuation point fields
		if (editedObject instanceof ObjMedEvac) {
			ArrayAdapter<ObjMedEvac.SafetyLevel> safetyArrayAdapter =
					new ArrayAdapter<ObjMedEvac.SafetyLevel>(this, android.R.layout.simple_spinner_item,
							ObjMedEvac.SafetyLevel.values());
			safetyArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			safetySpinner.setAdapter(safetyArrayAdapter);
			ArrayAdapter<ObjMedEvac.MarkingType> markingArrayAdapter =
					new ArrayAdapter<ObjMedEvac.MarkingType>(this, android.R.layout.simple_spinner_item,
							ObjMedEvac.MarkingType.values());
			markingArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			markingSpinner.setAdapter(markingArrayAdapter);
			// Ticking equipmentA, the "none" choice, clears B to D. Ticking any of B to D clears
			// A. For example, with A ticked, ticking C leaves only C ticked.
			equipmentA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						equipmentB.setChecked(false);
						equipmentC.setChecked(false);
						equipmentD.setChecked(false);
					}
				}
			});
			CompoundButton.OnCheckedChangeListener equipmentListener = new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) equipmentA.setChecked(false);
				}
			};
			equipmentB.setOnCheckedChangeListener(equipmentListener);
			equipmentC.setOnCheckedChangeListener(equipmentListener);
			equipmentD.setOnCheckedChangeListener(equipmentListener);
		} else {
			findViewById(R.id.llMedEvac).setVisibility(View.GONE);
		}
		// enable color fields if possible
		if (((editedObject instanceof GroupedObject)
				&& ((GroupedObject) editedObject).getGroup() != null)
				|| editedObject instanceof ObjShape) {
			String[] colorArray = getResources().getStringArray(R.array.color_list);
			ArrayAdapter<String> colorSpinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorArray);
			colorSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			colorSpinner.setAdapter(colorSpinnerArrayAdapter);
			colorSpinner.setPrompt(getResources().getString(R.string.color_capt));
			colorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				// Remembers the last catalog colour with a non-zero value so that switching to the
				// free field can start from it.
				private int previousColor;
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
					int color = UnitCatalog.getColorValue(arg2);
					// An entry whose catalog value is 0 switches to the hex field and pre-fills it
					// with the previous colour. For example, after picking 0xFFFF0000, the field
					// shows "FFFF0000". If no colour had been picked yet, it shows "0".
					if (color == 0) {
						colorSpinner.setVisibility(View.GONE);
						colorField.setVisibility(View.VISIBLE);
						colorField.setText(Integer.toHexString(previousColor).toUpperCase());
					} else {
						previousColor = color;
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
			});
		} else {
			findViewById(R.id.llColor).setVisibility(View.GONE);
		}
		if (editedObject instanceof ObjTask) {
			String[] stateArray = getResources().getStringArray(R.array.task_status_list);
			ArrayAdapter<String> stateSpinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stateArray);
			stateSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			targetStatusSpinner.setAdapter(stateSpinnerArrayAdapter);
			targetStatusSpinner.setPrompt(getResources().getString(R.string.task_status_capt));
			// Both task status spinners share one adapter, because they offer the same list and
			// map through the same UnitCatalog functions.
			timeStatusSpinner.setAdapter(stateSpinnerArrayAdapter);
			timeStatusSpinner.setPrompt(getResources().getString(R.string.task_status_capt));
			dateField.setOnClickListener(this);
			timeField.setOnClickListener(this);
			findViewById(R.id.btnDate).setOnClickListener(this);
			findViewById(R.id.btnTime).setOnClickListener(this);
		} else {
			findViewById(R.id.llSigTime).setVisibility(View.GONE);
			findViewById(R.id.llTargetStatus).setVisibility(View.GONE);
		}
		if (!(editedObject instanceof ObjTrigger)) {
			findViewById(R.id.llTrigger).setVisibility(View.GONE);
		}
		// enable object type selection if possible
		if (editedObject instanceof GroupedObject) {
			ArrayAdapter<String> typeSpinnerArrayAdapter;
			// The point type spinner serves both kinds of grouped objects. Waypoints get wp_list,
			// and other grouped objects get point_list, each with its own mapping in the load and
			// save helpers.
			if (editedObject instanceof ObjWayPoint) {
				typeSpinnerArrayAdapter =
						new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
								getResources().getStringArray(R.array.wp_list));
			} else {
				typeSpinnerArrayAdapter =
						new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
								getResources().getStringArray(R.array.point_list));
			}
			typeSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			pointTypeSpinner.setAdapter(typeSpinnerArrayAdapter);
			pointTypeSpinner.setPrompt(getResources().getString(R.string.point_capt));
		} else {
			findViewById(R.id.llPointType).setVisibility(View.GONE);
		}
		// enable waypoint proximity selection if possible
		if (editedObject instanceof ObjWayPoint) {
			ArrayAdapter<MarchProximity> proximitySpinnerArrayAdapter =
					new ArrayAdapter<MarchProximity>(this, android.R.layout.simple_spinner_item,
							MarchProximity.values());
			proximitySpinnerArrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			proximitySpinner.setAdapter(proximitySpinnerArrayAdapter);
			proximitySpinner.setPrompt(getResources().getString(R.string.waypoint_proximity));
		} else {
			findViewById(R.id.llProximity).setVisibility(View.GONE);
		}
		// teams hide the unit type fields
		if (editedObject instanceof ObjUnitTeam) {
			findViewById(R.id.llUnitTypes).setVisibility(View.GONE);
		}
		// rank is only shown for users
		if (editedObject instanceof ObjUnitUser) {
			String[] rankArray = getResources().getStringArray(R.array.rank_list);
			ArrayAdapter<String> rankSpinnerArrayAdapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rankArray);
			rankSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			rankSpinner.setAdapter(rankSpinnerArrayAdapter);
			rankSpinner.setPrompt(getResources().getString(R.string.rank_capt));
		} else {
			findViewById(R.id.llRank).setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result handling for attachments is delegated to AttachmentSourceMenu, which receives the
		// edited object. Nothing here checks the request code.
		AttachmentSourceMenu.handleActivityResult(this, requestCode, resultCode, data, editedObject);
	}
	
	@Override
	public void onBackPressed() {
		// Cancelling restores only the parent and the access rules. Objects.equal also handles
		// null parents. Widget edits need no undo because only Save writes them, but an ownership
		// change made with the take-ownership button stays in effect.
		if (!Objects.equal(oldLayer, editedObject.getParent())) editedObject.setTarget(oldLayer);
		editedObject.setAccessRules(oldAddresses);
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btnSave) {
			saveCommonFields();
			// When the edited object is LinePointFlags' active object, LinePointFlags commits it.
			// Otherwise the object itself is marked as modified.
			if (editedObject.equals(LinePointFlags.getActiveObject())) {
				LinePointFlags.commitActiveObject();
			} else editedObject.markModified();
			setResult(RESULT_OK);
			finish();
		} else if (id == R.id.btnEditPermission) {
			// The permissions screen gets only the object's id and edits the same live object. The
			// access rule snapshot lets Back undo its changes.
			Intent intent = new Intent(this,PermissionsActivity.class);
			intent.putExtra("objectToEdit", editedObject.getId());
			startActivity(intent);
		} else if (id == R.id.edtDate
				|| id == R.id.btnDate) {
			// Dialog id 1 is the date picker and id 0 is the time picker, matching the cases in
			// onCreateDialog.
			showDialog(1);
		} else if (id == R.id.edtTime
				|| id == R.id.btnTime) {
			showDialog(0);
		} else if (id == R.id.btnAddAttachment) {
			AttachmentSourceMenu.showAttachMenu(this, view);
		} else if (id == R.id.btnTakeOwnership) {
			// The owner is changed immediately on the object, not on Save. The button hides itself
			// so it cannot be pressed twice.
			editedObject.setOwner(App.getPlayer());
			ownerText.setText(App.getPlayer().getLabel());
			view.setVisibility(View.GONE);
		} else if (id == R.id.btnUpdateAltitude) {
			try {
				// Uses the coordinates currently typed, not the stored position. Unparsable input
				// shows the coordinates error toast and leaves the altitude text unchanged.
				PointD coords = parseCoordinateInput();
				// The value from the declination calculator's getModelDeclination is converted
				// with toYards for the profile's unit system, the same conversion
				// loadCoordinateFields uses for altitude.
				double altValue = GeoUtils.toYards(App.getDeclinationCalculator().getModelDeclination(coords),
						App.getProfileStore().getUnitSystem());
				altitude.setText(String.valueOf(altValue));
			} catch (Exception e) {
				Toast.makeText(this, R.string.coordinates_format_error_message, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 0:
				// The final true argument makes the time picker use a 24-hour clock, matching the
				// HH:MM text built in updateDateTimeText.
				return new TimePickerDialog(this, timeSetListener, timeHour, timeMinute, true);
			case 1:
				return new DatePickerDialog(this, dateSetListener, dateYear, dateMonth, dateDay);
		}
		// Any other dialog id produces no dialog.
		return null;
	}
	
	@Override
	protected void onPause() {
		// A fresh bundle is built on every pause, holding only the keys for the object's types.
		// onResume reads the same keys under the same instanceof checks.
		uiState = new Bundle();
		uiState.putString("edtCapt", caption.getText().toString());
		uiState.putString("edtInfo", info.getText().toString());
		uiState.putString("edtName", name.getText().toString());
		uiState.putInt("spnLock", lockSpinner.getSelectedItemPosition());
		if (editedObject instanceof LocatedObject) {
			uiState.putInt("spnCoordinatesSystem", coordinatesSystemSpinner.getSelectedItemPosition());
			uiState.putString("edtCoordinates", coordinates.getText().toString());
			uiState.putString("edtAltitude", altitude.getText().toString());
			// Speed text is captured for every located object, even for those whose speed row is
			// hidden.
			uiState.putString("edtSpeed", speed.getText().toString());
		}
		if (editedObject instanceof ObjOwnable) {
			uiState.putBoolean("chkVisibleMode", visibleMode.isChecked());
			uiState.putBoolean("chkReadOnly", readOnly.isChecked());
			uiState.putBoolean("chkInvisible", invisible.isChecked());
		}
		if (editedObject instanceof ObjUnit) {
			uiState.putInt("spnAffiliation", affiliationSpinner.getSelectedItemPosition());
			uiState.putInt("spnUnitType", unitTypeSpinner.getSelectedItemPosition());
			uiState.putInt("spnIdentity", identitySpinner.getSelectedItemPosition());
			uiState.putInt("spnUnitSize", unitSizeSpinner.getSelectedItemPosition());
			uiState.putInt("spnMobility", mobilitySpinner.getSelectedItemPosition());
			uiState.putInt("spnDamage", damageSpinner.getSelectedItemPosition());
			uiState.putString("edtPhone", phone.getText().toString());
		}
		if (editedObject instanceof ObjUnitUser) {
			uiState.putInt("spnRank", rankSpinner.getSelectedItemPosition());
		}
		if (editedObject instanceof ObjTask) {
			uiState.putString("edtTime", timeField.getText().toString());
			uiState.putString("edtDate", dateField.getText().toString());
			uiState.putInt("spnTargStatus", targetStatusSpinner.getSelectedItemPosition());
			uiState.putInt("spnTimeStatus", timeStatusSpinner.getSelectedItemPosition());
			uiState.putBoolean("chkTargShared", targetShared.isChecked());
			uiState.putString("edtChangeCode", changeCode.getText().toString());
			uiState.putBoolean("chkTimActive", timeActive.isChecked());
			uiState.putBoolean("chkTimHint", timeHint.isChecked());
		}
		if (editedObject instanceof ObjMedEvac) {
			uiState.putString("edtPatientsA", patientCountA.getText().toString());
			uiState.putString("edtPatientsB", patientCountB.getText().toString());
			uiState.putString("edtPatientsC", patientCountC.getText().toString());
			uiState.putString("edtAmbulatoriesL", ambulatoryCountL.getText().toString());
			uiState.putString("edtAmbulatoriesA", ambulatoryCountA.getText().toString());
			uiState.putString("edtAmbulatoriesE", ambulatoryCountE.getText().toString());
			uiState.putBoolean("chkEquipmentA", equipmentA.isChecked());
			uiState.putBoolean("chkEquipmentB", equipmentB.isChecked());
			uiState.putBoolean("chkEquipmentC", equipmentC.isChecked());
			uiState.putBoolean("chkEquipmentD", equipmentD.isChecked());
			uiState.putInt("spnSafety", safetySpinner.getSelectedItemPosition());
			uiState.putInt("spnMarking", markingSpinner.getSelectedItemPosition());
			uiState.putString("edtAffiliationsA", affiliationA.getText().toString());
			uiState.putString("edtAffiliationsB", affiliationB.getText().toString());
			uiState.putString("edtAffiliationsC", affiliationC.getText().toString());
			uiState.putString("edtAffiliationsD", affiliationD.getText().toString());
			uiState.putString("edtAffiliationsE", affiliationE.getText().toString());
			uiState.putString("edtAffiliationsF", affiliationF.getText().toString());
		}
		if (editedObject instanceof GroupedObject || editedObject instanceof ObjShape) {
			uiState.putInt("spnColor", colorSpinner.getSelectedItemPosition());
			uiState.putString("edtColor", colorField.getText().toString());
		}
		if (editedObject instanceof GroupedObject) {
			uiState.putInt("spnPointType", pointTypeSpinner.getSelectedItemPosition());
		}
		if (editedObject instanceof ObjWayPoint) {
			uiState.putInt("spnProximity", proximitySpinner.getSelectedItemPosition());
		}
		if (editedObject instanceof ObjTrigger) {
			uiState.putString("edtTrgCond", triggerCondition.getText().toString());
			uiState.putString("edtTrgOnActivate", triggerOnActivate.getText().toString());
			uiState.putString("edtTrgOnDeactivate", triggerOnDeactivate.getText().toString());
			uiState.putString("edtTrgDelay", triggerDelay.getText().toString());
			uiState.putBoolean("chkTrgRepeatable", triggerRepeatable.isChecked());
			uiState.putBoolean("chkTrgActive", triggerActive.isChecked());
			uiState.putBoolean("chkTrgGlobal", triggerGlobal.isChecked());
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The ternary applies to the whole condition. The button is hidden for layers, or on API
		// 16 and later when read access to external storage has not been granted, and shown
		// otherwise.
		addAttachmentButton.setVisibility(editedObject instanceof ObjLayer || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
				&& ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
				PackageManager.PERMISSION_GRANTED ? View.GONE : View.VISIBLE);
		// Only the first resume without saved state loads from the object. Later resumes, such as
		// after returning from the permissions screen, restore the captured widgets, so unsaved
		// input is kept.
		if (uiState == null) {
			loadCommonFields();
		} else {
			caption.setText(uiState.getString("edtCapt"));
			info.setText(uiState.getString("edtInfo"));
			name.setText(uiState.getString("edtName"));
			lockSpinner.setSelection(uiState.getInt("spnLock"));
			if (editedObject instanceof LocatedObject) {
				coordinatesSystemSpinner.setSelection(uiState.getInt("spnCoordinatesSystem"));
				coordinates.setText(uiState.getString("edtCoordinates"));
				altitude.setText(uiState.getString("edtAltitude"));
				speed.setText(uiState.getString("edtSpeed"));
			}
			if (editedObject instanceof ObjOwnable) {
				visibleMode.setChecked(uiState.getBoolean("chkVisibleMode"));
				readOnly.setChecked(uiState.getBoolean("chkReadOnly"));
				invisible.setChecked(uiState.getBoolean("chkInvisible"));
			}
			if (editedObject instanceof ObjUnit) {
				affiliationSpinner.setSelection(uiState.getInt("spnAffiliation"));
				int index = uiState.getInt("spnUnitType");
				// The identity list is rebuilt for the restored type before the saved identity
				// position is selected. Otherwise the position would point into the list of the
				// previous type.
				unitTypeSpinner.setSelection(index);
				updateUnitSpinners(index);
				identitySpinner.setSelection(uiState.getInt("spnIdentity"));
				unitSizeSpinner.setSelection(uiState.getInt("spnUnitSize"));
				mobilitySpinner.setSelection(uiState.getInt("spnMobility"));
				damageSpinner.setSelection(uiState.getInt("spnDamage"));
				phone.setText(uiState.getString("edtPhone"));
			}
			if (editedObject instanceof ObjUnitUser) {
				rankSpinner.setSelection(uiState.getInt("spnRank"));
			}
			if (editedObject instanceof ObjTask) {
				timeField.setText(uiState.getString("edtTime"));
				dateField.setText(uiState.getString("edtDate"));
				targetStatusSpinner.setSelection(uiState.getInt("spnTargStatus"));
				timeStatusSpinner.setSelection(uiState.getInt("spnTimeStatus"));
				targetShared.setChecked(uiState.getBoolean("chkTargShared"));
				changeCode.setText(uiState.getString("edtChangeCode"));
				timeActive.setChecked(uiState.getBoolean("chkTimActive"));
				timeHint.setChecked(uiState.getBoolean("chkTimHint"));
			}
			if (editedObject instanceof ObjMedEvac) {
				patientCountA.setText(uiState.getString("edtPatientsA"));
				patientCountB.setText(uiState.getString("edtPatientsB"));
				patientCountC.setText(uiState.getString("edtPatientsC"));
				ambulatoryCountL.setText(uiState.getString("edtAmbulatoriesL"));
				ambulatoryCountA.setText(uiState.getString("edtAmbulatoriesA"));
				ambulatoryCountE.setText(uiState.getString("edtAmbulatoriesE"));
				equipmentA.setChecked(uiState.getBoolean("chkEquipmentA"));
				equipmentB.setChecked(uiState.getBoolean("chkEquipmentB"));
				equipmentC.setChecked(uiState.getBoolean("chkEquipmentC"));
				equipmentD.setChecked(uiState.getBoolean("chkEquipmentD"));
				safetySpinner.setSelection(uiState.getInt("spnSafety"));
				markingSpinner.setSelection(uiState.getInt("spnMarking"));
				affiliationA.setText(uiState.getString("edtAffiliationsA"));
				affiliationB.setText(uiState.getString("edtAffiliationsB"));
				affiliationC.setText(uiState.getString("edtAffiliationsC"));
				affiliationD.setText(uiState.getString("edtAffiliationsD"));
				affiliationE.setText(uiState.getString("edtAffiliationsE"));
				affiliationF.setText(uiState.getString("edtAffiliationsF"));
			}
			if (editedObject instanceof GroupedObject || editedObject instanceof ObjShape) {
				// Only the spinner position and the hex text are restored, not which of the two is
				// visible.
				colorSpinner.setSelection(uiState.getInt("spnColor"));
				colorField.setText(uiState.getString("edtColor"));
			}
			if (editedObject instanceof GroupedObject) {
				pointTypeSpinner.setSelection(uiState.getInt("spnPointType"));
			}
			if (editedObject instanceof ObjWayPoint) {
				proximitySpinner.setSelection(uiState.getInt("spnProximity"));
			}
			if (editedObject instanceof ObjTrigger) {
				triggerCondition.setText(uiState.getString("edtTrgCond"));
				triggerOnActivate.setText(uiState.getString("edtTrgOnActivate"));
				triggerOnDeactivate.setText(uiState.getString("edtTrgOnDeactivate"));
				triggerDelay.setText(uiState.getString("edtTrgDelay"));
				triggerRepeatable.setChecked(uiState.getBoolean("chkTrgRepeatable"));
				triggerActive.setChecked(uiState.getBoolean("chkTrgActive"));
				triggerGlobal.setChecked(uiState.getBoolean("chkTrgGlobal"));
			}
		}
	}
	
	/**
	 * Saves what prepareData and onResume need after recreation: the old parent as an id (0 for
	 * none), the access rule snapshot, the coordinate format by ordinal, the task picker fields
	 * and the last captured UI bundle.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("oldLayer", oldLayer != null ?
				oldLayer.getId() : 0);
		outState.putSerializable("oldAddresses", (Serializable) oldAddresses);
		if (currentCoordinateSystemFormat != null) {
			outState.putInt("currentCoordinateSystemFormat", currentCoordinateSystemFormat.ordinal());
		}
		if (uiState != null) outState.putBundle("uiBundle", uiState);
		outState.putInt("timeHour", timeHour);
		outState.putInt("timeMinute", timeMinute);
		outState.putInt("dateYear", dateYear);
		outState.putInt("dateMonth", dateMonth);
		outState.putInt("dateDay", dateDay);
	}
	
	/**
	 * Rebuilds the identity list for the unit type at the given spinner position and records that
	 * position in the type spinner's tag, which the type listener compares against. The size row
	 * is shown only for UNIT and the mobility row only for EQUI. The identity spinner is preset to
	 * the type's default id, and loadUnitFields or onResume then override it with the real value.
	 */
	public void updateUnitSpinners(int arg2) {
		unitTypeSpinner.setTag(R.id.spnUnitType, Integer.valueOf(arg2));
		String[] identityArray = null;
		int identityIndex = -1;
		ObjUnit.UnitType type = UnitCatalog.getUnitType(arg2);
		switch (type) {
			case UNIT:
				findViewById(R.id.llUnitSize).setVisibility(View.VISIBLE);
				findViewById(R.id.llMobility).setVisibility(View.GONE);
				identityArray = getResources().getStringArray(R.array.unit_list);
				identityIndex = UnitCatalog.indexOfUnit(UnitCatalog.getDefaultIdForType(type));
				break;
			case EQUI:
				findViewById(R.id.llUnitSize).setVisibility(View.GONE);
				findViewById(R.id.llMobility).setVisibility(View.VISIBLE);
				identityArray = getResources().getStringArray(R.array.equipment_list);
				identityIndex = UnitCatalog.indexOfEquipment(UnitCatalog.getDefaultIdForType(type));
				break;
			case AVIA:
				findViewById(R.id.llUnitSize).setVisibility(View.GONE);
				findViewById(R.id.llMobility).setVisibility(View.GONE);
				identityArray = getResources().getStringArray(R.array.aviation_list);
				identityIndex = UnitCatalog.indexOfAviation(UnitCatalog.getDefaultIdForType(type));
				break;
			case INST:
				findViewById(R.id.llUnitSize).setVisibility(View.GONE);
				findViewById(R.id.llMobility).setVisibility(View.GONE);
				identityArray = getResources().getStringArray(R.array.installation_list);
				identityIndex = UnitCatalog.indexOfInstallation(UnitCatalog.getDefaultIdForType(type));
				break;
			default:
				break;
		}
		ArrayAdapter<String> identitySpinnerArrayAdapter =
				new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, identityArray);
		identitySpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		identitySpinner.setAdapter(identitySpinnerArrayAdapter);
		// The default identity index comes from the same catalog as the list, so it points into
		// the adapter that was just built.
		identitySpinner.setSelection(identityIndex);
	}

}
