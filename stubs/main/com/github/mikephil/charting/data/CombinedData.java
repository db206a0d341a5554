/* Small replacement of the chart library's CombinedData (served by no registry here): lines and markers on one chart. */
package com.github.mikephil.charting.data;

public class CombinedData {
    public LineData lineData = new LineData();
    public ScatterData scatterData = new ScatterData();

    public void setData(LineData data) { lineData = data; }
    public void setData(ScatterData data) { scatterData = data; }
}
