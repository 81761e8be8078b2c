/*
 * Loads a paged, optionally keyword-filtered list of drivers and hands each page to a
 * DriverListView, replacing the list for page one and appending later pages. search starts over at
 * page one. loadMore requests whatever page the last successful reply left in pageNumber. The
 * status parameter is fixed for each instance by the constructor's flag.
 */
package com.solnorix.plugin.gasstation.promote.point.presenter;

import android.text.TextUtils;

import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.promote.point.model.GasDriver;
import com.solnorix.plugin.gasstation.promote.point.request.DriverListRequest;
import com.solnorix.plugin.gasstation.promote.point.view.DriverListView;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugincommons.location.ResultLatLonModel;

import java.util.HashMap;
import java.util.Map;

public class DriverListPresenter {

    private static final int PAGE_SIZE = 15;

    private DriverListView view;
    /**
     * Next page to request. A search sets it to 1, and each successful reply sets it to that
     * reply's page plus one.
     */
    private long pageNumber = 1;
    private String filterKeyword;
    private final boolean driverOnly;

    public DriverListPresenter(DriverListView view, boolean requestDriverOnly) {
        this.view = view;
        this.driverOnly = requestDriverOnly;
    }

    public void loadMore() {
        loadNextPage();
    }

    public void search(String keyword) {
        this.filterKeyword = keyword;
        reload();
    }

    public void detachView() {
        this.view = null;
    }

    private void reload() {
        pageNumber = 1;
        view.showLoading();
        requestDrivers(filterKeyword, pageNumber);
    }

    private void loadNextPage() {
        // pageNumber already points to the next page after a successful response
        requestDrivers(filterKeyword, pageNumber);
    }

    private void requestDrivers(String keyword, long pageNumber) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("combileFiled", keyword);
        }
        // Status is 2 when only drivers are wanted and 1 otherwise. The keyword and location are
        // sent only when present.
        params.put("status", driverOnly ? 2 : 1);
        params.put("ps", PAGE_SIZE);
        params.put("pn", pageNumber);
        ResultLatLonModel model = LocationManager.getInstance().getLocation();
        if (model != null) {
            params.put("lat", model.lat);
            params.put("lng", model.lon);
        }

        new DriverListRequest(params) {
            @Override
            public void onSucceed(PageResponse<GasDriver> response) {
                if (view == null) return;
                // The reply's own page number decides both replace-or-append and the next request.
                // For example, a reply for page 1 replaces the list and leaves pageNumber at 2.
                DriverListPresenter.this.pageNumber = response.getPn();
                if (DriverListPresenter.this.pageNumber == 1) {
                    if (response.getTc() == 0) {
                        view.showEmptyView(true);
                    } else {
                        view.showEmptyView(false);
                    }
                    view.showDrivers(response.getDatas());
                } else {
                    view.appendDrivers(response.getDatas());
                }
                DriverListPresenter.this.pageNumber++;
                // A page holding 15 or more items keeps loading more on, while a shorter page
                // turns it off.
                view.setHasMore(response.getDatas().size() >= PAGE_SIZE);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (view == null) return;
                view.showError(errorMsg);
            }
        }.execute();
    }
}
