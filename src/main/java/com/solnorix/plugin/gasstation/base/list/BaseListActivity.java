/*
 * Activity base for a list with pull-to-refresh and load-more, driven by a ListPresenter.
 * setupView finds the list and empty views. onCreate builds the presenter and adapter, attaches
 * the adapter and, by default, starts the first refresh; any missing piece logs an error and
 * finishes the activity. Header pulls call refreshList and footer pulls call loadMore. The
 * presenter answers through the ListView2 callbacks, which feed the adapter and toggle the empty
 * view and the footer. onDestroy hands the presenter its destroy call.
 */
package com.solnorix.plugin.gasstation.base.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.activity.GasBaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<DataType> extends GasBaseActivity
        implements ListContract.ListView2<DataType> {

    protected ListPresenter<DataType> presenter;
    /**
     * Assigned in onCreate after the presenter; the ListView2 callbacks use it without a null
     * check.
     */
    protected BaseListAdapter<DataType, ? extends ListAdapter2.ViewHolder> adapter;
    private SwipeMenuListView listView;
    private TextView emptyView;


    protected abstract ListPresenter<DataType> createPresenter();

    protected abstract BaseListAdapter createAdapter();

    // Not getParams: Context has a getParams() of its own since API 31.
    protected abstract Object[] getListParams();

    protected abstract String getNoMoreDataText();

    @Override
    public void updateListData(List<DataType> data) {
        // A null page is replaced by an empty list, so the adapter is handed an empty list instead
        // of null.
        adapter.setData(data != null ? data : new ArrayList<DataType>());
    }

    @Override
    public void appendListData(List<DataType> data) {
        adapter.appendData(data != null ? data : new ArrayList<DataType>());
    }

    @Override
    public void clearListData() {
        adapter.clearData();
    }

    @Override
    public void showEmptyView(boolean show) {
        if (emptyView != null) {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void cancelRefresh() {
        // Both header and footer are completed, since the same callback ends either a refresh or a
        // load-more.
        listView.onHeaderRefreshComplete();
        listView.onFooterRefreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Disables footer pulls; refreshList turns them back on.
        listView.setRefreshFooterEnable(false);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_list;
    }

    /**
     * Missing list view finishes the activity and returns; layouts must contain R.id.list_view.
     */
    @Override
    protected void setupView() {
        super.setupView();
        listView = (SwipeMenuListView) findViewById(R.id.list_view);
        emptyView = (TextView) findViewById(R.id.empty_view);
        if (listView == null) {
            LogUtil.e("BaseList", "Layout is wrong for " + getClassName() +
                    ", R.id.list_view is required");
            finish();
            return;
        }
        listView.setFooterNoMoreDataString(getNoMoreDataText());
    }


    protected void setEmptyText(String text) {
        if (emptyView != null) {
            emptyView.setText(text);
        }
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        if (listView == null) {
            return;
        }
        listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                refreshList();
            }
        });

        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                loadMore();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is shifted down by one before lookup, so position 1 maps to
                // adapter item 0.
                onListItemClick(adapter.getItem(position - 1), position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listView is only assigned in setupView, so null here means the layout lacked the list
        // view and setupView has already finished the activity.
        if (listView == null) {
            return;
        }

        // Presenter first, then adapter; a null one logs and finishes before listView ever gets an
        // adapter.
        presenter = createPresenter();
        if (presenter == null) {
            LogUtil.e("BaseList", "Presenter is NULL for " + getClassName());
            finish();
            return;
        }

        adapter = createAdapter();
        if (adapter == null) {
            LogUtil.e("BaseList", "List adapter is NULL for " + getClassName());
            finish();
            return;
        }

        listView.setAdapter(adapter);

        // Returning false from needFirstRefresh leaves the list empty until the user pulls or a
        // subclass calls refreshList.
        if (needFirstRefresh()) {
            refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // presenter is null when onCreate stopped early, hence the check.
            presenter.destroy();
        }
        super.onDestroy();

    }

    protected boolean needFirstRefresh() {
        return true;
    }

    protected void refreshList() {
        // Resets the footer so a list that hit onNoMoreData can page again after a refresh; the
        // presenter then receives the current getListParams.
        showEmptyView(false);
        listView.setRefreshFooterEnable(true);
        listView.resetFooterState();
        presenter.refresh(getListParams());
    }

    protected void loadMore() {
        // Unlike refreshList, this passes no parameters.
        presenter.loadMore();
    }

    protected void onListItemClick(DataType data, int position) {

    }
}
