/*
 * Shows a searchable list of drivers and acts as the view that DriverListPresenter drives.
 * setupView reads the oiled flag from the intent, builds the presenter and adapter for that mode,
 * binds the views and fires an initial search with an empty keyword. User actions (submitting a
 * search, clearing it, pulling down, pulling up) call into the presenter, which answers through
 * the DriverListView methods here. The keyword field is the state these paths share, so a
 * pull-down refresh repeats whichever search was last submitted.
 */
package com.solnorix.plugin.gasstation.promote.point.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.promote.point.adapter.GasDriverListAdapter;
import com.solnorix.plugin.gasstation.promote.point.model.GasDriver;
import com.solnorix.plugin.gasstation.promote.point.presenter.DriverListPresenter;
import com.solnorix.plugin.gasstation.promote.point.view.DriverListView;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;
import com.solnorix.widget.toast.MessageToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机搜索列表页
 */
public class GasDriverSearchListActivity extends BaseActivity implements DriverListView {

    private GasDriverListAdapter adapter;
    private TextView emptyView;
    private SwipeMenuListView listView;
    private SearchView searchView;
    /**
     * Read once from the intent and passed to both presenter and adapter, so both show the same
     * driver category for the page's whole life.
     */
    private boolean isOiled = false;
    private DriverListPresenter presenter;
    /**
     * Last submitted search term; it starts empty, so the first request and a cleared search both
     * ask for the unfiltered list.
     */
    private String keyword = "";

    private void readIntentArgs() {
        isOiled = getIntent().getBooleanExtra("INTENT_IS_OILED_TYPE ", false);
    }

    @Override
    public void showLoading() {
        listView.startHeaderRefresh();
    }

    @Override
    public void showError(String message) {
        // Both refresh indicators are stopped because an error can come from either a header
        // search or a footer load-more.
        listView.onHeaderRefreshComplete();
        listView.onFooterRefreshComplete();
        MessageToastFactory.getInstance().create(message).show();
    }

    @Override
    public void showDrivers(List<GasDriver> items) {
        // Replaces rather than appends, so a new search discards earlier pages; only the header
        // indicator is completed, matching the search path.
        adapter.replaceItems(items);
        listView.onHeaderRefreshComplete();
    }

    @Override
    public void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appendDrivers(List<GasDriver> drivers) {
        adapter.addItems(drivers);
        listView.onFooterRefreshComplete();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        listView.setRefreshFooterEnable(hasMore);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gas_driver_list_search;
    }

    @Override
    protected int getTitleResourceId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into the views of a destroyed activity.
        presenter.detachView();
    }

    @Override
    protected void registerListeners() {
        // Dereferences listView and searchView, so this depends on setupView having assigned them
        // first.
        super.registerListeners();
        listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                presenter.search(keyword);
            }
        });
        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                presenter.loadMore();
            }
        });
        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                // The parameter shadows the field, so the outer field is named explicitly;
                // pull-down refresh then reuses this term.
                GasDriverSearchListActivity.this.keyword = keyword;
                presenter.search(keyword);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onClear() {
                GasDriverSearchListActivity.this.keyword = "";
                // No parameter shadows keyword here, so it is the field that was just reset to the
                // empty string.
                presenter.search(keyword);
            }

        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        readIntentArgs();
        // The title is set here from isOiled instead of through getTitleResourceId, which returns
        // 0.
        setTitle(getString(
                isOiled ? R.string.gas_driver_title_oiled : R.string.gas_driver_title_not_oil));
        presenter = new DriverListPresenter(this, isOiled);
        adapter = new GasDriverListAdapter(this, new ArrayList<GasDriver>(), isOiled);
        searchView = (SearchView) findViewById(R.id.sv_search_view);
        listView = (SwipeMenuListView) findViewById(R.id.lv_search_result);
        emptyView = (TextView) findViewById(R.id.tv_no_data);
        listView.setAdapter(adapter);
        presenter.search(keyword);//空数据时请求一下
    }
}
