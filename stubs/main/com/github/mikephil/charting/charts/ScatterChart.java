/* Small replacement of the chart library's ScatterChart (served by no registry here): its marker shapes. */
package com.github.mikephil.charting.charts;

public class ScatterChart {
    public enum ScatterShape { CIRCLE }
}
