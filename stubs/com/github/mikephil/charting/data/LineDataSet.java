// Stand-in for MPAndroidChart's LineDataSet: a line's entries and how it is drawn. It keeps its own
// copy of the entry list.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { HORIZONTAL_BEZIER }

    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColor = getColor();
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private Mode mode;

    public LineDataSet(List<? extends Entry> entries, String label) {
        super(new ArrayList<>(entries), label);
    }

    /** Line width, in dp. */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /** Circle radius, in dp. */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    /** Whether each circle gets a hole. */
    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /** Whether the area under the line is filled. */
    public void setDrawFilled(boolean enabled) {
        this.drawFilled = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public Mode getMode() {
        return mode;
    }
}
