/*
 * Makes a ListView measure its height to fit all of its rows instead of a height limited by the
 * parent.
 */
package com.solnorix.plugin.gasstation.ad.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WrapHeightListView extends ListView {
    public WrapHeightListView(Context context) {
        super(context);
    }

    public WrapHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the given height spec with AT_MOST and Integer.MAX_VALUE >> 2, a size that fits
        // in the bits a MeasureSpec keeps beside its two mode bits; under AT_MOST, ListView sums
        // its rows' heights, so the result is the full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
