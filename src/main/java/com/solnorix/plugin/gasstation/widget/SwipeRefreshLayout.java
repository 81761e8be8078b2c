/*
 * Watches touches above its first child without taking them. A downward drag past the threshold
 * while the child cannot scroll up starts a refresh, and an upward drag while it cannot scroll
 * down starts a load more. The refreshing and loadingMore flags block a second request until
 * finishRefresh or finishLoadMore clears them, and a refresh also blocks load more.
 */
package com.solnorix.plugin.gasstation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one scrolling list: pulling down at its top asks the listener to refresh, and reaching
 * its end asks for more while loading more is allowed. finishRefresh / finishLoadMore end each.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private RefreshListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean canLoadMore = true;
    private float downY;
    private final int touchSlop;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four times the system touch slop, so a system slop of 8 px means a drag of more than 32
        // px.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void stopRefreshing() {
        finishRefresh();
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void stopLoadingMore() {
        finishLoadMore();
    }

    /**
     * onLoadingChanged is called only when the flag really changes, so finishRefresh with no
     * refresh in progress notifies nobody.
     */
    private void setRefreshing(boolean refreshing) {
        if (this.refreshing != refreshing) {
            this.refreshing = refreshing;
            if (listener != null) {
                listener.onLoadingChanged(refreshing);
            }
        }
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Drag distance is measured from the finger's down position for the whole gesture.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // refreshing is set before onRefresh, so further move events of the same drag do
                // not ask again.
                if (target != null && listener != null && !refreshing && dy > touchSlop && !target.canScrollVertically(-1)) {
                    setRefreshing(true);
                    listener.onRefresh();
                } else if (target != null && listener != null && canLoadMore && !loadingMore && !refreshing
                        && dy < -touchSlop && !target.canScrollVertically(1)) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
                break;
            default:
                break;
        }
        // Returning false leaves every event with the child, so the list keeps scrolling. This
        // method sees later moves only while the child has not disallowed interception.
        return false;
    }

    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();

        default void onLoadingChanged(boolean refreshing) {
            onRefreshStateChanged(refreshing);
        }

        default void onRefreshStateChanged(boolean refreshing) {
        }
    }
}
