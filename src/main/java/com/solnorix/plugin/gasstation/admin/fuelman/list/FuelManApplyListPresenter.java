/*
 * Loads fuel-man applications one page at a time for one applyStatus and pushes the results to a
 * FuelManApplyListView. refresh resets to page 1 and shows the header before requesting, and
 * loadMore asks for the page after the last one received. Each response sets pageNumber from pn,
 * replaces the list on page 1 or appends to it otherwise, and toggles the footer against tc.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.list;

import com.solnorix.plugin.gasstation.admin.fuelman.list.model.FuelManApplyList;
import com.solnorix.plugin.gasstation.admin.fuelman.list.request.FuelManApplyListRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.HashMap;
import java.util.Map;

public class FuelManApplyListPresenter {
    private FuelManApplyListView view;
    /**
     * The last page confirmed by a response. refresh resets it before requesting, and loadMore
     * reads it without changing it.
     */
    private long pageNumber = 1;
    private final int applyStatus;

    public FuelManApplyListPresenter(final int applyStatus, final FuelManApplyListView view) {
        this.view = view;
        this.applyStatus = applyStatus;
    }

    private void loadPage(final long pn) {
        final Map<String, Object> params = new HashMap<>();
        params.put("ps", 15);
        params.put("pn", pn);
        params.put("applyStatus", applyStatus);

        new FuelManApplyListRequest(params) {
            @Override
            public void onResult(final PageResponse<FuelManApplyList> data) {
                if (view == null) {
                    return;
                }

                // Taken from the response, not the request, so a loadMore that has not returned
                // yet leaves pageNumber unchanged.
                pageNumber = data.getPn();
                if (pageNumber == 1) {
                    // The empty notice is decided only on page 1, from a tc of 0.
                    if (data.getTc() == 0) {
                        view.showEmptyView(true);
                    } else {
                        view.showEmptyView(false);
                    }
                    view.updateRefreshList(data.getDatas());
                } else {
                    view.updateLoadMoreList(data.getDatas());
                }

                // The footer stays on while pageNumber times 15 is below tc. With tc 40, pn 2
                // gives 30, so it stays on; pn 3 gives 45, so it turns off.
                if (pageNumber * 15 >= data.getTc()) {
                    view.enableRefreshFooter(false);
                } else {
                    view.enableRefreshFooter(true);
                }
            }
        }.execute();
    }

    public void refresh() {
        pageNumber = 1;
        view.showRefreshHeaderView();
        loadPage(pageNumber);
    }

    public void loadMore() {
        loadPage(pageNumber + 1);
    }

    public void detach() {
        this.view = null;
    }
}
