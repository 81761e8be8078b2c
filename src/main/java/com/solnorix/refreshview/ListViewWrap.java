/*
 * Stacks a PullToRefreshListView with three full-size overlays shown one at a time: an empty view,
 * an error view and a first-in view, each inflated from a layout when first needed and added at
 * MATCH_PARENT size. setViewByStatus routes a Status to one show method, which makes the chosen
 * view visible and sets the other overlays to GONE. setHasData ties the screen to the data: with
 * data it shows the list, without it the first-in view, and in both cases it asks the list to
 * start a refresh. Header, footer, listener and load-more calls pass straight through to the inner
 * list.
 */
package com.solnorix.refreshview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solnorix.resources.Resources2;

public class ListViewWrap extends FrameLayout {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept so the reload clicks can re-check getCount(); it is set only through setAdapter.
     */
    private ListAdapter adapter;
    /**
     * The three overlays stay null until first shown or configured; the ensure methods create them
     * on demand.
     */
    private View emptyView;
    private View firstInView;
    private View errorView;
    private PullToRefreshListView listView;

    /**
     * Selects the single screen setViewByStatus shows; setHasData(false) uses FIRSTI_IN_VIEW.
     */
    public enum Status {
        FIRSTI_IN_VIEW, EMPTY_VIEW, ERROR_VIEW, LIST_VIEW
    }

    /**
     * The only method that makes the list visible; it hides each overlay that exists and creates
     * none. Each check skips setVisibility when the view already has the wanted value.
     */
    private void showListView() {
        if (listView.getVisibility() != View.VISIBLE) {
            listView.setVisibility(View.VISIBLE);
        }

        if (emptyView != null && emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }

        if (errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }

        if (firstInView != null && firstInView.getVisibility() != View.GONE) {
            firstInView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the empty view if needed, then hides the error and first-in overlays; the list's own
     * visibility is left as it was.
     */
    private void showEmptyView() {
        ensureEmptyView();

        if (emptyView != null && emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }

        if (errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }

        if (firstInView != null && firstInView.getVisibility() != View.GONE) {
            firstInView.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as showEmptyView, with the error view as the visible overlay.
     */
    private void showErrorView() {
        ensureErrorView();

        if (errorView != null && errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }

        if (emptyView != null && emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }

        if (firstInView != null && firstInView.getVisibility() != View.GONE) {
            firstInView.setVisibility(View.GONE);
        }
    }

    private void showFirstInView() {
        ensureFirstInView();

        if (firstInView != null) {
            if (firstInView.getVisibility() != View.VISIBLE) {
                firstInView.setVisibility(View.VISIBLE);
            }

            // stop() before start() makes the frame animation replay from its first frame, since
            // start() does nothing on an animation that is already running. A custom first-in view
            // without firstInImg, or without an AnimationDrawable background, skips this step.
            ImageView img = (ImageView) firstInView.findViewById(Resources2.Id.firstInImg);
            if (img != null && img.getBackground() != null &&
                    img.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable)img.getBackground()).stop();
                ((AnimationDrawable)img.getBackground()).start();
            }
        }

        if (errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }

        if (emptyView != null && emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    protected ListViewWrap() {
        super(null);
    }

    /**
     * Inflates the error layout once and wires its reload button; the layout must contain
     * listReloadBtn because the listener is attached without a null check.
     */
    private void ensureErrorView() {
        if (errorView == null) {
            errorView = inflater.inflate(Resources2.Layout.list_error_view_layout, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            addView(errorView, params);

            View reloadBtn = errorView.findViewById(Resources2.Id.listReloadBtn);
            reloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reload data
                    if (adapter != null) {
                        // Re-applies setHasData from the adapter's current count: 5 items shows
                        // the list and starts a refresh with the header open, while 0 shows the
                        // first-in view.
                        setHasData(adapter.getCount() > 0);
                    }
                }
            });
        }
    }

    private void ensureEmptyView() {
        if (emptyView == null) {
            emptyView = inflater.inflate(Resources2.Layout.list_empty_layout, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            addView(emptyView, params);

            // Here the whole empty view is the reload target, while the error view uses a
            // dedicated button.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reload data
                    if (adapter != null) {
                        setHasData(adapter.getCount() > 0);
                    }

                }
            });
        }
    }

