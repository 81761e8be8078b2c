/*
 * Shows a searchable, paged list of gas price items and either returns a tapped item to the caller
 * or opens it for editing. setupView builds the adapter and a GasPriceListPresenter that receives
 * this activity as its view, then starts an empty search. Search, pull-down and pull-up gestures
 * are forwarded to the presenter, and it answers through the view methods at the end of the class.
 * Edits come back through onActivityResult and replace the row recorded in editPosition. The
 * presenter is detached in onDestroy.
 */
package com.solnorix.plugin.gasstation.admin.price.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.price.adapter.GasPriceListAdapter;
import com.solnorix.plugin.gasstation.admin.price.model.GasPriceItem;
import com.solnorix.plugin.gasstation.admin.price.presenter.GasPriceListPresenter;
import com.solnorix.plugin.gasstation.admin.price.view.GasPriceListView;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GasPriceListActivity extends BaseActivity implements GasPriceListView<GasPriceItem> {

    private SearchView searchView;
    private SwipeMenuListView listView;
    private TextView noDataView;
    private GasPriceListAdapter adapter;

    private GasPriceListPresenter presenter;

    /**
     * Read from the INTENT_IS_SELECT extra in setupView; true makes a tap return the item instead
     * of opening the editor.
     */
    private boolean selectMode = false;
    /**
     * Adapter index of the row sent to the editor, so its result can be written back; tapping list
     * position 3 stores 2.
     */
    private int editPosition = 0;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gasstation_price_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_tool_gas_price_setting;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one passed to GasPriceEditActivity.start in the click handler, so
        // only editor results are applied.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Serializable serializable = data.getSerializableExtra("INTENT_RESULT_MODIFY_PRICE_ITEM");
            // The instanceof check also skips a missing extra, since null is never an instance.
            if (serializable instanceof GasPriceItem) {
                adapter.updateItem(editPosition, (GasPriceItem) serializable);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter was created in setupView, so it exists by the time this runs.
        presenter.detachView();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();

        searchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onClear() {
                // Clearing the box reloads the unfiltered list with the same empty query used on
                // first load.
                presenter.search("");
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSearch(String text) {
                presenter.search(text);
            }

        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // list positions are offset by one for the refresh header
                GasPriceItem item = (GasPriceItem) adapter.getItem(position - 1);
                if (item != null) {
                    if (selectMode) {
                        Intent intent = new Intent();
                        intent.putExtra("INTENT_RESULT_GAS_PRICE_ITEM", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        editPosition = position - 1;
                        GasPriceEditActivity.start(1, GasPriceListActivity.this, item);
                    }
                }
            }
        });
        listView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                // Pull-down refresh repeats the search with the text still in the box, so
                // refreshing keeps the current filter.
                presenter.search(searchView.getEditText().getText().toString());
            }
        });
        listView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                // Pull-up asks for the next page; its rows are appended in updateLoadMoreList.
                presenter.loadNextPage();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();

        // A missing extra defaults to false, so the screen opens in edit mode.
        selectMode = getIntent().getBooleanExtra("INTENT_IS_SELECT", false);
        searchView = (SearchView) findViewById(R.id.search_view);
        listView = (SwipeMenuListView) findViewById(R.id.lv_gas_station);
        noDataView = (TextView) findViewById(R.id.tv_no_data);

        // Starts empty; rows arrive only through the presenter's callbacks.
        adapter = new GasPriceListAdapter(this, new ArrayList<GasPriceItem>());
        presenter = new GasPriceListPresenter(this);

        listView.setAdapter(adapter);

        // 初始化列表
        presenter.search("");
    }

    @Override
    public void showEmptyView(boolean show) {
        noDataView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableRefreshFooter(boolean enable) {
        listView.setRefreshFooterEnable(enable);
    }

    @Override
    public void showRefreshHeaderView() {
        listView.showHeaderRefreshing();
    }

    /**
     * Ends the footer spinner and appends the new page after the rows already shown.
     */
    @Override
    public void updateLoadMoreList(List list) {
        listView.onFooterRefreshComplete();
        adapter.addItems(list);
    }

    @Override
    public void updateRefreshList(List list) {
        // Ends the header spinner and swaps in the full list; it scrolls back to the top only when
        // there are rows to show.
        listView.onHeaderRefreshComplete();
        adapter.replaceItems(list);
        if (adapter.getCount() > 0) {
            listView.smoothScrollToPosition(0);
        }
    }
}
