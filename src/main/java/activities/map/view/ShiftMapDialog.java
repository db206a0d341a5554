/*
 * Moves the map from its current centre by an azimuth and a distance typed by the user. The angle
 * type and unit spinners start at the profile's settings. The distance is always read in the
 * profile's distance unit, which the label shows. On confirm, the azimuth is converted to degrees
 * and adjusted for the chosen reference, and GeodesicMath.destinationPoint gives the point the map
 * pans to.
 */
package activities.map.view;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.App;

import com.combat.vision.R;

import unnamed.AngleType;
import unnamed.AngleUnit;
import unnamed.GeodesicMath;
import unnamed.GeoUtils;
import unnamed.PointD;
import unnamed.UnitFormatter;

public class ShiftMapDialog {

	/**
	 * Формирует окно пересчета точки
	 * @param activity активити, к которой принадлежит диалог
	 */
	public static void showShiftDialog(final MapActivity activity) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		View findView = inflater.inflate(R.layout.dialog_find_shift, null);
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setView(findView);

		final EditText azimuthField = findView.findViewById(R.id.edtAzimuth);
		// Prefilled with the activity's getCenterY(), while the shift itself starts from
		// getMapCenter().
		azimuthField.setText(String.valueOf(activity.getCenterY()));
		final Spinner angleTypeSpinner = findView.findViewById(R.id.spnAngleType);
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, AngleType.getLocalizedNames(activity));
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		angleTypeSpinner.setAdapter(dataAdapter);
		angleTypeSpinner.setSelection(App.getProfileStore().getAngleType().ordinal());
		final Spinner unitSpinner = findView.findViewById(R.id.spnAngleUnit);
		dataAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, AngleUnit.getNotationNames(activity));
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(dataAdapter);
		unitSpinner.setSelection(App.getProfileStore().getAngleUnit().ordinal());
		final EditText distanceField = findView.findViewById(R.id.edtDistance);
		distanceField.setText("0");
		TextView distanceEdit = findView.findViewById(R.id.txtDistanceEdit);
		distanceEdit.setText(activity.getString(R.string.distance)+
				"("+
				UnitFormatter.getDistanceUnitLabel(activity, App.getProfileStore().getDistanceUnit())+
				")");

		dialog.setTitle(activity.getString(R.string.shift_map_to_point))
			  .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
				  public void onClick(DialogInterface dialog, int id) {
					  // Spinner positions index the enums' values(), so the localized and notation
					  // name lists must follow enum order.
					  AngleType angleType = AngleType.values()[angleTypeSpinner.getSelectedItemPosition()];
					  AngleUnit angleUnit = AngleUnit.values()[unitSpinner.getSelectedItemPosition()];

					  PointD newPoint = activity.getMapCenter();
					  try {
					  // The typed value is in the selected unit and is converted to degrees.
					  // Magnetic adds the magnetic declination at the centre, Direction adds
					  // getDirection there, and other types are used as entered. For example, 90
					  // magnetic with a declination of 10 gives 100.
					  double azimuth = Double.parseDouble(azimuthField.getText().toString().trim());
					  //Конвертируем в градусы
					  azimuth = GeoUtils.convertAngle(azimuth, angleUnit, AngleUnit.Degree);

					  //Корректируем азимут по типу референса
					  if (angleType.equals(AngleType.Magnetic))
					  	azimuth += App.getDeclinationCalculator().getMagneticDeclination(newPoint);
					  else if (angleType.equals(AngleType.Direction))
						azimuth += App.getDeclinationCalculator().getDirection(newPoint);

					  // The distance is converted from the profile's unit to metres, the unit
					  // passed to destinationPoint here.
					  double distance = GeoUtils.toMetres(
					  		Double.parseDouble(distanceField.getText().toString().trim()),
							App.getProfileStore().getDistanceUnit()
					  );

					  //Находим новую точку на карте
					  activity.panToLocation(GeodesicMath.destinationPoint(newPoint, azimuth, distance));
					  } catch (NumberFormatException e) {
						  // A non-numeric azimuth or distance closes the dialog without moving the
						  // map or showing an error.
						  return;
					  }
				  }
			  })
			  .setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
				  public void onClick(DialogInterface dialog, int id) {
					  dialog.cancel();
				  }
			  }).create().show();
	}

}
