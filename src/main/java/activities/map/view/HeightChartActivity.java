/*
 * Plots the value getModelDeclination returns for each position along the cumulative distance of a
 * route of points passed in the intent. createIntent stores the points under "key_points",
 * prepareData reads them back, and initViews styles the chart and calls buildChartData, which
 * needs points already set. Each segment is sampled every 10 units through destinationPoint. The
 * given vertices are also marked separately: as a dashed line when there are exactly two,
 * otherwise as scatter circles.
 */
package activities.map.view;

import activities.base.view.BaseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import app.App;

import com.combat.vision.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.GeodesicMath;
import unnamed.PointD;

/**
 * Отображает окно с графиком высот
 */

public class HeightChartActivity extends BaseActivity {

	//Объект графика
	private CombinedChart chart;

	//Список точек
	private ArrayList<PointD> points;

	//Подготовка данных для графика
	private void buildChartData() {
		//Список точек для графика
		ArrayList<Entry> lineEntries = new ArrayList<>();
		ArrayList<Entry> pointEntries = new ArrayList<>();

		// With no points, both datasets are built from empty lists; a single point gives one entry
		// at distance 0.
		if (!points.isEmpty()) {
			//Начинаем с расстояния 0
			float dist = 0;
			Iterator<PointD> i = points.iterator();
			PointD prev = i.next(), temp;
			Entry entry = new Entry(dist, (float) App.getDeclinationCalculator().getModelDeclination(prev));
			lineEntries.add(entry);
			pointEntries.add(entry);

			while (i.hasNext()) {
				temp = i.next();
				// first is the segment length added to the running distance, and second is the
				// direction handed to destinationPoint. Samples are taken at 10, 20 and so on,
				// strictly below the length. For example, a 35-long segment adds samples at 10, 20
				// and 30, then its end at 35. A 30-long segment adds 10 and 20, so its end is not
				// duplicated.
				Pair<Double, Float> data = GeodesicMath.inverseGeodesic(prev, temp);
				//добавляем точки с шагом 10 между
				for (int j = 10; j < (double) data.first; j += 10)
					lineEntries.add(
							new Entry(dist + j, (float) App.getDeclinationCalculator().getModelDeclination(
									GeodesicMath.destinationPoint(prev, data.second, j)
							))
					);

				// The end vertex goes into both lists so the markers land exactly on the line.
				entry = new Entry(dist + (float) (double) data.first, (float) App.getDeclinationCalculator().getModelDeclination(temp));
				lineEntries.add(entry);
                pointEntries.add(entry);
				// The running distance is kept as a float, so the x offsets of later segments are
				// rounded to float precision.
				dist = (float) (dist + (double) data.first);
				prev = temp;
			}
		}

		CombinedData data = new CombinedData();
		LineData lineData = new LineData();
		ScatterData scatterData = new ScatterData();

		LineDataSet set = new LineDataSet(lineEntries, getString(R.string.height_chart));
		set.setColor(Color.WHITE);
		set.setDrawCircles(false);
		set.setDrawValues(false);
		set.setDrawFilled(true);

        // The drawable fill is used only from API level 18; older devices get a flat blue fill.
        if (Build.VERSION.SDK_INT >= 18){
            set.setFillDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.fade_blue));
        } else {
            set.setFillColor(Color.BLUE);
        }

		lineData.addDataSet(set);

		//Если 2 точки, выводим их линией
		if (points.size() == 2) {
			// Two points make a single segment, so its ends are joined by a yellow dashed line
			// rather than drawn as separate markers.
			LineDataSet line = new LineDataSet(pointEntries, getString(R.string.line));
			line.setColor(Color.YELLOW);
			line.setDrawValues(false);
			line.setDrawCircles(false);
			line.setLineWidth(4f);
			line.enableDashedLine(10f, 10f, 0f);

			lineData.addDataSet(line);
		} else {
			ScatterDataSet pointDataSet = new ScatterDataSet(pointEntries, getString(R.string.point));
			pointDataSet.setColor(Color.WHITE);
			pointDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);

			scatterData.addDataSet(pointDataSet);
		}

		data.setData(lineData);
		// Both line and scatter data are attached; the scatter part stays empty when the two-point
		// line is used.
		data.setData(scatterData);

		chart.setData(data);
	}

	/**
	 * Формирует интент окна с графиком
	 *
	 * @param activity активити, к которой принадлежит окно
	 * @param points   список точек
	 * @return готовый интент
	 */
	public static Intent createIntent(BaseActivity activity, ArrayList<PointD> points) {
		Intent intent = new Intent(activity, HeightChartActivity.class);
		intent.putExtra("key_points", points);
		return intent;
	}

	@Override
	protected void prepareData(Bundle bundle) {
		Intent intent = getIntent();
        if (intent != null) {
            // Reads the list written by createIntent under the same key; with no intent at all, an
            // empty list is used instead.
            points = (ArrayList<PointD>) intent.getSerializableExtra("key_points");
        } else {
            points = new ArrayList<>();
        }
	}

	@Override
	protected void initViews(Bundle bundle) {
		setContentView(R.layout.activity_height_chart);

		chart = findViewById(R.id.height_chart);

		// If the layout has no chart view, no data is built at all.
		if (chart != null) {
			chart.setDrawGridBackground(false);
			chart.setDescription(null);

			XAxis xAxis = chart.getXAxis();
			xAxis.enableGridDashedLine(10f, 10f, 0f);
			xAxis.setAxisLineColor(Color.WHITE);
			xAxis.setTextColor(Color.WHITE);
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

			YAxis yAxis = chart.getAxisLeft();
			yAxis.enableGridDashedLine(10f, 10f, 0f);
			yAxis.setAxisLineColor(Color.WHITE);
			yAxis.setTextColor(Color.WHITE);

			chart.getAxisRight().setEnabled(false);

			buildChartData();

			// Animates the chart along the x axis over 2500 ms, and invalidate then requests a
			// redraw.
			chart.animateX(2500);
			chart.invalidate();
		}
	}

	@Override
	protected void setupListeners(Bundle bundle) {

	}

}
