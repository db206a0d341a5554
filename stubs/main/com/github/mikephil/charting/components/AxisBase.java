/* Small replacement of the chart library's axis base (served by no registry here): how an axis is drawn. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {
    public boolean enabled = true;
    public int lineColor = Color.GRAY, textColor = Color.BLACK;
    public float[] gridDash;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { gridDash = new float[]{lineLength, spaceLength}; }
    public void setAxisLineColor(int color) { lineColor = color; }
    public void setTextColor(int color) { textColor = color; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
