/*
 * Makes a ViewPager take the measured size of its child at index 0, so its size follows that child
 * rather than the default ViewPager measurement.
 */
package com.solnorix.plugin.gasstation.ad.view.base;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class AdViewPager extends ViewPager {
    public AdViewPager(Context context) {
        super(context);
    }

    public AdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default pass runs first, then the child is re-measured with the pager's incoming
        // specs and its size overrides the pager's; for example, a child measuring 1080 by 400
        // makes the pager 1080 by 400. With no children, the default size stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(getChildCount() > 0){
            View firstChild = getChildAt(0);
            measureChild(firstChild, widthMeasureSpec, heightMeasureSpec);
            this.setMeasuredDimension(firstChild.getMeasuredWidth(),firstChild.getMeasuredHeight());
        }
    }
}
