/*
 * Shows a paged list of fuel-man applications for the type set through setType. setupView creates
 * a FuelManApplyListPresenter with that type, wires pull-down refresh and pull-up load-more to it,
 * attaches an adapter with no data and starts the first refresh. The presenter calls back through
 * the FuelManApplyListView methods to replace or append rows, toggle the empty notice and
 * load-more footer, and show the refresh header.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.list;

import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.fuelman.list.model.FuelManApplyList;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.List;

public class FuelManApplyListFragment extends BaseFragment implements FuelManApplyListView {
    private TextView mTvNoData;
    private SwipeMenuListView mListView;
    private FuelManApplyListAdapter mAdapter;
    private FuelManApplyListPresenter mPresenter;

    /**
     * Must be set through setType before setupView runs, because the presenter and the adapter's
     * showStatus flag read it there; if it is never set it stays 0.
     */
    private int mType;

    @Override
    protected void setupView(View view) {
        mPresenter = new FuelManApplyListPresenter(mType, this);
        mListView = view.findViewById(R.id.lv);
        mTvNoData = view.findViewById(R.id.tv_no_data);

        mListView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                mPresenter.refresh();
            }
        });

        mListView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                mPresenter.loadMore();
            }
        });

        // status is shown per applicant only for type 20
        mAdapter = new FuelManApplyListAdapter(getContext(), null, mType == 20);
        mListView.setAdapter(mAdapter);
        mPresenter.refresh();
    }

    @Override
    public void updateRefreshList(List<FuelManApplyList> refreshList) {
        mAdapter.setData(refreshList);
        // Ends the header refresh begun by showRefreshHeaderView or by a pull-down.
        mListView.onHeaderRefreshComplete();
    }

    @Override
    public void updateLoadMoreList(List<FuelManApplyList> loadMoreList) {
        mAdapter.addItems(loadMoreList);
        // Ends the footer load started by a pull-up.
        mListView.onFooterRefreshComplete();
    }

    @Override
    public void showEmptyView(boolean show) {
        mTvNoData.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableRefreshFooter(boolean enabled) {
        mListView.setRefreshFooterEnable(enabled);
    }

    @Override
    public void showRefreshHeaderView() {
        mListView.startHeaderRefresh();
    }

    @Override
    public int getContentViewLayout() {
        return R.layout.fragment_fuel_man_apply_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching nulls the presenter's view, so responses that arrive after destruction are
        // ignored.
        mPresenter.detach();
    }

    @Override
    protected void visibleToUser() {
        super.visibleToUser();
        // Each time the base fragment reports it visible to the user, the list reloads from page
        // 1.
        mPresenter.refresh();
    }

    /**
     * Returns this, so a fragment can be created and typed in one expression.
     */
    public FuelManApplyListFragment setType(final int type) {
        mType = type;
        return this;
    }
}
