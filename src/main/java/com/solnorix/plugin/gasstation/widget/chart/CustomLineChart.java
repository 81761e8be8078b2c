/*
 * Extends the library line chart with a color palette, a marker image for highlighted points, and
 * optional integer or percent labels on the left axis. init runs during construction: it installs
 * CustomLineChartRenderer, loads the five palette colors and applies the axis, touch and legend
 * settings. Data enters through setData or applyData. These give each data set a palette color
 * and, in integer or percent mode, choose a y-axis label count and step before passing the data to
 * the base chart. Line width, circle radius, colors and value mode are read only at that point, so
 * set them before the data.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.FSize;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;

public class CustomLineChart extends LineChart {
    /**
     * Palette indexed by data set position, filled by initColors and replaceable through
     * setColors.
     */
    private int[] colors;
    /**
     * Applied by styleDataSet, so a change reaches only data passed in afterwards.
     */
    private float lineWidth = 2.0F;
    private float circleRadius = 4.0F;
    /**
     * setValueInteger and setValuePercent keep these two flags mutually exclusive. Either one
     * turns on the label-step calculation in applyData.
     */
    private boolean integerValues;
    private boolean percentValues;

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Line and dots share one color, dots are drawn solid, and values are not written beside the
     * points.
     */
    private void styleDataSet(LineDataSet dataSet, int color) {
        dataSet.setLineWidth(this.lineWidth);
        dataSet.setCircleRadius(this.circleRadius);
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircleHole(false);
    }

    private void initColors() {
        Resources resources = this.getContext().getResources();
        // There are five colors, so a sixth data set reuses the first color.
        colors = new int[]{resources.getColor(com.solnorix.phantom.plugin.gasstationadmin.R.color.ac4), resources.getColor(com.solnorix.phantom.plugin.gasstationadmin.R.color.ac1), resources.getColor(com.solnorix.phantom.plugin.gasstationadmin.R.color.mc1), resources.getColor(com.solnorix.phantom.plugin.gasstationadmin.R.color.ac5), Color.MAGENTA};

    }

    private void configureChart() {
        setDrawGridBackground(false);
        getDescription().setEnabled(false);

        getAxisLeft().setEnabled(true);
        getAxisLeft().setDrawGridLines(false);
        getAxisRight().setEnabled(false);
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setDrawGridLines(false);

        setTouchEnabled(true);
        setDragEnabled(true);
        setScaleXEnabled(true);
        setScaleYEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        // A touch highlights a point only if it lands within this distance of it.
        setMaxHighlightDistance(20.0F);
        MarkerImage marker = new MarkerImage(this.getContext(), com.solnorix.phantom.plugin.gasstationadmin.R.drawable.gs_shape_chart_marker);
        this.setMarker(marker);
        // The 28 by 28 marker is shifted back by half its size in each direction, so it sits
        // centred on the highlighted point.
        marker.setSize(new FSize(28.0F, 28.0F));
        marker.setOffset(-14.0F, -14.0F);



        Legend legend = getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setDrawInside(false);

        setNoDataText("");
    }

    @Override
    protected void init() {
        // This runs inside the base chart's constructor, before this class's field initializers.
        // colors has no initializer, so the array set here survives; lineWidth and circleRadius
        // receive their defaults afterwards.
        super.init();
        // Replaces the default renderer with one that draws no highlight lines.
        this.mRenderer = new CustomLineChartRenderer(this, this.mAnimator, this.mViewPortHandler);
        initColors();
        configureChart();
    }

    public void applyData(LineData data, boolean styleDataSets) {
        List<ILineDataSet> dataSets = data.getDataSets();
        // Only concrete LineDataSet instances are restyled; other ILineDataSet types keep their
        // own look. Colors cycle by the data set's index.
        if (styleDataSets && !CollectionsUtil.isEmpty(dataSets)) {
            for (int i = 0; i < dataSets.size(); i++) {
                ILineDataSet target = dataSets.get(i);
                if (target instanceof LineDataSet) {
                    LineDataSet line = (LineDataSet) target;
                    styleDataSet(line, colors[i % colors.length]);
                }
            }
        }

        if (integerValues || percentValues) {
            // maxYVal starts at 0, so the range always reaches up to at least zero. With no data
            // sets, min stays huge and the range falls back to 1.
            float maxYVal = 0.0F;
            float minYVal = Integer.MAX_VALUE;
            for (ILineDataSet ds : dataSets) {
                maxYVal = Math.max(maxYVal, ds.getYMax());
                minYVal = Math.min(minYVal, ds.getYMin());
            }
            // Worked example: y from 0 to 20 gives a range of 20. step rises until 20 / step is at
            // most 6, stopping at 3, so the axis gets 7 labels at a granularity of 3. A range of
            // 0.4 becomes 1 and yields 2 labels.
            float range = Math.max(maxYVal - minYVal, 1.0F);
            int step = 1;
            int result = (int) range;
            while ((result / step) > 6) {
                step += 1;
            }
            getAxisLeft().setLabelCount((result / step) + 1);
            getAxisLeft().setGranularity((float) step);
        }
        // This calls the base setData directly, because this class's own setData override would
        // call back into applyData.
        super.setData(data);
    }

    @Override
    protected void drawMarkers(Canvas c) {
        if (this.mMarker != null && this.valuesToHighlight() && this.isDrawMarkersEnabled()) {
            for (int i = 0; i < this.mIndicesToHighlight.length; ++i) {
                Highlight highlight = this.mIndicesToHighlight[i];
                IDataSet set = this.mData.getDataSetByIndex(highlight.getDataSetIndex());
                if (set != null) {
                    Entry e = this.mData.getEntryForHighlight(this.mIndicesToHighlight[i]);
                    int index = set.getEntryIndex(e);
                    if (e == null || index > set.getEntryCount() * this.mAnimator.getPhaseX()) {
                        continue;
                    }
                    float[] pos = this.getMarkerPosition(highlight);
                    if (this.mViewPortHandler.isInBounds(pos[0], pos[1])) {
                        this.mMarker.refreshContent(e, highlight);
                        this.mMarker.draw(c, pos[0], pos[1]);
                    }
                }
            }
        }
    }

    /**
     * Copies the array, so later edits by the caller leave the palette unchanged. Null or empty
     * input keeps the current colors. The new colors take effect on the next setData.
     */
    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
        }

    }

    @Override
    public void setData(LineData data) {
        this.applyData(data, true);
    }

    public void setMCircleRadius(float mCircleRadius) {
        this.circleRadius = mCircleRadius;
    }

    public void setMlineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Also clears percent mode. true installs integer labels on the left axis; false passes null
     * as the formatter and leaves both modes off.
     */
    public void setValueInteger(boolean valueInteger) {
        this.integerValues = valueInteger;
        this.percentValues = false;
        if (valueInteger) {
            getAxisLeft().setValueFormatter(new IntegerValueFormatter());
        } else {
            getAxisLeft().setValueFormatter(null);
        }
    }

    /**
     * Mirrors setValueInteger, but uses the library PercentFormatter for the left axis and clears
     * integer mode.
     */
    public void setValuePercent(boolean valuePercent) {
        this.percentValues = valuePercent;
        this.integerValues = false;
        if (valuePercent) {
            getAxisLeft().setValueFormatter(new PercentFormatter());
        } else {
            getAxisLeft().setValueFormatter(null);
        }
    }
}
