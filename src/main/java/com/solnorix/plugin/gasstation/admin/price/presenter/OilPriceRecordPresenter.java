/*
 * Pages through retail price records 15 per request: refresh goes back to page 1 with the refresh
 * header shown, loadMore requests pageNo + 1, and the reply drives pageNo, the empty view, whether
 * the list is replaced or appended to, and whether the footer can load more.
 */
package com.solnorix.plugin.gasstation.admin.price.presenter;

import com.solnorix.plugin.gasstation.admin.price.model.OilPriceRecord;
import com.solnorix.plugin.gasstation.admin.price.request.RetailPriceRecordRequest;
import com.solnorix.plugin.gasstation.admin.price.view.PagedListView;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.HashMap;
import java.util.Map;

public class OilPriceRecordPresenter {

    private PagedListView<OilPriceRecord> view;
    private long pageNo = 1;

    public OilPriceRecordPresenter(PagedListView<OilPriceRecord> view) {
        this.view = view;
    }

    private void loadPage(final long pn) {
        Map<String, Object> params = new HashMap<>();
        params.put("ps", 15);
        params.put("pn", pn);

        new RetailPriceRecordRequest(params) {
            @Override
            public void onResult(PageResponse<OilPriceRecord> result) {
                if (view == null) {
                    return;
                }
                // Taken from the reply rather than from pn.
                pageNo = result.getPn();
                // Only page 1 replaces the list and decides the empty view from tc; later pages
                // are appended.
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
                // With tc 40, page 2 gives 30 < 40 and keeps the footer, and page 3 gives 45 >= 40
                // and disables it.
                if (pageNo * 15 >= result.getTc()) {
                    view.enableRefreshFooter(false);
                } else {
                    view.enableRefreshFooter(true);
                }
            }
        }.execute();
    }

    public void refresh() {
        pageNo = 1;
        view.showRefreshHeaderView();
        loadPage(pageNo);
    }

    public void loadMore() {
        loadPage(pageNo + 1);
    }
}
