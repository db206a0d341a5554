/* Small replacement of the chart library's LineData (served by no registry here): the line sets. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public final List<LineDataSet> sets = new ArrayList<>();

    public void addDataSet(LineDataSet set) { sets.add(set); }
}
