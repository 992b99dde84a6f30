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
        // An empty set gives 0 here; MPAndroidChart's minimum stays Float.MAX_VALUE.
        return entries.isEmpty() ? 0 : min;
    }

    public float yMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getY());
        return entries.isEmpty() ? 0 : max;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> list) {
        colors = list == null ? new ArrayList<>() : list;
    }

    public int getColor(int index) {
        // An empty colour list gives black here; MPAndroidChart's modulo by zero throws.
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    /** in dp */
    public void setValueTextSize(float size) {
        valueTextSizeDp = size;
    }

    public float getValueTextSize() {
        return valueTextSizeDp;
    }

    public void setValueTextColor(int color) {
        valueColors.clear();
        valueColors.add(color);
    }

    public void setValueTextColors(List<Integer> list) {
        valueColors = list == null ? new ArrayList<>() : list;
    }

    public int getValueTextColor(int index) {
        return valueColors.isEmpty() ? Color.BLACK : valueColors.get(index % valueColors.size());
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? new ValueFormatter() : valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }
}
