/*
 * Small replacement of the chart library's LineDataSet (the library is served by no registry
 * here): a line through its entries, optionally dashed and filled below.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet {
    public float lineWidth = 1f;
    public boolean drawCircles = true, drawValues = true, drawFilled;
    public Drawable fillDrawable;
    public int fillColor = 0x400000ff;
    public float[] dash;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setDrawCircles(boolean b) { drawCircles = b; }
    public void setDrawValues(boolean b) { drawValues = b; }
    public void setDrawFilled(boolean b) { drawFilled = b; }
    public void setFillDrawable(Drawable d) { fillDrawable = d; }
    public void setFillColor(int c) { fillColor = c; }
    public void setLineWidth(float w) { lineWidth = w; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dash = new float[]{lineLength, spaceLength}; }
}
