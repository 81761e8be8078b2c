package com.solnorix.refreshview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Header or footer of a pull-to-refresh list: inflates the header or the footer layout by mode and
 * hands it to initViews; the list moves it by its padding and reports the pull states to it.
 */
public abstract class LoadingLayoutBase extends LinearLayout {

    protected Context context;
    protected PullToRefreshListView.Mode mode;
    private final View content;

    public LoadingLayoutBase(Context context, PullToRefreshListView.Mode mode) {
        super(context);
        this.context = context;
        this.mode = mode;
        int layoutId = mode == PullToRefreshListView.Mode.PULL_UP ? getFooterLayoutId() : getHeaderLayoutId();
        content = LayoutInflater.from(context).inflate(layoutId, this, false);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initViews(content);
    }

    /**
     * Height of the inflated layout, measured if it has not been laid out yet.
     */
    public int getContentHeight() {
        if (content.getHeight() > 0) {
            return content.getHeight();
        }
        content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return content.getMeasuredHeight();
    }

    /**
     * Layouts without a separate progress view have nothing to hide.
     */
    public void hideProgress() {
    }

    public abstract void showNoMoreData();

    public abstract void initViews(View view);

    public abstract void onPullProgress(float percent);

    public abstract void onPullToRefreshState();

    public abstract void onRefreshingState();

    public abstract void onResetState();

    public abstract void onReleaseState();

    public abstract int getFooterLayoutId();

    public abstract int getHeaderLayoutId();
}