    /**
     * Does nothing once a first-in view exists, including one supplied through setFistInView.
     */
    public void ensureFirstInView() {
        if (firstInView == null) {
            firstInView = inflater.inflate(Resources2.Layout.list_first_in_view_layout, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            addView(firstInView, params);
        }
    }

    /**
     * true maps to LIST_VIEW and false to FIRSTI_IN_VIEW. The same flag becomes setRefreshing's
     * doScroll value, so a refresh is requested either way: true opens the header, false keeps it
     * collapsed. The list ignores the request while it is already refreshing.
     */
    public void setHasData(boolean hasData) {
        setViewByStatus(hasData ? Status.LIST_VIEW : Status.FIRSTI_IN_VIEW);
        this.listView.setRefreshing(hasData);
    }

    public LoadingLayoutBase getFooterView() {
        return this.listView.getFooterView();
    }

    public LoadingLayoutBase getHeaderView() {
        return this.listView.getHeaderView();
    }

    public PullToRefreshListView getListView() {
        return this.listView;
    }

    /**
     * The list's first setAdapter adds its header and footer, so header, footer and mode settings
     * must be made before this call.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        this.listView.setAdapter(adapter);
    }

    /**
     * Creates the empty view on demand, so its image can be set before the view is ever shown;
     * resId is decoded into a bitmap.
     */
    public void setDefaultEmptyViewImg(int resId) {
        if (emptyView == null || emptyView.findViewById(Resources2.Id.empty_img) == null) {
            ensureEmptyView();
        }
        ImageView emptyImg = (ImageView) emptyView.findViewById(Resources2.Id.empty_img);
        emptyImg.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    public void setDefaultEmptyViewTip(String tip) {
        if (emptyView == null || emptyView.findViewById(Resources2.Id.empt_data) == null) {
            ensureEmptyView();
        }
        TextView emptyText = (TextView) emptyView.findViewById(Resources2.Id.empt_data);
        emptyText.setText(tip);
    }

    /**
     * Same on-demand creation as the empty view, applied to the error view's image and tip.
     */
    public void setDefaultErrorViewImg(int resId) {
        if (errorView == null || errorView.findViewById(Resources2.Id.load_error_img) == null) {
            ensureErrorView();
        }

        ImageView errorImg = (ImageView) errorView.findViewById(Resources2.Id.load_error_img);
        errorImg.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    public void setDefaultErrorViewTip(String tip) {
        if (errorView == null || errorView.findViewById(Resources2.Id.load_error_tip) == null) {
            ensureErrorView();
        }

        TextView errorText = (TextView) errorView.findViewById(Resources2.Id.load_error_tip);
        errorText.setText(tip);
    }

    /**
     * A null view changes nothing. Otherwise the previous first-in view is removed, and the new
     * one is added at full size and kept GONE until FIRSTI_IN_VIEW is shown.
     */
    public void setFistInView(View view) {
        if (firstInView != null && view != null) {
            removeView(firstInView);
        }

        if (view != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            addView(view, params);

            this.firstInView = view;
            this.firstInView.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the view on the list; it replaces the default only when set before the list's
     * first setAdapter, because header and footer views are added then.
     */
    public void setFooterView(LoadingLayoutBase footerView) {
        listView.setFooterView(footerView);
    }

    public void setHeaderView(LoadingLayoutBase headerView) {
        listView.setHeadView(headerView);
    }

    public void setLoadMoreEnable(boolean r) {
        listView.setLoadMoreEnable(r);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listView.setOnItemClickListener(onItemClickListener);
    }

    public void setOnRefreshListener(PullToRefreshListView.OnRefreshListener onRefreshListener) {
        listView.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Each of the four statuses maps to exactly one show method.
     */
    public void setViewByStatus(Status status) {
        switch (status) {
            case ERROR_VIEW:
                showErrorView();
                break;

            case EMPTY_VIEW:
                showEmptyView();
                break;

            case FIRSTI_IN_VIEW:
                showFirstInView();
                break;

            case LIST_VIEW:
                showListView();
                break;
        }
    }
}
