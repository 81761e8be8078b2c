/*
 * Shows a pull-to-refresh, paged list of stations awaiting development, with a count passed in
 * through start(). onInitView wires the list's header and footer pulls to the presenter's refresh
 * and loadMore, and the presenter reports back through the view callbacks. onHeaderDataLoaded
 * replaces the adapter data, onFooterDataLoaded appends to it, and setStatusBarTranslucent
 * switches between the no-data text and the count row. Tapping a row opens its detail screen and
 * closes this one.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.adapter.WaitDevelopStationAdapter;
import com.solnorix.plugin.gasstation.admin.station.presenter.WaitDevelopStationPresenter;
import com.solnorix.plugin.gasstation.admin.station.view.WaitDevelopStationView;
import com.solnorix.plugin.gasstation.admin.station.model.WaitDevelopStationBean;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.swipemenulistview.OnFooterRefreshListener;
import com.solnorix.swipemenulistview.OnHeaderRefreshListener;
import com.solnorix.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配待开发站点.
 */

public class GasWaitDevelopStationsActivity extends BaseActivity implements WaitDevelopStationView<WaitDevelopStationBean> {

    private SwipeMenuListView stationListView;
    private WaitDevelopStationAdapter adapter;
    private WaitDevelopStationPresenter presenter;
    private TextView noDataView;

    /**
     * Stores the count under the "count" extra, which onInitView reads back with a default of 0
     * for the count text.
     */
    public static void start(Context context, int count) {
        Intent intent = new Intent(context, GasWaitDevelopStationsActivity.class);
        intent.putExtra("count", count);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleResId() {
        return R.string.gas_wait_develop_station;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wait_develop_stations;
    }

    @Override
    public void onHeaderDataLoaded(List<WaitDevelopStationBean> dataList) {
        // Replaces rather than appends, because a header pull reloads from the first page; the
        // refresh spinner is closed afterwards.
        adapter.setData(dataList);
        stationListView.onHeaderRefreshComplete();
    }

    @Override
    public void onFooterDataLoaded(List<WaitDevelopStationBean> dataList) {
        adapter.addData(dataList);
        stationListView.onFooterRefreshComplete();
    }

    @Override
    public void stopLoadMore() {
        stationListView.stopLoadMore();
    }

    @Override
    public void setFooterEnabled(boolean enable) {
        stationListView.setRefreshFooterEnable(enable);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class runs its own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // Created first because the listeners registered below and the refresh at the end of this
        // method all call into it.
        presenter = new WaitDevelopStationPresenter(this);
        stationListView = findViewById(R.id.lv_gas_station);
        noDataView = findViewById(R.id.tv_no_data);
        stationListView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh() {
                presenter.refresh();
            }
        });

        stationListView.setOnFooterRefreshListener(new OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh() {
                presenter.loadMore();
            }
        });

        stationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GasWaitDevelopStationDetailActivity.start(GasWaitDevelopStationsActivity.this,
                        (WaitDevelopStationBean) adapter.getItem(position - 1)); //header count
                // Finishing here means backing out of the detail screen does not return to this
                // list.
                finish();
            }
        });
        // The adapter must be attached before presenter.refresh below, since onHeaderDataLoaded
        // writes into it.
        adapter = new WaitDevelopStationAdapter(this, new ArrayList<WaitDevelopStationBean>());
        stationListView.setAdapter(adapter);

        TextView tvStationCount = findViewById(R.id.tv_station_count);
        // Concatenating an empty string turns the int into text, so 12 becomes "12"; a missing
        // extra shows "0".
        tvStationCount.setText(getIntent().getIntExtra("count", 0) + "");

        presenter.refresh();

    }

    @Override
    public void getStatusBarColor() {
        // Ends both the footer and header refresh indicators, so neither spinner stays visible.
        stationListView.onFooterRefreshComplete();
        stationListView.onHeaderRefreshComplete();
    }

    @Override
    public void setStatusBarTranslucent(boolean tranlucent) {
        View llCount = this.findViewById(R.id.ll_station_count);
        // true shows the no-data text and hides the count row; false shows the count row and hides
        // the no-data text.
        if(tranlucent){
            noDataView.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            llCount.setVisibility(View.VISIBLE);
        }
    }
}
