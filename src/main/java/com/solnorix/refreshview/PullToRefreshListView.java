/*
 * Adds pull-down refresh and bottom load-more to a ListView by watching raw touch moves and
 * over-scroll. On the first setAdapter, prepareMode adds header and footer loading layouts
 * according to mode. Touch moves then track the drag from a start Y, shift the header by half the
 * finger distance and step the state from PULL_TO_REFRESH to RELEASE_TO_REFRESH; lifting the
 * finger either enters REFRESHING, which calls the listener, or resets. Over-scrolling past the
 * end calls onLoadMore, which fires the pull-up callback or shows the no-more-data footer. state
 * and currentMode are shared by all these paths, and since no touch path leaves REFRESHING, ending
 * a refresh takes an outside setState call.
 */
package com.solnorix.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * PullToRefreshView which implemented by ListView.
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * The configured mode from setMode; BOTH enables both header and footer, DISABLE neither.
     */
    public static enum Mode {
        DISABLE,
        PULL_DOWN,
        BOTH,
        PULL_UP;

        public boolean isAllowPull() {
            return this != DISABLE;
        }

        public boolean isShowFooterView() {
            return this == BOTH || this == PULL_UP;
        }

        public boolean isShowHeaderView() {
            return this == BOTH || this == PULL_DOWN;
        }
    }

    /**
     * The int values 0, 1, 2 and 8 are what mapIntToValue matches against.
     */
    public static enum State {
        /**
         * 重置状态
         */
        RESET(0x0),

        /**
         * 下拉刷新状态
         */
        PULL_TO_REFRESH(0x1),

        /**
         * 下拉刷新松手状态
         */
        RELEASE_TO_REFRESH(0x2),

        /**
         * 正在刷新状态
         */
        REFRESHING(0x8);

        private int mIntValue;

        State(int intValue) {
            this.mIntValue = intValue;
        }

        /**
         * Linear search over the values; an unmatched int such as 3 falls back to RESET.
         */
        static State mapIntToValue(final int stateInt) {
            for (State value : State.values()) {
                if (stateInt == value.getIntValue()) {
                    return value;
                }
            }
            return RESET;
        }

        int getIntValue() {
            return this.mIntValue;
        }
    }

    public static interface OnRefreshListener {
        void onPullDownToRefresh(PullToRefreshListView refreshView);

        void onPullUpToRefresh(PullToRefreshListView refreshView);
    }

    /**
     * Scales by screen density and truncates, so 15 dp at density 2.0 gives 30 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources()
                .getDisplayMetrics());
    }

    /**
     * Runs once, from the first setAdapter, because it sets initialized, so mode must be set by
     * then. BOTH has no break: it adds the header and falls through to add the footer as well.
     */
    private void prepareMode() {
        initialized = true;
        switch (mode) {
            case BOTH:
                addHeader();
            case PULL_UP:
                addFooter();
                break;
            case PULL_DOWN:
                addHeader();
                break;
            default:
                break;
        }
        // BOTH starts tracking as PULL_DOWN; onActionMove changes currentMode for each gesture.
        currentMode = (mode == Mode.BOTH) ? Mode.PULL_DOWN : mode;
    }

    private void addFooter() {
        // A footer set through setFooterView is used as is; otherwise a default PullLoadingLayout
        // in the PULL_UP role is created. The false argument adds it as not selectable.
        if (footerView == null) {
            footerView = new PullLoadingLayout(getContext(), Mode.PULL_UP);
        }
        addFooterView(footerView, null, false);
    }

    private void addHeader() {
        if (headerView == null) {
            headerView = new PullLoadingLayout(getContext(), Mode.PULL_DOWN);
        }
        addHeaderView(headerView, null, false);
        // An invisible FrameLayout is added once as a second header; onActionMove's
        // getHeaderViewsCount() > 1 check counts it.
        if (!headerAdded) {
            headerAdded = true;
            emptyFrame = new FrameLayout(getContext());
            addHeaderView(emptyFrame);
            emptyFrame.setVisibility(GONE);
        }
    }

    /**
     * Latest finger Y from onActionMove, read by updateOffset.
     */
    int currentY;
    /**
     * True from the start of a pull gesture until the finger lifts or resetViews runs.
     */
    private boolean isPulling;

    private void updateOffset() {

        // Half the finger travel, so the header moves at half speed. With startY 100, currentY 300
        // and content height 80, offsetY is 100, the top padding becomes -(80-100) = 20 and
        // percent is 1.25.
        final int offsetY = (int) ((currentY - startY) / 2.0f);
        int height = 0;
        switch (currentMode) {
            // Covers PULL_DOWN and every mode except PULL_UP; the list jumps to its first row
            // while the header's top padding grows.
            default:
                setSelection(0);
                if (headerView != null) {

                    height = headerView.getContentHeight();
                    headerView.setPadding(0, -(height - offsetY), 0, 0);
                    float percent = Math.abs(offsetY) / (float) height;
                    headerView.onPullProgress(percent);
                }
                break;
            case PULL_UP:
                setSelection(getCount() - 1);
                if (footerView != null) {
                    height = footerView.getContentHeight();
                    // The footer uses bottom padding; offsetY is negative when pulling up, so
                    // -offsetY is the upward distance.
                    footerView.setPadding(0, 0, 0, -(height - (-offsetY)));
                    float percent = Math.abs(offsetY) / (float) height;
                    footerView.onPullProgress(percent);
                }
                break;
        }

        // Integer division decides the clamp: offsetY 40 with height 80 gives 40/80 = 0, so alpha
        // is 0.5; offsetY 100 gives 1, so alpha clamps to 1.0. Negative offsets mirror this, and
        // Math.abs keeps alpha between 0 and 1.
        if (currentMode == Mode.PULL_DOWN && headerView != null && height != 0) {
            float alpha;
            if (offsetY < 0) {
                alpha = (offsetY / height) <= -1 ? -1 : (offsetY * 1.0f / height);
            } else {
                alpha = offsetY / height < 1 ? offsetY * 1.0f / height : 1.0f;
            }
            headerView.setAlpha(Math.abs(alpha));
        }

        // State changes only on crossings, so the callbacks do not repeat on every move. With
        // height 80, offsetY 60 gives PULL_TO_REFRESH and 100 gives RELEASE_TO_REFRESH; shrinking
        // back to 80 or less returns to PULL_TO_REFRESH.
        if (state != State.PULL_TO_REFRESH && height >= Math.abs(offsetY)) {
            setState(State.PULL_TO_REFRESH);
        } else if (state == State.PULL_TO_REFRESH && height < Math.abs(offsetY)) {
            setState(State.RELEASE_TO_REFRESH);
        }

    }

    /**
     * 0 means no gesture start has been recorded yet; onActionUp resets it to 0.
     */
    private int startY;
    /**
     * Set by prepareMode, so header and footer are added only on the first setAdapter.
     */
    boolean initialized;

    public void onActionDown(MotionEvent event) {
        if (!isRefreshing()) {
        }
    }

    /**
     * Stores the state first, so isRefreshing is already true when the refreshing callbacks run.
     * REFRESHING reads params[0] as doScroll, so that call needs a boolean argument.
     */
    public final void setState(State state, final boolean... params) {
        this.state = state;
        switch (state) {
            case RESET:
                resetViews();
                break;
            case PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case REFRESHING:
                onRefreshing(params[0]);
                break;
            default:
                break;
        }

    }

    /**
     * Ignored while refreshing. If no header exists yet, the request is stored and replayed in
     * onAttachedToWindow. b becomes doScroll: true shows the header open, false keeps it
     * collapsed.
     */
    public void setRefreshing(boolean b) {
        if (isRefreshing()) {
            return;
        }

        if (headerView != null) {
            currentMode = Mode.PULL_DOWN;
            setSelection(0);
            setState(State.REFRESHING, b);
        } else {
            refreshOnAttach = true;
            refreshOnAttachValue = b;
        }

    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /**
     * Clears the pull and returns the currentMode indicator to its idle look; with load-more off,
     * the footer shows no-more-data instead. No padding is changed here.
     */
    protected void resetViews() {

        isPulling = false;

        switch (currentMode) {
            case PULL_DOWN:
                if (headerView == null) {
                    return;
                }
                headerView.onPullToRefreshState();
                headerView.hideProgress();
                break;
            case PULL_UP:
                if (footerView == null) {
                    return;
                }
                if (loadMoreEnable) {
                    footerView.onPullToRefreshState();
                    footerView.hideProgress();

                } else {
                    footerView.showNoMoreData();
                    footerView.hideProgress();
                }
                break;
            default:
                break;
        }

    }

    public void onActionMove(final MotionEvent event) {
        // The first move after a lift only records startY; later moves run the guards below in
        // order.
        if (startY == 0) {
            startY = (int) event.getY();
        } else {
            currentY = (int) event.getY();

            // At the top, an upward drag before any pull has begun is left to normal scrolling.
            if (!isPulling && getFirstVisiblePosition() == 0 && getHeaderViewsCount() > 1 && startY - currentY > 0) {
                return;
            }

            // Neither end of the list is in view, so no pull can start from the middle.
            if (getFirstVisiblePosition() > 0 && getLastVisiblePosition() < getCount() - 1) {
                return;
            }

            if (isRefreshing()) {
                return;
            }

            // A pull starts at an end, moving away from the content. startY is reset to the
            // current Y so the offset counts from here, not from the first touch.
            if (!isPulling && getFirstVisiblePosition() == 0 && (currentY - startY) > 0) {
                isPulling = true;
                startY = currentY;
                currentMode = Mode.PULL_DOWN;
            } else if (!isPulling && getLastVisiblePosition() == getCount() - 1 && (startY - currentY) > 0) {
                isPulling = true;
                startY = currentY;
                currentMode = Mode.PULL_UP;
            }

            if (!isRefreshing() && isPulling) {
                // Only a pull-down past touchSlop moves the header; pull-up moves change no
                // padding, and load-more comes from overScrollBy instead.
                if (Math.abs(currentY - startY) > touchSlop) {
                    if (currentMode == Mode.PULL_DOWN) {
                        updateOffset();
                    }
                }
            }

        }

    }

    protected void onRefreshing(final boolean doScroll) {
        // Returns at once without a listener, so neither the indicator nor any callback changes.
        if (this.listener == null) {
            return;
        }

        // PULL_DOWN or BOTH uses the header's refreshing look; PULL_UP uses the footer's.
        if (currentMode.isShowHeaderView()) {
            if (this.headerView != null) {
                headerView.onRefreshingState();
            }
        } else if (currentMode.isShowFooterView()) {
            if (footerView != null) {
                footerView.onRefreshingState();
            }
        }

        switch (currentMode) {

            default:
                // The count is the list's item count, headers and footer included, and 0 before any
                // adapter is set. When it is 2 or less, the footer is hidden with a negative padding
                // equal to its height.
                if (getCount() <= 2) {
                    if (footerView != null) {
                        footerView.setPadding(0, -footerView.getContentHeight(), 0, 0);
                    }
                }
                if (headerView != null) {

                    // doScroll true keeps the header fully open at zero padding; false hides it
                    // with a negative top padding equal to its height while the refresh still
                    // runs. The callback runs only when a header exists.
                    if (doScroll) {
                        headerView.setPadding(0, 0, 0, 0);
                    } else {
                        headerView.setPadding(0, -headerView.getContentHeight(), 0, 0);
                    }
                    listener.onPullDownToRefresh(this);
                }
                break;
            case PULL_UP:

                // Same choice for the footer; the pull-up callback runs only when a footer exists.
                if (footerView != null) {
                    if (doScroll) {
                        footerView.setPadding(0, 0, 0, 0);
                    } else {
                        footerView.setPadding(0, -footerView.getContentHeight(), 0, 0);
                    }
                    listener.onPullUpToRefresh(this);
                }

                break;
        }
    }

    /**
     * Puts the currentMode indicator back into its pull look through onResetState; any other mode
     * does nothing.
     */
    protected void onPullToRefresh() {
        switch (currentMode) {
            case PULL_DOWN:
                if (headerView != null) {
                    headerView.onResetState();
                } else {
                    return;
                }
                break;
            case PULL_UP:
                if (footerView != null) {
                    footerView.onResetState();
                } else {
                    return;
                }
                break;
            default:
                return;
        }
    }

    public void onActionUp(MotionEvent event) {
        // Clears the pull and startY on every lift, even while refreshing, so the next move starts
        // a new gesture.
        isPulling = false;
        startY = 0;

        if (isRefreshing()) {
            return;
        }

        // Only pull-down gestures end here. Releasing in RELEASE_TO_REFRESH with a listener starts
        // a refresh with the header open; any other release resets.
        if (currentMode == Mode.PULL_DOWN) {
            if (!isRefreshing()) {
                if (state == State.RELEASE_TO_REFRESH && listener != null) {
                    setState(State.REFRESHING, true);
                } else {
                    setState(State.RESET);
                }
            }
        }

    }

    /**
     * Switches the currentMode indicator to its release look.
     */
    protected void onReleaseToRefresh() {
        switch (currentMode) {
            case PULL_DOWN:
                if (headerView != null) {
                    headerView.onReleaseState();
                } else {
                    return;
                }
                break;
            case PULL_UP:
                footerView.onReleaseState();
                break;
            default:
                return;
        }
    }

    /**
     * Runs from overScrollBy and acts only when the last row is visible and no refresh is running.
     */
    void onLoadMore() {
        if (footerView == null) {
            return;
        }

        if (getLastVisiblePosition() == getCount() - 1 && !isRefreshing() && loadMoreEnable) {
            if (listener != null) {
                // The footer opens, and state becomes REFRESHING directly, without setState. The
                // pull-up callback runs before currentMode switches to PULL_UP, so during the
                // callback currentMode still holds the previous mode.
                footerView.setPadding(0, 0, 0, 0);
                state = State.REFRESHING;
                listener.onPullUpToRefresh(PullToRefreshListView.this);
                currentMode = Mode.PULL_UP;
                footerView.onRefreshingState();
            }

        } else if (getLastVisiblePosition() == getCount() - 1 && !isRefreshing() && !loadMoreEnable) {
            // With load-more off, the footer gets 10 dp of top padding and 15 dp of bottom
            // padding, plus the no-more-data text.
            footerView.setPadding(0, dpToPx(10), 0, dpToPx(15));
            footerView.showNoMoreData();
        }

    }

    /**
     * 是否允许下拉
     */
    private Mode mode;
    /**
     * 当前的模式：下拉或者上拉
     */
    private Mode currentMode;

    /**
     * 下拉中，正常，刷新
     */
    private State state;
    /**
     * Needed for any refresh: releasing a pull, onRefreshing and onLoadMore each check it.
     */
    private OnRefreshListener listener;
    /**
     * 滑动到底了是否加载更多
     */
    private boolean loadMoreEnable;
    private LoadingLayoutBase headerView;
    private LoadingLayoutBase footerView;
    private FrameLayout emptyFrame;
    private boolean headerAdded;
    /**
     * refreshOnAttach and refreshOnAttachValue hold a setRefreshing request made before a header
     * existed.
     */
    private boolean refreshOnAttach;
    private boolean refreshOnAttachValue;
    /**
     * Finger distance from startY that a pull must pass before the header moves.
     */
    private int touchSlop;
    /**
     * Visible row count from the last onScroll, compared with getCount() in overScrollBy.
     */
    private int visibleItemCount;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list registers itself as scroll listener to keep visibleItemCount current; a later
        // setOnScrollListener call replaces it.
        setOnScrollListener(this);
    }

    public LoadingLayoutBase getFooterView() {
        return footerView;
    }

    public LoadingLayoutBase getHeaderView() {
        return headerView;
    }

    public State getState() {
        return state;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isRefreshing()) {
            return;
        }
        // Replays a deferred refresh once, unless one is already running, then clears the flag.
        if (refreshOnAttach) {
            currentMode = Mode.PULL_DOWN;
            setSelection(0);
            setState(State.REFRESHING, refreshOnAttachValue);
            refreshOnAttach = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch actions are only observed: super.onTouchEvent handles every event too, so normal
        // scrolling continues during a pull.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // 只处理下拉刷新
                onActionUp(event);
                break;
            case MotionEvent.ACTION_DOWN:
                onActionDown(event);
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
            int maxOverScrollY, boolean isTouchEvent) {

        // A positive deltaY over-scrolls toward the end. If the list has more rows than are
        // visible, onLoadMore decides; otherwise, with load-more off and more than two rows, the
        // footer shows no-more-data directly. For example, 3 rows all visible with load-more off
        // gives the no-more-data footer.
        if (getCount() > 0 && deltaY > 0) {
            if (!isRefreshing()) {
                if (getCount() > visibleItemCount) {
                    onLoadMore();
                } else if (!loadMoreEnable && getCount() > 2) {
                    if (footerView != null) {
                        footerView.setPadding(0, dpToPx(10), 0, dpToPx(15));
                        footerView.showNoMoreData();
                    }

                }
            }
        }

        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override public void setAdapter(ListAdapter adapter) {
        // prepareMode runs before the adapter is set, so the header and footer views are added
        // first.
        if (!initialized) {
            prepareMode();
        }
        super.setAdapter(adapter);
    }

    /**
     * Only stores the view; the first setAdapter adds it, and a later call does not add it to the
     * list.
     */
    public void setFooterView(LoadingLayoutBase footerView) {
        this.footerView = footerView;
    }

    public void setHeadView(LoadingLayoutBase headView) {
        this.headerView = headView;
    }

    public void setLoadMoreEnable(boolean b) {
        loadMoreEnable = b;

        // Turning load-more off shows the no-more-data footer at once if a footer exists; turning
        // it on changes no view until the next reset or load.
        if (!loadMoreEnable && footerView != null) {
            footerView.setPadding(0, dpToPx(10), 0, dpToPx(15));
            footerView.showNoMoreData();
        }
    }

    /**
     * Read by prepareMode at the first setAdapter; a later change adds or removes no header or
     * footer.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }
}
