/* Small replacement of the chart library's ScatterData (served by no registry here): the marker sets. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ScatterData {
    public final List<ScatterDataSet> sets = new ArrayList<>();

    public void addDataSet(ScatterDataSet set) { sets.add(set); }
}
