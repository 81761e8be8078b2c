/*
 * Shows a pull-to-refresh, pageable list of oil discount records. setupView connects an
 * OilDiscountPresenter to this fragment as its PagedListView and requests the first page. Header
 * pulls call refresh and footer pulls call loadMore. The PagedListView callbacks stop the matching
 * spinner. They then either replace the adapter's data for a refresh or append to it for a page
 * load. Footer paging and the empty-state text are switched through enableRefreshFooter and
 * showEmptyView.
 */
package com.solnorix.plugin.gasstation.admin.price.activity;

import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.BaseFragment;
import com.solnorix.plugin.gasstation.admin.price.adapter.OilDiscountRecordAdapter;
import com.solnorix.plugin.gasstation.admin.price.presenter.OilDiscountPresenter;
import com.solnorix.plugin.gasstation.admin.price.view.PagedListView;
import com.solnorix.plugin.gasstation.admin.price.model.OilDiscountRecord;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class GasDiscountRecordListFragment extends BaseFragment implements PagedListView<OilDiscountRecord> {

  private SwipeMenuListView mSwipeMenuListView;

  private TextView mNotMoreTextView;

  private OilDiscountPresenter mRecordListPresenter;

  private OilDiscountRecordAdapter mAdapter;

  @Override
  public int getContentViewLayout() {
    return R.layout.fragment_price_record_list;
  }

  @Override
  protected void setupView(View contentView) {
    super.setupView(contentView);
    mSwipeMenuListView = (SwipeMenuListView) contentView.findViewById(R.id.lv_price_record);
    mNotMoreTextView = (TextView) contentView.findViewById(R.id.tv_no_data);
    // The presenter gets this fragment as its view, so the list and the adapter are set up here
    // before refresh is first called at the end of this method.
    mRecordListPresenter = new OilDiscountPresenter(this);

    mAdapter = new OilDiscountRecordAdapter(getContext(), new ArrayList<OilDiscountRecord>());
    mSwipeMenuListView.setAdapter(mAdapter);

    mRecordListPresenter.refresh();
  }

  @Override
  protected void registerListeners() {
    super.registerListeners();
    mSwipeMenuListView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
      @Override
      public void onHeaderRefresh() {
        mRecordListPresenter.refresh();
      }
    });
    mSwipeMenuListView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
      @Override
      public void onFooterRefresh() {
        mRecordListPresenter.loadMore();
      }
    });
  }

  @Override
  public void showRefreshHeaderView() {
    mSwipeMenuListView.startHeaderRefresh();
  }

  @Override
  public void updateRefreshList(List<OilDiscountRecord> discountRecordList) {
    // Stops the header spinner first, then replaces the adapter contents with the new list. The
    // scroll to the top is skipped for an empty result, since there is no row to scroll to.
    mSwipeMenuListView.stopHeaderRefresh();
    mAdapter.setData(discountRecordList);
    if (mAdapter.getCount() > 0) {
      mSwipeMenuListView.smoothScrollToPosition(0);
    }
  }

  @Override
  public void updateLoadMoreList(List<OilDiscountRecord> discountRecordList) {
    mSwipeMenuListView.stopFooterRefresh();
    // Paged results are appended instead of replacing, so earlier pages stay in the list.
    mAdapter.addItems(discountRecordList);
  }

  @Override
  public void enableRefreshFooter(boolean enable) {
    mSwipeMenuListView.setRefreshFooterEnable(enable);
  }

  @Override
  public void showEmptyView(boolean isShow) {
    mNotMoreTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }
}
