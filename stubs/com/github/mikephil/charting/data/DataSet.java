// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart): entries with colours, value text and formatter.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class DataSet<T extends Entry> {
    protected List<T> entries;
    protected String label;
    protected List<Integer> colors = new ArrayList<>();
    protected List<Integer> valueColors = new ArrayList<>();
    protected float valueTextSizeDp = 17f;
    protected ValueFormatter valueFormatter;
    protected boolean drawValues = true;
    protected boolean drawIcons = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public float yMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getY());
        return entries.isEmpty() ? 0 : min;
    }

    public float yMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getY());
        return entries.isEmpty() ? 0 : max;
    }

    /** setColor */
    public void w0(int color) {
        colors.clear();
        colors.add(color);
    }

    /** setColors */
    public void y1(List<Integer> list) {
        colors = list == null ? new ArrayList<>() : list;
    }

    /** getColor(index) */
    public int D(int index) {
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    /** setValueTextSize (dp) */
    public void G(float size) {
        valueTextSizeDp = size;
    }

    public float getValueTextSize() {
        return valueTextSizeDp;
    }

    /** setValueTextColor */
    public void w1(int color) {
        valueColors.clear();
        valueColors.add(color);
    }

    public void setValueTextColors(List<Integer> list) {
        valueColors = list == null ? new ArrayList<>() : list;
    }

    public int getValueTextColor(int index) {
        return valueColors.isEmpty() ? Color.BLACK : valueColors.get(index % valueColors.size());
    }

    /** setValueFormatter */
    public void T0(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** getValueFormatter */
    public ValueFormatter s() {
        return valueFormatter == null ? new ValueFormatter() : valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** isDrawValuesEnabled */
    public boolean R() {
        return drawValues;
    }

    /** isDrawIconsEnabled */
    public boolean p0() {
        return drawIcons;
    }

    /** getEntryCount */
    public int f1() {
        return entries.size();
    }

    /** getEntryForIndex */
    public T u(int index) {
        return entries.get(index);
    }
}
