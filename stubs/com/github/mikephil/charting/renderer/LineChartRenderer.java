// Stand-in for MPAndroidChart's LineChartRenderer: draws each line data set as a line (straight, or
// smoothed for HORIZONTAL_BEZIER), its fill, circles and value labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected final LineChart chart;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    private float dp(float value) {
        return value * chart.getResources().getDisplayMetrics().density;
    }

    /** Draws the data sets of the chart's line data. */
    public void drawData(Canvas canvas) {
        for (int s = 0; s < chart.getLineData().getDataSets().size(); s++) {
            LineDataSet set = (LineDataSet) chart.getLineData().getDataSets().get(s);
            int count = (int) Math.ceil(set.getEntryCount() * animator.getPhaseX());
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            float[] previous = null;
            for (int i = 0; i < count; i++) {
                // Only phaseX is applied; the library also scales each y by the animator's phaseY.
                float[] pos = chart.toPixels(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                if (previous == null) {
                    path.moveTo(pos[0], pos[1]);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float middle = (previous[0] + pos[0]) / 2;
                    path.cubicTo(middle, previous[1], middle, pos[1], pos[0], pos[1]);
                } else {
                    path.lineTo(pos[0], pos[1]);
                }
                previous = pos;
            }
            paint.setColor(set.getColor());
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(previous[0], viewPortHandler.content.bottom);
                fill.lineTo(chart.toPixels(set.getEntryForIndex(0).getX(), 0f)[0], viewPortHandler.content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                // Fill alpha is fixed at 60 here; the library uses the set's fill alpha, 85 unless
                // changed.
                paint.setAlpha(60);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            // Circles are drawn for every set; the library skips sets with circles turned off.
            for (int i = 0; i < count; i++) {
                float[] pos = chart.toPixels(set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(pos[0], pos[1], dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    drawCircleHole(canvas, pos[0], pos[1], set);
                }
            }
            chart.drawValues(canvas, set, s);
        }
    }

    /** Draws the hole of one circle. */
    private void drawCircleHole(Canvas c, float x, float y, LineDataSet dataSet) {
        paint.setColor(Color.WHITE);
        c.drawCircle(x, y, dp(dataSet.getCircleRadius()) / 2, paint);
    }

    /** Draws the highlight lines through a selected value; this stand-in draws none. */
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
    }
}
