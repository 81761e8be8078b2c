/*
 * A ViewPager that asks a ScrollableCallback before it takes over a horizontal drag or changes
 * page through setCurrentItem(int). The callback must be set before any touch or setCurrentItem
 * call, because both paths call it without a null check.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ControllableViewPager extends ViewPager {

    /**
     * X of the last ACTION_DOWN, used to measure how far a drag has moved.
     */
    private float downX;

    public ControllableViewPager(Context context) {
        super(context);
    }

    public ControllableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ScrollableCallback callback;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
        }
        // The callback is asked only once a move is more than 30 pixels from the down point; down
        // at 100 and move at 135 gives 35, so it is asked. If it refuses, the event is not
        // intercepted, and later moves in the same drag ask again.
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 30) {
            if (callback.canScroll()) {
                return super.onInterceptTouchEvent(ev);
            } else {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {

        // Only this one-argument overload is gated; setCurrentItem(int, boolean) is not overridden
        // here.
        if (callback.canScroll()) {
            super.setCurrentItem(item);
        }
    }

    public interface ScrollableCallback {
        boolean canScroll();
    }

    public void setScrollableCallback(ScrollableCallback callback) {
        this.callback = callback;
    }
}
