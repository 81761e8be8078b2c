/*
 * Loads a paged list of gas stations, 15 per page, filtered by ownership, name keyword and status.
 * setFilter stores the filters and reloads from page 1. loadNextPage requests the page after the
 * last one returned. The response handler does four things: it takes pageNumber from the server,
 * replaces the list when that page is 1, appends otherwise, and turns the load-more footer on or
 * off.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import android.text.TextUtils;

import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.request.GasStationListRequest;
import com.solnorix.plugin.gasstation.admin.station.view.ResponseView;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.plugincommons.location.ResultLatLonModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GasStationListPresenter {
    private ResponseView<GasStationItem> view;
    private long pageNumber = 1L;
    private boolean onlyMine = false;
    /**
     * setFilter copies the caller's array into this field, so later changes to that array do not
     * affect the filter.
     */
    private int[] statusFilter;
    private String nameKeyword = "";

    public GasStationListPresenter(ResponseView<GasStationItem> view) {
        this.view = view;
    }

    private void loadPage(long pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("", 15);
        params.put("", pageNum);
        if (!TextUtils.isEmpty(nameKeyword)) {
            params.put("likeName", nameKeyword);
        }
        if (onlyMine) {
            params.put("myFlag", 1);
        }
        String statusParam = "";
        //如果传进来的状态为null或者空数组，那么就认为传所有的状态
        if (null == statusFilter || statusFilter.length == 0) {
            statusParam = GasnerStatus.getAllIds();
        } else {
            statusParam = IdListUtils.join(statusFilter, "");
        }
        params.put("statusList", statusParam);
        // Latitude and longitude are sent only when a last location is known.
        ResultLatLonModel p = LocationManager.getInstance().getLastLocation();
        if (null != p) {
            params.put("lat", p.lat);
            params.put("lng", p.lon);
        }
        new GasStationListRequest(params) {
            @Override
            public void onResult(PageResponse<GasStationItem> response) {
                if (view == null) {
                    return;
                }
                // pageNumber comes from the response rather than from the requested number.
                // loadMore therefore continues from the page the server actually returned.
                pageNumber = response.getPn();
                if (pageNumber == 1) {
                    if (response.getTc() == 0) {
                        view.showEmptyView(true);
                    } else {
                        view.showEmptyView(false);
                    }
                    view.updateRefreshList(response.getDatas());
                } else {
                    view.updateLoadMoreList(response.getDatas());
                }
                // With 40 stations in total, page 2 gives 2*15=30, which is below 40, so the
                // footer stays enabled; page 3 gives 45, so it is disabled. An empty page 1 gives
                // 15 >= 0, which also disables it.
                if (pageNumber * 15L >= response.getTc()) {
                    //加载完毕
                    view.enableRefreshFooter(false);
                } else {
                    //有更多
                    view.enableRefreshFooter(true);
                }
            }
        }.execute();
    }

    private void refresh() {
        // showRefreshHeaderView is called without a null check, so setFilter must run while the
        // view is attached.
        pageNumber = 1;
        view.showRefreshHeaderView();
        loadPage(pageNumber);
    }

    private void loadMore() {
        // This does not advance pageNumber; only a response does. Two calls made before a response
        // arrives request the same page.
        loadPage(pageNumber + 1);
    }

    public void loadNextPage() {
        loadMore();
    }

    /**
     * Every call restarts from page 1. A null or empty keyword omits the likeName parameter.
     */
    public void setFilter(boolean onlyMine, String nameKeyword, int[] filter) {
        this.onlyMine = onlyMine;
        if (filter == null) {
            this.statusFilter = null;
        } else {
            this.statusFilter = Arrays.copyOf(filter, filter.length);
        }
        this.nameKeyword = nameKeyword;
        refresh();
    }

    public void detachView() {
        this.view = null;
    }
}
