// Stand-in for MPAndroidChart's BarChart: one bar per entry, 0.85 wide in x units, from the bottom
// of the axis up to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;

public class BarChart extends BarLineChartBase<BarData> {
    /**
     * Fixed here, and every data set's bars share each x; MPAndroidChart takes the width from
     * BarData, 0.85 by default.
     */
    private static final float BAR_WIDTH = 0.85f;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            DataSet<?> set = (DataSet<?>) mData.getDataSets().get(s);
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                float[] topLeft = toPixels(x - BAR_WIDTH / 2, set.getEntryForIndex(i).getY());
                float[] bottomRight = toPixels(x + BAR_WIDTH / 2, 0f);
                canvas.drawRect(topLeft[0], Math.min(topLeft[1], bottomRight[1]), bottomRight[0],
                        Math.min(Math.max(topLeft[1], bottomRight[1]), mViewPortHandler.content.bottom), paint);
            }
            drawValues(canvas, set, s);
        }
    }
}
