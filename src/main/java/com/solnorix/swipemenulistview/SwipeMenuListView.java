/*
 * Adds a pull-down header as the list's first row and a load-more footer as its last, and drives
 * both from touch and scroll callbacks. Dragging down while the first row shows moves the header
 * by its top padding. Releasing past the header's height opens it in the refreshing state and
 * calls the header listener. Scrolling until the last row shows calls the footer listener. The
 * headerRefreshing and footerRefreshing flags block new triggers until the caller reports
 * completion through onHeaderRefreshComplete, onFooterRefreshComplete or stopRefresh.
 */
package com.solnorix.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.refreshview.LoadingLayoutBase;
import com.solnorix.refreshview.PullLoadingLayout;
import com.solnorix.refreshview.PullToRefreshListView;
import com.solnorix.resources.Resources2;

/**
 * List with a pull-down refresh header as its first row and a load-more footer: pulling the header
 * past its height and releasing calls the header listener, reaching the last row calls the footer
 * listener once until the load is completed.
 */
public class SwipeMenuListView extends ListView implements AbsListView.OnScrollListener {

    private final LoadingLayoutBase header;
    private final LoadingLayoutBase footer;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;
    private boolean headerEnabled = true;
    private boolean footerEnabled = true;
    private boolean headerRefreshing;
    private boolean footerRefreshing;
    /**
     * Whether the last move went past the header's height; the header's release and reset
     * callbacks fire only when this flips.
     */
    private boolean releaseToRefresh;
    private String noMoreDataText;
    /**
     * Y of the gesture's start; -1 means none, so the next move takes its own Y as the start.
     */
    private float downY = -1;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = new PullLoadingLayout(context, PullToRefreshListView.Mode.PULL_DOWN);
        footer = new PullLoadingLayout(context, PullToRefreshListView.Mode.PULL_UP);
        // The header is position 0 of the list, which onTouchEvent checks to tell that the top is
        // showing.
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        // Hides the header by a negative top padding equal to its height.
        collapseHeader();
        footer.onResetState();
        // A later setOnScrollListener call would replace this listener and stop footer loading.
        super.setOnScrollListener(this);
    }

    private void collapseHeader() {
        header.setPadding(0, -header.getContentHeight(), 0, 0);
        header.onPullToRefreshState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While a header refresh runs, touches are not tracked, but every event still reaches the
        // list below so it keeps scrolling.
        if (headerEnabled && !headerRefreshing) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY < 0) {
                        downY = ev.getY();
                    }
                    // The header moves half the finger's distance. For example, a 300 px drag with
                    // a 100 px header gives offset 150, top padding 50, progress 1 and the release
                    // state, while a 120 px drag gives offset 60, padding -40 and progress 0.6.
                    int offset = (int) ((ev.getY() - downY) / 2);
                    if (getFirstVisiblePosition() == 0 && offset > 0) {
                        int height = header.getContentHeight();
                        header.setPadding(0, offset - height, 0, 0);
                        // Math.max keeps a header measured at 0 height from dividing by zero.
                        header.onPullProgress(Math.min(1f, offset / (float) Math.max(height, 1)));
                        boolean release = offset > height;
                        if (release != releaseToRefresh) {
                            releaseToRefresh = release;
                            if (release) {
                                header.onReleaseState();
                            } else {
                                header.onResetState();
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    // Released past the height with no listener set, the header just collapses.
                    if (releaseToRefresh && headerListener != null) {
                        showHeaderRefreshing();
                        headerListener.onHeaderRefresh();
                    } else {
                        collapseHeader();
                    }
                    releaseToRefresh = false;
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only data rows count, so an empty list never triggers a load. For example, 22 items with
        // one header and one footer give 20 rows, and a first visible item of 15 plus 7 visible
        // items reaching 22 triggers.
        int rows = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (footerEnabled && !footerRefreshing && !headerRefreshing && footerListener != null && rows > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the listener runs, so repeated scroll callbacks do not load the same page
            // again; it stays set until onFooterRefreshComplete.
            footerRefreshing = true;
            footer.onRefreshingState();
            footerListener.onFooterRefresh();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerListener = listener;
    }

    public void setHeaderRefreshEnalbe(boolean enable) {
        headerEnabled = enable;
    }

    /**
     * Off shows the no-more-data text in the footer and stops loading pages.
     */
    public void setRefreshFooterEnable(boolean enable) {
        footerEnabled = enable;
        if (enable) {
            footer.onResetState();
        } else {
            footer.showNoMoreData();
            // Set after showNoMoreData, so the custom text is the last one written to the prompt.
            if (noMoreDataText != null) {
                ((TextView) footer.findViewById(Resources2.Id.foot_promt)).setText(noMoreDataText);
            }
        }
    }

    public void setFooterNoMoreDataString(String text) {
        noMoreDataText = text;
        // Applies the text now if the footer is already off; otherwise it is used when the footer
        // is turned off.
        if (!footerEnabled) {
            setRefreshFooterEnable(false);
        }
    }

    public void setFootTextViewVisibility(int visibility) {
        footer.findViewById(Resources2.Id.foot_promt).setVisibility(visibility);
    }

    /**
     * Called as a refresh starts: no page is loaded from the old rows until the refresh completes
     * (onFooterRefreshComplete), or it would cancel the refresh.
     */
    public void resetFooterState() {
        // Blocks onScroll from triggering until onFooterRefreshComplete, then re-applies the
        // footer's view for its current enabled setting.
        footerRefreshing = true;
        setRefreshFooterEnable(footerEnabled);
    }

    /**
     * Opens the header in its refreshing state without calling the listener, for a refresh the
     * caller has started itself.
     */
    public void showHeaderRefreshing() {
        headerRefreshing = true;
        // Zero padding shows the whole header, and setSelection(0) scrolls to it; headerRefreshing
        // also stops touch tracking and footer loading.
        header.setPadding(0, 0, 0, 0);
        header.onRefreshingState();
        setSelection(0);
    }

    public void startHeaderRefresh() {
        showHeaderRefreshing();
    }

    public void headerRefreshing() {
        showHeaderRefreshing();
    }

    public void showRefreshHeader() {
        showHeaderRefreshing();
    }

    public void startRefresh() {
        showHeaderRefreshing();
    }

    public void onHeaderRefreshComplete() {
        headerRefreshing = false;
        // collapseHeader also puts the header back in its pull-to-refresh state.
        collapseHeader();
    }

    public void stopHeaderRefresh() {
        onHeaderRefreshComplete();
    }

    public void onFooterRefreshComplete() {
        footerRefreshing = false;
        // A disabled footer keeps its no-more-data view.
        if (footerEnabled) {
            footer.onResetState();
        }
    }

    public void stopFooterRefresh() {
        onFooterRefreshComplete();
    }

    public void stopLoadMore() {
        onFooterRefreshComplete();
    }

    public void stopRefresh() {
        onHeaderRefreshComplete();
        onFooterRefreshComplete();
    }

}
