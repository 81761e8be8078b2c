/*
 * Shows a paged list of stations, requested with isCooperationGs set to 0 and the last known
 * location when there is one. The list loads 10 stations per page. onResume and pull-to-refresh
 * reload from page 1, and load-more asks for the page in pageNumber. If the first page comes back
 * null or empty, the screen opens GasCollectionHomeActivity and closes itself. pageNumber and
 * loadGeneration are shared by every request. Each response checks them so that it is only applied
 * if it still matches the newest load.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.adapter.GsGatherStationAdapter;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationPageRequest;
import com.solnorix.plugin.gasstation.admin.station.model.GsGatherStation;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.widget.SwipeRefreshLayout;
import com.solnorix.plugincommons.app.BaseActivity;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.Map;

public class GasGatherStationListActivity extends BaseActivity {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private GsGatherStationAdapter adapter;

    /**
     * Holds the next 1-based page to request. It is advanced only in onResult, and only after a
     * full page of 10 arrives.
     */
    private int pageNumber = 1;

    /**
     * Grows each time a load from page 1 starts, so results of loads begun before it are ignored.
     */
    private int loadGeneration;

    public static void start(Context context) {
        Intent intent = new Intent(context, GasGatherStationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_gather_station_list;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gs_gather_task_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 and replaces whatever pages were shown
        // before.
        pageNumber = 1;
        loadStations();
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        findViewById(R.id.tv_other_gather).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GasCollectionHomeActivity.start(GasGatherStationListActivity.this);
            }
        });
        swipeRefreshLayout.setRefreshListener(new SwipeRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Turns load-more back on, because an earlier short page may have switched it off.
                swipeRefreshLayout.setCanLoadMore(true);
                pageNumber = 1;
                loadStations();
            }

            @Override
            public void onLoadMore() {
                // Leaves pageNumber as it is, since the last full page already advanced it to the
                // page still to fetch.
                loadStations();
            }

            @Override
            public void onLoadingChanged(boolean b) {

            }

        });
    }

    private void loadStations() {
        Map<String, Object> params = new HashMap<>();
        params.put("pn", pageNumber);
        // The page size of 10 must match the full-page check in onResult.
        params.put("ps", 10);
        ResultLatLonModel model = LocationManager.getInstance().getLastLocation();
        if (model != null) {
            params.put("lat", model.lat);
            params.put("lng", model.lon);
        }
        //查询非合作加气站
        params.put("isCooperationGs", 0);
        // Example: a page-1 load starts with generation 3, and the user refreshes before it
        // answers, so generation becomes 4. The old response then sees 3 != 4 and is dropped.
        if (pageNumber == 1) {
            loadGeneration++;
        }
        final int requestedPage = pageNumber;
        final int generation = loadGeneration;

        new GasStationPageRequest(params) {
            @Override
            public void onResult(PageResponse<GsGatherStation> result) {
                super.onResult(result);
                // The page check drops duplicate responses. Two load-more calls for page 2 both
                // send pn=2. The first result moves pageNumber to 3, so the second result (2 != 3)
                // is ignored.
                if (generation != loadGeneration || requestedPage != pageNumber) {
                    return;
                }
                // Only a null result or an empty first page leaves the screen. An empty later page
                // falls through, and the size check then turns off load-more.
                if (result == null || (requestedPage == 1 && CollectionsUtil.isEmpty(result.datas))) {
                    GasCollectionHomeActivity.start(GasGatherStationListActivity.this);
                    finish();
                    return;
                }

                // Page 1 replaces the adapter's contents and scrolls to the top. Later pages are
                // appended.
                if (requestedPage == 1) {
                    swipeRefreshLayout.stopRefreshing();
                    adapter.replaceData(result.datas);
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    adapter.addData(result.datas);
                    swipeRefreshLayout.stopLoadingMore();
                }

                // Exactly 10 results means more may follow. Example: with 23 stations, pages 1 and
                // 2 are full and move pageNumber to 3. Page 3 then holds 3 stations, so load-more
                // is disabled.
                if (result.datas.size() == 10) {
                    pageNumber++;
                    swipeRefreshLayout.setCanLoadMore(true);
                } else {
                    swipeRefreshLayout.setCanLoadMore(false);
                }
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String msg) {
                super.notifyFailure(status, msg);
                // Stops both indicators. pageNumber is left unchanged, so the next load-more asks
                // for the same page again.
                swipeRefreshLayout.stopRefreshing();
                swipeRefreshLayout.stopLoadingMore();
            }

            @Override
            public void notifyError(String tip, String msg) {
                super.notifyError(tip, msg);
                swipeRefreshLayout.stopRefreshing();
                swipeRefreshLayout.stopLoadingMore();
            }
        }.execute();
    }

    @Override
    protected void setupView() {
        super.setupView();
        swipeRefreshLayout = findViewById(R.id.srl_layout);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and the first page-1 result fills it through
        // replaceData.
        adapter = new GsGatherStationAdapter(null);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(GasGatherStationListActivity.this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.gather_diver_item));
        recyclerView.addItemDecoration(itemDecoration);
    }
}
