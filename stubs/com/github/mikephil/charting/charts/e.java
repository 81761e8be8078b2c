// Stand-in for MPAndroidChart's line chart (minified name charts.e): draws its lines through its
// renderer O.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.e.j;

public class e extends b<LineData> {
    /** The renderer of the lines. */
    protected j O;

    public e(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void a() {
        super.a();
        O = new j(this, R, Q);
    }

    public LineData getLineData() {
        return C;
    }

    @Override
    protected void drawData(Canvas canvas) {
        O.b(canvas);
    }
}
