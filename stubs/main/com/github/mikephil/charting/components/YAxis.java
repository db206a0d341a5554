/* Small replacement of the chart library's YAxis (served by no registry here). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
