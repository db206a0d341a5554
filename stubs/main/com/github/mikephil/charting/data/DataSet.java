/*
 * Small replacement of the chart library's data set base (the library is served by no registry
 * here): its entries, label and colour.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet {
    final List<Entry> entries;
    final String label;
    int color = Color.BLUE;

    protected DataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
        this.label = label;
    }

    public void setColor(int color) { this.color = color; }
    public List<Entry> getEntries() { return entries; }
    public int getColor() { return color; }
}
