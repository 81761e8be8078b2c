// Stand-in for MPAndroidChart's BarLineChartBase: a plain View that keeps the data, axes, legend,
// marker and listener the code sets, draws axes, grid, legend and data plainly (no zoom, drag or
// animation), selects the value nearest a tap and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * A plain View here; MPAndroidChart's BarLineChartBase extends Chart, a ViewGroup.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends View {
    /** The data. */
    protected T mData;
    /** The animator. */
    protected ChartAnimator mAnimator;
    /** Where the data is drawn. */
    protected ViewPortHandler mViewPortHandler;
    /** The selected values. */
    protected Highlight[] mIndicesToHighlight;
    /** The marker drawn at a selected value. */
    protected MarkerImage mMarker;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultFormat = new DecimalFormat("#.##");
    private XAxis xAxis;
    private YAxis axisLeft;
    private YAxis axisRight;
    private Legend legend;
    /**
     * Kept but never drawn here; MPAndroidChart draws an enabled description's text in the
     * bottom-right corner.
     */
    private Description description;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private float maxHighlightDistance = 500f;
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Sets the chart up; runs from the constructor. */
    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        xAxis = new XAxis();
        axisLeft = new YAxis();
        axisRight = new YAxis();
        legend = new Legend();
        description = new Description();
    }

    public void setData(T data) {
        this.mData = data;
        this.mIndicesToHighlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setMarker(MarkerImage marker) {
        this.mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** The furthest a tap may be from a value to select it, in dp. */
    public void setMaxHighlightDistance(float distance) {
        this.maxHighlightDistance = distance;
    }

    // This stand-in neither zooms nor drags, and draws no grid background.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** The x range on screen: all of it, as nothing zooms. */
    public float getVisibleXRange() {
        calcRange();
        return xMax - xMin;
    }

    /** Whether any value is selected. */
    protected boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Whether markers are drawn. */
    protected boolean isDrawMarkersEnabled() {
        // Always true here; MPAndroidChart returns the flag set by setDrawMarkers, true by
        // default.
        return true;
    }

    /** Selects the value at x in the data set at an index; an index out of range clears the selection. */
    public void highlightValue(float x, int dataSetIndex) {
        Entry entry = null;
        if (mData != null && dataSetIndex >= 0 && dataSetIndex < mData.getDataSets().size()) {
            IDataSet set = mData.getDataSets().get(dataSetIndex);
            for (int i = 0; i < set.getEntryCount(); i++) {
                if (entry == null || Math.abs(set.getEntryForIndex(i).getX() - x) < Math.abs(entry.getX() - x)) {
                    entry = set.getEntryForIndex(i);
                }
            }
        }
        select(entry, dataSetIndex);
    }

    private void select(Entry entry, int dataSetIndex) {
        if (entry == null) {
            mIndicesToHighlight = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            Highlight highlight = new Highlight(entry.getX(), entry.getY(), dataSetIndex);
            mIndicesToHighlight = new Highlight[]{highlight};
            if (listener != null) {
                listener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    /** Where a highlight is drawn, in pixels. */
    protected float[] getMarkerPosition(Highlight highlight) {
        return toPixels(highlight.getX(), highlight.getY());
    }

    public float[] toPixels(float x, float y) {
        calcRange();
        float px = xMax == xMin ? mViewPortHandler.content.centerX() : mViewPortHandler.content.left + (x - xMin) / (xMax - xMin) * mViewPortHandler.content.width();
        float py = mViewPortHandler.content.bottom - (y - yMin) / (yMax - yMin) * mViewPortHandler.content.height();
        return new float[]{px, py};
    }

    /** Extra x range on each side of the data, e.g. half a bar. */
    protected float xPadding() {
        return 0f;
    }

    private void calcRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (IDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    xMin = Math.min(xMin, set.getEntryForIndex(i).getX());
                    xMax = Math.max(xMax, set.getEntryForIndex(i).getX());
                }
                yMin = Math.min(yMin, set.getYMin());
                yMax = Math.max(yMax, set.getYMax());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0f;
        }
        xMin -= xPadding();
        xMax += xPadding();
        // Only the left axis's minimum is used here; MPAndroidChart also honours a set maximum and
        // each axis's own settings, and by default pads the range by 10% at the bottom as well as
        // the top.
        if (axisLeft.getAxisMinimum() != null) {
            yMin = axisLeft.getAxisMinimum();
            yMax = Math.max(yMax, yMin);
        }
        // A flat range becomes yMin to yMin + 1 here; MPAndroidChart widens it by 1 on both sides.
        if (yMax - yMin < 1e-6f) {
            yMax = yMin + 1f;
        }
        // Room above the highest value for its label.
        yMax += (yMax - yMin) * 0.1f;
    }

    private boolean hasValues() {
        if (mData != null) {
            for (IDataSet set : mData.getDataSets()) {
                if (set.getEntryCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The label of a value: by the data's value formatter if one is set. */
    protected String formatValue(Entry entry, int dataSetIndex) {
        if (mData.getValueFormatter() != null) {
            return mData.getValueFormatter().getFormattedValue(entry.getY(), entry, dataSetIndex, mViewPortHandler);
        }
        return defaultFormat.format(entry.getY());
    }

    private String formatAxis(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : defaultFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(dp(10));
        if (!hasValues()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        calcRange();
        float legendBand = legend.isEnabled() && !legend.isDrawInsideEnabled() ? dp(16) : 0f;
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        // Fixed dp margins here; MPAndroidChart sizes the offsets to the measured axis labels and
        // legend.
        mViewPortHandler.content.set(getPaddingLeft() + (axisLeft.isEnabled() ? dp(36) : dp(8)),
                getPaddingTop() + dp(8) + (legendTop ? legendBand : 0f),
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? dp(36) : dp(8)),
                getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? dp(18) : dp(4)) - (legendTop ? 0f : legendBand));
        // The right axis only reserves a margin here and is never drawn; MPAndroidChart draws it,
        // enabled by default, with its own labels.
        drawYAxis(canvas);
        drawXAxis(canvas);
        drawData(canvas);
        if (valuesToHighlight()) {
            drawMarkers(canvas);
        }
        drawLegend(canvas, legendTop ? getPaddingTop() + dp(12) : getHeight() - getPaddingBottom() - dp(4));
    }

    private void drawYAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        float step = niceStep(Math.max((yMax - yMin) / (Math.max(2, axisLeft.getLabelCount()) - 1), axisLeft.getGranularity()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float y = (float) Math.ceil(yMin / step) * step; y <= yMax + step / 1000f; y += step) {
            float py = toPixels(xMin, y)[1];
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(mViewPortHandler.content.left, py, mViewPortHandler.content.right, py, paint);
                paint.setPathEffect(null);
            }
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(formatAxis(axisLeft, y), mViewPortHandler.content.left - dp(4), py + dp(3), paint);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.content.left, mViewPortHandler.content.top, mViewPortHandler.content.left, mViewPortHandler.content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = niceStep(Math.max(xAxis.getGranularity(), (xMax - xMin) / 5f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            float px = toPixels(x, yMin)[0];
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, mViewPortHandler.content.top, px, mViewPortHandler.content.bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            String label = formatAxis(xAxis, x);
            // Labels always sit below the content here; MPAndroidChart places them by the XAxis
            // position, TOP by default.
            canvas.drawText(label == null ? "" : label, px, mViewPortHandler.content.bottom + dp(13), paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(mViewPortHandler.content.left, mViewPortHandler.content.bottom, mViewPortHandler.content.right, mViewPortHandler.content.bottom, paint);
        }
    }

    /** A label step of 1, 2 or 5 times a power of ten, at least raw. */
    private static float niceStep(float raw) {
        if (raw <= 0) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double ratio = raw / magnitude;
        return (float) ((ratio <= 1 ? 1 : ratio <= 2 ? 2 : ratio <= 5 ? 5 : 10) * magnitude);
    }

    private void drawLegend(Canvas canvas, float baseline) {
        if (!legend.isEnabled()) {
            return;
        }
        boolean right = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        paint.setTextAlign(Paint.Align.LEFT);
        float x = right ? getWidth() - getPaddingRight() - dp(8) : getPaddingLeft() + dp(8);
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            IDataSet set = mData.getDataSets().get(right ? mData.getDataSets().size() - 1 - i : i);
            String label = set.getLabel() == null ? "" : set.getLabel();
            float width = dp(12) + paint.measureText(label);
            float left = right ? x - width : x;
            paint.setColor(set.getColor());
            // Every form but CIRCLE is drawn as a square here; MPAndroidChart draws LINE as a line
            // and nothing for NONE or EMPTY.
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(left + dp(4), baseline - dp(3), dp(4), paint);
            } else {
                canvas.drawRect(left, baseline - dp(7), left + dp(8), baseline + dp(1), paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, left + dp(12), baseline, paint);
            x = right ? left - dp(legend.getXEntrySpace()) : left + width + dp(legend.getXEntrySpace());
        }
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value labels of a data set, above each value. */
    public void drawValues(Canvas canvas, DataSet<?> set, int dataSetIndex) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float[] pos = toPixels(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
            canvas.drawText(formatValue(set.getEntryForIndex(i), dataSetIndex), pos[0], pos[1] - dp(4), paint);
        }
    }

    /** Draws the marker at each selected value that lies in the view. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled()) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            Entry entry = mData.getEntryForHighlight(highlight);
            float[] pos = getMarkerPosition(highlight);
            if (entry != null && mViewPortHandler.isInBounds(pos[0], pos[1])) {
                mMarker.refreshContent(entry, highlight);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** A tap selects the nearest value within the highlight distance; a tap on the selected one, or on none, clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Any ACTION_UP counts as a tap here, even after a swipe; MPAndroidChart highlights on
        // single taps found by its gesture detector, when highlight per tap is on.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Entry nearest = null;
            int nearestSet = -1;
            double best = dp(maxHighlightDistance);
            for (int s = 0; s < mData.getDataSets().size(); s++) {
                IDataSet set = mData.getDataSets().get(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float[] pos = toPixels(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                    double distance = Math.hypot(pos[0] - event.getX(), pos[1] - event.getY());
                    if (distance <= best) {
                        best = distance;
                        nearest = set.getEntryForIndex(i);
                        nearestSet = s;
                    }
                }
            }
            boolean same = nearest != null && valuesToHighlight() && mIndicesToHighlight[0].getDataSetIndex() == nearestSet && mIndicesToHighlight[0].getX() == nearest.getX();
            select(same ? null : nearest, nearestSet);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
