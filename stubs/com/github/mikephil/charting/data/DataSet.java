// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with its colour and value-label
// style, the part line and bar data sets share.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet {
    protected final List<E> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private boolean drawValues = true;

    protected DataSet(List<E> entries, String label) {
        // A null list is kept as is here, so later calls throw; the library substitutes an empty
        // list.
        this.entries = entries;
        this.label = label;
    }

    @Override
    public E getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getEntryIndex(Entry entry) {
        return entries.indexOf(entry);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public float getYMax() {
        // Rescans each call; the library returns bounds cached until recalculated.
        float max = -Float.MAX_VALUE;
        for (E entry : entries) {
            max = Math.max(max, entry.getY());
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (E entry : entries) {
            min = Math.min(min, entry.getY());
        }
        return min;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Value label colour. */
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    /** Value label size, in sp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    /** Whether value labels are drawn. */
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
