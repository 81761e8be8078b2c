/*
 * List of oil price records that loads in pages and supports pull-to-refresh, backed by an
 * OilPriceRecordPresenter. setupView attaches an empty adapter and then asks the presenter to
 * refresh. Pull-down gestures call refresh and pull-up gestures call loadMore. The presenter
 * answers through the PagedListView methods below, which end the matching spinner and either
 * replace or extend the adapter's rows.
 */
package com.solnorix.plugin.gasstation.admin.price.activity;

import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.price.adapter.OilPriceRecordAdapter;
import com.solnorix.plugin.gasstation.admin.price.model.OilPriceRecord;
import com.solnorix.plugin.gasstation.admin.price.presenter.OilPriceRecordPresenter;
import com.solnorix.plugin.gasstation.admin.price.view.PagedListView;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class GasRetailPriceRecordListFragment extends BaseFragment implements PagedListView<OilPriceRecord> {

    private OilPriceRecordPresenter mGasRetailPriceRecordListPresenter;
    private SwipeMenuListView mSwipeMenuListView;
    private OilPriceRecordAdapter mAdapter;
    /**
     * The tv_no_data view, shown or hidden by showEmptyView.
     */
    private TextView mNotMoreTextView;

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_price_record_list;
    }


    @Override
    protected void registerListeners() {
        super.registerListeners();

        mSwipeMenuListView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                mGasRetailPriceRecordListPresenter.refresh();
            }
        });

        mSwipeMenuListView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                mGasRetailPriceRecordListPresenter.loadMore();
            }
        });
    }

    @Override
    protected void setupView(View root) {
        super.setupView(root);

        mSwipeMenuListView = (SwipeMenuListView) root.findViewById(R.id.lv_price_record);
        mNotMoreTextView = (TextView) root.findViewById(R.id.tv_no_data);

        mGasRetailPriceRecordListPresenter = new OilPriceRecordPresenter(this);

        mAdapter = new OilPriceRecordAdapter(getContext(), new ArrayList<OilPriceRecord>());

        mSwipeMenuListView.setAdapter(mAdapter);

        // The first refresh runs only after the adapter is attached, so rows it returns have
        // somewhere to go.
        mGasRetailPriceRecordListPresenter.refresh();
    }

    @Override
    public void showEmptyView(boolean show) {
        mNotMoreTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableRefreshFooter(boolean enable) {
        mSwipeMenuListView.setRefreshFooterEnable(enable);
    }

    @Override
    public void showRefreshHeaderView() {
        mSwipeMenuListView.showHeaderRefreshing();
    }

    /**
     * Stops the footer spinner and appends this page after the rows already shown.
     */
    @Override
    public void updateLoadMoreList(List<OilPriceRecord> oilPriceRecordList) {
        mSwipeMenuListView.onFooterRefreshComplete();
        mAdapter.addItems(oilPriceRecordList);
    }

    /**
     * Stops the header spinner and replaces every row; it scrolls to the top only when the new
     * list is not empty.
     */
    @Override
    public void updateRefreshList(List<OilPriceRecord> oilPriceRecordList) {
        mSwipeMenuListView.onHeaderRefreshComplete();
        mAdapter.replaceItems(oilPriceRecordList);
        if (mAdapter.getCount() > 0) {
            mSwipeMenuListView.smoothScrollToPosition(0);
        }
    }

}
