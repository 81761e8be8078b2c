/*
 * Keeps a searchable, paged gas-station list in step with the view: search and onLoadMore both end
 * in loadPage, which requests one page with the keyword and, when known, the last location.
 * pendingKeyword blocks a second request for the same keyword while one is in flight, and replies
 * for an older keyword are dropped.
 */
package com.solnorix.plugin.gasstation.admin.price.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.price.model.GasPriceItem;
import com.solnorix.plugin.gasstation.admin.price.request.GasStationPageRequest;
import com.solnorix.plugin.gasstation.admin.price.view.GasPriceListView;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugincommons.location.ResultLatLonModel;

import java.util.HashMap;
import java.util.Map;

public class GasPriceListPresenter {

    private long pageNo = 1;
    private String keyword = "";
    /**
     * Keyword of the request in flight, or null when none is; it starts null, so the first load
     * for the empty keyword is not skipped.
     */
    private String pendingKeyword;

    private GasPriceListView<GasPriceItem> view;

    public GasPriceListPresenter(GasPriceListView<GasPriceItem> view) {
        this.view = view;
    }

    private void loadPage(final long pn) {
        // 请求中
        if (TextUtils.equals(pendingKeyword, keyword)) {
            // A request for this same keyword is already pending, so this load is dropped,
            // including a load-more; the mark is cleared on success or on either error callback.
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ps", 30);
        params.put("pn", pn);
        params.put("gasStationName", keyword);
        ResultLatLonModel lastKnownLocation = LocationManager.getInstance().getLastKnownLocation();
        if (lastKnownLocation != null) {
            params.put("lat", lastKnownLocation.lat);
            params.put("lng", lastKnownLocation.lon);
        }

        // Recorded before executing, so calls made while the reply is pending hit the guard above;
        // requestKeyword keeps the keyword to compare against the reply.
        pendingKeyword = keyword;
        final String requestKeyword = keyword;

        new GasStationPageRequest(params, new TypeToken<PageResponse<GasPriceItem>>() {
        }.getType()) {
            @Override
            public void onStatusError(WlqqTaskResult.Status status, String errorId) {
                pendingKeyword = null;
                super.onStatusError(status, errorId);
            }

            @Override
            public void onResult(PageResponse<GasPriceItem> result) {
                super.onResult(result);
                if (view == null) {
                    return;
                }
                // A response for a keyword that is no longer searched is dropped.
                if (!TextUtils.equals(requestKeyword, GasPriceListPresenter.this.keyword)) {
                    return;
                }
                pendingKeyword = null;
                // The reply's own page number is used instead of pn, so pageNo follows what the
                // server actually returned.
                pageNo = result.getPn();
                if (pageNo == 1) {
                    if (result.getTc() == 0) {
                        view.showEmptyView(true);
                    } else {
                        view.showEmptyView(false);
                    }
                    view.updateRefreshList(result.getDatas());
                } else {
                    view.updateLoadMoreList(result.getDatas());
                }
                // 30 matches the page size sent as ps; with tc 45, page 1 gives 30 < 45 and keeps
                // the footer on, and page 2 gives 60 >= 45 and turns it off.
                if (pageNo * 30 >= result.getTc()) {
                    view.enableRefreshFooter(false);
                } else {
                    view.enableRefreshFooter(true);
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                pendingKeyword = null;
                super.onError(errorCode, msg);
            }
        }.execute();

    }

    private void refresh() {
        pageNo = 1;
        view.showRefreshHeaderView();
        loadPage(pageNo);
    }

    public void loadNextPage() {
        loadPage(pageNo + 1);
    }

    public void onLoadMore() {
        loadNextPage();
    }

    public void search(String keyword) {
        // Null becomes the empty string, so the request parameter and the guard in loadPage always
        // get a string.
        this.keyword = keyword == null ? "" : keyword;
        view.showEmptyView(false);
        refresh();
    }

    public void detachView() {
        view = null;
    }
}
