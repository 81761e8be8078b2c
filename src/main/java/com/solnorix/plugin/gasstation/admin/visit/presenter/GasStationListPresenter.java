/*
 * Loads a paged list of gas stations for a view, filtered by keyword and status ids, with the last
 * known location added when one exists. search stores a copy of the filters and restarts at page
 * 1, and loadMore asks for the page after the last one received. Each response records the
 * server's page number, then either replaces the list (first page) or appends to it. The footer is
 * enabled only while pages of 15 leave items unfetched. Once detachView clears the view, responses
 * are dropped.
 */
package com.solnorix.plugin.gasstation.admin.visit.presenter;

import android.text.TextUtils;

import com.solnorix.plugin.gasstation.admin.station.model.GasStationItem;
import com.solnorix.plugin.gasstation.admin.station.model.GasnerStatus;
import com.solnorix.plugin.gasstation.admin.station.view.ResponseView;
import com.solnorix.plugin.gasstation.admin.visit.query.AuthGasStationListRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.utils.IdListUtils;
import com.solnorix.plugincommons.location.ResultLatLonModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GasStationListPresenter {
    private ResponseView<GasStationItem> view;
    private long pageNumber;
    private int[] statusIds;
    private String keyword;

    public GasStationListPresenter(ResponseView<GasStationItem> view) {
        this.pageNumber = 1;
        this.keyword = "";
        this.view = view;
    }

    private void loadStationPage(long pn) {
        Map<String ,Object> params = new HashMap<>();
        // The page size 15 must match the 15 in the footer check in onResult, or load-more will
        // stop early or run past the end.
        params.put("", 15);
        params.put("", pn);
        if(!TextUtils.isEmpty(keyword)) {
            params.put("likeName", keyword);
        }

        // An empty or null status array falls back to every status id, so an empty filter means
        // all statuses rather than none.
        if(statusIds != null && statusIds.length != 0) {
            params.put("statusList", IdListUtils.join(statusIds, ""));
        } else {
            params.put("statusList",GasnerStatus.getAllIds());
        }

        // Location is optional: with no last fix, the lat and lng keys are left out of the
        // request.
        ResultLatLonModel resultLatLonModel =  LocationManager.getInstance().getLastLocation();
        if(resultLatLonModel != null) {
            params.put("lat", resultLatLonModel.lat);
            params.put("lng", resultLatLonModel.lon);
        }

        AuthGasStationListRequest request = new AuthGasStationListRequest(params) {
            @Override
            public void onResult(PageResponse<GasStationItem> result) {
                super.onResult(result);
                if (view == null) {
                    return;
                }
                // pageNumber follows the page the server reports, not the one requested, so the
                // next loadMore builds on what actually arrived.
                pageNumber = result.getPn();
                if (pageNumber == 1) {
                    if (result.getTc() == 0) {
                        view.showEmptyView(true);
                    } else {
                        view.showEmptyView(false);
                    }
                    view.updateRefreshList(result.getDatas());
                } else {
                    view.updateLoadMoreList(result.getDatas());
                }
                // Example: on page 2 with tc 31, 2*15=30 < 31, so the footer stays on; on page 3,
                // 45 >= 31 turns it off.
                if (pageNumber * 15 >= result.getTc()) {
                    view.enableRefreshFooter(false);
                } else {
                    view.enableRefreshFooter(true);
                }
            }
        };
        request.execute();
    }


    private void refresh() {
        pageNumber = 1;
        view.showRefreshHeaderView();
        loadStationPage(pageNumber);
    }

    private void loadNextPage() {
        loadStationPage(pageNumber + 1);
    }

    public void loadMore() {
        loadNextPage();
    }

    public void search(final String keyword,int[] statusIds) {
        if (statusIds == null) {
            this.statusIds = null;
        } else {
            // The array is copied so later changes to the caller's array cannot alter the stored
            // filter.
            this.statusIds = Arrays.copyOf(statusIds, statusIds.length);
        }
        this.keyword = keyword;
        refresh();
    }

    public void detachView() {
        view = null;
    }
}
