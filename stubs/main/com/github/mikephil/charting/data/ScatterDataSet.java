/*
 * Small replacement of the chart library's ScatterDataSet (the library is served by no registry
 * here): markers at its entries.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

public class ScatterDataSet extends DataSet {
    public ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.CIRCLE;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) { this.shape = shape; }
}
