/*
 * Pages through business opportunities filtered by a station name keyword, fifteen items per
 * request, and feeds them to a DataView. search() resets to the first page, and loadNextPage()
 * asks for the page after the last one received. The page number in each response decides whether
 * the list is replaced or appended. lastKeyword blocks a second request for the same keyword while
 * one is pending.
 */
package com.solnorix.plugin.gasstation.admin.business.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.business.model.BusinessOpportunityItem;
import com.solnorix.plugin.gasstation.admin.business.request.OpportunityListRequest;
import com.solnorix.plugin.gasstation.admin.business.view.DataView;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BusinessOpportunityListPresenter {
    private final static long PAGE_SIZE = 15;

    /**
     * Set to the keyword when a request starts and cleared on result, failure or error, so it
     * equals keyword only while that request is pending.
     */
    private String lastKeyword;
    DataView<BusinessOpportunityItem> listView;

    /**
     * Page last reported by the server, starting at 1.
     */
    private long pageNumber = 1;
    private String keyword = "";

    public BusinessOpportunityListPresenter(DataView<BusinessOpportunityItem> listView) {
        this.listView = listView;
    }

    public void onLoadMore() {
        loadNextPage();
    }

    public void search(String keyword) {
        // A null keyword is treated as empty.
        this.keyword = keyword == null ? "" : keyword;
        refreshFirstPage();
    }

    public void detach() {
        this.listView = null;
    }

    private void loadPage(long pageNumber) {
        // a request for this keyword is still in flight
        if (TextUtils.equals(lastKeyword, keyword)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("", (int) PAGE_SIZE);
        params.put("", pageNumber);
        params.put("gasStationName", keyword);
        lastKeyword = keyword;
        Type listType = new TypeToken<PageResponse<BusinessOpportunityItem>>() {
        }.getType();
        new OpportunityListRequest(params, listType) {
            @Override
            public void onResult(PageResponse<BusinessOpportunityItem> pageResponse) {
                if (listView == null) {
                    return;
                }
                lastKeyword = null;
                // The page number comes from the response, not from the request. Page 1 replaces
                // the list and shows or hides the empty view by total count, and later pages are
                // appended.
                BusinessOpportunityListPresenter.this.pageNumber = pageResponse.getPn();
                if (BusinessOpportunityListPresenter.this.pageNumber == 1) {
                    long total = pageResponse.getTc();
                    if (total == 0) {
                        listView.showEmptyView(true);
                    } else {
                        listView.showEmptyView(false);
                    }
                    listView.updateRefreshList(pageResponse.getDatas());
                } else {
                    listView.updateLoadMoreList(pageResponse.getDatas());
                }
                // The footer is turned off once the pages received cover the total. Example: page
                // 2 with a total of 30 gives 30 >= 30, so loading stops; a total of 31 keeps it
                // on.
                if (BusinessOpportunityListPresenter.this.pageNumber * PAGE_SIZE >= pageResponse.getTc()) {
                    listView.enableRefreshFooter(false);
                } else {
                    listView.enableRefreshFooter(true);
                }
            }

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                lastKeyword = null;
                super.onFailure(status, message);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                lastKeyword = null;
                super.onError(errCode, errMsg);
            }
        }.execute();
    }

    private void refreshFirstPage() {
        pageNumber = 1;
        // Needs an attached view, so search() must not be called after detach().
        listView.showRefreshHeaderView();
        loadPage(pageNumber);
    }

    public void loadNextPage() {
        loadPage(pageNumber + 1);
    }
}
