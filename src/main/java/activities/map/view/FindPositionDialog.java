/*
 * Builds and shows a dialog that moves the map either to typed coordinates or to the result of an
 * address search. The coordinate text starts from a chosen point or from the player's position. A
 * format spinner rewrites that text between coordinate formats, and the static coordinateSystem
 * records which format the text is currently in, so the spinner listener and the confirm button
 * both read it. On confirm, an empty address field means the coordinates are parsed and the map
 * pans to them; otherwise the address goes to SearchExecutor.
 */
package activities.map.view;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.App;

import com.combat.vision.R;

import unnamed.CoordinateFormat;
import unnamed.CoordinatePair;
import unnamed.CoordinateSystem;
import unnamed.GeoUtils;
import unnamed.PointD;
import unnamed.SearchExecutor;
import unnamed.SearchRequest;

public class FindPositionDialog {

	//текущий формат координат в диалоге
	private static CoordinateFormat coordinateSystem;

	//Отображает диалог поиска позиции
	public static void showFindPositionDialog(final MapActivity activity) {
		//Собираем сам диалог
		LayoutInflater inflater = LayoutInflater.from(activity);
		View findView = inflater.inflate(R.layout.dialog_find_pos, null);
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setView(findView);

		coordinateSystem = App.getProfileStore().getCoordinateFormat();
		final EditText coordinatesField = findView.findViewById(R.id.edtCoordinates);
		//Берём выбранную точку, иначе текущую позицию
		PointD point;
		if (activity.getSettings() != null)
			point = activity.getSettings();
		else
			point = App.getPlayer().getPosition();
		// PointD keeps longitude in x and latitude in y, so the pair is built as (y, x) and
		// rendered from WGS84 into the current format.
		coordinatesField.setText(
				GeoUtils.formatCoordinate(
						new CoordinatePair(point.y, point.x),
						CoordinateSystem.WGS84,
						coordinateSystem
				)
		);

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, CoordinateFormat.getLabels(activity));
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		final Spinner spinner = findView.findViewById(R.id.spnCoordinatesSystem);
		spinner.setAdapter(dataAdapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The spinner position indexes CoordinateFormat.values(), so the labels from
				// getLabels must be in the enum's declaration order.
				CoordinateFormat system = CoordinateFormat.values()[position];
				try {
					coordinatesField.setText(
							GeoUtils.reformatCoordinates(
									coordinatesField.getText().toString().trim(), //преобразуем текущие координаты
									coordinateSystem,
									system
							)
					);
					// The format is advanced only after the rewrite succeeds, so a failed
					// conversion leaves the text and the recorded format in step.
					coordinateSystem = system;
				} catch (Exception e) {//Случилось исключение, значит прежний формат координат был неверным, вернем предыдущее значение и выдадим ошибку
					// Puts the spinner back on the format the text is still in, so what it shows
					// matches coordinateSystem.
					spinner.setSelection(coordinateSystem.ordinal());
					Toast.makeText(activity, R.string.coordinates_format_error_message, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		//Выставляем текущий формат координат
		spinner.setSelection(coordinateSystem.ordinal());

		final EditText addressField = findView.findViewById(R.id.edtAddress);

		dialog.setTitle(activity.getString(R.string.move_map_to_point))
			  .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
				  public void onClick(DialogInterface dialog, int id) {
					  String address = addressField.getText().toString().trim();
					  if (address.equals("")) { //Поиск по координатам
						  try {
							  CoordinatePair coords = GeoUtils.parseCoordinate(
								  coordinatesField.getText().toString().trim(),
								  coordinateSystem
							  );
							  //Если задана в СК42, перепроецируем
							  if (coordinateSystem.isCoordinateSystem(CoordinateSystem.SK42)) {
								  coords = GeoUtils.fromDegreesInverse(
									  coords.lat,
									  coords.lon,
									  CoordinateSystem.SK42
								  );
							  }
							  // Swaps back to x = longitude, y = latitude for PointD.
							  activity.panToLocation(new PointD(coords.lon, coords.lat));
						  } catch (Exception e) {
							  // Any parse or conversion failure only shows a toast, and the map
							  // stays where it is.
							  Toast.makeText(activity, R.string.coordinates_format_error_message, Toast.LENGTH_SHORT).show();
						  }
					  } else { //Поиск по адресу
						  SearchExecutor.search(
								new SearchRequest(address, App.getUserSession().getSessionId()),
								activity
						  );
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
